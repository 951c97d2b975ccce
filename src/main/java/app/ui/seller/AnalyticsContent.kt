/*
 * Builds the body lambda handed to a Scaffold, choosing what to draw from one SellerAnalyticsState
 * snapshot and applying the scaffold's inner padding in every branch.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator
import com.renroro.app.data.model.SellerAnalytics
import com.renroro.app.ui.viewmodel.SellerAnalyticsState

// Scaffold content of the seller analytics screen: loading, error or the analytics list
fun AnalyticsContent(state: SellerAnalyticsState): @Composable (PaddingValues) -> Unit = { innerPadding ->
    if (state.isLoading) {
        // Loading is checked first, so a state that is loading and also carries an error shows
        // only the indicator.
        LoadingIndicator(modifier = Modifier.padding(innerPadding))
    } else if (state.error != null) {
        ErrorMessage(state.error, modifier = Modifier.padding(innerPadding))
    } else {
        val analyticsData: SellerAnalytics? = state.analytics
        // When the state is not loading, has no error and holds null analytics, the lambda draws
        // nothing at all.
        if (analyticsData != null) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The list rows come from the sellerAnalyticsItems extension, called on the list's
                // scope with the non-null analytics.
                sellerAnalyticsItems(analyticsData)
            }
        }
    }
}
