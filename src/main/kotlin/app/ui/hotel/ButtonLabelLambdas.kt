package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button labels of the hotel detail; [kind] 0 is "Cancel", any other kind "Write Review".
class ButtonLabelLambdas(
    val kind: Int
) {
    companion object {
        @JvmField
        val cancelButtonLabel = ButtonLabelLambdas(0)
        @JvmField
        val writeReviewLabel = ButtonLabelLambdas(1)
    }

    @Composable
    operator fun invoke(maybeScope: RowScope) {
        when (kind) {
            // com.renroro.app.ui.screens.hotel.ComposableSingletons$HotelDetailScreenKt.lambda-13.<anonymous> (HotelDetailScreen.kt:842)
            0 -> Text("Cancel")
            // com.renroro.app.ui.screens.hotel.ComposableSingletons$HotelDetailScreenKt.lambda-2.<anonymous> (HotelDetailScreen.kt:408)
            else -> Text(
                text = "Write Review",
                color = RoomSelectedColor
            )
        }
    }
}
