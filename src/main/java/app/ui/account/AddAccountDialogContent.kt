/*
 * Renders the body of an add-account dialog: a column with 12-unit vertical spacing that holds one
 * instruction line and three full-width outlined text fields for username, password and server
 * URL. Each field shows the current value of its MutableState and writes edits back through a
 * change callback. That callback is built once and then reused from the composer's remembered
 * slots, so typing updates the shared state, and the state change brings about recomposition of
 * this body. The three states belong to the caller and are only read and written here.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.sp
import nodehelpers.NodeUpdates
import statehelpers.StateSetters

/**
 * Holds the three states by reference, so edits made in the fields are seen by whoever passed the
 * states in.
 */
class AddAccountDialogContent(
    @JvmField val username: MutableState<String>, @JvmField val password: MutableState<String>, @JvmField val serverUrl: MutableState<String>)
    : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the masked change flags match the no-change pattern and the
        // composer permits skipping, keeping the UI already emitted.
        if ((changed and 0x0B) == 0x02 && composer.skipping) composer.skipToGroupEnd()
        else {
            // Trace events are recorded only while a trace is active, and the string serves only
            // as the event label.
            if (isTraceInProgress()) traceEventStart(-969404919, changed, -1,
                "com.renroro.app.ui.screens.account.AddAccountDialog.<anonymous> (SwitchAccountScreen.kt:353)")

            val arrangement = a_2.h(12f, Arrangement, composer, -483455358)
            val column = Modifier
            val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0x06)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val composeUiNode = ComposeUiNode.Companion
            val constructor = composeUiNode.Constructor
            val materializer = modifierMaterializerOf(column)
            // Node creation needs an applier of the expected kind, and invalidApplier stops
            // composition before any node is created without one.
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // On first composition a new layout node is built with the constructor, and on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) composer.createNode(constructor)
            else composer.useNode()
            val setKeyHash = NodeUpdates.applyPolicyAndLocals(composeUiNode, composer, measurePolicy, composer, localMap)
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged recomposition does no redundant update.
            if (composer.inserting || composer.rememberedValue() != keyHash)
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            NodeUpdates.materializeAndStartGroup(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            Text("Enter the credentials for the account you want to link.", null, 0L, 13.sp,
                null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0x0C06, 0x00, 0x1FFF6)

            val usernameValue = username.value
            val usernameModifier = Modifier.fillMaxWidth()
            // each onValueChange callback is remembered in its own group
            composer.startReplaceableGroup(-1500089456)
            // Composer.Empty marks a slot that has never been filled, and only then is a setter
            // built. Afterwards the same lambda instance comes back, so the text field receives a
            // stable callback across recompositions.
            val rememberedUsername = composer.rememberedValue()
            val onUsernameChange = (if (rememberedUsername == Composer.Empty)
                StateSetters.rememberSetter(username, 19, composer) else rememberedUsername) as (String) -> Unit
            composer.endReplaceableGroup()
            OutlinedTextField(usernameValue, onUsernameChange, usernameModifier, false, false, null,
                ButtonDefaultsHolder.usernameField, null, null, null, null,
                null, null, false, null, null, null,
                true, 0, 0, null, null, null, composer, 0x1801B0, 0x0C00000, 0x00, 0x7DFFB8)

            val passwordValue = password.value
            // The transformation masks only what is drawn, and password.value still holds the
            // characters as typed.
            val transformation = PasswordVisualTransformation()
            val passwordModifier = Modifier.fillMaxWidth()
            composer.startReplaceableGroup(-1500089192)
            val rememberedPassword = composer.rememberedValue()
            val onPasswordChange = (if (rememberedPassword == Composer.Empty)
                StateSetters.rememberSetter(password, 20, composer) else rememberedPassword) as (String) -> Unit
            composer.endReplaceableGroup()
            OutlinedTextField(passwordValue, onPasswordChange, passwordModifier, false, false, null,
                ButtonDefaultsHolder.passwordField, null, null, null, null,
                null, null, false, transformation, null,
                null, true, 0, 0, null, null, null, composer, 0x1801B0, 0x0C00000, 0x00, 0x7DBFB8)

            val serverUrlValue = serverUrl.value
            val serverUrlModifier = Modifier.fillMaxWidth()
            composer.startReplaceableGroup(-1500088850)
            val rememberedServerUrl = composer.rememberedValue()
            val onServerUrlChange = (if (rememberedServerUrl == Composer.Empty)
                StateSetters.rememberSetter(serverUrl, 21, composer) else rememberedServerUrl) as (String) -> Unit
            composer.endReplaceableGroup()
            // Unlike the other two fields, this field passes both leading and trailing content
            // from ButtonDefaultsHolder.
            OutlinedTextField(serverUrlValue, onServerUrlChange, serverUrlModifier, false, false, null,
                ButtonDefaultsHolder.serverUrlLeading, ButtonDefaultsHolder.serverUrlTrailing, null, null, null,
                null, null, false, null, null, null,
                true, 0, 0, null, null, null, composer, 0x00D801B0, 0x0C00000, 0x00, 0x7DFF38)

            if (a_2.A(composer)) traceEventEnd()
        }
    }
}
