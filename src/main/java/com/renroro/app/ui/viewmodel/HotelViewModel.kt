/*
 * A Hilt-injected view model that fetches hotel lists, hotel details, bookings and reviews through
 * the repository. It exposes each screen's state as a read-only StateFlow backed by a private
 * mutable one. Each fetching or submitting method launches a coroutine in viewModelScope and first
 * sets its loading flag. It then writes the repository's Success data or Error message into that
 * state and ignores Loading results. The last list filters and page are kept so that loadMore and
 * refresh can repeat the last search. The detail state is shared by detail loading, booking and
 * reviewing, each with its own loading and message fields, which the clear methods reset.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renroro.app.data.model.HotelBookRequest
import com.renroro.app.data.model.HotelReviewRequest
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
class HotelViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _listState = MutableStateFlow(HotelListUiState())
    val listState: StateFlow<HotelListUiState> = _listState.asStateFlow()

    private val _detailState = MutableStateFlow(HotelDetailUiState())
    val detailState: StateFlow<HotelDetailUiState> = _detailState.asStateFlow()

    private val _bookingDetailState = MutableStateFlow(BookingDetailUiState())
    val bookingDetailState: StateFlow<BookingDetailUiState> = _bookingDetailState.asStateFlow()

    private val _myBookingsState = MutableStateFlow(MyBookingsUiState())
    val myBookingsState: StateFlow<MyBookingsUiState> = _myBookingsState.asStateFlow()

    /**
     * Filters from the last loadHotels call, reused by loadMore and refresh so that paging and
     * reloading keep the same search.
     */
    private var currentQuery: String? = null
    private var currentType: String? = null
    private var currentStarRating: Int? = null
    private var currentDistrict: String? = null
    private var currentSort: String? = null
    /**
     * Page last requested, not necessarily loaded; the error branch can roll it back.
     */
    private var currentPage = 1

    fun loadHotels(
        query: String? = null,
        type: String? = null,
        starRating: Int? = null,
        district: String? = null,
        sort: String? = null,
        page: Int = 1
    ) {
        currentQuery = query
        currentType = type
        currentStarRating = starRating
        currentDistrict = district
        currentSort = sort
        currentPage = page

        viewModelScope.launch {
            // On success the state is rebuilt rather than copied, so every field not passed,
            // including isLoading and error, takes its constructor default.
            _listState.update { it.copy(isLoading = true, error = null) }

            when (val result = repository.getHotels(query, type, starRating, district, sort, page)) {
                is Result.Success -> {
                    val data = result.data
                    // Later pages are appended to the hotels already shown
                    val combined = if (page > 1) {
                        // For example, with 10 hotels shown and page 2 returning 10, the list
                        // becomes 20.
                        _listState.value.hotels + data.hotels
                    } else {
                        data.hotels
                    }
                    // Featured hotels come only from page 1; later pages keep the ones already
                    // shown.
                    _listState.value = HotelListUiState(
                        hotels = combined,
                        featured = if (page == 1) data.featured else _listState.value.featured,
                        pagination = data.pagination
                    )
                }
                is Result.Error -> {
                    // When a later page fails, currentPage steps back so the next loadMore asks
                    // for that page again: page 3 fails, currentPage becomes 2, loadMore retries
                    // 3. The equality check skips the rollback if a newer loadHotels call has
                    // already changed currentPage.
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    _listState.update { it.copy(isLoading = false, error = result.message) }
                }
                is Result.Loading -> { }
            }
        }
    }

    fun loadMore() {
        // Skipped while a request is marked loading, so the same next page is not requested twice.
        if (_listState.value.isLoading) return
        // Without pagination, nothing has loaded successfully yet, so there is nothing to page.
        val pagination = _listState.value.pagination ?: return
        // For example, with totalPages 5, currentPage 5 stops here, while currentPage 4 loads page
        // 5.
        if (currentPage >= pagination.totalPages) return
        loadHotels(currentQuery, currentType, currentStarRating, currentDistrict, currentSort, currentPage + 1)
    }

    fun refresh() {
        // Page is left at its default of 1, so the list and featured hotels are replaced rather
        // than appended.
        loadHotels(currentQuery, currentType, currentStarRating, currentDistrict, currentSort)
    }

    fun loadHotelDetail(slug: String) {
        viewModelScope.launch {
            // Old booking messages are cleared as well, so a result from an earlier booking does
            // not show on this load.
            _detailState.update { it.copy(
                isLoading = true, error = null,
                bookingSuccess = null, bookingError = null
            )}

            when (val result = repository.getHotelDetail(slug)) {
                is Result.Success -> {
                    val data = result.data
                    // Rebuilt rather than copied, so the booking number and review fields also
                    // return to constructor defaults.
                    _detailState.value = HotelDetailUiState(
                        hotel = data.hotel,
                        images = data.images,
                        rooms = data.rooms,
                        reviews = data.reviews,
                        similar = data.similar
                    )
                }
                is Result.Error -> {
                    _detailState.update { it.copy(isLoading = false, error = result.message) }
                }
                is Result.Loading -> { }
            }
        }
    }

    fun bookHotel(
        slug: String,
        roomId: Int,
        checkIn: String,
        checkOut: String,
        guestName: String,
        guestEmail: String,
        guestPhone: String?,
        guestsCount: Int,
        specialRequests: String?
    ) {
        viewModelScope.launch {
            // bookingNumber is not reset here; it keeps an earlier value until a new success or
            // clearBookingMessages.
            _detailState.update { it.copy(bookingLoading = true, bookingSuccess = null, bookingError = null) }

            // The arguments are positional, so their order must match the HotelBookRequest
            // constructor.
            val body = HotelBookRequest(
                roomId,
                checkIn,
                checkOut,
                guestName,
                guestEmail,
                guestPhone,
                guestsCount,
                specialRequests
            )

            when (val result = repository.bookHotel(slug, body)) {
                is Result.Success -> {
                    _detailState.update { it.copy(
                        bookingLoading = false,
                        bookingSuccess = result.data.message,
                        bookingNumber = result.data.bookingNumber
                    )}
                }
                is Result.Error -> {
                    _detailState.update { it.copy(bookingLoading = false, bookingError = result.message) }
                }
                is Result.Loading -> { }
            }
        }
    }

    fun submitReview(slug: String, rating: Int, title: String?, comment: String?) {
        viewModelScope.launch {
            // Review fields are separate from booking fields, so both outcomes can be held at
            // once.
            _detailState.update { it.copy(reviewLoading = true, reviewSuccess = null, reviewError = null) }

            when (val result = repository.submitHotelReview(slug, HotelReviewRequest(rating, title, comment))) {
                is Result.Success -> {
                    _detailState.update { it.copy(reviewLoading = false, reviewSuccess = result.data.message) }
                }
                is Result.Error -> {
                    _detailState.update { it.copy(reviewLoading = false, reviewError = result.message) }
                }
                is Result.Loading -> { }
            }
        }
    }

    fun loadBookingDetail(bookingNumber: String) {
        viewModelScope.launch {
            _bookingDetailState.update { it.copy(isLoading = true, error = null) }

            when (val result = repository.getHotelBookingDetail(bookingNumber)) {
                is Result.Success -> {
                    // A fresh state replaces the previous booking and clears loading and error to
                    // their defaults.
                    _bookingDetailState.value = BookingDetailUiState(booking = result.data.booking)
                }
                is Result.Error -> {
                    _bookingDetailState.update { it.copy(isLoading = false, error = result.message) }
                }
                is Result.Loading -> { }
            }
        }
    }

    /**
     * Unlike loadHotels, each page replaces the list instead of appending, and the status filter
     * is not remembered for later calls.
     */
    fun loadMyBookings(status: String? = null, page: Int = 1) {
        viewModelScope.launch {
            _myBookingsState.update { it.copy(isLoading = true, error = null) }

            when (val result = repository.getMyBookings(status, page)) {
                is Result.Success -> {
                    _myBookingsState.value = MyBookingsUiState(
                        bookings = result.data.bookings,
                        pagination = result.data.pagination
                    )
                }
                is Result.Error -> {
                    _myBookingsState.update { it.copy(isLoading = false, error = result.message) }
                }
                is Result.Loading -> { }
            }
        }
    }

    /**
     * Resets the whole booking outcome, including the booking number, while leaving the loaded
     * hotel data untouched.
     */
    fun clearBookingMessages() {
        _detailState.update { it.copy(bookingSuccess = null, bookingNumber = null, bookingError = null) }
    }

    /**
     * Resets only the review outcome, leaving booking messages and hotel data as they are.
     */
    fun clearReviewMessages() {
        _detailState.update { it.copy(reviewSuccess = null, reviewError = null) }
    }
}
