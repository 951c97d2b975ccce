/*
 * Draws the filled Category icon with a null content description, so accessibility services get no
 * label for it, and exposes one shared instance.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/** Category icon shown on the support screen. */
class SupportIconLambda(
    arity: Int
) : Lambda<Unit>(arity) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Category,
            contentDescription = null)
    }

    companion object {
        /**
         * JvmField makes instance a static field with no getter on the JVM.
         */
        @JvmField
        val instance = SupportIconLambda(2)
    }
}
