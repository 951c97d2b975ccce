package scheduling

import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.SellerReview

// A click action bound to four captured values; kind 7 sends the reply typed for a seller review and closes its reply field,
// kind 2 closes the memory match's result card
class ActionRunner(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            // the memory match's result card closes: messages cleared, stats (and game token) loaded again
            (first as () -> Unit)()
            (second as () -> Unit)()
            (third as MutableState<Boolean>).value = false
            (fourth as MutableState<Boolean>).value = false
            return
        }
        val reply = third as MutableState<String?>
        (first as (Any?, Any?) -> Any?)((second as SellerReview).id, reply.value ?: "")
        (fourth as MutableState<Int?>).value = null
        reply.value = ""
    }
}
