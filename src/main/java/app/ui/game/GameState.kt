package app.ui.game

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class GameState {
    @JvmField val cards = mutableStateListOf<Piece>()
    @JvmField val currentIndex = mutableIntStateOf(0)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val isResolving = mutableStateOf(false)
    @JvmField val isPaused = mutableStateOf(false)
    @JvmField val isWon = mutableStateOf(false)
    @JvmField val selectedCards = mutableStateListOf<Int>()
    @JvmField val messages = mutableStateListOf<String>()
    @JvmField val statusText = mutableStateOf("")
    @JvmField val selectedItem = mutableStateOf<Any?>(null)
    @JvmField val tapCount = mutableIntStateOf(0)
    @JvmField val score = mutableIntStateOf(0)
    @JvmField val history = mutableStateListOf<String>()
    @JvmField val selectedIndex = mutableIntStateOf(-1)
    @JvmField val isHintVisible = mutableStateOf(false)
    @JvmField val isDialogOpen = mutableStateOf(false)
    @JvmField val isMuted = mutableStateOf(false)
    @JvmField val isTimerRunning = mutableStateOf(false)
    @JvmField val currentRound = mutableIntStateOf(1)
    @JvmField val streak = mutableIntStateOf(0)
    @JvmField val isEnabled = mutableStateOf(false)
    @JvmField val title = mutableStateOf("")
    @JvmField val subtitle = mutableStateOf("")
    @JvmField val hint = mutableStateOf("")
    @JvmField val attempts = mutableIntStateOf(0)
    @JvmField val isGameActive = mutableStateOf(false)
    @JvmField val playerName = mutableStateOf("")
    @JvmField val movementMode = mutableStateOf("walking")
    @JvmField val lapCount = mutableIntStateOf(0)
    @JvmField val isWaiting = mutableStateOf(false)
    @JvmField val difficulty = mutableIntStateOf(1)
    @JvmField val isMatched = mutableStateOf(false)
    @JvmField val timeLeft = mutableIntStateOf(1)
    lateinit var onFinish: () -> Unit
    lateinit var onRestart: () -> Unit

    fun getTapCount() = tapCount.intValue
    fun isMatched() = isMatched.value
    fun isWaiting() = isWaiting.value
    fun getCurrentCard(): Piece? = cards.getOrNull(currentIndex.intValue)
    fun getCurrentIndex() = currentIndex.intValue
    fun getCurrentRound() = currentRound.intValue
    fun getHistory() = history
    fun isTimerRunning() = isTimerRunning.value
    fun isResolving() = isResolving.value
    fun getSelectedCards() = selectedCards
    fun getCards() = cards
    fun getSelectedIndex() = selectedIndex.intValue
    fun getStreak() = streak.intValue
    fun getStatusText() = statusText.value

    // Keeps only the 20 most recent messages.
    fun addMessage(msg: String) {
        messages.add(msg)
        if (messages.size > 20) messages.removeAt(0)
    }

    fun incrementTapCount() { tapCount.intValue++ }
    fun setHintVisible(visible: Boolean) { isHintVisible.value = visible }
    fun setDialogOpen(open: Boolean) { isDialogOpen.value = open }
    fun setMuted(muted: Boolean) { isMuted.value = muted }
    fun setStatusText(text: String) { statusText.value = text }
}
