package app.routing

/** The product list route, with an optional category or search query. */
object RouteBuilder {
    fun searchRoute(category: String? = null, query: String? = null) = "products?category=${category ?: ""}&query=${query ?: ""}"
}
