/*
 * Builds a click handler for a property's contact buttons: invoking it starts an activity, either
 * the dialer prefilled with the phone number or a wa.me chat link built from the WhatsApp number.
 */
package app.ui.rental

import android.content.Context
import android.net.Uri
import com.renroro.app.data.model.Property

class ContactClickAction(
    val property: Property,
    val context: Context,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // Kind 0 dials the contact phone; any other kind opens a WhatsApp chat
        when (kind) {
            0 ->
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:${property.contactPhone}")))

            else -> {
                // Strips every non-digit character, such as '+', spaces or dashes. A null number
                // gives an empty path.
                val digits = property.contactWhatsapp.orEmpty().filter { it.isDigit() }
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://wa.me/$digits")))
            }
        }
    }
}
