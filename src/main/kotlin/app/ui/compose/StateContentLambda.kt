/*
 * Packs three untyped arguments and an integer kind into one object whose invoke runs one of eight
 * composables, so one class can serve as several three-argument content lambdas. The constructor
 * only stores the values. invoke casts them back to the types the chosen composable expects and
 * passes them on in first, second, third order. The kind must match what the arguments hold,
 * because nothing checks that before the casts run.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.camera.ui.StepInfo
import app.camera.ui.captureStepProgress
import app.camera.ui.photoCaptureProgress
import app.ui.account.AddressesScreen
import app.ui.account.WishlistCard
import app.ui.hotel.BookingConfirmationScreen
import app.ui.seller.EarningsStatCard
import app.ui.seller.SellerAnalyticsScreen
import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.model.WishlistItem
import com.renroro.app.ui.viewmodel.AddressUiState
import com.renroro.app.ui.viewmodel.BookingDetailUiState
import com.renroro.app.ui.viewmodel.SellerAnalyticsState
import com.renroro.app.ui.viewmodel.SellerEarningsState

// Recomposition entry for a three-argument composable; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class StateContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) {

    /**
     * Only the branch picked by kind does any casting, and the stored fields are read again on
     * every call, so nothing is cached between recompositions.
     */
    @Composable
    operator fun invoke() {
        // Kinds 0 through 6 map to fixed composables. Every other value, including 7 and negative
        // numbers, falls through to the seller earnings screen in the else branch.
        when (kind) {
            // A wrong runtime type throws ClassCastException at the cast. Function types are
            // checked only as function objects, and list element types are not checked at all, so
            // a bad element fails later where it is read.
            0 -> (first as NavBackStackEntry).LocalOwnersProvider(
                second as SaveableStateHolder,
                third as @Composable () -> Unit,
            )

            // third is cast to a nullable String, so null is accepted for this kind.
            1 -> photoCaptureProgress(
                first as List<String>,
                second as List<String>,
                third as String?,
            )

            2 -> captureStepProgress(
                first as List<StepInfo>,
                second as List<CapturedPhoto>,
                third as PhotoCaptureStep,
            )

            3 -> AddressesScreen(
                first as AddressUiState,
                second as () -> Unit,
                third as (AddAddressRequest) -> Unit,
            )

            4 -> WishlistCard(
                first as WishlistItem,
                second as () -> Unit,
                third as () -> Unit,
            )

            5 -> BookingConfirmationScreen(
                first as BookingDetailUiState,
                second as () -> Unit,
                third as () -> Unit,
            )

            6 -> SellerAnalyticsScreen(
                first as SellerAnalyticsState,
                second as () -> Unit,
                third as () -> Unit,
            )

            else -> EarningsStatCard.SellerEarningsScreen(
                first as SellerEarningsState,
                second as () -> Unit,
                third as () -> Unit,
            )
        }
    }
}
