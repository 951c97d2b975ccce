/*
 * Draws the content of the booking confirmation card: a centred, full-width column with 24.dp
 * padding. It holds a circular success badge, a bold "Booking Confirmed!" title in the success
 * colour and a smaller subtitle in the scheme's secondary text colour. The class is the card's
 * content function and receives the column scope, composer and changed mask, while the colour
 * scheme is fixed at construction. The column node is built by the same sequence as other layouts
 * here: measure policy, create or reuse the node, policy and locals, key hash, then children.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import helpers.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Only colors comes from the caller. The success colour and the badge content come from shared
 * objects, so each instance shows the same badge.
 */
class BookingConfirmedCardContent(
    val colors: AppColorScheme,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -106899760,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:63)"
                )
            }
            val modifier: Modifier = Modifier.fillMaxWidth().padding(24.dp)
            // CenterHorizontally centres the badge and both lines of text within the full card
            // width.
            val horizontalAlignment = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy: MeasurePolicy = a_2.j(
                Arrangement,
                horizontalAlignment,
                composer,
                48,
                -1323940314
            )
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val factory = nodeCompanion.Constructor
            val materialize = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition builds a new node from the factory. Later passes reuse the
            // node already in the slot table.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            val columnUpdater: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                nodeCompanion,
                columnUpdater,
                columnMeasurePolicy,
                columnUpdater,
                currentCompositionLocalMap
            )
            // When the remembered hash already matches, the write is skipped, so recomposition
            // does not rewrite an unchanged value.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    columnUpdater,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0,
                materialize,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            // The success colour is read once and used twice: at 15% alpha for the badge
            // background and at full strength for the title, so the two always share a hue.
            val success = AppColors.success
            // The circle shape makes the badge round. Its inner content is the shared badge
            // lambda, not something built from this card's colours.
            SurfaceKt.Surface_T9BRK9s(
                null, CircleShape, success.copy(alpha = 0.15f), 0L, 0.0f, 0.0f, null,
                BookingConfirmationLambdas.badgeContent, composer, 12583296, 121
            )
            kf.u(12, Modifier, composer, 6)
            TextKt.Text__4IGK_g(
                "Booking Confirmed!", null, success, 22.sp, null, FontWeight.Bold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            // A 4.dp spacer keeps the title and subtitle close together, forming one text block
            // under the badge.
            SpacerKt.Spacer(Modifier.height(4.dp), composer, 6)
            TextKt.Text__4IGK_g(
                "Your reservation has been successfully placed", null, colors.textSecondary, 14.sp, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
            )
            if (a_2.A(composer)) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
