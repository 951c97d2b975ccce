/*
 * Draws the text of one support message with 12dp padding and a 14sp font on a 20sp line height,
 * in a colour the caller supplies rather than a theme colour.
 */
package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.SupportMessage

class ChatMessageText(private val message: SupportMessage, private val textColor: Color) {
    @Composable
    operator fun invoke() {
        Text(text = message.message, modifier = Modifier.padding(12.dp), color = textColor, fontSize = 14.sp, lineHeight = 20.sp)
    }
}
