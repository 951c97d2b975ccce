// In-memory state of the shop's API stand-in (StubApiServer), seeded with a small catalogue, and its answers in
// the shapes of the app's models.
package com.renroro.stub

import com.renroro.app.data.model.*
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun stamp(daysAgo: Long = 0): String = LocalDateTime.now().minusDays(daysAgo).format(STAMP)
fun dayOf(s: String?): LocalDate? = s?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
fun r2(x: Double) = Math.round(x * 100) / 100.0
fun label(status: String) = status.replace('_', ' ').replaceFirstChar { it.uppercase() }
fun newToken(): String = UUID.randomUUID().toString().replace("-", "")
fun slugOf(name: String) = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
fun avg(ratings: List<Int>) = if (ratings.isEmpty()) 0.0 else r2(ratings.average())
fun serviceFee(subtotal: Double) = r2(subtotal * 0.02)
fun <T> paged(list: List<T>, page: Int, per: Int = 20): Pair<List<T>, Pagination> =
    list.drop((page - 1) * per).take(per) to Pagination(page, per, list.size, maxOf(1, (list.size + per - 1) / per))

class Addr(val id: Int, val label: String, val name: String, val phone: String, val line1: String, val line2: String?,
           val city: String, val postal: String, val country: String, var isDefault: Boolean) {
    val full get() = listOfNotNull(line1, line2, "$city $postal", country).joinToString(", ")
    fun model() = Address(id, label, name, phone, full, if (isDefault) 1 else 0)
}

class Account(val id: Int, var firstName: String, var lastName: String, val email: String, val password: String,
              val username: String, var phone: String?, var wallet: Double, val memberSince: String = stamp(90)) {
    /** The seller's shop settings (keys as in UpdateSellerSettingsRequest, plus shop_slug and status); null for a buyer. */
    var shop: MutableMap<String, Any?>? = null
    var coins = 0
    val addresses = mutableListOf<Addr>()
    val notifications = mutableListOf<AppNotification>()
    val cart = mutableListOf<CartLine>()
    val wishlist = mutableListOf<Int>()
    val transactions = mutableListOf<WalletTransaction>()
    val checkins = mutableListOf<CheckinDayInfo>()
    val plays = mutableListOf<Play>()
    val gameTokens = mutableSetOf<String>()
    val name get() = "$firstName $lastName".trim()
    val shopName get() = shop?.get("shop_name") as String?
}

class CartLine(val id: Int, val productId: Int, val variantId: Int?, var quantity: Int)
class Play(val game: String, val score: Int, val coins: Int, val at: String = stamp())
class Link(val id: Int, val ownerId: Int, val userId: Int, val label: String?)
class Rev(val id: Int, val productId: Int, val userId: Int?, val name: String, val rating: Int, val title: String?,
          val comment: String?, val createdAt: String = stamp()) { var reply: String? = null }

class Prod(val id: Int, val sellerId: Int, val createdAt: String = stamp()) {
    var name = ""; var slug = ""; var description = ""; var price = 0.0; var comparePrice: Double? = null; var stock = 0
    var categoryId: Int? = null; var condition = "new"; var sku = ""; var tags = ""; var status = "active"
    var weightKg: Double? = null; var isDigital = false; var digitalType: String? = null; var featured = false
    var views = 0; var sales = 0
    val images = mutableListOf<SellerProductImage>()
    var variants = listOf<ProductVariant>(); var questions = listOf<ProductQuestion>()
}

class Line(val productId: Int, val sellerId: Int, val name: String, val slug: String, val variant: String?,
           val quantity: Int, val unitPrice: Double, val image: String?) { val total get() = r2(quantity * unitPrice) }

