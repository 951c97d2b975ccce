package app.ui.product

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// The product list grid's "loading more" item (ComposableSingletons$ProductListScreenKt)
object ChevronIconHolder {
    val loadingItem: @Composable LazyGridItemScope.() -> Unit = { LoadingItemContent.instance(this) }
}

// Content types of the product grid's and the variant row's items: none (NullLambda)
object ProductContentTypes {
    val productContentType: (Any?) -> Any? = NullLambda.INSTANCE
    val variantContentType: (Any?) -> Any? = NullLambda.SECOND_INSTANCE
}
