/*
 * Draws a row with a large white trophy icon and two white lines of text saying that every store
 * setup task is done. It is invoked with the enclosing ColumnScope. The white icon and text need a
 * coloured background from the container to be visible. One shared instance is kept in the
 * companion object.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TasksCompletedCard(arity: Int) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-3.<anonymous> (SellerDashboardScreen.kt:149)
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.EmojiEvents, null, Modifier.size(36.dp), Color.White)
            Spacer(Modifier.width(12.dp))
            Column {
                // The headline is bold and 15sp, and the next line is 13sp at 90% opacity so it
                // reads as secondary.
                Text("\ud83c\udf89 All Tasks Completed!", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text("Your store setup is 100% complete!", color = Color.White.copy(alpha = 0.9f), fontSize = 13.sp)
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TasksCompletedCard(3)
    }
}
