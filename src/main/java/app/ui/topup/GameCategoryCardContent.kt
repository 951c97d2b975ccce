/*
 * Draws one game category card: a column that shows either the category image or a placeholder
 * tile, with the category title below it. The column node is created on first composition and
 * reused on recomposition. The image branch runs when imageUrl has text, and the placeholder
 * branch runs otherwise. Each branch sits in its own replaceable group, so the two layouts stay
 * apart when the URL changes. Both branches give a full-width square with 12 dp rounded corners,
 * so a card keeps the same size whether or not it has an image. selected changes only the title's
 * color.
 */
package app.ui.topup

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import coil.compose.SingletonAsyncImageKt

import composeutil.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Holds the inputs for one card as read-only fields. invoke reads them on every run, so showing
 * different values needs a new instance.
 */
class GameCategoryCardContent(
    val imageUrl: String?,
    val title: String,
    val selected: Boolean
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        // Skips the whole body when the changed bits show that no input changed and the composer
        // allows skipping. Otherwise every element is emitted again.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1467296455, intValue, -1, "com.renroro.app.ui.screens.topup.GameCategoryCard.<anonymous> (TopupScreen.kt:672)")
            }
            val title = this.title
            composer.startReplaceableGroup(-483455358)
            val companion = Modifier
            val top = Arrangement.Top
            val companion2 = Alignment.Companion
            val policy = androidx.compose.foundation.text.modifiers.a_2.n(companion2, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion3 = ComposeUiNode.Companion
            val constructor: () -> ComposeUiNode = companion3.Constructor
            val materializer: Function3<*, Composer, Int, Unit> = LayoutKt.modifierMaterializerOf(companion)
            // Checks that the composer's applier is an Applier before any UI node is created or
            // reused.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new column node is built from the constructor. On recomposition
            // the node already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setter = ComposeNodeHelpers.applyNodeProperties(companion3, composer2, policy, composer2, currentCompositionLocalMap)
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so a recomposition with the same hash skips the write.
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setter)
            }
            ComposeNodeHelpers.invokeMaterializer(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val instance = ColumnScopeInstance
            val imageUrl = this.imageUrl
            // A blank URL such as "  " counts as missing, the same as null, and falls through to
            // the placeholder.
            if (imageUrl != null && !imageUrl.isBlank()) {
                composer.startReplaceableGroup(1809762560)
                val crop = ContentScale.Companion.Crop
                // fillMaxWidth with a ratio of 1.0 makes a square as wide as the column, so a 96
                // dp wide card gets a 96 by 96 dp image.
                val modifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion), 1.0f)
                val f = 12f
                // The image is cropped to fill the square and clipped to the 12 dp rounded shape.
                // The title is passed as its content description.
                SingletonAsyncImageKt.AsyncImage_3HmZ8SU(imageUrl, title, ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(Dp.constructor_impl(f), Dp.constructor_impl(f))), null, null, null, crop, 0.0f, null, 0, composer, 1572864, 952)
                composer.endReplaceableGroup()
            } else {
                // This group key differs from the image branch's key, so switching branches
                // replaces the subtree instead of reusing it.
                composer.startReplaceableGroup(1809762975)
                val modifier2 = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion), 1.0f)
                val l = ColorKt.Color(4294178038L)
                val f2 = 12f
                // The placeholder paints a fixed color behind the same 12 dp rounded shape the
                // image uses, so the card's outline does not change.
                val modifier3 = BackgroundKt.background_bw27NRU(modifier2, l, RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(Dp.constructor_impl(f2), Dp.constructor_impl(f2)))
                val center = companion2.center
                composer.startReplaceableGroup(733328855)
                // This measure policy centers the box's child, and the false argument stops the
                // box from passing its minimum constraints down to that child.
                val policy2 = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
                val constructor2: () -> ComposeUiNode = companion3.Constructor
                val materializer2: Function3<*, Composer, Int, Unit> = LayoutKt.modifierMaterializerOf(modifier3)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val composer3 = Updater.constructor_impl(composer)
                val setter2 = ComposeNodeHelpers.applyNodeProperties(companion3, composer3, policy2, composer3, currentCompositionLocalMap2)
                if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
                    ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, setter2)
                }
                ComposeNodeHelpers.invokeMaterializer(0, materializer2, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
                val instance2 = BoxScopeInstance
                // A 28 sp glyph is the box's only child, and the policy above centers it.
                TextKt.Text__4IGK_g("\ud83c\udfae", null, 0L, TextUnitKt.getSp(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
                // These closing calls unwind, innermost first, the groups and the node opened for
                // the placeholder box. Dropping or reordering any of them leaves the composer's
                // group stack unbalanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Adds 5 dp of padding on the left and right and 5 dp on the top and bottom of the
            // title.
            val modifier4 = PaddingKt.padding_VpY3zN4(companion, Dp.constructor_impl(5f), Dp.constructor_impl(5f))
            val sp = TextUnitKt.getSp(10)
            val bold = FontWeight.Companion.Bold
            // Selection picks between two fixed colors, and this is the only place where selected
            // affects the card.
            val l2 = ColorKt.Color(if (selected) 4278556265L else 4281811281L)
            val ellipsis = TextOverflow.Companion.Ellipsis
            // The title is centered, bold and 10 sp, with at most two lines. A longer title is cut
            // off with an ellipsis.
            TextKt.Text__4IGK_g(title, modifier4, l2, sp, null, bold, null, 0L, null, TextAlign.Companion.Center, 0L, ellipsis, false, 2, 0, null, null, composer, 199728, 3120, 120272)
            if (androidx.compose.foundation.text.modifiers.a_2.A(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
