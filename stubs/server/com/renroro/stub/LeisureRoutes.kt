// News, hotels and bookings, rentals, garage sales, games and game top-ups of the API stand-in (StubApiServer).
package com.renroro.stub

import com.renroro.app.data.model.*
import java.time.LocalDate
import java.time.temporal.ChronoUnit

const val MAX_DAILY_PLAYS = 5

fun Routes.leisureRoutes(s: ShopState) {
    // ── News ──────────────────────────────────────────────────────────────────
    get("news") {
        val news = s.news.sortedByDescending { it.publishedAt }
        val region = q("region") ?: return@get NewsResponse(true, news.filter { it.region == "brunei" },
            news.filter { it.region == "regional" }, news.filter { it.region == "world" })
        val (items, pagination) = paged(news.filter { it.region == region }, page, 10)
        NewsRegionResponse(true, items, page, pagination.totalPages)
    }

    // ── Hotels ────────────────────────────────────────────────────────────────
    get("hotels") {
        val text = q("q")?.lowercase()
        val list = s.hotels.map(s::hotel).filter { h ->
            h.status == "active" && (text == null || listOfNotNull(h.name, h.description, h.area, h.district).any { text in it.lowercase() }) &&
                (q("type") == null || h.hotelType == q("type")) && (qInt("star_rating") == null || h.starRating == qInt("star_rating")) &&
                (q("district") == null || h.district == q("district"))
        }
        val sorted = when (q("sort")) {
            "price_low" -> list.sortedBy { it.minPrice }
            "price_high" -> list.sortedByDescending { it.minPrice }
            "rating" -> list.sortedByDescending { it.avgRating }
            "popular" -> list.sortedByDescending { it.viewsCount }
            else -> list.sortedByDescending { it.id }
        }
        val (items, pagination) = paged(sorted, page)
        HotelListResponse(true, items, sorted.filter { it.isFeatured }, pagination)
    }
    fun Call.hotelBySlug() = s.hotels.find { it.slug == path("slug") } ?: fail("Hotel not found.", 404)
    get("hotels/{slug}") {
        val h = s.hotel(hotelBySlug())
        HotelDetailResponse(true, h, listOfNotNull(h.image).map { HotelImage(h.id, it.removePrefix("${s.origin}/"), h.name, it, true, 0) },
            s.rooms.filter { it.hotelId == h.id && it.isActive }, s.hotelReviews.filter { it.first == h.id && it.second.isApproved }.map { it.second },
            s.hotels.filter { it.id != h.id && it.district == h.district }.map(s::hotel), null)
    }
    post("hotels/{slug}/book") {
        val a = me; val h = hotelBySlug(); val roomId = int("room_id")
        val room = s.rooms.find { it.id == roomId && it.hotelId == h.id } ?: fail("The selected room is invalid.")
        val checkIn = dayOf(need("check_in")) ?: fail("The check in must be a date (YYYY-MM-DD).")
        val checkOut = dayOf(need("check_out")) ?: fail("The check out must be a date (YYYY-MM-DD).")
        val nights = ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
        if (checkIn < LocalDate.now()) fail("The check in cannot be in the past.")
        if (nights < 1) fail("The check out must be after the check in.")
        val guests = int("guests_count") ?: 1
        if (guests !in 1..room.maxGuests) fail("This room takes 1 to ${room.maxGuests} guests.")
        val name = need("guest_name"); val email = validEmail("guest_email")
        val taken = s.bookings.count { b -> b.roomId == room.id && b.info.status != "cancelled" && dayOf(b.info.checkIn)!! < checkOut && dayOf(b.info.checkOut)!! > checkIn }
        if (taken >= room.quantity) fail("No ${room.name} is free for those dates.")
        // Tax at 5 %, the rate the booking confirmation names ("Tax (5%)")
        val subtotal = r2(room.pricePerNight * nights); val taxes = r2(subtotal * 0.05); val id = s.next("booking")
        val info = HotelBookingInfo(id, "HB${200000 + id}", h.name, h.slug, h.address, h.phone, h.email, h.image, room.name, room.roomType,
            room.bedType, name, email, str("guest_phone"), guests, str("special_requests"), checkIn.toString(), checkOut.toString(), nights,
            room.pricePerNight, subtotal, taxes, r2(subtotal + taxes), "BND", "pending", stamp())
        s.bookings += Booking(a.id, room.id, info)
        s.notify(a, "booking", "Booking received", "Booking ${info.bookingNumber} at ${h.name} awaits the hotel's confirmation.")
        HotelBookResponse(true, "Booking received.", info.bookingNumber, info.total)
    }
    get("hotels/booking/{bookingNumber}") {
        val a = me
        val b = s.bookings.find { it.info.bookingNumber == path("bookingNumber") && it.userId == a.id } ?: fail("Booking not found.", 404)
        HotelBookingDetailResponse(true, b.info, null)
    }
    post("hotels/{slug}/review") {
        val a = me; val h = hotelBySlug(); val rating = rating()
        s.hotelReviews += h.id to HotelReview(s.next("hotel_review"), rating, str("title"), str("comment"), shortName(a), true, stamp())
        ApiResponse(true, "Thank you for your review.")
    }
    get("my-bookings") {
        val a = me; val status = q("status")
        val (items, pagination) = paged(s.bookings.filter { it.userId == a.id && (status == null || it.info.status == status) }
            .map { it.info }.sortedByDescending { it.id }, page)
        MyBookingsResponse(true, items, pagination)
    }

    // ── Rentals ───────────────────────────────────────────────────────────────
    get("rentals") {
        val text = q("q")?.lowercase()
        val list = s.properties.filter { p ->
            (text == null || listOfNotNull(p.title, p.description, p.area, p.address).any { text in it.lowercase() }) &&
                (q("type") == null || p.propertyType == q("type")) &&
                (q("listing_type") == null || p.listingType == q("listing_type") || p.listingType == "both") &&
                (q("district") == null || p.district == q("district")) && (q("furnishing") == null || p.furnishing == q("furnishing")) &&
                p.price >= (qDbl("min_price") ?: 0.0) && p.price <= (qDbl("max_price") ?: Double.MAX_VALUE) &&
                (p.bedrooms ?: 0) >= (qInt("bedrooms") ?: 0)
        }
        val sorted = when (q("sort")) {
            "price_low" -> list.sortedBy { it.price }
            "price_high" -> list.sortedByDescending { it.price }
            "popular" -> list.sortedByDescending { it.viewsCount }
            else -> list.sortedByDescending { it.id }
        }
        val (items, pagination) = paged(sorted, page)
        PropertyListResponse(true, items, sorted.filter { it.isFeatured }, pagination)
    }
    get("rentals/{slug}") {
        val p = s.properties.find { it.slug == path("slug") } ?: fail("Property not found.", 404)
        PropertyDetailResponse(true, p, listOfNotNull(p.image).map { PropertyImage(p.id, it.removePrefix("${s.origin}/"), p.title, it, true, 0) },
            s.properties.filter { it.id != p.id && it.district == p.district }, null)
    }
    post("rentals/{id}/inquiry") {
        val p = s.properties.find { it.id == pathId() } ?: fail("Property not found.", 404)
        val name = need("name"); val email = validEmail(); val message = need("message")
        val contact = listOfNotNull(email, str("phone"), str("preferred_date")?.let { "viewing $it" }).joinToString(", ")
        s.accounts[p.userId]?.let { s.notify(it, "inquiry", "New inquiry: ${p.title}", "$name ($contact): $message") }
        ApiResponse(true, "Your inquiry was sent to the owner.")
    }

    // ── Garage sales ──────────────────────────────────────────────────────────
    get("garage-sales") {
        val (items, pagination) = paged(s.garageSales.sortedByDescending { it.id }, page)
        GarageSaleListResponse(true, items, pagination.total, page, pagination.perPage)
    }
    get("garage-sales/{slug}") { GarageSaleDetailResponse(true, s.garageSales.find { it.slug == path("slug") } ?: fail("Garage sale not found.", 404)) }

    // ── Games ─────────────────────────────────────────────────────────────────
    fun today(a: Account) = a.plays.count { dayOf(it.at) == LocalDate.now() }
    get("game/stats") {
        val a = me; val token = newToken().also { a.gameTokens += it }
        val board = s.accounts.values.flatMap { u -> u.plays.map { GameLeaderboardEntry(shortName(u), it.score, it.at) } }.sortedByDescending { it.score }.take(10)
        GameStatsResponse(true, today(a), MAX_DAILY_PLAYS, MAX_DAILY_PLAYS - today(a),
            GameStats(a.plays.size, a.plays.maxOfOrNull { it.score } ?: 0, a.plays.sumOf { it.coins }), board, token, a.coins, s.matchTheme, s.crushTheme, null)
    }
    post("game/claim") {
        val a = me; val score = int("score") ?: fail("The score field is required.")
        if (!a.gameTokens.remove(need("token"))) fail("The game token is invalid or already used.", 403)
        if (score < 0) fail("The score must be 0 or more.")
        if (today(a) >= MAX_DAILY_PLAYS) fail("No plays left today.")
        val coins = minOf(score / 10, 100)
        a.plays += Play(str("game") ?: "renroro_match", score, coins); a.coins += coins
        GameClaimResponse(true, score, coins, a.coins, MAX_DAILY_PLAYS - today(a), null, "You earned $coins coins.")
    }
    post("game/exchange") {
        val a = me; val amount = int("amount") ?: fail("The amount field is required.")
        if (amount < 100 || amount % 100 != 0) fail("Coins are exchanged in steps of 100.")
        if (amount > a.coins) fail("Not enough coins.")
        val bnd = r2(amount / 100.0)
        a.coins -= amount; s.credit(a, bnd, "game_exchange", "$amount game coins exchanged")
        GameExchangeResponse(true, amount, bnd, a.coins, a.wallet, null, "$amount coins exchanged for B$%.2f.".format(bnd))
    }

    // ── Game top-ups ──────────────────────────────────────────────────────────
    get("topup/services") {
        TopupServicesResponse(true, s.topupServices, s.topupServices.groupBy { it.category }, s.topupServices.size, null, account?.wallet ?: 0.0)
    }
    post("topup/order") {
        val a = me; val serviceId = need("service_id")
        val service = s.topupServices.find { it.serviceId == serviceId } ?: fail("The selected service is invalid.")
        val target = need("target_id"); need("contact_no")
        if (a.wallet < service.priceBnd) fail("Insufficient wallet balance.")
        s.credit(a, -service.priceBnd, "topup_order", "${service.serviceName} for $target")
        val id = s.next("topup")
        val order = TopupOrder(id, "TU${300000 + id}", "INV-${300000 + id}", service.serviceId, service.serviceName, service.category, target,
            str("target_zone"), service.priceBnd, "success", "Sent to $target", stamp())
        s.topupOrders += a.id to order
        TopupOrderResponse(true, "${service.serviceName} sent to $target.", order.idtrx, order.mokurinsInvoice, order.status, order.priceBnd, a.wallet)
    }
    get("topup/orders") { val a = me; TopupOrdersResponse(true, s.topupOrders.filter { it.first == a.id }.map { it.second }.sortedByDescending { it.id }) }
}
