/*
 * Turns the booking form's current state into one call of the booking callback when it is invoked
 * as a no-argument action.
 */
package app.ui.hotel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.HotelRoom

class HotelBookingSubmitAction(
  private val onBook: (Int, String, String, Int, String, String, String, String?) -> Unit,
  private val selectedRoom: MutableState<HotelRoom?>,
  private val guestName: MutableState<String>,
  private val checkInDate: MutableState<String>,
  private val guestCount: MutableIntState,
  private val guestEmail: MutableState<String>,
  private val guestPhone: MutableState<String>,
  private val specialRequests: MutableState<String>,
  private val notes: MutableState<String>,
) : () -> Unit {
  /**
   * Every state is read at call time, so the latest entries are submitted. selectedRoom must be
   * non-null, or the double-bang throws. Blank notes such as "  " are sent as null.
   */
  override operator fun invoke() {
    onBook(
      selectedRoom.value!!.id,
      guestName.value,
      checkInDate.value,
      guestCount.intValue,
      guestEmail.value,
      guestPhone.value,
      specialRequests.value,
      notes.value.ifBlank { null },
    )
  }
}
