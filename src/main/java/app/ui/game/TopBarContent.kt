/*
 * Draws the screen's top app bar with a bold 18 sp title, a back arrow that calls onNavigateBack,
 * and a rose-red container with white title and icon colours.
 */
package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * TopAppBar with back navigation and title
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBarContent(
    onNavigateBack: () -> Unit
) {
    // The ExperimentalMaterial3Api opt-in above is needed because TopAppBar is marked experimental
    // in Material 3.
    TopAppBar(
        title = {
            Text(
                text = "Crush Hub",
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                // The explicit white tint takes precedence over the bar's
                // navigationIconContentColor, which is also white. contentDescription gives screen
                // readers the label Back.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(0xFFE11D48),
            titleContentColor = Color.White,
            navigationIconContentColor = Color.White
        )
    )
}
