package app.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.AddAddressRequest

// kind 0 submits an address request; any other kind submits the trimmed text on a keyboard action
class AddAddressAction(
    val onSubmit: (Any?) -> Unit,
    val textState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Any value other than an AddAddressRequest throws ClassCastException.
                val request = value as AddAddressRequest
                onSubmit(request)
                // For kind 0 the shared state holds a flag, not text, and is set to false after
                // each submit.
                textState.value = false
            }
            else -> {
                // Other kinds expect the state to hold a String; blank or whitespace-only text is
                // dropped without calling onSubmit.
                if (!(textState.value as String).isBlank()) {
                    onSubmit((textState.value as String).trim().toString())
                }
            }
        }
    }
}
