/*
 * Gives NavigateLambda a second name within the callbacks package.
 */
package callbacks

typealias NavigationAction = app.ui.compose.NavigateLambda
