package navigation

typealias AppNavigator = androidx.navigation.NavHostController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
