/*
 * Lays out one row with a tinted scanner icon, an 8 dp gap, and a column that stacks a bold
 * heading over the captured barcodes joined into one line. It only reads allBarcodes from the
 * capture state and keeps no state of its own.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Card content listing the barcodes found in the captured photo.
@Composable
fun ColumnScope.BarcodeResultCard(scanResult: PhotoCaptureState) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // the heading text carries the meaning.
        Icon(Icons.Default.QrCodeScanner, contentDescription = null, tint = Color(0xFF4F46E5))
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Barcode Detected",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
            // Each barcode is turned into text with toString and joined, so ["A1","B2"] shows "A1,
            // B2". An empty list gives an empty string, leaving the heading above a blank line.
            Text(
                text = scanResult.allBarcodes.joinToString(", "),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