class ShopOrder(val id: Int, val number: String, val buyerId: Int, val lines: List<Line>, val address: Addr,
                val shippingMethod: String, val shippingFee: Double, val paymentMethod: String, val notes: String?,
                val createdAt: String = stamp()) {
    val subtotal = r2(lines.sumOf { it.total })
    val serviceFee = serviceFee(subtotal)
    val total = r2(subtotal + serviceFee + shippingFee)
    var status = ""; var paymentStatus = "pending"; var cancelReason: String? = null; var tracking: String? = null
    var reference: String? = null; var proof: String? = null; var proofNote: String? = null; var proofAt: String? = null
    val history = mutableListOf<OrderHistory>()
    val events = mutableListOf<ShipmentEvent>()
    fun move(to: String, comment: String) { status = to; history += OrderHistory(to, label(to), comment, stamp()) }
    fun sellerTotal(sellerId: Int) = r2(lines.filter { it.sellerId == sellerId }.sumOf { it.total })
}

class Ticket(val id: Int, val number: String, val userId: Int, val subject: String, val category: String, val priority: String,
             val createdAt: String = stamp()) {
    var status = "open"; var updatedAt = createdAt
    val messages = mutableListOf<SupportMessage>()
    fun model() = SupportTicket(id, number, subject, status, priority, category, null, createdAt, updatedAt)
}

class Booking(val userId: Int, val roomId: Int, val info: HotelBookingInfo)

/** Order statuses along the way: paid, then the seller's order menu in its order, then delivered. */
val STEPS = listOf("pending_payment", "paid", "processing", "purchasing", "purchased", "ready_to_ship", "shipped", "delivered")

/** Statuses of orders that have been paid for (or are on their way, cash on delivery): every step after pending payment. */
val PAID = STEPS.drop(1)

/** The shipping milestones the order detail shows, and the one each status stands at. */
val MILESTONES = listOf("order_placed", "order_confirmed", "payment_confirmed", "shipped_to_warehouse", "warehouse_received",
    "quality_check", "ready_to_ship", "shipped_international", "customs_clearance", "in_transit", "delivered")
val MILESTONE_OF = mapOf("pending_payment" to 0, "paid" to 2, "processing" to 3, "purchasing" to 3, "purchased" to 4,
    "ready_to_ship" to 6, "shipped" to 7, "delivered" to 10)

class ShopState(val origin: String) {
    private val seqs = HashMap<String, Int>()
    fun next(kind: String): Int = seqs.merge(kind, 1, Int::plus)!!

    val accounts = LinkedHashMap<Int, Account>()
    val tokens = HashMap<String, Int>()
    val categories = mutableListOf<Category>()
    val products = mutableListOf<Prod>()
    val reviews = mutableListOf<Rev>()
    val orders = mutableListOf<ShopOrder>()
    val tickets = mutableListOf<Ticket>()
    val links = mutableListOf<Link>()
    val paymentMethods = mutableListOf<PaymentMethod>()
    val banners = mutableListOf<Banner>()
    val news = mutableListOf<NewsArticle>()
    val hotels = mutableListOf<Hotel>()
    val rooms = mutableListOf<HotelRoom>()
    val hotelReviews = mutableListOf<Pair<Int, HotelReview>>()
    val bookings = mutableListOf<Booking>()
    val properties = mutableListOf<Property>()
    val garageSales = mutableListOf<GarageSale>()
    val topupServices = mutableListOf<TopupService>()
    val topupOrders = mutableListOf<Pair<Int, TopupOrder>>()
    /** Uploaded files by path, served at origin/path. */
    val uploads = HashMap<String, ByteArray>()

    init { seed() }

    fun url(path: String) = "$origin/$path"
    fun issueToken(a: Account) = newToken().also { tokens[it] = a.id }
    fun prod(id: Int?) = products.find { it.id == id } ?: fail("Product not found.", 404)
    fun seller(p: Prod) = accounts.getValue(p.sellerId)
    fun categoryOf(p: Prod) = categories.find { it.id == p.categoryId }
    fun imageOf(p: Prod) = (p.images.find { it.isPrimary } ?: p.images.firstOrNull())?.url
    fun reviewsOf(productIds: Collection<Int>) = reviews.filter { it.productId in productIds }
    fun unitPrice(p: Prod, v: ProductVariant?) = r2(p.price + (v?.priceAdjustment ?: 0.0))

