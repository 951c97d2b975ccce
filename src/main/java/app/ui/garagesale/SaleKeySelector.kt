package app.ui.garagesale

import com.renroro.app.data.model.GarageSale

/** Kind 0 returns the sale's id; any other kind returns null. */
class SaleKeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(sale: Any?): Any? = when (kind) {
        // The cast throws when sale is null or not a GarageSale.
        0 -> (sale as GarageSale).id
        else -> null
    }

    companion object {
        @JvmField
        val idSelector = SaleKeySelector(kind = 0)

        @JvmField
        val nullSelector = SaleKeySelector(kind = 1)
    }
}
