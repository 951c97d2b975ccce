/*
 * Shows the bold 18 sp "Similar Hotels" heading in the palette's primary text color, padded 16 dp
 * at the sides and 8 dp above and below, as one lazy list item.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColorScheme

// 섹션: 비슷한 호텔
/**
 * SimilarHotelsHeader
 *
 * 호텔 상세 화면의 "Similar Hotels" 제목
 */
class SimilarHotelsHeader(
    private val palette: RenroroColorScheme,
) {
    /**
     * Only the color comes from the caller. The text, size and padding are fixed.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Section label
        Text(
                text = "Similar Hotels",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = palette.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
        )
    }
}
