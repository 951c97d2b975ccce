/*
 * Supplies the body of the booking confirmation scaffold as a composable function object that
 * receives the scaffold padding, a composer and change flags. The constructor values pick one of
 * four branches in a fixed order: loading, then error, then a missing booking, then the details
 * list. Each branch opens a replaceable group under its own key, so switching branches replaces
 * the composed content instead of reusing another branch's slots.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.compose.ScreenContentLambda
import app.ui.theme.AppColorScheme

/**
 * Scaffold content of `BookingConfirmationScreen`. Depending on [uiState] it shows
 * a loading indicator, an error, a "not found" state or the booking details list.
 */
class BookingConfirmationContent2(
    private val uiState: com.renroro.app.ui.viewmodel.BookingDetailUiState,
    private val colors: AppColorScheme,
    private val onConfirm: () -> Unit
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(
        padding: androidx.compose.foundation.layout.PaddingValues,
        p1: androidx.compose.runtime.Composer,
        p2: Int
    ) {
        var p2 = p2
        // When bits 0x000E are zero, the caller has not said whether padding changed, so the
        // composer is asked. It then sets 0x0004 if padding changed and 0x0002 if it did not.
        if ((p2 and 0x000E) == 0) {
            p2 = p2 or (if (p1.changed(padding)) 0x0004 else 0x0002)
        }
        // The body is skipped only when the masked flags equal 0x0012, which marks padding as
        // unchanged, and the composer allows skipping; otherwise all branches below are evaluated
        // again.
        if ((p2 and 0x005B) == 0x0012 && p1.skipping) p1.skipToGroupEnd() else {
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
                -1460505911,
                p2,
                -1,
                "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous> (BookingConfirmationScreen.kt:37)"
            )
            // Loading takes priority over any error or booking that is also present in the state.
            if (uiState.isLoading) {
                p1.startReplaceableGroup(1621467928)
                androidx.datastore.preferences.protobuf.a_2.r(Modifier, padding, p1, 0, 0)
            } else if (uiState.error != null) {
                p1.startReplaceableGroup(1621468009)
                CommonComponents.ErrorMessage(
                    uiState.error,
                    ErrorActions.bookingConfirmation,
                    Modifier.padding(padding),
                    p1,
                    48,
                    0,
                )
                p1.endReplaceableGroup()
            } else {
                val booking = uiState.booking
                if (booking == null) {
                    p1.startReplaceableGroup(1621468158)
                    CommonComponents.EmptyState(
                        androidx.compose.runtime.internal.composableLambda(
                            p1, 365214042, true,
                            ConfirmationIconContent(colors)
                        ),
                        "Booking not found",
                        "This booking may not exist",
                        null,
                        Modifier.padding(padding),
                        p1,
                        438,
                        8,
                    )
                    p1.endReplaceableGroup()
                } else {
                    p1.startReplaceableGroup(1621468492)
                    // One value sets both the gap between items and the content padding, so 16
                    // gives 16.dp between items and 16.dp on every side.
                    val spacing = 16f
                    // Opens its own replaceable group, closed after the content is remembered.
                    val verticalArrangement = androidx.compose.foundation.text.modifiers.a_2.h(
                        spacing, Arrangement, p1, 1621468837
                    )
                    // Kotlin's or on Booleans does not short-circuit, so all three changed calls
                    // run on every pass and the composer sees them in the same order.
                    val changed = p1.changed(colors) or p1.changed(booking) or p1.changedInstance(onConfirm)
                    var content = p1.rememberedValue()
                    // Composer.Empty marks a slot that was never written. The content lambda is
                    // therefore built on first composition and again only when colors, booking or
                    // onConfirm differ; otherwise LazyColumn gets the stored instance.
                    if (changed || content === Composer.Empty) {
                        content = ScreenContentLambda(colors, booking, onConfirm, 7)
                        p1.updateRememberedValue(content)
                    }
                    p1.endReplaceableGroup()
                    // rememberedValue returns an untyped value, so it is cast back to the
                    // list-content lambda stored above.
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(padding),
                        contentPadding = PaddingValues(spacing.dp),
                        verticalArrangement = verticalArrangement,
                        content = content as LazyListScope.() -> Unit,
                    )
                    p1.endReplaceableGroup()
                }
            }
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
        }
    }
}
