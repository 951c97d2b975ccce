/*
 * Builds the seller's form for creating or editing a product. Field states start empty, at fixed
 * defaults or from the photo capture's suggestions, and are overwritten by the loaded product when
 * one arrives. Picked image URIs are read off the main thread by readProductImage into scaled JPEG
 * bytes, which the upload callbacks receive. LaunchedEffects keyed on formState and uploadState
 * fields react to the results of saving and uploading: success leaves the form, and a newly
 * created product id hands the bytes to ProductImageUploader. In edit mode, images are uploaded,
 * deleted and made primary right away against productId, while in create mode the picked images
 * wait until the product exists.
 */
package app.ui.seller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.account.ComposeContentLambda
import app.ui.account.DropdownMenuItemsContent
import app.ui.actions.ClickActionLambda
import app.ui.actions.MultiPurposeLambda
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.data.model.ProductSuggestions
import com.renroro.app.data.model.SellerProductImage
import com.renroro.app.ui.viewmodel.ImageUploadState
import com.renroro.app.ui.viewmodel.ProductFormState
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Each pair is the value the form stores and sends (first) and the label it shows (second); the
 * condition state's default "new" matches the first key here.
 */
private val conditions = listOf("new" to "New", "like_new" to "Like New", "used" to "Used", "refurbished" to "Refurbished")
/**
 * Same shape as conditions; the status field looks up a stored key here to show its label.
 */
private val statuses = listOf("active" to "Active", "draft" to "Draft")

