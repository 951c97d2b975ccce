/*
 * Fills a button's row content with an 18dp gallery icon, a 6dp gap and the 13sp label "Pick
 * Images from Gallery". The icon is decorative, so the label alone names the action for
 * accessibility. INSTANCE is one shared object for callers to reuse.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PickImagesButtonContent(i: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerProductFormScreenKt.lambda-9.<anonymous> (SellerProductFormScreen.kt:312)
        Icon(Icons.Filled.PhotoLibrary, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text("Pick Images from Gallery", fontSize = 13.sp)
    }

    companion object {
        @JvmField
        val INSTANCE = PickImagesButtonContent(3)
    }
}
