/*
 * Draws the body of one seller review card and its reply controls. invoke stacks a header row
 * (optional thumbnail, product and reviewer names, five stars), then the optional title and
 * comment, the date, the stored reply, a reply toggle and, while replying, a text field with a
 * send button. The class holds no state: hideReply marks the editor as open, and replyText is the
 * draft. Changes leave only through the three callbacks, so the caller must pass new values back
 * before the card shows them.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renroro.app.data.model.SellerReview
import app.ui.theme.AppColors
import theme.BrusiteColors

// Body of a seller review card; while replying, the existing reply is hidden and a reply field is shown.
class ReviewCard(
    val review: SellerReview,
    val hideReply: Boolean,
    val onClick: () -> Unit,
    val replyText: String,
    val onReplyChange: (String) -> Unit,
    val onReplySubmit: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.seller.ReviewCard.<anonymous> (SellerReviewsScreen.kt:195)
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.Top) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The thumbnail and its 10dp gap appear only for a non-null image, cropped to a
                // 40dp rounded square.
                if (review.productImage != null) {
                    AsyncImage(model = review.productImage, contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                        contentScale = ContentScale.Crop)
                    Spacer(Modifier.width(10.dp))
                }
                // Weight 1 gives the names all the width between the thumbnail and the stars,
                // pinning the stars to the right edge; a long product name is cut to one line with
                // an ellipsis.
                Column(modifier = Modifier.weight(1.0f)) {
                    // A null product name falls back to "Product", and a null reviewer name below
                    // falls back to "Anonymous".
                    Text(text = review.productName ?: "Product", fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                        maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(text = review.reviewerName ?: "Anonymous", color = BrusiteColors.current.textSecondary, fontSize = 11.sp)
                }
                Row {
                    var i = 0
                    // Always draws five stars, filled while the index is below the rating: a
                    // rating of 3 fills indices 0 to 2 and leaves 3 and 4 outlined.
                    while (i < 5) {
                        Icon(imageVector = if (i < review.rating) Icons.Filled.Star else Icons.Filled.StarBorder,
                            contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(0xFFFBBF24))
                        i++
                    }
                }
            }
            // The title and the comment each need to be non-null and not blank; whitespace-only
            // text is hidden along with its spacer.
            if (review.title != null && review.title.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(text = review.title, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            if (review.comment != null && review.comment.isNotBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(text = review.comment, color = BrusiteColors.current.textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
            }
            Spacer(Modifier.height(4.dp))
            // createdAt is shown as stored, with no date formatting; a null date gives an empty
            // text.
            Text(text = review.createdAt ?: "", color = BrusiteColors.current.textTertiary, fontSize = 10.sp)
            // The stored reply is hidden while the editor is open, so the old reply and the draft
            // never show together.
            if (review.sellerReply != null && review.sellerReply.isNotBlank() && !hideReply) {
                Spacer(Modifier.height(8.dp))
                // The panel is tinted with AppColors.surface at 8% alpha, and its caption uses the
                // same colour at full strength.
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = AppColors.surface.copy(alpha = 0.08f)) {
                    // The seller's reply under the review
                    Column(Modifier.padding(10.dp)) {
                        Text("Your reply", color = AppColors.surface, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                        Spacer(Modifier.height(2.dp))
                        Text(review.sellerReply, fontSize = 13.sp)
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = onClick) {
                // Reply, edit the reply, or cancel while the reply field is open
                Icon(Icons.Filled.Reply, null, Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                // With the editor open the label is "Cancel"; with it closed, a null or blank
                // reply gives "Reply" and an existing one gives "Edit Reply".
                Text(
                    if (hideReply) "Cancel" else if (review.sellerReply.isNullOrBlank()) "Reply" else "Edit Reply",
                    fontSize = 13.sp
                )
            }
            if (hideReply) {
                // The field shows replyText, which only changes when the caller feeds back what
                // onReplyChange receives; it shows at most 4 lines at once.
                OutlinedTextField(value = replyText, onValueChange = onReplyChange, modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp), placeholder = { Text("Write your reply...") }, maxLines = 4)
                Spacer(Modifier.height(6.dp))
                // Submit is enabled only for a non-blank draft, so an empty or spaces-only reply
                // cannot be sent. align(End) comes from the enclosing Column's scope, and
                // SendButtonContent gets the button's RowScope.
                Button(onClick = onReplySubmit, modifier = Modifier.align(Alignment.End), enabled = replyText.isNotBlank(),
                    shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(containerColor = AppColors.surface),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                    content = { SendButtonContent(this) })
            }
        }
    }
}
