/*
 * Bundles the arguments of one of nine screens so that invoke() can render the screen later,
 * picked by the integer stored in function. The secondary constructors only differ in parameter
 * types and order, and all of them forward to the primary one. invoke() casts subject, argument
 * and extra back to the types that screen expects. The explicit `as` casts throw
 * ClassCastException if the stored values do not match the chosen code.
 */
package app.camera.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.account.MenuItem
import app.ui.account.WishlistScreen
import app.ui.cart.CartItemCard
import app.ui.hotel.MyBookingsScreen
import app.ui.profile.AccountContent
import app.ui.seller.SellerRegisterScreen
import app.ui.seller.TaskCompletionCard
import app.ui.settings.SellerSettingsContent
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.CartItem
import com.renroro.app.data.model.TaskCompletion
import com.renroro.app.ui.viewmodel.AccountUiState
import com.renroro.app.ui.viewmodel.MyBookingsUiState
import com.renroro.app.ui.viewmodel.SellerRegisterState
import com.renroro.app.ui.viewmodel.SellerSettingsState
import com.renroro.app.ui.viewmodel.WishlistUiState

// Holds the arguments of one of several screens; [function] selects which screen is shown.
internal class DeferredScreenContent(
  val function: Int,
  val subject: Any?,
  val onAction: () -> Unit,
  val argument: Any?,
  val extra: Any?,
) {
  /**
   * Fixes the code to 6 (TaskCompletionCard). Its third parameter is stored as extra and its
   * fourth as argument, and case 6 passes extra before argument, so the call order matches this
   * parameter order.
   */
  constructor(
    completion: TaskCompletion,
    onAction: () -> Unit,
    extra: () -> Unit,
    argument: () -> Unit,
  ) : this(6, completion, onAction, argument, extra)

  /**
   * Code is supplied by the caller. This overload and the next two differ only in how the three
   * non-code values are typed and ordered, and they store them the same way.
   */
  constructor(
    subject: Any?,
    argument: Any?,
    extra: Any?,
    onAction: () -> Unit,
    function: Int,
  ) : this(function, subject, onAction, argument, extra)

  constructor(
    subject: Any?,
    argument: Any?,
    onAction: () -> Unit,
    extra: () -> Unit,
    function: Int,
  ) : this(function, subject, onAction, argument, extra)

  constructor(
    subject: Any?,
    onAction: () -> Unit,
    argument: Function<*>,
    extra: Function<*>,
    function: Int,
  ) : this(function, subject, onAction, argument, extra)

  @Composable
  operator fun invoke() {
    // Any code outside 0 to 7 falls through to else, so an unknown value renders the seller
    // settings content instead of failing.
    when (this.function) {
      0 -> PhotoPreviewScreen(subject as PhotoCaptureState, argument as PhotoCaptureViewModel, onAction, extra.castTo())
      // For code 1, subject must be an ImageVector and argument and extra must be Strings.
      1 -> MenuItem(subject as ImageVector, argument as String, extra as String, onAction)
      2 -> AccountContent(subject as AccountUiState, onAction, argument.castTo(), extra.castTo())
      3 -> WishlistScreen(subject as WishlistUiState, argument.castTo(), extra.castTo(), onAction)
      4 -> CartItemCard(subject as CartItem, argument.castTo(), onAction, extra.castTo())
      5 -> MyBookingsScreen(subject as MyBookingsUiState, onAction, argument.castTo(), extra.castTo())
      6 -> TaskCompletionCard(subject as TaskCompletion, onAction, extra.castTo(), argument.castTo())
      7 -> SellerRegisterScreen(subject as SellerRegisterState, argument.castTo(), onAction, extra.castTo())
      else -> SellerSettingsContent(subject as SellerSettingsState, onAction, argument.castTo(), extra.castTo())
    }
  }
}

// Unchecked cast whose target type is taken from the parameter the value is passed to.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castTo(): T = this as T
