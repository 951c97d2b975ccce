/*
 * Shows a centered prompt asking the user to log in before topping up, with a full-width button
 * that runs the caller's onLogin lambda. It holds no state of its own, and what logging in does is
 * left entirely to the caller.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.LoginRequiredContent(
    onLogin: () -> Unit,
) {
    // spacedBy(12.dp) puts an equal gap between the four children, so no Spacer calls are needed
    // here, unlike ErrorStateContent.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The icon is a text glyph sized at 40sp rather than an image resource.
        Text(
            text = "\uD83D\uDD10",
            fontSize = 40.sp,
        )
        Text(
            text = "Login Required",
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
        )
        Text(
            text = "Log in to top up game credits using your wallet.",
            color = Color.Gray,
            textAlign = TextAlign.Center,
        )
        // Only the container color is overridden, with accentColor. The content color stays at the
        // Material 3 default from ButtonDefaults.buttonColors.
        Button(
            onClick = onLogin,
            modifier = Modifier.fillMaxWidth(),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = accentColor,
                ),
            content = {
                Text(text = "Log In")
            },
        )
    }
}
