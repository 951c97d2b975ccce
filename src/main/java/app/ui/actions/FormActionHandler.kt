/*
 * Adapts an untyped three-argument callback to one of three view model calls, casting each
 * argument to String? before dispatch.
 */
package app.ui.actions

import androidx.lifecycle.ViewModel
import com.renroro.app.ui.viewmodel.AccountViewModel
import com.renroro.app.ui.viewmodel.RentalViewModel
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel

class FormActionHandler(private val target: ViewModel, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    // kind picks the view model the three form values go to
    fun dispatch(a: String?, b: String?, c: String?) = when (kind) {
        // Profile updates need all three values; a null throws at `!!`. Linked accounts accept a
        // null third value, and rentals take every value as an optional filter.
        0 -> (target as AccountViewModel).updateProfile(a!!, b!!, c!!)
        1 -> (target as SwitchAccountViewModel).addLinkedAccount(a!!, b!!, c)
        else -> (target as RentalViewModel).loadRentals(type = a, district = b, sort = c)
    }

    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Unit =
        dispatch(a1 as String?, a2 as String?, a3 as String?)
}
