/*
 * Supplies two shared button-label bodies that each take a row scope, a composer and change flags.
 * Kind 0 draws the text "Cancel", and any other kind draws "Write Review" in PrimaryColor. Both
 * instances are created once in the companion and reused. On each call the group is either skipped
 * or its single Text is emitted between optional trace markers.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Only kind 0 is tested, so any other value, such as the 1 used for writeReviewLabel, produces the
 * review label.
 */
class ButtonLabelLambdas(
    val kind: Int
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    companion object {
        @JvmField
        val cancelButtonLabel = ButtonLabelLambdas(0)
        @JvmField
        val writeReviewLabel = ButtonLabelLambdas(1)
    }

    override fun invoke(maybeScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked flags equal 16 and the composer reports skipping, the group is
                // skipped and the Text from the earlier pass stays as it was.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            723347781, changed, -1,
                            "com.renroro.app.ui.screens.hotel.ComposableSingletons\$HotelDetailScreenKt.lambda-13.<anonymous> (HotelDetailScreen.kt:842)"
                        )
                    }
                    Text("Cancel")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1995300261, changed, -1,
                            "com.renroro.app.ui.screens.hotel.ComposableSingletons\$HotelDetailScreenKt.lambda-2.<anonymous> (HotelDetailScreen.kt:408)"
                        )
                    }
                    Text(
                        text = "Write Review",
                        color = PrimaryColor
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
