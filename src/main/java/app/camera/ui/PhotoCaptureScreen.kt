/*
 * Lays out the guided photo capture flow in Compose. PhotoCaptureScreen collects the view model's
 * UI state and registers the permission, camera and gallery result launchers. It passes these,
 * with the state holders, into the Scaffold's top bar and body lambdas. The rest of the file holds
 * the composables that draw the parts of the flow: the first-use tour, step chips, guidance card,
 * detected-data chips, photo strip, capture controls and the review page. These composables only
 * display values and call back; they change no state themselves.
 */
package app.camera.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoFixHigh
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.adapters.BoundLambda
import app.camera.permission.CameraPermissionState
import app.camera.permission.IgnoreBooleanResult
import app.ui.compose2.VariantRowLambda
import coil.compose.AsyncImage
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.model.ProductSuggestions
import kotlinx.coroutines.CoroutineScope
import app.compose.ScreenContentLambda as ListContent

/**
 * The seller's photo capture: guided steps (front, items spread, close-up, label, extra), each photo checked for
 * quality and read for barcodes, text and labels on the phone, then analysed by the server; a review of the photos
 * with the suggested listing; [onPhotosReady] receives the photos and the suggestions for the product form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoCaptureScreen(
    onPhotosReady: (List<CapturedPhoto>, ProductSuggestions?) -> Unit,
    onBack: () -> Unit,
    vm: PhotoCaptureViewModel = hiltViewModel(),
) {
    // Used to build the permission holder and, through findActivity, to reach the activity that
    // hosts the composition.
    val context = LocalContext.current
    // collectAsState keeps this subscribed to the view model's flow while the screen is composed.
    // The State holder itself, not a snapshot of its value, is handed to the lambdas below, so
    // they read the latest value when they run.
    val uiState = vm.uiState.collectAsState()
    // Remembered across recompositions so that a URI set before the camera is launched is still
    // there when the TakePicture result arrives. That result carries only a success flag, not the
    // location. Starts as null.
    val photoUri = remember { mutableStateOf<Uri?>(null) }

    // The camera permission (asked again from the shutter while it is missing), then the location's
    val cameraPermission = remember { CameraPermissionState(context, context.findActivity()) }
    // Launchers must be registered during composition, so this one exists before the effect below
    // can use it. The result lambda gets only the granted flag.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        VariantRowLambda(19, cameraPermission, IgnoreBooleanResult.IGNORE)(granted)
    }
    // Keyed on both the permission holder and its launcher, so the effect is disposed and run
    // again whenever either instance changes. Its setup and its onDispose result come from the
    // lambda it invokes with this DisposableEffectScope.
    DisposableEffect(cameraPermission, permissionLauncher) { VariantRowLambda(18, cameraPermission, permissionLauncher).invoke(this) }
    // A refusal is ignored. The location is refreshed only on grant, and the shutter's own check
    // looks at the camera permission alone.
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) vm.updateLocation()
    }
    // Keyed on Unit, so the block starts once when the screen enters composition and is not
    // restarted on recomposition. The cast lets the LocationPermissionRequest instance serve as
    // the effect's suspend block.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, LocationPermissionRequest(cameraPermission, locationLauncher, null) as suspend CoroutineScope.() -> Unit)

    // The camera writes the photo to photoUri; a photo from the gallery comes as its URI
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        ListContent(vm, photoUri, uiState, 4)(taken)
    }
    // GetContent returns the picked item's URI, or null when the picker is closed without a
    // choice. The lambda receives that value together with the view model and the state holder.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        VariantRowLambda(5, vm, uiState)(uri)
    }

    // The padding the Scaffold gives its body is the space its top bar occupies. It is passed on
    // so the body can keep clear of the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Smart Photo Capture") },
                navigationIcon = { ScreenContentLambda(0, onBack)() },
                actions = { ScreenContentLambda2(0, vm, uiState)(this) }
            )
        }
    ) { padding ->
        PhotoCaptureContent(vm, uiState, onPhotosReady, cameraPermission, cameraLauncher, photoUri, galleryLauncher)(padding)
    }
}

/**
 * Unwraps ContextWrapper layers one by one, because the composition's context may wrap the
 * activity rather than be it. tailrec turns the recursion into a loop. A chain that never reaches
 * an Activity ends in error(), which throws IllegalStateException.
 */
private tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> error("The photo capture screen needs an activity")
}

