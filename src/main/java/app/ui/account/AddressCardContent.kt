/*
 * Draws the contents of one address card from an Address record. A padded column holds a header
 * row and, below it, optional recipient and phone lines and the full address. The header row
 * spreads a left group (location icon, gap and label) apart from an optional "Default" badge. Each
 * nested layout node opens with the same create-or-reuse sequence and closes with end calls in
 * reverse order. Every conditional piece sits in its own replaceable group, so showing or hiding
 * it leaves the slots of later content in place. Text colors come from the theme composition
 * local, read for each text that needs one.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.Address

import components.ColoredStatusBadge
import layouthelpers.ModifierGroups
import nodehelpers.NodeUpdates
import app.ui.theme.AppColors

/**
 * Only the Address is held, and every value shown is read from it again on each composition.
 */
class AddressCardContent(@JvmField val address: Address) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body when the flags under this mask match the no-change pattern and the
        // composer permits skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(-661401782, changed, -1,
                "com.renroro.app.ui.screens.account.AddressCard.<anonymous> (AddressesScreen.kt:114)")

            val column = ModifierGroups.paddingWithGroup(16f, Modifier, composer, -483455358)
            val arrangement = Arrangement.Top
            val columnMeasurePolicy = a_2.n(Alignment.Companion, arrangement, composer, 0x00, -1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val composeUiNode = ComposeUiNode.Companion
            val constructor = composeUiNode.Constructor
            val materializer = modifierMaterializerOf(column)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // A new node is created only while inserting, and otherwise the node already at this
            // position is reused.
            if (composer.inserting) composer.createNode(constructor)
            else composer.useNode()
            val setKeyHash = NodeUpdates.applyPolicyAndLocals(composeUiNode, composer, columnMeasurePolicy, composer, localMap)
            // The key hash is set only for a new node or a changed hash.
            if (composer.inserting || composer.rememberedValue() != keyHash)
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            NodeUpdates.materializeAndStartGroup(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // The header row is full width with SpaceBetween, so the icon-and-title group sits at
            // the start and the badge, when shown, sits at the end.
            val modifier = Modifier.fillMaxWidth()
            val arrangement2 = Arrangement.SpaceBetween
            val vertical = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(arrangement2, vertical, composer, 0x36)
            composer.startReplaceableGroup(-1323940314)
            val keyHash2 = composer.compoundKeyHash
            val localMap2 = composer.currentCompositionLocalMap
            val constructor2 = composeUiNode.Constructor
            val materializer2 = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(constructor2)
            else composer.useNode()
            val setKeyHash2 = NodeUpdates.applyPolicyAndLocals(composeUiNode, composer, rowPolicy, composer, localMap2)
            if (composer.inserting || composer.rememberedValue() != keyHash2)
                NodeUpdates.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash2)
            NodeUpdates.materializeAndStartGroup(0, materializer2, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // The inner row keeps icon, gap and title together and vertically centered, so the
            // outer row's SpaceBetween treats them as one child.
            val vertical2 = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val rowPolicy2 = a_2.k(Arrangement, vertical2, composer, 0x30, -1323940314)
            val keyHash3 = composer.compoundKeyHash
            val localMap3 = composer.currentCompositionLocalMap
            val constructor3 = composeUiNode.Constructor
            val materializer3 = modifierMaterializerOf(Modifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(constructor3)
            else composer.useNode()
            val setKeyHash3 = NodeUpdates.applyPolicyAndLocals(composeUiNode, composer, rowPolicy2, composer, localMap3)
            if (composer.inserting || composer.rememberedValue() != keyHash3)
                NodeUpdates.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash3)
            NodeUpdates.materializeAndStartGroup(0, materializer3, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            val locationOn = Icons.Filled.LocationOn
            val tint = AppColors.accent
            // The icon has no content description, a size of 20 dp and the accent tint.
            Icon(locationOn, null, Modifier.size(Dp(20f)), tint, composer, 0xDB0, 0)
            // The spacer between the header and the detail lines reuses spacing, so changing this
            // value changes both gaps.
            val spacing = 8f
            a_2.w(spacing, Modifier, composer, 0x06)
            val label = address.label
            // Only null falls back to "Address", and an empty or blank label is shown as it is,
            // which gives an empty title.
            val title = label ?: "Address"
            val semiBold = FontWeight.SemiBold
            Text(title, null, 0L, 15.sp, null,
                semiBold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0x30C00, 0x00, 0x1FFD6)
            // These four end calls close the inner row's group, node and groups in the reverse of
            // their opening order. A missing or reordered call would misalign the composer's slots
            // for everything after it.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The badge has its own group, so whether it is shown does not shift the slots of the
            // content that follows.
            composer.startReplaceableGroup(-273271339)
            // Only the value 1 shows the badge, and 0 or any other number shows nothing.
            if (address.isDefault == 1) {
                ColoredStatusBadge("Default", AppColors.badge, composer, 0x36)
            }
            composer.endReplaceableGroup()
            // Closes the outer header row in the same reverse order, which returns control to the
            // column.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            Spacer(Modifier.height(Dp(spacing)), composer, 0x06)
            composer.startReplaceableGroup(-273271154)
            val recipientName = address.recipientName
            // Null, empty or whitespace-only names are skipped, so a name of "  " produces no line
            // at all.
            if (recipientName != null && !recipientName.isBlank()) {
                val name = address.recipientName
                val nameSize = 14.sp
                // reads the current theme colors
                composer.startReplaceableGroup(656552671)
                if (isTraceInProgress()) traceEventStart(656552671, 6, -1,
                    "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)")
                // consume reads the nearest provided theme colors, so this text follows whatever
                // theme the surrounding tree provides.
                val colors = composer.consume(AppColors.LocalThemeColors)
                if (isTraceInProgress()) traceEventEnd()
                composer.endReplaceableGroup()
                Text(name, null, colors.textPrimary, nameSize, null,
                    null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0x0C00, 0x00, 0x1FFF2)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-273270977)
            val phone = address.phone
            // The phone follows the same rule as the name: only a non-blank number gets a line,
            // drawn in the secondary color at 13 sp.
            if (phone != null && !phone.isBlank()) {
                val phoneText = address.phone
                val phoneSize = 13.sp
                composer.startReplaceableGroup(656552671)
                if (isTraceInProgress()) traceEventStart(656552671, 6, -1,
                    "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)")
                val colors = composer.consume(AppColors.LocalThemeColors)
                if (isTraceInProgress()) traceEventEnd()
                composer.endReplaceableGroup()
                Text(phoneText, null, colors.textSecondary, phoneSize, null,
                    null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0x0C00, 0x00, 0x1FFF2)
            }
            composer.endReplaceableGroup()

            // A fixed 4 dp gap comes before the full address, and the full address is shown even
            // when the name and phone lines were skipped.
            Spacer(Modifier.height(Dp(4f)), composer, 0x06)
            val fullAddress = address.fullAddress
            val addressSize = 13.sp
            composer.startReplaceableGroup(656552671)
            if (isTraceInProgress()) traceEventStart(656552671, 6, -1,
                "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)")
            val colors = composer.consume(AppColors.LocalThemeColors)
            if (isTraceInProgress()) traceEventEnd()
            composer.endReplaceableGroup()
            // The full address is the only text here with an explicit line height of 18 sp, which
            // keeps wrapped multi-line addresses evenly spaced.
            Text(fullAddress, null, colors.textSecondary, addressSize, null,
                null, null, 0L, null, null, 18.sp,
                0, false, 0, 0, null, null, composer, 0x0C00, 0x06, 0x1FBF2)

            if (a_2.A(composer)) traceEventEnd()
        }
    }
}
