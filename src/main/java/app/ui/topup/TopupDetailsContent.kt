/*
 * Renders a checkout summary as label-value rows: the package name from the service, the entered
 * game ID, the zone only when it is not blank, and the amount from formatAmount, followed by a
 * divider and a wallet notice. The caller owns the three MutableState holders, and this class only
 * reads their values during composition, so edits made elsewhere recompose the summary.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.TopupService

/**
 * The class holds the states rather than their strings, so each read inside invoke is tied to its
 * state, and that tie is what triggers recomposition.
 */
class TopupDetailsContent(
    private val service: TopupService,
    private val gameIdState: MutableState<String>,
    private val zoneState: MutableState<String>,
    private val amountState: MutableState<String>,
) {
    /**
     * As an operator invoke, a constructed instance can be called like a composable, as in
     * content().
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("Package", color = Color.Gray, fontSize = 13.sp)
                Text(service.serviceName, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("Game ID", color = Color.Gray, fontSize = 13.sp)
                // This row is shown even when the game ID is blank, unlike the zone row below.
                Text(gameIdState.value,
                    fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            // The zone row is only shown when a zone was entered
            if (!zoneState.value.isBlank()) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text("Zone", color = Color.Gray, fontSize = 13.sp)
                    Text(zoneState.value,
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("Amount", color = Color.Gray, fontSize = 13.sp)
                // formatAmount receives the whole amount state together with the service price,
                // not just the current text.
                Text(
                    formatAmount(amountState, service.priceBnd),
                    color = accentColor, fontWeight = FontWeight.Bold
                )
            }
            Divider(Modifier.padding(vertical=4.dp))
            Text(
                "Payment will be deducted from your Kivora wallet.",
                color = Color.Gray, fontSize = 12.sp
            )
        }
    }
}
