/*
 * Restarts one of eight three-argument composables with the values captured when its recompose
 * scope was set up. kind selects the target, and each captured value is cast to that target's
 * parameter type. The saved flags are forwarded with the force bit set, so the call re-executes
 * its body.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import app.camera.ui.PhotoCaptureScreenKt
import androidx.navigation.NavBackStackEntry
import app.state.EntryProviders
import app.ui.account.AddressesScreenKt
import app.ui.account.WishlistScreenKt
import app.ui.hotel.BookingConfirmationScreenKt
import app.ui.seller.EarningsStatCard
import app.ui.seller.SellerAnalyticsScreenKt
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.model.WishlistItem
import com.renroro.app.ui.viewmodel.AddressUiState
import com.renroro.app.ui.viewmodel.BookingDetailUiState
import com.renroro.app.ui.viewmodel.SellerAnalyticsState
import com.renroro.app.ui.viewmodel.SellerEarningsState
import kotlin.jvm.internal.Lambda

// Recomposition entry for a three-argument composable; [kind] selects which one runs.
class StateContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming integer is not used; the restart always forwards the flags captured in the
     * constructor.
     */
    override fun invoke(composer: Composer, i: Int) {
        val updated = updateChangedFlags(changedFlags or 1)
        when (kind) {
            // Kind 0 re-provides a back-stack entry's owners around its content lambda, using the
            // forced flags.
            0 -> EntryProviders.ProvideEntryOwners(
                first as NavBackStackEntry,
                second as SaveableStateHolder,
                third as (Composer, Int) -> Unit,
                composer,
                updated,
            )

            // Both progress composables take two lists whose element types are unchecked, so a
            // wrong element type surfaces later inside the composable rather than at this cast.
            1 -> PhotoCaptureScreenKt.photoCaptureProgress(
                first as List<*>,
                second as List<*>,
                third as String,
                composer,
                updated,
            )

            2 -> PhotoCaptureScreenKt.captureStepProgress(
                first as List<*>,
                second as List<*>,
                third as PhotoCaptureStep,
                composer,
                updated,
            )

            // Kinds 3 through 7 take a UI state or item plus callbacks; the function-typed casts
            // check only the raw function type, not its parameter types.
            3 -> AddressesScreenKt.AddressesScreen(
                first as AddressUiState,
                second as () -> Unit,
                third as Function1<*, *>,
                composer,
                updated,
            )

            4 -> WishlistScreenKt.WishlistCard(
                first as WishlistItem,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updated,
            )

            5 -> BookingConfirmationScreenKt.BookingConfirmationScreen(
                first as BookingDetailUiState,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updated,
            )

            // Kind 7 and any value outside 0 to 6 reach the earnings stat card below.
            6 -> SellerAnalyticsScreenKt.SellerAnalyticsScreen(
                first as SellerAnalyticsState,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updated,
            )

            else -> EarningsStatCard.EarningsStatCard(
                first as SellerEarningsState,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updated,
            )
        }
    }
}
