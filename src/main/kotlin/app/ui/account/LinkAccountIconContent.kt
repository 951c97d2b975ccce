/*
 * Fills a row with the content of a link-account button: an 18 dp person-add icon, an 8 dp gap,
 * then the semibold "Link Account" label. The RowScope it receives is not used.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object LinkAccountIconContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
            // com.acmeshop.app.ui.screens.account.ComposableSingletons$SwitchAccountScreenKt.lambda-6.<anonymous> (SwitchAccountScreen.kt:156)
            Icon(
                imageVector = Icons.Filled.PersonAdd,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
            // The fixed 8 dp spacer keeps the label from touching the icon, so removing it would
            // butt the text against the glyph.
            Spacer(Modifier.width(8.dp))
            Text(
                "Link Account",
                fontWeight = FontWeight.SemiBold,
            )
    }
}
