/*
 * Provides one composable type for many screens' small pieces of chrome: top bars, back or close
 * icon buttons, dialog text buttons and primary action buttons. The index chosen at construction
 * picks a single branch, and action is wired in as that piece's click or back callback. Many
 * indices delegate to CommonComponents.AppTopBar with a fixed title, while the others pass icon or
 * label content held in other objects. The News top bar reuses this class for its own navigation
 * icon.
 */
package app.camera.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.imagecrop.BackIconComposable
import app.imagecrop.CancelIconComposable
import app.imagecrop.CommonComponents
import app.ui.account.AddressesScreenSingletons
import app.ui.account.BackIconLambda2
import app.ui.account.ButtonDefaultsHolder
import app.ui.account.CategoryFieldStrings
import app.ui.cart.CartStrings
import app.ui.game.ArrowBackIconLambda
import app.ui.game.BackIconContent
import app.ui.game.BackIconContent2
import app.ui.news.NewsScreenContent
import app.ui.order.OrderListStrings
import app.ui.theme.AppColors

/**
 * Composable content shared by several screens (top bars, icon buttons, action buttons);
 * [index] selects which piece is drawn and [action] is its click callback.
 */
class ScreenContentLambda(private val index: Int, private val action: () -> Unit) {
    /**
     * Opt-in is required because TopAppBar, used in the index 23 branch, is an experimental
     * Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Indices 0 to 28 are matched explicitly. Any other value, negatives included, falls to
        // the else branch and draws the seller top bar.
        when (index) {
            // PhotoCaptureScreen (PhotoCaptureScreen.kt:103)
            0 -> {
                // The icon content comes from CheckoutEffect, so this button shows whatever that
                // object provides.
                IconButton(action, content = CheckoutEffect.icon)
            }

            // RenroroTopBar (CommonComponents.kt:383)
            1 -> {
                if (action != null) {
                    IconButton(action, content = { BackIconComposable() })
                }
            }

            // ImageCropperScreen (ImageCropper.kt:147)
            2 -> {
                // Built like the back button branches, but with the cancel icon.
                IconButton(action, content = { CancelIconComposable() })
            }

            // AddAddressDialog (AddressesScreen.kt:274)
            3 -> {
                // Dismiss text button whose label is supplied by AddressesScreenSingletons.
                TextButton(action, content = AddressesScreenSingletons.dismissButtonContent)
            }

            4 -> {
                // Each AppTopBar branch passes action as the second argument, so the AppTopBar
                // indices differ only in their title.
                CommonComponents.AppTopBar("Edit Profile", action)
            }

            5 -> {
                CommonComponents.AppTopBar("Create Ticket", action)
            }

            6 -> {
                CommonComponents.AppTopBar("Support", action)
            }

            // SupportScreen (SupportScreen.kt:171)
            7 -> {
                // Floating button tinted with the app primary color, with its add icon taken from
                // CategoryFieldStrings.
                FloatingActionButton(
                    action,
                    containerColor = AppColors.primary,
                    content = CategoryFieldStrings.addIcon
                )
            }

            // SupportScreen (SupportScreen.kt:187)
            8 -> {
                // Filled button in the primary color, with its label content also taken from
                // CategoryFieldStrings.
                Button(
                    action,
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    content = CategoryFieldStrings.textContent
                )
            }

            // AddAccountDialog (SwitchAccountScreen.kt:391)
            9 -> {
                TextButton(action, content = ButtonDefaultsHolder.label)
            }

            // SwitchAccountScreen (SwitchAccountScreen.kt:47)
            10 -> {
                IconButton(action, content = ButtonDefaultsHolder.icon)
            }

            // WalletScreen (WalletScreen.kt:45)
            11 -> {
                // The back icon content is the shared BackIconLambda2 value rather than a new
                // lambda.
                IconButton(action, content = BackIconLambda2)
            }

            12 -> {
                CommonComponents.AppTopBar("My Wishlist", action)
            }

            // CartScreen (CartScreen.kt:85)
            13 -> {
                // Same 12 dp rounded primary button as index 25; only the content differs.
                Button(
                    action,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    content = CartStrings.content
                )
            }

            14 -> {
                CommonComponents.AppTopBar("Checkout", action)
            }

            // CrushScreen (CrushScreen.kt:347)
            15 -> {
                IconButton(action, content = BackIconContent)
            }

            // GameHubScreen (GameHubScreen.kt:48)
            16 -> {
                IconButton(action, content = ArrowBackIconLambda)
            }

            // LudoScreen (LudoScreen.kt:370)
            17 -> {
                // The icon is drawn through BackIconContent2's instance on each composition.
                IconButton(action, content = { BackIconContent2.instance() })
            }

            18 -> {
                CommonComponents.AppTopBar("Garage Sales", action)
            }

            19 -> {
                CommonComponents.AppTopBar("Booking Confirmation", action)
            }

            20 -> {
                CommonComponents.AppTopBar("Hotels & Venues", action)
            }

            21 -> {
                CommonComponents.AppTopBar("My Bookings", action)
            }

            // NewsScreen (NewsScreen.kt:43)
            22 -> {
                // This branch is also the navigation icon of index 23.
                IconButton(action, content = NewsScreenContent.icon)
            }

            // NewsScreen (NewsScreen.kt:40)
            23 -> {
                // The navigation icon builds a fresh ScreenContentLambda with index 22 and the
                // same action, so editing branch 22 also changes this bar's back button. The title
                // comes from NewsScreenContent and the colors from AppColors.
                TopAppBar(
                    NewsScreenContent.title,
                    navigationIcon = { ScreenContentLambda(22, action)() },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = AppColors.topBarContainer,
                        navigationIconContentColor = AppColors.topBarContent,
                        titleContentColor = AppColors.topBarContent
                    )
                )
            }

            24 -> {
                CommonComponents.AppTopBar("Order Details", action)
            }

            // OrderListScreen (OrderListScreen.kt:53)
            25 -> {
                Button(
                    action,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    content = OrderListStrings.content
                )
            }

            // SearchScreen (SearchScreen.kt:70)
            26 -> {
                // Fully qualified because a different BackIconContent from app.ui.game is already
                // imported here.
                IconButton(action, content = { app.ui.product.BackIconContent.instance() })
            }

            27 -> {
                CommonComponents.AppTopBar("Property Details", action)
            }

            28 -> {
                CommonComponents.AppTopBar("Property Rentals", action)
            }

            else -> {
                // Default branch, where every unmatched index lands.
                CommonComponents.AppTopBar("Become a Seller", action)
            }
        }
    }
}
