package bottomnav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.runtime.mutableIntStateOf
import app.routing.BadgeState
import app.routing.Screen

typealias BottomNavItem = BadgeState

/** The bottom navigation bar's items: home, categories, cart (its badge counts the cart's items), orders, account. */
object BottomNavItems {
    /** The number of items in the cart, shown on the cart tab's badge; the app root keeps it current. */
    val cartCount = mutableIntStateOf(0)

    // Read in composition, so the bar follows the cart count
    val items: List<BottomNavItem>
        get() = listOf(
            BadgeState(Screen("home"), "Home", Icons.Filled.Home, Icons.Outlined.Home, 0),
            BadgeState(Screen("categories"), "Categories", Icons.Filled.Category, Icons.Outlined.Category, 0),
            BadgeState(Screen("cart"), "Cart", Icons.Filled.ShoppingCart, Icons.Outlined.ShoppingCart, cartCount.intValue),
            BadgeState(Screen("orders"), "Orders", Icons.Filled.Receipt, Icons.Outlined.Receipt, 0),
            BadgeState(Screen("account"), "Account", Icons.Filled.Person, Icons.Outlined.Person, 0),
        )
}
