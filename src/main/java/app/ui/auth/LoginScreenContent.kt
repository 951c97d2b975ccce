/*
 * Builds the body of the sign-in card as a column with 24dp padding: a heading and subtitle, an
 * optional error surface, email and password fields, and a full-width sign-in button. Field text
 * lives in emailState and passwordState. The remembered change callbacks write these states and
 * the submit paths read them. passwordVisibleState drives the password masking and the field's
 * trailing content. Submission starts from the button or from the Done key on the password field,
 * and both paths are built around onSubmit with the two states. isLoading disables the button and
 * is passed to its label, and errorMessage decides whether the error surface appears.
 */
package app.ui.auth

import app.ui.account.ComposeContentLambda
import app.ui.actions.ClickActionLambda
import app.ui.input.SubmitKeyboardAction
import app.ui.style.AppTheme
import app.ui.theme.AppColors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

/**
 * All inputs arrive through the constructor because the runtime invokes this object with only the
 * column scope, the Composer and the changed mask.
 */
class LoginScreenContent(
    val errorMessage: String?,
    val onSubmit: (String, String) -> Unit,
    val isLoading: Boolean,
    val onDismissError: () -> Unit,
    val emailState: MutableState<String>,
    val focusManager: FocusManager,
    val passwordState: MutableState<String>,
    val passwordVisibleState: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Kotlin evaluates this left to right as ((changed and 81) xor 16), which is non-zero
        // exactly when (changed and 81) != 16; the column is rebuilt unless those bits equal 16
        // and the composer may skip.
        if ((changed and 81 xor 16) != 0 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1118107062, changed, -1, "com.sampleshop.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:88)")
            }
            val modifier = PaddingKt.`padding-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(24.0f))
            val verticalArrangement = Arrangement.INSTANCE.getTop()
            composer.startReplaceableGroup(-483455358)
            // Top arrangement with start alignment stacks the children from the top-left; the
            // materializer applies the 24dp padding modifier later.
            val measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.getCurrentCompositionLocalMap()
            val factory = ComposeUiNode.Companion.getConstructor()
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            } else {
                // Emit the column node and hand it its measure policy, locals and key hash
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.`constructor-impl`(composer)
                Updater.`set-impl`(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.`set-impl`(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
                // The key hash is written only on insertion, or when it changed since the last
                // pass.
                if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                    updater.updateRememberedValue(currentCompositeKeyHash)
                    updater.apply(currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash())
                }
                materializer.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The heading and subtitle colours are read from AppTheme.getColors(composer) on
                // every pass rather than fixed here.
                TextKt.`Text--4IGK_g`("Welcome Back", null, AppTheme.getColors(composer).textPrimary, TextUnitKt.getSp(22), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026)
                TextKt.`Text--4IGK_g`(
                    "Sign in to continue shopping",
                    null, AppTheme.getColors(composer).textSecondary,
                    TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                )
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(24.0f)), composer, 6)
                // The conditional error block sits in its own group, so showing or hiding it
                // leaves the fields after it at the same slot positions. When errorMessage is
                // null, neither the surface nor its 16dp spacer is drawn.
                composer.startReplaceableGroup(1563882593)
                // Copying the property to a local lets the null check smart-cast the value passed
                // to LoginErrorBanner.
                val message = errorMessage
                if (message != null) {
                    // A full-width surface with 8dp rounded corners and the error background hosts
                    // content built from LoginErrorBanner with the message and onDismissError.
                    SurfaceKt.`Surface-T9BRK9s`(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(Dp.`constructor-impl`(8.0f)),
                        AppColors.errorBackground, 0L,
                        0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer, -1417020318, true, LoginErrorBanner(message, onDismissError)), composer, 12583302, 120
                    )
                    SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(16.0f)), composer, 6)
                }
                composer.endReplaceableGroup()
                val email = emailState.value
                val emailModifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
                // Email keyboard with a Next IME action; KeyboardActions puts MoveFocusDownAction
                // in the onNext position, so pressing Next runs it.
                val emailKeyboardOptions = KeyboardOptions(0, false, KeyboardType.Companion.`getEmail-PjHm6EE`(), ImeAction.Companion.`getNext-eUduSuo`(), 3, null)
                val emailKeyboardActions = KeyboardActions(null, null, MoveFocusDownAction(focusManager), null, null, null, 59, null)
                val emailShape = RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(Dp.`constructor-impl`(12.0f))
                composer.startReplaceableGroup(1563883875)
                // The change callback is created once and kept across recompositions
                var onEmailChange = composer.rememberedValue()
                // No key is checked, so the lambda stays bound to the emailState seen on first
                // composition. Typed text goes into that state, and the next recomposition reads
                // it back as email.
                if (onEmailChange === Composer.Companion.getEmpty()) {
                    onEmailChange = { value: String -> emailState.value = value }
                    composer.updateRememberedValue(onEmailChange)
                }
                composer.endReplaceableGroup()

                // The field shows emailState.value and writes edits back through the remembered
                // callback, so its text changes only when the state changes.
                OutlinedTextFieldKt.OutlinedTextField(
                    email,
                    onEmailChange as (String) -> Unit,
                    emailModifier, false, false, null,
                    ComposableSingletons.emailLabel,
                    null,
                    ComposableSingletons.emailIcon,
                    null, null, null, null, false, null, emailKeyboardOptions, emailKeyboardActions, true, 0, 0, null, emailShape,
                    null, composer, 102236592, 12779520, 0, 6061752
                )
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(12.0f)), composer, 6)
                val password = passwordState.value
                val passwordModifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
                // When passwordVisibleState is true the text is shown as typed; when it is false,
                // a PasswordVisualTransformation masks it.
                val passwordTransformation = if (passwordVisibleState.value) VisualTransformation.Companion.getNone() else PasswordVisualTransformation('\u0000', 1, null)
                val passwordKeyboardOptions = KeyboardOptions(0, false, KeyboardType.Companion.`getPassword-PjHm6EE`(), ImeAction.Companion.`getDone-eUduSuo`(), 3, null)
                // The Done action, in the onDone position, runs SubmitKeyboardAction with the
                // focus manager, onSubmit and both field states.
                val passwordKeyboardActions = KeyboardActions(SubmitKeyboardAction(focusManager, onSubmit, emailState, passwordState, 1), null, null, null, null, null, 62, null)
                val passwordShape = RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(Dp.`constructor-impl`(12.0f))
                composer.startReplaceableGroup(1563884780)
                // Same remember-once pattern as the email callback, here bound to passwordState.
                var onPasswordChange = composer.rememberedValue()
                if (onPasswordChange === Composer.Companion.getEmpty()) {
                    onPasswordChange = { value: String -> passwordState.value = value }
                    composer.updateRememberedValue(onPasswordChange)
                }
                composer.endReplaceableGroup()
                // The trailing slot gets content built from ComposeContentLambda with
                // passwordVisibleState, next to the masking chosen above.
                OutlinedTextFieldKt.OutlinedTextField(
                    password,
                    onPasswordChange as (String) -> Unit,
                    passwordModifier, false, false, null,
                    ComposableSingletons.passwordLabel,
                    null,
                    ComposableSingletons.passwordIcon,
                    ComposableLambdaKt.composableLambda(composer, -1899385446, true, ComposeContentLambda(passwordVisibleState, 6)),
                    null, null, null, false,
                    passwordTransformation,
                    passwordKeyboardOptions, passwordKeyboardActions, true, 0, 0, null, passwordShape, null, composer, 907542960, 12779520, 0, 6044856
                )
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(24.0f)), composer, 6)
                composer.startReplaceableGroup(1563886405)
                // The click handler is rebuilt only when the submit callback changes
                val changedInstance = composer.changedInstance(onSubmit)
                var onClick = composer.rememberedValue()
                if (changedInstance || onClick === Composer.Companion.getEmpty()) {
                    onClick = ClickActionLambda(onSubmit, emailState, passwordState, 2)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The 52dp-high full-width button is enabled only while isLoading is false. With
                // isLoading true, taps are ignored and LoginButtonLabel receives true for its
                // content.
                ButtonKt.Button(
                    onClick as () -> Unit,
                    SizeKt.`height-3ABfNKs`(SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), Dp.`constructor-impl`(52.0f)),
                    !isLoading,
                    RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(Dp.`constructor-impl`(12.0f)),
                    ButtonDefaults.INSTANCE.`buttonColors-ro_MJ88`(
                        AppColors.primary,
                        0L,
                        0L,
                        0L,
                        composer,
                        ButtonDefaults.`$stable` shl 12 or 6,
                        14
                    ),
                    null, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -2089039844, true, LoginButtonLabel(isLoading)),
                    composer, 805306416, 480
                )
                // Ends the content group, the column node and the two outer groups in reverse of
                // their start order; a mismatch would put the slot table out of step.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        } else {
            // Taken when the changed bits allow skipping: the whole column keeps its previous
            // output.
            composer.skipToGroupEnd()
        }
    }
}
