package app.ui.game

import kotlin.jvm.internal.Lambda
import functions.ActionCallback

/** No-op ActionCallback singleton. */
object NoOpAction : Lambda<Unit>(0), ActionCallback {
    override fun invoke() = Unit
}
