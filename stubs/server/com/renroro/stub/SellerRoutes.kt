// The seller area of the API stand-in (StubApiServer): registration, products and their images, orders, reviews,
// settings, figures computed from the seller's own orders, and the photo pipeline.
package com.renroro.stub

import com.renroro.app.data.model.*
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

val SHOP_SETTINGS = listOf("shop_name", "shop_description", "contact_email", "contact_phone", "location", "district",
    "shipping_policy", "return_policy", "processing_time")

/** Detected labels sent as a JSON array of strings or as comma-separated text. */
fun labelsOf(raw: String?) = raw.orEmpty().split(',', '[', ']', '"', '\n').map(String::trim).filter(String::isNotEmpty)

fun Routes.sellerRoutes(s: ShopState) {
    fun Call.seller(): Account = me.also { if (it.shop == null) fail("You are not registered as a seller.", 403) }
    fun Call.ownProduct(): Prod { val a = seller(); val id = pathId(); return s.products.find { it.id == id && it.sellerId == a.id } ?: fail("Product not found.", 404) }
    fun state(p: Prod) = if (p.status == "active" && !p.isDigital && p.stock <= 0) "out_of_stock" else p.status

    post("seller/register") {
        val a = me
        if (a.shop != null) fail("You are already registered as a seller.")
        val name = need("shop_name"); val email = validEmail("contact_email"); val phone = need("contact_phone")
        if (s.accounts.values.any { it.shopName.equals(name, true) }) fail("The shop name has already been taken.")
        a.shop = mutableMapOf("shop_name" to name, "shop_slug" to slugOf(name), "status" to "active", "shop_description" to str("shop_description"),
            "contact_email" to email, "contact_phone" to phone, "location" to str("location"), "district" to str("district"))
        s.notify(a, "system", "Shop opened", "Your shop $name is open.")
        ApiResponse(true, "Your shop $name is ready.")
    }
    get("seller/dashboard") {
        val a = seller(); val shop = a.shop!!
        val mine = s.products.filter { it.sellerId == a.id }; val orders = s.sellerOrders(a.id)
        val ratings = s.reviewsOf(mine.map { it.id }).map(Rev::rating)
        val tasks = listOf(
            SellerTask("add_product", "Add a product", "List your first product.", "inventory", mine.isNotEmpty()),
            SellerTask("add_photos", "Add photos", "Give every product a photo.", "photo_camera", mine.isNotEmpty() && mine.all { it.images.isNotEmpty() }),
            SellerTask("describe_shop", "Describe your shop", "Tell buyers what you sell.", "store", shop["shop_description"] != null),
            SellerTask("set_policies", "Set your policies", "Shipping and return policies.", "policy", shop["shipping_policy"] != null && shop["return_policy"] != null),
            SellerTask("first_sale", "Make your first sale", "Get your first order.", "sell", orders.isNotEmpty()))
        val done = tasks.count { it.completed }
        mapOf("success" to true, "is_seller" to true,
            "seller" to SellerInfo(a.id, a.shopName!!, shop["shop_slug"] as String?, shop["status"] as String?, null),
            "stats" to SellerStats(mine.size, mine.count { state(it) == "active" }, orders.size, orders.count { it.status in listOf("pending_payment", "paid") },
                r2(orders.filter { it.status in PAID }.sumOf { it.sellerTotal(a.id) }), avg(ratings), ratings.size),
            "low_stock" to mine.filter { !it.isDigital && it.stock <= 5 }.map { SellerLowStockItem(it.id, it.name, it.stock, it.price) },
            "recent_orders" to orders.sortedByDescending { it.id }.take(5).map { o ->
                mapOf("id" to o.id, "order_number" to o.number, "status" to o.status, "status_label" to label(o.status),
                    "total" to o.sellerTotal(a.id), "buyer_name" to s.accounts[o.buyerId]?.name, "created_at" to o.createdAt)
            },
            "top_products" to mine.sortedByDescending { it.sales }.take(5)
                .map { SellerTopProduct(it.id, it.name, it.slug, it.price, it.stock, it.sales, s.revenueOf(it), s.imageOf(it)) },
            "task_completion" to TaskCompletion(tasks, done, tasks.size, done * 100 / tasks.size))
    }
    get("seller/categories") { seller(); SellerCategoriesResponse(true, s.categories.map { SellerCategory(it.id, it.name, it.slug) }) }

    // ── Products ──────────────────────────────────────────────────────────────
    get("seller/products") {
        val a = seller(); val text = q("q")?.lowercase(); val status = q("status")
        val mine = s.products.filter { it.sellerId == a.id }
        val list = mine.filter { (status == null || state(it) == status) && (text == null || text in it.name.lowercase() || text in it.sku.lowercase()) }
        val sorted = when (q("sort")) {
            "price_low" -> list.sortedBy { it.price }
            "price_high" -> list.sortedByDescending { it.price }
            "stock" -> list.sortedBy { it.stock }
            "popular", "sales" -> list.sortedByDescending { it.sales }
            "name" -> list.sortedBy { it.name.lowercase() }
            else -> list.sortedByDescending { it.id }
        }
        SellerProductsResponse(true, sorted.map {
            SellerProduct(it.id, it.name, it.slug, it.price, it.comparePrice, it.stock, state(it), it.isDigital, it.digitalType,
                s.categoryOf(it)?.name, it.sales, s.imageOf(it), it.createdAt)
        }, SellerProductStats(mine.size, mine.count { state(it) == "active" }, mine.count { it.status == "draft" }, mine.count { state(it) == "out_of_stock" }))
    }
    fun Call.fill(p: Prod) {
        val name = need("name"); val price = dbl("price") ?: fail("The price field is required.")
        if (price <= 0) fail("The price must be greater than 0.")
        val category = int("category_id")?.also { id -> if (s.categories.none { it.id == id }) fail("The selected category is invalid.") }
        val status = str("status") ?: "active"
        if (status !in listOf("active", "draft")) fail("The selected status is invalid.")
        val stock = int("stock_quantity") ?: 0
        if (stock < 0) fail("The stock quantity must be 0 or more.")
        p.name = name; p.price = price; p.categoryId = category; p.status = status; p.stock = stock
        p.description = str("description").orEmpty(); p.comparePrice = dbl("compare_price"); p.condition = str("condition") ?: "new"
        p.sku = str("sku").orEmpty(); p.tags = str("tags").orEmpty(); p.weightKg = dbl("weight_kg")
        p.isDigital = bool("is_digital") == true; p.digitalType = str("digital_type")
        if (p.slug.isEmpty()) p.slug = slugOf(name).let { slug -> if (s.products.any { it.slug == slug }) "$slug-${p.id}" else slug }
    }
    post("seller/products") {
        val p = Prod(s.next("product"), seller().id).also { fill(it) }
        s.products += p
        CreateProductResponse(true, "Product created.", p.id)
    }
    post("seller/products/generate-content") {
        seller()
        val labels = labelsOf(str("detected_labels")); val ocr = str("ocr_text"); val barcode = str("barcode_data")
        val title = str("title") ?: ocr?.lines()?.first()?.trim() ?: labels.firstOrNull() ?: barcode?.let { "Item $it" }
            ?: fail("Give a title, OCR text, labels or a barcode to write from.")
        val categoryId = int("category_id"); val category = s.categories.find { it.id == categoryId }
        val condition = str("condition") ?: "new"; val photos = int("photos_count") ?: 0
        val words = (title.split(' ') + labels).map { it.lowercase().trim() }.filter { it.length > 2 }.distinct()
        val matches = listOfNotNull(category) + s.categories.filter { c -> words.any { it in c.name.lowercase() || c.name.lowercase() in it } }
        val prices = s.products.filter { p -> words.any { it in p.name.lowercase() } }.map { it.price }
        val description = "$title in ${label(condition).lowercase()} condition." + (category?.let { " Listed under ${it.name}." } ?: "") +
            (if (photos > 0) " $photos photo(s) show the item." else "")
        val bullets = listOfNotNull("Condition: ${label(condition)}", category?.let { "Category: ${it.name}" }, barcode?.let { "Barcode: $it" },
            ocr?.let { "Label reads: ${it.lines().joinToString(" ").take(80)}" })
        GenerateContentResponse(true, ProductSuggestions(title.replaceFirstChar(Char::uppercase), description, bullets, words.take(8), condition,
            if (prices.isEmpty()) null else r2(prices.average())), matches.distinct().map { CategoryMatch(it.id, it.name, it.slug) })
    }
    post("seller/products/photo-analyze") {
        seller()
        val photo = files.firstOrNull() ?: fail("The photo field is required.")
        val size = photo.bytes.size; val ocr = str("ocr_text"); val barcode = str("barcode_data"); val labels = labelsOf(str("detected_labels"))
        if (size == 0) fail("The photo is empty.")
        val title = str("existing_title") ?: ocr?.lines()?.first()?.trim()?.take(60) ?: labels.firstOrNull()?.replaceFirstChar(Char::uppercase) ?: ""
        val small = size < 50_000
        val suggestions = ProductSuggestions(title, listOfNotNull(ocr, barcode?.let { "Barcode: $it" }).joinToString("\n"),
            listOfNotNull(barcode?.let { "Barcode $it" }) + labels.map { it.replaceFirstChar(Char::uppercase) }, labels.map(String::lowercase), "new", null)
        PhotoAnalyzeResponse(true, suggestions, PhotoQuality(!small, "unknown", if (small) "low" else "good",
            if (small) listOf("The photo is small ($size bytes).") else emptyList(), if (small) listOf("Move closer or use the full camera resolution.") else emptyList()))
    }
    post("seller/products/photo-enhance") {
        seller()
        val photo = files.firstOrNull() ?: fail("The photo field is required.")
        if (photo.bytes.isEmpty()) fail("The photo is empty.")
        val path = "tmp/photo-${s.next("upload")}.jpg"
        PhotoEnhanceResponse(true, s.upload(path, photo.bytes), "uploads/$path", "Photo stored as sent (${photo.bytes.size} bytes).")
    }
    get("seller/products/{id}") {
        val p = ownProduct()
        SellerProductDetailResponse(true, SellerProductDetail(p.id, p.name, p.description, p.price, p.comparePrice, p.stock, p.categoryId,
            s.categoryOf(p)?.name, p.condition, p.sku, p.tags, p.status, p.isDigital, p.digitalType, p.weightKg, p.images), null)
    }
    post("seller/products/{id}") { fill(ownProduct()); ApiResponse(true, "Product updated.") }
    post("seller/products/{id}/delete") {
        val p = ownProduct()
        s.products.remove(p)
        s.accounts.values.forEach { a -> a.cart.removeIf { it.productId == p.id }; a.wishlist.remove(p.id) }
        ApiResponse(true, "Product deleted.")
    }
    post("seller/products/{id}/stock") {
        val p = ownProduct(); val stock = int("stock_quantity") ?: fail("The stock quantity field is required.")
        if (stock < 0) fail("The stock quantity must be 0 or more.")
        p.stock = stock
        ApiResponse(true, "Stock updated.")
    }
    post("seller/products/{id}/images") {
        val p = ownProduct()
        if (files.isEmpty()) fail("Choose at least one image.")
        if (files.any { it.bytes.isEmpty() }) fail("An image is empty.")
        val added = files.map { f ->
            SellerProductImage(s.next("image"), s.upload("products/${p.id}-${s.next("upload")}.jpg", f.bytes), p.images.none { it.isPrimary }).also { p.images += it }
        }
        ImageUploadResponse(true, "${added.size} image(s) uploaded.", p.images)
    }
    post("seller/products/{id}/images/delete") {
        val p = ownProduct(); val id = int("image_id")
        val image = p.images.find { it.id == id } ?: fail("Image not found.", 404)
        p.images.remove(image)
        if (image.isPrimary && p.images.isNotEmpty()) p.images[0] = p.images[0].copy(isPrimary = true)
        ApiResponse(true, "Image deleted.")
    }
    post("seller/products/{id}/images/primary") {
        val p = ownProduct(); val id = int("image_id")
        if (p.images.none { it.id == id }) fail("Image not found.", 404)
        p.images.replaceAll { it.copy(isPrimary = it.id == id) }
        ApiResponse(true, "Primary image set.")
    }

    // ── Orders, earnings, reviews, analytics, settings ────────────────────────
    get("seller/orders") {
        val a = seller(); val status = q("status")
        SellerOrdersResponse(true, s.sellerOrders(a.id).filter { status == null || it.status == status }.sortedByDescending { it.id }
            .map { s.sellerOrder(it, a.id) }, null)
    }
    post("seller/orders/{id}/status") {
        val a = seller(); val id = pathId()
        val o = s.sellerOrders(a.id).find { it.id == id } ?: fail("Order not found.", 404)
        val to = need("status"); val from = STEPS.indexOf(o.status); val target = STEPS.indexOf(to)
        if (if (to == "cancelled") from !in 0..2 else from < 0 || target <= from) fail("A ${label(o.status).lowercase()} order cannot become ${label(to).lowercase()}.")
        if (to == "cancelled") s.cancel(o, str("reason") ?: "Cancelled by the seller.") else o.move(to, "${label(to)} by the seller.")
        if (to == "paid" || to == "delivered") o.paymentStatus = "paid"
        if (to == "shipped" || to == "delivered") {
            if (o.tracking == null) o.tracking = "BN${o.id}${(1000..9999).random()}"
            o.events += ShipmentEvent(s.next("event"), to, if (to == "shipped") "Handed to the courier" else "Delivered", null,
                a.shop!!["location"] as String?, o.tracking, "Brunei Post", stamp(), stamp())
        }
        s.notify(s.accounts.getValue(o.buyerId), "order_$to", "Order ${label(to).lowercase()}", "Your order ${o.number} is now ${label(to).lowercase()}.")
        ApiResponse(true, "Order ${o.number} is now ${label(to).lowercase()}.")
    }
    get("seller/earnings") {
        val a = seller(); val paid = s.sellerOrders(a.id).filter { it.status in PAID }; val today = LocalDate.now()
        fun sum(list: List<ShopOrder>) = r2(list.sumOf { it.sellerTotal(a.id) })
        fun month(o: ShopOrder) = YearMonth.from(dayOf(o.createdAt)!!)
        SellerEarningsResponse(true, SellerEarnings(sum(paid), sum(paid.filter { month(it) == YearMonth.from(today) }),
            sum(paid.filter { dayOf(it.createdAt)!! > today.minusDays(7) }), sum(paid.filter { it.status != "delivered" })),
            (5 downTo 0).map { YearMonth.from(today).minusMonths(it.toLong()) }.map { m ->
                paid.filter { month(it) == m }.let { SellerMonthlyData(m.format(DateTimeFormatter.ofPattern("MMM yyyy")), sum(it), it.size) }
            }, null)
    }
    get("seller/reviews") {
        val a = seller(); val rating = qInt("rating")
        val all = s.reviewsOf(s.products.filter { it.sellerId == a.id }.map { it.id })
        val counts = (0..5).map { n -> all.count { it.rating == n } }
        SellerReviewsResponse(true, all.filter { rating == null || it.rating == rating }.sortedByDescending { it.id }.map { v ->
            val p = s.prod(v.productId)
            SellerReview(v.id, p.name, s.imageOf(p), v.name, v.rating, v.title, v.comment, v.createdAt, v.reply)
        }, SellerReviewStats(avg(all.map(Rev::rating)), all.size, counts[5], counts[4], counts[3], counts[2], counts[1]))
    }
    post("seller/reviews/{id}/reply") {
        val a = seller(); val id = pathId()
        val review = s.reviews.find { it.id == id && s.products.any { p -> p.id == it.productId && p.sellerId == a.id } } ?: fail("Review not found.", 404)
        review.reply = need("reply")
        ApiResponse(true, "Reply posted.")
    }
    get("seller/analytics") {
        val a = seller(); val mine = s.products.filter { it.sellerId == a.id }
        val orders = s.sellerOrders(a.id).filter { it.status != "cancelled" }; val views = mine.sumOf { it.views }
        val daily = (6 downTo 0).map { LocalDate.now().minusDays(it.toLong()) }.map { d ->
            orders.filter { dayOf(it.createdAt) == d }.let { on -> DailySale(d.toString(), on.size, r2(on.sumOf { it.sellerTotal(a.id) })) }
        }
        mapOf("success" to true, "analytics" to mapOf("total_views" to views, "total_orders" to orders.size,
            "conversion_rate" to if (views == 0) 0.0 else r2(orders.size * 100.0 / views), "daily_sales" to daily,
            "top_products" to mine.sortedByDescending { it.sales }.take(5).map {
                mapOf("id" to it.id, "name" to it.name, "views" to it.views, "sold" to it.sales, "revenue" to s.revenueOf(it), "image" to s.imageOf(it))
            }))
    }
    get("seller/settings") { mapOf("success" to true, "settings" to seller().shop) }
    post("seller/settings") {
        val shop = seller().shop!!
        if (has("shop_name") && str("shop_name") == null) fail("The shop name field is required.")
        if (str("contact_email") != null) validEmail("contact_email")
        for (key in SHOP_SETTINGS) str(key)?.let { shop[key] = it }
        ApiResponse(true, "Settings saved.")
    }
}
