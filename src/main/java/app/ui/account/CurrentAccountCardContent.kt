/*
 * Lays out the current account card as a row padded by 16 dp, holding a 44 dp circular avatar and
 * a weighted column of details. Each layout node is emitted by hand in the same order: open a
 * replaceable group, get a measure policy, create the node on insertion or reuse it, push policy,
 * locals and composite key hash, then materialize the modifier before emitting children. The name,
 * badge, e-mail and optional shop name are read from user, while colors supplies text colors.
 * Every opened group and node is closed in reverse order at the end.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.layout.LayoutNodeUpdates
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import com.renroro.app.data.model.User
import kotlin.jvm.internal.Lambda

/**
 * Content of the current account card: a row with the avatar and a column holding
 * the name with a badge, the e-mail and, for sellers with a shop, the shop name.
 */
class CurrentAccountCardContent(
    private val user: User?,
    private val colors: AppColorScheme,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // With changed = 16, (16 and 0b01010001) xor 0b00010000 is 0, so the body is skipped
        // whenever the composer is skipping; with changed = 17 the result is 1 and the body always
        // runs.
        if (changed and 0b01010001 xor 0b00010000 != 0 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                1190553588,
                changed,
                -1,
                "com.renroro.app.ui.screens.account.CurrentAccountCard.<anonymous> (SwitchAccountScreen.kt:187)",
            )
            // Outer row
            val rowModifier = Modifier.padding(16.dp)
            // This group opens the outer row and is closed only by the run of end calls at the
            // bottom of the method.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = androidx.compose.foundation.text.modifiers.a_2.k(
                Arrangement,
                Alignment.CenterVertically,
                composer,
                48,
                -1323940314,
            )
            // The key hash and composition locals are captured before the node is started, and are
            // then pushed onto it below.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowConstructor = ComposeUiNode.Constructor
            val rowMaterializer = modifierMaterializerOf(rowModifier)
            // Emitting a node requires the composer's applier; if it is missing, invalidApplier
            // fails the composition instead of building a node.
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // The first composition creates a new node from the UI node constructor, and later
            // compositions reuse the existing node, so the steps below serve both cases.
            if (composer.inserting) composer.createNode(rowConstructor) else composer.useNode()
            val rowComposer = composer
            val setRowKeyHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(
                ComposeUiNode,
                rowComposer,
                rowPolicy,
                rowComposer,
                rowLocals,
            )
            // The composite key hash is pushed only when the node is new or the remembered value
            // differs from the current hash, which avoids a redundant update on each
            // recomposition.
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                LayoutNodeUpdates.setCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setRowKeyHash)
            }
            // The modifier is materialized after the node exists and before any child is emitted,
            // because the children that follow attach to this node.
            LayoutNodeUpdates.materializeModifier(
                0,
                rowMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585,
            )
            val rowScope = RowScopeInstance
            // The avatar is a fixed 44 dp circle in the primary color at 20 percent alpha; its
            // content, CurrentAccountCardAvatar, receives user even when it is null.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = CircleShape,
                color = AppColors.primary.copy(alpha = 0.2f),
                content = composableLambda(
                    composer,
                    1285103573,
                    true,
                    CurrentAccountCardAvatar(user),
                ),
                composer = composer,
                changed = 12583302,
                mask0 = 120,
            )
            androidx.compose.foundation.text.modifiers.a_2.w(12, Modifier, composer, 6)

            // Column with the account details
            val columnModifier = with(rowScope) { Modifier.weight(1f) }
            // The details column goes through the same emission steps as the outer row, but with a
            // top vertical arrangement.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = androidx.compose.foundation.text.modifiers.a_2.n(
                Alignment.Companion,
                Arrangement.Top,
                composer,
                0,
                -1323940314,
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnConstructor = ComposeUiNode.Constructor
            val columnMaterializer = modifierMaterializerOf(columnModifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(columnConstructor) else composer.useNode()
            val columnComposer = composer
            val setColumnKeyHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(
                ComposeUiNode,
                columnComposer,
                columnPolicy,
                columnComposer,
                columnLocals,
            )
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                LayoutNodeUpdates.setCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setColumnKeyHash)
            }
            LayoutNodeUpdates.materializeModifier(
                0,
                columnMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585,
            )

            // Name row with the badge
            composer.startReplaceableGroup(693286680)
            val nameRowPolicy = androidx.compose.foundation.text.modifiers.a_2.k(
                Arrangement,
                Alignment.CenterVertically,
                composer,
                48,
                -1323940314,
            )
            val nameRowKeyHash = composer.compoundKeyHash
            val nameRowLocals = composer.currentCompositionLocalMap
            val nameRowConstructor = ComposeUiNode.Constructor
            // The name row takes no modifier of its own, so it sizes itself inside the column.
            val nameRowMaterializer = modifierMaterializerOf(Modifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nameRowConstructor) else composer.useNode()
            val nameRowComposer = composer
            val setNameRowKeyHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(
                ComposeUiNode,
                nameRowComposer,
                nameRowPolicy,
                nameRowComposer,
                nameRowLocals,
            )
            if (nameRowComposer.inserting || nameRowComposer.rememberedValue() != nameRowKeyHash) {
                LayoutNodeUpdates.setCompositeKeyHash(nameRowKeyHash, nameRowComposer, nameRowKeyHash, setNameRowKeyHash)
            }
            LayoutNodeUpdates.materializeModifier(
                0,
                nameRowMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585,
            )
            // If user or its fullName is null, the name falls back to "User".
            Text(
                text = user?.fullName ?: "User",
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                composer = composer,
                changed = 199680,
                mask0 = 131026,
            )
            androidx.compose.foundation.text.modifiers.a_2.w(8, Modifier, composer, 6)
            // The badge is a primary-colored surface with 4 dp corners, and its text comes from
            // ButtonDefaultsHolder.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = AppColors.primary,
                content = ButtonDefaultsHolder.currentAccountBadge,
                composer = composer,
                changed = 12583296,
                mask0 = 121,
            )
            androidx.compose.foundation.text.modifiers.a_2.y(composer)

            // With no user, the e-mail line still renders as an empty string, so this Text is
            // always emitted.
            var text = user?.email
                ?: ""
            Text(
                text = text,
                color = colors.textSecondary,
                fontSize = 12.sp,
                composer = composer,
                changed = 3072,
                mask0 = 131058,
            )
            // This group wraps the conditional shop line, so showing or hiding that line changes
            // only this group and leaves the slots of the calls around it in place. For example, a
            // seller whose shopName is set gets three text lines, and the same seller with a null
            // shopName gets two.
            composer.startReplaceableGroup(-1030176715)
            if (user != null && user.isSeller && user.shopName != null) {
                // text is reused from the e-mail line here, and the shop name is turned into a
                // string with toString.
                text = user.shopName.toString()
                val shopNameColor = AppColors.primary
                Text(
                    text = text,
                    color = shopNameColor,
                    fontSize = 12.sp,
                    composer = composer,
                    changed = 3456,
                    mask0 = 131058,
                )
            }
            // These end calls close, innermost first, the shop-name group and the column and row
            // nodes and groups opened above; adding or removing an opening call needs a matching
            // change to this sequence.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
