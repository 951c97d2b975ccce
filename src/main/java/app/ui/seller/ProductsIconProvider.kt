package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

// The seller products screen's shared composable lambdas (ComposableSingletons$SellerProductsScreenKt)
object ProductsIconProvider {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Delete") }
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }

    // lambda-1: the top bar's refresh icon
    val iconContent: @Composable () -> Unit = { RefreshIconContent2() }

    // icons of the photo capture button and of the delete actions
    val camera: ImageVector = Icons.Filled.CameraAlt
    val delete: ImageVector = Icons.Filled.Delete
}