    fun upload(path: String, bytes: ByteArray) = url("uploads/$path").also { uploads["uploads/$path"] = bytes }
    /** A seeded picture, one plain shape from stubs/art, served as an upload. */
    private fun art(path: String) = upload(path, ShopState::class.java.getResource("/stub-art/$path")!!.readBytes())
    fun sellerOrders(sellerId: Int) = orders.filter { o -> o.lines.any { it.sellerId == sellerId } }
    fun revenueOf(p: Prod) = r2(orders.filter { it.status in PAID }.flatMap { it.lines }.filter { it.productId == p.id }.sumOf { it.total })

    /** Cancels an order: stock goes back, a wallet payment is refunded. */
    fun cancel(o: ShopOrder, reason: String) {
        for (l in o.lines) products.find { it.id == l.productId }?.let { if (!it.isDigital) it.stock += l.quantity; it.sales -= l.quantity }
        if (o.paymentStatus == "paid" && o.paymentMethod == "wallet") {
            credit(accounts.getValue(o.buyerId), o.total, "refund", "Refund for order ${o.number}"); o.paymentStatus = "refunded"
        }
        o.cancelReason = reason; o.move("cancelled", reason)
    }

    fun notify(a: Account, type: String, title: String, message: String) =
        a.notifications.add(0, AppNotification(next("notification"), type, title, message, false, stamp()))

    fun credit(a: Account, amount: Double, type: String, description: String, method: String? = "wallet") {
        a.wallet = r2(a.wallet + amount)
        a.transactions.add(0, WalletTransaction(next("transaction"), type, r2(amount), method, "completed", description, stamp()))
    }

    // ── Answers in the app's model shapes ──────────────────────────────────────

    fun user(a: Account) = User(a.id, a.firstName, a.lastName, a.email, a.phone, a.username, if (a.shop != null) "seller" else "buyer",
        null, a.shop != null, a.shopName, r2(a.wallet), orders.count { it.buyerId == a.id }, a.wishlist.size,
        a.notifications.count { !it.isRead }, a.memberSince)

    fun category(c: Category) = c.copy(productCount = products.count {
        it.status == "active" && (it.categoryId == c.id || categories.any { s -> s.id == it.categoryId && s.parentId == c.id }) })

    fun product(p: Prod): Product {
        val shopIds = products.filter { it.sellerId == p.sellerId }
        val own = reviewsOf(listOf(p.id)).map { it.rating }
        val shop = seller(p).shop
        return Product(p.id, p.name, p.slug, p.description, p.price, p.comparePrice, null, "BND", p.stock, p.condition, p.featured,
            p.isDigital, p.digitalType, avg(own), own.size, p.views, p.sales, categoryOf(p)?.name, categoryOf(p)?.slug,
            shop?.get("shop_name") as String?, shop?.get("shop_slug") as String?, imageOf(p), p.createdAt,
            avg(reviewsOf(shopIds.map { it.id }).map { it.rating }), shopIds.sumOf { it.sales })
    }

    fun cart(a: Account): CartResponse {
        val items = a.cart.map { l ->
            val p = prod(l.productId); val v = p.variants.find { it.id == l.variantId }; val unit = unitPrice(p, v)
            CartItem(l.id, p.id, p.name, p.slug, unit, unit, l.quantity, r2(unit * l.quantity), p.stock, p.isDigital, p.digitalType,
                imageOf(p), seller(p).shopName, v?.variantName, v?.variantValue)
        }
        val subtotal = r2(items.sumOf { it.total })
        return CartResponse(true, items, subtotal, serviceFee(subtotal), r2(subtotal + serviceFee(subtotal)), items.sumOf { it.quantity }, null)
    }

