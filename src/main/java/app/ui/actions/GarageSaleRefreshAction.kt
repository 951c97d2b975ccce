/*
 * Refreshes garage sales when kind is 0; any other kind loads more instead.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.GarageSaleViewModel

class GarageSaleRefreshAction(val viewModel: GarageSaleViewModel, val kind: Int) : () -> Unit { override fun invoke() { if (kind == 0) viewModel.refresh() else viewModel.loadMore() } }
