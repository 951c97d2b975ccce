/*
 * Reads JSON strings from each Preferences snapshot and forwards the decoded result downstream,
 * decoding with the Gson instance held by UserPreferencesStore. Absent keys and parse errors give
 * null or an empty list instead of throwing.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import com.renroro.app.data.local.TokenManagerStoredAccountsTypeClosure1x1x1
import com.renroro.app.data.model.User
import kotlinx.coroutines.flow.FlowCollector

// Decodes JSON stored in preferences; caseIndex 0 yields the user, any other the stored accounts.
class UserPreferenceMapper(
    private val downstream: FlowCollector<Any?>,
    private val keys: UserPreferencesStore,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val json = (value as Preferences)[UserPreferencesStore.USER_DATA_KEY]
                val user = if (json == null) null else {
                    try { keys.gson.fromJson(json, User::class.java) } catch (e: Exception) { null }
                }
                downstream.emit(user)
            }
            else -> {
                val json = (value as Preferences)[UserPreferencesStore.STORED_ACCOUNTS_KEY]
                val accounts = if (json == null) emptyList<Any>() else {
                    try {
                        // Gson needs this captured generic type for the list element type, which
                        // erasure removes from a plain List class.
                        val type = TokenManagerStoredAccountsTypeClosure1x1x1().type
                        // fromJson may return null, e.g. for the text "null", hence the fallback.
                        keys.gson.fromJson<List<*>>(json, type) ?: emptyList<Any>()
                    } catch (e: Exception) { emptyList<Any>() }
                }
                downstream.emit(accounts)
            }
        }
    }
}
