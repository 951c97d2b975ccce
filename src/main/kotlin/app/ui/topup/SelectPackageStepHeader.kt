/*
 * Draws the grey heading for step 2, package selection, as a lazy-list item indented 16dp. An 8dp
 * gap below it separates the heading from the packages that follow. The heading uses the same 11sp
 * bold, letter-spaced style as the other step headings. It keeps no state, and one shared instance
 * sits in the companion object.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SelectPackageStepHeader(arity: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.topup.ComposableSingletons$TopupScreenKt.lambda-15.<anonymous> (TopupScreen.kt:389)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(
                text = "STEP 2 \u2014 SELECT PACKAGE",
                color = Color.Gray,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
            // The spacer sits inside the padded column, so this gap belongs to the header item.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SelectPackageStepHeader(3)
    }
}
