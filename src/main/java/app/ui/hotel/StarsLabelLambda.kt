/*
 * Builds a star-rating label: a star icon followed by the chosen rating, or a placeholder when
 * none is set.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * stars.value is read inside the lambda, so the label recomposes when the state changes; null
 * shows "Stars", while 4 shows "4★".
 */
internal fun StarsLabelLambda(stars: MutableState<Int?>): @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Star,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = AppColors.accent
    )
    Spacer(Modifier.width(2.dp))
    Text(text = stars.value?.let { "${it}★" } ?: "Stars", fontSize = 11.sp)
}
