package app.ui.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Composes [TrackingRow] again with the arguments it was last given. */
internal fun IconRowUpdateLambda(
    label: String,
    value: String,
    unit: String,
    color: Long,
): @Composable () -> Unit = {
    TrackingRow(label, value, unit, Color(color))
}
