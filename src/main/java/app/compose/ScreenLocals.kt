package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object ScreenLocals {
    /**
     * With no provider the value is null.
     */
    val currentLocal: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = UuidFactory.nullProvider)
}
