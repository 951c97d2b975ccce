/*
 * Renders step three of the top-up form as one lazy-list item. It is a 16dp-inset column holding a
 * heading, a summary surface, text fields for the game id, an optional server id and the phone
 * number, and the order button. Each field reads its text from a MutableState and writes back
 * through a setter remembered once per slot, so typing updates the state and recomposes this item.
 * The selected category in uiState decides whether the server id field appears. The same flag
 * feeds the eligibility check that enables the button and is captured by its click handler.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import app.compose.FlagSetter
import com.renroro.app.ui.viewmodel.TopupUiState
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2
import composeutil.ComposeNodeHelpers
import regex.StringUtils
import app.ui.seller.StateValueSetter

import java.util.Locale

/**
 * All states are read on each composition. The three text states must hold Strings and uiState a
 * TopupUiState, as every read casts them. smallSpacing is only passed on to the child lambdas, and
 * onPlaceOrder is handed to the click handler rather than read here.
 */
class TopupFormItem(
    val uiState: State<*>,
    val smallSpacing: MutableState<*>,
    val gameIdState: MutableState<*>,
    val serverIdState: MutableState<*>,
    val phoneState: MutableState<*>,
    val onPlaceOrder: MutableState<*>
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer
        val intValue = (changedArg as Number).toInt()
        // If no inputs changed and the composer may skip, the previous form is kept and the states
        // are not read again.
        if ((intValue and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    540904402,
                    intValue,
                    -1,
                    "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:420)"
                )
            }
            kf.u(8.0f, Modifier.Companion, composer, 6)
            val modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f)
            // Opens the column's group, which is closed near the end together with the node. Every
            // group opened from here must be ended in reverse order to keep the composer's slot
            // table consistent.
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val policy: MeasurePolicy = androidx.compose.foundation.text.modifiers.a_2.n(Alignment.Companion, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor: () -> Unit = ComposeUiNode.Companion.Constructor
            val materializer: Function3 = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The column's layout node is created only on first insertion and reused on
            // recomposition, so the child fields are not rebuilt on each keystroke.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updaterComposer: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash: Function2 = ComposeNodeHelpers.updateNode(ComposeUiNode.Companion, updaterComposer, policy, updaterComposer, currentCompositionLocalMap)
            // Writes the composite key hash only when inserting or when it no longer matches the
            // remembered value.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.materializeModifier(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val instance = ColumnScopeInstance.INSTANCE
            // Heading in gray, 11sp, bold, with 0.5sp letter spacing.
            TextKt.Text__4IGK_g(
                "STEP 3 \u2014 YOUR GAME DETAILS",
                null,
                Color.Companion.getGray_0d7_KjU(),
                TextUnitKt.getSp(11),
                null,
                FontWeight.Companion.Bold,
                null,
                TextUnitKt.getSp(0.5),
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                12782982,
                0,
                130898
            )
            kf.u(8.0f, Modifier.Companion, composer, 6)
            val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12.0f))
            val accent = TopupScreenKt.selectedBackground
            val companion = Modifier.Companion
            // A full-width surface with 12dp corners, tinted with selectedBackground. Its content
            // is a composable lambda built from uiState and smallSpacing, keyed so the same lambda
            // instance is reused across recompositions.
            SurfaceKt.Surface_T9BRK9s(
                SizeKt.fillMaxWidth(companion, 1.0f),
                shape,
                accent,
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdaKt.composableLambda(composer, 412507043, true, ComposableSingletons(uiState, smallSpacing)),
                composer,
                12583302,
                120
            )
            kf.u(12.0f, companion, composer, 6)
            val value = gameIdState.value as String
            val gameIdModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            // Number keyboard for the game id; only the keyboard type is set explicitly.
            val options = KeyboardOptions(0, false, KeyboardType.Companion.getNumber_PjHm6EE(), 0, 11, null)
            composer.startReplaceableGroup(107610084)
            var rememberedGameIdSetter: Any? = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            // The setter is created once per composition slot: Empty means nothing has been
            // remembered yet. Later recompositions reuse the same object, so the field does not
            // receive a new callback on each pass.
            if (rememberedGameIdSetter === empty) {
                val stateValueSetter = StateValueSetter(gameIdState, 15)
                composer.updateRememberedValue(stateValueSetter)
                rememberedGameIdSetter = stateValueSetter
            }
            val onGameIdChange = rememberedGameIdSetter as Function1
            composer.endReplaceableGroup()
            val gameIdLabel = TopupLambdas.gameIdLabel
            val gameIdPlaceholder = TopupLambdas.gameIdPlaceholder
            OutlinedTextFieldKt.OutlinedTextField(
                value,
                onGameIdChange,
                gameIdModifier,
                false,
                false,
                null,
                gameIdLabel,
                gameIdPlaceholder,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                options,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                14156208,
                12779520,
                0,
                8224568
            )
            kf.u(8.0f, Modifier.Companion, composer, 6)
            // The four lowercase names are matched as substrings of the selected category, so any
            // category whose name contains one of them asks for a server id.
            val categories = q4_2.W("mobile legends", "genshin", "honkai", "tower of fantasy") as Iterable<*>
            var isEmpty: Boolean
            // The emptiness test only short-circuits for collections; any other iterable is
            // treated as non-empty and simply iterated.
            if (categories is Collection<*>) {
                isEmpty = categories.isEmpty()
            } else {
                isEmpty = false
            }
            // Some games also need a server/zone id besides the player id
            var needsServerId = false
            if (!isEmpty) {
                val iterator = categories.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val category = (uiState.value as TopupUiState).selectedCategory
                    // The category is lowercased with Locale.ROOT, so matching does not depend on
                    // the device language, and a null category never matches. For example,
                    // "Genshin Impact" becomes "genshin impact", which contains "genshin", so the
                    // loop stops there with needsServerId true.
                    if (category?.let { StringUtils.contains(it.lowercase(Locale.ROOT), (next as String), false) } == true) {
                        needsServerId = true
                        break
                    }
                }
            }
            // The optional field is wrapped in its own replaceable group, so showing or hiding it
            // does not shift the remembered slots of the phone field and button below.
            composer.startReplaceableGroup(107610825)
            if (needsServerId) {
                val serverIdValue = serverIdState.value as String
                val serverIdModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                val serverIdOptions = KeyboardOptions(0, false, KeyboardType.Companion.getNumber_PjHm6EE(), 0, 11, null)
                composer.startReplaceableGroup(107610989)
                var rememberedServerIdSetter: Any? = composer.rememberedValue()
                val serverIdEmpty = Composer.Companion.Empty
                // Uses the same remember-once pattern as the game id, so the server id setter
                // survives while the field stays visible. When the field hides, leaving this group
                // drops that slot.
                if (rememberedServerIdSetter === serverIdEmpty) {
                    val serverIdSetter = StateValueSetter(serverIdState, 16)
                    composer.updateRememberedValue(serverIdSetter)
                    rememberedServerIdSetter = serverIdSetter
                }
                val onServerIdChange = rememberedServerIdSetter as Function1
                composer.endReplaceableGroup()
                val serverIdLabel = TopupLambdas.serverIdLabel
                val serverIdPlaceholder = TopupLambdas.serverIdPlaceholder
                OutlinedTextFieldKt.OutlinedTextField(
                    serverIdValue,
                    onServerIdChange,
                    serverIdModifier,
                    false,
                    false,
                    null,
                    serverIdLabel,
                    serverIdPlaceholder,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    serverIdOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    14156208,
                    12779520,
                    0,
                    8224568
                )
                kf.u(8.0f, Modifier.Companion, composer, 6)
            }
            composer.endReplaceableGroup()
            val phoneValue = phoneState.value as String
            val phoneModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
            // Phone keyboard for the phone field. The length rule below counts every character,
            // including any spaces or symbols typed here.
            val phoneOptions = KeyboardOptions(0, false, KeyboardType.Companion.getPhone_PjHm6EE(), 0, 11, null)
            composer.startReplaceableGroup(107611621)
            var rememberedPhoneSetter: Any? = composer.rememberedValue()
            val phoneEmpty = Composer.Companion.Empty
            if (rememberedPhoneSetter === phoneEmpty) {
                val phoneSetter = StateValueSetter(phoneState, 17)
                composer.updateRememberedValue(phoneSetter)
                rememberedPhoneSetter = phoneSetter
            }
            val onPhoneChange = rememberedPhoneSetter as Function1
            composer.endReplaceableGroup()
            val phoneLabel = TopupLambdas.phoneLabel
            val phonePlaceholder = TopupLambdas.phonePlaceholder
            OutlinedTextFieldKt.OutlinedTextField(
                phoneValue,
                onPhoneChange,
                phoneModifier,
                false,
                false,
                null,
                phoneLabel,
                phonePlaceholder,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                phoneOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                14156208,
                12779520,
                0,
                8224568
            )
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0f)), composer, 6)
            // The button is enabled only when the game id is not blank, the phone has at least 7
            // characters, the server id is not blank where needsServerId holds, and no order is
            // being placed. For example, game id "12345" with phone "012345" (6 characters) keeps
            // it disabled. One more digit enables it, unless the category needs a server id that
            // is still blank.
            val isEligible = !StringUtils.isBlank(gameIdState.value as String) && (phoneState.value as String).length >= 7 && (!needsServerId || !StringUtils.isBlank(serverIdState.value as String)) && !(uiState.value as TopupUiState).isPlacingOrder
            val buttonModifier = SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dp.constructor_impl(50.0f))
            val buttonShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12.0f))
            // Only the container color is given, as accentColor; the other colors use the button
            // defaults.
            val buttonColors = ButtonDefaults.buttonColors_ro_MJ88(
                TopupScreenKt.accentColor,
                0L,
                0L,
                0L,
                composer,
                (ButtonDefaults.`$stable` shl 12) or 6,
                14
            )
            composer.startReplaceableGroup(107612340)
            // The click handler is rebuilt whenever isEligible changes, so the flag captured in
            // FlagSetter always matches the value used to enable the button in this pass.
            val changed = composer.changed(isEligible)
            var rememberedClick: Any? = composer.rememberedValue()
            if (changed || rememberedClick === Composer.Companion.Empty) {
                val flagSetter = FlagSetter(onPlaceOrder, isEligible)
                composer.updateRememberedValue(flagSetter)
                rememberedClick = flagSetter
            }
            val onClick = rememberedClick as () -> Unit
            composer.endReplaceableGroup()
            // The button's content comes from BackButtonHandler built on uiState and smallSpacing,
            // wrapped as a keyed composable lambda like the surface content.
            val buttonContent = ComposableLambdaKt.composableLambda(
                composer, -238460488, true,
                BackButtonHandler(uiState, smallSpacing)
            )
            ButtonKt.Button(
                onClick, buttonModifier, isEligible, buttonShape, buttonColors,
                null,
                null,
                null,
                null,
                buttonContent, composer, 805306416, 480
            )
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8.0f)), composer, 6)
            // Closes the column's groups and node opened above. Compose requires each start to be
            // matched by an end in reverse order, so adding or removing groups above means
            // changing these calls too.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return m7.o_2.a
    }
}