/** The first-use tour of the guided capture; [onDismiss] starts capturing. */
@Composable
fun guidedTourOverlay(onDismiss: () -> Unit) {
    // Scrollable, so the tips and the button stay reachable when the screen is too short to show
    // them all.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1E1B4B))
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text("📸", fontSize = 48.sp)
        Spacer(Modifier.height(12.dp))
        Text(
            "Smart Photo Capture",
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "We guide you through the photos a good listing needs, and read what they show.",
            color = Color.White.copy(alpha = 0.8f),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(20.dp))
        // Each tip becomes one full-width row, so adding a string here adds a row with no other
        // change.
        for (tip in listOf(
            "📦  Follow the steps: front, items, close-up, labels",
            "🔍  Each photo is checked for blur, light and size",
            "🏷️  Barcodes and label text are read for you",
            "✨  AI writes a title, description and tags from your photos"
        )) {
            Text(tip, color = Color.White, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp))
        }
        Spacer(Modifier.height(24.dp))
        // The tour's only exit. The tour hides nothing itself; whatever follows is decided by the
        // caller's onDismiss.
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD4A843))
        ) {
            Text("Got it, let's start", fontWeight = FontWeight.Bold)
        }
    }
}

/** The chips of the capture steps, the current one highlighted and the captured ones ticked. */
@Composable
fun captureStepProgress(steps: List<StepInfo>, capturedPhotos: List<CapturedPhoto>, currentStep: PhotoCaptureStep) {
    // A lazy horizontal row, so a long list of steps scrolls sideways instead of wrapping.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The row's LazyListScope is passed explicitly as the receiver, so the items are added to
        // this row.
        ListContent(steps, capturedPhotos, currentStep, 3).invoke(this)
    }
}

/** The card that tells what to photograph in the current step. */
@Composable
fun currentStepGuidance(step: StepInfo) {
    // The pale amber container sets the guidance apart from the step chips. The card's ColumnScope
    // is handed to StepGuidanceContent, which lays out the body.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFEF3C7))
    ) { StepGuidanceContent(step)(this) }
}

/** What the photos showed so far: barcodes, labels and where they were taken. */
@Composable
fun photoCaptureProgress(barcodes: List<String>, labels: List<String>, location: String?) {
    // Chip texts always come in this order: barcodes, then labels, then the location if there is
    // one. For barcodes ["123"], labels ["Shoe"] and location "Oslo" the result is ["Barcode:
    // 123", "Shoe", "📍 Oslo"]. A null location adds nothing, and empty inputs give an empty list.
    val chips = barcodes.map { "Barcode: $it" } + labels + listOfNotNull(location?.let { "📍 $it" })
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text("Detected", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
        // The heading is always drawn, even when every input is empty and there are no chips.
        DetectedDataChipsContent(chips, 0, 1)()
    }
}

/** One chip per detected value. */
@Composable
fun DetectedChipsRow(chips: List<String>) {
    // Items are indexed rather than keyed, so chips are matched by position from one recomposition
    // to the next.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The chips are for display only; the empty onClick just fills SuggestionChip's required
        // parameter.
        items(chips.size) { index ->
            SuggestionChip(onClick = {}, label = { DetectedDataChipsContent(chips, index, 0)() })
        }
    }
}

/** The captured photos, each with its remove and enhance buttons; enhancing is off while a photo is enhanced. */
@Composable
fun capturedPhotosStrip(
    photos: List<CapturedPhoto>,
    onRemove: (Int) -> Unit,
    onEnhance: (Int) -> Unit,
    isEnhancing: Boolean,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // onRemove and onEnhance receive positions, not photo identities. After a removal, the
        // later photos move down one place and their buttons then report the new indexes.
        items(photos.size) { index ->
            val photo = photos[index]
            // A fixed 84 dp square. The image fills it, cropped, and the overlays are pinned to
            // its corners with align.
            Box(Modifier.size(84.dp)) {
                AsyncImage(
                    model = photo.uri,
                    contentDescription = "Photo ${index + 1}",
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                // Only an explicit false shows the warning. A photo with no quality report (null)
                // looks the same as one that passed.
                if (photo.qualityReport?.isAcceptable == false) {
                    Icon(
                        Icons.Default.Warning,
                        contentDescription = "Quality issue",
                        tint = Color(0xFFDC2626),
                        modifier = Modifier.align(Alignment.TopStart).padding(4.dp).size(16.dp)
                    )
                }
                // Removal stays enabled while a photo is being enhanced, unlike the enhance button
                // below.
                IconButton(
                    onClick = { onRemove(index) },
                    modifier = Modifier.align(Alignment.TopEnd).size(28.dp)
                ) {
                    Icon(Icons.Default.Close, "Remove photo ${index + 1}", tint = Color.White, modifier = Modifier.size(16.dp))
                }
                // A single flag disables enhancing on every photo at once, so this strip cannot
                // start a second enhancement while one is running.
                IconButton(
                    onClick = { onEnhance(index) },
                    enabled = !isEnhancing,
                    modifier = Modifier.align(Alignment.BottomEnd).size(28.dp)
                ) {
                    Icon(Icons.Default.AutoFixHigh, "Enhance photo ${index + 1}", tint = Color.White, modifier = Modifier.size(16.dp))
                }
            }
        }
    }
}

