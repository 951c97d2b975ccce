/*
 * Shows a top-up catalogue: it collects the view model's state, keeps the form, search, category,
 * currency and confirm-dialog flag as local MutableState holders, and filters service group names
 * by a text search plus a category inferred from keywords in each name. Data flows from
 * viewModel.uiState into the filter and the dialogs, while the same state holders are handed to
 * child content so they can change them and trigger recomposition here. The remaining composables
 * draw cards, status chips and order rows, and formatAmount turns an amount into a currency
 * string.
 */
package app.ui.topup

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.renroro.app.data.model.TopupOrder
import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.TopupViewModel

@Composable
fun TopupScreen(
    isLoggedIn: Boolean,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onTopUpWallet: () -> Unit,
    viewModel: TopupViewModel = hiltViewModel()
) {
    // Each new uiState emission recomposes the screen, which re-runs the grouping and filtering
    // below.
    val state by viewModel.uiState.collectAsState()
    // These values persist across recompositions only; remember resets them if the screen leaves
    // composition. Currency starts at "BND" and category "all" disables category filtering.
    val amountRaw = remember { mutableStateOf("") }
    val gameId = remember { mutableStateOf("") }
    val gameZone = remember { mutableStateOf("") }
    val searchQuery = remember { mutableStateOf("") }
    val selectedCategory = remember { mutableStateOf("all") }
    val currency = remember { mutableStateOf("BND") }
    val showConfirmDialog = remember { mutableStateOf(false) }

    // Service group names, trimmed
    val groupedGames = state.groupedServices.keys.map { it.trim() }

    // Filtering logic
    val filteredGames = groupedGames.filter { name ->
        val searchMatch = if (searchQuery.value.isNotBlank()) {
            // The query is trimmed and matched as a case-insensitive substring, so a blank query
            // keeps every name.
            name.contains(searchQuery.value.trim(), ignoreCase = true)
        } else true

        // Names are lowercased so they match the lowercase keyword lists, which are tried in order
        // and the first hit wins. For example, "Bigo Live" becomes "vilog", a name holding both
        // "steam" and "netflix" becomes "voucher", and "Mobile Legends" falls through to "game".
        val categoryMatch = if (selectedCategory.value != "all") {
            val n = name.trim().lowercase()
            // Category is derived from keywords in the service name
            val category = when {
                listOf(
                    "vilog", "bigo", "hago", "likee", "mico", "poppo", "yalla",
                    "yoho", "starmaker", "xena", "wesing", "superlive", "bermuda",
                    "elelive", "mliveu", "imo"
                ).any { n.contains(it) } -> "vilog"
                listOf(
                    "voucher", "steam", "playstation", "nintendo", "xbox", "megaxus"
                ).any { n.contains(it) } -> "voucher"
                listOf(
                    "netflix", "we tv", "wetv", "viu", "vidio", "crunchyroll", "discord",
                    "geforce", "bstation", "web novel", "ldcloud", "ugphone"
                ).any { n.contains(it) } -> "entertainment"
                // A blank name or exactly "coming soon" becomes "coming_soon"; every other
                // unmatched name counts as a game.
                n.isNotBlank() && n != "coming soon" -> "game"
                else -> "coming_soon"
            }
            // The selected category must equal one of "vilog", "voucher", "entertainment", "game"
            // or "coming_soon", or nothing matches.
            category == selectedCategory.value
        } else true

        searchMatch && categoryMatch
    }

    // Fetch data on screen load
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition, not on recomposition.
        viewModel.fetchAll()
    }

    // Show success dialog while a success message is present
    if (state.successMessage != null) {
        // No local flag controls this dialog: it stays up until clearSuccess removes
        // successMessage, and both dismissing it and pressing OK call clearSuccess.
        AlertDialog(
            onDismissRequest = { viewModel.clearSuccess() },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.clearSuccess()
                }) { Text("OK", fontWeight = FontWeight.Bold) }
            },
            icon = { Icon(Icons.Default.CheckCircle, contentDescription = null, tint = accentColor) },
            title = { Text("Top-Up Successful", fontWeight = FontWeight.Bold) },
            text = { TopupSuccessContent(state, currency)() }
        )
    }

    // Both conditions are required, so a raised flag shows nothing while no service is selected.
    // Because state is a snapshot val, the null check holds for the !! below.
    if (showConfirmDialog.value && state.selectedService != null) {
        val service = state.selectedService!!
        AlertDialog(
            onDismissRequest = { showConfirmDialog.value = false },
            confirmButton = {
                ConfirmButtonContent(state, viewModel, showConfirmDialog, amountRaw, gameId, gameZone, service, currency)()
            },
            dismissButton = {
                TextButton(onClick = { showConfirmDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("Confirm Top-Up", fontWeight = FontWeight.Bold) },
            text = { TopupDetailsContent(service, amountRaw, gameId, currency)() }
        )
    }

    // The list receives the filtered names and the mutable holders, so search, category, form
    // input and the confirm flag are written there and read back here.
    Scaffold(
        topBar = { TopupTopBar(onBack)() }
    ) { padding ->
        TopupListContent(
            isLoggedIn = isLoggedIn,
            currency = currency,
            onLogin = onLogin,
            uiState = state,
            viewModel = viewModel,
            services = filteredGames,
            searchQuery = searchQuery,
            selectedCategory = selectedCategory,
            amountRaw = amountRaw,
            gameId = gameId,
            gameZone = gameZone,
            showConfirmDialog = showConfirmDialog,
            onTopUpWallet = onTopUpWallet
        )(padding)
    }
}

@Composable
internal fun GameCategoryCard(
    imageUrl: String?,
    name: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The clip comes before clickable so the touch ripple follows the rounded shape. The border is
    // always 2dp and only its colour marks selection.
    Surface(modifier = modifier.clip(RoundedCornerShape(14.dp)).clickable(onClick = onClick).border(
        width = 2.dp,
        color = if (isSelected) accentColor else Color(0xFFE5E7EB),
        shape = RoundedCornerShape(14.dp)
    ), shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surface) {
        GameCategoryCardContent(imageUrl, name, isSelected)()
    }
}

@Composable
internal fun TopupPackageCard(
    service: TopupService,
    title: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Selection both thickens the border from 1dp to 2dp and swaps the background colour.
    Surface(modifier = modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).border(
        width = if (isSelected) 2.dp else 1.dp,
        color = if (isSelected) accentColor else Color(0xFFE5E7EB),
        shape = RoundedCornerShape(12.dp)
    ), shape = RoundedCornerShape(12.dp), color = if (isSelected) selectedBackground else MaterialTheme.colorScheme.surface) {
        TopupPackageCardContent(service, title)()
    }
}

