/*
 * Shared callback that takes an Int and does nothing.
 */
package app.ui.account

val NoOpIntCallback: (Int) -> Unit = {}
