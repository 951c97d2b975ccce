/*
 * Draws a hotel's star rating as one row: a 12 dp filled star icon in the accent color, then the
 * hotel's starRating as bold 11 sp text in the same color. HotelCardContent is a two-argument
 * function object that takes a Composer and an Int of change flags, and it captures the hotel when
 * it is constructed. When it is not skipped, it opens a replaceable group and creates the row's
 * layout node on first composition or reuses it afterwards. It then writes the measure policy,
 * locals, key hash and padded modifier into that node before it emits the icon and the text.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.foundation.layout.padding_VpY3zN4
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarKt
import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.material3.Text__4IGK_g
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import compose.NodeUpdates
import app.ui.theme.AppColors
import com.renroro.app.data.model.Hotel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2
import kotlin.jvm.internal.Lambda

/**
 * The casts in invoke throw ClassCastException if the first argument is not a Composer or the
 * second is not a Number.
 */
class HotelCardContent(private val hotel: Hotel) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val `$composer` = p1 as Composer
        val `$changed` = (p2 as Number).toInt()
        // The body is skipped only when the bits of the change flags selected by 11 equal exactly
        // 2 and the composer also allows skipping. Either condition alone is not enough, and when
        // the body is skipped the earlier output stays as it is.
        if (((`$changed` and 11) xor 2) == 0 && `$composer`.getSkipping()) {
            `$composer`.skipToGroupEnd()
        } else {
            // The trace section is opened only while tracing is active and is closed near the end
            // of the method.
            if (isTraceInProgress()) {
                traceEventStart(
                    -724549570,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:424)",
                )
            }
            val companion = Modifier.Companion
            // The two Dp values, 6 dp and then 3 dp, give the row's padding in that order.
            val modifier = padding_VpY3zN4(companion, Dp.constructor_impl(6f), Dp.constructor_impl(3f))
            val centerVertically = Alignment.Companion.getCenterVertically()
            // Row layout node holding the star icon and the rating text
            `$composer`.startReplaceableGroup(693286680)
            val measurePolicy: MeasurePolicy =
                a_2.k(Arrangement.INSTANCE, centerVertically, `$composer`, 48, -1323940314)
            // The key hash and the composition locals are read before the node is started, because
            // both values are written into the node just below.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(`$composer`, 0)
            val localMap = `$composer`.getCurrentCompositionLocalMap()
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            val materializer = modifierMaterializerOf(modifier)
            if (`$composer`.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            // On first composition a new node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused, so the row keeps the same node from one
            // run to the next.
            if (`$composer`.getInserting()) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val rowComposer = Updater.constructor_impl(`$composer`)
            val setCompositeKeyHash =
                NodeUpdates.setPolicyAndLocals(nodeCompanion, rowComposer, measurePolicy, rowComposer, localMap)
            // The key hash is written when the node is being inserted, or when o4_2.f returns
            // false for the remembered value and the current hash.
            if (rowComposer.getInserting() || !o4_2.f(rowComposer.rememberedValue(), compositeKeyHash)) {
                NodeUpdates.updateKeyHash(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdates.materialize(
                0,
                materializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(`$composer`)),
                `$composer`,
                2058660585,
            )
            val rowScope = RowScopeInstance.INSTANCE
            // A null content description makes the star a decorative icon with no accessibility
            // label.
            val star: ImageVector = StarKt.getStar(Icons.Filled.INSTANCE)
            val accent = AppColors.accent
            Icon_ww6aTOc(
                star,
                null,
                size_3ABfNKs(companion, Dp.constructor_impl(12f)),
                accent,
                `$composer`,
                3504,
                0,
            )
            a_2.w(2, companion, `$composer`, 6)
            // The text is whatever toString returns for starRating, with no rounding or formatting
            // added here.
            Text__4IGK_g(
                this.hotel.starRating.toString(),
                null,
                accent,
                TextUnitKt.getSp(11),
                null,
                FontWeight.Companion.getBold(),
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
                200064,
                0,
                131026,
            )
            if (a_2.A(`$composer`)) {
                traceEventEnd()
            }
        }
        // Unit is returned to satisfy the Any return type of Function2.
        return Unit
    }
}
