/*
 * Draws the header of a hotel detail list: a fixed-height box with the hotel image and badges laid
 * over it, followed by a thumbnail row when the hotel has more than one image. The image shown
 * follows imageIndex, a MutableIntState also passed to the image indicator and the thumbnail row.
 * Changing it there swaps the picture here on the next recomposition. The box is built inline from
 * Compose's layout primitives, so its groups and node calls must open and close in strict order.
 */
package app.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import app.ui.theme.AppColors

import coil.compose.AsyncImage

import com.renroro.app.R
import com.renroro.app.data.model.Hotel
import com.renroro.app.ui.viewmodel.HotelDetailUiState

import kotlin.jvm.internal.Lambda

/**
 * Content of one lazy list item: state supplies the gallery images, and hotel supplies the
 * fallback image, the name and the star rating.
 */
class HotelHeaderContent(val state: HotelDetailUiState, val hotel: Hotel, val imageIndex: MutableIntState) :
    Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1626411109,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:106)"
                )
            }
            // Fixed at 260 dp tall across the full width, with a solid background colour painted
            // behind the image.
            val boxModifier = Modifier.fillMaxWidth().height(Dp(260.0f)).background(Color(4293980400L))

            // Box holding the header image and the badges laid over it
            composer.startReplaceableGroup(733328855)
            // Children stack from the top-start corner unless they set their own alignment, as the
            // three badges below do.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)

            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(boxModifier)

            // The layout node can only be applied through a real Applier; any other applier makes
            // the composition fail here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }

            composer.startReusableNode()

            // A fresh node is created on first composition, and the existing node is reused on
            // later passes.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

            // The composite key hash is written to the node only when inserting or when it differs
            // from the stored value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            // Applies boxModifier to the node; this must come after the measure policy and locals
            // are set and before the children are emitted.
            materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope: BoxScope = BoxScopeInstance

            // Show the selected gallery image when there is one, else the hotel's main image
            val url = if (state.images.isEmpty()) {
                hotel.image
            } else {
                // Example: with three images and imageIndex 1, the second image's url is used; an
                // index of 3 or more falls back to hotel.image instead of indexing past the end.
                if (imageIndex.intValue < state.images.size) {
                    state.images[imageIndex.intValue].url
                } else {
                    hotel.image
                }
            }
            val name = hotel.name
            val modifier = Modifier.fillMaxSize()

            // The hotel name becomes the image's content description, and both painter arguments
            // use the same launcher drawable. Crop fills the box and cuts off whatever overflows.
            AsyncImage(
                url,
                name,
                modifier,
                null,
                painterResource(R.drawable.ic_launcher_foreground, composer, 0),
                painterResource(R.drawable.ic_launcher_foreground, composer, 0),
                null,
                null,
                null,
                null,
                ContentScale.Crop,
                0.0f,
                null,
                0,
                composer,
                295296,
                6,
                15304
            )

            // This badge is always drawn in the top-start corner, with HotelHeaderImage(hotel) as
            // its content.
            Surface(
                boxScope.run { Modifier.align(Alignment.TopStart) }.padding(Dp(12.0f)),
                RoundedCornerShape(Dp(6.0f)),
                DetailDefaults.primaryColor,
                0L,
                0.0f,
                0.0f,
                null,
                composableLambda(composer, -587069242, true, HotelHeaderImage(hotel)),
                composer,
                12583296,
                120
            )

            // Each optional badge sits in its own group, so whether it is present does not shift
            // the slots of what follows.
            composer.startReplaceableGroup(-154933704)
            // A null or zero rating draws no star badge.
            if (hotel.starRating != null && hotel.starRating!! > 0) {
                Surface(
                    boxScope.run { Modifier.align(Alignment.TopEnd) }.padding(Dp(12.0f)),
                    RoundedCornerShape(Dp(6.0f)),
                    AppColors.starBadge,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    composableLambda(composer, -1763876063, true, HotelStarBadge(hotel)),
                    composer,
                    12583296,
                    120
                )
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(672774726)

            // The indicator appears only when there is something to step through; one image or
            // none hides it.
            if (state.images.size > 1) {
                Surface(
                    boxScope.run { Modifier.align(Alignment.BottomEnd) }.padding(Dp(12.0f)),
                    RoundedCornerShape(Dp(6.0f)),
                    AppColors.overlayBase.copy(alpha = 0.6f),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    composableLambda(composer, 837144728, true, HotelImageIndicator(state, imageIndex)),
                    composer,
                    12583296,
                    120
                )
            }

            // These closing calls mirror the openings above in reverse: the indicator group, the
            // box content group, the node, then the two layout groups. The order must match or the
            // composition's slot table breaks.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Placed after the box is closed, so the thumbnails sit below the header rather than
            // over it; it uses the same more-than-one-image rule as the indicator.
            if (state.images.size > 1) {
                LazyRow(
                    null,
                    null,
                    PaddingValues(horizontal = Dp(16.0f), vertical = Dp(8.0f)),
                    false,
                    Arrangement.spacedBy(Dp(8.0f)),
                    null,
                    null,
                    false,
                    HotelImageRow(state, imageIndex),
                    composer,
                    24960,
                    235
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
