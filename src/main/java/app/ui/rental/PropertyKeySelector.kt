package app.ui.rental

import com.renroro.app.data.model.Property
import com.renroro.app.data.model.PropertyImage

// Lazy list keys: kinds 0 and 6 prefix the property id, kind 2 uses the image id, other kinds give no key
class PropertyKeySelector(private val kind: Int) : (Any?) -> Any? {
    companion object {
        val simKeySelector = PropertyKeySelector(0)
        val featKeySelector = PropertyKeySelector(1)
        val imageKeySelector = PropertyKeySelector(2)
        val nullKeySelector3 = PropertyKeySelector(3)
        val nullKeySelector4 = PropertyKeySelector(4)
        val nullKeySelector5 = PropertyKeySelector(5)
        val featuredKeySelector = PropertyKeySelector(6)
        val nullKeySelector7 = PropertyKeySelector(7)
        /**
         * key and contentType are aliases of existing instances, so contentType always yields
         * null.
         */
        val key = featuredKeySelector
        val contentType = nullKeySelector7
    }
    /**
     * The prefixes keep keys distinct if the same property id appears as both a sim and a feat
     * item in one lazy list.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> "sim_" + (it as Property).id; 2 -> (it as PropertyImage).id
        6 -> "feat_" + (it as Property).id; else -> null
    }
}
