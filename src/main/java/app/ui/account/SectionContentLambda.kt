/*
 * Forwards a captured title, two colors and a content callback to ActionButton along with a
 * composer, acting as a two-argument function whose second argument must be a Number.
 */
package app.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SectionContentLambda(
    private val title: String,
    private val titleColor: Long,
    private val bodyColor: Long,
    private val content: () -> Unit,
    private val changedFlags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        (arg1 as Number).toInt()
        // Sets bit 1 in changedFlags before passing it through updateChangedFlags; for
        // changedFlags = 6 the input becomes 7.
        ActionButton(
            title = title,
            titleColor = titleColor,
            bodyColor = bodyColor,
            content = content,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
        return Unit
    }
}
