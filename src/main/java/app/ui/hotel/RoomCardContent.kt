/*
 * Renders the inner body of a hotel room card from a HotelRoom as a vertical stack. The stack
 * holds a header row with the room name and type beside a price block, then an amenities row of
 * icon-and-text pairs, then an optional clamped description, then a full-width button. Most text
 * colours come from the passed AppColorScheme, and alerts use AppColors.alert. The card keeps no
 * state of its own, so each recomposition redraws it from the room, and the click handler and
 * enabled flag go straight to the button.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.KingBed
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.HotelRoom

/**
 * Declared as a ColumnScope extension, so it can only be called from inside a Column-based
 * container. The enabled flag chooses both the button's container colour and the argument given to
 * RoomBookButtonLabel.
 */
@Composable
fun ColumnScope.RoomCardContent(
    room: HotelRoom,
    colors: AppColorScheme,
    onClick: () -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Name + price row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name column all the width the price column leaves over, so the
            // price block keeps its natural size at the end of the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                Text(
                    room.name,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.textPrimary
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    room.roomTypeLabel,
                    fontSize = 11.sp,
                    color = colors.textTertiary
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                // The strike-through price needs both conditions, and the discount badge is gated
                // by the same check. A room with hasDiscount true but a null originalPrice shows
                // only the current price, with no badge.
                if (room.hasDiscount && room.originalPrice != null) {
                    Text(
                        "BND ${String.format("%,.2f", room.originalPrice)}",
                        fontSize = 11.sp,
                        color = colors.textTertiary,
                        textDecoration = TextDecoration.LineThrough
                    )
                    Text(
                        "-${room.discountPercent}%",
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.alert
                    )
                }
                // formattedPrice is shown exactly as the model supplies it, so its format is not
                // tied to the pattern used for the original price above.
                Text(
                    room.formattedPrice,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = RoomSelectedColor
                )
                Text(
                    "/night",
                    fontSize = 11.sp,
                    color = colors.textTertiary
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Amenities row
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // spacedBy(12.dp) on the parent row puts gaps only between the pairs actually emitted,
            // so a hidden bed type leaves no empty slot.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Icons carry no content description, leaving the adjacent text to describe each
                // amenity to accessibility services.
                Icon(
                    Icons.Filled.Person,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.textTertiary
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    "${room.maxGuests} guests",
                    fontSize = 12.sp,
                    color = colors.textSecondary
                )
            }
            // A null or whitespace-only bed type hides the whole pair, icon included.
            if (!room.bedType.isNullOrBlank()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.Filled.KingBed,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = colors.textTertiary
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        room.bedType,
                        fontSize = 12.sp,
                        color = colors.textSecondary
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Inventory,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.textTertiary
                )
                Spacer(modifier = Modifier.width(2.dp))
                // A count of 2 or fewer, including 0, turns the text to the alert colour. A count
                // of 3 shows in the secondary colour.
                Text(
                    "${room.quantity} left",
                    fontSize = 12.sp,
                    color = if (room.quantity <= 2) AppColors.alert else colors.textSecondary
                )
            }
        }

        // Description
        room.description?.takeIf { it.isNotBlank() }?.let { desc ->
            Spacer(modifier = Modifier.height(6.dp))
            // Blank descriptions are dropped by takeIf before the spacer, so no 6dp gap appears
            // without text. Long text is cut to two lines with an ellipsis.
            Text(
                desc,
                fontSize = 12.sp,
                color = colors.textTertiary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

        // This fixed gap above the button is drawn whether or not a description was shown.
        Spacer(modifier = Modifier.height(10.dp))

        // Action button
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = if (enabled) colors.textTertiary else RoomSelectedColor)
        ) { RoomBookButtonLabel(enabled)(this) }
    }
}
