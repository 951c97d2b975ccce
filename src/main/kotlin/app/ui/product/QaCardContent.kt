/*
 * Renders a product question card as a column padded 12 dp. The question row holds an 18 dp icon,
 * the question text and the asker's name. An indented answer block follows only when the answer is
 * neither null nor empty. Inside that block the answerer's name line is added only when that name
 * is also non-empty, so an answer can appear without attribution. Secondary lines use Material's
 * onSurfaceVariant color at 11 sp.
 */
package app.ui.product

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.ProductQuestion

// Card body of a product question: the question row, then the answer row when an answer exists.
class QaCardContent(val question: ProductQuestion) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.product.QACard.<anonymous> (ProductDetailScreen.kt:465)
        // Outer column
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            // Question row
            Row {
                // The icon is 18 dp with an 8 dp gap after it. The answer block's indent below is
                // derived from this width.
                Icon(Icons.Filled.QuestionAnswer, null, Modifier.size(18.dp), AppColors.iconTint)
                Spacer(Modifier.width(8.dp))
                // Question text column
                Column {
                    // The question and asker lines are stacked in a column beside the icon. The
                    // question line uses medium weight to stand out.
                    Text("Q: ${question.question}", fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    Text(
                        "Asked by ${question.askerName}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
            }

            // The answer is copied into a local for the null-or-empty check. A null or empty
            // answer hides the whole block, including its 8 dp spacer.
            val answer = question.answer
            if (!answer.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                // Answer row
                Row {
                    // The 26 dp spacer equals the 18 dp icon plus the 8 dp gap of the question
                    // row. This lines the answer text up under the question text.
                    Spacer(Modifier.width(26.dp))
                    // Answer text column
                    Column {
                        // The answer uses the primary onSurface color. This sets it apart from the
                        // dimmer attribution lines.
                        Text(
                            "A: ${question.answer}",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 13.sp,
                        )
                        val answererName = question.answererName
                        // A null or empty answerer name drops only the attribution line, and the
                        // answer itself stays.
                        if (!answererName.isNullOrEmpty()) {
                            Text(
                                "Answered by ${question.answererName}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