    fun order(o: ShopOrder) = Order(o.id, o.number, o.status, label(o.status), o.total, o.paymentStatus, o.paymentMethod, o.shippingMethod,
        o.tracking, null, o.createdAt, o.lines.first().image, o.lines.first().name, o.lines.sumOf { it.quantity })

    fun orderDetail(o: ShopOrder): OrderDetailResponse {
        val step = MILESTONE_OF[o.status] ?: -1
        val detail = OrderDetail(o.id, o.number, o.status, label(o.status), o.subtotal, o.serviceFee, o.shippingFee, discount = 0.0,
            total = o.total, paymentMethod = o.paymentMethod, paymentStatus = o.paymentStatus, shippingMethod = o.shippingMethod,
            shippingName = o.address.name, shippingAddress = o.address.full, shippingCity = o.address.city,
            shippingCountry = o.address.country, trackingNumber = o.tracking, trackingUrl = null, buyerNotes = o.notes,
            paymentReference = o.reference, paymentProofImage = o.proof, paymentProofImageUrl = o.proof,
            paymentProofNote = o.proofNote, paymentProofUploadedAt = o.proofAt, createdAt = o.createdAt, cancelReason = o.cancelReason)
        val items = o.lines.map { OrderItem(it.name, it.slug, it.variant, it.quantity, it.unitPrice, it.total, it.image) }
        val steps = MILESTONES.mapIndexed { i, m -> ShippingStep(i, label(m), m, i < step || o.status == "delivered", i == step) }
        return OrderDetailResponse(true, detail, items, o.history, o.events, maxOf(step, 0), steps, null)
    }

    fun sellerOrder(o: ShopOrder, sellerId: Int): SellerOrder {
        val mine = o.lines.filter { it.sellerId == sellerId }
        return SellerOrder(o.id, o.number, o.status, label(o.status), o.total, o.sellerTotal(sellerId), accounts[o.buyerId]?.name,
            mine.joinToString { "${it.name} x${it.quantity}" }, mine.sumOf { it.quantity }, o.createdAt)
    }

    fun hotel(h: Hotel): Hotel {
        val rs = hotelReviews.filter { it.first == h.id && it.second.isApproved }.map { it.second.rating }
        return h.copy(avgRating = avg(rs), totalReviews = rs.size, minPrice = rooms.filter { it.hotelId == h.id }.minOfOrNull { it.pricePerNight })
    }

    fun linked(link: Link, viewer: Int): LinkedAccount {
        val a = accounts.getValue(if (link.ownerId == viewer) link.userId else link.ownerId)
        return LinkedAccount(link.id, a.id, link.label, a.firstName, a.lastName, a.email, null, if (a.shop != null) "seller" else "buyer", a.shopName)
    }

    // ── Seed catalogue ─────────────────────────────────────────────────────────

    private fun seedAccount(first: String, last: String, email: String, password: String, phone: String, wallet: Double) =
        Account(next("user"), first, last, email, password, email.substringBefore('@'), phone, wallet).also { accounts[it.id] = it }

    private fun seedCategory(name: String, icon: String, parent: Int? = null) =
        Category(next("category"), name, slugOf(name), icon, art("categories/${slugOf(name)}.png"), parent).also { categories += it }

    private fun seedProduct(seller: Account, name: String, category: Category, price: Double, stock: Int, daysAgo: Long, block: Prod.() -> Unit = {}) =
        Prod(next("product"), seller.id, stamp(daysAgo)).apply {
            this.name = name; slug = slugOf(name); this.price = price; this.stock = stock; categoryId = category.id
            description = "$name, sold by ${seller.shopName}."; sku = "HG-${100 + id}"
            images += SellerProductImage(next("image"), art("products/$slug-1.png"), true)
            block()
            products += this
        }

    private fun seedReview(p: Prod, by: Account?, name: String, rating: Int, title: String, comment: String) =
        Rev(next("review"), p.id, by?.id, name, rating, title, comment, stamp(3)).also { reviews += it }

