/*
 * Fills the detail LazyColumn with keyed items in a fixed top-to-bottom order: gallery,
 * thumbnails, header, stats, description, features, contact, inquiry and the similar section. Some
 * items always appear. Others depend on the state or the property, so the item count varies
 * between 7 and 10.
 */
package app.ui.rental

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalDetailUiState

// Builds the LazyListScope body for RentalDetailScreen — the LazyColumn's content lambda
class RentalDetailListBuilder(
    private val state: RentalDetailUiState,
    private val property: Property,
    private val theme: AppColorScheme,
    private val context: Context,
    private val isSignedIn: Boolean,
    private val onInquirySend: (String, String, String?, String?) -> Unit,
    private val onLoginClick: () -> Unit,
    private val onSimilarClick: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Each key is a fixed string, and the keys must stay unique within this list. LazyColumn
        // rejects duplicate keys.
        listScope.item(key = "gallery") { PropertyHeader(state, property)(this) }
        // With zero or one image the thumbnail row is left out; two or more images add it.
        if (state.images.size > 1) {
            listScope.item(key = "thumbnails") { RentalDetailRowLambda(state)(this) }
        }
        listScope.item(key = "header", content = PropertyHeaderContent(property, theme))
        listScope.item(key = "stats") { RentalSpecsItem(property, theme)(this) }
        listScope.item(key = "description") { RentalDescriptionItem(property, theme) }
        // A null features list compares as null == true, which is false. So both null and empty
        // lists skip the section.
        if (property.features?.isNotEmpty() == true) {
            listScope.item(key = "features", content = FeaturesSectionItem(property, theme))
        }
        listScope.item(key = "contact", content = RentalContactItem(theme, property, context))
        listScope.item(key = "inquiry", content = RentalDetailSummaryItem(state, isSignedIn, onInquirySend, onLoginClick))
        // The header and the list are added under one check, so the "Similar Properties" title
        // never shows without entries below it.
        if (state.similar.isNotEmpty()) {
            listScope.item(key = "similar_header") { SimilarPropertiesHeaderLambda(theme)(this) }
            listScope.item(key = "similar") { SimilarSectionItem(state, onSimilarClick)(this) }
        }
    }
}
