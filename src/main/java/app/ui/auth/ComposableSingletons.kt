/*
 * Keeps the sign-in and registration forms' fixed slot content: field labels, leading icons and
 * dismiss icons. Each lambda is created once with the object, so passing it again does not create
 * a new one.
 */
package app.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The auth screens' shared composable lambdas (ComposableSingletons$AuthScreensKt lambda-1 to lambda-16)
object ComposableSingletons {
    val dismissIconContent: @Composable () -> Unit = { CloseIconComposable() }
    val emailLabel: @Composable () -> Unit = { Text("Email") }
    val emailIcon: @Composable () -> Unit = { EmailIconAltComposable() }
    val passwordLabel: @Composable () -> Unit = { Text("Password") }
    val passwordIcon: @Composable () -> Unit = { LockIconFieldComposable() }
    val dismissIcon: @Composable () -> Unit = { CloseIconSizedComposable() }
    /**
     * Go by the text, not the property name: these three lambdas show First Name, Last Name and
     * Username, in that order.
     */
    val nameLabel: @Composable () -> Unit = { Text("First Name") }
    val usernameLabel: @Composable () -> Unit = { Text("Last Name") }
    val phoneLabel: @Composable () -> Unit = { Text("Username") }
    val phoneIcon: @Composable () -> Unit = { PersonIconComposable() }
    /**
     * The registration form has its own email and password labels and icons, separate from the
     * sign-in ones above, even where the text is the same.
     */
    val registerEmailLabel: @Composable () -> Unit = { Text("Email") }
    val registerEmailIcon: @Composable () -> Unit = { EmailIconComposable() }
    val registerPasswordLabel: @Composable () -> Unit = { Text("Password") }
    val registerPasswordIcon: @Composable () -> Unit = { LockIconComposable() }
    val confirmPasswordLabel: @Composable () -> Unit = { Text("Confirm Password") }
    val confirmPasswordIcon: @Composable () -> Unit = { LockIconCompactComposable() }
}
