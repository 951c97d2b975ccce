package app.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Card body that stacks [content] in a plain column. */
fun CardColumnContentLambda(content: @Composable ColumnScope.() -> Unit): @Composable ColumnScope.() -> Unit = {
    Column {
        // Runs content in the inner Column's ColumnScope, which is the nearest receiver.
        content()
    }
}
