/*
 * Renders a padded column of up to three contact rows for a Hotel, in the fixed order phone,
 * e-mail, website. Each row pairs an 18 dp icon tinted RoomSelectedColor with an 8 dp gap and the
 * value at 14 sp in the palette's primary text colour. Each field is checked on its own, so any
 * mix of the three can appear, and a hotel with none yields an empty column that still takes its
 * 16 dp padding. All state comes from the Hotel and palette held by the instance, so calling it
 * again with the same objects draws the same rows.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Hotel
import kotlin.jvm.internal.Lambda

// Card content listing the hotel's phone, e-mail and website; blank entries are left out.
class HotelContactsCard(
    val hotel: Hotel,
    val palette: AppColorScheme) {
    // com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:537)
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        run {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // isNullOrBlank also rejects strings made only of whitespace, so a phone of "  "
                // hides the row just as null does.
                if (!hotel.phone.isNullOrBlank()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon's content description is null, so accessibility services read
                        // only the text beside it.
                        Icon(
                            Icons.Filled.Phone,
                            null,
                            Modifier.size(18.dp),
                            RoomSelectedColor
                        );
                        Spacer(
                            Modifier.width(8.dp)
                        );
                        // The text colour follows the palette passed in, while the icon keeps the
                        // fixed RoomSelectedColor whatever the palette.
                        Text(
                            text = hotel.phone,
                            color = palette.textPrimary,
                            fontSize = 14.sp
                        );
                    };
                    // This 8 dp gap is emitted inside the same check as the phone row, so a hidden
                    // phone leaves no stray space above the e-mail row.
                    Spacer(
                        Modifier.height(8.dp)
                    );
                };
                if (!hotel.email.isNullOrBlank()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Filled.Email,
                            null,
                            Modifier.size(18.dp),
                            RoomSelectedColor
                        );
                        Spacer(
                            Modifier.width(8.dp)
                        );
                        Text(
                            text = hotel.email,
                            color = palette.textPrimary,
                            fontSize = 14.sp
                        );
                    };
                    // As with the phone, the gap belongs to the e-mail row and disappears with it.
                    Spacer(
                        Modifier.height(8.dp)
                    );
                };
                // The website row has no trailing spacer. If the website is blank but the phone or
                // e-mail is shown, the last shown row's 8 dp gap still trails at the bottom; for
                // example, phone alone gives its row plus 8 dp of space.
                if (!hotel.website.isNullOrBlank()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Filled.Language,
                            null,
                            Modifier.size(18.dp),
                            RoomSelectedColor
                        );
                        Spacer(
                            Modifier.width(8.dp)
                        );
                        Text(
                            text = hotel.website,
                            color = palette.textPrimary,
                            fontSize = 14.sp
                        );
                    };
                };
            };
        };
    }
}
