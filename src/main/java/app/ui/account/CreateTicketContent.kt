/*
 * Lays out a scrolling, keyboard-aware column for a support form: a subject field, category and
 * priority dropdowns, a message field, an info card and a submit button. All input lives in
 * MutableState holders passed in from outside. Each field writes back through a setter kept in the
 * composition, and each dropdown's content object receives the same holders it shows and changes.
 * The submit button gets a ClickAction built over the view model and the form holders. It is
 * enabled only while no submission is in progress and subject, message and category are all
 * non-blank.
 */
package app.ui.account

import actions.ClickAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.screens.account.SupportViewModel
import compose.NodeHelpers
import kotlin.jvm.internal.Lambda
import state.StateSetters
import theme.Colors

// Scaffold content of the create-ticket screen: form fields, info card and submit button.
class CreateTicketContent(
    val subjectText: MutableState<String>,
    val categoryExpanded: MutableState<Boolean>,
    val categoryOptions: List<String>,
    val categorySelected: MutableState<String>,
    val priorityExpanded: MutableState<Boolean>,
    val priorityOptions: List<String>,
    val prioritySelected: MutableState<String>,
    val messageText: MutableState<String>,
    val viewModel: SupportViewModel,
    val uiState: State<AccountFeedbackState>
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Called with the padding of the enclosing layout. The flags tell whether innerPadding differs
     * from the previous call.
     */
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var changed2 = changed
        // When the caller has not reported innerPadding's status, the composer compares the value
        // itself and records it as changed or unchanged. This gives the skip test below real data.
        if ((changed2 and 14) == 0) {
            changed2 = changed2 or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // The form is recomposed unless the padding is unchanged and the composer allows skipping.
        // Otherwise the final line keeps the previous output.
        if ((changed2 and 91) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(317939451, changed2, -1, "com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous> (SupportScreen.kt:770)")
            }
            val companion = Modifier
            // Padding comes before imePadding so the keyboard inset adds to the outer padding. The
            // scroll is applied after both, so the whole form scrolls inside the padded area while
            // the keyboard is open. The scroll state starts at 0 and is remembered across passes.
            val modifier = companion.fillMaxSize().padding(innerPadding).imePadding()
                .verticalScroll(rememberScrollState(0, composer, 0, 1))
            // One value sets both the outer padding and the gap between children: 16.dp each.
            val spacing = 16f
            val contentModifier = modifier.padding(spacing.dp)
            val vertical = Arrangement.spacedBy(spacing.dp)

            // Column node holding the form
            composer.startReplaceableGroup(-483455358)
            // Children are stacked with the 16.dp gap and aligned to the start edge.
            val policy = columnMeasurePolicy(vertical, Alignment.Start, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = modifierMaterializerOf(contentModifier)
            // The applier check and the create-or-reuse step mirror the avatar box. The first pass
            // builds the column node, and later passes reuse it.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash = NodeHelpers.setMeasurePolicy(nodeCompanion, composer, policy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeHelpers.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            val subject = subjectText.value
            val subjectModifier = companion.fillMaxWidth()
            composer.startReplaceableGroup(-2013127773)
            // On the first pass the slot holds Composer.Empty and a setter is obtained from
            // StateSetters. Later passes take the remembered value, so the text field keeps
            // getting the same callback.
            val rememberedSubject = composer.rememberedValue()
            val onSubjectChange = (if (rememberedSubject === Composer.Empty) StateSetters.rememberSetter(subjectText, 14, composer) else rememberedSubject) as (String) -> Unit
            composer.endReplaceableGroup()
            // The label and icon are shared instances, so they do not count as changes between
            // passes.
            OutlinedTextField(subject, onSubjectChange, subjectModifier, false, false, null, CreateTicketSingletons.subjectLabel, null, CreateTicketSingletons.subjectIcon,
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 102236592,
                12582912, 0, 8257208)

            val categoryOpen = categoryExpanded.value
            composer.startReplaceableGroup(-2013127390)
            val rememberedCategoryToggle = composer.rememberedValue()
            // The category menu's open flag is read here and changed only through this cached
            // setter.
            val onCategoryExpandedChange = (if (rememberedCategoryToggle === Composer.Empty) StateSetters.rememberSetter(categoryExpanded, 15, composer) else rememberedCategoryToggle) as (Boolean) -> Unit
            composer.endReplaceableGroup()
            // The dropdown content receives the selected and expanded holders and the option list,
            // so its menu works on the same state this column reads.
            ExposedDropdownMenuBox(categoryOpen, onCategoryExpandedChange, null,
                composableLambda(composer, -1714779665, true, CategoryDropdownContent(categorySelected, categoryExpanded, categoryOptions)),
                composer, 3120, 4)

            val priorityOpen = priorityExpanded.value
            composer.startReplaceableGroup(-2013126000)
            val rememberedPriorityToggle = composer.rememberedValue()
            // The priority toggle follows the same remember-or-create pattern under its own group
            // key, so the two menus never share a cached setter.
            val onPriorityExpandedChange = (if (rememberedPriorityToggle === Composer.Empty) StateSetters.rememberSetter(priorityExpanded, 16, composer) else rememberedPriorityToggle) as (Boolean) -> Unit
            composer.endReplaceableGroup()
            ExposedDropdownMenuBox(priorityOpen, onPriorityExpandedChange, null,
                composableLambda(composer, -1712119336, true, PriorityDropdownContent(prioritySelected, priorityExpanded, priorityOptions)),
                composer, 3120, 4)

            val message = messageText.value
            // heightIn gives the message box a minimum height of 150.dp. It can grow past that as
            // text is entered.
            val messageModifier = companion.fillMaxWidth().heightIn(150.dp)
            composer.startReplaceableGroup(-2013124688)
            val rememberedMessage = composer.rememberedValue()
            // The message field's setter is cached the same way, so typing updates messageText and
            // the next pass reads the new value above.
            val onMessageChange = (if (rememberedMessage === Composer.Empty) StateSetters.rememberSetter(messageText, 17, composer) else rememberedMessage) as (String) -> Unit
            composer.endReplaceableGroup()
            OutlinedTextField(message, onMessageChange, messageModifier, false, false, null, CreateTicketSingletons.messageLabel, null, CreateTicketSingletons.messageIcon,
                null, null, null, null, false, null, null, null, false, 10, 0, null, null, null, composer,
                102236592, 100663296, 0, 8126136)

            // The info card uses a fixed background colour with the other card colours at their
            // defaults. Its body comes from a shared lambda.
            Card(null, null,
                CardDefaults.cardColors(Color(0xFFFFF8E1), 0L, 0L, 0L, composer,
                    (CardDefaults.`$stable` shl 12) or 6, 14), null, null, CreateTicketSingletons.infoCardContent, composer, 196608, 27)
            // The spacer adds 8.dp to the 16.dp column gap, giving 24.dp before the button.
            Spacer(companion.height(8.dp), composer, 6)

            // A new ClickAction is built on every pass. It receives the state holders themselves,
            // not copies of their current text.
            val onSubmit = ClickAction(viewModel, subjectText, messageText, categorySelected, prioritySelected, 1)
            val buttonModifier = companion.fillMaxWidth()
            // Priority is not part of this test. Example: subject "Login issue", message "   " and
            // category "Billing" leave the button disabled because the message is blank. Filling
            // in the message enables it, unless isSubmitting is true.
            val canSubmit = !uiState.value.isSubmitting && !subjectText.value.isBlank()
                && !messageText.value.isBlank() && !categorySelected.value.isBlank()
            // The button's label comes from SubmitButtonContent, which reads the same uiState that
            // drives canSubmit.
            Button(onSubmit, buttonModifier, canSubmit, null,
                ButtonDefaults.buttonColors(Colors.primary, 0L, 0L, 0L, composer, (ButtonDefaults.`$stable` shl 12) or 6, 14),
                null, null, null, null,
                composableLambda(composer, -257301035, true, SubmitButtonContent(uiState)), composer, 805306416,
                488)
            // Closes the column groups and node; true while a trace is in progress
            if (a_2.A(composer)) {
                // This ends the trace event started at the top of the body.
                traceEventEnd()
            }
            // Returning here means the final skip runs only when the body was skipped.
            return
        }
        // When the body is skipped, the previously composed form is kept.
        composer.skipToGroupEnd()
    }
}
