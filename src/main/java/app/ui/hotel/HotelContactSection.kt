/*
 * Draws the contact block of a hotel detail list item: a bold "Contact" heading in the palette's
 * primary text color, an 8 dp gap, then a rounded card. HotelContactsCard fills the card, and it
 * gets the same hotel and palette given to this class, so the caller sets both once.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.Hotel

// 섹션: 연락처
/**
 * HotelContactSection
 *
 * 호텔 상세 화면의 연락처 섹션 (제목 + 연락처 카드)
 */
class HotelContactSection(
    private val hotel: Hotel,
    private val palette: RenroroColorScheme,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 16 dp padding wraps both the heading and the card, so the card lines up with the
        // title's left edge.
        Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top
        ) {
            // Contact Info
            Text(
                    "Contact",
                    color = palette.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The card sets only the 12 dp corner shape and the surfaceVariant fill. Its body is
            // HotelContactsCard, invoked with this card's content scope.
            Card(
                    shape = RoundedCornerShape(12.dp),
                    colors =
                            CardDefaults.cardColors(
                                    containerColor = palette.surfaceVariant
                            )
            ) { HotelContactsCard(hotel, palette).invoke(this) }
        }
    }
}
