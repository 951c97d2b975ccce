package app.routing

import java.net.URLEncoder

/** The product list route, with an optional category or search query. */
object RouteBuilder {
    fun searchRoute(category: String? = null, query: String? = null) = "products?category=${encode(category ?: "")}&query=${encode(query ?: "")}"

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
