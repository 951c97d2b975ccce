/*
 * Draws the body of a support tips card: an outer layout padded 12 dp holds a 20 dp lightbulb icon
 * tinted AppColors.iconTint and an inner layout. The inner layout has a semibold 13 sp heading, a
 * 4 dp spacer and three bullet hints at 12 sp. Each layout node goes through one fixed sequence:
 * read the key hash and composition locals, check the applier, start a reusable node, create or
 * reuse it, set its measure policy and locals, store the key hash when needed, then materialize
 * its modifier. Each step acts on the node the previous step opened, so the order must hold.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LightbulbKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.layout.ComposeNodeHelpers
import app.ui.theme.AppColors

object TipsCardContent : (ColumnScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole card only when the change bits masked with 0x51 equal 0x10 and the
        // composer permits skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    425952787,
                    changed, -1,
                    "com.renroro.app.ui.screens.account.ComposableSingletons\$SupportScreenKt.lambda-22.<anonymous> (SupportScreen.kt:871)"
                )
            }
            val companion = Modifier
            // Only the outer node gets this 12 dp padding; the inner node is materialized from the
            // bare Modifier.
            val modifier = companion.padding(12.dp)
            val columnMeasurePolicy = a_2.h(
                8,
                Arrangement,
                composer,
                693286680
            )
            val companion2 = Alignment
            // The value returned here, named density, is what the outer node later receives as its
            // measure policy argument.
            val density = a_2.m(
                companion2,
                columnMeasurePolicy,
                composer,
                6,
                -1323940314
            )
            // Reads the key hash for the current position before the node is started, and again
            // before the inner node further down.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val companion11 = ComposeUiNode
            val constructor = companion11.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // Any applier that is not an Applier triggers invalidApplier before a node is touched.
            if (composer.applier !is Applier<*>) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            // On first insertion a fresh node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused, which keeps its identity.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            val composer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                companion11,
                composer1,
                density,
                composer1,
                currentCompositionLocalMap
            )
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged recomposition leaves it alone.
            if (composer1.inserting || !(composer1.rememberedValue() == currentCompositeKeyHash)) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash,
                    composer1,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            // Materializing applies the outer node's modifier, here the 12 dp padding, after the
            // node's policy and locals are set.
            ComposeNodeHelpers.materializeContent(
                0,
                materializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val rowScopeInstance = RowScopeInstance.INSTANCE
            val lightbulb = LightbulbKt.getLightbulb(Icons.Filled)
            val iconTint = AppColors.iconTint
            // The lightbulb is 20 dp with no content description, so accessibility services skip
            // it and read the text.
            IconKt.Icon_ww6aTOc(
                lightbulb,
                null,
                companion.size(20.dp),
                iconTint,
                composer,
                3504,
                0
            )
            // The inner node repeats the same sequence inside its own replaceable group, using the
            // result of a_2.n with Alignment and Arrangement.Top as its measure policy argument.
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy1 = a_2.n(
                companion2,
                Arrangement.Top,
                composer,
                0,
                -1323940314
            )
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val constructor1 = companion11.Constructor
            // The inner node's modifier is the bare Modifier, so it adds no padding or size of its
            // own.
            val materializer1 = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(constructor1) else composer.useNode()
            val composer2 = Updater.constructor_impl(composer)
            val setCompositeKeyHash1 = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                companion11,
                composer2,
                columnMeasurePolicy1,
                composer2,
                currentCompositionLocalMap1
            )
            if (composer2.inserting || !(composer2.rememberedValue() == currentCompositeKeyHash1)) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash1,
                    composer2,
                    currentCompositeKeyHash1,
                    setCompositeKeyHash1
                )
            }
            ComposeNodeHelpers.materializeContent(
                0,
                materializer1,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val columnScopeInstance = ColumnScopeInstance.INSTANCE
            val semiBold = FontWeight.SemiBold
            val sp = 13.sp
            // composer3 to composer6 are all the same composer object; the aliases don't change
            // where the calls land.
            val composer3 = composer
            val composer4 = composer3
            // The heading is 13 sp semibold with no explicit color.
            TextKt.Text__4IGK_g(
                text = "Tips for faster resolution",
                modifier = null,
                color = 0L,
                fontSize = sp,
                fontStyle = null,
                fontWeight = semiBold,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer3,
                199686,
                0,
                131030
            )
            // A 4 dp gap separates the heading from the bullet list.
            SpacerKt.Spacer(modifier = companion.height(4.dp), composer4, 6)
            val sp1 = 12.sp
            val sp2 = 18.sp
            // The bullet text uses this fixed color from a raw ARGB long rather than a theme
            // color.
            val textColor = Color(4284301367L)
            val composer5 = composer4
            val composer6 = composer5
            // All three hints sit in one Text, separated by newlines and each starting with a
            // bullet character; the 18 sp line height spaces the 12 sp lines apart.
            TextKt.Text__4IGK_g(
                text = "\u2022 Select the correct category\n\u2022 Include order numbers if applicable\n\u2022 Describe the issue in detail",
                modifier = null,
                color = textColor,
                fontSize = sp1,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = sp2,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer5,
                3462,
                6,
                130034
            )
            // The trace event ends only when a_2.D returns true for this composer.
            if (a_2.D(composer6)) ComposerKt.traceEventEnd()
        }
    }

}
