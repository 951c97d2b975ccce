/*
 * Whatever mode holds, invoking the handler calls onSlugClick with the captured property's slug.
 */
package app.ui.rental

import com.renroro.app.data.model.Property

class SlugClickHandler(
    private val onSlugClick: (String) -> Unit,
    private val property: Property,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            else -> onSlugClick(property.slug)
        }
    }
}
