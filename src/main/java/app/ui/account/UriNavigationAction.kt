/*
 * Opens one of three fixed wallet pages through the supplied UriHandler when invoked, chosen by
 * destination. Values 0 and 1 pick their own pages, and any other value, negatives included, opens
 * the dashboard page.
 */
package app.ui.account

import androidx.compose.ui.platform.UriHandler
import kotlin.jvm.internal.Lambda

// destination picks which wallet page is opened
class UriNavigationAction(
    val uriHandler: UriHandler,
    val destination: Int,
) : () -> Unit {
    override fun invoke() {
        when (destination) {
            0 -> uriHandler.openUri("https://wallet.example/register")
            1 -> uriHandler.openUri("https://wallet.example/login")
            else -> uriHandler.openUri("https://wallet.example/dashboard/wallet")
        }
    }
}
