/*
 * Draws one of thirty small pieces of screen chrome, chosen by an integer index: titled top bars
 * from CommonComponents.AppTopBar, icon buttons, text buttons, filled buttons, a floating action
 * button and one Material TopAppBar. An instance is a two-argument function of Composer and the
 * changed bitmask, so it can be handed to Compose wherever a composable slot lambda is expected.
 * The index and the callback are fixed at construction, and every branch passes that callback on
 * to what it draws. Each branch runs the same steps in order: skip when nothing changed and
 * skipping is allowed; otherwise open a trace event if tracing is on, emit the control, and close
 * the trace event. Branch 23 builds a second instance with index 22 and nests it inside its
 * TopAppBar, so those two indices work as a pair.
 */
package app.camera.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.imagecrop.ImageCropperIcons
import app.imagecrop.TopBarIcons
import app.ui.account.ButtonDefaultsHolder
import app.ui.account.CategoryFieldStrings
import app.ui.account.AddressDialogStrings
import app.ui.account.WalletIcons
import app.ui.cart.CartStrings
import app.ui.game.CrushScreenIcons
import app.ui.game.LudoScreenLambdas
import app.ui.game.LudoScreenIcons
import app.ui.news.NewsScreenContent
import app.ui.order.OrderListStrings
import app.ui.product.SearchIcons
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * Composable content shared by several screens (top bars, icon buttons, action buttons);
 * [index] selects which piece is drawn and [action] is its click callback.
 */
