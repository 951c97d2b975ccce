/*
 * Re-invokes one of twelve two-argument composables with the two values it captured, so a
 * recompose scope can restart that call on its own. The runtime calls invoke with a composer, and
 * the kind fixed at construction picks the target. The stored changed flags are passed on with the
 * force bit set. Each captured value is cast back to the parameter type the chosen composable
 * expects.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.account.AccountScreenKt
import app.ui.account.SupportScreens
import app.ui.account.SwitchAccountScreenKt
import app.ui.dialogs.DialogComposables
import app.ui.garagesale.GarageSaleCard
import app.ui.home.HomeScreenKt
import app.ui.order.OrderListScreenKt
import app.ui.seller.SellerDashboardScreenKt
import app.ui.seller.SellerRegisterScreenKt
import app.ui.theme.RenroroColorScheme as AccountCardStyle
import app.ui.topup.TopupScreenKt
import com.renroro.app.data.model.Auction
import com.renroro.app.data.model.Category
import com.renroro.app.data.model.GarageSale
import com.renroro.app.data.model.Order
import com.renroro.app.data.model.SellerTask
import com.renroro.app.data.model.SupportTicket
import com.renroro.app.data.model.TopupOrder
import com.renroro.app.data.model.User
import kotlin.jvm.internal.Lambda

// Recomposition entry for a two-argument composable; [kind] selects which one runs.
class ListContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming integer is ignored; only the flags saved when the scope was created are
     * forwarded.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 0 marks the restart as forced, so the target body runs instead of skipping
        // on unchanged arguments.
        val updated = updateChangedFlags(changedFlags or 1)
        when (kind) {
            // A first or second value of the wrong runtime type throws ClassCastException here;
            // generic element types such as those of List<*> are not checked.
            0 -> DialogComposables.VisibleEntriesEffect(first as List<*>, second as Collection<*>, composer, updated)

            1 -> AccountScreenKt.MenuSection(first as String, second as Function3<*, *, *, *>, composer, updated)

            2 -> SupportScreens.ticketCard(first as SupportTicket, second as () -> Unit, composer, updated)

            3 -> SwitchAccountScreenKt.CurrentAccountCard(first as User, second as AccountCardStyle, composer, updated)

            4 -> GarageSaleCard.GarageSaleCard(first as GarageSale, second as () -> Unit, composer, updated)

            5 -> HomeScreenKt.AuctionCard(first as Auction, second as () -> Unit, composer, updated)

            6 -> HomeScreenKt.BannerCarousel(first as List<*>, second as Function1<*, *>, composer, updated)

            7 -> HomeScreenKt.CategoryChip(first as Category, second as () -> Unit, composer, updated)

            8 -> OrderListScreenKt.OrderCard(first as Order, second as () -> Unit, composer, updated)

            9 -> SellerDashboardScreenKt.TaskRow(first as SellerTask, second as () -> Unit, composer, updated)

            // Any kind above 10, or a negative kind, falls through to the top-up order row below.
            10 -> SellerRegisterScreenKt.BenefitBadge(first as ImageVector, second as String, composer, updated)

            else -> TopupScreenKt.TopupOrderRow(first as TopupOrder, second as String, composer, updated)
        }
    }
}
