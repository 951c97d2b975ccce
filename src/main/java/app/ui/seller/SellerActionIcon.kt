package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The seller dashboard's shared composable lambdas (ComposableSingletons$SellerDashboardScreenKt)
object SellerActionIcon {
    val icon: @Composable () -> Unit = { RefreshIconComposable() }

    // lambda-4: the card shown once every store setup task is done
    val tasksCompletedItem: @Composable LazyItemScope.() -> Unit = { EmptyCardItem(this) }

    // lambda-5: the "Overview" header
    val headerItem: @Composable LazyItemScope.() -> Unit = { OverviewHeaderItem(this) }

    // the "Quick Actions" header
    val sectionHeaderItem: @Composable LazyItemScope.() -> Unit = { QuickActionsHeader(this) }

    // the header of the low stock list
    val lowStockHeaderItem: @Composable LazyItemScope.() -> Unit = { Text("Low Stock", fontSize = 16.sp, fontWeight = FontWeight.Bold) }

    // lambda-10: room below the last item
    val footerItem: @Composable LazyItemScope.() -> Unit = { SellerDashboardItemLambda.`lambda-10`(this) }

    // label of the "View All" buttons of the section headers
    val viewAllText: @Composable RowScope.() -> Unit = { Text("View All", fontSize = 13.sp) }
}
