/*
 * Shows one row holding an error icon, an 8 dp gap and the form's error message, with the icon and
 * text both tinted with AppColors.Error and the row padded by 12 dp.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.ProductFormState

class ProductFormErrorRow(val formState: ProductFormState) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.Error, null, Modifier.size(20.dp), tint = AppColors.Error)
            Spacer(Modifier.width(8.dp))
            // The non-null assertion makes this row valid only while formState.error is set;
            // invoking it with a null error throws a NullPointerException.
            Text(formState.error!!, color = AppColors.Error, fontSize = 13.sp)
        }
    }
}
