/*
 * Gives the navigate lambda type from app.ui.compose a local name.
 */
package app.ui.navigation

typealias NavigationCallback = app.ui.compose.NavigateLambda
