/*
 * Holds the arguments of one of three composables so that composable can be called again when its
 * scope restarts. Each constructor sets variant and stores that composable's arguments in the
 * shared fields. invoke uses variant to cast the fields back to their types and then calls the
 * matching composable.
 */
package app.ui.topup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.TopupViewModel

import kotlin.jvm.internal.Lambda

class TopupComposableLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    // Selects which composable is restarted: 0 game category card, 1 package card, 2 topup screen
    val variant: Int
    /**
     * payload and label change type with variant: two Strings for 0, a TopupService and a String
     * for 1, and two () -> Unit callbacks for 2.
     */
    val payload: Any?
    val label: Any?
    val flag: Boolean
    /**
     * Holds a Modifier for variants 0 and 1 and a TopupViewModel for variant 2.
     */
    val holder: Any?
    val content: () -> Unit
    /**
     * changedFlags and defaults are the bit sets from the first call. They are replayed unchanged,
     * except for the bit that invoke sets.
     */
    val changedFlags: Int
    val defaults: Int

    constructor(payload: TopupService, label: String, flag: Boolean, holder: Modifier, content: () -> Unit, changedFlags: Int, defaults: Int) : super(2) {
        this.variant = 1
        this.payload = payload
        this.label = label
        this.flag = flag
        this.holder = holder
        this.content = content
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    /**
     * The parameter types match the TopupService constructor except that the first two are both
     * Strings. The first is stored as label and the second as payload.
     */
    constructor(label: String, payload: String, flag: Boolean, holder: Modifier, content: () -> Unit, changedFlags: Int, defaults: Int) : super(2) {
        this.variant = 0
        this.label = label
        this.payload = payload
        this.flag = flag
        this.holder = holder
        this.content = content
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    /**
     * In this constructor content takes the first callback, label the second and payload the
     * third.
     */
    constructor(flag: Boolean, content: () -> Unit, label: () -> Unit, payload: () -> Unit, holder: TopupViewModel, changedFlags: Int, defaults: Int) : super(2) {
        this.variant = 2
        this.flag = flag
        this.content = content
        this.label = label
        this.payload = payload
        this.holder = holder
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    /**
     * The incoming changed value is ignored. The stored flags are replayed instead, so the
     * restarted call gets the same arguments as the first call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val changedFlags = this.changedFlags
        val holder = this.holder
        // Bit 0 is ORed in before updateChangedFlags, so stored flags of 6 become 7.
        val updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        val defaults = this.defaults
        val flag = this.flag
        val payload = this.payload
        when (variant) {
            // Each cast assumes the matching constructor filled the fields. A variant whose fields
            // hold other types throws ClassCastException here.
            0 -> TopupScreenKt.GameCategoryCard(label as String, payload as String, flag, holder as Modifier, content, composer, updatedFlags, defaults)
            1 -> TopupScreenKt.TopupPackageCard(payload as TopupService, label as String, flag, holder as Modifier, content, composer, updatedFlags, defaults)
            else -> TopupScreenKt.TopupScreen(flag, content, label as () -> Unit, payload as () -> Unit, holder as TopupViewModel, composer, updatedFlags, defaults)
        }
    }
}
