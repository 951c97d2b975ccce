package app.ui.order

import activity.ImagePickContract
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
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
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailScreen(
    uiState: OrderDetailUiState,
    onBack: () -> Unit,
    onProductClick: (Int) -> Unit,
    onAddressAction: (String, String) -> Unit = { _, _ -> },
    onItemAction: (String, Int, String, String) -> Unit = { _, _, _, _ -> }
) {
    var showCancelDialog by remember { mutableStateOf(false) }
    var cancelReason by remember { mutableStateOf("") }
    var pendingItemId by remember { mutableStateOf("") }
    var pendingItemName by remember { mutableStateOf("") }
    // Photo upload state
    var uploadImage by remember { mutableStateOf<String?>(null) }
    var uploadUri by remember { mutableStateOf<Uri?>(null) }
    val ctx = LocalContext.current
    val imagePicker = rememberLauncherForActivityResult(ImagePickContract()) { uri ->
        uploadUri = uri
        uploadImage = null
        uri?.let { u ->
            try {
                val inp = ctx.contentResolver.openInputStream(u)
                val bmp = android.graphics.BitmapFactory.decodeStream(inp)
                inp?.close()
                if (bmp != null) {
                    val out = java.io.ByteArrayOutputStream()
                    val scale = if (bmp.width > 1200) 1200f / bmp.width else 1f
                    val scaled = if (scale < 1f) android.graphics.Bitmap.createScaledBitmap(bmp, (bmp.width * scale).toInt(), (bmp.height * scale).toInt(), true) else bmp
                    scaled.compress(android.graphics.Bitmap.CompressFormat.JPEG, 75, out)
                    uploadImage = android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
                }
            } catch (_: Exception) {}
        }
    }
    val snackbarHostState = remember { SnackbarHostState() }

    // Cancel success → show snackbar
    LaunchedEffect(uiState.cancelSuccess) {
        uiState.cancelSuccess?.let { ok ->
            snackbarHostState.showSnackbar(
                message = if (ok) "Cancel request submitted" else "Cancel failed — try again",
                duration = SnackbarDuration.Short
            )
        }
    }
    // Cancel error → show snackbar
    LaunchedEffect(uiState.cancelError) {
        uiState.cancelError?.let { err ->
            snackbarHostState.showSnackbar(message = err, duration = SnackbarDuration.Short)
        }
    }
    // Upload success → show snackbar, reset state
    LaunchedEffect(uiState.uploadSuccess) {
        uiState.uploadSuccess?.let { ok ->
            snackbarHostState.showSnackbar(
                message = if (ok) "Photos uploaded successfully" else "Upload failed — try again",
                duration = SnackbarDuration.Short
            )
            uploadImage = null
            uploadUri = null
        }
    }
    LaunchedEffect(uiState.uploadError) {
        uiState.uploadError?.let { err ->
            snackbarHostState.showSnackbar(message = err, duration = SnackbarDuration.Short)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Order Details", fontWeight = FontWeight.SemiBold) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        if (uiState.isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentColor)
            }
        } else if (uiState.error != null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(uiState.error, color = RenroroColors.current.error)
            }
        } else {
            val order = uiState.order
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // ── 1. ORDER PROGRESS ─────────────────────────────────
                item {
                    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                        Column(Modifier.padding(16.dp)) {
                            Text("ORDER PROGRESS", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                            Spacer(Modifier.height(12.dp))
                            ShippingStepper(uiState.progressSteps, uiState.progressPercent)
                            Spacer(Modifier.height(8.dp))
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                Box(Modifier.size(10.dp).clip(CircleShape).background(RenroroColors.current.errorLight))
                                Spacer(Modifier.width(6.dp))
                                Text("Exceptional", color = RenroroColors.current.error, fontSize = 13.sp)
                                Spacer(Modifier.weight(1f))
                                Text("${uiState.progressPercent}%", color = RenroroColors.current.error, fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }

                // ── 2. TRACKING ──────────────────────────────────────
                if (order != null && !order.tracking_number.isNullOrEmpty()) {
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            Column(Modifier.padding(16.dp)) {
                                Text("TRACKING", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                Spacer(Modifier.height(8.dp))
                                TrackingRow("Tracking Code", order.tracking_number!!, order.shipping_provider, AccentColor)
                            }
                        }
                    }
                }

                // ── 3. DETAILS ───────────────────────────────────────
                item {
                    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                        Column(Modifier.padding(16.dp)) {
                            Text("DETAILS", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                            Spacer(Modifier.height(10.dp))
                            uiState.albumInfo.forEach { (label, value) ->
                                Row(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
                                    Text(label, color = RenroroColors.current.textSecondary, fontSize = 14.sp)
                                    Spacer(Modifier.weight(1f))
                                    Text(value, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                                }
                            }
                        }
                    }
                }

                // ── 4. PRICE BREAKDOWN ────────────────────────────────
                if (order != null) {
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            Column(Modifier.padding(16.dp)) {
                                Text("PRICE BREAKDOWN", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                Spacer(Modifier.height(8.dp))
                                PriceRow("Subtotal", order.total_amount ?: 0.0)
                                if ((order.shipping_fee ?: 0.0) > 0) PriceRow("Shipping", order.shipping_fee ?: 0.0)
                                if ((order.tax_fee ?: 0.0) > 0) PriceRow("Tax", order.tax_fee ?: 0.0)
                                if ((order.discount_amount ?: 0.0) > 0) PriceRow("Discount", -(order.discount_amount ?: 0.0))
                                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                                Row(Modifier.fillMaxWidth()) {
                                    Text("Total", color = AccentColor, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                                    Spacer(Modifier.weight(1f))
                                    Text("B\$%.2f".format(order.total_amount ?: 0.0), color = AccentColor,
                                        fontWeight = FontWeight.Bold, fontSize = 16.sp)
                                }
                            }
                        }
                    }

                    // ── 5. TIMELINE ───────────────────────────────────
                    if (uiState.statusHistory.isNotEmpty()) {
                        item {
                            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                                Column(Modifier.padding(16.dp)) {
                                    Text("TIMELINE", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                    Spacer(Modifier.height(8.dp))
                                    uiState.statusHistory.forEachIndexed { i, h ->
                                        TimelineEntry(h, i == uiState.statusHistory.lastIndex, i == 0)
                                    }
                                }
                            }
                        }
                    }

                    // ── 6. NOTES ──────────────────────────────────────
                    if (!order.notes.isNullOrEmpty()) {
                        item {
                            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                                Column(Modifier.padding(16.dp)) {
                                    Text("NOTES", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                    Spacer(Modifier.height(8.dp))
                                    Text(order.notes!!, color = RenroroColors.current.textSecondary, fontSize = 14.sp)
                                }
                            }
                        }
                    }

                    // ── Cancel / Upload Actions ───────────────────────
                    item {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            if (uiState.hasPendingCancel) {
                                Button(onClick = {}, enabled = false, modifier = Modifier.weight(1f),
                                    shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.buttonColors(disabledContainerColor = RenroroColors.current.warningLight, disabledContentColor = RenroroColors.current.warning)) { Text("Cancellation Pending") }
                            } else if (order.status in listOf("ready_for_payment", "confirmed", "pending_payment", "processing")) {
                                OutlinedButton(onClick = { showCancelDialog = true }, modifier = Modifier.weight(1f),
                                    border = BorderStroke(1.dp, RenroroColors.current.error), shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.outlinedButtonColors(contentColor = RenroroColors.current.error)) { Text("Cancel Order") }
                            }
                            Button(onClick = { imagePicker.launch(null) }, modifier = Modifier.then(if (order.status in listOf("ready_for_payment","confirmed","pending_payment","processing")) Modifier.weight(1f) else Modifier.fillMaxWidth()),
                                enabled = !uiState.uploading, shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = AccentColor)) {
                                if (uiState.uploading) CircularProgressIndicator(Modifier.size(18.dp), color = RenroroColors.current.onAccent, strokeWidth = 2.dp)
                                else Text("Upload: ${uiState.uploadCategory.ifEmpty { "Photo" }}")
                            }
                        }
                        if (uiState.photoUrls.isNotEmpty()) {
                            Text("${uiState.photoUrls.size} photo(s) uploaded", color = AccentColor, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
                        }
                    }

                    // ── 7. PRODUCTS ───────────────────────────────────
                    item {
                        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
                            Column(Modifier.padding(16.dp)) {
                                Text("PRODUCTS", fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp, fontSize = 13.sp)
                                Spacer(Modifier.height(8.dp))
                                uiState.orderItems.forEachIndexed { i, item ->
                                    OrderItemCard(item)
                                    if (i != uiState.orderItems.lastIndex) {
                                        HorizontalDivider(Modifier.padding(vertical = 6.dp))
                                    }
                                }
                            }
                        }
                    }

                    // ── 8. FOOTER ─────────────────────────────────────
                    item {
                        Text("Need help? Contact support", color = AccentColor, fontSize = 13.sp, modifier = Modifier.fillMaxWidth())
                    }
                } // end if (order != null)
            }
        }

        // ── Cancel Dialog ──────────────────────────────────────────
        if (showCancelDialog) {
            AlertDialog(
                onDismissRequest = { showCancelDialog = false },
                title = { Text("Cancel Order #${uiState.order?.orderNumber ?: ""}") },
                text = {
                    Column {
                        Text("Please provide a reason for cancellation:")
                        Spacer(Modifier.height(8.dp))
                        OutlinedTextField(value = cancelReason, onValueChange = { cancelReason = it },
                            placeholder = { Text("Enter reason…") }, minLines = 3, modifier = Modifier.fillMaxWidth())
                    }
                },
                confirmButton = {
                    TextButton(onClick = { showCancelDialog = false; onAddressAction("cancel", cancelReason.ifBlank { "Customer request" }) }) {
                        Text("Submit", color = RenroroColors.current.error)
                    }
                },
                dismissButton = { TextButton(onClick = { showCancelDialog = false }) { Text("Keep Order") } }
            )
        }

        // ── Upload Dialog ──────────────────────────────────────────
        if (uploadUri != null) {
            AlertDialog(onDismissRequest = { uploadUri = null; uploadImage = null },
                title = { Text("Upload Photo") },
                text = {
                    Column {
                        // Category selector
                        Text("Photo Type:", fontSize = 13.sp, color = AccentColor)
                        listOf("Bride","Groom","Family","Panni","Header").forEach { cat ->
                            Row(Modifier.fillMaxWidth().clickable { pendingItemName = cat }.padding(vertical = 6.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(selected = pendingItemName == cat, onClick = { pendingItemName = cat })
                                Spacer(Modifier.width(4.dp)); Text(cat)
                            }
                        }
                        Spacer(Modifier.height(12.dp))
                        // Pick photo
                        OutlinedButton(onClick = { imagePicker.launch(null) }) { Text("Select Photo") }
                        uploadUri?.let { Text("✓ Photo selected", color = AccentColor, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp)) }
                    }
                },
                confirmButton = {
                    TextButton(enabled = pendingItemName.isNotEmpty() && uploadImage != null,
                        onClick = {
                            // Dialog stays open until uploadSuccess resets the picked photo
                            uploadImage?.let { onAddressAction(pendingItemName, it) }
                        }) { Text("Upload") }
                },
                dismissButton = { TextButton(onClick = { uploadUri = null; uploadImage = null }) { Text("Cancel") } }
            )
        }
    }
}

