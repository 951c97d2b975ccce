/*
 * Holds the state for a paged rental list, for one rental's detail and for an inquiry form, and
 * loads all of it from the repository inside viewModelScope. loadRentals records the last filters
 * and page so that refresh and loadMore can send them again. List results go to listState, while
 * detail and inquiry results share detailState. Each Result.Loading branch leaves the state
 * unchanged.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.data.model.PropertyInquiryRequest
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
class RentalViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _listState = MutableStateFlow(RentalListUiState())
    val listState: StateFlow<RentalListUiState> = _listState.asStateFlow()

    private val _detailState = MutableStateFlow(RentalDetailUiState())
    val detailState: StateFlow<RentalDetailUiState> = _detailState.asStateFlow()

    /**
     * This is the page of the latest request. loadMore asks for currentPage + 1, and a failed
     * later page rolls it back.
     */
    private var currentPage = 1
    private var currentQuery: String? = null
    private var currentType: String? = null
    private var currentListingType: String? = null
    private var currentDistrict: String? = null
    private var currentSort: String? = null

    fun loadRentals(
        query: String? = null,
        type: String? = null,
        listingType: String? = null,
        district: String? = null,
        sort: String? = null,
        page: Int = 1
    ) {
        // The filters are stored before the request runs, so refresh and loadMore reuse them even
        // if this request fails.
        currentQuery = query
        currentType = type
        currentListingType = listingType
        currentDistrict = district
        currentSort = sort
        currentPage = page

        viewModelScope.launch {
            // While isLoading is true, loadMore returns early, so extra page requests don't stack
            // up.
            _listState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getRentals(
                query = query,
                type = type,
                listingType = listingType,
                district = district,
                sort = sort,
                page = page
            )) {
                is Result.Success -> {
                    // Later pages are appended to the already loaded list
                    val properties = if (page > 1) {
                        // For example, 20 loaded items plus a page 2 of 20 gives 40.
                        _listState.value.properties + result.data.properties
                    } else {
                        result.data.properties
                    }
                    // This builds a new state instead of copying, so every field not passed here
                    // takes RentalListUiState's default. featured is only replaced by page 1 and
                    // is kept for later pages.
                    _listState.value = RentalListUiState(
                        properties = properties,
                        featured = if (page == 1) result.data.featured else _listState.value.featured,
                        pagination = result.data.pagination
                    )
                }
                is Result.Error -> {
                    // The page advance is undone only if no newer call has changed currentPage.
                    // For example, if page 3 fails while currentPage is still 3, it is set to 2,
                    // so the next loadMore asks for page 3 again.
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    _listState.update { it.copy(isLoading = false, error = result.message) }
                }
                is Result.Loading -> {}
            }
        }
    }

    fun refresh() {
        // No page is passed, so this starts again at page 1 with the last filters and replaces the
        // list.
        loadRentals(currentQuery, currentType, currentListingType, currentDistrict, currentSort)
    }

    fun loadMore() {
        // Nothing happens while a load runs, before any pagination has arrived, or once
        // currentPage reaches totalPages, for example on page 5 of 5.
        if (_listState.value.isLoading) return
        val pagination = _listState.value.pagination ?: return
        if (currentPage >= pagination.totalPages) return
        loadRentals(currentQuery, currentType, currentListingType, currentDistrict, currentSort, currentPage + 1)
    }

    fun loadRentalDetail(slug: String) {
        viewModelScope.launch {
            // Inquiry messages left from an earlier property are cleared along with the error.
            _detailState.update {
                it.copy(isLoading = true, error = null, inquirySuccess = null, inquiryError = null)
            }
            // On success the whole state is replaced, which also resets the inquiry fields to
            // their defaults.
            when (val result = repository.getRentalDetail(slug)) {
                is Result.Success -> _detailState.value = RentalDetailUiState(
                    property = result.data.property,
                    images = result.data.images,
                    similar = result.data.similar
                )
                is Result.Error -> _detailState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun submitInquiry(
        propertyId: Int,
        name: String,
        email: String,
        phone: String?,
        message: String,
        preferredDate: String?
    ) {
        viewModelScope.launch {
            // Only the inquiry fields change, so the loaded property and its isLoading flag stay
            // as they are.
            _detailState.update { it.copy(inquiryLoading = true, inquiryError = null, inquirySuccess = null) }
            val request = PropertyInquiryRequest(
                name = name,
                email = email,
                phone = phone,
                message = message,
                preferredDate = preferredDate
            )
            when (val result = repository.submitRentalInquiry(propertyId, request)) {
                is Result.Success -> _detailState.update {
                    it.copy(inquiryLoading = false, inquirySuccess = result.data.message)
                }
                is Result.Error -> _detailState.update {
                    it.copy(inquiryLoading = false, inquiryError = result.message)
                }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Resets both inquiry messages but leaves inquiryLoading and the property data alone.
     */
    fun clearInquiryMessages() {
        _detailState.update { it.copy(inquirySuccess = null, inquiryError = null) }
    }
}