class ScreenContentLambda(private val index: Int, private val action: () -> Unit) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    /**
     * The Compose runtime calls this with the current Composer and the changed bitmask for this
     * call. Because index never changes after construction, a given instance takes the same branch
     * on every recomposition. The action passed at construction is the only input besides the two
     * runtime arguments, and nothing is returned; all output is emitted into the composer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indices 0 to 28 each pick one control. Any other value, whether negative or 29 and
        // above, falls through to else and draws the "Become a Seller" top bar. An out-of-range
        // index therefore never throws; it renders that bar instead.
        when (index) {
            0 -> {
                // Masking changed with 0xb and comparing the result to 2 is the usual Compose test
                // that no input was reported as changed and the call was not forced. The branch
                // jumps to the group end only when composer.skipping also allows it, which keeps
                // what was emitted last time. Every branch repeats this guard; without it, each
                // recomposition would rebuild the control even when nothing changed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace events are emitted only while a trace is being recorded, so normal
                    // runs pay only for the isTraceInProgress check. This start must be matched by
                    // the traceEventEnd after the control, which closes the section for this call.
                    if (isTraceInProgress()) {
                        // The leading number is an opaque key for this call site, and the label
                        // string is what a trace viewer shows. Neither affects what is drawn or
                        // when the branch runs.
                        traceEventStart(
                            -48018337,
                            changed,
                            -1,
                            "com.renroro.app.camera.PhotoCaptureScreen.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:103)",
                        )
                    }
                    // Draws an icon button that shows CheckoutEffect.icon and calls action on tap.
                    // The positional nulls and false are left to the library through the trailing
                    // masks. The pair 196608 and 30 is the same on every IconButton call here, so
                    // these buttons differ only in their icon content.
                    IconButton(action, null, false, null, null, CheckoutEffect.icon, composer, 196608, 30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 1 draws the top bar icon from TopBarIcons. It is the only branch that wraps
            // its control in a check on action.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -36610145,
                            changed,
                            -1,
                            "com.renroro.app.ui.components.RenroroTopBar.<anonymous> (CommonComponents.kt:383)",
                        )
                    }
                    if (action != null) {
                        // Same IconButton argument pattern as index 0; only the content,
                        // TopBarIcons.icon, differs.
                        IconButton(
                            action,
                            null,
                            false,
                            null,
                            null,
                            TopBarIcons.icon,
                            composer,
                            196608,
                            30
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 2 draws the cropper's icon button.
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1588718868,
                            changed,
                            -1,
                            "com.renroro.app.ui.components.ImageCropperScreen.<anonymous>.<anonymous> (ImageCropper.kt:147)",
                        )
                    }
                    // Icon button with ImageCropperIcons.icon as content and action as its click
                    // handler. Otherwise it is identical to the index 0 call.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        ImageCropperIcons.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 3 draws the text button for the add-address dialog.
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1390453562,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.AddAddressDialog.<anonymous> (AddressesScreen.kt:274)",
                        )
                    }
                    // Draws a text button labelled by AddressDialogStrings.addText. The run of
                    // nulls leaves modifier, colors and other styling to the library. The masks
                    // 805306368 and 510 match the index 9 text button, so the two render alike
                    // apart from their label.
                    TextButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AddressDialogStrings.addText,
                        composer,
                        805306368,
                        510,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 4 is the first of thirteen branches, counting else, that draw
            // CommonComponents.AppTopBar.
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -4894397,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.ProfileScreen.<anonymous> (ProfileScreen.kt:44)",
                        )
                    }
                    // Draws the shared app top bar titled "Edit Profile" and passes action as its
                    // second argument. Every AppTopBar branch passes null, then 6 and 4 after the
                    // composer, so the title string is the only difference between them. A change
                    // to the bar's look belongs in AppTopBar, not here.
                    CommonComponents.AppTopBar("Edit Profile", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 5 draws the top bar for ticket creation.
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            908812976,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous> (SupportScreen.kt:766)",
                        )
                    }
                    // Same AppTopBar call as index 4, titled "Create Ticket".
                    CommonComponents.AppTopBar("Create Ticket", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Indices 6, 7 and 8 all carry support-screen labels in their trace strings, yet each
            // draws one piece only. A screen needing the bar, the floating button and the filled
            // button needs three separate instances.
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2038022800,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.SupportScreen.<anonymous> (SupportScreen.kt:168)",
                        )
                    }
                    // Top bar titled "Support", built with the same arguments as the other
                    // AppTopBar branches.
                    CommonComponents.AppTopBar("Support", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 7 is the only branch that draws a floating action button.
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            53254381,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.SupportScreen.<anonymous> (SupportScreen.kt:171)",
                        )
                    }
                    // Draws a floating action button filled with AppColors.primary and showing
                    // CategoryFieldStrings.addIcon; tapping it calls action. Its masks, 12585984
                    // and 118, appear nowhere else here, because its parameter list differs from
                    // the button calls.
                    FloatingActionButton(
                        action,
                        null,
                        null,
                        AppColors.primary,
                        0L,
                        null,
                        null,
                        CategoryFieldStrings.addIcon,
                        composer,
                        12585984,
                        118
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 8 draws a filled button without a custom shape.
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            248926426,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.SupportScreen.<anonymous>.<anonymous> (SupportScreen.kt:187)",
                        )
                    }
                    // ButtonDefaults.buttonColors is itself composable, so it is evaluated here
                    // during composition with the same composer and cannot be hoisted outside it.
                    // AppColors.primary is the first color; the 0L arguments and the mask 14 are
                    // identical in indices 13 and 25. The content is
                    // CategoryFieldStrings.textContent. Unlike those two branches, no
                    // RoundedCornerShape is passed, so this button keeps the library's default
                    // shape.
                    Button(
                        action,
                        null,
                        false,
                        null,
                        ButtonDefaults.buttonColors(
                            AppColors.primary,
                            0L,
                            0L,
                            0L,
                            composer,
                            ButtonDefaults.`$stable` shl 12 or 6,
                            14
                        ),
                        null,
                        null,
                        null,
                        null,
                        CategoryFieldStrings.textContent,
                        composer,
                        805306368,
                        494,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 9 draws the text button for the add-account dialog.
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1712399814,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.AddAccountDialog.<anonymous> (SwitchAccountScreen.kt:391)",
                        )
                    }
                    // Text button labelled with ButtonDefaultsHolder.label, using the same
                    // arguments and masks as the index 3 text button.
                    TextButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonDefaultsHolder.label,
                        composer,
                        805306368,
                        510,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 10 draws an icon button for the account-switch screen.
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            290217533,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.SwitchAccountScreen.<anonymous>.<anonymous> (SwitchAccountScreen.kt:47)",
                        )
                    }
                    // Icon button whose content is ButtonDefaultsHolder.icon. Indices 9 and 10
                    // both draw from ButtonDefaultsHolder, one taking its label and the other its
                    // icon.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        ButtonDefaultsHolder.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 11 draws the wallet screen's icon button.
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1687670434,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.WalletScreen.<anonymous>.<anonymous> (WalletScreen.kt:45)",
                        )
                    }
                    // Icon button with WalletIcons.icon as content, otherwise identical to the
                    // index 0 call.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        WalletIcons.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 12 draws the wishlist top bar.
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            92297896,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.WishlistScreen.<anonymous> (WishlistScreen.kt:34)",
                        )
                    }
                    // AppTopBar titled "My Wishlist".
                    CommonComponents.AppTopBar("My Wishlist", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 13 draws the cart's filled button with rounded corners.
            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1345839876,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.cart.CartScreen.<anonymous>.<anonymous> (CartScreen.kt:85)",
                        )
                    }
                    // Filled button with 12 dp rounded corners and AppColors.primary as its first
                    // color, showing CartStrings.content. Index 25 makes the same call with
                    // OrderListStrings.content and identical masks. A style change made here
                    // usually needs repeating there to keep the two buttons matching.
                    Button(
                        action,
                        null,
                        false,
                        RoundedCornerShape(12.dp),
                        ButtonDefaults.buttonColors(
                            AppColors.primary,
                            0L,
                            0L,
                            0L,
                            composer,
                            ButtonDefaults.`$stable` shl 12 or 6,
                            14
                        ),
                        null,
                        null,
                        null,
                        null,
                        CartStrings.content,
                        composer,
                        805306368,
                        486,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 14 draws the checkout top bar.
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1172761415,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.checkout.CheckoutScreen.<anonymous> (CheckoutScreen.kt:41)",
                        )
                    }
                    // AppTopBar titled "Checkout".
                    CommonComponents.AppTopBar("Checkout", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 15 draws an icon button for the crush game screen.
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -598003853,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.game.CrushScreen.<anonymous>.<anonymous> (CrushScreen.kt:347)",
                        )
                    }
                    // Icon button with CrushScreenIcons.icon as content.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        CrushScreenIcons.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 16 draws an icon button for the game hub.
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1645311752,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.game.GameHubScreen.<anonymous>.<anonymous> (GameHubScreen.kt:48)",
                        )
                    }
                    // Icon button whose content comes from LudoScreenLambdas.icon. Index 17 takes
                    // its icon from LudoScreenIcons instead, and the two holders are different
                    // objects despite their similar names.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        LudoScreenLambdas.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 17 draws an icon button for the ludo screen.
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -361210355,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.game.LudoScreen.<anonymous>.<anonymous> (LudoScreen.kt:370)",
                        )
                    }
                    // Icon button with LudoScreenIcons.icon as content, same arguments as the
                    // other icon buttons.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        LudoScreenIcons.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 18 draws the garage sales top bar.
            18 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -382750569,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.garagesale.GarageSalesScreen.<anonymous> (GarageSalesScreen.kt:44)",
                        )
                    }
                    // AppTopBar titled "Garage Sales".
                    CommonComponents.AppTopBar("Garage Sales", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 19 draws the booking confirmation top bar.
            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -428391884,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous> (BookingConfirmationScreen.kt:34)",
                        )
                    }
                    // AppTopBar titled "Booking Confirmation".
                    CommonComponents.AppTopBar("Booking Confirmation", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 20 draws the hotel list top bar.
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1994304941,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous> (HotelListScreen.kt:60)",
                        )
                    }
                    // AppTopBar titled "Hotels & Venues"; the ampersand is part of the shown
                    // title.
                    CommonComponents.AppTopBar("Hotels & Venues", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 21 draws the bookings list top bar.
            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1030635136,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.hotel.MyBookingsScreen.<anonymous> (MyBookingsScreen.kt:45)",
                        )
                    }
                    // AppTopBar titled "My Bookings".
                    CommonComponents.AppTopBar("My Bookings", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 22 can be selected directly. It is also the instance that index 23 builds and
            // nests in its TopAppBar, so editing this branch changes that bar too.
            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace key 42996216 is also the key index 23 passes to
                        // composableLambda when it nests this branch.
                        traceEventStart(
                            42996216,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.news.NewsScreen.<anonymous>.<anonymous> (NewsScreen.kt:43)",
                        )
                    }
                    // Icon button with NewsScreenContent.icon as content. Tapping it calls
                    // whatever action this instance was built with; when nested by index 23, that
                    // is index 23's own action.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        NewsScreenContent.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 23 builds a Material TopAppBar directly instead of going through AppTopBar, so
            // its colors are set here. topAppBarColors gets AppColors.topBarContainer as the
            // container and AppColors.topBarContent for both the navigation icon and the title
            // content.
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            424096946,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.news.NewsScreen.<anonymous> (NewsScreen.kt:40)",
                        )
                    }
                    // The title is NewsScreenContent.title. The slot lambda is a new
                    // ScreenContentLambda with index 22 wrapping this same action, so the nested
                    // icon button runs the callback given to this instance. composableLambda
                    // remembers its wrapper under key 42996216 within this group. Later
                    // compositions reuse that wrapper and only update its block to the freshly
                    // built instance.
                    TopAppBar(
                        NewsScreenContent.title,
                        null,
                        composableLambda(composer, 42996216, true, ScreenContentLambda(22, action)),
                        null,
                        null,
                        TopAppBarDefaults.topAppBarColors(
                            AppColors.topBarContainer,
                            0L,
                            AppColors.topBarContent,
                            AppColors.topBarContent,
                            0L,
                            composer,
                            TopAppBarDefaults.`$stable` shl 15 or 0xd86,
                            18,
                        ),
                        null,
                        composer,
                        390,
                        90,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 24 draws the order detail top bar.
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1508240566,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:83)",
                        )
                    }
                    // AppTopBar titled "Order Details".
                    CommonComponents.AppTopBar("Order Details", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 25 draws the order list's filled button.
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            116422462,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.order.OrderListScreen.<anonymous>.<anonymous> (OrderListScreen.kt:53)",
                        )
                    }
                    // Same Button call as index 13, with 12 dp rounded corners, the primary color
                    // and identical masks. Only the content, OrderListStrings.content, differs.
                    Button(
                        action,
                        null,
                        false,
                        RoundedCornerShape(12.dp),
                        ButtonDefaults.buttonColors(
                            AppColors.primary,
                            0L,
                            0L,
                            0L,
                            composer,
                            ButtonDefaults.`$stable` shl 12 or 6,
                            14
                        ),
                        null,
                        null,
                        null,
                        null,
                        OrderListStrings.content,
                        composer,
                        805306368,
                        486,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 26 draws the search screen's icon button.
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1431401133,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.product.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:70)",
                        )
                    }
                    // Icon button with SearchIcons.icon as content and action as its click
                    // handler.
                    IconButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        SearchIcons.icon,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 27 draws the rental detail top bar.
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -499264662,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous> (RentalDetailScreen.kt:53)",
                        )
                    }
                    // AppTopBar titled "Property Details".
                    CommonComponents.AppTopBar("Property Details", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 28 is the highest explicit index; anything above it reaches else.
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            933222348,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous> (RentalListScreen.kt:60)",
                        )
                    }
                    // AppTopBar titled "Property Rentals".
                    CommonComponents.AppTopBar("Property Rentals", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Reached for every index not matched above. It still runs the same skip guard and
                // the paired trace calls as the numbered branches.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Opens a trace section labelled for the seller registration screen;
                    // traceEventEnd below closes it.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -682673265,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous> (SellerRegisterScreen.kt:55)",
                        )
                    }
                    // AppTopBar titled "Become a Seller", the fallback drawn for any unmatched
                    // index.
                    CommonComponents.AppTopBar("Become a Seller", action, null, composer, 6, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
