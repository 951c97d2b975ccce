/*
 * Loads garage sales page by page into one StateFlow. refresh loads page one and replaces the
 * list, and loadMore asks for the page after currentPage and appends it. loadMore does nothing
 * while a load is running or once the loaded count reaches total.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GarageSaleViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _listState = MutableStateFlow(GarageSaleListUiState())
    val listState: StateFlow<GarageSaleListUiState> = _listState.asStateFlow()

    /**
     * The last page that loaded successfully. A failed page leaves it unchanged, so the next
     * loadMore asks for that same page again.
     */
    private var currentPage = 1

    fun loadGarageSales(page: Int = 1) {
        viewModelScope.launch {
            _listState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getGarageSales(page)) {
                is Result.Success -> _listState.update {
                    // The page counts as loaded only once it has loaded; later pages are appended to the already loaded list
                    currentPage = page
                    val sales = if (page > 1) it.garageSales + result.data.garageSales else result.data.garageSales
                    // Builds a fresh state, so isLoading and error go back to their defaults,
                    // false and null.
                    GarageSaleListUiState(garageSales = sales, total = result.data.total)
                }
                is Result.Error -> _listState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun refresh() {
        loadGarageSales()
    }

    fun loadMore() {
        val state = _listState.value
        // For example, with 20 loaded and a total of 20 it stops here, and with 0 loaded and a
        // total of 0 it also stops.
        if (state.isLoading || state.garageSales.size >= state.total) return
        loadGarageSales(currentPage + 1)
    }
}
