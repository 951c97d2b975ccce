/*
 * Shows a blue top app bar with no title and a back arrow that calls onNavigateBack when tapped.
 */
package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarContent2(onNavigateBack: () -> Unit) {
    // The arrow is auto-mirrored, so it points the other way in right-to-left layouts.
    TopAppBar(
        title = {},
        navigationIcon = { IconButton(onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF1565C0), navigationIconContentColor = Color.White, titleContentColor = Color.White)
    )
}
