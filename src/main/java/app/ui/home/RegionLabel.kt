/*
 * Composable content lambda that takes a Composer and change flags. It shows a news article's
 * region as a small medium-weight label in the label color, with the first character upper-cased.
 */
package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.NewsArticle
import kotlin.jvm.internal.Lambda

class RegionLabel(
    val article: NewsArticle
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        // Renders unless flags masked with 0b1011 equal 0b0010 while the composer is skipping. For
        // example, flags 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end.
        // Flags 3 gives 3 and 11 = 3, so the label always renders.
        if ((flags and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2144092429, flags, -1, "com.renroro.app.ui.screens.home.NewsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:507)")
            }
            var text = article.region
            // The guard keeps first() from throwing on an empty region. Char.uppercase() returns a
            // String, so europe becomes Europe.
            if (text.isNotEmpty()) {
                val first = text.first().uppercase()
                val rest = text.substring(1)
                text = first + rest
            }
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = AppColors.labelColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