    private fun seed() {
        val buyer = seedAccount("Aisyah", "Rahman", "buyer@renroro.test", "buyer-pass-1", "+673 712 3456", 150.0)
        val seller = seedAccount("Hakim", "Yusof", "seller@renroro.test", "seller-pass-1", "+673 888 1234", 40.0)
        seller.shop = mutableMapOf("shop_name" to "Hakim Gadgets", "shop_slug" to "hakim-gadgets", "status" to "active",
            "shop_description" to "Phones, audio and home goods from Bandar Seri Begawan.", "contact_email" to seller.email,
            "contact_phone" to seller.phone, "location" to "Gadong", "district" to "Brunei-Muara",
            "shipping_policy" to "Ships within 2 working days.", "return_policy" to "Returns within 7 days if unused.", "processing_time" to "1-2 days")
        for ((a, line) in listOf(buyer to "No. 12, Simpang 34, Jalan Kiulap", seller to "Unit 5, Bangunan Gadong Centre")) {
            a.addresses += Addr(next("address"), "Home", a.name, a.phone!!, line, null, "Bandar Seri Begawan", "BE1518", "Brunei", true)
            a.transactions += WalletTransaction(next("transaction"), "topup", a.wallet, "bank_transfer", "completed", "Wallet top-up", stamp(30))
            notify(a, "system", "Welcome to Renroro", "Hi ${a.firstName}, your account is ready.")
        }

        val electronics = seedCategory("Electronics", "devices"); val phones = seedCategory("Phones", "smartphone", electronics.id)
        val audio = seedCategory("Audio", "headphones", electronics.id)
        val fashion = seedCategory("Fashion", "checkroom"); val men = seedCategory("Men", "man", fashion.id); seedCategory("Women", "woman", fashion.id)
        val home = seedCategory("Home & Living", "home"); val kitchen = seedCategory("Kitchen", "kitchen", home.id)
        val books = seedCategory("Books", "menu_book")

        val phone = seedProduct(seller, "Galaxy A15 Smartphone", phones, 289.0, 12, 20) {
            comparePrice = 329.0; featured = true; views = 140; tags = "phone,android,samsung"
            images += SellerProductImage(next("image"), art("products/$slug-2.png"), false)
            variants = listOf(ProductVariant(next("variant"), "Colour", "Black", 0.0, 7), ProductVariant(next("variant"), "Colour", "Blue", 10.0, 5))
            questions = listOf(ProductQuestion(next("question"), "Does it support dual SIM?", "Yes, two nano SIMs.", "Aisyah R.", "Hakim Gadgets", 3, stamp(6)))
        }
        val earbuds = seedProduct(seller, "Wireless Earbuds Pro", audio, 59.9, 40, 15) {
            featured = true; views = 95; sales = 1; tags = "audio,bluetooth,earbuds"
            variants = listOf(ProductVariant(next("variant"), "Colour", "White", 0.0, 25), ProductVariant(next("variant"), "Colour", "Black", 0.0, 15))
        }
        seedProduct(seller, "Batik Shirt", men, 35.0, 3, 10) {
            views = 40; tags = "batik,shirt,fashion"
            variants = listOf("M", "L", "XL").map { ProductVariant(next("variant"), "Size", it, 0.0, 1) }
        }
        seedProduct(seller, "Songkok Premium", men, 25.0, 20, 8) { views = 22; tags = "songkok,fashion" }
        seedProduct(seller, "Rice Cooker 1.8L", kitchen, 79.0, 8, 5) { comparePrice = 89.0; views = 60; tags = "kitchen,appliance"; condition = "new" }
        seedProduct(seller, "Brunei Home Recipes (e-book)", books, 9.9, 0, 2) { isDigital = true; digitalType = "ebook"; tags = "recipes,ebook" }

        seedReview(phone, buyer, "Aisyah R.", 5, "Great value", "Fast phone, good battery.")
        seedReview(phone, null, "Siti N.", 4, "Good", "Nice screen, camera is average.")
        seedReview(earbuds, buyer, "Aisyah R.", 4, "Solid sound", "Comfortable and the case charges fast.")

        // A delivered order of the buyer, so the seller's figures start from something
        val line = Line(earbuds.id, seller.id, earbuds.name, earbuds.slug, "Colour: White", 1, earbuds.price, imageOf(earbuds))
        orders += ShopOrder(next("order"), "RR100001", buyer.id, listOf(line), buyer.addresses.first(),
            "standard", 0.0, "wallet", null, stamp(5)).apply {
            paymentStatus = "paid"; tracking = "BN${id}00231"
            for (s in STEPS) move(s, "${label(s)}.")
        }
        buyer.coins = 250; buyer.plays += Play("renroro_match", 820, 82, stamp(2))
        notify(buyer, "order_delivered", "Order delivered", "Your order ${orders.first().number} was delivered.")
        notify(seller, "order_new", "New order", "You have a new order ${orders.first().number}.")

        paymentMethods += PaymentMethod(next("payment"), "bank_transfer", "Bank Transfer (BIBD)", "manual", "account_balance",
            "Transfer to our BIBD account", "Transfer the total and upload the receipt in the order page.",
            mapOf("Bank" to "BIBD", "Account name" to "Renroro Sdn Bhd", "Account number" to "0001-01-234567-8"))
        paymentMethods += PaymentMethod(next("payment"), "wallet", "Renroro Wallet", "wallet", "account_balance_wallet",
            "Pay from your wallet balance", "The total is taken from your wallet at once.")
        paymentMethods += PaymentMethod(next("payment"), "cod", "Cash on Delivery", "cod", "payments", "Pay the courier",
            "Pay in cash when the parcel arrives.", maxAmount = 500.0)

        banners += Banner("Raya Sale: up to 30% off", art("banners/raya-sale.png"))
        news += NewsArticle(next("news"), "New ferry route links Muara and Labuan", "Daily sailings start next month.", url("news/ferry-route"),
            null, "Borneo Bulletin", "brunei", stamp(1))
        news += NewsArticle(next("news"), "Night market returns to Gadong", "Stalls open from 5pm every day.", url("news/gadong-night-market"),
            null, "Borneo Bulletin", "brunei", stamp(2))
        news += NewsArticle(next("news"), "ASEAN ministers meet on digital trade", "Talks focus on cross-border payments.",
            url("news/asean-digital-trade"), null, "The Star", "regional", stamp(1))

        val resort = Hotel(next("hotel"), seller.id, "Jerudong Bay Resort", "jerudong-bay-resort", "Beachfront resort with pools and a spa.",
            "resort", 5, "Jalan Jerudong", "Brunei-Muara", "Jerudong", "+673 261 0000", "stay@jerudongbay.test", null, null, "14:00", "12:00",
            120, listOf("Pool", "Spa", "Wi-Fi", "Breakfast"), mapOf("cancellation" to "Free cancellation up to 48 hours before check-in"),
            "active", true, null, 0, 310, null, art("hotels/jerudong-bay-resort.png"), stamp(60))
        val inn = Hotel(next("hotel"), seller.id, "Kampong Ayer Riverside Inn", "kampong-ayer-riverside-inn", "Guesthouse on the water village.",
            "guesthouse", 3, "Kampong Ayer", "Brunei-Muara", "Bandar Seri Begawan", "+673 222 0000", "hello@riverside.test", null, null, "13:00",
            "11:00", 12, listOf("Wi-Fi", "Breakfast"), null, "active", false, null, 0, 85, null, art("hotels/riverside-inn.png"), stamp(40))
        hotels += listOf(resort, inn)
        rooms += HotelRoom(next("room"), resort.id, "Deluxe Sea View", "Balcony facing the sea.", "deluxe", 280.0, 320.0, 2, "King", 42, 10,
            listOf("Balcony", "Minibar"), null)
        rooms += HotelRoom(next("room"), resort.id, "Family Suite", "Two rooms for four.", "suite", 450.0, null, 4, "King + Twin", 70, 4, null, null)
        rooms += HotelRoom(next("room"), inn.id, "River Room", "Simple room over the river.", "standard", 65.0, null, 2, "Queen", 18, 6, null, null)
        hotelReviews += resort.id to HotelReview(next("hotel_review"), 5, "Lovely stay", "Great beach and staff.", "Aisyah R.", true, stamp(12))

        properties += Property(next("property"), seller.id, "3-Bedroom House in Gadong", "3-bedroom-house-in-gadong", "Detached house near the mall.",
            "house", "rent", 1200.0, "per_month", 1200.0, "BND", "Simpang 12, Gadong", "Brunei-Muara", "Gadong", 3, 2, 1800, 4000,
            "partially_furnished", 2, 2012, listOf("Garden", "Air-conditioning"), stamp(-7).take(10), "12 months", null, "available", true, 54,
            seller.phone, seller.email, seller.phone, art("rentals/gadong-house.png"), seller.name, stamp(14))
        properties += Property(next("property"), seller.id, "Studio Apartment in Kiulap", "studio-apartment-in-kiulap", "Compact studio, walk to shops.",
            "apartment", "rent", 550.0, "per_month", 550.0, "BND", "Jalan Kiulap", "Brunei-Muara", "Kiulap", 1, 1, 450, null,
            "fully_furnished", 1, 2018, listOf("Lift", "Security"), stamp(0).take(10), "6 months", 2, "available", false, 31,
            seller.phone, seller.email, null, art("rentals/kiulap-studio.png"), seller.name, stamp(9))

        garageSales += GarageSale(next("garage_sale"), "Moving-out Sale in Tutong", "moving-out-sale-in-tutong", "Furniture, kitchenware and toys.",
            "Tutong", "Pekan Tutong", "Kampong Petani", "House 21, Simpang 5", stamp(-3).take(10), stamp(-4).take(10), "08:00", "13:00",
            listOf("furniture", "kitchen", "toys"), "upcoming", 18, 4, seller.shopName, "hakim-gadgets", art("garage/tutong.png"), stamp(2))
        garageSales += GarageSale(next("garage_sale"), "Kids Clothes Swap", "kids-clothes-swap", "Pre-loved kids clothes.", "Bandar Seri Begawan",
            "Kianggeh", null, "Community hall", stamp(-10).take(10), null, "09:00", "12:00", listOf("clothes"), "upcoming", 7, 2,
            null, null, null, stamp(1))

        for ((category, packs) in listOf("Mobile Legends" to listOf("ML86" to 24000, "ML172" to 47000),
                "Free Fire" to listOf("FF100" to 15000), "PUBG Mobile" to listOf("PUBG60" to 16000)))
            for ((id, idr) in packs) topupServices += TopupService(id, "$category ${id.filter(Char::isDigit)} " +
                if (category == "PUBG Mobile") "UC" else "Diamonds", category, idr, Math.round(idr / 12000.0 * 1.12 * 20.0) / 20.0, null)
    }

    val matchTheme = GameTheme("Brunei Treats", listOf("Kuih Cincin" to "🍩", "Ambuyat" to "🍲", "Nasi Katok" to "🍛", "Teh Tarik" to "🧋",
        "Satay" to "🍢", "Durian" to "🍈").map { GameThemeItem(it.first, null, it.second, null) })
    val crushTheme = GameTheme("Fruits", listOf("Mango" to "🥭", "Banana" to "🍌", "Rambutan" to "🍒", "Pineapple" to "🍍", "Coconut" to "🥥")
        .map { GameThemeItem(it.first, null, it.second, null) })
}
