/*
 * Draws one lazy-list item as a full-width card with rounded corners, filled with the theme's
 * surface colour. The card's body is built by ReviewFormContent from the same theme, hotel detail
 * state, action callback and two state holders. The item object is itself the composable function
 * that the lazy list calls with its item scope, composer and change flags. The body either skips
 * or emits the card between optional trace markers.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme
import com.renroro.app.ui.viewmodel.HotelDetailUiState

/**
 * Holds the values the card body needs; selectedIndex and expandedState are passed on as the state
 * holders themselves rather than their current values, so the content works against the shared
 * holders instead of a snapshot.
 */
class HotelDetailCardItem(
    val theme: AppColorScheme,
    val hotelDetail: HotelDetailUiState,
    val onAction: (Any?) -> Any?,
    val selectedIndex: MutableIntState,
    val expandedState: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole body when the change flags match the pattern tested here and the
        // composer reports it may skip, leaving the card from the previous composition in place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace markers are written only while a trace is being recorded; the traceEventEnd call
        // at the bottom pairs with this start and is guarded the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1048872635,
                changed,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:462)",
            )
        }
        // Padding comes after fillMaxWidth, so the card is the parent's width less 32dp, with 16dp
        // on every side; its corners are rounded by 12dp.
        CardKt.Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = theme.surface,
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified,
                composer,
                CardDefaults.`$stable` shl 12,
                14,
            ),
            elevation = null,
            border = null,
            content = ComposableLambdaKt.composableLambda(
                composer,
                -2094622163,
                true,
                ReviewFormContent(
                    theme = theme,
                    hotelDetail = hotelDetail,
                    onAction = onAction,
                    selectedIndex = selectedIndex,
                    expandedState = expandedState,
                ),
            ),
            composer,
            196614,
            24,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
