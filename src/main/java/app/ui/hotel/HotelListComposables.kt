/*
 * Composes the hotel list screen and single hotel cards, both colored from the theme scheme read
 * out of AppColors.localColors. HotelListScreen remembers four filter states across recompositions
 * and builds fixed type and district option lists. It then passes these, together with the colors
 * and every callback, to a Scaffold whose second slot wraps onBack and whose content is
 * HotelListScreenContent. HotelCard puts HotelCardBody inside a clickable Card with rounded
 * corners. Each function opens a restart group on entry and closes it on exit, registering a
 * restart lambda that holds its arguments when the runtime returns a scope.
 */
package app.ui.hotel

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.unit.Dp

import common.CallbackLambda
import common.ItemRestartLambda
import screens.ScreenRestartLambda
import theme.AppColorScheme
import app.ui.theme.AppColors
import com.renroro.app.data.model.Hotel
import com.renroro.app.ui.viewmodel.HotelListUiState
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2

/**
 * This object holds the two composables and three constant fields.
 */
object HotelListComposables {

    /**
     * The $changed flags are not examined here; they go to traceEventStart and to the restart
     * lambda unchanged.
     */
    fun HotelListScreen(
        uiState: HotelListUiState,
        onHotelClick: Function1<*, *>,
        onBack: Function0<*>,
        onRefresh: Function0<*>,
        onLoadMore: Function0<*>,
        onFilterChange: Function4<*, *, *, *, *>,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // This restart group must be balanced by the endRestartGroup call at the end of the
        // method, otherwise the composer's group stack is left unbalanced.
        val screenComposer = `$composer`.startRestartGroup(1899372273)
        if (isTraceInProgress()) {
            traceEventStart(
                1899372273,
                `$changed`,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelListScreen (HotelListScreen.kt:43)",
            )
        }
        // Current theme colors from the composition local
        screenComposer.startReplaceableGroup(656552671)
        // The replaceable group opened just above stays open past the color lookup. It also
        // encloses the four remembered filter states, and it is closed only after the last of
        // them.
        if (isTraceInProgress()) {
            traceEventStart(
                656552671,
                6,
                -1,
                "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)",
            )
        }
        // The cast throws if the composition local holds anything other than an AppColorScheme.
        val colors = screenComposer.consume(AppColors.localColors) as AppColorScheme
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Remembered filter selections
        var typeFilterValue = kf.i(screenComposer, -2092511454)
        val companion = Composer.Companion
        if (typeFilterValue == companion.getEmpty()) {
            // The type, district and other filters all start out as null.
            typeFilterValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
            screenComposer.updateRememberedValue(typeFilterValue)
        }
        val typeFilter = typeFilterValue as MutableState<*>
        var districtFilterValue = kf.i(screenComposer, -2092511381)
        if (districtFilterValue == companion.getEmpty()) {
            districtFilterValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
            screenComposer.updateRememberedValue(districtFilterValue)
        }
        val districtFilter = districtFilterValue as MutableState<*>
        var otherFilterValue = kf.i(screenComposer, -2092511313)
        if (otherFilterValue == companion.getEmpty()) {
            otherFilterValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
            screenComposer.updateRememberedValue(otherFilterValue)
        }
        val otherFilter = otherFilterValue as MutableState<*>
        var sortOrderValue = kf.i(screenComposer, -2092511246)
        if (sortOrderValue == companion.getEmpty()) {
            // The sort order starts out as "recommended", not null like the three filters.
            sortOrderValue = SnapshotStateKt.`mutableStateOf$default`("recommended", null, 2, null)
            screenComposer.updateRememberedValue(sortOrderValue)
        }
        val sortOrder = sortOrderValue as MutableState<*>
        screenComposer.endReplaceableGroup()
        // Each pair couples a lowercase identifier with a label, for example "wedding_venue" with
        // "Wedding". The list is built again on every composition and is not remembered.
        val typeOptions = q4_2.W(
            arrayOf(
                Pair("hotel", "Hotel"),
                Pair("resort", "Resort"),
                Pair("boutique", "Boutique"),
                Pair("hostel", "Hostel"),
                Pair("villa", "Villa"),
                Pair("guesthouse", "Guesthouse"),
                Pair("wedding_venue", "Wedding"),
                Pair("event_venue", "Event"),
            ),
        )
        // The four district names are fixed strings and are passed to the screen content as they
        // are.
        val districts =
            q4_2.W(arrayOf("Brunei-Muara", "Tutong", "Belait", "Temburong"))
        // Only the second and tenth positions of the Scaffold call are filled, with the onBack
        // wrapper and the content lambda. The content receives the four MutableState objects
        // themselves, not their values, so it can both read the filters and change them.
        ScaffoldKt.Scaffold_TvnljyQ(
            null,
            composableLambda(
                screenComposer,
                1994304941,
                true,
                CallbackLambda(20, onBack),
            ),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            composableLambda(
                screenComposer,
                641096322,
                true,
                HotelListScreenContent(
                    uiState,
                    onRefresh,
                    typeOptions,
                    onFilterChange,
                    typeFilter,
                    districtFilter,
                    otherFilter,
                    sortOrder,
                    districts,
                    colors,
                    onHotelClick,
                    onLoadMore,
                ),
            ),
            screenComposer,
            805306416,
            509,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null scope means no restart lambda is registered. Otherwise ScreenRestartLambda
        // receives every original argument, including $changed.
        val endRestartGroup: ScopeUpdateScope? = screenComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                ScreenRestartLambda(
                    uiState,
                    onHotelClick,
                    onBack,
                    onRefresh,
                    onLoadMore,
                    onFilterChange,
                    `$changed`,
                    2,
                ),
            )
        }
    }

    /**
     * Bit 4 of $default marks the modifier as omitted.
     */
    fun HotelCard(
        hotel: Hotel,
        onClick: Function0<*>,
        modifier: Modifier?,
        `$composer`: Composer,
        `$changed`: Int,
        `$default`: Int,
    ) {
        val cardComposer = `$composer`.startRestartGroup(1480428514)
        // For example, $default 4 gives Modifier.Companion even when modifier is non-null, while
        // $default 0 keeps the argument as passed, which the type allows to be null.
        val cardModifier = if ((`$default` and 4) != 0) Modifier.Companion else modifier
        if (isTraceInProgress()) {
            traceEventStart(
                1480428514,
                `$changed`,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelCard (HotelListScreen.kt:374)",
            )
        }
        // Current theme colors from the composition local
        cardComposer.startReplaceableGroup(656552671)
        if (isTraceInProgress()) {
            traceEventStart(
                656552671,
                6,
                -1,
                "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)",
            )
        }
        val colors = cardComposer.consume(AppColors.localColors) as AppColorScheme
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        cardComposer.endReplaceableGroup()
        // onClick is the only explicit argument in this call, and it is applied to the outer
        // modifier, so a press anywhere on the card calls it.
        val clickableModifier =
            ClickableKt.`clickable_XHw0xAI$default`(cardModifier, false, null, null, onClick, 7, null)
        // All four corners of the card are rounded to 12 dp.
        val shape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12f))
        val defaults = CardDefaults.INSTANCE
        val cardSurface = colors.cardSurface
        val stable = CardDefaults.`$stable`
        Card(
            clickableModifier,
            shape,
            defaults.cardColors_ro_MJ88(cardSurface, 0L, 0L, 0L, cardComposer, stable shl 12, 14),
            defaults.cardElevation_aqJV_2Y(
                Dp.constructor_impl(if (colors.isDark) 0f else 1f),
                0f,
                0f,
                0f,
                0f,
                0f,
                cardComposer,
                stable shl 18,
                62,
            ),
            null,
            composableLambda(
                cardComposer,
                -1565678032,
                true,
                HotelCardBody(hotel, colors),
            ),
            cardComposer,
            196608,
            16,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart lambda keeps cardModifier, the already resolved modifier, together with the
        // original $changed and $default values.
        val endRestartGroup: ScopeUpdateScope? = cardComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                ItemRestartLambda(
                    hotel,
                    onClick,
                    cardModifier,
                    `$changed`,
                    `$default`,
                    5,
                ),
            )
        }
    }

    /**
     * Both colors are stored as the Long form of a Compose Color and are built once, when the
     * object is first initialized.
     */
    @JvmField
    val accentColor: Long = ColorKt.Color(4279907933L)

    @JvmField
    val secondaryColor: Long = ColorKt.Color(4281030551L)

    @JvmField
    val defaultIndex: Int = 0
}
