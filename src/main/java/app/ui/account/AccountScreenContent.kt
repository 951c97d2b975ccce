/*
 * Renders the account screen from a login flag, an optional user and one callback per action, and
 * draws it when invoke is called with the scaffold's padding. When logged out it shows only a
 * sign-in prompt whose button calls onSignIn. Otherwise it builds one scrolling column: a header,
 * a stats row, menu sections, a sign-out button and a version label. Menu entries come from
 * separate content classes given just the callbacks they need, so clicks go straight back to the
 * caller's lambdas, and no state is kept here beyond the constructor values.
 */
package app.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.imagecrop.CommonComponents.EmptyState
import com.renroro.app.data.model.User
import app.ui.theme.AppColors
import app.ui.theme.RenroroColors

/**
 * Both isLoggedIn and user are read. A logged-in screen with a null user still renders, but
 * without the stats row and with the non-seller selling entry.
 */
class AccountScreenContent(
    private val isLoggedIn: Boolean,
    private val onSignIn: () -> Unit,
    private val user: User?,
    private val onSignOut: () -> Unit,
    private val onOrdersClick: () -> Unit,
    private val onWishlistClick: () -> Unit,
    private val onWalletClick: () -> Unit,
    private val onAddressesClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
    private val onSwitchAccountClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onSellingClick: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The early return keeps the logged-out path from composing anything in the column below.
        // The padding is passed on so the prompt stays inside the scaffold's insets.
        if (!isLoggedIn) {
            EmptyState(icon = AccountAvatarIcon, title = "Welcome to Shopvale", subtitle = "Sign in to manage your account, track orders, and more", action = {
                AccountButtonContent(onSignIn)()
            }, modifier = Modifier.padding(padding))
            return
        }

        // verticalScroll with a remembered state lets the column grow past the screen height and
        // keeps the scroll position across recompositions.
        Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top) {
            Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.headerBackground) {
                AccountHeaderRow(user = user)()
            }

            // Stats appear only when the user is non-null. Counts are shown as plain integers and
            // the wallet balance with two decimals, so a balance of 12.5 shows as B$12.50.
            user?.let { u ->
                Row(modifier = Modifier.fillMaxWidth().background(AppColors.statsBackground).padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    StatItem(label = "Orders", value = u.totalOrders.toString())
                    StatItem(label = "Wishlist", value = u.wishlistCount.toString())
                    StatItem(label = "Wallet", value = String.format("B\$%.2f", u.walletBalance))
                }
            }

            Spacer(Modifier.height(8.dp))

            // the sections' entries are the AccountScreen.kt content lambdas
            MenuSection(title = "Shopping") {
                // Passing this hands the receiver of MenuSection's content lambda to the entry, so
                // the entry's rows are laid out within that section.
                MenuSectionContent(onOrdersClick, onWishlistClick, onWalletClick)(this)
            }

            MenuSection(title = "Account") {
                AccountMenuContent(onProfileClick, onAddressesClick, onSwitchAccountClick, user, onNotificationsClick)
            }

            MenuSection(title = "Help") {
                SupportMenuEntry(onHelpClick)(this)
            }

            // Selling
            if (user != null && user.isSeller) {
                // Both branches use the same Selling title and onSellingClick and differ only in
                // the entry shown. A null user falls to the else branch, so a missing user is
                // treated as a non-seller.
                MenuSection(title = "Selling") {
                    SellerCenterMenuItem(onSellingClick)(this)
                }
            } else {
                MenuSection(title = "Selling") {
                    SellOnPlatformMenuItem(onSellingClick)(this)
                }
            }

            Spacer(Modifier.height(16.dp))

            // Sign-out is tinted with the error colour and calls onSignOut directly, with no
            // confirmation step in this composable.
            TextButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), colors = ButtonDefaults.textButtonColors(contentColor = AppColors.errorColor), content = SignOutButtonContent)

            Spacer(Modifier.height(24.dp))

            // The version label is a fixed literal in the code and is not read from build
            // information.
            Text(text = "Shopvale v1.7.0", modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp), fontSize = 12.sp, color = RenroroColors.current.textTertiary, textAlign = TextAlign.Center)
        }
    }
}
