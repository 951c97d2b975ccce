/*
 * Builds a review form with a title, five star buttons, a multi-line text field, status messages
 * and a submit button. The rating and text live in MutableIntState and MutableState objects passed
 * in by the caller, so this composable only reads and writes them. The submit button hands both
 * current values to onSubmit. The detail UI state then drives the error, success and loading
 * display.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import com.renroro.app.ui.viewmodel.HotelDetailUiState

@Composable
fun ColumnScope.ReviewFormContent(
    palette: AppColorScheme,
    uiState: HotelDetailUiState,
    onSubmit: (Int, String) -> Unit,
    rating: MutableIntState,
    reviewText: MutableState<String>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            "Write a Review",
            color = palette.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each star's index i, from 1 to 5, becomes the rating on tap, so tapping the third
            // star sets rating to 3. StarRatingItemContent returns a composable lambda, which is
            // invoked at once inside the button.
            for (i in 1..5) {
                IconButton(
                    onClick = { rating.intValue = i },
                    modifier = Modifier.size(36.dp),
                    content = { StarRatingItemContent(i, palette, rating)() },
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = reviewText.value,
            onValueChange = { reviewText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Your review") },
            minLines = 3,
            shape = RoundedCornerShape(8.dp),
        )
        // Error and success messages are checked separately, so both show at once if the state
        // carries both.
        if (uiState.reviewError != null) {
            Spacer(Modifier.height(6.dp))
            Text(uiState.reviewError!!, color = AppColors.error, fontSize = 12.sp)
        }
        if (uiState.reviewSuccess != null) {
            Spacer(Modifier.height(6.dp))
            Text(uiState.reviewSuccess!!, color = AppColors.success, fontSize = 12.sp)
        }

        Spacer(Modifier.height(12.dp))
        // Submission is blocked while a review request is loading or when the text is empty or
        // whitespace only. The rating is not checked, so whatever rating holds, including its
        // initial value, is submitted.
        val enabled = !uiState.reviewLoading && reviewText.value.isNotBlank()
        // SubmitReviewButtonContent(uiState) returns a content lambda that takes the button's
        // RowScope, and it is applied to that scope here.
        Button(
            onClick = { onSubmit(rating.intValue, reviewText.value) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = RoomSelectedColor),
            content = { SubmitReviewButtonContent(uiState)(this) },
        )
    }
}