/** The gallery, shutter and AI buttons, and the review button once there are photos. */
@Composable
fun CaptureControls(
    isAnalyzing: Boolean,
    photoCount: Int,
    onCapture: () -> Unit,
    onGallery: () -> Unit,
    onAiAssist: () -> Unit,
    onReview: () -> Unit,
    isGenerating: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The gallery and shutter share the isAnalyzing flag, so no new photo can be added
            // while the last one is still being analysed.
            IconButton(onClick = onGallery, enabled = !isAnalyzing) {
                Icon(Icons.Default.PhotoLibrary, "Choose from gallery")
            }
            // At 72 dp, the shutter is the largest control in the row.
            FilledIconButton(
                onClick = onCapture,
                enabled = !isAnalyzing,
                modifier = Modifier.size(72.dp),
                shape = CircleShape,
                colors = IconButtonDefaults.filledIconButtonColors(containerColor = Color(0xFFD4A843))
            ) {
                // While analysing, the spinner replaces the camera icon inside the disabled
                // shutter, showing why it cannot be pressed.
                if (isAnalyzing) {
                    CircularProgressIndicator(Modifier.size(28.dp), color = Color.White, strokeWidth = 3.dp)
                } else {
                    Icon(Icons.Default.CameraAlt, "Take photo", Modifier.size(32.dp), tint = Color.White)
                }
            }
            // Enabled only with at least one photo and no generation running. The container colour
            // is chosen from the photo count alone: indigo with photos, the surface variant with
            // none.
            FilledIconButton(
                onClick = onAiAssist,
                enabled = photoCount > 0 && !isGenerating,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = if (photoCount > 0) Color(0xFF4F46E5) else MaterialTheme.colorScheme.surfaceVariant
                )
            ) { AiAssistIndicator(isGenerating, photoCount)() }
        }
        // With zero photos the column holds just the button row. The review button and its spacer
        // appear once a photo exists.
        if (photoCount > 0) {
            Spacer(Modifier.height(12.dp))
            Button(
                onClick = onReview,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF059669))
            ) { ReviewButtonContent(photoCount)(this) }
        }
    }
}

/** The review of the captured photos: barcodes, suggested categories and listing, then the hand-off to the form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoPreviewScreen(
    state: PhotoCaptureState,
    viewModel: PhotoCaptureViewModel,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    // The modifiers apply in order: insets and top-bar height first, then scrolling, then the
    // inner 16 dp padding. Because the padding comes after verticalScroll, it scrolls together
    // with the content.
    Column(
        Modifier
            .fillMaxSize()
            // laid out below the screen's top bar, which the Scaffold draws over its content
            .windowInsetsPadding(TopAppBarDefaults.windowInsets)
            .padding(top = TopAppBarDefaults.TopAppBarExpandedHeight)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // weight(1f) gives the title all the width the button leaves, so the button stays at the
        // end however long the text is.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Review ${state.capturedPhotos.size} photos",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            OutlinedButton(onClick = onBack) { Text("Take more") }
        }
        Spacer(Modifier.height(8.dp))
        // The title's count and this row read the same list, so they always agree.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.capturedPhotos.size) { index ->
                AsyncImage(
                    model = state.capturedPhotos[index].uri,
                    contentDescription = "Photo ${index + 1}",
                    modifier = Modifier.size(120.dp).clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        // Each section below is drawn only when its data is present, and its spacer goes with it,
        // so an absent section leaves no gap.
        if (state.allBarcodes.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFEEF2FF))
            ) { BarcodeResultCard(state) }
            Spacer(Modifier.height(12.dp))
        }
        // For example, with 9 matches the items are indexes 0 to 5; with 2 matches they are 0 and
        // 1.
        if (state.categoryMatches.isNotEmpty()) {
            Text("Suggested Category", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // At most six category chips are shown
                items(minOf(6, state.categoryMatches.size)) { index -> BoundLambda(state, 1)(this, index) }
            }
            Spacer(Modifier.height(12.dp))
        }
        if (state.suggestions != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFEEF2FF))
            ) { ProductSuggestionsCard(state) }
            Spacer(Modifier.height(12.dp))
        }
        // The error and success texts are independent; if the state holds both, both are shown,
        // error first.
        state.error?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
        }
        state.successMessage?.let {
            Text(it, color = Color(0xFF059669), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
        }
        // Enabled only when photos exist and no generation is running, the same rule the AI button
        // follows in CaptureControls.
        OutlinedButton(
            onClick = PhotoCaptureActions(viewModel, 4),
            enabled = !state.isGenerating && state.capturedPhotos.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) { GenerateSuggestionsButtonContent(state)(this) }
        Spacer(Modifier.height(8.dp))
        // Needs only at least one photo. Unlike the button above, it is not blocked while
        // suggestions are being generated, so confirming does not wait for them.
        Button(
            onClick = onConfirm,
            enabled = state.capturedPhotos.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF059669))
        ) { UsePhotosButtonContent(this) }
    }
}

/** One suggested value with its label. */
@Composable
fun SuggestionField(label: String, value: String) {
    // The bottom padding spaces consecutive fields apart, with each label placed above its value.
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        Text(label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
