/*
 * Fills the top-up screen's lazy list, choosing items from the held flags and the current
 * TopupUiState. Every build starts with a banner and a currency picker. Without services, only a
 * login prompt follows. Otherwise it adds either a loading item, an error view, or the full flow:
 * service content, package rows, an optional form, a refresh button, optional recent orders and a
 * trailing item. State values are read during this call, so which items appear follows the state
 * seen at build time.
 */
package app.ui.topup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import app.ui.actions.RootScreenLambda
import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel
import kotlin.jvm.internal.Lambda

class TopupLazyListBuilder(
  @JvmField val showServices: Boolean,
  @JvmField val selectedCategoryState: MutableState<String>,
  @JvmField val onRetry: () -> Unit,
  @JvmField val topupState: State<TopupUiState>,
  @JvmField val viewModel: TopupViewModel,
  @JvmField val filters: List<String>,
  @JvmField val quantityState: MutableState<String>,
  @JvmField val phoneState: MutableState<String>,
  @JvmField val pinState: MutableState<String>,
  @JvmField val amountState: MutableState<String>,
  @JvmField val errorState: MutableState<String>,
  @JvmField val confirmState: MutableState<Boolean>,
  @JvmField val onRefresh: () -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.item(content = TopupBannerItem.bannerItem)
    val selectedCategoryState = this.selectedCategoryState
    scope.item(content = { CurrencyPickerItem(selectedCategoryState) })
    if (!showServices) {
      scope.item(content = { LoginRequiredContent(onRetry) })
    } else {
      val brush: Brush = TopupStyles.brush
      val topupState = this.topupState
      if (topupState.value.isLoadingServices) {
        scope.item(content = { LoadingItem(this) })
      } else {
        val error = topupState.value.error
        val viewModel = this.viewModel
        // The error view replaces the rest only when there is an error and no services are loaded;
        // with services present, an error still falls through to the normal list.
        if (error != null && topupState.value.services.isEmpty()) {
          scope.item(content = { ErrorStateContent(topupState, viewModel) })
        } else {
          scope.item(content = TopupItemContent(filters, quantityState, phoneState, this.topupState, this.viewModel))
          val selectedCategory = topupState.value.selectedCategory
          // With no selected category, or one missing from groupedServices, the package list is
          // empty, so zero rows are added.
          val services = (if (selectedCategory != null) topupState.value.groupedServices[selectedCategory] else null) ?: emptyList()
          scope.item(content = { SelectPackageStepHeader.INSTANCE(this) })
          // Packages are laid out two per row; for example, five services give rows of 2, 2 and 1,
          // so items receives a count of 3.
          val rows = ArrayList(services.chunked(2))
          val rowContentType = NullResultFunction.INSTANCE
          scope.items(count = rows.size, key = null, contentType = IndexedItemMapper(0, rows, rowContentType), itemContent = { RootScreenLambda(rows, selectedCategoryState, topupState, viewModel)(this, it) })
          if (topupState.value.selectedService != null) {
            scope.item(content = { TopupFormItem(this@TopupLazyListBuilder.topupState, this@TopupLazyListBuilder.selectedCategoryState, pinState, amountState, errorState, confirmState)(this) })
          }
          scope.item(content = { OutlinedButtonItem(onRefresh)(this) })
          if (!topupState.value.recentOrders.isEmpty()) {
            scope.item(content = { RecentTopUpsSection(topupState, selectedCategoryState)(this) })
          }
          scope.item(content = { EmptyItemContent(this) })
        }
      }
    }
    return
  }
}
