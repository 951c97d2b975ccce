/*
 * Re-runs one of seven composables when Compose restarts a group. Each call rebuilds change flags
 * from the captured flags and dispatches on kind: kinds 0 to 5 each pick one composable, and any
 * other value falls through to the seller product card. The four Any? fields hold different types
 * for each kind, so every branch casts them in its own target's parameter order.
 */
package app.imagecrop

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.account.NotificationsScreen
import app.ui.account.supportScreen
import app.ui.seller.QuickActionChip
import app.ui.seller.SellerProductCard
import news.NewsScreen
import com.renroro.app.data.model.Product
import com.renroro.app.data.model.SellerProduct
import com.renroro.app.ui.screens.account.SupportViewModel
import com.renroro.app.ui.viewmodel.NewsUiState
import com.renroro.app.ui.viewmodel.NotificationUiState

/**
 * Restart lambda: [kind] selects which screen or card composable is invoked again
 * with the captured arguments and updated change flags.
 */
internal class ContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val onAction: Any?,
    private val modifier: Any?,
    private val flags: Int,
    private val third: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed argument is not read, so the new flags come only from the captured flags field.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Setting the lowest bit before updateChangedFlags marks the call as forced, so the target
        // recomposes instead of skipping with its old values.
        val newFlag = updateChangedFlags(flags or 0x1)
        when (kind) {
            // Each cast fails at runtime if the object stored for this kind does not match it, and
            // only the kind 1 branch accepts a null first value.
            0 -> ProductCard(
                first as Product,
                onAction as () -> Unit,
                modifier as Modifier,
                second as () -> Unit,
                composer,
                newFlag,
                third,
            )
            // Here the modifier field carries the AspectRatio, not a Modifier.
            1 -> ImageCropperScreen(
                first as Uri?,
                second as (ByteArray) -> Unit,
                onAction as () -> Unit,
                modifier as AspectRatio,
                composer,
                newFlag,
                third,
            )
            2 -> NotificationsScreen(
                first as NotificationUiState,
                onAction as () -> Unit,
                second as () -> Unit,
                modifier as (Boolean) -> Unit,
                composer,
                newFlag,
                third,
            )
            // The argument order differs from the other branches: onAction, then second, then
            // first, with a view model in the modifier field.
            3 -> supportScreen(
                onAction as () -> Unit,
                second as () -> Unit,
                first as (String) -> Unit,
                modifier as SupportViewModel,
                composer,
                newFlag,
                third,
            )
            4 -> NewsScreen(
                first as NewsUiState,
                onAction as () -> Unit,
                second as (String) -> Unit,
                modifier as (String) -> Unit,
                composer,
                newFlag,
                third,
            )
            5 -> QuickActionChip(
                first as ImageVector,
                second as String,
                onAction as () -> Unit,
                modifier as Modifier,
                composer,
                newFlag,
                third,
            )
            else -> SellerProductCard(
                first as SellerProduct,
                onAction as () -> Unit,
                second as () -> Unit,
                modifier as Modifier,
                composer,
                newFlag,
                third,
            )
        }
    }
}
