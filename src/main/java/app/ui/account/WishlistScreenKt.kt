/*
 * Lays out the wishlist screen as a scaffold whose top bar receives the back callback and whose
 * body is built from the UI state and the click and remove callbacks. It also defines the rounded,
 * full-width card used for each wishlist item.
 */
package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.ScreenContentLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.WishlistItem
import com.renroro.app.ui.viewmodel.WishlistUiState

@Composable
fun WishlistScreen(uiState: WishlistUiState, onProductClick: (String) -> Unit, onRemove: (Int) -> Unit, onBack: () -> Unit) {
    // The body lambda receives the scaffold's inner padding and forwards it to the content built
    // from uiState.
    Scaffold(
        topBar = { ScreenContentLambda(12, onBack)() },
        content = { WishlistContent(uiState, onProductClick, onRemove)(it) }
    )
}

@Composable
fun WishlistCard(item: WishlistItem, onCardClick: () -> Unit, onClick: () -> Unit) {
    // Tapping anywhere on the card runs onCardClick, whereas onClick is only handed on to the
    // card's inner content.
    val modifier = Modifier.fillMaxWidth().clickable(onClick = onCardClick)
    val cardShape = RoundedCornerShape(12.dp)
    val themeColors = AppColors.LocalThemeColors.current
    Card(
        modifier,
        cardShape,
        CardDefaults.cardColors(containerColor = themeColors.cardSurface),
        content = { WishlistCardContent(item, onClick)(this) }
    )
}
