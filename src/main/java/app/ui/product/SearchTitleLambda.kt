/*
 * Draws the query field that stands in the search screen's top bar. The text lives in the caller's
 * MutableState, which the field both reads and writes, so the caller sees every keystroke and can
 * clear it. Submitting from the keyboard trims the text and calls onSearch only with a non-empty
 * result.
 */
package app.ui.product

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import app.ui.account.ComposeContentLambda
import app.ui.theme.AppColors

// The search screen's top bar title: the query field; "Search" on the keyboard runs a non-blank query,
// the clear button (ComposeContentLambda kind 12) empties it (SearchScreen.kt)
class SearchTitleLambda(
    private val focusRequester: FocusRequester,
    private val onSearch: ((String) -> Unit)?,
    private val query: MutableState<*>,
) {
    /**
     * Needed for the unchecked cast of the star-projected state just below.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // MutableState<*> can be read but not written; the cast lets onValueChange store the new
        // text. The value read back is then cast to String, so the state has to hold a String.
        val text = query as MutableState<Any?>
        // Example of a submit: "  shoes " goes out as "shoes", while "   " trims to empty and
        // nothing is called; a null onSearch also does nothing.
        TextField(
            value = text.value as String,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            placeholder = { Text("Search products...") },
            trailingIcon = { ComposeContentLambda(text, 12)() },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                val q = (text.value as String).trim()
                if (q.isNotEmpty()) onSearch?.invoke(q)
            }),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedTextColor = AppColors.onPrimary,
                unfocusedTextColor = AppColors.onPrimary,
                cursorColor = AppColors.onPrimary,
                focusedPlaceholderColor = AppColors.onPrimary.copy(alpha = 0.6f),
                unfocusedPlaceholderColor = AppColors.onPrimary.copy(alpha = 0.6f),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}
