package app.ui.order

import androidx.compose.runtime.Composable

/** Composes [TrackingRow] again with the arguments it was last given. */
internal fun IconRowUpdateLambda(
    label: String,
    value: String,
    unit: String,
    color: Long,
): @Composable () -> Unit = {
    TrackingRow(label, value, unit, color)
}
