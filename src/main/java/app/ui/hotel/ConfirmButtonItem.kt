/*
 * Renders the closing item of the booking confirmation list as a composable that takes a lazy item
 * scope, a composer and change flags. Its only state is the onConfirm callback, which is handed
 * unchanged to the button's click handler, so each tap calls it directly.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf

/**
 * Last item of the booking confirmation list: a spacer followed by a
 * full-width button that calls [onConfirm].
 */
class ConfirmButtonItem(
    private val onConfirm: () -> Unit
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(receiver: LazyItemScope, p1: Composer, p2: Int) {
        // The body is skipped only when the flags masked by 0x51 equal 16 and the composer allows
        // skipping; otherwise the button is rebuilt with the current onConfirm.
        if ((p2 and 0x51) == 16 && p1.skipping) p1.skipToGroupEnd() else {
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
                -1090026151,
                p2,
                -1,
                "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:283)"
            )
            kf.u(8, Modifier, p1, 6)
            // Only the container color is overridden, and the other colors come from
            // ButtonDefaults. The 14.dp vertical content padding sets the button's height around
            // its label.
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = IconColors.buttonColor,
                ),
                contentPadding = PaddingValues(vertical = 14.dp),
                content = CardShapeContent.confirmButtonContent,
            )
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
        }
    }
}
