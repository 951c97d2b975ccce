/*
 * Renders the guest-information card of a booking confirmation: a bold heading followed by
 * labelled icon rows for name, email, phone and, when present, special requests. Every value comes
 * from the held booking info and colours. The column's layout node is emitted directly through the
 * composer, and the heading and rows are then placed inside it in a fixed order. Missing name,
 * email or phone values show as "N/A" rather than dropping the row.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmailKt
import androidx.compose.material.icons.filled.NoteKt
import androidx.compose.material.icons.filled.PersonKt
import androidx.compose.material.icons.filled.PhoneKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.renroro.app.data.model.HotelBookingInfo
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import kotlin.jvm.internal.Lambda
import layouts.ModifierOutlines
import app.ui.theme.AppColors
import uikit.ComposeOutlines

/**
 * Holds the booking data and colours captured at creation; invoking it with a column scope, a
 * composer and change flags emits the card content.
 */
class BookingGuestInfoCard(
    @JvmField val bookingInfo: HotelBookingInfo,
    @JvmField val colors: AppColors
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips emission when the change flags match the tested pattern and the composer permits
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2006216714, changed, -1, "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:265)")
        }
        val companion = Modifier.Companion
        val modifier = ModifierOutlines.paddingWithGroup(16, companion, composer, -483455358)
        val top = Arrangement.Top
        val measurePolicy = a_2.n(Alignment.Companion, top, composer, 0, -1323940314)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        val modifierMaterializer = LayoutKt.modifierMaterializerOf(modifier)
        // A layout node is only emitted through a composer whose applier is an Applier; otherwise
        // invalidApplier is called before any node is touched.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused, so its state and children carry over.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updaterComposer = Updater.constructor_impl(composer)
        val setCompositeKeyHash = ComposeOutlines.setPolicyAndLocals(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, currentCompositionLocalMap)
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs, which avoids an update on every recomposition.
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.materializeAndStartGroup(0, modifierMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
        TextKt.Text__4IGK_g("Guest Information", null, colors.textPrimary, TextUnitKt.getSp(16), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026)
        kf.u(12, companion, composer, 6)
        val filled = Icons.Filled
        val person = PersonKt.getPerson(filled)
        // A null guest name falls back to "N/A" so the row is always shown; email and phone below
        // follow the same rule.
        BookingInfoRows.infoRow(person, "Name", bookingInfo.guestName ?: "N/A", composer, 48)
        // One spacing value of 8 dp keeps every gap between rows the same.
        val spacing = 8f
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(spacing)), composer, 6)
        val email = EmailKt.getEmail(filled)
        BookingInfoRows.infoRow(email, "Email", bookingInfo.guestEmail ?: "N/A", composer, 48)
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(spacing)), composer, 6)
        val phone = PhoneKt.getPhone(filled)
        BookingInfoRows.infoRow(phone, "Phone", bookingInfo.guestPhone ?: "N/A", composer, 48)
        // The optional requests row sits in its own replaceable group, so it can appear or vanish
        // between recompositions without shifting the slots of the rows above.
        composer.startReplaceableGroup(185123097)
        val specialRequests = bookingInfo.specialRequests
        // Null, empty or whitespace-only requests add neither the spacer nor the row, so the card
        // ends at the phone row; a value such as "Late check-in" adds both.
        if (!specialRequests.isNullOrBlank()) {
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(spacing)), composer, 6)
            BookingInfoRows.infoRow(NoteKt.getNote(filled), "Requests", specialRequests, composer, 48)
        }
        if (ComposeOutlines.endLayoutAndIsTracing(composer)) {
            ComposerKt.traceEventEnd()
        }
    }
}
