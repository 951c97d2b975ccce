/*
 * Renders a points card on a gradient background, showing the score, then claim progress, error
 * and result taken from the UI state, a claim button and a close button. The score and the sheet
 * and dialog flags are mutable states held by the caller: the card reads the score and sets both
 * flags to false on close. Claiming calls two callbacks in order, onClaim and then onCoinsClaim
 * with the current score. Progress, errors and success come back only through the uiState passed
 * in.
 */
package app.ui.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.GameUiState

/**
 * canClaim works together with the 50-point threshold and the uiState flags to decide whether the
 * claim button appears.
 */
class PointsCardContent(
    val uiState: GameUiState,
    val canClaim: Boolean,
    val onClaim: () -> Unit,
    val onCoinsClaim: (Int) -> Unit,
    val points: MutableIntState,
    val isSheetVisible: MutableState<Boolean>,
    val isDialogOpen: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val footerBgBrush = Brush.linearGradient(
            listOf(Color(4280163147L), Color(4281413249L), Color(4280163147L))
        )
        // The background is applied before the padding, so the gradient also fills the 28 dp
        // padding around the content.
        val overlay = Modifier.background(footerBgBrush).padding(28.dp)
        Box(overlay) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "\ud83d\udc8e Nice!",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(Modifier.height(12.dp))
                // The score is read from the shared state on each composition, so changing points
                // redraws this number.
                Text(
                    points.intValue.toString(),
                    color = Color.White,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Text(
                    "points",
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 13.sp
                )
                Spacer(Modifier.height(16.dp))
                // The spinner, the error text and the success box are checked separately, so more
                // than one of them can show at the same time.
                if (uiState.isClaiming) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = Color(4294286859L)
                    )
                }
                // The error line is shown only while error is non-null; a null error leaves no
                // text and no gap.
                uiState.error?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 13.sp
                    )
                }
                if (uiState.claimSuccess) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        Color(4294688548L).copy(alpha = 0.15f),
                                        Color(4294286859L).copy(alpha = 0.1f)
                                    )
                                ),
                                RoundedCornerShape(12.dp)
                            )
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Zero coins earned falls into the else branch, which shows the 50-point
                        // hint instead of a coin count.
                        if (uiState.lastCoinsEarned > 0) {
                            Text(
                                "\ud83e\ude99 +" + uiState.lastCoinsEarned + " Game Coins earned!",
                                color = Color(4294688548L),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.ExtraBold
                            )
                        } else {
                            Text(
                                "Reach 50 pts to earn coins!",
                                color = Color(4287931320L),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
                // The claim button is only offered once 50 points are reached and nothing is claimed yet
                if (canClaim && !uiState.claimSuccess && points.intValue >= 50 && !uiState.isClaiming) {
                    // The spacer sits inside the check, so a hidden button leaves no gap. A
                    // running claim or a false canClaim also hides the button, even with 50 or
                    // more points.
                    Spacer(Modifier.height(12.dp))
                    // onClaim runs before onCoinsClaim, and onCoinsClaim gets the score as it is
                    // at click time, for example 72 if the state holds 72.
                    Button(
                        onClick = {
                            onClaim()
                            onCoinsClaim(points.intValue)
                        },
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(4294286859L)),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 6.dp),
                        content = CrushScreenLambdas.claimButtonContent
                    )
                }
                Spacer(Modifier.height(12.dp))
                // Closing also calls onClaim, then sets both shared flags to false so the caller
                // can hide the sheet and the dialog.
                TextButton(
                    onClick = {
                        onClaim()
                        isSheetVisible.value = false
                        isDialogOpen.value = false
                    },
                    modifier = Modifier.fillMaxWidth().height(44.dp),
                    shape = RoundedCornerShape(14.dp),
                    content = CrushScreenLambdas.closeButtonContent
                )
            }
        }
    }
}
