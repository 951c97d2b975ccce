/*
 * Draws a booking confirmation screen in Jetpack Compose and the labelled detail rows it can show.
 * BookingConfirmationScreen reads the current color scheme, wraps a top bar built from onBack and
 * a body built from the state, colors and onMyBookings into composable lambdas, and hands them to
 * a Material3 Scaffold. DetailRow lays out an icon, a fixed-width label and a value in one
 * vertically centred row. Both functions compare their parameters into a dirty mask, skip their
 * body when nothing changed, and register a lambda that can rerun them with the same arguments.
 */
package app.ui.hotel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.renroro.app.ui.viewmodel.BookingDetailUiState;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import app.ui.compose.StateContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import nodes.ComposeNodeHelpers;
import app.camera.ui.ScreenContentLambda;
import theme.AppColorScheme;
import theme.ThemeLocals;

public abstract class BookingConfirmationScreenKt {
    /**
     * Fixed ARGB value used as the icon tint in DetailRow.
     */
    public static final long LabelColor = ColorKt.Color(4279907933L);

    /**
     * Each parameter owns a three-bit field in dirty. For uiState, 4 means changed and 2 means
     * same, onBack uses 32 and 16, and onMyBookings uses 256 and 128. A parameter is compared here
     * only when the caller left its field in changed at zero.
     */
    public static final void BookingConfirmationScreen(final BookingDetailUiState uiState, final Function0 onBack, final Function0 onMyBookings, Composer composer, final int changed) {
        int dirty;
        Composer scopeComposer;
        Composer restartComposer = composer.startRestartGroup(-1904347528);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onMyBookings) ? 256 : 128;
        }
        // Worked case: if all three parameters report same, dirty holds 2|16|128 = 146, and 146 &
        // 731 is 146, so the body is skipped when the composer allows skipping. A changed uiState
        // sets 4 instead of 2, giving 148 & 731 = 144, so the body runs.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1904347528, dirty, -1, "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen (BookingConfirmationScreen.kt:29)");
            }
            // The color read sits in its own replaceable group so the composition-local lookup
            // keeps a stable slot. The colors it returns are captured by the body lambda below.
            restartComposer.startReplaceableGroup(656552671);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(656552671, 6, -1, "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)");
            }
            final AppColorScheme colors = (AppColorScheme) restartComposer.consume(ThemeLocals.LocalColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            restartComposer.endReplaceableGroup();
            // composableLambda remembers each lambda under its key in this composer, so the same
            // instance is reused across recompositions and only its captured values are refreshed.
            ComposableLambda topBar = ComposableLambdaKt.composableLambda(restartComposer, -428391884, true, new ScreenContentLambda(19, onBack));
            ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, -1460505911, true, new BookingConfirmationContent2(uiState, colors, onMyBookings));
            scopeComposer = restartComposer;
            ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, 0L, 0L, null, content, scopeComposer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the Scaffold emitted before is kept as
            // it is.
            restartComposer.skipToGroupEnd();
            scopeComposer = restartComposer;
        }
        // endRestartGroup may return null, and then no restart lambda is registered. Otherwise the
        // scope gets a StateContentLambda built from the same arguments and the original changed
        // flags, which lets this function be rerun on its own.
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateContentLambda(uiState, onBack, onMyBookings, changed, 5));
        }
    }

    /**
     * Uses the same three-field dirty scheme as BookingConfirmationScreen. Here changed compares
     * label and value by equality, whereas the screen used changedInstance, an identity check, for
     * its callbacks.
     */
    public static final void DetailRow(final ImageVector imageVector, final String label, final String value, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-558176862);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(value) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-558176862, dirty, -1, "com.renroro.app.ui.screens.hotel.DetailRow (BookingConfirmationScreen.kt:307)");
            }
            restartComposer.startReplaceableGroup(656552671);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(656552671, 6, -1, "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)");
            }
            AppColorScheme colors = (AppColorScheme) restartComposer.consume(ThemeLocals.LocalColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            restartComposer.endReplaceableGroup();
            // The row is emitted inline: a row measure policy with vertical centring, then a
            // layout node created on first insertion or reused afterwards.
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.text.modifiers.a_2.k(Arrangement.INSTANCE, centerVertically, restartComposer, 48, -1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(companion);
            // Guards that the composer's applier has the expected type before any node operation.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Inserting means this row is new in the composition, so a node is built from the
            // ComposeUiNode constructor. Otherwise the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Function2 block = ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
            // The composite key hash goes through setIfChanged only on insertion, or when the test
            // on the remembered value and the key hash comes out false.
            if (nodeComposer.getInserting() || !o4_2.f(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodeHelpers.setIfChanged(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, block);
            }
            ComposeNodeHelpers.materializeAndSet(0, materializerOf, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(restartComposer)), restartComposer, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Icon receives imageVector's changed bits through dirty & 14. It is drawn 16dp
            // square, tinted LabelColor, with no content description.
            IconKt.Icon_ww6aTOc(imageVector, (String) null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(16)), LabelColor, restartComposer, (dirty & 14) | 3504, 0);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8)), restartComposer, 6);
            // Shifting moves a parameter's field into Text's first slot. If label changed, dirty
            // has 32, and (32 >> 3) & 14 = 4, which is the changed code. The fixed 80dp width
            // makes the value start at the same offset whatever the label length.
            TextKt.Text__4IGK_g(label, SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(80)), colors.textSecondary, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, ((dirty >> 3) & 14) | 3120, 0, 131056);
            // value's field is moved the same way with a shift of 6, so 256 >> 6 gives 4. It is
            // drawn in the primary text color with medium weight at its natural width.
            TextKt.Text__4IGK_g(value, null, colors.textPrimary, TextUnitKt.getSp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, ((dirty >> 6) & 14) | 199680, 0, 131026);
            if (androidx.compose.foundation.text.modifiers.a_2.A(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Registers IconSectionContent with the same arguments and flags so this row can be rerun
        // by itself.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconSectionContent(imageVector, label, value, changed, 0));
        }
    }
}
