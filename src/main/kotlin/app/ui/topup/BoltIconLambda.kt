/*
 * Shows a lightning emoji as 20sp text padded by 8dp, so it works as a small decorative icon. One
 * shared, stateless instance lives in the companion object.
 */
package app.ui.topup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class BoltIconLambda(arity: Int) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.ComposableSingletons$TopupScreenKt.lambda-16.<anonymous> (TopupScreen.kt:441)
        Text(
            text = "⚡",
            fontSize = 20.sp,
            modifier = Modifier.padding(8.dp)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = BoltIconLambda(2)
    }
}
