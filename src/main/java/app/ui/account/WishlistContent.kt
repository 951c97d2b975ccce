/*
 * Chooses what the wishlist screen body shows from its UI state: a loading view, an empty-state
 * message, or a scrolling list of saved items. The host's padding values are applied in every
 * branch. The item-click and add-to-cart callbacks are not used here; they are passed unchanged to
 * the list content builder.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renroro.app.ui.viewmodel.WishlistUiState
import app.imagecrop.CommonComponents
import kotlin.jvm.internal.Lambda
import app.compose.ScreenContentLambda

class WishlistContent(
    val state: WishlistUiState,
    val onItemClick: Function1<*, *>,
    val onAddToCart: Function1<*, *>,
) : Lambda<Unit>(3),
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        values: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // The flags are copied into a local so the padding check below can add bits to them.
        var changed = changed
        val state = this.state
        val onItemClick = this.onItemClick
        val onAddToCart = this.onAddToCart
        // When the caller gave no change bits for the padding values (mask 14 is zero), they are
        // compared with the last composition: 4 means changed, 2 means unchanged.
        if ((changed and 14) ==
            0
        ) {
            changed =
                changed or
                    (
                        if (composer.changed(values)) {
                            4
                        } else {
                            2
                        }
                    )
        }
        // Traced: caller flags 16 with unchanged padding give 18, and 18 masked with 91 is 18, so
        // the body is skipped; with changed padding they give 20, which masks to 16, so it
        // recomposes.
        if ((changed and 91) ==
            18 && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    315536051, changed, -1,
                    "com.renroro.app.ui.screens.account.WishlistScreen.<anonymous> (WishlistScreen.kt:36)"
                )
            }
            // Loading is checked first, so while isLoading is true the loading view shows even if
            // items are already present.
            if (state.isLoading) {
                // Each branch uses its own group key, so switching between loading, empty and list
                // replaces the previous branch's content instead of reusing its slots.
                composer.startReplaceableGroup(875947287)
                androidx.datastore.preferences.protobuf.a_2.r(Modifier, values, composer, 0, 0)
                composer.endReplaceableGroup()
            } else if (state.items.isEmpty()) {
                composer.startReplaceableGroup(875947370)
                // The empty message is padded by the host's values so it stays clear of the host's
                // bars.
                CommonComponents.EmptyState(
                    ComposableSingletons_WishlistScreenKt.emptyStateIcon,
                    "Wishlist is empty",
                    "Save items you love for later",
                    null,
                    PaddingKt.padding(Modifier, values),
                    composer,
                    438,
                    8
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(875947718)
                // The list fills the screen inside the host padding, with 16 dp of content padding
                // around the items and 10 dp between them.
                LazyDslKt.LazyColumn(
                    PaddingKt.padding(SizeKt.`fillMaxSize$default`(Modifier, 0.0f, 1, null), values),
                    null,
                    PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(16f)),
                    false,
                    Arrangement.spacedBy_0680j_4(Dp.constructor_impl(10f)),
                    null,
                    null,
                    false,
                    ScreenContentLambda(state, onItemClick, onAddToCart, 6),
                    composer,
                    24960,
                    234
                )
                composer.endReplaceableGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
