package app.ui.game

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * The Ludo match (LudoScreen.kt): the players ([cards], in turn order, whose tokens are in each [Piece]), whose turn it
 * is, the dice rolled this turn, the selected die and the tokens it can move, the messages, and the state of the
 * capture / run animations. The second part of the class gives the screen's pieces the names they read.
 */
class GameState : HubCallbacks {
    @JvmField val cards = mutableStateListOf<Piece>()
    @JvmField val currentIndex = mutableIntStateOf(0)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val isResolving = mutableStateOf(false)
    @JvmField val isPaused = mutableStateOf(false)
    @JvmField val isRollDue = mutableStateOf(false)
    @JvmField val selectedCards = mutableStateListOf<Int>()
    @JvmField val messages = mutableStateListOf<String>()
    @JvmField val statusText = mutableStateOf("")
    @JvmField val selectedItem = mutableStateOf<Any?>(null)
    @JvmField val tapCount = mutableIntStateOf(0)
    @JvmField val score = mutableIntStateOf(0)
    @JvmField val history = mutableStateListOf<String>()
    /**
     * Starts at -1, which is outside any list index.
     */
    @JvmField val selectedIndex = mutableIntStateOf(-1)
    @JvmField val isHintVisible = mutableStateOf(false)
    @JvmField val isDialogOpen = mutableStateOf(false)
    @JvmField val isMuted = mutableStateOf(false)
    @JvmField val isTimerRunning = mutableStateOf(false)
    @JvmField val currentRound = mutableIntStateOf(1)
    @JvmField val streak = mutableIntStateOf(0)
    @JvmField val isDefeatPlaying = mutableStateOf(false)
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
    var onFinish: (() -> Unit)? = null
    var onRestart: (() -> Unit)? = null
    @JvmField val animationFrame = mutableIntStateOf(0)

    fun getTapCount() = tapCount.intValue
    fun isMatched() = isMatched.value
    fun isWaiting() = isWaiting.value
    /**
     * getOrNull gives null for an index outside the list, such as -1 or one past the last player,
     * instead of throwing.
     */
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
        // At most one entry is dropped per call, since each call adds one.
        if (messages.size > 20) messages.removeAt(0)
    }

    fun incrementTapCount() { tapCount.intValue++ }
    fun setHintVisible(visible: Boolean) { isHintVisible.value = visible }
    fun setDialogOpen(open: Boolean) { isDialogOpen.value = open }
    fun setMuted(muted: Boolean) { isMuted.value = muted }
    fun setStatusText(text: String) { statusText.value = text }

    // ── The names the Ludo screen's pieces read ────────────────────────────────────────────────────────
    /** The match is set up (players seated) and not finished; [isGameOver] once someone has all tokens home. */
    val isStarted get() = isLoading.value && !isPaused.value
    /**
     * isGameOver and isFinished both read isPaused, so they are always equal.
     */
    val isGameOver get() = isPaused.value
    val isFinished get() = isPaused.value
    /**
     * selectedItem must hold a Piece or null, because any other value makes this cast throw.
     */
    val winner: Piece? get() = selectedItem.value as Piece?
    val players get() = cards
    val currentPlayer get() = getCurrentCard()
    fun currentCard() = getCurrentCard()
    val statusMessage get() = statusText.value

    /** The dice rolled this turn and not used yet (a 6 rolls again), as [history] holds them. */
    val rolledDice get() = history.map { it.toInt() }
    val queue get() = history
    /**
     * Reads currentRound, which starts at 1.
     */
    val diceValue get() = currentRound.intValue
    val isRolling get() = isTimerRunning.value
    val canPickDie get() = isDialogOpen.value
    val selectedDieIndex get() = selectedIndex.intValue

    /** The tokens the selected die can move, and the board's version (a key of its tap detector). */
    val tokenPositions get() = selectedCards
    val tokenCount get() = tapCount.intValue
    val stepCount get() = animationFrame.intValue

    /**
     * With no current player, both isHumanTurn and isBotTurn are false, because null compares
     * unequal to both true and false.
     */
    val isHumanTurn get() = isGameActive.value && currentPlayer?.isBot == false
    val isBotTurn get() = isGameActive.value && currentPlayer?.isBot == true
    val isBotRolling get() = isBotTurn && isRolling
    /** The current player may roll: a new turn, or a 6 rolled; not while a move's animation plays. */
    val canRoll get() = isGameActive.value && isRollDue.value && !isRolling && !isResolving.value && !isDefeatPlaying.value

    /** The capture animation: attacker [subtitle] against [hint], its phase in [title] and frame in [attempts]. */
    val showBattle get() = isDefeatPlaying.value
    /**
     * These return the MutableState itself rather than its value, so readers can also write the
     * phase and frame.
     */
    val defeatPhase get() = title
    val defeatFrame get() = attempts
    /**
     * Aliases onFinish, so setting either one replaces the other.
     */
    var onDefeatEnd: (() -> Unit)?
        get() = onFinish
        set(value) { onFinish = value }

    /** The move animation: [playerName] walking or running ([movementMode]), frame in [lapCount]. */
    val showBattleHint get() = isResolving.value
    /**
     * Unlike showBattleHint, this returns the state object and not its Boolean value.
     */
    val isRunPlaying get() = isResolving
    val runAnimation get() = movementMode
    val runFrame get() = lapCount
    val runnerName get() = playerName
    /**
     * runnerAnimation and runAnimation are the same state, as are runnerFrame and runFrame.
     */
    val runnerAnimation get() = movementMode
    val runnerFrame get() = lapCount
    var onRunEnd: (() -> Unit)?
        get() = onRestart
        set(value) { onRestart = value }

    /** The sprites' frame loop runs while the match does. */
    val isRunning get() = isGameActive

    /** The frame counters the drawers read are snapshot state: bumping the board's version redraws it. */
    fun refresh() { tapCount.intValue++ }
    fun onFrame() = Unit

    /** A swipe on the die rolls it when the current player may roll. */
    override fun onRelease() { startRoll(this) }
}
