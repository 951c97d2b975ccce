/*
 * Button row content that shows a bold "Sign In" label, written as a RowScope composable lambda.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

private val SignInButtonContent: @Composable RowScope.() -> Unit = {
    Text("Sign In", fontWeight = FontWeight.Bold)
}
