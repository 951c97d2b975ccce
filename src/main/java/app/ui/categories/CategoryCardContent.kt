/*
 * Draws one category card's row: the category's chip, then a column with the name, product count
 * and subcategory names that takes the remaining width, then a trailing chevron. Nothing here
 * handles clicks.
 */
package app.ui.categories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.home.CategoryChip
import app.ui.theme.AppColors
import com.renroro.app.data.model.Category

// A category card's body: its chip, name and product count, and the names of its subcategories.
@Composable
fun CategoryCardContent(category: Category, subcategories: List<Category>) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        CategoryChip(category)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the chip, the 12 dp spacer and
        // the 20 dp icon, so long text cannot push the chevron off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(category.name, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
            Text("${category.productCount} products", fontSize = 12.sp, color = AppColors.current.textTertiary)
            // An empty subcategory list draws no third line at all.
            if (subcategories.isNotEmpty()) {
                // Names are joined with a middle dot, so Phones, Tablets and Cases become Phones ·
                // Tablets · Cases. Text longer than two lines ends in an ellipsis.
                Text(
                    subcategories.joinToString(" · ") { it.name },
                    fontSize = 12.sp,
                    color = AppColors.current.textSecondary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The chevron has a null content description, so screen readers skip it.
        Icon(Icons.Filled.ChevronRight, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.current.textTertiary)
    }
}
