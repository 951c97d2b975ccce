/*
 * Routes calls to one of several actions chosen by the integer kind, applied to the held target.
 * The two-argument invoke casts the target and both arguments to the types a kind expects and
 * forwards them to a view-model call, returning Unit; any other kind folds a coroutine context
 * element into a running count checked against a SafeCollector's collect context. The composable
 * invoke renders a Text from a model object for kinds 0 and 6–9, and otherwise a retry Button.
 * Every branch casts unchecked, so a kind that does not match its target's type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.ui

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.topup.TopupRetryAction
import app.ui.topup.accentColor
import app.ui.topup.topupButtonContent

import com.renroro.app.data.model.CategoryMatch
import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.data.model.SellerCategory
import com.renroro.app.data.model.SellerProduct
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.CartViewModel
import com.renroro.app.ui.viewmodel.OrderViewModel
import com.renroro.app.ui.viewmodel.ProductViewModel
import com.renroro.app.ui.viewmodel.TopupViewModel
import com.renroro.app.ui.viewmodel.WalletViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * The two invoke overloads read kind independently, so a kind in 1–5 reaching the composable
 * invoke falls through to the Button branch, and kinds 0 or 6–9 reaching the two-argument invoke
 * take the context-fold branch.
 */
class ComposeActionLambda(
    val target: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit for kinds 1–5 and an Int count for every other kind.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            1 -> {
                val viewModel = target as AuthViewModel
                val email = first as String
                val password = second as String
                viewModel.login(email, password)
                Unit
            }
            2 -> {
                val viewModel = target as ProductViewModel
                // Going through Number lets an Int or a Long id arrive; the quantity may be null
                // and is forwarded unchanged.
                val productId = (first as Number).toInt()
                val quantity = second as Int?
                viewModel.addToCart(productId, quantity)
                Unit
            }
            3 -> {
                val viewModel = target as OrderViewModel
                val orderNum = first as String
                val reason = second as String
                viewModel.cancelOrder(orderNum, reason)
                Unit
            }
            4 -> {
                val viewModel = target as WalletViewModel
                // The amount is widened to Double, so an Int such as 50 becomes 50.0.
                val amount = (first as Number).toDouble()
                val method = second as String
                viewModel.topup(amount, method)
                Unit
            }
            5 -> {
                val viewModel = target as CartViewModel
                val itemId = (first as Number).toInt()
                val quantity = (second as Number).toInt()
                viewModel.updateQuantity(itemId, quantity)
                Unit
            }
            else -> {
                // Counts context elements shared with the collector; an emitting Job must descend from the collector's Job
                val count = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                // Null when the collector's context has no element under this key.
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    // The walk must land exactly on the collector's job; ending on null while the
                    // collector has a job, or on some job while it has none, throws.
                    if (emissionParentJob !== collectJob) {
                        val errorMessage = "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        throw IllegalStateException(errorMessage.toString())
                    }
                    // A Job counts only when the collector also has one: with count 2 and a
                    // collector job the result is 3, and with no job on either side it stays 2.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Any other element must be the very same instance the collector holds, so a
                    // missing element or an equal but distinct one yields Int.MIN_VALUE instead of
                    // count + 1.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(
                    text = (target as CategoryMatch).name
                )
            }
            6 -> {
                Text(
                    text = "Remove ${(target as LinkedAccount).fullName} from your linked accounts?"
                )
            }
            7 -> {
                val variant = target as ProductVariant
                Text(
                    text = variant.variantName + ": " + variant.variantValue
                )
            }
            8 -> {
                Text(
                    text = (target as SellerCategory).name
                )
            }
            9 -> {
                Text(
                    text = "Are you sure you want to delete \"${(target as SellerProduct).name}\"? This action cannot be undone."
                )
            }
            else -> {
                Button(
                    onClick = TopupRetryAction(target as TopupViewModel, 2),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = accentColor
                    ),
                    content = topupButtonContent
                )
            }
        }
    }
}
