/*
 * Renders the seller settings body inside the given padding. While the seller state is loading,
 * only a loading indicator is shown; otherwise a scrolling column appears. The column has three
 * headed sections separated by dividers: shop name and description; email, phone, address and a
 * country dropdown; then policy, terms and a currency dropdown. A save button follows. Each text
 * field reads its MutableState and writes back through a remembered StateValueSetter, so edits
 * land in the caller's states. The button passes those state objects and onSave to
 * SaveSettingsClick.
 */
package app.ui.seller

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.OutlinedTextFieldKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.account.SaveSettingsClick
import com.renroro.app.ui.viewmodel.SellerSettingsState
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors
import app.imagecrop.CommonComponents.LoadingIndicator

/**
 * Scaffold content of the seller settings screen.
 *
 * Shows a loading indicator while the settings load; otherwise a scrollable column with the
 * shop information, contact details and policy fields, two dropdowns and a save button.
 */
class SellerSettingsContent(
val sellerState: SellerSettingsState,
val shopNameState: MutableState<String>,
val descriptionState: MutableState<String>,
val emailState: MutableState<String>,
val phoneState: MutableState<String>,
val addressState: MutableState<String>,
val policyState: MutableState<String>,
val termsState: MutableState<String>,
val focusManager: FocusManager,
val countryExpandedState: MutableState<Boolean>,
val countryOptionsState: MutableState<String>,
val countryOptions: List<String>,
val currencyExpandedState: MutableState<Boolean>,
val currencyOptions: List<String>,
val currencyState: MutableState<String>,
val onSave: (String) -> Unit,) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
  /**
   * The padding in it is applied in both branches, to the loading indicator and to the column, so
   * neither ignores the surrounding insets.
   */
  override fun invoke(
    it: PaddingValues,
    `$composer`: Composer,
    `$changed`: Int
  ) {
    // The flags are copied into a mutable local so the padding check below can add its own bits.
    var `$changed` = `$changed`
    // When the caller's flags have not yet settled the padding, the composer is asked: 4 is or-ed
    // in if it changed, 2 if it did not.
    if ((`$changed` and 14) == 0) {
      `$changed` = `$changed` or if (`$composer`.changed(it)) 4 else 2
    }
    // When the padding changed, bit 2 is absent, so the masked value cannot equal 18 and the body
    // recomposes.
    if ((`$changed` and 91) == 18 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1674228385,
            `$changed`, -1, "com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous> (SellerSettingsScreen.kt:75)")
      }
      // This group opens before the loading check and is closed in each branch, so both paths
      // leave the groups balanced.
      `$composer`.startReplaceableGroup(-127093000)
      if (sellerState.isLoading) {
        // While loading, no fields, dropdowns or button are composed, so nothing reads the text
        // states.
        LoadingIndicator(Modifier.padding(it), `$composer`, 0, 0)
        // This branch ends its own trace, because the trace end at the bottom of the column branch
        // is never reached from here.
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd()
        }
        `$composer`.endReplaceableGroup()
      } else {
        `$composer`.endReplaceableGroup()
        // The scroll position starts at 0 and is remembered, so it survives recomposition.
        val scrollState = ScrollKt.rememberScrollState(0, `$composer`, 0, 1)
        // Modifiers apply in order: fill, outer padding, vertical scroll, IME padding, then 16 dp.
        // Everything after verticalScroll belongs to the scrolled content.
        val modifier = Modifier.fillMaxSize().padding(it).verticalScroll(scrollState).imePadding().padding(16.dp)
        // Children sit 14 dp apart, so headings, fields and dividers need no spacers between them.
        val arrangement = Arrangement.spacedBy(14.dp)
        // These locals are handed below to the keyboard actions, the country and currency dropdown
        // contents and the save click handler.
        val focusManager2 = this.focusManager
        val countryOptionsState = this.countryOptionsState
        val currencyState = this.currencyState
        val onSave = this.onSave
        `$composer`.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Start, `$composer`, 6)
        `$composer`.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(`$composer`, 0)
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier)
        // Nodes may only be emitted under an applier, so this is checked before the column node is
        // created or reused.
        if (`$composer`.applier !is Applier<*>) {
          ComposablesKt.invalidApplier()
        }
        `$composer`.startReusableNode()
        // First composition creates the column node; later passes reuse it, so the setters below
        // only write what changed.
        if (`$composer`.inserting) {
          `$composer`.createNode(constructor)
        } else {
          `$composer`.useNode()
        }
        val updater = Updater<ComposeUiNode>(`$composer`)
        updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only when it is new or has changed
        if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
          // The stored hash is what the next pass compares against.
          `$composer`.updateRememberedValue(currentCompositeKeyHash)
          `$composer`.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        // The modifier chain is materialized onto the node only after the measure policy, locals
        // and hash are set.
        modifierMaterializerOf.invoke(SkippableUpdater<ComposeUiNode>(`$composer`), `$composer`, 0)
        `$composer`.startReplaceableGroup(2058660585)
        val columnScopeInstance = ColumnScopeInstance
        // All three headings share one style: 16 sp bold text, with the other style values left at
        // their defaults.
        TextKt.Text__4IGK_g("Shop Information",
            null,
            0L,
            16.sp,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            `$composer`,
            199686,
            0,
            131030)
        val modifier2 = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(12.dp)
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        // The Next action gets the same focus manager as the other fields' actions, each wrapped
        // in its own action class.
        val keyboardActions = KeyboardActions(onNext = MoveFocusDownAction(focusManager2))
        // Each field's setter sits in its own group. It is rebuilt only when the composer sees a
        // different state object or the slot is empty, so the field does not get a new callback on
        // every pass.
        `$composer`.startReplaceableGroup(-1531918804)
        val shopNameState = this.shopNameState
        val invalid = `$composer`.changed(shopNameState)
        var onShopNameChange = `$composer`.rememberedValue()
        if (invalid || onShopNameChange === Composer.Empty) {
          onShopNameChange = StateValueSetter(shopNameState, 9)
          `$composer`.updateRememberedValue(onShopNameChange)
        }
        `$composer`.endReplaceableGroup()
        // This is a single-line field with a label and a leading icon. Its text comes from the
        // state, so after the setter writes, the next recomposition shows the new value.
        OutlinedTextFieldKt.OutlinedTextField(shopNameState.value,
            onShopNameChange as (String) -> Unit,
            modifier2,
            false,
            false,
            null,
            SellerSettingsSingletons.shopNameLabel,
            null,
            SellerSettingsSingletons.shopNameLeadingIcon,
            null,
            null,
            null,
            null,
            false,
            null,
            keyboardOptions,
            keyboardActions,
            true,
            0,
            0,
            null,
            shape,
            null,
            `$composer`,
            102236544,
            12779520,
            0,
            6061752)
        val modifier3 = Modifier.fillMaxWidth()
        // The description can grow: it is at least 80 dp tall, not single-line and capped at 4
        // lines. It uses a placeholder instead of a leading icon and has no keyboard options or
        // actions.
        val modifier4 = modifier3.heightIn(min = 80.dp)
        val shape2 = RoundedCornerShape(12.dp)
        `$composer`.startReplaceableGroup(-1531918274)
        val descriptionState = this.descriptionState
        val invalid2 = `$composer`.changed(descriptionState)
        var onDescriptionChange = `$composer`.rememberedValue()
        if (invalid2 || onDescriptionChange === Composer.Empty) {
          onDescriptionChange = StateValueSetter(descriptionState, 10)
          `$composer`.updateRememberedValue(onDescriptionChange)
        }
        `$composer`.endReplaceableGroup()
        OutlinedTextFieldKt.OutlinedTextField(descriptionState.value,
            onDescriptionChange as (String) -> Unit,
            modifier4,
            false,
            false,
            null,
            SellerSettingsSingletons.descriptionLabel,
            SellerSettingsSingletons.descriptionPlaceholder,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            4,
            0,
            null,
            shape2,
            null,
            `$composer`,
            14156160,
            100663296,
            0,
            6029112)
        // The divider has default thickness and the fixed color given here; the same call closes
        // the contact section further down.
        DividerKt.Divider_9IZ8Weo(null,
            0f,
            Color(4293060848L),
            `$composer`,
            384,
            3)
        TextKt.Text__4IGK_g("Contact Details",
            null,
            0L,
            16.sp,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            `$composer`,
            199686,
            0,
            131030)
        val modifier5 = Modifier.fillMaxWidth()
        val shape3 = RoundedCornerShape(12.dp)
        // The email field requests the email keyboard type together with a Next action.
        val keyboardOptions2 = KeyboardOptions(keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next)
        val keyboardActions2 = KeyboardActions(onNext = MoveFocusDownAction2(focusManager2))
        `$composer`.startReplaceableGroup(-1531917693)
        val emailState = this.emailState
        val invalid3 = `$composer`.changed(emailState)
        var onEmailChange = `$composer`.rememberedValue()
        if (invalid3 || onEmailChange === Composer.Empty) {
          onEmailChange = StateValueSetter(emailState, 11)
          `$composer`.updateRememberedValue(onEmailChange)
        }
        `$composer`.endReplaceableGroup()
        OutlinedTextFieldKt.OutlinedTextField(emailState.value,
            onEmailChange as (String) -> Unit,
            modifier5,
            false,
            false,
            null,
            SellerSettingsSingletons.emailLabel,
            null,
            SellerSettingsSingletons.emailLeadingIcon,
            null,
            null,
            null,
            null,
            false,
            null,
            keyboardOptions2,
            keyboardActions2,
            true,
            0,
            0,
            null,
            shape3,
            null,
            `$composer`,
            102236544,
            12779520,
            0,
            6061752)
        val modifier6 = Modifier.fillMaxWidth()
        val shape4 = RoundedCornerShape(12.dp)
        // The phone field requests the phone keyboard type; its Next action is wrapped in
        // PhoneImeAction.
        val keyboardOptions3 = KeyboardOptions(keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next)
        val keyboardActions3 = KeyboardActions(onNext = PhoneImeAction(focusManager2))
        `$composer`.startReplaceableGroup(-1531917125)
        val phoneState = this.phoneState
        val invalid4 = `$composer`.changed(phoneState)
        var onPhoneChange = `$composer`.rememberedValue()
        if (invalid4 || onPhoneChange === Composer.Empty) {
          onPhoneChange = StateValueSetter(phoneState, 12)
          `$composer`.updateRememberedValue(onPhoneChange)
        }
        `$composer`.endReplaceableGroup()
        OutlinedTextFieldKt.OutlinedTextField(phoneState.value,
            onPhoneChange as (String) -> Unit,
            modifier6,
            false,
            false,
            null,
            SellerSettingsSingletons.phoneLabel,
            null,
            SellerSettingsSingletons.phoneLeadingIcon,
            null,
            null,
            null,
            null,
            false,
            null,
            keyboardOptions3,
            keyboardActions3,
            true,
            0,
            0,
            null,
            shape4,
            null,
            `$composer`,
            102236544,
            12779520,
            0,
            6061752)
        val modifier7 = Modifier.fillMaxWidth()
        val shape5 = RoundedCornerShape(12.dp)
        // The address field keeps the default keyboard type and only sets the Next action.
        val keyboardOptions4 = KeyboardOptions(imeAction = ImeAction.Next)
        val keyboardActions4 = KeyboardActions(onNext = FocusDownOnDoneAction(focusManager2))
        `$composer`.startReplaceableGroup(-1531916561)
        val addressState = this.addressState
        val invalid5 = `$composer`.changed(addressState)
        var onAddressChange = `$composer`.rememberedValue()
        if (invalid5 || onAddressChange === Composer.Empty) {
          onAddressChange = StateValueSetter(addressState, 13)
          `$composer`.updateRememberedValue(onAddressChange)
        }
        `$composer`.endReplaceableGroup()
        OutlinedTextFieldKt.OutlinedTextField(addressState.value,
            onAddressChange as (String) -> Unit,
            modifier7,
            false,
            false,
            null,
            SellerSettingsSingletons.addressLabel,
            null,
            SellerSettingsSingletons.addressLeadingIcon,
            null,
            null,
            null,
            null,
            false,
            null,
            keyboardOptions4,
            keyboardActions4,
            true,
            0,
            0,
            null,
            shape5,
            null,
            `$composer`,
            102236544,
            12779520,
            0,
            6061752)
        val countryExpandedState = this.countryExpandedState
        // The open flag is read here, so a change to it recomposes the dropdown box with the new
        // value.
        val countryExpanded = countryExpandedState.value
        `$composer`.startReplaceableGroup(-1531916034)
        var onCountryExpandedChange = `$composer`.rememberedValue()
        // Unlike the text-field setters, this one is created only when the slot is empty. It is
        // not rebuilt if countryExpandedState becomes a different object.
        if (onCountryExpandedChange === Composer.Empty) {
          onCountryExpandedChange = StateValueSetter(countryExpandedState, 5)
          `$composer`.updateRememberedValue(onCountryExpandedChange)
        }
        `$composer`.endReplaceableGroup()
        // The dropdown body is CategoryDropdownContent, given the selected country state, the open
        // flag and the option list.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(countryExpanded,
            onCountryExpandedChange as (Boolean) -> Unit,
            null,
            ComposableLambdaKt.composableLambda(`$composer`,
                -1177402645,
                true,
                CategoryDropdownContent(countryOptionsState, countryExpandedState, countryOptions)),
            `$composer`,
            3120,
            4)
        DividerKt.Divider_9IZ8Weo(null,
            0f,
            Color(4293060848L),
            `$composer`,
            384,
            3)
        TextKt.Text__4IGK_g("Policies & Processing",
            null,
            0L,
            16.sp,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            `$composer`,
            199686,
            0,
            131030)
        // The policy field has the same shape as the description: at least 80 dp tall, capped at 4
        // lines, with a placeholder and no keyboard actions.
        val modifier8 = Modifier.fillMaxWidth().heightIn(min = 80.dp)
        val shape6 = RoundedCornerShape(12.dp)
        `$composer`.startReplaceableGroup(-1531915001)
        val policyState = this.policyState
        val invalid6 = `$composer`.changed(policyState)
        var onPolicyChange = `$composer`.rememberedValue()
        if (invalid6 || onPolicyChange === Composer.Empty) {
          onPolicyChange = StateValueSetter(policyState, 6)
          `$composer`.updateRememberedValue(onPolicyChange)
        }
        `$composer`.endReplaceableGroup()
        OutlinedTextFieldKt.OutlinedTextField(policyState.value,
            onPolicyChange as (String) -> Unit,
            modifier8,
            false,
            false,
            null,
            SellerSettingsSingletons.policyLabel,
            SellerSettingsSingletons.policyPlaceholder,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            4,
            0,
            null,
            shape6,
            null,
            `$composer`,
            14156160,
            100663296,
            0,
            6029112)
        // The terms field repeats the policy field's layout with its own label, placeholder and
        // setter.
        val modifier9 = Modifier.fillMaxWidth().heightIn(min = 80.dp)
        val shape7 = RoundedCornerShape(12.dp)
        `$composer`.startReplaceableGroup(-1531914610)
        val termsState = this.termsState
        val invalid7 = `$composer`.changed(termsState)
        var onTermsChange = `$composer`.rememberedValue()
        if (invalid7 || onTermsChange === Composer.Empty) {
          onTermsChange = StateValueSetter(termsState, 7)
          `$composer`.updateRememberedValue(onTermsChange)
        }
        `$composer`.endReplaceableGroup()
        OutlinedTextFieldKt.OutlinedTextField(termsState.value,
            onTermsChange as (String) -> Unit,
            modifier9,
            false,
            false,
            null,
            SellerSettingsSingletons.termsLabel,
            SellerSettingsSingletons.termsPlaceholder,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            4,
            0,
            null,
            shape7,
            null,
            `$composer`,
            14156160,
            100663296,
            0,
            6029112)
        val currencyExpandedState = this.currencyExpandedState
        val currencyExpanded = currencyExpandedState.value
        `$composer`.startReplaceableGroup(-1531914217)
        var onCurrencyExpandedChange = `$composer`.rememberedValue()
        // As with the country box, this setter is created once per slot and is not rebuilt for a
        // new state object.
        if (onCurrencyExpandedChange === Composer.Empty) {
          onCurrencyExpandedChange = StateValueSetter(currencyExpandedState, 8)
          `$composer`.updateRememberedValue(onCurrencyExpandedChange)
        }
        `$composer`.endReplaceableGroup()
        // The currency body is SettingsDropdownLambda, given the currency state, the open flag and
        // the currency options.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(currencyExpanded,
            onCurrencyExpandedChange as (Boolean) -> Unit,
            null,
            ComposableLambdaKt.composableLambda(`$composer`,
                863299234,
                true,
                SettingsDropdownLambda(currencyState, currencyExpandedState, currencyOptions)),
            `$composer`,
            3120,
            4)
        // With the 14 dp column gap on both sides, the space between the currency box and the
        // button is 14 + 8 + 14 = 36 dp.
        SpacerKt.Spacer(Modifier.height(8.dp), `$composer`, 6)
        // Saving is possible only while no save is running and the shop name is not blank
        val enabled = !sellerState.isSaving && !shopNameState.value.isBlank()
        // The click handler receives the state objects rather than their current strings, along
        // with onSave and the focus manager. The label comes from SaveSettingsButtonContent, which
        // is given sellerState. Example: a shop name of three spaces is blank, so the button stays
        // disabled even when no save is running.
        ButtonKt.Button(SaveSettingsClick(focusManager2, onSave, shopNameState, descriptionState, emailState,
                phoneState, addressState, countryOptionsState, policyState, termsState, currencyState),
            Modifier.fillMaxWidth().height(52.dp),
            enabled,
            RoundedCornerShape(12.dp),
            ButtonDefaults.buttonColors_ro_MJ88(AppColors.Yellow,
                0L, 0L, 0L, `$composer`, ButtonDefaults.`$stable` shl 12 or 6, 14),
            null,
            null,
            null,
            null,
            ComposableLambdaKt.composableLambda(`$composer`,
                433025733,
                true,
                SaveSettingsButtonContent(sellerState)),
            `$composer`,
            805306416,
            480)
        // This 32 dp spacer lies inside the scrolled content, so it leaves room below the button
        // at the end of the scroll.
        SpacerKt.Spacer(Modifier.height(32.dp), `$composer`, 6)
        // The closing calls mirror the openings in reverse: the content group, the node, then the
        // column's two groups.
        `$composer`.endReplaceableGroup()
        `$composer`.endNode()
        `$composer`.endReplaceableGroup()
        `$composer`.endReplaceableGroup()
        // Tracing ends here only for the column branch; the loading branch ended it earlier.
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd()
        }
      }
    }
  }
}
