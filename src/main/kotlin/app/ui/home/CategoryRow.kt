/*
 * Draws the six service shortcuts of the home list as two rows of three cards, and binds each card
 * to one of the six callbacks held by the instance. The first row maps to garage sales, rentals
 * and hotels, and the second row to auctions, games and top-up. Every card goes through
 * serviceCard with a weight of 1, so the three cards in a row share its width equally after the
 * 12dp gaps.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CategoryRow(
    @JvmField val garageSalesAction: () -> Unit,
    @JvmField val rentalsAction: () -> Unit,
    @JvmField val hotelsAction: () -> Unit,
    @JvmField val auctionsAction: () -> Unit,
    @JvmField val gamesAction: () -> Unit,
    @JvmField val topUpAction: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:231)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each colour is built from an ARGB Long and then passed as Color.value.toLong(). A
            // receiver turns that packed form back into the same Color with Color(x.toULong()), as
            // ServiceCard does.
            serviceCard("Garage Sales", "Local events", Icons.Filled.Sell, Color(4292441862L).value.toLong(), garageSalesAction, Modifier.weight(1.0f))
            serviceCard("Rentals", "Houses & more", Icons.Filled.Home, Color(4279673674L).value.toLong(), rentalsAction, Modifier.weight(1.0f))
            serviceCard("Hotels", "Stay & celebrate", Icons.Filled.Hotel, Color(4292617766L).value.toLong(), hotelsAction, Modifier.weight(1.0f))
        }
        // A 4dp gap separates the two rows of cards.
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The layout is the same as the first row, so cards in both rows line up column by
            // column at equal widths.
            serviceCard("Auctions", "Bid & win", Icons.Filled.Gavel, Color(4283385573L).value.toLong(), auctionsAction, Modifier.weight(1.0f))
            serviceCard("Games", "Play & earn", Icons.Filled.SportsEsports, Color(4283178389L).value.toLong(), gamesAction, Modifier.weight(1.0f))
            serviceCard("Top-up", "Game credits", Icons.Filled.Bolt, Color(4278556265L).value.toLong(), topUpAction, Modifier.weight(1.0f))
        }
        // The trailing 8dp separates this item from the next one in the lazy list.
        Spacer(Modifier.height(8.dp))
    }
}
