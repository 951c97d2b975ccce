package app.ui.order

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * A Canvas DrawScope block that draws a horizontal line in [color].
 */
class DividerLambda(
    val kind: Int,
    val color: Color,
) : (DrawScope) -> Unit {
    /**
     * Both branches draw the same line, so kind does not change what is drawn.
     */
    override fun invoke(scope: DrawScope) {
        when (kind) {
            // 3dp line at the vertical centre
            0 -> with(scope) {
                // The stroke is centred on the line, so at density 2.0 a 6px stroke fills a
                // 6px-tall canvas.
                drawLine(
                    color = color,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2),
                    strokeWidth = 3.dp.toPx(),
                )
            }
            // 3dp horizontal line at the vertical centre
            else -> with(scope) {
                drawLine(
                    color = color,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2),
                    strokeWidth = 3.dp.toPx(),
                )
            }
        }
    }
}
