/*
 * Fills the booking form's lazy item with the current values of the screen's hoisted booking
 * states. It also passes setter lambdas that write straight back into those states, so an edit in
 * the form recomposes this item with the new value. Submitting goes through a remembered submit
 * action built from onBook and the state holders themselves rather than from their current values.
 * Hiding the form goes through a remembered StateSetterLambda bound to showFormState.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import app.ui.account.StateSetterLambda

// The booking form item of the hotel detail, shown under the rooms once a room is picked
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:362)
@Suppress("UNCHECKED_CAST")
class HotelDetailRoomsItem(
  private val uiState: HotelDetailUiState,
  private val onBook: (Int, String, String, Int, String, String, String, String?) -> Unit,
  private val selectedRoomState: MutableState<HotelRoom?>,
  private val checkInState: MutableState<String>,
  private val checkOutState: MutableState<String>,
  private val guestCountState: MutableIntState,
  private val guestNameState: MutableState<String>,
  private val guestEmailState: MutableState<String>,
  private val guestPhoneState: MutableState<String>,
  private val specialRequestsState: MutableState<String>,
  private val showFormState: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
    // Reading each state's value here subscribes this item to it. selectedRoomState.value!! throws
    // a NullPointerException when no room is selected, so this item must only be emitted while a
    // room is set.
    BookingFormSection(
      selectedRoomState.value!!,
      checkInState.value,
      checkOutState.value,
      guestCountState.intValue,
      guestNameState.value,
      guestEmailState.value,
      guestPhoneState.value,
      specialRequestsState.value,
      uiState.bookingLoading,
      uiState.bookingError,
      { checkInState.value = it },
      { checkOutState.value = it },
      { guestCountState.intValue = it },
      { guestNameState.value = it },
      { guestEmailState.value = it },
      { guestPhoneState.value = it },
      { specialRequestsState.value = it },
      remember { StateSetterLambda(showFormState as MutableState<Any?>, 19) },
      remember(onBook) {
        // Keyed on onBook, so a new callback from the caller rebuilds the action. The state
        // holders are the same objects across recompositions, so they need no key.
        HotelBookingSubmitAction(
          onBook,
          selectedRoomState,
          checkInState,
          checkOutState,
          guestCountState,
          guestNameState,
          guestEmailState,
          guestPhoneState,
          specialRequestsState,
        )
      },
    )
  }
}
