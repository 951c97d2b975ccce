/*
 * Builds the game hub: a Scaffold whose top bar gets onBack and whose body gets every navigation
 * callback, the log-in state and the UI state. The optional coin-exchange callback is not passed
 * down as a parameter. GameHubScreen publishes it through LocalCoinExchange, and the header reads
 * it back out. The header, game cards and stats block only render fields of GameUiState. The only
 * action they start is the exchange, and it goes through the supplied callback.
 */
package app.ui.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.GameUiState

// The game hub (GameHubScreen.kt): the three games and the top-up, with the player's coins, plays left and stats.

/** Gradients of the hub's game cards: match, crush and ludo. */
val peachGradient = Brush.linearGradient(listOf(Color(0xFF4C1D95), Color(0xFF7C3AED)))
val roseGradient = Brush.linearGradient(listOf(Color(0xFFE11D48), Color(0xFFF97316)))
val greenGradient = Brush.linearGradient(listOf(Color(0xFF1565C0), Color(0xFF22C55E)))

/**
 * Passing onExchange as null, the default, hides the header's exchange button, because the header
 * shows it only when the local is non-null.
 */
@Composable
fun GameHubScreen(
    state: GameUiState,
    isLoggedIn: Boolean,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onMatch: () -> Unit,
    onCrush: () -> Unit,
    onLudo: () -> Unit,
    onTopup: () -> Unit,
    onExchange: ((Int) -> Unit)? = null,
) {
    Scaffold(
        topBar = { GameHubTopBarContent(onBack)() },
    ) { padding ->
        CompositionLocalProvider(LocalCoinExchange provides onExchange) {
            // Every composable under HubBodyContent that reads LocalCoinExchange gets onExchange.
            // Outside this provider the local stays at its default of null. Since the local is
            // static, a new callback recomposes the whole subtree instead of only its readers.
            HubBodyContent(onMatch, onCrush, onLudo, onTopup, isLoggedIn, state, onLogin)(padding)
        }
    }
}

/** Exchanging Game Coins for wallet credit, offered in the hub's header when the screen is given it. */
val LocalCoinExchange = staticCompositionLocalOf<((Int) -> Unit)?> { null }

/** Coins are exchanged in steps of 100 (100 coins = B$1.00). */
const val COINS_PER_EXCHANGE = 100

/** A game's card in the hub: its banner and tags, opening the game on a tap. */
@Composable
fun GameCard(
    image: Int?,
    name: String,
    tagline: String,
    tags: List<String>,
    gradient: Brush,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // GameCardContent returns a content lambda for the Card's column. It is invoked with the
        // Card's own ColumnScope (this), so layout modifiers inside it apply to the card's column.
        GameCardContent(gradient, image, name, tagline, tags)(this)
    }
}

@Composable
fun GameCardLabel(tag: String) {
    Text(
        tag,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** The hub's header: the player's Game Coins and plays left today (or a hint to log in). */
@Composable
fun GameHubHeaderContent(isLoggedIn: Boolean, uiState: GameUiState) {
    // The header repeats the colors of peachGradient as literals, so changing that val leaves the
    // header unchanged.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(Color(0xFF4C1D95), Color(0xFF7C3AED))))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("🎮 Play & Earn", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
        Spacer(Modifier.height(4.dp))
        Text(
            "Play games, score points and earn Game Coins!",
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        // A logged-out player sees only the title and tagline here: no balance, plays left,
        // exchange button or message.
        if (isLoggedIn) {
            Spacer(Modifier.height(12.dp))
            Text(
                "🪙 ${uiState.coinBalance} Game Coins",
                color = Color(0xFFFBBF24),
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            Spacer(Modifier.height(8.dp))
            Surface(shape = RoundedCornerShape(20.dp), color = Color.White.copy(alpha = 0.15f)) {
                PlaysRemainingLabel(uiState)()
            }
            // This is null unless GameHubScreen was given onExchange.
            val onExchange = LocalCoinExchange.current
            // Integer division rounds the amount down to whole steps. With 250 coins, 250 / 100 *
            // 100 = 200 coins are exchanged and 50 remain. With 99 coins the button is not shown
            // at all.
            if (onExchange != null && uiState.coinBalance >= COINS_PER_EXCHANGE) {
                Spacer(Modifier.height(8.dp))
                Button(
                    onClick = { onExchange(uiState.coinBalance / COINS_PER_EXCHANGE * COINS_PER_EXCHANGE) },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFBBF24)),
                ) {
                    // The label repeats the same rounded-down computation, so the amount shown
                    // matches the amount passed to onExchange.
                    Text("Exchange ${uiState.coinBalance / COINS_PER_EXCHANGE * COINS_PER_EXCHANGE} 🪙 for wallet credit", color = Color(0xFF1A1A2E), fontWeight = FontWeight.Bold)
                }
            }
            // When both are set, the message is shown and the error is hidden. If both are null,
            // nothing is added.
            val note = uiState.message ?: uiState.error
            if (note != null) {
                Spacer(Modifier.height(6.dp))
                Text(note, color = Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
    }
}

/** The player's totals over all games. */
@Composable
fun YourStatsContent(uiState: GameUiState) {
    Column(Modifier.padding(16.dp)) {
        Text("📊 Your Stats", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each pair becomes one column with the value above its label. Adding a pair adds a
            // column, spaced evenly with the others.
            for ((label, value) in listOf(
                "Games" to uiState.stats.totalGames.toString(),
                "Best" to uiState.stats.highScore.toString(),
                "Earned" to "${uiState.stats.totalEarned} 🪙",
            )) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(value, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                }
            }
        }
    }
}

// The hub's top bar title (ComposableSingletons$GameHubScreenKt)
object GameHubLambdas {
    val title: @Composable () -> Unit = { Text("Game Hub", fontWeight = FontWeight.Bold) }
}

// The hub's referral card and the log-in button's label
object LudoScreenLambdas {
    @Composable
    fun ReferralInviteContent() {
        // The text is static, and no action is attached to this block.
        Column(Modifier.padding(16.dp)) {
            Text("🎁 Invite Friends", fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text(
                "Share the games with friends: every game you play earns Game Coins for your wallet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
        }
    }

    @Composable
    fun LoginButtonLabel() {
        Text("Sign In", fontWeight = FontWeight.Bold)
    }
}
