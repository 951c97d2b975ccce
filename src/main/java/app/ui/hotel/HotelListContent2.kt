/*
 * Chooses what the hotel list body shows inside the padding its container supplies: a loading
 * indicator, a lazy list of hotels, or an error message with a retry action. The class captures
 * the UI state, the callbacks and several MutableState holders. Its invoke reads only the state
 * and onRetry itself, and hands every other captured value unchanged to DiceCanvasLambda, which
 * supplies the LazyColumn content. Each branch sits in its own replaceable group with a distinct
 * key, so switching branches replaces the earlier content rather than reusing it.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

import com.renroro.app.ui.viewmodel.HotelListUiState
import app.imagecrop.CommonComponents
import theme.AppColorScheme

/**
 * The branch choice reads state.getHotels(), not the hotels field; hotels is only forwarded to
 * DiceCanvasLambda.
 */
class HotelListContent2(
    val state: HotelListUiState,
    val onRetry: () -> Unit,
    val hotels: List<Any>,
    val onHotelClick: Function<*>,
    val loadingState: MutableState<Any>,
    val errorState: MutableState<Any>,
    val scrollState: MutableState<Any>,
    val refreshState: MutableState<Any>,
    val favorites: List<Any>,
    val colors: AppColorScheme,
    val onLoadMore: Function<*>,
    val onRefresh: () -> Unit
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(values: PaddingValues, composer: Composer, intValue: Int) {
        var intValue = intValue
        // When the caller passed no change information for values, it is worked out here: 4 if
        // composer.changed reports a new value, 2 if it is the same.
        if ((intValue and 0xe) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        // 18 masked with 0xe gives 2, the unchanged marker set above, so new padding values always
        // force the body to run instead of skipping.
        if ((intValue and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                641096322,
                intValue,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous> (HotelListScreen.kt:63)"
            )
        }
        // Loading wins only while no hotels are held; if hotels are already present during a
        // reload, the list stays on screen.
        if (state.isLoading() && state.getHotels().isEmpty()) {
            composer.startReplaceableGroup(274209499)
            CommonComponents.LoadingIndicator(
                PaddingKt.padding(Modifier.Companion, values),
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        } else if (state.getError() == null || !state.getHotels().isEmpty()) {
            composer.startReplaceableGroup(274209745)
            // Reached when there is no error or when hotels exist, so an error that arrives while
            // hotels are listed leaves the list visible. The list fills the available space, takes
            // the container padding, and adds 24 dp of content padding below its last item.
            LazyDslKt.LazyColumn(
                PaddingKt.padding(
                    SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                    values
                ),
                null,
                PaddingValues(bottom = Dp(24.0f)),
                false,
                null,
                null,
                null,
                false,
                DiceCanvasLambda(
                    state,
                    hotels,
                    onHotelClick,
                    loadingState,
                    errorState,
                    scrollState,
                    refreshState,
                    favorites,
                    colors,
                    onLoadMore,
                    onRefresh
                ),
                composer,
                384,
                250
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(274209608)
            // Reached only with a non-null error, an empty hotel list and no loading in progress;
            // onRetry becomes the error view's retry action.
            CommonComponents.ErrorMessage(
                state.getError(),
                onRetry,
                PaddingKt.padding(Modifier.Companion, values),
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
