/*
 * Builds the rental detail screen as a Scaffold whose top bar and body come from helper lambdas.
 * It also builds an inquiry form card. The form keeps four text fields in remembered state and
 * shares those same state objects with both its content and its InquirySubmitAction, so the action
 * submits exactly what the fields show.
 */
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
import app.camera.ui.ScreenContentLambda
import theme.BrusiteColors

/**
 * The leading FF byte is the alpha, so the colour is fully opaque.
 */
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
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RentalDetailScreen(
    uiState: RentalDetailUiState,
    onBack: () -> Unit,
    onPropertyClick: (String) -> Unit,
    onSubmitInquiry: (name: String, email: String, message: String?, phone: String?) -> Unit,
    isSignedIn: Boolean,
    onLoginRequired: () -> Unit,
) {
    // Theme colours, context and property are read here in composable scope and handed to the body
    // lambda as plain values.
    val colors = BrusiteColors.current
    val context = LocalContext.current
    val property = uiState.property

    // The body lambda is built and called at once with the Scaffold's inner PaddingValues (it),
    // which account for the top bar.
    Scaffold(
        topBar = {
            RentalDetailTopBar(
                onBack = onBack,
            )
        },
        content = {
            RentalDetailScreenLambda(
                uiState, property, colors, context, isSignedIn, onSubmitInquiry, onLoginRequired, onPropertyClick,
            )(it)
        },
    )
}

// The rental detail's top bar
@Composable
fun RentalDetailTopBar(onBack: () -> Unit) {
    // Builds a ScreenContentLambda from 27 and the back callback and invokes it immediately.
    ScreenContentLambda(27, onBack)()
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
    // remember keeps each field's text across recompositions, starting empty, but not across
    // configuration changes.
    val colors = BrusiteColors.current
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }

    // Rebuilt on every recomposition with the current isSignedIn; it holds the state objects, not
    // their values.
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
        // Gets the same four states handleSubmit reads, and its returned lambda runs inside the
        // Card's column scope.
        InquiryFormContent(colors, state, handleSubmit, name, email, phone, message)()
    }
    // The spacer sits after the card, outside it, adding 16dp below the form.
    Spacer(modifier = Modifier.height(16.dp))
}
