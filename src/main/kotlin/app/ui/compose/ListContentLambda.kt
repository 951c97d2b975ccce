/*
 * Dispatches to one of several two-argument composables chosen by kind, casting the untyped first
 * and second values to the types that composable expects. The caller must pair each kind with
 * arguments of matching types, or a cast throws ClassCastException during composition.
 * changedFlags is stored but never read. The file-level suppression allows calling the internal
 * PopulateVisibleList of navigation-compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.PopulateVisibleList
import app.ui.account.CurrentAccountCard
import app.ui.account.MenuSection
import app.ui.account.SupportScreens
import app.ui.garagesale.GarageSaleCard
import app.ui.home.AuctionCard
import app.ui.home.BannerCarousel
import app.ui.home.CategoryChip
import app.ui.order.OrderCard
import app.ui.seller.BenefitBadge
import app.ui.seller.TaskRow
import app.ui.theme.RenroroColorScheme as AccountCardStyle
import app.ui.topup.TopupOrderRow
import com.renroro.app.data.model.Auction
import com.renroro.app.data.model.Banner
import com.renroro.app.data.model.Category
import com.renroro.app.data.model.GarageSale
import com.renroro.app.data.model.Order
import com.renroro.app.data.model.SellerTask
import com.renroro.app.data.model.SupportTicket
import com.renroro.app.data.model.TopupOrder
import com.renroro.app.data.model.User

// Recomposition entry for a two-argument composable; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 10, negatives included, falls through to TopupOrderRow.
        when (kind) {
            // navigation-compose's DialogHost: the visible entries follow the lifecycle of the ones in transition
            0 -> (first as MutableList<NavBackStackEntry>).PopulateVisibleList(second as Collection<NavBackStackEntry>)

            // Kind 1 passes a section title and its column-scoped content to MenuSection.
            1 -> MenuSection(first as String, second as @Composable ColumnScope.() -> Unit)

            2 -> SupportScreens.ticketCard(first as SupportTicket, second as () -> Unit)

            // CurrentAccountCard's second argument is a color scheme object, imported under the
            // AccountCardStyle alias.
            3 -> CurrentAccountCard(first as User, second as AccountCardStyle)

            4 -> GarageSaleCard(first as GarageSale, second as () -> Unit)

            5 -> AuctionCard(first as Auction, second as () -> Unit)

            // BannerCarousel takes the whole banner list and a callback that receives the Banner.
            // The card kinds 2, 4, 5, 7, 8 and 9 take a callback with no argument instead.
            6 -> BannerCarousel(first as List<Banner>, second as (Banner) -> Unit)

            7 -> CategoryChip(first as Category, second as () -> Unit)

            8 -> OrderCard(first as Order, second as () -> Unit)

            9 -> TaskRow(first as SellerTask, second as () -> Unit)

            // Kind 10 is the only case whose two arguments are both display data: an ImageVector
            // and a String.
            10 -> BenefitBadge(first as ImageVector, second as String)

            else -> TopupOrderRow(first as TopupOrder, second as String)
        }
    }
}
