// The shop's endpoints of the API stand-in (StubApiServer): sign-in, catalogue, cart, checkout, orders, account,
// wallet, linked accounts and support tickets.
package com.renroro.stub

import com.renroro.app.data.model.*
import java.time.LocalDate

val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

fun Call.validEmail(name: String = "email") = need(name).lowercase().also { if (!EMAIL.matches(it)) fail("The ${name.replace('_', ' ')} must be a valid email address.") }
fun Call.rating() = (int("rating") ?: fail("The rating field is required.")).also { if (it !in 1..5) fail("The rating must be between 1 and 5.") }
fun shortName(a: Account) = "${a.firstName} ${a.lastName.take(1)}.".trim()

fun Routes.shopRoutes(s: ShopState) {
    // ── Auth ──────────────────────────────────────────────────────────────────
    post("register") {
        val first = need("first_name"); val last = need("last_name"); val username = need("username")
        val email = validEmail(); val password = need("password")
        if (password.length < 8) fail("The password must be at least 8 characters.")
        if (s.accounts.values.any { it.email == email }) fail("The email has already been taken.")
        if (s.accounts.values.any { it.username.equals(username, true) }) fail("The username has already been taken.")
        val a = Account(s.next("user"), first, last, email, password, username, null, 0.0, stamp()).also { s.accounts[it.id] = it }
        s.notify(a, "system", "Welcome to Renroro", "Hi $first, your account is ready.")
        AuthResponse(true, "Registration successful.", s.issueToken(a), s.user(a))
    }
    post("login") {
        val email = need("email").lowercase(); val password = need("password")
        val a = s.accounts.values.find { it.email == email && it.password == password } ?: fail("Invalid email or password.", 401)
        AuthResponse(true, "Login successful.", s.issueToken(a), s.user(a))
    }
    post("logout") { me; s.tokens.remove(token); ApiResponse(true, "Logged out.") }

    // ── Home, products, categories, reviews ───────────────────────────────────
    fun live() = s.products.filter { it.status == "active" }
    get("home") {
        val list = live()
        val tags = list.flatMap { it.tags.split(',') }.map(String::trim).filter(String::isNotEmpty).groupingBy { it }.eachCount()
        HomeResponse(true, list.filter { it.featured }.map(s::product), list.sortedByDescending { it.id }.take(8).map(s::product),
            list.sortedByDescending { it.views + 10 * it.sales }.take(8).map(s::product), s.categories.filter { it.parentId == null }.map(s::category),
            tags.entries.sortedByDescending { it.value }.take(10).map { PopularTag(it.key, it.value) }, emptyList(),
            HomeStats(list.size, s.accounts.values.count { it.shop != null }), s.banners, s.news.take(4))
    }
    get("products") {
        val category = q("category")?.let { slug -> s.categories.find { it.slug == slug } ?: fail("Category not found.", 404) }
        val text = q("q")?.lowercase()
        val list = live().filter { p ->
            // The text matches the name, description, tags, or the category's (or its parent's) name
            (text == null || s.categoryOf(p).let { c -> listOfNotNull(p.name, p.description, p.tags, c?.name,
                s.categories.find { it.id == c?.parentId }?.name) }.any { text in it.lowercase() }) &&
                (category == null || p.categoryId == category.id || s.categories.any { it.id == p.categoryId && it.parentId == category.id }) &&
                p.price >= (qDbl("min_price") ?: 0.0) && p.price <= (qDbl("max_price") ?: Double.MAX_VALUE)
        }
        val sorted = when (q("sort")) {
            "price_low" -> list.sortedBy { it.price }
            "price_high" -> list.sortedByDescending { it.price }
            "popular" -> list.sortedByDescending { it.views + 10 * it.sales }
            "rating" -> list.sortedByDescending { avg(s.reviewsOf(listOf(it.id)).map(Rev::rating)) }
            else -> list.sortedByDescending { it.id }
        }
        val (items, pagination) = paged(sorted, page)
        ProductListResponse(true, items.map(s::product), pagination)
    }
    get("products/{slug}") {
        val p = live().find { it.slug == path("slug") } ?: fail("Product not found.", 404)
        p.views++
        ProductDetailResponse(true, s.product(p), p.images.map { ProductImage(it.id, it.url.removePrefix("${s.origin}/"), p.name, it.isPrimary, it.url) },
            p.variants, s.reviewsOf(listOf(p.id)).map { Review(it.rating, it.title, it.comment, it.createdAt, it.name) }, p.questions,
            account?.wishlist?.contains(p.id) == true, null)
    }
    get("categories") { CategoryListResponse(true, s.categories.map(s::category)) }
    get("banners") { BannerListResponse(true, s.banners) }
    post("review") {
        val a = me; val p = s.prod(int("product_id") ?: fail("The product id field is required."))
        val rating = rating(); val comment = need("comment")
        if (s.reviews.any { it.productId == p.id && it.userId == a.id }) fail("You have already reviewed this product.")
        s.reviews += Rev(s.next("review"), p.id, a.id, shortName(a), rating, str("title"), comment)
        s.notify(s.seller(p), "review", "New review", "${a.firstName} rated ${p.name} $rating/5.")
        ApiResponse(true, "Thank you for your review.")
    }

    // ── Cart, wishlist ────────────────────────────────────────────────────────
    fun count(a: Account) = a.cart.sumOf { it.quantity }
    get("cart") { s.cart(me) }
    post("cart/add") {
        val a = me; val p = s.prod(int("product_id") ?: fail("The product id field is required."))
        if (p.status != "active") fail("This product is not available.")
        val quantity = int("quantity") ?: 1; val variantId = int("variant_id")
        if (quantity < 1) fail("The quantity must be at least 1.")
        if (variantId != null && p.variants.none { it.id == variantId }) fail("The selected variant is invalid.")
        val line = a.cart.find { it.productId == p.id && it.variantId == variantId }
        val total = (line?.quantity ?: 0) + quantity
        if (!p.isDigital && total > p.stock) fail("Only ${p.stock} left in stock.")
        if (line != null) line.quantity = total else a.cart += CartLine(s.next("cart"), p.id, variantId, quantity)
        CartActionResponse(true, "Added to cart.", count(a))
    }
    post("cart/update") {
        val a = me; val id = int("cart_id"); val line = a.cart.find { it.id == id } ?: fail("Cart item not found.", 404)
        val quantity = int("quantity") ?: fail("The quantity field is required.")
        val p = s.prod(line.productId)
        if (!p.isDigital && quantity > p.stock) fail("Only ${p.stock} left in stock.")
        if (quantity < 1) a.cart.remove(line) else line.quantity = quantity
        CartActionResponse(true, "Cart updated.", count(a))
    }
    post("cart/remove") {
        val a = me; val id = int("cart_id")
        if (!a.cart.removeIf { it.id == id }) fail("Cart item not found.", 404)
        CartActionResponse(true, "Item removed.", count(a))
    }
    get("wishlist") {
        WishlistResponse(true, me.wishlist.map { id ->
            val p = s.prod(id); val m = s.product(p)
            WishlistItem(id, p.id, p.name, p.slug, p.price, p.comparePrice, p.stock, p.isDigital, m.avgRating, m.totalReviews, m.image, m.shopName)
        })
    }
    post("wishlist/toggle") {
        val a = me; val p = s.prod(int("product_id") ?: fail("The product id field is required."))
        val added = !a.wishlist.remove(p.id)
        if (added) a.wishlist += p.id
        WishlistToggleResponse(true, added, if (added) "Added to wishlist." else "Removed from wishlist.")
    }

    // ── Checkout, orders ──────────────────────────────────────────────────────
    get("payment-methods") { PaymentMethodsResponse(true, s.paymentMethods) }
    post("checkout") {
        val a = me; val addressId = int("address_id")
        val address = a.addresses.find { it.id == addressId } ?: fail("Please choose a delivery address.")
        val shipping = need("shipping_method"); val code = need("payment_method")
        val method = s.paymentMethods.find { it.code == code } ?: fail("The selected payment method is invalid.")
        val shippingFee = when (shipping) { "standard" -> 0.0; "express" -> 8.0; else -> fail("The selected shipping method is invalid.") }
        if (a.cart.isEmpty()) fail("Your cart is empty.")
        val lines = a.cart.map { l ->
            val p = s.prod(l.productId); val v = p.variants.find { it.id == l.variantId }
            if (!p.isDigital && l.quantity > p.stock) fail("Only ${p.stock} of ${p.name} left in stock.")
            Line(p.id, p.sellerId, p.name, p.slug, v?.let { "${it.variantName}: ${it.variantValue}" }, l.quantity, s.unitPrice(p, v), s.imageOf(p))
        }
        val id = s.next("order")
        val o = ShopOrder(id, "RR${100000 + id}", a.id, lines, address, shipping, shippingFee, method.code, str("buyer_notes"))
        method.maxAmount?.let { if (o.total > it) fail("${method.name} is available for orders up to B$%.2f.".format(it)) }
        if (method.type == "wallet" && a.wallet < o.total) fail("Insufficient wallet balance.")
        o.move("pending_payment", "Order placed.")
        when (method.type) {
            "wallet" -> { s.credit(a, -o.total, "purchase", "Payment for order ${o.number}"); o.paymentStatus = "paid"; o.move("paid", "Paid from wallet.") }
            "cod" -> o.move("processing", "Cash on delivery.")
        }
        for (l in a.cart) s.prod(l.productId).let { if (!it.isDigital) it.stock -= l.quantity; it.sales += l.quantity }
        a.cart.clear(); s.orders += o
        s.notify(a, "order_placed", "Order placed", "Your order ${o.number} (B$%.2f) was placed.".format(o.total))
        lines.map { it.sellerId }.distinct().forEach { s.notify(s.accounts.getValue(it), "order_new", "New order", "You have a new order ${o.number}.") }
        mapOf("success" to true, "message" to "Order placed.", "order_number" to o.number, "order_id" to o.id, "total" to o.total, "status" to o.status,
            "payment_info" to PaymentInfo(method.name, method.code, method.type, method.icon, method.instructions, method.fields, method.type == "wallet", method.qrImage))
    }
    fun Call.ownOrder() = s.orders.find { it.number == path("orderNumber") && it.buyerId == me.id } ?: fail("Order not found.", 404)
    get("orders") {
        val a = me; val status = q("status")
        val (items, pagination) = paged(s.orders.filter { it.buyerId == a.id && (status == null || it.status == status) }.sortedByDescending { it.id }, page, 10)
        OrderListResponse(true, items.map(s::order), pagination)
    }
    get("orders/{orderNumber}") { s.orderDetail(ownOrder()) }
    get("orders/{orderNumber}/tracking") { s.orderDetail(ownOrder()) }
    post("orders/{orderNumber}/cancel") {
        val o = ownOrder(); val reason = need("reason")
        if (o.status !in listOf("pending_payment", "paid")) fail("This order can no longer be cancelled.")
        s.cancel(o, reason)
        ApiResponse(true, "Order cancelled.")
    }
    post("orders/{orderNumber}/payment-proof") {
        val o = ownOrder()
        val file = files.firstOrNull { it.name == "payment_proof" } ?: fail("The payment proof field is required.")
        if (o.status != "pending_payment") fail("This order does not await payment.")
        if (file.bytes.isEmpty()) fail("The payment proof is empty.")
        o.proof = s.upload("payment-proofs/${o.number}-${s.next("upload")}.jpg", file.bytes); o.proofAt = stamp()
        o.reference = str("payment_reference"); o.proofNote = str("payment_proof_note"); o.paymentStatus = "awaiting_verification"
        o.history += OrderHistory(o.status, label(o.status), "Payment proof uploaded.", stamp())
        ApiResponse(true, "Payment proof uploaded. We will verify it shortly.")
    }

    // ── Profile, addresses, notifications ─────────────────────────────────────
    get("profile") { ProfileResponse(true, s.user(me), null) }
    post("profile/update") {
        val a = me; val first = need("first_name"); val last = need("last_name")
        a.firstName = first; a.lastName = last; a.phone = str("phone") ?: a.phone
        ApiResponse(true, "Profile updated.")
    }
    get("addresses") { AddressListResponse(true, me.addresses.map(Addr::model)) }
    post("addresses") {
        val a = me; need("country_code")
        val address = Addr(s.next("address"), str("label") ?: "Home", need("recipient_name"), need("phone"), need("address_line1"),
            str("address_line2"), need("city"), need("postal_code"), need("country_name"), bool("is_default") == true || a.addresses.isEmpty())
        if (address.isDefault) a.addresses.forEach { it.isDefault = false }
        a.addresses += address
        ApiResponse(true, "Address saved.")
    }
    get("notifications") {
        val a = me
        NotificationListResponse(true, paged(a.notifications, page).first, a.notifications.count { !it.isRead })
    }
    post("notifications/read") {
        val a = me; val all = bool("all") == true; val id = int("id")
        if (!all && id == null) fail("The id field is required.")
        if (!all && a.notifications.none { it.id == id }) fail("Notification not found.", 404)
        a.notifications.replaceAll { if (all || it.id == id) it.copy(isRead = true) else it }
        ApiResponse(true, if (all) "All notifications marked as read." else "Notification marked as read.")
    }

    // ── Wallet, daily check-in ────────────────────────────────────────────────
    fun streak(a: Account) = a.checkins.lastOrNull()?.takeIf { dayOf(it.date)!! >= LocalDate.now().minusDays(1) }?.streak ?: 0
    fun checkin(a: Account) = CheckinInfo(a.checkins.any { dayOf(it.date) == LocalDate.now() }, streak(a), r2(a.checkins.sumOf { it.coins }))
    fun reward(streak: Int) = r2(0.05 * minOf(streak, 7))
    get("wallet") { val a = me; WalletResponse(true, WalletInfo(a.wallet), a.transactions.take(10), checkin(a), null) }
    get("wallet/transactions") {
        val (items, pagination) = paged(me.transactions, page)
        WalletTransactionsResponse(true, items, pagination, null)
    }
    post("wallet/topup") {
        val a = me; val amount = dbl("amount") ?: fail("The amount field is required.")
        if (amount < 1 || amount > 5000) fail("The amount must be between 1 and 5000.")
        s.credit(a, amount, "topup", "Wallet top-up", str("payment_method") ?: "bank_transfer")
        WalletTopupResponse(true, "B$%.2f added to your wallet.".format(amount), a.wallet)
    }
    get("checkin/status") {
        val a = me; val info = checkin(a)
        mapOf("success" to true, "checked_in_today" to info.checkedInToday, "current_streak" to info.currentStreak,
            "total_coins_earned" to info.totalCoinsEarned, "next_reward" to reward(info.currentStreak + if (info.checkedInToday) 0 else 1),
            "history" to a.checkins.takeLast(7))
    }
    post("checkin") {
        val a = me; val info = checkin(a)
        if (info.checkedInToday) return@post CheckinResponse(false, "You have already checked in today.", 0.0, info.currentStreak, a.wallet, true)
        val streak = info.currentStreak + 1; val coins = reward(streak)
        a.checkins += CheckinDayInfo(LocalDate.now().toString(), coins, streak)
        s.credit(a, coins, "checkin", "Daily check-in, day $streak")
        CheckinResponse(true, "Checked in: B$%.2f added.".format(coins), coins, streak, a.wallet, false)
    }

    // ── Linked accounts ───────────────────────────────────────────────────────
    fun Link.joins(a: Int, b: Int) = setOf(ownerId, userId) == setOf(a, b)
    get("linked-accounts") { val a = me; LinkedAccountsResponse(true, s.links.filter { a.id == it.ownerId || a.id == it.userId }.map { s.linked(it, a.id) }) }
    post("linked-accounts/add") {
        val a = me; val email = need("email").lowercase(); val password = need("password")
        val other = s.accounts.values.find { it.email == email && it.password == password } ?: fail("Invalid email or password for that account.")
        if (other.id == a.id) fail("You cannot link your own account.")
        if (s.links.any { it.joins(a.id, other.id) }) fail("That account is already linked.")
        val link = Link(s.next("link"), a.id, other.id, str("label")).also { s.links += it }
        AddLinkedAccountResponse(true, "Account linked.", s.linked(link, a.id))
    }
    post("linked-accounts/switch") {
        val a = me; val target = int("user_id") ?: fail("The user id field is required.")
        val link = s.links.find { it.joins(a.id, target) } ?: fail("That account is not linked to yours.", 403)
        val other = s.accounts.getValue(target)
        SwitchAccountResponse(true, "Switched to ${other.name}.", s.issueToken(other), s.user(other), link.ownerId)
    }
    post("linked-accounts/remove") {
        val a = me; val id = int("link_id") ?: fail("The link id field is required.")
        if (!s.links.removeIf { it.id == id && (a.id == it.ownerId || a.id == it.userId) }) fail("Linked account not found.", 404)
        ApiResponse(true, "Account unlinked.")
    }

    // ── Support tickets ───────────────────────────────────────────────────────
    fun Call.ticket() = s.tickets.find { it.number == path("ticketNumber") && it.userId == me.id } ?: fail("Ticket not found.", 404)
    get("support") { val a = me; SupportListResponse(true, s.tickets.filter { it.userId == a.id }.sortedByDescending { it.id }.map(Ticket::model)) }
    get("support/{ticketNumber}") { val t = ticket(); TicketDetailResponse(true, t.model(), t.messages) }
    post("support") {
        val a = me; val subject = need("subject"); val message = need("message")
        val priority = str("priority") ?: "medium"
        if (priority !in listOf("low", "medium", "high", "urgent")) fail("The selected priority is invalid.")
        val id = s.next("ticket")
        val t = Ticket(id, "TKT-%06d".format(id), a.id, subject, str("category") ?: "general", priority).also { s.tickets += it }
        t.messages += SupportMessage(s.next("message"), message, false, a.name, "customer", t.createdAt)
        mapOf("success" to true, "message" to "Ticket ${t.number} created.", "ticket_number" to t.number)
    }
    post("support/{ticketNumber}/reply") {
        val t = ticket(); val message = need("message")
        if (t.status == "closed") fail("This ticket is closed.")
        t.messages += SupportMessage(s.next("message"), message, false, me.name, "customer", stamp()); t.updatedAt = stamp()
        ApiResponse(true, "Reply sent.")
    }
    post("support/{ticketNumber}/close") {
        val t = ticket()
        if (t.status == "closed") fail("This ticket is already closed.")
        t.status = "closed"; t.updatedAt = stamp()
        ApiResponse(true, "Ticket closed.")
    }
}
