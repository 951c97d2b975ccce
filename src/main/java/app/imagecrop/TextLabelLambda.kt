package app.imagecrop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.account.BulletRow

/**
 * Restart lambda that invokes a text-and-color composable again with updated change flags;
 * [kind] selects which one.
 */
internal class TextLabelLambda(
    private val kind: Int,
    private val text: String,
    private val color: Long,
    private val flags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Captured arguments are replayed; changed is ignored. Kind 0 is the badge and any other value
     * is BulletRow.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        val newFlag = updateChangedFlags(flags or 0x1)
        when (kind) {
            0 -> ColoredStatusBadge(text, color, composer, newFlag)
            else -> BulletRow(text, color, composer, newFlag)
        }
    }
}
