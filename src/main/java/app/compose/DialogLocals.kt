/*
 * Declares a composition local whose default, from UuidFactory.emptyProvider, is null.
 */
package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object DialogLocals {
    val currentLocal: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = UuidFactory.emptyProvider)
}
