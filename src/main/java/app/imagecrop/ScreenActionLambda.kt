/*
 * Runs one of seven click branches chosen by caseIndex, each reading or writing the captured
 * Compose states and then handing values to a view model or to a callback held in owner or
 * extraState. Fields are loosely typed and cast per case, so a caller must supply the types its
 * case expects or a ClassCastException is thrown. Any index outside 0 to 5 takes the order-placing
 * branch.
 */
package app.imagecrop

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui.hotel.HotelListComposables
import com.renroro.app.data.model.OrderDetail
import com.renroro.app.ui.screens.account.SupportViewModel
import com.renroro.app.ui.viewmodel.TopupViewModel
import kotlin.jvm.internal.Lambda

/** Click action shared by several screens; [caseIndex] selects which action runs. */
class ScreenActionLambda(
    private val owner: Any,
    private val textState: MutableState<Any?>,
    private val extraState: Any,
    private val queryState: MutableState<Any?>,
    private val priorityState: MutableState<Any?>,
    private val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Takes extraState before textState and swaps them back, so both argument orders fill the same
     * fields.
     */
    constructor(
        owner: Any,
        extraState: Any,
        textState: MutableState<Any?>,
        queryState: MutableState<Any?>,
        priorityState: MutableState<Any?>,
        caseIndex: Int,
    ) : this(owner, textState, extraState, queryState, priorityState, caseIndex)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Stores the chosen ratio and resets the three float states to 1, 0 and 0.
                textState.value = owner as AspectRatio
                (extraState as MutableFloatState).floatValue = 1.0f
                (queryState as MutableFloatState).floatValue = 0.0f
                (priorityState as MutableFloatState).floatValue = 0.0f
            }
            1 -> {
                val model = owner as SupportViewModel
                val subject = textState.value as String
                val message = (extraState as MutableState<*>).value as String
                val categoryText = queryState.value as String
                // Blank or empty category text is sent as "other"; subject, message and priority
                // pass unchecked.
                val category = if (categoryText.isBlank()) "other" else categoryText
                val priority = priorityState.value as String
                model.createTicket(subject, message, category, priority)
            }
            2 -> {
                val defaultIndex = HotelListComposables.defaultIndex
                // Clears the text state, then calls the owner callback with null first and the
                // other three current values.
                textState.value = null
                (owner as (Any?, Any?, Any?, Any?) -> Any?).invoke(
                    null,
                    (extraState as MutableState<*>).value as Int?,
                    queryState.value as String?,
                    priorityState.value as String?,
                )
            }
            3 -> {
                val imageBytes = textState.value as ByteArray?
                if (imageBytes != null) {
                    val onSubmit = owner as (Any?, Any?, Any?, Any?) -> Any?
                    val orderNumber = (extraState as OrderDetail).orderNumber
                    val queryText = queryState.value as String
                    val query = if (queryText.isBlank()) null else queryText
                    val priorityText = priorityState.value as String
                    onSubmit.invoke(orderNumber, imageBytes, query, if (!priorityText.isBlank()) priorityText else null)
                }
            }
            4 -> {
                // The callback gets the updated value, so after a toggle off it receives null with
                // the current query and priority.
                val current = textState.value as String?
                val option = owner as String
                // Selecting the already selected option clears the selection
                textState.value = if (current != option) option else null
                (extraState as (Any?, Any?, Any?) -> Any?).invoke(
                    textState.value as String?,
                    queryState.value as String?,
                    priorityState.value as String?,
                )
            }
            5 -> {
                // Clears text and sets extraState false before the callback, which gets null as
                // its second argument.
                textState.value = null
                (extraState as MutableState<Any?>).value = false
                (owner as (Any?, Any?, Any?) -> Any?).invoke(
                    queryState.value as String?,
                    null,
                    priorityState.value as String?,
                )
            }
            else -> {
                // Sets textState false first; blank query text is sent as null while priority
                // passes as-is.
                textState.value = false
                val model = owner as TopupViewModel
                val extraText = (extraState as MutableState<*>).value as String
                val queryText = queryState.value as String
                model.placeOrder(
                    extraText,
                    if (!queryText.isBlank()) queryText else null,
                    priorityState.value as String,
                )
            }
        }
    }
}
