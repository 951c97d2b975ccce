/*
 * Lays out the wallet screen as a scaffold with a titled top bar and a back button, and supplies
 * two styled building blocks: a full-width rounded button and a bulleted text row. The body comes
 * from WalletScreenContent, built from the theme colors and the URI handler and then called with
 * the scaffold's inner padding.
 */
package app.ui.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.WalletUiState
import app.ui.theme.AppColors
import app.ui.theme.AppColors.Accent as BulletColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletScreen(
    uiState: WalletUiState,
    onBack: () -> Unit,
    onTopup: (Long, String) -> Any?,
    onCheckin: () -> Unit,
    onClearMessages: () -> Unit
) {
    val colors = AppColors.current
    // Captured from the composition so the body can open URIs through the platform handler.
    val uriHandler: UriHandler = LocalUriHandler.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = WalletTitleLambda,
                navigationIcon = { IconButton(onClick = onBack, content = BackIconLambda2) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.surface)
            )
        },
        content = { padding -> WalletScreenContent(colors, uriHandler)(padding) }
    )
}

/**
 * Fixed at full width and 52 dp tall with 14 dp corners, so stacked buttons line up; only the
 * colors and label come from the caller.
 */
@Composable
fun BndqrButton(text: String, containerColor: Color, contentColor: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 2.dp)
    ) {
        Text(text)
    }
}

@Composable
fun BulletRow(
    text: String,
    color: Color
) {
    Row(
        modifier = Modifier.padding(vertical = 3.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The bullet always uses the accent color; the color parameter only tints the text on the
        // next line.
        Text("•  ", color = BulletColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(text, color = color, fontSize = 13.sp, lineHeight = 19.sp)
    }
}
