/*
 * Builds the scrollable game hub screen as one column of cards: a header, one card per game, a
 * top-up entry, then the stats, leaderboard, referral and login sections. The callbacks, the login
 * flag and the UI state are fixed at construction, and invoke reads them on each composition, so a
 * changed state only shows through a new instance. Each game card forwards taps to its own
 * callback. Which optional sections appear depends on isLoggedIn and on the stats and leaderboard
 * in the state.
 */
package app.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.renroro.app.R
import com.renroro.app.ui.viewmodel.GameUiState

/**
 * Every field is a read-only constructor value, so the hub keeps no state of its own and passes
 * taps straight to the caller's lambdas.
 */
internal class HubBodyContent(
    private val onMatchClick: () -> Unit,
    private val onCrushClick: () -> Unit,
    private val onLudoClick: () -> Unit,
    private val onTopUpClick: () -> Unit,
    private val isLoggedIn: Boolean,
    private val uiState: GameUiState,
    private val onLoginClick: () -> Unit
) {
    /**
     * The operator form lets the instance be called like a function inside a composable, given the
     * padding that the enclosing layout reserves.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Modifier order matters here. innerPadding comes before verticalScroll, so the outer
        // insets stay fixed while the content scrolls. The 16 dp padding comes after it, so that
        // padding scrolls along with the cards. spacedBy puts a 16 dp gap between each pair of
        // cards.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A transparent container leaves only the card's rounded shape around the header.
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {
                GameHubHeaderContent(isLoggedIn = isLoggedIn, uiState = uiState)
            }

            // Match game
            GameCard(
                image = R.drawable.brusitematch,
                name = "Quillon Match",
                tagline = "Flip cards and find matching pairs. Test your memory across 3 levels!",
                tags = listOf("Memory", "3 Levels", "Relaxing"),
                gradient = peachGradient,
                onClick = onMatchClick
            )

            // Crush game
            GameCard(
                image = R.drawable.brusitecrush,
                name = "Quillon Crush",
                tagline = "Swap gems to create matches of 3 or more. Chain combos for big scores!",
                tags = listOf("Puzzle", "Match-3", "Combos"),
                gradient = roseGradient,
                onClick = onCrushClick
            )

            // Ludo game
            GameCard(
                image = R.drawable.brusiteludo,
                name = "Quillon Ludo",
                tagline = "Roll dice, race tokens home & win! Free 1v1 or coin entry 4-player.",
                tags = listOf("Board", "Multiplayer", "Dice"),
                gradient = greenGradient,
                onClick = onLudoClick
            )

            // Game Top-up
            GameCard(
                image = null,
                name = "Game Top-up ⚡",
                tagline = "Instantly top up Mobile Legends, Free Fire, PUBG and more via your Quillon wallet.",
                tags = listOf("MLBB", "Free Fire", "PUBG", "& More"),
                gradient = Brush.linearGradient(
                    listOf(
                        Color(0xFF065F46),
                        Color(0xFF059669),
                    )
                ),
                onClick = onTopUpClick
            )

            // Stats (user-specific — only show if user has played)
            if (isLoggedIn && uiState.stats.totalGames > 0) {
                // Shown only when both checks pass. A logged-in user with zero total games sees no
                // stats card, and a logged-out user never sees it, whatever the stats hold.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                ) { YourStatsContent(uiState) }
            }

            // Unlike the stats card, the leaderboard does not depend on login, and an empty list
            // hides it.
            if (uiState.leaderboard.isNotEmpty()) {
                Card(shape = RoundedCornerShape(12.dp)) { LeaderboardCard(uiState) }
            }

            // Referral
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) { LudoScreenLambdas.ReferralInviteContent() }

            // The referral card above is always shown. This login prompt appears only for
            // logged-out users, and its button calls onLoginClick.
            if (!isLoggedIn) {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("Log in to earn rewards!", fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height(8.dp))
                        Button(onClick = onLoginClick) { LudoScreenLambdas.LoginButtonLabel() }
                    }
                }
            }
        }
    }
}