@Composable
internal fun StatusChip(status: String) {
    // Matching is exact and case-sensitive. "cancel" and "failed" share the red pair, and any
    // other status gets the neutral gray pair.
    val (bg, fg) = when (status) {
        "success"    -> Color(0xFFD1FAE5) to Color(0xFF065F46)
        "processing" -> Color(0xFFDBEAFE) to Color(0xFF1E40AF)
        "pending"    -> Color(0xFFFEF3C7) to Color(0xFF92400E)
        "cancel", "failed" -> Color(0xFFFEE2E2) to Color(0xFF991B1B)
        "refund"     -> Color(0xFFFCE7F3) to Color(0xFF9D174D)
        else         -> Color(0xFFF3F4F6) to Color(0xFF374151)
    }
    Surface(shape = RoundedCornerShape(20.dp), color = bg) {
        StatusChipContent(status, fg)()
    }
}

@Composable
internal fun TopupOrderRow(order: TopupOrder, amountDisplay: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column the leftover width, so the amount column keeps its size and
        // long service names are cut to one ellipsized line.
        Column(modifier = Modifier.weight(1f)) {
            Text(order.serviceName, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The zone is appended only when non-null. For example, targetId 123 with zone 45
            // gives "ID: 123 | Zone: 45", and an empty zone string still adds " | Zone: ".
            Text("ID: ${order.targetId}${if (order.targetZone != null) " | Zone: ${order.targetZone}" else ""}",
                color = Color.Gray, fontSize = 11.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(amountDisplay, color = accentColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            StatusChip(order.status)
        }
    }
}

/**
 * Only "MYR" converts: the amount is multiplied by 3.0 and prefixed "RM", so 10.0 gives "RM30.00".
 * Every other currency value, including the default "BND", shows "B$10.00" unchanged.
 */
internal fun formatAmount(currency: MutableState<String>, amount: Double): String =
    if (currency.value == "MYR") "RM%.2f".format(amount * 3.0) else "B$%.2f".format(amount)
