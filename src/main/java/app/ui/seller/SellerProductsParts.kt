/*
 * Holds the seller screens' fixed texts, the products screen's top bar and a compact outlined
 * button. The top bar passes onRefresh to SectionLambda as its actions content. The button draws
 * its text at 12sp with zero content padding, so its size comes from the caller's modifier.
 */
package app.ui.seller

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.home.SectionLambda
import app.ui.theme.AppColors

// Texts of the seller screens.
object SellerStrings {
    /**
     * These are compile-time constants, inlined at each use, so changing one changes every place
     * that reads it.
     */
    const val PRODUCT_DELETED_SUCCESS = "Product deleted successfully"
    const val ADD_PRODUCT = "Add Product"
    const val CONFIRM_DELETE_TITLE = "Delete Product"
    const val CONFIRM_DELETE_MESSAGE = "Are you sure you want to delete"
    const val DELETE = "Delete"
    const val CANCEL = "Cancel"
    const val EDIT = "Edit"
    // label of the settings screen's processing time menu
    const val PREFERRED_CURRENCY = "Processing Time"
}

// The products screen's top bar: back, title and the refresh button (SectionLambda 6, SellerProductsScreen.kt:69).
@Composable
fun SellerTopBar(onBack: () -> Unit, onRefresh: () -> Unit) {
    // The title is a literal here rather than a SellerStrings constant.
    CommonComponents.AppTopBar("My Products", onBack, actions = { SectionLambda(6, onRefresh)(this) })
}

// A small outlined button in the primary colour.
@Composable
fun PrimaryOutlineButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Border and content colour both use the primary colour, so the outline and the text match.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AppColors.primary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.primary),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Semibold text keeps the small label readable with no inner padding around it.
        Text(text, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}