/**
 * Create or edit a product (SellerProductFormScreen.kt). A new product is saved first; the images picked for it
 * then go up to the product the server created, and the form closes. An edited product uploads, deletes and
 * sets the main image at once. [capturedPhotos] and [suggestions] are what the photo capture hands on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SellerProductFormScreen(
    formState: ProductFormState,
    uploadState: ImageUploadState,
    isEdit: Boolean,
    productId: Int?,
    onSave: (CreateProductRequest) -> Any?,
    onUploadImages: (Int, List<MultipartBody.Part>) -> Unit,
    onDeleteImage: (Int, Int) -> Unit,
    onSetPrimary: (Int, Int) -> Unit,
    onResetUpload: () -> Unit,
    onBack: () -> Unit,
    onLeave: () -> Unit,
    onCreated: () -> Unit,
    capturedPhotos: List<String> = emptyList(),
    suggestions: ProductSuggestions? = null,
) {
    // Null for a new product, and also until an edited product has loaded.
    val product = formState.product
    // Used only to open a content resolver when the picked images are read.
    val context = LocalContext.current
    // Handed to each field's keyboard action and to the submit action.
    val focusManager = LocalFocusManager.current
    // Remembered so the same host survives recomposition; the upload effects below are given it.
    val snackbarHostState = remember { SnackbarHostState() }

    // A title suggested by the capture pre-fills the name; otherwise the name starts empty.
    val name = remember { mutableStateOf(suggestions?.title ?: "") }
    // The suggested description (dropped if blank) and the bullet points (dropped if there are
    // none) are joined by a blank line. Each bullet becomes a "• " line. Example: description
    // "Soft cotton" and bullets ["M", "Blue"] give "Soft cotton\n\n• M\n• Blue". With neither
    // present, listOfNotNull yields nothing and the field is "".
    val description = remember {
        mutableStateOf(listOfNotNull(suggestions?.description?.ifBlank { null },
            suggestions?.bulletPoints?.takeIf { it.isNotEmpty() }?.joinToString("\n") { "• $it" }).joinToString("\n\n"))
    }
    // The price hint is shown as its toString text, so a hint of 12.5 pre-fills "12.5".
    val price = remember { mutableStateOf(suggestions?.priceHint?.toString() ?: "") }
    val comparePrice = remember { mutableStateOf("") }
    // A new product starts with one unit in stock.
    val stock = remember { mutableStateOf("1") }
    val categoryId = remember { mutableStateOf<Int?>(null) }
    // A suggested condition is stored as given; it is not checked against the keys in conditions.
    val condition = remember { mutableStateOf(suggestions?.conditionHint ?: "new") }
    val sku = remember { mutableStateOf("") }
    // Suggested tags are joined as "a, b, c", the comma-separated form that the tags field's label
    // asks for.
    val tags = remember { mutableStateOf(suggestions?.tags?.joinToString(", ") ?: "") }
    val status = remember { mutableStateOf("active") }
    val weight = remember { mutableStateOf("") }
    // Open/closed flags for the three dropdowns, each flipped by its ExposedDropdownMenuBox.
    val categoryExpanded = remember { mutableStateOf(false) }
    val conditionExpanded = remember { mutableStateOf(false) }
    val statusExpanded = remember { mutableStateOf(false) }
    // A non-null value opens the delete confirmation dialog for that image; dismissing the dialog
    // sets it back to null.
    val imageToDelete = remember { mutableStateOf<SellerProductImage?>(null) }

    // Images picked from the gallery (or handed on by the photo capture) and their JPEG bytes for the upload
    val selectedImages = remember { mutableStateOf(capturedPhotos.map { Uri.parse(it) }) }
    // Holds one entry per image that could be read. mapNotNull drops unreadable ones, so the list
    // can be shorter than selectedImages and its indices need not line up with it.
    val imageBytes = remember { mutableStateOf<List<ByteArray>>(emptyList()) }
    // True while bytes are being read. It disables the submit button so that a new product is not
    // saved before its image bytes exist.
    val readingImages = remember { mutableStateOf(false) }
    // Picks are appended to what is already there. A cancelled pick returns an empty list and
    // changes nothing, and picking the same URI twice keeps both entries.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) selectedImages.value = selectedImages.value + uris
    }
    // Keyed on the list value, so every add or removal restarts this effect and re-reads all the
    // images. Compose cancels the previous read when the key changes.
    LaunchedEffect(selectedImages.value) {
        val uris = selectedImages.value
        readingImages.value = true
        // Reading the stream and decoding the bitmap block, so they run on the IO dispatcher
        // rather than the main thread.
        imageBytes.value = withContext(Dispatchers.IO) { uris.mapNotNull { readProductImage(context, it) } }
        readingImages.value = false
    }

    // An edited product's fields start from the loaded product
    LaunchedEffect(product) {
        // With no product, the suggestion and default values stay. Because the effect is keyed on
        // product, each change to the product value re-applies it and overwrites what the user has
        // typed.
        if (product != null) {
            name.value = product.name
            // Nullable product fields fall back to the same defaults a new form uses: empty text,
            // "new" and "active".
            description.value = product.description ?: ""
            price.value = product.price.toString()
            comparePrice.value = product.comparePrice?.toString() ?: ""
            stock.value = product.stockQuantity.toString()
            categoryId.value = product.categoryId
            condition.value = product.condition ?: "new"
            sku.value = product.sku ?: ""
            tags.value = product.tags ?: ""
            status.value = product.status ?: "active"
            weight.value = product.weightKg?.toString() ?: ""
        }
    }
    // Saved: leave the form
    LaunchedEffect(formState.success) {
        // Also runs on first composition, when success is false and nothing happens.
        if (formState.success) onBack()
    }
    // A new product was created: its images go up now, or the form is done
    LaunchedEffect(formState.createdProductId) {
        // Runs on first composition and again whenever createdProductId changes. It hands
        // ProductImageUploader the form state, the upload callback, onCreated and the bytes state,
        // which is read when the effect runs rather than captured earlier.
        with(ProductImageUploader(formState, onUploadImages, onCreated, imageBytes)) { invokeSuspend() }
    }
    // Only a change in uploadState.success restarts this effect.
    LaunchedEffect(uploadState.success) {
        ImageUploadEffect(uploadState, uploadState.success, snackbarHostState, {
            // Upload state is reset before leaving. Only a new product leaves the form here,
            // because an edited product stays open after its images go up.
            onResetUpload()
            if (!isEdit) onLeave()
        }, selectedImages as MutableState<Any>)
    }
    // Restarts whenever the upload error changes; it gets the snackbar host and the reset
    // callback.
    LaunchedEffect(uploadState.error) { ImageUploadErrorEffect(uploadState, snackbarHostState, onResetUpload) }
    // System back goes through onLeave, the same callback the top bar receives, not through
    // onBack.
    BackHandler(onBack = onLeave)

    // Read once into a local value so the dialog below works with a non-null image.
    val deleting = imageToDelete.value
    if (deleting != null) {
        // The X on a product image only marks that image; deleting it needs the confirmation here.
        AlertDialog(
            onDismissRequest = { imageToDelete.value = null },
            title = { Text("Delete Image", fontWeight = FontWeight.Bold) },
            text = { Text("Remove this image from the product?") },
            confirmButton = {
                TextButton(onClick = remember(productId) { ClickActionLambda(productId, onDeleteImage, imageToDelete, 11) }) {
                    Text("Delete", color = AppColors.Error, fontWeight = FontWeight.SemiBold)
                }
            },
            dismissButton = { ComposeContentLambda(imageToDelete as MutableState<Any?>, 16)() },
        )
    }

    // The top bar is given isEdit and onLeave.
    Scaffold(
        topBar = { MultiPurposeLambda(isEdit, onLeave)() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (formState.isLoading) {
            // While the form state is loading, only the indicator shows. The early return skips
            // the whole form, including its fields and buttons.
            CommonComponents.LoadingIndicator(Modifier.padding(padding))
            return@Scaffold
        }
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).imePadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Images: the product's own (tap one to make it the main image), then the picked ones
            Text("Images", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // An empty list for a new product, so the row of existing images only appears when
            // editing.
            val images = product?.images.orEmpty()
            if (images.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keyed by image id so each thumbnail keeps its place and remembered click
                    // action when the list changes.
                    items(images, key = { it.id }) { image ->
                        Box(Modifier.size(84.dp)) {
                            AsyncImage(
                                model = image.url, contentDescription = null, contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp))
                                    .clickable(onClick = remember(image) { ClickActionLambda(productId, image, onSetPrimary, 10) }),
                            )
                            // Does not delete right away; it sets imageToDelete, which opens the
                            // confirmation dialog.
                            Surface(
                                onClick = { imageToDelete.value = image },
                                modifier = Modifier.align(Alignment.TopEnd).padding(2.dp).size(22.dp),
                                shape = CircleShape, color = Color.Black.copy(alpha = 0.55f),
                            ) { CloseIconComposable() }
                            // Only the image the server marks as primary gets the badge.
                            if (image.isPrimary) {
                                Surface(
                                    modifier = Modifier.align(Alignment.BottomStart).padding(4.dp),
                                    shape = RoundedCornerShape(4.dp), color = AppColors.primary,
                                ) { MainLabelLambda.`lambda-7`() }
                            }
                        }
                    }
                }
            }
            if (selectedImages.value.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Without a key, items are tracked by position, so removing one shifts the
                    // items after it.
                    items(selectedImages.value) { uri ->
                        Box(Modifier.size(84.dp)) {
                            AsyncImage(
                                model = uri, contentDescription = null, contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                            )
                            Surface(
                                onClick = { selectedImages.value = selectedImages.value - uri },
                                modifier = Modifier.align(Alignment.TopEnd).padding(2.dp).size(20.dp),
                                shape = CircleShape, color = Color.Black.copy(alpha = 0.55f),
                            ) { ProductFormCloseIconLambda.INSTANCE() }
                        }
                    }
                }
            }
            OutlinedButton(
                onClick = { picker.launch("image/*") },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, AppColors.primary),
            ) { PickImagesButtonContent.INSTANCE(this) }
            // Only an existing product has an id to upload to, so only edit mode gets an upload
            // button.
            if (isEdit) {
                if (selectedImages.value.isNotEmpty()) {
                    // Uploads directly to productId, using whatever bytes have been read so far.
                    Button(
                        onClick = ProductImagesUploader(onUploadImages, productId, imageBytes),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !uploadState.isUploading && imageBytes.value.isNotEmpty(),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    ) { UploadButtonContent(uploadState, selectedImages)(this) }
                }
            } else if (selectedImages.value.isNotEmpty()) {
                // In create mode, a note replaces the upload button, since the images go up only
                // after the product has been created.
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = Color(0xFFFEF3C7)) {
                    ImageUploadNote()
                }
            }

            Text("Product Details", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Product Name *") },
                leadingIcon = { ShoppingBagIconContent() },
                isError = formState.error != null && name.value.isBlank(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = MoveFocusDownAction3(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                modifier = Modifier.fillMaxWidth().height(120.dp),
                label = { Text("Description") },
                leadingIcon = DescriptionIcon,
                shape = RoundedCornerShape(12.dp),
            )
            // The category dropdown takes its options from formState and writes the chosen id into
            // categoryId.
            ExposedDropdownMenuBox(expanded = categoryExpanded.value, onExpandedChange = { categoryExpanded.value = it }) {
                SellerCategoryDropdownContent(formState, categoryId, categoryExpanded)(this)
            }
            // The two price fields share the row equally through weight(1f) each.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(
                    value = price.value,
                    onValueChange = { price.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Price *") },
                    leadingIcon = CurrencySymbolLambda,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = MoveFocusRightAction2(focusManager)),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                )
                OutlinedTextField(
                    value = comparePrice.value,
                    onValueChange = { comparePrice.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Compare Price") },
                    leadingIcon = CurrencySymbolLambda,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = MoveFocusDownAction4(focusManager)),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                )
            }
            // Stock is kept as text and is not checked here. Unlike price, it does not affect
            // whether the form can be submitted.
            OutlinedTextField(
                value = stock.value,
                onValueChange = { stock.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Stock Quantity") },
                leadingIcon = { InventoryIconContent() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownOnNextAction(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            // Condition uses the generic dropdown with the conditions pairs, storing the key and
            // showing the label.
            ExposedDropdownMenuBox(expanded = conditionExpanded.value, onExpandedChange = { conditionExpanded.value = it }) {
                ProductCategoryDropdown(condition, conditionExpanded, conditions)(this)
            }
            OutlinedTextField(
                value = sku.value,
                onValueChange = { sku.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("SKU") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownAction2(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            OutlinedTextField(
                value = tags.value,
                onValueChange = { tags.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Tags (comma separated)") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownOnNextAction2(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            ExposedDropdownMenuBox(expanded = statusExpanded.value, onExpandedChange = { statusExpanded.value = it }) {
                OutlinedTextField(
                    value = statuses.find { it.first == status.value }?.second ?: status.value,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                    readOnly = true,
                    label = { Text("Status") },
                    trailingIcon = { ComposeContentLambda(statusExpanded as MutableState<Any?>, 15)() },
                    shape = RoundedCornerShape(12.dp),
                )
                // Dismissing the menu only closes it and leaves status unchanged.
                ExposedDropdownMenu(statusExpanded.value, { statusExpanded.value = false }) {
                    // Menu items from statuses write the chosen key into status and close the
                    // menu.
                    DropdownMenuItemsContent(statuses, status as MutableState<Any?>, statusExpanded as MutableState<Any?>, 3)(this)
                }
            }
            OutlinedTextField(
                value = weight.value,
                onValueChange = { weight.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Weight (kg)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = FocusDownAction(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            // Only an already loaded product can be marked digital, so a new form never shows this
            // card.
            if (product != null && product.isDigital) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF7C3AED).copy(alpha = 0.08f)),
                ) { DigitalProductTypeContent(product) }
            }
            // Any error in the form state shows here as well as marking a blank name field.
            if (formState.error != null) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.errorSurface),
                ) { ProductFormErrorRow(formState)() }
            }
            // The form is sent only with a name and a price above zero
            val valid = name.value.isNotBlank() && (price.value.toDoubleOrNull() ?: 0.0) > 0.0
            // Rebuilt only when product or onSave change. It receives the field state holders
            // rather than their current text, so remembering it does not freeze the values it
            // sends. Examples of the validity rule above: price "0" or "abc" both count as 0.0 and
            // block submit, while "12.5" passes.
            val onSubmit = remember(product, onSave) {
                ProductFormSubmitAction(
                    focusManager, product, { request -> onSave(request) }, name, description, price, comparePrice, stock,
                    categoryId, condition, sku, tags, status, weight,
                )
            }
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                // A new product's picked images go up once saved: wait until they are read
                enabled = valid && !formState.isSaving && !readingImages.value,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) {
                // A spinner replaces the label while saving, and the button is disabled meanwhile.
                if (formState.isSaving) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text(if (isEdit) "Save Changes" else "Create Product", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
            // Extra room so the last button can scroll clear of the bottom edge.
            Spacer(Modifier.height(24.dp))
        }
    }
}

// The picked image as JPEG bytes, scaled to at most 1200 px on its longer side (its own bytes if it can't be decoded).
private fun readProductImage(context: Context, uri: Uri): ByteArray? = runCatching {
    // A URI the resolver cannot open gives null, and runCatching turns any thrown error into null
    // through getOrNull; the caller's mapNotNull then drops the image.
    val raw = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
    // Bytes that cannot be decoded as a bitmap are sent as they were read, without scaling or
    // re-encoding.
    val bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.size) ?: return raw
    // The longer side is scaled to 1200 px and small images are never enlarged. Example: 4000×3000
    // gives scale 0.3 and a 1200×900 result, while 800×600 gives 1.5, capped to 1, so no scaling
    // happens. The 1 inside maxOf avoids dividing by zero.
    val scale = minOf(1f, 1200f / maxOf(bitmap.width, bitmap.height, 1))
    val scaled = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    } else bitmap
    // Every decodable image is re-encoded as JPEG at quality 85, even when it was not scaled.
    ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
}.getOrNull()
