/*
 * Chooses what the home screen body shows from HomeUiState: a loading view, an error message with
 * retry, or a scrolling column of sections. The padding it receives is applied to whichever view
 * is chosen. In the list case every section callback goes unchanged to HomeLazyListBuilder, which
 * builds the column's items. Each branch sits in its own replaceable group with a distinct key, so
 * switching between loading, error and content replaces the previous branch's slots instead of
 * mixing them.
 */
package app.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.LoadingViews
import kotlin.jvm.internal.Lambda

import com.renroro.app.ui.viewmodel.HomeUiState
import app.imagecrop.CommonComponents

/**
 * Holds only the state and the callbacks; none of the work those callbacks trigger happens here.
 */
internal class HomeScreenContent(
    private val state: HomeUiState,
    private val onRetry: () -> Unit,
    private val bannersContent: (String) -> Unit,
    private val categoriesContent: (String) -> Unit,
    private val tagsContent: (String) -> Unit,
    private val serviceAction1: () -> Unit,
    private val serviceAction2: () -> Unit,
    private val serviceAction3: () -> Unit,
    private val serviceAction4: () -> Unit,
    private val serviceAction5: () -> Unit,
    private val serviceAction6: () -> Unit,
    private val featuredHeaderAction: () -> Unit,
    private val onProductClick: (String) -> Unit,
    private val trendingHeaderAction: () -> Unit,
    private val onAuctionClick: (String) -> Unit,
    private val newsHeaderAction: () -> Unit,
    private val newsContent: (String) -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        values: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When the caller has not set the bits for values, the composer is asked directly: 4 marks
        // the padding as changed, 2 as unchanged.
        if ((changed and 0xE) == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        // Example: with changed = 16 and unchanged padding, changed becomes 18, masking leaves 18,
        // and the body is skipped if the composer is skipping. With changed padding it becomes 20,
        // masking gives 16, and the body runs.
        if ((changed and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1771668403,
                changed,
                -1,
                "com.renroro.app.ui.screens.home.HomeScreen.<anonymous> (HomeScreen.kt:125)",
            )
        }
        // Loading is tested first, so no error is shown while a load is under way.
        if (state.isLoading) {
            composer.startReplaceableGroup(-1135206098)

            LoadingViews.loadingScreen(
                Modifier,
                values,
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        } else if (state.error != null &&
            state.featured.isEmpty()
        ) {
            // Reached only when there is an error and no featured items. An error that arrives
            // with featured items already loaded falls through to the list, so the existing
            // content stays visible.
            composer.startReplaceableGroup(-1135205987)

            CommonComponents.ErrorMessage(
                state.error,
                onRetry,
                Modifier.padding(values),
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1135205880)

            // The caller's padding is applied as a modifier, and the extra 24dp of bottom content
            // padding lets the last item scroll clear of the edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(values),
                contentPadding = PaddingValues(bottom = 24.dp),
                content =
                    HomeLazyListBuilder(
                        state,
                        bannersContent,
                        categoriesContent,
                        tagsContent,
                        serviceAction1,
                        serviceAction2,
                        serviceAction3,
                        serviceAction4,
                        serviceAction5,
                        serviceAction6,
                        featuredHeaderAction,
                        onProductClick,
                        trendingHeaderAction,
                        onAuctionClick,
                        newsHeaderAction,
                        newsContent,
                    ),
            )
            // Each startReplaceableGroup must be matched here before the trace end, so no return
            // may sit between the two calls.
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
