package app.ui.topup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.PackageRowItem
import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel
import kotlin.jvm.internal.Lambda

class TopupLazyListBuilder(
  @JvmField val showServices: Boolean,
  @JvmField val selectedCategoryState: MutableState<String?>,
  @JvmField val onRetry: () -> Unit,
  @JvmField val topupState: State<TopupUiState>,
  @JvmField val viewModel: TopupViewModel,
  @JvmField val filters: List<*>,
  @JvmField val quantityState: MutableState<Int>,
  @JvmField val phoneState: MutableState<String>,
  @JvmField val pinState: MutableState<String>,
  @JvmField val amountState: MutableState<TextFieldValue>,
  @JvmField val errorState: MutableState<String?>,
  @JvmField val confirmState: MutableState<Boolean>,
  @JvmField val onRefresh: () -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.item(content = TopupScreenSingletons.headerItem)
    val selectedCategoryState = this.selectedCategoryState
    scope.item(content = composableLambdaInstance(1079512501, true, SelectedCategoryItem(selectedCategoryState)) as @Composable LazyItemScope.() -> Unit)
    if (!showServices) {
      scope.item(content = composableLambdaInstance(-549990951, true, RetryItem(onRetry)) as @Composable LazyItemScope.() -> Unit)
    } else {
      val brush: Brush = TopupStyle.brush
      val topupState = this.topupState
      if (topupState.value.isLoadingServices) {
        scope.item(content = TopupScreenSingletons.loadingItem)
      } else {
        val error = topupState.value.error
        val viewModel = this.viewModel
        if (error != null && topupState.value.services.isEmpty()) {
          scope.item(content = composableLambdaInstance(1541960273, true, ServicesErrorItem(topupState, viewModel)) as @Composable LazyItemScope.() -> Unit)
        } else {
          scope.item(content = composableLambdaInstance(78456630, true, FiltersItem(filters, quantityState, phoneState, this.topupState, this.viewModel)) as @Composable LazyItemScope.() -> Unit)
          val selectedCategory = topupState.value.selectedCategory
          val services = (if (selectedCategory != null) topupState.value.groupedServices[selectedCategory] else null) ?: emptyList()
          scope.item(content = TopupScreenSingletons.packagesHeaderItem)
          val rows = services.chunked(2)
          val rowContentType = PackageRowContentType.INSTANCE
          scope.items(count = rows.size, key = null, contentType = IndexedItemMapper(0, rows, rowContentType), itemContent = composableLambdaInstance(-632812321, true, PackageRowItem(rows, selectedCategoryState, topupState, viewModel)) as @Composable LazyItemScope.(Int) -> Unit)
          if (topupState.value.selectedService != null) {
            scope.item(content = composableLambdaInstance(540904402, true, CheckoutItem(this.topupState, this.selectedCategoryState, pinState, amountState, errorState, confirmState)) as @Composable LazyItemScope.() -> Unit)
          }
          scope.item(content = composableLambdaInstance(-1923655112, true, RefreshItem(onRefresh)) as @Composable LazyItemScope.() -> Unit)
          if (!topupState.value.recentOrders.isEmpty()) {
            scope.item(content = composableLambdaInstance(-460151469, true, RecentTopUpsSection(topupState, selectedCategoryState)) as @Composable LazyItemScope.() -> Unit)
          }
          scope.item(content = TopupScreenSingletons.footerItem)
        }
      }
    }
    return
  }
}
