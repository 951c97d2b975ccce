/*
 * Draws the memory match's end-of-game card on a gradient: the score, the moves and elapsed time,
 * the claim status, then play-again and close buttons. The reward area checks GameUiState in a
 * fixed order (claiming, then claim success, then error), and only the first case that holds is
 * shown. Of the state holders, only score, elapsedSeconds and moveCount are read for display. The
 * rest are handed whole to GameButtonClick and, in part, to ActionRunner together with the
 * callbacks.
 */
package app.ui.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.GameUiState
import scheduling.ActionRunner
import app.ui.theme.AppColors

/** The memory match's result card: score, moves and time, the reward claimed for it, play again or close. */
class GameResultCardContent2(
    val gameState: GameUiState,
    val onPlay: () -> Unit,
    val onCancel: () -> Unit,
    val score: MutableIntState,
    val elapsedSeconds: MutableIntState,
    val moveCount: MutableIntState,
    val hintCount: MutableIntState,
    val streak: MutableIntState,
    val combo: MutableIntState,
    val claimed: MutableState<Boolean>,
    val selectedCell: MutableState<Boolean>,
    val lastMove: MutableState<Boolean>,
    val turnIndex: MutableIntState,
    val boardState: MutableState<MatchCard?>,
    val flagged: MutableState<MatchCard?>,
    val highlighted: MutableState<Boolean>,
    val revealed: MutableState<List<MatchCard>>,
    val errorMessage: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Background comes before padding in the chain, so the gradient also covers the 28 dp
        // padding and the content sits inside it.
        val modifier = Modifier
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFF1E1B4B),
                        Color(0xFF312E81),
                        Color(0xFF1E1B4B)
                    )
                )
            )
            .padding(28.dp)

        Box(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title
                Text(
                    text = "🎉 Well Done!",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Score
                Text(
                    text = "${score.intValue}",
                    color = Color.White,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold
                )

                // Moves and time
                val minutes = elapsedSeconds.intValue / 60
                // For 125 elapsed seconds, minutes is 125 / 60 = 2 and seconds is 125 % 60 = 5.
                // padStart turns that into "05", so the line reads Time: 2:05. Minutes are not
                // capped, so 3600 s shows 60:00.
                val seconds = elapsedSeconds.intValue % 60
                val moves = moveCount.intValue
                val secondsStr = seconds.toString().padStart(2, '0')

                Text(
                    text = "Moves: $moves • Time: $minutes:$secondsStr",
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 13.sp
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Coin reward / claiming status
                if (gameState.isClaiming) {
                    // The three reward branches are tested in order, so a running claim shows only
                    // this 28 dp spinner even if claimSuccess or error is also set. When none of
                    // the three holds, nothing is drawn between the spacers.
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = AppColors.accent
                    )
                } else if (gameState.claimSuccess) {
                    // As with the outer card, the gradient and its 12 dp rounded shape come before
                    // padding, so the padding lies inside the tinted area.
                    val rewardBoxModifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    Color(0xFFFBBF24).copy(alpha = 0.15f),
                                    Color(0xFFF59E0B).copy(alpha = 0.1f)
                                )
                            ),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(12.dp)

                    Box(
                        modifier = rewardBoxModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // A successful claim that earned zero coins, or a negative count, shows
                        // the points hint instead of a +0 line.
                        if (gameState.lastCoinsEarned > 0) {
                            Text(
                                text = "🪙 +${gameState.lastCoinsEarned} Game Coins earned!",
                                color = Color(0xFFFBBF24),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.ExtraBold
                            )
                        } else {
                            // The 50-point figure is fixed text. Nothing here reads the real
                            // threshold from the state.
                            Text(
                                text = "Reach 50 pts to earn coins!",
                                color = Color(0xFF94A3B8),
                                fontSize = 14.sp
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // The plays-left count appears only after a successful claim, not while
                    // claiming or on error.
                    Text(
                        text = "${gameState.playsRemaining} plays remaining today",
                        color = Color.White.copy(alpha = 0.45f),
                        fontSize = 12.sp
                    )
                } else if (gameState.error != null) {
                    // The elvis gives Text a non-null String without relying on the null check
                    // above still holding for this second read.
                    val errorText = gameState.error ?: ""
                    Text(
                        text = errorText,
                        color = AppColors.error,
                        fontSize = 14.sp
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // Shown only while plays remain and no claim is running
                if (gameState.playsRemaining > 0 && !gameState.isClaiming) {
                    // When playsRemaining is zero or below, or a claim is running, the play-again
                    // button is not composed at all, leaving only Close.
                    val shape = RoundedCornerShape(14.dp)
                    val colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFF59E0B)
                    )
                    val elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 6.dp
                    )

                    // onClick is a GameButtonClick object. It receives the two callbacks merged
                    // into one lambda (onPlay first, then onCancel) along with the board and
                    // progress state holders and the game state, in the order its constructor
                    // takes them.
                    Button(
                        // a new game needs a new game token: the stats are loaded again with it
                        onClick = GameButtonClick(
                            { onPlay(); onCancel() },
                            score,
                            hintCount,
                            elapsedSeconds,
                            streak,
                            moveCount,
                            combo,
                            claimed,
                            selectedCell,
                            lastMove,
                            gameState,
                            turnIndex,
                            boardState,
                            flagged,
                            highlighted,
                            revealed,
                            errorMessage,
                            0
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        shape = shape,
                        colors = colors,
                        elevation = elevation,
                        content = ButtonContents.buttonContent
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Close button
                val interaction = remember(onPlay, onCancel) {
                    // Keyed only on the two callbacks. A new ActionRunner is built when either
                    // callback changes, while a change to the selectedCell or claimed holder
                    // objects alone keeps the old runner.
                    ActionRunner(onPlay, onCancel, selectedCell, claimed, 2)
                }

                // Close is composed in every state, including during a claim, and its label comes
                // from the shared ButtonContents.textButtonContent.
                TextButton(
                    onClick = interaction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    shape = RoundedCornerShape(14.dp),
                    content = ButtonContents.textButtonContent
                )
            }
        }
    }
}
