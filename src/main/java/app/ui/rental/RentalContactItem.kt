/*
 * Builds a lazy-list item with a bold "Contact" heading and a row of up to two buttons. One button
 * opens the phone dialer with the property's contact phone. The other opens a wa.me link for the
 * property's WhatsApp number. Each button appears only when its Property field is non-null, and
 * both take weight(1f), so a single button fills the whole row. The Context passed in is used only
 * to start these activities, and each intent carries FLAG_ACTIVITY_NEW_TASK so the start also
 * works when that Context is not an Activity.
 */
package app.ui.rental

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property

/** Lazy list item with the call and WhatsApp buttons for a property. */
internal fun RentalContactItem(
    colors: AppColorScheme,
    property: Property,
    context: Context
): @Composable LazyItemScope.() -> Unit = {
    Column(
        Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            "Contact", fontSize = 16.sp,
            fontWeight = FontWeight.Bold, color = colors.textPrimary
        )
        Spacer(Modifier.height(8.dp))
        // spacedBy(8.dp) adds the 8 dp gap only between buttons, so it has no effect when just one
        // button shows.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            (property.contactPhone != null).let {
                // When the check is false nothing is emitted here. ACTION_DIAL only fills in the
                // dialer and does not place the call, so no call permission is needed.
                if (it) Button(
                    onClick = {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${property.contactPhone}")).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    },
                    Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        BrandColor
                    ),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    // The content description is null, so accessibility services get no label for
                    // this icon-only button.
                    Icon(
                        Icons.Default.Phone,
                        null,
                        Modifier.size(18.dp)
                    )
                }
            }
            (property.contactWhatsapp != null).let {
                // The !! below cannot fail, because this branch runs only after the non-null
                // check. The Regex strips every non-digit, so "+673 712-3456" becomes "6737123456"
                // in the wa.me path. The button uses a fixed green instead of the brand color.
                if (it) Button(
                    onClick = {
                        val url = "https://wa.me/${property.contactWhatsapp!!.replace(Regex("[^0-9]"), "")}"
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    },
                    Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        Color(0xFF25D366)
                    ),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    Icon(
                        Icons.Default.Message,
                        null,
                        Modifier.size(18.dp)
                    )
                }
            }
        }
    }
    Spacer(Modifier.height(16.dp))
}
