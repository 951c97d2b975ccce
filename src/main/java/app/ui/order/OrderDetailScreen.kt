/*
 * Renders an order's detail page entirely from one OrderDetailUiState and reports user actions
 * back through callbacks. OrderDetailScreen holds local state for the cancel dialog and the
 * payment-proof form. A picked image first goes through a full-screen cropper, and its bytes are
 * kept until an upload succeeds. Snackbars come from LaunchedEffects keyed on the success and
 * error messages in the state. The content is a LazyColumn of conditional cards; OrderItemCard,
 * TimelineEntry and ShippingStepper are called directly, and ShipmentEventRow, PriceRow and
 * TrackingRow are standalone row composables of the same style.
 */
package app.ui.order

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.camera.ui.ScreenContentLambda
import app.imagecrop.AspectRatio
import app.imagecrop.CommonComponents.OrderStatusBadge
import app.imagecrop.ImageCropperScreen
import app.imagecrop.ScreenActionLambda
import app.ui.account.ComposeContentLambda
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import colors.currentColors
import com.renroro.app.data.model.OrderHistory
import com.renroro.app.data.model.OrderItem
import com.renroro.app.data.model.ShipmentEvent
import com.renroro.app.data.model.ShippingStep
import app.ui.theme.AppColors.Accent as AccentColor
import app.ui.theme.RenroroColors
import com.renroro.app.ui.viewmodel.OrderDetailUiState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.FlightTakeoff
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-screen order detail. All content is driven by [OrderDetailUiState].
 * [onCancelOrder] gets the order number and the reason; [onUploadProof] the order number, the cropped
 * proof image (JPEG bytes), the payment reference and a note.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailScreen(
    uiState: OrderDetailUiState,
    onBack: () -> Unit,
    onProductClick: (String) -> Unit,
    onCancelOrder: (String, String) -> Unit = NoOpStringPairAction.instance,
    onUploadProof: (String, ByteArray, String?, String?) -> Unit = NoOpFourArgAction.instance
) {
    // showCancelDialog is typed Any? but is only assigned Booleans here, and the dialog opens only
    // when it equals true. cancelReason is never cleared, so reopening the dialog shows whatever
    // was typed last time.
    val showCancelDialog = remember { mutableStateOf<Any?>(false) }
    val cancelReason = remember { mutableStateOf("") }
    // Payment proof: the picked screenshot goes through the cropper, its JPEG bytes are uploaded
    val referenceState = remember { mutableStateOf("") }
    // The reference and note text survive recomposition here rather than inside the proof card, so
    // the upload-success effect can clear them.
    val noteState = remember { mutableStateOf("") }
    // screenshotState and proofBytesState are set together by the cropper's success callback and
    // cleared together on upload success, so a non-null proofBytesState means a cropped image is
    // ready to send.
    val screenshotState = remember { mutableStateOf<Uri?>(null) }
    val proofBytesState = remember { mutableStateOf<ByteArray?>(null) }
    // cropUri holds a picked image waiting to be cropped; while it is non-null the cropper
    // replaces the whole screen (see the early return below).
    val cropUri = remember { mutableStateOf<Uri?>(null) }
    // GetContent yields null when the user backs out of the picker; in that case cropUri and any
    // earlier proof are left as they were.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) cropUri.value = uri
    }
    // One host is shared by all four message effects and the Scaffold's snackbarHost slot.
    val snackbarHostState = remember { SnackbarHostState() }

    // Cancel success → show snackbar
    LaunchedEffect(uiState.cancelSuccess) {
        // The effect is keyed on the message value, so it reruns only when that value changes; an
        // identical message emitted twice in a row is shown once, and null shows nothing.
        uiState.cancelSuccess?.let { msg ->
            snackbarHostState.showSnackbar(message = msg, duration = SnackbarDuration.Short)
        }
    }
    // Cancel error → show snackbar
    LaunchedEffect(uiState.cancelError) {
        // Same keying as the success effect; the cancel dialog is already closed by its confirm
        // button, so only the message is shown here.
        uiState.cancelError?.let { err ->
            snackbarHostState.showSnackbar(message = err, duration = SnackbarDuration.Short)
        }
    }
    // Upload success → show snackbar, reset state
    LaunchedEffect(uiState.uploadSuccess) {
        // The form is cleared before calling showSnackbar because showSnackbar suspends until the
        // snackbar is dismissed or times out; clearing afterwards would leave the sent proof on
        // screen for that whole time.
        uiState.uploadSuccess?.let { msg ->
            proofBytesState.value = null
            screenshotState.value = null
            referenceState.value = ""
            noteState.value = ""
            snackbarHostState.showSnackbar(message = msg, duration = SnackbarDuration.Short)
        }
    }
    // Nothing is cleared on an upload error, so the cropped image, reference and note stay in
    // place for another attempt.
    LaunchedEffect(uiState.uploadError) {
        uiState.uploadError?.let { err ->
            snackbarHostState.showSnackbar(message = err, duration = SnackbarDuration.Short)
        }
    }

    // The picked screenshot is cropped full screen before it is kept for upload
    cropUri.value?.let { uri ->
        ImageCropperScreen(
            uri,
            { bytes ->
                proofBytesState.value = bytes
                // On a successful crop the original picked uri is kept next to the cropped bytes,
                // and nulling cropUri ends the cropper on the next recomposition; the cancel
                // callback only nulls cropUri, so an earlier proof is kept.
                screenshotState.value = uri
                cropUri.value = null
            },
            { cropUri.value = null },
            AspectRatio.FREE
        )
        // Returning here skips the Scaffold, so the list, snackbar host and cancel dialog are not
        // composed while cropping; the LaunchedEffects above were already called in this pass and
        // stay active.
        return
    }

    // Branch precedence: isLoading wins over error, and error wins over the list; a null order
    // with no error still reaches the list branch and renders only the parts that need no order.
    Scaffold(
        // com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:83)
        topBar = { ScreenContentLambda(24, onBack)() },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        if (uiState.isLoading) {
            // The spinner is centred in the full content area, below the top bar because of the
            // Scaffold padding.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentColor)
            }
        } else if (uiState.error != null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // The error branch shows only the message, with no retry control in this
                // composable.
                Text(uiState.error, color = AppColors.error)
            }
        } else {
            // order may be null here; the progress and shipment-event cards tolerate that, and
            // everything from DETAILS onward sits inside the order != null block.
            val order = uiState.order
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // ── 1. ORDER PROGRESS ─────────────────────────────────
                item {
                    // The progress card is always the first item, even before an order has loaded.
                    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                        Column(Modifier.padding(16.dp)) {
                            Text("ORDER PROGRESS", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                            Spacer(Modifier.height(12.dp))
                            ShippingStepper(uiState.shippingSteps, uiState.shippingStep)
                            Spacer(Modifier.height(8.dp))
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // With no order the header reads just "#" and no badge is drawn;
                                // the badge text falls back to the raw status when statusLabel is
                                // null.
                                Text("#${order?.orderNumber ?: ""}", fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                                Spacer(Modifier.weight(1f))
                                if (order != null) OrderStatusBadge(order.statusLabel ?: order.status, order.status)
                            }
                        }
                    }
                }

                // ── 2. TRACKING ──────────────────────────────────────
                if (order != null && (order.domesticTrackingNumber != null || order.trackingNumber != null)) {
                    // The tracking card appears when either the domestic or the main tracking
                    // number is present.
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            // (OrderDetailScreen.kt:181)
                            TrackingNumbersCard(order)(this)
                        }
                    }
                }

                // ── 3. SHIPMENT EVENTS ───────────────────────────────
                if (uiState.shipmentEvents.isNotEmpty()) {
                    // Shipment events come from uiState rather than the order, so this card can
                    // show even when order is null.
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            // (OrderDetailScreen.kt:230)
                            ShipmentEventsCard(uiState)(this)
                        }
                    }
                }

                // ── 4. DETAILS ───────────────────────────────────────
                if (order != null) {
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            Column(Modifier.padding(16.dp)) {
                                Text("DETAILS", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                Spacer(Modifier.height(10.dp))
                                // listOfNotNull drops each absent field, so only known details get
                                // a row, in this fixed order. Underscores become spaces, e.g. a
                                // paymentMethod of "bank_transfer" shows as "bank transfer". The
                                // delivery row is gated by hasEstimatedDelivery, not by nullity of
                                // its bounds, and joins min and max with an en dash, e.g. "3 – 5".
                                listOfNotNull(
                                    order.createdAt?.let { "Placed" to it },
                                    order.paymentMethod?.let { "Payment" to it.replace('_', ' ') },
                                    order.paymentStatus?.let { "Payment status" to it.replace('_', ' ') },
                                    order.shippingMethod?.let { "Shipping" to it.replace('_', ' ') },
                                    if (order.hasEstimatedDelivery) "Estimated delivery" to "${order.estimatedDeliveryMin} – ${order.estimatedDeliveryMax}" else null,
                                ).forEach { (label, value) ->
                                    Row(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
                                        // The label is pushed left and the value right by the
                                        // weighted spacer; a long value is not truncated.
                                        Text(label, color = RenroroColors.current.textSecondary, fontSize = 14.sp)
                                        Spacer(Modifier.weight(1f))
                                        Text(value, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                                    }
                                }
                            }
                        }
                    }

                    // ── 5. PRICE SUMMARY ──────────────────────────────────
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            // (OrderDetailScreen.kt:273)
                            PriceSummaryCard(order)(this)
                        }
                    }

                    // ── 6. SHIPPING ADDRESS ───────────────────────────
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            ShippingAddressContent(order)(this)
                        }
                    }

                    // ── 7. PAYMENT PROOF (manual transfers awaiting payment) ──
                    if (order.isManualTransfer && (order.status == "pending_payment" || order.hasPaymentProof)) {
                        // The proof card shows for manual transfers that are still pending_payment
                        // or that already have a proof recorded, so a submitted proof stays
                        // visible after the status moves on.
                        item {
                            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                                // The card gets the same state holders the screen owns, so its
                                // edits survive recomposition and are what the upload-success
                                // effect clears. Its upload callback uses only its first argument
                                // and builds the action from onUploadProof plus the shared proof,
                                // reference and note states.
                                PaymentProofCard(
                                    order,
                                    uiState,
                                    { detail, _, _, _ ->
                                        ScreenActionLambda(onUploadProof, proofBytesState as MutableState<Any?>, detail,
                                            referenceState as MutableState<Any?>, noteState as MutableState<Any?>, 3)()
                                    },
                                    referenceState,
                                    noteState,
                                    imagePicker,
                                    screenshotState,
                                    proofBytesState,
                                )
                            }
                        }
                    }

                    // ── 8. TIMELINE ───────────────────────────────────
                    if (uiState.history.isNotEmpty()) {
                        item {
                            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                                Column(Modifier.padding(16.dp)) {
                                    Text("TIMELINE", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                    Spacer(Modifier.height(8.dp))
                                    // The first history entry is passed as isNewest and the last
                                    // as isOldest, so history is read as newest first; a single
                                    // entry is both.
                                    uiState.history.forEachIndexed { i, h ->
                                        TimelineEntry(h, i == uiState.history.lastIndex, i == 0)
                                    }
                                }
                            }
                        }
                    }

                    // ── 9. NOTES ──────────────────────────────────────
                    if (!order.buyerNotes.isNullOrEmpty()) {
                        item {
                            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                                Column(Modifier.padding(16.dp)) {
                                    Text("NOTES", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                    Spacer(Modifier.height(8.dp))
                                    // The isNullOrEmpty guard above is what keeps this !! from
                                    // throwing.
                                    Text(order.buyerNotes!!, color = RenroroColors.current.textSecondary, fontSize = 14.sp)
                                }
                            }
                        }
                    }

                    // ── 10. PRODUCTS ──────────────────────────────────
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            Column(Modifier.padding(16.dp)) {
                                Text("PRODUCTS", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                Spacer(Modifier.height(8.dp))
                                // Items come from uiState.items, not from the order; with an empty
                                // list the card shows only its heading.
                                uiState.items.forEachIndexed { i, item ->
                                    OrderItemCard(item, onProductClick)
                                    // A divider goes only between consecutive items, never after
                                    // the last one.
                                    if (i != uiState.items.lastIndex) {
                                        HorizontalDivider(Modifier.padding(vertical = 6.dp))
                                    }
                                }
                            }
                        }
                    }

                    // ── Cancel Action ─────────────────────────────────
                    if (order.canCancel) {
                        // The button is offered only when order.canCancel is true. It only opens
                        // the dialog; the cancel callback fires from the dialog's confirm button.
                        item {
                            // Disabling the button while isCancelling blocks a second request from
                            // this button while one is still running.
                            OutlinedButton(onClick = { showCancelDialog.value = true }, modifier = Modifier.fillMaxWidth(),
                                enabled = !uiState.isCancelling,
                                border = BorderStroke(1.dp, AppColors.error), shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.error)) { Text("Cancel Order") }
                        }
                    }

                    // ── 11. FOOTER ────────────────────────────────────
                    item {
                        Text("Need help? Contact support", color = AccentColor, fontSize = 13.sp, modifier = Modifier.fillMaxWidth())
                    }
                } // end if (order != null)
            }
        }

        // ── Cancel Dialog ──────────────────────────────────────────
        if (showCancelDialog.value == true) {
            // The dialog sits inside the Scaffold content but outside the loading and error
            // branches, so it can stay open while the state reloads. Confirming closes it first,
            // then sends the order number and the reason, replacing a blank reason with "Cancelled
            // by customer"; if order has become null, nothing is sent.
            AlertDialog(
                onDismissRequest = { showCancelDialog.value = false },
                title = { Text("Cancel Order #${uiState.order?.orderNumber ?: ""}") },
                text = { CancelOrderContent(cancelReason)() },
                confirmButton = {
                    TextButton(onClick = {
                        showCancelDialog.value = false
                        uiState.order?.let { onCancelOrder(it.orderNumber, cancelReason.value.ifBlank { "Cancelled by customer" }) }
                    }) {
                        // The confirm label matches the screen's cancel button and uses the same
                        // error colour.
                        Text("Cancel Order", color = AppColors.error)
                    }
                },
                // (OrderDetailScreen.kt:498)
                dismissButton = { ComposeContentLambda(showCancelDialog, 11)() }
            )
        }
    }
}

