package app.ui.rental

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.common.ActionCallback
import app.ui.common.ItemContent
import app.ui.common.ValueCallback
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
    private val onInquirySend: ItemContent,
    private val onLoginClick: ActionCallback,
    private val onSimilarClick: ValueCallback
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(key = "gallery", content = composableLambdaInstance(595381524, true, PropertyHeader(state, property)))
        if (state.images.size > 1) {
            listScope.item(key = "thumbnails", content = composableLambdaInstance(-1308496913, true, RentalDetailRowLambda(state)))
        }
        listScope.item(key = "header", content = composableLambdaInstance(-1218699317, true, PropertyHeaderContent(property, theme)))
        listScope.item(key = "stats", content = composableLambdaInstance(1134158924, true, RentalStatsItem(property, theme)))
        listScope.item(key = "description", content = composableLambdaInstance(-807950131, true, RentalDescriptionItem(property, theme)))
        if (property.features?.isNotEmpty() == true) {
            listScope.item(key = "features", content = composableLambdaInstance(-1189809178, true, FeaturesSectionItem(property, theme)))
        }
        listScope.item(key = "contact", content = composableLambdaInstance(1544908110, true, RentalContactItem(theme, property, context)))
        listScope.item(key = "inquiry", content = composableLambdaInstance(-397200945, true, RentalDetailSummaryItem(state, isSignedIn, onInquirySend, onLoginClick)))
        if (state.similar.isNotEmpty()) {
            listScope.item(key = "similar_header", content = composableLambdaInstance(1163049063, true, SimilarPropertiesHeaderLambda(theme)))
            listScope.item(key = "similar", content = composableLambdaInstance(2054205598, true, SimilarSectionItem(state, onSimilarClick)))
        }
    }
}
