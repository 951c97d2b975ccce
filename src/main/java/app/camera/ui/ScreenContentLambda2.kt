/*
 * Packs several small Compose UI bodies and one dialog confirm handler into a single
 * three-argument callback. Its integer branch decides how the two stored values, arg1 and arg2,
 * are cast and used. The generic invoke sends branches 3, 4, 6, 7 and 8 through itemContent to
 * renderItem for lazy-list items, and branch 5 runs the confirm handler. Every other value goes
 * through rowContent to the RowScope invoke for top-bar actions. Each branch needs the caller to
 * have stored values of the expected types, and a mismatch fails with a ClassCastException at the
 * cast.
 */
package app.camera.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.account.CategoryFieldStrings
import app.ui.account.CurrentAccountCard
import app.ui.account.SupportUiState
import app.ui.account.SwitchAccountCardContent
import app.ui.account.UnreadBadgeContent
import app.ui.home.BannerCarousel
import app.ui.hotel.BookingsEmptyIcon
import app.ui.seller.SellerActionIcon
import app.ui.theme.AppColors
import app.ui.theme.RenroroColorScheme
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.User
import com.renroro.app.ui.viewmodel.HomeUiState
import com.renroro.app.ui.viewmodel.GarageSaleListUiState
import com.renroro.app.ui.viewmodel.NotificationUiState
import com.renroro.app.ui.viewmodel.SellerDashboardState
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda2(
    private val branch: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds branch 2 with the MutableState as arg1 and the State as arg2, the reverse of the
     * parameter order, which is the layout that branch 2 of the RowScope invoke reads.
     */
    constructor(state: State<*>, state1: MutableState<*>) : this(2, state1, state)

    // At runtime a composable lambda takes the composer and the change flags after its own parameters.
    private val rowContent: @Composable (RowScope) -> Unit = { scope -> this.invoke(scope) }
    private val itemContent: @Composable (LazyItemScope) -> Unit = { scope -> renderItem(scope) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (branch) {
            // The lambda field is called through its three-argument runtime shape, so the composer
            // and change flags received here pass on unchanged; third may arrive as any Number and
            // is narrowed to Int.
            3, 4, 6, 7, 8 -> ((itemContent as Any) as (LazyItemScope, Composer, Int) -> Any?)(
                first as LazyItemScope,
                second as Composer,
                (third as Number).toInt()
            )
            5 -> {
                val email = first as String
                val password = second as String
                val extra = third as String?
                val onConfirm = arg1 as (String, String, String?) -> Unit
                val showDialog = arg2 as MutableState<Boolean>
                // The confirm callback runs before the dialog flag is cleared, so if it throws,
                // the dialog stays open.
                onConfirm.invoke(email, password, extra)
                showDialog.value = false
            }
            else -> ((rowContent as Any) as (RowScope, Composer, Int) -> Any?)(
                first as RowScope,
                second as Composer,
                (third as Number).toInt()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: RowScope) {
        // Branches 0 to 2 are matched explicitly; any other branch that reaches here, which
        // through the generic invoke means values outside 0 to 8, shows the seller action.
        when (branch) {
            0 -> {
                val viewModel = arg1 as PhotoCaptureViewModel
                val state = arg2 as State<PhotoCaptureState>
                IconButton(
                    onClick = PhotoCaptureActions(
                        viewModel,
                        0
                    ),
                    content = { FlashModeIcon(state) }
                )
                // The preview button appears only after at least one photo has been captured,
                // while the flash button is always shown.
                if ((state.value as PhotoCaptureState).capturedPhotos.isNotEmpty()) {
                    TextButton(
                        onClick = PhotoCaptureActions(
                            viewModel,
                            1
                        ),
                        content = {
                            PreviewLabelAndQuality(
                                state,
                                0
                            )
                        }
                    )
                }
            }
            1 -> {
                // The badge button shows only while unreadCount is above zero, so a count of 0
                // hides it.
                if ((arg1 as NotificationUiState).unreadCount > 0) {
                    TextButton(
                        onClick = arg2 as () -> Unit,
                        content = UnreadBadgeContent.content
                    )
                }
            }
            2 -> {
                val ticket = (arg2 as State<SupportUiState>).value.ticket
                // The close icon is hidden when there is no ticket or its status is exactly
                // "closed"; any other status, including a different casing, shows it.
                if (ticket != null && ticket.status != "closed") {
                    val showCloseConfirm = arg1 as MutableState<Boolean>
                    // remember keeps the first click lambda across recompositions, so it stays
                    // bound to the MutableState passed on first composition; clicking only sets
                    // that flag to true.
                    val onCloseClick = remember { { showCloseConfirm.value = true } }

                    IconButton(
                        onClick = onCloseClick,
                        content = CategoryFieldStrings.closeTicketIcon
                    )
                }
            }
            else -> {
                if ((arg1 as SellerDashboardState).isSeller) {
                    IconButton(
                        onClick = arg2 as () -> Unit,
                        content = SellerActionIcon.icon
                    )
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) = renderItem(scope)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderItem(scope: LazyItemScope) {
        when (branch) {
            3 -> {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = AppColors.highlight.copy(alpha = 0.1f)
                    ),
                    content = {
                        SwitchAccountCardContent(
                            arg1 as String,
                            arg2 as () -> Unit
                        )(this)
                    }
                )
            }
            4 -> {
                CurrentAccountCard(arg1 as User?, arg2 as RenroroColorScheme)
            }
            6 -> {
                val listState = arg1 as GarageSaleListUiState
                // Pluralises on exactly one: a total of 1 gives "1 garage sale near you", while 0
                // or 3 give "0 garage sales near you" and "3 garage sales near you".
                val totalText = listState.total.toString() + " garage sale" + (if (listState.total == 1) "" else "s") + " near you"
                Text(
                    text = totalText,
                    color = (arg2 as RenroroColorScheme).textTertiary,
                    fontSize = 13.sp
                )
            }
            7 -> {
                val state = arg1 as HomeUiState
                BannerCarousel(
                    state.banners,
                    arg2 as (Any?) -> Unit
                )
            }
            else -> {
                // Shows the empty state for branch 8, the only branch the generic invoke routes
                // here that is not matched above.
                CommonComponents.EmptyState(
                    icon = { BookingsEmptyIcon(arg1 as RenroroColorScheme)() },
                    title = "No bookings found",
                    subtitle = if ((arg2 as MutableState<String?>).value != null) {
                        "No " + (arg2 as MutableState<String?>).value + " bookings"
                    } else {
                        "You haven't made any hotel bookings yet"
                    }
                )
            }
        }
    }
}
