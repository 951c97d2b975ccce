package common

import androidx.compose.runtime.Composable
import app.ui.product.SearchScreen

// The search route's screen (RenroroAppRoot.kt:404): back, and a query opens the product list
object ScreenContentAlt {
    @Composable
    fun Content(onBack: () -> Unit, onSearch: (String) -> Unit) {
        SearchScreen(onBack, onSearch)
    }
}