// ── Composable helpers ──────────────────────────────────────────────

@Composable
fun OrderItemCard(item: OrderItem, onProductClick: (String) -> Unit = {}) {
    // The card is clickable only when productSlug is non-null, and the slug is what onProductClick
    // receives; without a slug, taps do nothing and no ripple is shown.
    Card(Modifier.fillMaxWidth().clickable(enabled = item.productSlug != null) { item.productSlug?.let(onProductClick) }, shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null or empty image URL gets a light gray box of the same 60dp size, so text
            // columns stay aligned across rows.
            if (!item.image.isNullOrEmpty()) {
                AsyncImage(model = item.image, contentDescription = item.productName,
                    modifier = Modifier.size(60.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop)
            } else {
                Box(Modifier.size(60.dp).clip(RoundedCornerShape(6.dp)).background(Color.LightGray))
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(item.productName, fontWeight = FontWeight.Medium, fontSize = 14.sp)
                item.variantInfo?.let { Text(it, color = RenroroColors.current.textSecondary, fontSize = 12.sp) }
                Row {
                    Text("Qty: ${item.quantity}", color = RenroroColors.current.textSecondary, fontSize = 12.sp)
                    Spacer(Modifier.width(8.dp))
                    // Prices use a B$ prefix and two decimals through String.format with the
                    // default locale, e.g. a unitPrice of 12.5 becomes "B$12.50".
                    Text("× ${"B\$%.2f".format(item.unitPrice)}", color = RenroroColors.current.textSecondary, fontSize = 12.sp)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                // totalPrice is shown as the item supplies it; it is not recomputed from quantity
                // and unitPrice here.
                Text("B\$%.2f".format(item.totalPrice), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            }
        }
    }
}

/**
 * PriceRow shows a label on the left and an amount pushed right by a weighted spacer, formatted
 * like OrderItemCard, e.g. 7.0 becomes "B$7.00".
 */
@Composable
fun PriceRow(label: String, value: Double) {
    Row(Modifier.padding(vertical = 2.dp)) {
        Text(label, color = RenroroColors.current.textSecondary, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        Text("B\$%.2f".format(value), fontSize = 14.sp)
    }
}

@Composable
fun ShipmentEventRow(event: ShipmentEvent, isActive: Boolean, isLast: Boolean) {
    // The match is exact on the eventType string; any other value, including a case variant, falls
    // back to a plain circle. in_transit and shipped_to_warehouse share the truck icon.
    val icon = when (event.eventType) {
        "order_placed" -> Icons.Filled.ShoppingCart
        "order_confirmed" -> Icons.Filled.Verified
        "payment_confirmed" -> Icons.Filled.Payment
        "shipped_to_warehouse" -> Icons.Filled.LocalShipping
        "warehouse_received" -> Icons.Filled.Warehouse
        "quality_check" -> Icons.Filled.Search
        "ready_to_ship" -> Icons.Filled.Inventory
        "shipped_international" -> Icons.Filled.FlightTakeoff
        "customs_clearance" -> Icons.Filled.Public
        "in_transit" -> Icons.Filled.LocalShipping
        "delivered" -> Icons.Filled.CheckCircle
        "tracking_updated" -> Icons.Filled.Update
        else -> Icons.Filled.Circle
    }

    // Top alignment keeps the icon level with the title when the text column grows to several
    // lines.
    Row(Modifier.padding(vertical = 6.dp), verticalAlignment = Alignment.Top) {
        // Icon with connector to the next event
        Column(Modifier.width(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // isActive switches the circle fill and icon tint and also bolds the title; inactive
            // events use a faded textTertiary.
            Surface(
                modifier = Modifier.size(24.dp),
                shape = CircleShape,
                color = if (isActive) AccentColor else RenroroColors.current.textTertiary.copy(alpha = 0.3f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(icon, null, Modifier.size(14.dp),
                        tint = if (isActive) Color.White else RenroroColors.current.textTertiary)
                }
            }
            // The 24dp connector is omitted for the last event, so the chain ends at its icon.
            if (!isLast) {
                Box(
                    Modifier.width(2.dp).height(24.dp)
                        .background(RenroroColors.current.textTertiary.copy(alpha = 0.2f))
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(event.title, fontSize = 13.sp,
                fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal)
            // Description and location each get a line only when non-blank, so whitespace-only
            // values are hidden.
            if (!event.description.isNullOrBlank()) {
                Text(event.description, fontSize = 12.sp, color = RenroroColors.current.textSecondary)
            }
            if (!event.location.isNullOrBlank()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.LocationOn, null, Modifier.size(11.dp), tint = currentColors().textTertiary)
                    Spacer(Modifier.width(3.dp))
                    Text(event.location, fontSize = 11.sp, color = currentColors().textTertiary)
                }
            }
            // The date falls back from eventDate to createdAt and then to an empty line, which
            // still takes up one line of height.
            Text(event.eventDate ?: event.createdAt ?: "", fontSize = 11.sp, color = RenroroColors.current.textTertiary)
        }
    }
}

/** Horizontal stepper of shipping milestones. */
@Composable
fun ShippingStepper(steps: List<ShippingStep>, completedPct: Int) {
    // Each visible step is a 64dp column: a 16dp left segment, a 32dp circle and a 16dp right
    // segment, with the label below.
    val greenColor = Color(0xFF28A745)
    val accentColor = AccentColor
    val grayColor = RenroroColors.current.textTertiary.copy(alpha = 0.4f)

    // Only a fixed subset of the step positions is displayed
    val visibleSteps = listOf(0, 1, 3, 5, 7, 10)
        .filter { it < steps.size }
        .mapNotNull { steps.getOrNull(it) }

    // With eight steps, positions 0, 1, 3, 5 and 7 pass the filter, giving five columns. Steps at
    // positions 2, 4, 6, 8, 9 or beyond 10 are never drawn, even when active, and an empty list
    // draws nothing. The row scrolls horizontally once the 64dp columns are wider than the screen.
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top
    ) {
        visibleSteps.forEachIndexed { index, step ->
            val stepColor = when {
                // completed is checked before active, so a step flagged as both is drawn as
                // completed.
                step.completed -> greenColor
                step.active -> accentColor
                else -> grayColor
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(64.dp)) {
                Row(modifier = Modifier.height(32.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The first column's left side and the last column's right side are 16dp
                    // spacers, so every column keeps the same width and circles stay evenly
                    // spaced.
                    if (index > 0) {
                        // The left segment follows the previous visible step's completion and the
                        // right segment follows this step's, so both halves of a link depend on
                        // the left step and join in one colour; links are only greenColor or
                        // grayColor, never accent.
                        val prevColor = if (visibleSteps[index - 1].completed) greenColor else grayColor
                        Canvas(modifier = Modifier.width(16.dp).height(3.dp)) {
                            drawLine(color = prevColor, start = Offset(0f, size.height / 2f),
                                end = Offset(size.width, size.height / 2f), strokeWidth = 3f)
                        }
                    } else { Spacer(modifier = Modifier.width(16.dp)) }

                    // The circle colour is the stepColor chosen above.
                    Surface(modifier = Modifier.size(32.dp), shape = CircleShape, color = stepColor) {
                        Box(contentAlignment = Alignment.Center) {
                            // Completed steps show a check glyph; all others show a small white
                            // dot inside the coloured circle.
                            if (step.completed) {
                                Text("\u2713", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            } else {
                                Surface(modifier = Modifier.size(10.dp), shape = CircleShape, color = Color.White) {}
                            }
                        }
                    }

                    // The right segment is drawn for every column but the last, matching the left
                    // segment of the next column.
                    if (index < visibleSteps.lastIndex) {
                        val nextColor = if (step.completed) greenColor else grayColor
                        Canvas(modifier = Modifier.width(16.dp).height(3.dp)) {
                            drawLine(color = nextColor, start = Offset(0f, size.height / 2f),
                                end = Offset(size.width, size.height / 2f), strokeWidth = 3f)
                        }
                    } else { Spacer(modifier = Modifier.width(16.dp)) }
                }

                Spacer(modifier = Modifier.height(4.dp))
                // The label colour follows the same completed-before-active order as the circle,
                // is bold only when active, and is cut to two lines with an ellipsis.
                Text(text = step.label, fontSize = 10.sp, color = if (step.completed) greenColor else if (step.active) accentColor else RenroroColors.current.textTertiary,
                    fontWeight = if (step.active) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center, lineHeight = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
        }
    }
}

/**
 * TrackingRow shows a label, a tracking code and an optional provider beside a truck icon tinted
 * with l1c as passed in.
 */
@Composable
fun TrackingRow(label: String, code: String, provider: String?, l1c: Color) {
    Row(verticalAlignment = Alignment.Top) {
        Icon(Icons.Default.LocalShipping, null, Modifier.size(18.dp).padding(top = 2.dp), tint = l1c)
        Spacer(Modifier.width(10.dp))
        Column {
            Text(label, fontSize = 12.sp, color = currentColors().textSecondary)
            Spacer(Modifier.height(2.dp))
            Text(code, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // The "via" line appears only when provider is non-null; an empty provider string
            // still shows as "via ".
            if (provider != null) Text("via $provider", fontSize = 12.sp, color = currentColors().textSecondary)
        }
    }
}

/**
 * TimelineEntry colours the dot with the accent when isNewest is true and with textTertiary
 * otherwise.
 */
@Composable
fun TimelineEntry(h: OrderHistory, isOldest: Boolean, isNewest: Boolean) {
    val dotColor = if (isNewest) AccentColor else RenroroColors.current.textTertiary

    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        // Dot
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A 12dp surface with 6dp corner radius renders as a circle.
            Surface(
                modifier = Modifier.size(12.dp),
                shape = RoundedCornerShape(6.dp),
                color = dotColor
            ) {}
        }
        Spacer(Modifier.width(12.dp))
        Column {
            // The raw status is shown when statusLabel is null.
            Text(h.statusLabel ?: h.status, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            if (!h.comment.isNullOrEmpty()) Text(h.comment, fontSize = 12.sp, color = RenroroColors.current.textSecondary)
            // A missing createdAt still leaves an empty line, and the spacer after it sets the gap
            // to the next entry.
            Text(h.createdAt ?: "", fontSize = 11.sp, color = RenroroColors.current.textTertiary)
            Spacer(Modifier.height(8.dp))
        }
    }
}
