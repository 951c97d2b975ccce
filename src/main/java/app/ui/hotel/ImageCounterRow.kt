/*
 * Draws the photo counter on the hotel gallery: a row holding a photo-library icon and text giving
 * the current image's one-based position out of the total image count. The position comes from the
 * shared image index state and the total from the UI state's image list, so the text follows
 * changes to either. The row's layout node is emitted directly through the composer, and the icon
 * and text are then placed inside it.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibraryKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import kotlin.jvm.internal.Lambda
import theme.Palette
import uikit.ComposeOutlines

/**
 * Keeps the UI state and the mutable image index it reads; invoking it with a composer and change
 * flags emits the counter.
 */
class ImageCounterRow(
    @JvmField val uiState: HotelDetailUiState,
    @JvmField val imageIndex: MutableIntState
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips emission when the change flags match the tested pattern and the composer permits
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(837144728, changed, -1, "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:168)")
        }
        val companion = Modifier.Companion
        val horizontalPadding = Dp.constructor_impl(8f)
        val smallGap = 4f
        // Padding is 8 dp horizontally and 4 dp vertically.
        val modifier = PaddingKt.padding_VpY3zN4(companion, horizontalPadding, Dp.constructor_impl(smallGap))
        val centerVertically = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val measurePolicy = a_2.k(Arrangement, centerVertically, composer, 48, -1323940314)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        val modifierMaterializer = LayoutKt.modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // A new row node is created on first composition and reused on later ones.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updaterComposer = Updater.constructor_impl(composer)
        val setCompositeKeyHash = ComposeOutlines.setPolicyAndLocals(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, currentCompositionLocalMap)
        // The composite key hash is only written when the node is new or the remembered hash no
        // longer matches.
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.materializeAndStartGroup(0, modifierMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
        val photoLibrary = PhotoLibraryKt.getPhotoLibrary(Icons.Filled)
        // Icon and text both use this one overlay content colour.
        val color = Palette.overlayContent
        // The icon has a null content description, so accessibility services treat it as
        // decorative and only the counter text is announced.
        IconKt.Icon_ww6aTOc(photoLibrary, null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(14f)), color, composer, 3504, 0)
        a_2.w(smallGap, companion, composer, 6)
        // The stored index is zero-based, so index 2 with five images displays "3/5".
        TextKt.Text__4IGK_g("${imageIndex.intValue + 1}/${uiState.images.size}", null, color, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        if (a_2.A(composer)) {
            ComposerKt.traceEventEnd()
        }
    }
}
