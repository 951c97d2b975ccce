/*
 * Renders the booking form for a selected room as one lazy-list item, reading every field from
 * caller-owned state holders and writing each edit straight back to them. The class is itself a
 * function of item scope, composer and change flags, so a lazy list can invoke it directly. Field
 * values plus the view model's booking loading and error flags go to BookingFormSection. A
 * remembered HotelBookingSubmitAction receives the same holders for submission.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import app.ui.account.StateSetterLambda

/**
 * Every holder is shared with the caller, so edits here are visible wherever those states are
 * read.
 */
class HotelDetailRoomsItem(
  private val uiState: HotelDetailUiState,
  private val onBook: (Int, String, String, Int, String, String, String, String?) -> Unit,
  private val selectedRoomState: MutableState<HotelRoom?>,
  private val guestNameState: MutableState<String>,
  private val checkInState: MutableState<String>,
  private val guestCountState: MutableIntState,
  private val guestEmailState: MutableState<String>,
  private val guestPhoneState: MutableState<String>,
  private val specialRequestsState: MutableState<String>,
  private val notesState: MutableState<String>,
  private val onRoomsState: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
  @Composable
  override operator fun invoke(
    item: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // The body is skipped only when the masked change flags equal 16 and the composer reports it
    // may skip.
    if ((changed and 0x51 == 16) && composer.skipping) {
      composer.skipToGroupEnd()
    }
    else {
      if (isTraceInProgress()) {
        traceEventStart(
          -1038703303,
          changed,
          -1,
          "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:362)",
        )
      }
      // The non-null assertion on the selected room means this item must only be composed after a
      // room is chosen, or it throws.
      BookingFormSection(
        selectedRoom = selectedRoomState.value!!,
        guestName = guestNameState.value,
        checkInDate = checkInState.value,
        guestCount = guestCountState.intValue,
        guestEmail = guestEmailState.value,
        guestPhone = guestPhoneState.value,
        specialRequests = specialRequestsState.value,
        notes = notesState.value,
        isBookingLoading = uiState.bookingLoading,
        bookingError = uiState.bookingError,
        onGuestNameChange = { guestNameState.value = it },
        onCheckInDateChange = { checkInState.value = it },
        onGuestCountChange = { guestCountState.value = it },
        onGuestEmailChange = { guestEmailState.value = it },
        onGuestPhoneChange = { guestPhoneState.value = it },
        onSpecialRequestsChange = { specialRequestsState.value = it },
        onNotesChange = { notesState.value = it },
        onClearRoom = remember { StateSetterLambda(onRoomsState, 19) },
        onSubmit =
          remember(onBook) {
            // Keyed on onBook, so a new callback rebuilds the action; it gets the state holders
            // themselves, not their current values.
            HotelBookingSubmitAction(
              onBook,
              selectedRoomState,
              guestNameState,
              checkInState,
              guestCountState,
              guestEmailState,
              guestPhoneState,
              specialRequestsState,
              notesState,
            )
          },
      )
      // Closes the trace section opened above, under the same tracing check, so start and end stay
      // paired.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
