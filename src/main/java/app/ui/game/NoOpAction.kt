/*
 * Gives a shared callback that does nothing, for any place that needs a () -> Unit.
 */
package app.ui.game

import kotlin.jvm.internal.Lambda

/** No-op () -> Unit singleton. */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
