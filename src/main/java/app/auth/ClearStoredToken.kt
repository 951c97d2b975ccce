package app.auth

import androidx.datastore.preferences.core.edit

import com.renroro.app.data.remote.AuthInterceptor

import app.prefs.ClearAuthDataLambda
import app.prefs.dataStore

suspend fun AuthInterceptor.clearStoredToken() {
    tokenManager.context.dataStore.edit(ClearAuthDataLambda(2, null))
}
