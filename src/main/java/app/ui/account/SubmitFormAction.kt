/*
 * Builds one of two request objects from nine text states and passes it to onSubmit. Mode 0 makes
 * an address request with defaults for blank fields, and any other mode clears focus and makes a
 * seller-settings request from mostly trimmed text. What target must hold depends on the mode.
 */
package app.ui.account

import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.data.model.UpdateSellerSettingsRequest

class SubmitFormAction(
    private val mode: Int,
    private val onSubmit: (Any?) -> Unit,
    private val field1: MutableState<*>,
    private val field2: MutableState<*>,
    private val field3: MutableState<*>,
    private val field4: MutableState<*>,
    private val field5: MutableState<*>,
    private val field6: MutableState<*>,
    private val field7: MutableState<*>,
    private val field8: MutableState<*>,
    private val field9: MutableState<*>,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 submits a new address (target is the "default" flag state),
        // any other mode submits seller settings (target is the focus manager).
        when (mode) {
            0 -> {
                // Every cast here expects a String and throws ClassCastException otherwise; a
                // label of three spaces is blank and becomes "Home".
                val label = (field1.value as String).ifBlank { "Home" }
                // Address fields are kept as typed, with no trimming.
                val recipientName = field2.value as String
                val street = field3.value as String
                val barangay = field4.value as String
                // A blank building becomes null, while a blank label or region gets default text.
                val building = (field5.value as String).ifBlank { null }
                val city = field6.value as String
                val province = field7.value as String
                val region = (field8.value as String).ifBlank { "BN" }
                val zipCode = field9.value as String
                // In this mode target must be a MutableState holding a Boolean, or this cast
                // throws before onSubmit runs.
                val isDefault = (target as MutableState<*>).value as Boolean
                onSubmit(
                    AddAddressRequest(
                        label,
                        recipientName,
                        street,
                        barangay,
                        building,
                        city,
                        province,
                        region,
                        zipCode,
                        isDefault,
                    )
                )
            }
            else -> {
                (target as FocusManager).clearFocus()
                // Arguments are positional, so their order must match the request's parameters;
                // fields 6 and 9 go in untrimmed, so " x " stays as it is there but becomes "x" in
                // the other fields.
                onSubmit(
                    UpdateSellerSettingsRequest(
                        (field1.value as String).trim(),
                        (field2.value as String).trim(),
                        (field3.value as String).trim(),
                        (field4.value as String).trim(),
                        (field5.value as String).trim(),
                        field6.value as String,
                        (field7.value as String).trim(),
                        (field8.value as String).trim(),
                        field9.value as String,
                    )
                )
            }
        }
    }
}
