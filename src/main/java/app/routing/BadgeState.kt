package app.routing

import androidx.compose.ui.graphics.vector.ImageVector

/** A destination of the navigation graph, by its route. */
class Screen(val route: String)

/** An item of the bottom navigation bar: its destination, label, icons and the count on its badge. */
class BadgeState(val screen: Screen, val label: String, val selectedIcon: ImageVector, val unselectedIcon: ImageVector, val badgeCount: Int)
