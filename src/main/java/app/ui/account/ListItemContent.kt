package app.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renroro.app.data.model.AppNotification
import com.renroro.app.data.model.SupportTicket
import com.renroro.app.ui.screens.account.TicketCard
import app.ui.garagesale.GarageSaleCard
import com.renroro.app.data.model.GarageSale
import app.ui.order.OrderCard
import com.renroro.app.data.model.Order

/**
 * The body of one lazy-list item, drawn from [items] at the item's index; [kind] selects the list
 * (2: the garage sales, a click hands the sale's slug to [callback]).
 */
class ListItemContent(private val kind: Int, private val items: List<*>, private val callback: Any?) : (Int) -> Any {
    // 23, 24 (the similar hotels' key and content type): [callback] is the selector applied to the item at the index
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (callback as (Any?) -> Any?)(items[index]) ?: Unit

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            // 0: the notifications, a click hands the notification's id to [callback] (marks it read)
            0 -> {
                val notification = items[index] as AppNotification
                NotificationCard(notification) { (callback as (Any?) -> Any?)(notification.id) }
            }
            // 1: the support tickets, a click hands the ticket's number to [callback] (opens it)
            1 -> {
                val ticket = items[index] as SupportTicket
                TicketCard(ticket) { (callback as (Any?) -> Any?)(ticket.ticketNumber) }
            }
            2 -> {
                val sale = items[index] as GarageSale
                GarageSaleCard(sale) { (callback as (Any?) -> Any?)(sale.slug) }
            }
            // 3, 4, 7: the home screen's news, categories and auctions rows
            // (a click hands the article's URL, the category's slug or the auction's id to [callback])
            3 -> app.ui.home.HomeNewsItem(items[index] as com.renroro.app.data.model.NewsArticle, callback as (String) -> Unit)
            4 -> app.ui.home.HomeCategoryItem(items[index] as com.renroro.app.data.model.Category, callback as (String) -> Unit)
            7 -> app.ui.home.HomeAuctionItem(items[index] as com.renroro.app.data.model.Auction, callback as (String) -> Unit)
            // 9: the hotel list's featured hotels; 13, 14: the rental detail's similar and the rental list's
            // featured properties (a click hands the hotel's or the property's slug to [callback])
            9 -> app.ui.hotel.HotelRowCard(items, index, callback as (String) -> Unit)
            13, 14 -> app.ui.rental.PropertyRowCard(items, index, callback as (String) -> Unit)
            // 11: the buyer's orders, a click hands the order number to [callback]
            11 -> {
                val order = items[index] as Order
                OrderCard(order) { (callback as (Any?) -> Any?)(order.orderNumber) }
            }
        }
    }

    // 12: the product list's grid, a click hands the product's slug to [callback]
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int) {
        app.ui.product.ProductGridItem(items[index] as com.renroro.app.data.model.Product, callback as (String) -> Unit)
    }
}
