package app.ui.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Calls ModeCard again with the captured arguments.
internal fun ModeCardWrapper(
    modifier: Modifier,
    title: String,
    subtitle: String,
    caption: String,
    tag: String,
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit
): @Composable () -> Unit = {
    ModeCard(modifier, title, subtitle, caption, tag, color, enabled, onClick)
}
