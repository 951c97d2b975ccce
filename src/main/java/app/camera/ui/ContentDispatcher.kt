/*
 * Composable lambda that re-invokes one of four text composables with its stored text and tag; the
 * changed value given to invoke is ignored and the stored flags are used instead.
 */
package app.camera.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import details.DetailText
import header.HeaderText
import message.MessageText

/** Re-runs one of several composables that take two strings, chosen by [kind], with updated changed flags. */
internal class ContentDispatcher(
    private val changedFlags: Int,
    private val kind: Int,
    private val text: String,
    private val tag: String
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only 0, 1 and 2 are matched; any other kind, such as 7 or -1, renders MessageText.
        when (kind) {
            // OR 1 sets the lowest flag bit before updateChangedFlags, so changedFlags 6 is passed
            // on as 7.
            0                                                     -> LabeledText(text, tag, composer, updateChangedFlags(changedFlags or 1))
            1                                                     -> DetailText(text, tag, composer, updateChangedFlags(changedFlags or 1))
            2                                                     -> HeaderText(text, tag, composer, updateChangedFlags(changedFlags or 1))
            else                                                  -> MessageText(text, tag, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
