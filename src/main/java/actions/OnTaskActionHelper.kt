package actions

import com.renroro.app.data.model.SellerTask

/**
 * Click on a store setup task of the seller dashboard ([kind] 5): opens the screen where the task is done.
 * Product, photo and sale tasks open the products, review tasks the reviews, shop tasks the settings.
 */
class OnTaskActionHelper(
    private val task: SellerTask,
    private val onSettings: () -> Unit,
    private val onProducts: () -> Unit,
    private val onReviews: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val key = task.key.lowercase()
        when {
            "product" in key || "photo" in key || "sale" in key -> onProducts()
            "review" in key -> onReviews()
            else -> onSettings()
        }
    }
}
