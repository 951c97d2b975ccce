/*
 * Runs a click as one of several actions chosen by kind. Each action casts the two captured values
 * to the types it needs, so a kind paired with the wrong values fails with a cast error when
 * clicked.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.actions.NavActionLambda
import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.TopupViewModel

/** A click action bound to two captured values; [kind] selects what it does with them. */
class BoundAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 3 opens the order route for the order number held in second.
            3 -> (first as NavHostController).navigate("order/$second", NavActionLambda.navAction8)
            // Kind 4 signs out first and only then navigates home.
            4 -> {
                (first as AuthViewModel).logout()
                (second as NavHostController).navigate("home", NavActionLambda.navAction23)
            }
            22 -> (first as TopupViewModel).selectService(second as TopupService)
            // Kind 16 reads the state's value at click time, not when the action was created. Any
            // other unlisted kind passes second to first as it is.
            16 -> (first as (Any?) -> Unit)((second as MutableState<*>).value)
            else -> (first as (Any?) -> Unit)(second)
        }
    }
}
