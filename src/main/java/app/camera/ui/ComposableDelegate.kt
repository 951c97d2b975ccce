/*
 * Bundles the arguments of one of nine composable calls into a single (Composer, Int) function
 * object, from the photo capture screen to hotel, rental and seller cards. A constructor stores
 * three argument slots, two flag words and caseId. invoke later picks the target composable by
 * caseId and casts each slot back to the type that composable takes. A slot filled with the wrong
 * type for its case only fails as a ClassCastException when invoke runs.
 */
package app.camera.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.imagecrop.CommonComponents
import app.ui.account.SupportScreens
import app.ui.hotel.HotelListComposables
import app.ui.hotel.MyBookingsScreenKt
import app.ui.rental.RentalListComponents
import app.ui.seller.SellerOrdersKt
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.data.model.Property
import com.renroro.app.data.model.SellerOrder
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlin.jvm.internal.Lambda

/** Delegates a composable call, selected by caseId, with the captured arguments. */
class ComposableDelegate : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Selects the call in invoke. Values 0 through 7 map to fixed composables, and any other
     * value, negative included, falls through to SellerOrderCard.
     */
    val caseId: Int
    /**
     * Holds a () -> Unit callback in cases 0 to 7. In the else case it holds the SellerOrder
     * instead.
     */
    val target: Any?
    val content: Any?
    val extra: Any?
    val changedFlags: Int
    /**
     * Passed unchanged as the last argument of every target, unlike changedFlags, which is
     * rewritten first.
     */
    val defaultFlags: Int

    /**
     * Accepts content typed as a function, the shape used where content is cast to Function2
     * (cases 0 and the else case).
     */
    constructor(
        target: Any?,
        content: Function<*>,
        extra: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.target = target
        this.content = content
        this.extra = extra
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Accepts target typed as a () -> Unit, the shape used where target is cast to a callback and
     * content to a string, model or function.
     */
    constructor(
        content: Any?,
        target: () -> Unit,
        extra: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.content = content
        this.target = target
        this.extra = extra
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of changedFlags before updateChangedFlags, so changedFlags 4 becomes 5. The
        // runtime's own changed argument is ignored.
        val flags = updateChangedFlags(changedFlags or 0x00000001)
        when (caseId) {
            0 -> PhotoCaptureScreen(content as Function2<*, *, *>, target as () -> Unit, extra as PhotoCaptureViewModel, composer, flags, defaultFlags)
            1 -> CommonComponents.AppTopBar(content as String, target as () -> Unit, extra as Function3<*, *, *, *>, composer, flags, defaultFlags)
            2 -> CommonComponents.ErrorMessage(content as String, target as () -> Unit, extra as Modifier, composer, flags, defaultFlags)
            // Here target is passed first and content second, the reverse of the order in the
            // neighbouring cases.
            3 -> SupportScreens.createTicketScreen(target as () -> Unit, content as () -> Unit, extra as SupportViewModel, composer, flags, defaultFlags)
            4 -> SupportScreens.ticketDetailScreen(content as String, target as () -> Unit, extra as SupportViewModel, composer, flags, defaultFlags)
            5 -> HotelListComposables.HotelCard(content as Hotel, target as () -> Unit, extra as Modifier, composer, flags, defaultFlags)
            6 -> MyBookingsScreenKt.BookingCard(content as HotelBookingInfo, target as () -> Unit, extra as Modifier, composer, flags, defaultFlags)
            7 -> RentalListComponents.PropertyCard(content as Property, target as () -> Unit, extra as Modifier, composer, flags, defaultFlags)
            else -> SellerOrdersKt.SellerOrderCard(target as SellerOrder, content as Function2<*, *, *>, extra as Modifier, composer, flags, defaultFlags)
        }
    }
}
