/*
 * Applies one fixed update to a shared MutableState when called, with the integer mode given at
 * construction choosing the update, so one class can serve as many different no-argument
 * callbacks.
 */
package app.ui.account

import android.webkit.WebView
import androidx.compose.runtime.MutableState

// Shared state-update callback; mode selects which update is applied
class StateSetterLambda(val state: MutableState<Any?>, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Modes 0–14, 19 and 21–28 assign a constant whatever the current value; any mode
            // outside 0–28 falls through to else and also sets false.
            0 -> state.value = true
            1 -> state.value = true
            2 -> state.value = true
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = true
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = true
            13 -> state.value = true
            14 -> state.value = false
            // Toggle modes 15–17 and 20 cast the current value, so the state must already hold a
            // Boolean before they run.
            15 -> state.value = !(state.value as Boolean)
            16 -> state.value = !(state.value as Boolean)
            17 -> state.value = !(state.value as Boolean)
            18 -> {
                // Mode 18 expects the state to hold a nullable WebView and moves it back one step
                // in its history; a null value does nothing.
                val webView = state.value as WebView?
                webView?.goBack()
            }
            19 -> {
                state.value = false
            }
            20 -> {
                state.value = !(state.value as Boolean)
            }
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = true
            24 -> state.value = false
            25 -> state.value = true
            26 -> state.value = false
            27 -> state.value = true
            28 -> state.value = false
            else -> state.value = false
        }
    }
}
