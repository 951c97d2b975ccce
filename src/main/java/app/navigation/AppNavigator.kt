package app.navigation

typealias AppNavigator = androidx.navigation.NavHostController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias RouteOptions = androidx.navigation.NavOptionsBuilder
