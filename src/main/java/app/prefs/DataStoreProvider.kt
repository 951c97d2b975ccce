/*
 * Gives every Context a dataStore property backed by one shared, lazily created Preferences
 * DataStore file.
 */
@file:JvmName("DataStoreProvider")

package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "renroro_prefs")
