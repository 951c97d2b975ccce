/*
 * Click action for one menu choice: it stores signature as the selected value, closes the menu,
 * then passes the three current string states and signature to onSelect.
 */
package app.ui.hotel

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Lambda

class SortOptionSelectAction(
    val signature: Int,
    val selectedIndex: MutableState<Any?>,
    val menuExpanded: MutableState<Any?>,
    val textValue: MutableState<Any?>,
    val extraValue1: MutableState<Any?>,
    val extraValue2: MutableState<Any?>,
    val onSelect: (String?, Int?, String?, String?) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        selectedIndex.value = signature
        menuExpanded.value = false
        // Each of these states must hold a String or null; any other value makes the cast throw
        // before onSelect runs.
        val value1 = textValue.value as String?
        val value2 = extraValue1.value as String?
        val value3 = extraValue2.value as String?
        onSelect(value1, signature, value2, value3)
    }
}
