package app.ui.rental

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.RentalDetailUiState
import theme.BrusiteColors

val BrandColor = Color(0xFF2D6A4F)

/**
 * Rental property detail screen.
 *
 * @param uiState Current UI state for this screen.
 * @param onBack Navigates back to the previous screen.
 * @param onPropertyClick Navigates to detail of a related property.
 * @param onSubmitInquiry Submits a rental inquiry form.
 * @param isSignedIn Whether the current user is signed in.
 * @param onLoginRequired Called when the user has to sign in first.
 */
@ExperimentalMaterial3Api
@Composable
fun RentalDetailScreen(
    uiState: RentalDetailUiState,
    onBack: () -> Unit,
    onPropertyClick: (String) -> Unit,
    onSubmitInquiry: (name: String, email: String, message: String?, phone: String?) -> Unit,
    isSignedIn: Boolean,
    onLoginRequired: () -> Unit,
) {
    val colors = BrusiteColors.current
    val context = LocalContext.current
    val property = uiState.property

    Scaffold(
        topBar = {
            RentalDetailTopBar(
                onBack = onBack,
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(bottom = Spacing.Xxxl),
        ) {
            // Status banners
            uiState.error?.let { error ->
                item { ErrorBanner(error = error, onDismiss = {}) }
            }
            if (uiState.isLoading) {
                item { LoadingIndicator(label = "Loading property…") }
            }

            // Main property content
            if (property != null) {
                // Property images
                item {
                    PropertyImages(
                        images = property.images,
                        listingTitle = property.title,
                    )
                }

                // Property info header
                item {
                    Column(
                        modifier = Modifier.padding(
                            horizontal = Spacing.Base,
                            vertical = Spacing.Md,
                        ),
                    ) {
                        Text(
                            text = property.title,
                            style = Typography.Title.large,
                            color = colors.textPrimary,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        PropertyBadgesRow(
                            property = property,
                        )
                    }
                }

                // Price section
                item {
                    Column(
                        modifier = Modifier.padding(
                            horizontal = Spacing.Base,
                            vertical = Spacing.Xs,
                        ),
                    ) {
                        Text(
                            text = formatPrice(
                                price = property.rentalPrice,
                                currency = property.currency,
                                type = property.propertyType,
                            ),
                            style = Typography.Headline.large,
                            color = BrandColor,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                        if (property.isStudio) {
                            Text(
                                text = "Studio",
                                style = Typography.Body.small,
                                color = colors.textMuted,
                            )
                        }
                    }
                }

                // Key details
                item {
                    PropertySpecsCard(property = property)
                }

                // Description
                item {
                    PropertyDescription(
                        description = property.description,
                    )
                }

                // Inquiry form
                item {
                    InquiryForm(
                        state = uiState,
                        isSignedIn = isSignedIn,
                        onSubmitInquiry = onSubmitInquiry,
                        onLoginRequired = onLoginRequired,
                    )
                }

                // Contact strip
                item {
                    ContactStrip()
                }

                // Related properties
                if (uiState.relatedProperties.isNotEmpty()) {
                    item {
                        RelatedRentalsSection(
                            properties = uiState.relatedProperties,
                            onPropertyClick = onPropertyClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the inquiry form with success/error messages.
 */
@Composable
fun InquiryForm(
    state: RentalDetailUiState,
    isSignedIn: Boolean,
    onSubmitInquiry: (name: String, email: String, message: String?, phone: String?) -> Unit,
    onLoginRequired: () -> Unit,
) {
    val colors = BrusiteColors.current
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }

    val handleSubmit: () -> Unit = InquirySubmitAction(
        isLoggedIn = isSignedIn,
        onLoginRequired = onLoginRequired,
        onSubmitInquiry = onSubmitInquiry,
        nameState = name,
        emailState = email,
        phoneState = phone,
        messageState = message,
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(modifier = Modifier.padding(Spacing.Base)) {
            Text(
                text = "Interested in this property?",
                style = Typography.Title.medium,
                color = colors.textPrimary,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Send us an rental inquiry and we'll respond within 24 hours.",
                style = Typography.Body.small,
                color = colors.textSecondary,
            )
            Spacer(modifier = Modifier.height(Spacing.Md))

            if (state.inquirySuccess.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                InquirySuccessText(uiState = state)
            }

            if (state.inquiryError.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                InquiryErrorText(uiState = state)
            }

            InquiryTextField(
                value = name.value,
                onValueChange = { name.value = it },
                placeholder = "Your Name *",
            )
            InquiryTextField(
                value = email.value,
                onValueChange = { email.value = it },
                placeholder = "Your Email *",
                keyboardType = KeyboardType.Email,
            )
            InquiryTextField(
                value = phone.value,
                onValueChange = { phone.value = it },
                placeholder = "Your Phone *",
                keyboardType = KeyboardType.Phone,
            )
            InquiryTextField(
                value = message.value,
                onValueChange = { message.value = it },
                placeholder = "Your Message (optional)",
                singleLine = false,
                maxLines = 3,
            )

            Spacer(modifier = Modifier.height(Spacing.Md))

            val canSubmit = name.value.isNotBlank() && email.value.isNotBlank() && phone.value.isNotBlank()

            Button(
                onClick = handleSubmit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = canSubmit && !state.inquiryLoading,
                shape = RoundedCornerShape(Spacing.Xs),
            ) {
                InquirySendButtonContent(uiState = state)
            }
        }
    }
}
