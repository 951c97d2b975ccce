/*
 * Draws the body of a top-up package card as a padded column. From top to bottom it shows the
 * service name, a small gap, the package title in a fixed accent color, and the price line. The
 * column node is created on first composition and reused afterwards, and its composite key hash is
 * written only on insertion or when it has changed. The name and price are read from service on
 * every run, so a new TopupService instance shows its own values at the next recomposition.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.renroro.app.data.model.TopupService

import composeutil.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * service supplies the name and the price, and title is shown between them exactly as given.
 */
class TopupPackageCardContent(
    val service: TopupService,
    val title: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        // Skips the body when the changed bits show that no input changed and the composer allows
        // skipping.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(375725365, intValue, -1, "com.renroro.app.ui.screens.topup.TopupPackageCard.<anonymous> (TopupScreen.kt:589)")
            }
            // Adds 10 dp of padding on every side, applied to the column through its materializer.
            val modifier = PaddingKt.padding_3ABfNKs(Modifier, Dp.constructor_impl(10f))
            val title = this.title
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val policy = androidx.compose.foundation.text.modifiers.a_2.n(Alignment.Companion, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion = ComposeUiNode.Companion
            val constructor: () -> ComposeUiNode = companion.Constructor
            val materializer: Function3<*, Composer, Int, Unit> = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // Creates the column node on first insertion and otherwise reuses the node already at
            // this slot.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setter = ComposeNodeHelpers.applyNodeProperties(companion, composer2, policy, composer2, currentCompositionLocalMap)
            // Writes the key hash only when inserting or when the remembered hash differs.
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setter)
            }
            ComposeNodeHelpers.invokeMaterializer(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val instance = ColumnScopeInstance
            // A one-element argument array for the price pattern below.
            val formatArgs = arrayOfNulls<Any>(1)
            val service = service
            val serviceName = service.serviceName
            val bold = FontWeight.Companion.Bold
            // The service name is 13 sp and bold, with at most two lines. A longer name ends with
            // an ellipsis.
            TextKt.Text__4IGK_g(serviceName, null, 0L, TextUnitKt.getSp(13), null, bold, null, 0L, null, null, 0L, TextOverflow.Companion.Ellipsis, false, 2, 0, null, null, composer, 199680, 3120, 120790)
            // A 4 dp vertical gap separates the name from the title.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier, Dp.constructor_impl(4f)), composer, 6)
            val extraBold = FontWeight.Companion.ExtraBold
            val sp = TextUnitKt.getSp(15)
            // Unlike the service name, the title has no line limit and no ellipsis.
            TextKt.Text__4IGK_g(title, null, ColorKt.Color(4278556265L), sp, null, extraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            // priceIdr fills the single %,d in the "IDR %,d" pattern. Under Java's Formatter
            // grouping rules, 15000 reads as "IDR 15,000" in a locale that groups digits with
            // commas.
            formatArgs[0] = service.priceIdr
            // The price line is 10 sp in the framework's gray.
            TextKt.Text__4IGK_g(androidx.compose.foundation.text.modifiers.a_2.s(formatArgs, 1, "IDR %,d", "format(...)"), null, Color.Companion.getGray_0d7_KjU(), TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            if (androidx.compose.foundation.text.modifiers.a_2.A(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