// ── Composable helpers ──────────────────────────────────────────────

@Composable
fun OrderItemCard(item: OrderItem) {
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = RenroroColors.current.surfaceVariant)) {
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            if (item.product_image.isNotEmpty()) {
                AsyncImage(model = item.product_image, contentDescription = item.product_name,
                    modifier = Modifier.size(60.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop)
            } else {
                Box(Modifier.size(60.dp).clip(RoundedCornerShape(6.dp)).background(Color.LightGray))
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(item.product_name, fontWeight = FontWeight.Medium, fontSize = 14.sp)
                item.variant_name?.let { Text(it, color = RenroroColors.current.textSecondary, fontSize = 12.sp) }
                Row {
                    Text("Qty: ${item.quantity}", color = RenroroColors.current.textSecondary, fontSize = 12.sp)
                    Spacer(Modifier.width(8.dp))
                    Text("× ${"B\$%.2f".format(item.unit_price)}", color = RenroroColors.current.textSecondary, fontSize = 12.sp)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("B\$%.2f".format(item.total_price), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            }
        }
    }
}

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

    Row(Modifier.padding(vertical = 6.dp), verticalAlignment = Alignment.Top) {
        // Icon with connector to the next event
        Column(Modifier.width(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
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
            Text(event.eventDate ?: event.createdAt ?: "", fontSize = 11.sp, color = RenroroColors.current.textTertiary)
        }
    }
}

/** Horizontal stepper of shipping milestones. */
@Composable
fun ShippingStepper(steps: List<ShippingStep>, completedPct: Int) {
    val greenColor = Color(0xFF28A745)
    val accentColor = AccentColor
    val grayColor = RenroroColors.current.textTertiary.copy(alpha = 0.4f)

    // Only a fixed subset of the step positions is displayed
    val visibleSteps = listOf(0, 1, 3, 5, 7, 10)
        .filter { it < steps.size }
        .mapNotNull { steps.getOrNull(it) }

    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top
    ) {
        visibleSteps.forEachIndexed { index, step ->
            val stepColor = when {
                step.completed -> greenColor
                step.active -> accentColor
                else -> grayColor
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(64.dp)) {
                Row(modifier = Modifier.height(32.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (index > 0) {
                        val prevColor = if (visibleSteps[index - 1].completed) greenColor else grayColor
                        Canvas(modifier = Modifier.width(16.dp).height(3.dp)) {
                            drawLine(color = prevColor, start = Offset(0f, size.height / 2f),
                                end = Offset(size.width, size.height / 2f), strokeWidth = 3f)
                        }
                    } else { Spacer(modifier = Modifier.width(16.dp)) }

                    Surface(modifier = Modifier.size(32.dp), shape = CircleShape, color = stepColor) {
                        Box(contentAlignment = Alignment.Center) {
                            if (step.completed) {
                                Text("\u2713", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            } else {
                                Surface(modifier = Modifier.size(10.dp), shape = CircleShape, color = Color.White) {}
                            }
                        }
                    }

                    if (index < visibleSteps.lastIndex) {
                        val nextColor = if (step.completed) greenColor else grayColor
                        Canvas(modifier = Modifier.width(16.dp).height(3.dp)) {
                            drawLine(color = nextColor, start = Offset(0f, size.height / 2f),
                                end = Offset(size.width, size.height / 2f), strokeWidth = 3f)
                        }
                    } else { Spacer(modifier = Modifier.width(16.dp)) }
                }

                Spacer(modifier = Modifier.height(4.dp))
                Text(text = step.label, fontSize = 10.sp, color = if (step.completed) greenColor else if (step.active) accentColor else RenroroColors.current.textTertiary,
                    fontWeight = if (step.active) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center, lineHeight = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
        }
    }
}

@Composable
fun TrackingRow(label: String, code: String, provider: String?, l1c: Color) {
    Row(verticalAlignment = Alignment.Top) {
        Icon(Icons.Default.LocalShipping, null, Modifier.size(18.dp).padding(top = 2.dp), tint = l1c)
        Spacer(Modifier.width(10.dp))
        Column {
            Text(label, fontSize = 12.sp, color = currentColors().textSecondary)
            Spacer(Modifier.height(2.dp))
            Text(code, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (provider != null) Text("via $provider", fontSize = 12.sp, color = currentColors().textSecondary)
        }
    }
}

@Composable
fun TimelineEntry(h: OrderHistory, isOldest: Boolean, isNewest: Boolean) {
    val dotColor = if (isNewest) AccentColor else RenroroColors.current.textTertiary

    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        // Dot
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Surface(
                modifier = Modifier.size(12.dp),
                shape = RoundedCornerShape(6.dp),
                color = dotColor
            ) {}
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(h.statusLabel ?: h.status, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            if (!h.comment.isNullOrEmpty()) Text(h.comment, fontSize = 12.sp, color = RenroroColors.current.textSecondary)
            Text(h.createdAt ?: "", fontSize = 11.sp, color = RenroroColors.current.textTertiary)
            Spacer(Modifier.height(8.dp))
        }
    }
}
