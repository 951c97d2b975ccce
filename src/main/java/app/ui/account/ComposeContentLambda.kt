/*
 * Renders one of several small Compose UI pieces, or adds up pointer drag distance, from one class
 * whose constructor fixes a shared MutableState and an integer variant. The two-argument invoke is
 * the entry point. Variant 10 reads its arguments as a PointerInputChange and an Offset. Every
 * other variant reads them as a Composer and a changed-bits Int and forwards to the composable
 * invoke. Each composable branch may skip, wraps its work in optional trace events, and builds
 * buttons around remembered click handlers made from the state or reads the state's value
 * directly, so the state must hold the type each variant casts to.
 */
package app.ui.account

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.datastore.preferences.protobuf.a_2
import app.camera.ui.rememberStateHolder
import app.ui.auth.PasswordVisibilityIcon
import app.ui.auth.PasswordVisibilityIcon2
import app.ui.auth.PasswordVisibilityIcon3
import app.ui.order.CancelDialogDefaults
import app.ui.product.SearchFieldContent
import app.ui.seller.ProductsIconProvider
import app.ui.seller.SellerProductFormContent
import app.ui.theme.AppColors
import app.ui.topup.TopupLambdas
import kotlin.jvm.internal.Lambda

/**
 * Shared body of several two-argument lambdas; [variant] selects which one runs.
 * Variant 10 accumulates drag distance into [state], all others emit composable content.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeContentLambda(
    private val state: MutableState<Any?>,
    private val variant: Int
) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    /**
     * Entry point for callers that hold this object as a plain Function2. The variant decides how
     * the two untyped arguments are read: as a pointer change and drag offset, or as a Composer
     * and a changed-bits Int. Any other argument types raise ClassCastException at the casts. p2
     * is read through Number.toInt(), so a boxed Int arrives unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            10 -> {
                // Both casts fail fast if this variant is wired to anything other than a drag
                // callback that supplies a PointerInputChange and an Offset.
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // Marks the change consumed, so other pointer input handlers that check
                // consumption see the drag as already handled.
                change.consume()
                // The state must already hold a Number. A null or non-numeric value throws here
                // before any write happens. Going through toFloat accepts an Int or Double start
                // value, but the value written back is always a Float.
                val old = (state.value as Number).toFloat()
                // Adds the Manhattan length of this drag step, not its straight-line length. For
                // example, an old value of 5f and an offset of (3, -4) store 5 + 3 + 4 = 12f.
                // Because both components are taken as absolute values, back-and-forth motion
                // keeps growing the total and never cancels out.
                state.value = old + (Math.abs(offset.x) + Math.abs(offset.y))
            }

            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * Composable body chosen by the variant. Every branch has the same outer shape: a skip check
     * on the changed bits, an optional traceEventStart, the UI call, then an optional
     * traceEventEnd. Branches that need a click handler fetch it from the composer's remembered
     * slot inside a replaceable group with a fixed key. Keep each start and end group pair
     * balanced when editing a branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        // A variant with no branch of its own falls into the final else branch and renders its
        // text button. That covers any value outside 0 to 9 and 11 to 20.
        when (variant) {
            0 -> {
                // Skips only when the bits kept by mask 0xb equal 2 and the composer reports it
                // may skip. For example, changed = 2 or changed = 6 both mask to 2 and can skip.
                // changed = 3 masks to 3, because the low force bit is set, and always renders.
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    // Leaves the previously emitted content for this group in place instead of
                    // running the body again.
                    composer.skipToGroupEnd()
                } else {
                    // Tracing is optional. The start event is sent only while a trace is being
                    // recorded. The key, the changed bits, -1 and the label string identify this
                    // body in the trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1170903161,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.account.AddressesScreen.<anonymous> (AddressesScreen.kt:52)"
                        )
                    }
                    // The fixed group key keeps the remembered-slot lookup at a stable position in
                    // the slot table, so later compositions read the same slot.
                    composer.startReplaceableGroup(-1168352203)
                    // On first composition the slot holds Composer.Empty. On later compositions it
                    // holds whatever was stored there.
                    val remembered = composer.rememberedValue()
                    // A handler is built through rememberStateHolder with the shared state, the
                    // selector 1 and the composer only when the slot is empty. Otherwise the
                    // existing object is reused, so recomposition does not rebuild the click
                    // handler.
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            1,
                            composer
                        ) else remembered
                    // Must follow the matching startReplaceableGroup before any further UI is
                    // emitted, or the composer's group structure is left unbalanced.
                    composer.endReplaceableGroup()
                    // The remembered object is cast to a no-argument function. If the slot held
                    // anything else, this throws. The button's inner content comes from
                    // AddressFieldLabels.fabContent rather than being built here.
                    FloatingActionButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        shape = FloatingActionButtonDefaults.shape,
                        containerColor = AppColors.Primary,
                        elevation = FloatingActionButtonDefaults.elevation(),
                        content = AddressFieldLabels.fabContent
                    )
                    // Closes the trace event opened above. It is checked again separately, so it
                    // is paired only when tracing is active at this point.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same flow as variant 0, but with its own group key and selector 2 for the handler,
            // and it emits a full Button instead of a floating action button.
            1 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1984791910, changed, -1,
                            "com.renroro.app.ui.screens.account.AddressesScreen.<anonymous>.<anonymous> (AddressesScreen.kt:68)"
                        )
                    }
                    composer.startReplaceableGroup(-192551989)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            2,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    // Only the container color is overridden with AppColors.Primary. Shape,
                    // padding and the enabled flag stay at their ButtonDefaults values, and the
                    // label comes from AddressFieldLabels.buttonContent.
                    Button(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.shape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppColors.Primary
                        ),
                        border = null,
                        contentPadding = ButtonDefaults.ContentPadding,
                        content = AddressFieldLabels.buttonContent
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Dropdown arrow variant. It has no remembered handler and just reflects the current
            // Boolean in the state.
            2 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -609345000, changed, -1,
                            "com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:802)"
                        )
                    }
                    // The state must hold a Boolean. A null or any other type throws at the cast.
                    // The icon's expanded look follows whatever value is current, and reading
                    // state.value here makes this body recompose when that value changes.
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same body as variant 2. Only the trace key and label differ, so a change to one
            // dropdown icon branch likely belongs in each of the others too.
            3 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -246328383, changed, -1,
                            "com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:834)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Text button whose handler uses selector 7. Its label comes from
            // CategoryFieldStrings.textButtonContent.
            4 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            838836651, changed, -1,
                            "com.renroro.app.ui.screens.account.TicketDetailScreen.<anonymous> (SupportScreen.kt:408)"
                        )
                    }
                    composer.startReplaceableGroup(-68808063)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            7,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    // Elevation and border are passed as null, and the shape is
                    // ButtonDefaults.textShape, so this renders as a flat text button.
                    TextButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        elevation = null,
                        border = null,
                        content = CategoryFieldStrings.textButtonContent
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same text-button flow as variant 4, with selector 11 and the label from
            // ButtonDefaultsHolder.textButtonContent.
            5 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1602573504, changed, -1,
                            "com.renroro.app.ui.screens.account.LinkedAccountCard.<anonymous> (SwitchAccountScreen.kt:325)"
                        )
                    }
                    composer.startReplaceableGroup(-1161947026)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            11,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    TextButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        elevation = null,
                        border = null,
                        content = ButtonDefaultsHolder.textButtonContent
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Icon button whose handler and icon content are both built from the same state
            // object. The handler uses selector 15, and the icon comes from
            // PasswordVisibilityIcon.
            6 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1899385446, changed, -1,
                            "com.renroro.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:152)"
                        )
                    }
                    // The group key and selector differ from variants 7 and 8, so each of these
                    // three icon buttons keeps its own remembered handler.
                    composer.startReplaceableGroup(-1292859399)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            15,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    // The icon is wrapped with composableLambda under a fixed key, with tracking
                    // set to true. PasswordVisibilityIcon receives the state directly rather than
                    // a snapshot of its value.
                    IconButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        content = composableLambda(
                            composer,
                            1146125661,
                            true,
                            PasswordVisibilityIcon(state)
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same as variant 6, but it uses selector 16 and PasswordVisibilityIcon2 under its own
            // composableLambda key.
            7 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1775168473, changed, -1,
                            "com.renroro.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:367)"
                        )
                    }
                    composer.startReplaceableGroup(1991288195)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            16,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    IconButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        content = composableLambda(
                            composer,
                            157059460,
                            true,
                            PasswordVisibilityIcon2(state)
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same as variant 6, but it uses selector 17 and PasswordVisibilityIcon3 under its own
            // composableLambda key.
            8 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1021144184, changed, -1,
                            "com.renroro.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:349)"
                        )
                    }
                    composer.startReplaceableGroup(1991287035)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            17,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    IconButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        content = composableLambda(
                            composer,
                            911083749,
                            true,
                            PasswordVisibilityIcon3(state)
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Title text variant that shows the state's current String.
            9 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            924344120, changed, -1,
                            "com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous>.<anonymous> (InAppBrowserScreen.kt:55)"
                        )
                    }
                    // The state must hold a non-null String. maxLines = 1 with TextOverflow.Clip
                    // cuts long values off at the edge instead of adding an ellipsis, and the size
                    // and weight come from MaterialTheme.typography.titleSmall.
                    Text(
                        text = state.value as String,
                        modifier = Modifier,
                        color = Color.Unspecified,
                        fontSize = TextUnit.Unspecified,
                        fontStyle = null,
                        fontWeight = null,
                        fontFamily = null,
                        letterSpacing = TextUnit.Unspecified,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = TextUnit.Unspecified,
                        overflow = TextOverflow.Clip,
                        softWrap = true,
                        maxLines = 1,
                        onTextLayout = null,
                        style = MaterialTheme.typography.titleSmall
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Text button whose handler uses selector 29, with its label from
            // CancelDialogDefaults.textButtonContent.
            11 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1835956707, changed, -1,
                            "com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous> (OrderDetailScreen.kt:498)"
                        )
                    }
                    composer.startReplaceableGroup(870103782)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) rememberStateHolder(
                            state,
                            29,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    TextButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        elevation = null,
                        border = null,
                        content = CancelDialogDefaults.textButtonContent
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Trailing icon button that exists only while the state's String is non-empty.
            12 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1356526594,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.product.SearchScreen.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:61)"
                        )
                    }
                    // For an empty String nothing is emitted, and the remembered group is not
                    // entered either. With "ab" the length is 2, so the button appears. The state
                    // must hold a non-null String, or the cast throws.
                    if ((state.value as String).length > 0) {
                        composer.startReplaceableGroup(615191661)
                        val remembered = composer.rememberedValue()
                        // The handler here comes from a_2.m with the state, selector 2 and the
                        // composer, not from rememberStateHolder. The same pattern is used in
                        // variants 16, 17 and the else branch.
                        val onClick =
                            if (remembered == Composer.Empty) a_2.m(
                                state,
                                2,
                                composer
                            ) else remembered
                        composer.endReplaceableGroup()
                        // The icon content comes from SearchFieldContent.trailingIconContent. Only
                        // the click handler depends on this object's state.
                        IconButton(
                            onClick = onClick as () -> Unit,
                            modifier = Modifier,
                            enabled = true,
                            content = SearchFieldContent.trailingIconContent
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Another dropdown arrow bound to a Boolean state. It differs from variant 2 only in
            // its trace key and label.
            13 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2086901829, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:380)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same dropdown arrow body, with its own trace key and label.
            14 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -401939982, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:464)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Same dropdown arrow body again. As with the others, a non-Boolean state throws at
            // the cast.
            15 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -633202701, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:544)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Text button whose handler comes from a_2.m with selector 14, with its label from
            // SellerProductFormContent.textButtonContent.
            16 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1767942134, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous> (SellerProductFormScreen.kt:162)"
                        )
                    }
                    // This key only needs to stay unique among the groups emitted at this
                    // position, so it must not be copied unchanged into another branch that can
                    // share a parent.
                    composer.startReplaceableGroup(1031794433)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) a_2.m(
                            state,
                            14,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    TextButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        elevation = null,
                        border = null,
                        content = SellerProductFormContent.textButtonContent
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Text button whose handler comes from a_2.m with selector 16, with its label from
            // ProductsIconProvider.textButtonContent.
            17 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1919560101, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerProductCard.<anonymous> (SellerProductsScreen.kt:208)"
                        )
                    }
                    composer.startReplaceableGroup(-272088480)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) a_2.m(
                            state,
                            16,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    TextButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        elevation = null,
                        border = null,
                        content = ProductsIconProvider.textButtonContent
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Dropdown arrow bound to a Boolean state, with its own trace key and label.
            18 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1413289757, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:235)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Dropdown arrow bound to a Boolean state, with its own trace key and label.
            19 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2046259614, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:145)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Dropdown arrow bound to a Boolean state. It has the same body as variant 19 and a
            // different trace key.
            20 -> {
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -884592551, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:181)"
                        )
                    }
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = state.value as Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Fallback text button. Any variant without a numbered branch renders it, with the
                // handler from a_2.m using selector 22 and the label from
                // TopupLambdas.textButtonContent.
                if ((changed and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            845426385, changed, -1,
                            "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:165)"
                        )
                    }
                    // The group key for the fallback's remembered handler. As in every other
                    // branch, it must stay paired with the endReplaceableGroup below.
                    composer.startReplaceableGroup(1335031061)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (remembered == Composer.Empty) a_2.m(
                            state,
                            22,
                            composer
                        ) else remembered
                    composer.endReplaceableGroup()
                    // Flat text button with null elevation and border, matching the other
                    // text-button branches except for its handler and label.
                    TextButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        elevation = null,
                        border = null,
                        content = TopupLambdas.textButtonContent
                    )
                    // Closes the fallback's trace event when tracing is active, which ends this
                    // branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
