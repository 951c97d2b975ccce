package app.ui.account

import androidx.compose.runtime.MutableState
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlin.jvm.internal.Lambda

/**
 * mode 0: sends the text held in [state] as a reply when it is not blank.
 * any other mode: sets [state] (a Boolean flag) to false and closes the ticket.
 */
class SupportSubmitAction(
    val viewModel: SupportViewModel,
    val ticketNumber: String,
    val state: MutableState<*>,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke():Unit {
        when (mode) {
            0 -> {
                // Blank or whitespace-only text sends nothing. The state is not cleared in either
                // case, and a non-String value throws here.
                if (!(state.value as String).isBlank()) {
                    val message = state.value as String

                    viewModel.replyToTicket(
                        ticketNumber,
                        message
                    )
                }
            }

            else -> {
                // Modes other than 0 require a Boolean state. The flag is cleared before
                // closeTicket is called.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false

                viewModel.closeTicket(ticketNumber)
            }
        }
    }
}
