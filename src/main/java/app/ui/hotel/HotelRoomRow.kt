/*
 * Captures every argument of a booking form section plus two changed-flag words. When invoked with
 * a composer, it calls BookingFormSection again with exactly those captured values, so the section
 * can be redrawn from them alone.
 */
package app.ui.hotel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renroro.app.data.model.HotelRoom
import kotlin.jvm.internal.Lambda

public class HotelRoomRow(
    val room: HotelRoom,
    val roomName: String,
    val roomType: String,
    val maxGuests: Int,
    val bedType: String,
    val price: String,
    val currency: String,
    val imageUrl: String,
    val available: Boolean,
    val description: String,
    val onPhotoClick: (Any?) -> Unit,
    val onDetailsClick: (Any?) -> Unit,
    val onAmenitiesClick: (Any?) -> Unit,
    val onPriceClick: (Any?) -> Unit,
    val onCancelClick: (Any?) -> Unit,
    val onModifyClick: (Any?) -> Unit,
    val onShareClick: (Any?) -> Unit,
    val onBookClick: () -> Unit,
    val onWaitlistClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming Int is not used; the flags come from changedFlags and changedFlags2, captured
     * at construction.
     */
    public override fun invoke(composer: Composer, i: Int) {
        // The lowest bit is set on the first flags word before it goes through updateChangedFlags,
        // so captured flags of 6 are passed as 7; the second word goes through updateChangedFlags
        // only.
        BookingFormSection(
            this.room,
            this.roomName,
            this.roomType,
            this.maxGuests,
            this.bedType,
            this.price,
            this.currency,
            this.imageUrl,
            this.available,
            this.description,
            this.onPhotoClick,
            this.onDetailsClick,
            this.onAmenitiesClick,
            this.onPriceClick,
            this.onCancelClick,
            this.onModifyClick,
            this.onShareClick,
            this.onBookClick,
            this.onWaitlistClick,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            updateChangedFlags(this.changedFlags2)
        )
    }
}
