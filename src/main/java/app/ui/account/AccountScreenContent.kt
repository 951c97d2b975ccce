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

class AccountScreenContent(
    private val isLoggedIn: Boolean,
    private val onSignIn: () -> Unit,
    private val user: User?,
    private val onSignOut: () -> Unit,
    private val onOrdersClick: () -> Unit,
    private val onWishlistClick: () -> Unit,
    private val onCartClick: () -> Unit,
    private val onAddressesClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onSellingClick: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        if (!isLoggedIn) {
            EmptyState(icon = HotelHeaderImage.welcomeIcon, title = "Welcome to Shopvale", subtitle = "Sign in to manage your account, track orders, and more", action = {
                Button(onClick = onSignIn) {
                    Text(text = "Sign In")
                }
            }, modifier = Modifier.padding(padding))
            return
        }

        Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top) {
            Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.headerBackground) {
                AccountHeaderRow(user = user)
            }

            user?.let { u ->
                Row(modifier = Modifier.fillMaxWidth().background(AppColors.statsBackground).padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    StatItem(label = "Orders", value = u.totalOrders.toString())
                    StatItem(label = "Wishlist", value = u.wishlistCount.toString())
                    StatItem(label = "Wallet", value = String.format("B\$%.2f", u.walletBalance))
                }
            }

            Spacer(Modifier.height(8.dp))

            MenuSection(title = "Shopping") {
                MenuEntry(icon = Icons.Default.ShoppingBag, title = "My Purchases", subtitle = "Track, return, or buy again", onClick = onOrdersClick)
                MenuEntry(icon = Icons.Default.Favorite, title = "Wishlist", subtitle = "Items you've saved for later", onClick = onWishlistClick)
                MenuEntry(icon = Icons.Default.ShoppingCart, title = "Cart", subtitle = "View your shopping cart", onClick = onCartClick)
            }

            MenuSection(title = "Account") {
                MenuEntry(icon = Icons.Default.LocationOn, title = "My Addresses", subtitle = "Add, edit, or remove addresses", onClick = onAddressesClick)
                MenuEntry(icon = Icons.Default.CreditCard, title = "Payment Methods", subtitle = "Manage your payment options", onClick = onPaymentClick)
                MenuEntry(icon = Icons.Default.Settings, title = "Settings", subtitle = "Notifications, language, and more", onClick = onSettingsClick)
                if (user != null) MenuEntry(icon = Icons.Default.Person, title = "Edit Profile", subtitle = null, onClick = onProfileClick)
            }

            MenuSection(title = "Help") {
                MenuEntry(icon = Icons.Default.Help, title = "Help & Support", subtitle = "FAQs, contact us", onClick = onHelpClick)
            }

            // Selling
            if (user != null && user.isSeller) {
                MenuSection(title = "Selling") {
                    MenuEntry(icon = Icons.Default.Store, title = "Seller Center", subtitle = "Manage your shop and listings", onClick = onSellingClick)
                }
            } else {
                MenuSection(title = "Selling") {
                    MenuEntry(icon = Icons.Default.Store, title = "Sell on Shopvale", subtitle = "Start your seller journey", onClick = onSellingClick)
                }
            }

            Spacer(Modifier.height(16.dp))

            TextButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), colors = ButtonDefaults.textButtonColors(contentColor = AppColors.errorColor), content = HotelHeaderImage.signOutLabel)

            Spacer(Modifier.height(24.dp))

            Text(text = "Shopvale v1.7.0", modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp), fontSize = 12.sp, color = RenroroColors.current.textTertiary, textAlign = TextAlign.Center)
        }
    }
}
