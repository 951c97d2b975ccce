/*
 * Wraps a downstream collector so each emitted value is reduced to one preference field before
 * forwarding, acting as a map stage; input casts are unchecked and throw on the wrong type.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value to a single preference value; caseIndex picks which one.
class PreferenceMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> downstream.emit((value as Preferences)[UserPreferencesStore.AUTH_TOKEN_KEY])
            1 -> {
                // Takes a String, not Preferences; null or "" gives false.
                val token = value as String?
                downstream.emit(!token.isNullOrEmpty())
            }
            2 -> downstream.emit((value as Preferences)[UserPreferencesStore.ONBOARDING_COMPLETED_KEY] ?: false)
            else -> downstream.emit((value as Preferences)[UserPreferencesStore.OWNER_USER_ID_KEY])
        }
    }
}
