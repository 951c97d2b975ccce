/*
 * Loads the home screen and publishes it as a StateFlow of HomeUiState, starting a load when the
 * view model is created and again on each refresh. A load fetches the home payload, banners and
 * news concurrently, then builds the state from the home payload or, if that call failed, records
 * the error.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        loadHome()
    }

    fun loadHome() {
        viewModelScope.launch {
            // A first load, with no featured products yet, sets isLoading; later loads keep the
            // old content and set isRefreshing instead.
            _uiState.update { it.copy(isLoading = it.featured.isEmpty(), isRefreshing = it.featured.isNotEmpty()) }

            // The three requests start together, and the state only changes after all three have
            // been awaited.
            val homeDeferred = async { repository.getHome() }
            val bannersDeferred = async { repository.getBanners() }
            val newsDeferred = async { repository.getNews() }

            val homeResult = homeDeferred.await()
            val bannersResult = bannersDeferred.await()
            val newsResult = newsDeferred.await()

            when (homeResult) {
                is Result.Success -> {
                    val data = homeResult.data
                    // If the banners call fails, the banners carried in the home payload are used
                    // instead.
                    val banners = if (bannersResult is Result.Success) {
                        bannersResult.data.banners
                    } else data.banners
                    // News is brunei, then regional, then world, cut to six: with 4, 3 and 5
                    // items, all 4 brunei and the first 2 regional are kept.
                    val news = if (newsResult is Result.Success) {
                        (newsResult.data.brunei + newsResult.data.regional + newsResult.data.world).take(6)
                    } else data.news
                    // Building a fresh state resets both flags to false and clears any earlier
                    // error.
                    _uiState.value = HomeUiState(
                        featured = data.featured,
                        latest = data.latest,
                        trending = data.trending,
                        categories = data.categories,
                        popularTags = data.popularTags,
                        auctions = data.auctions,
                        stats = data.stats,
                        banners = banners,
                        news = news
                    )
                }
                is Result.Error -> {
                    // On failure the previous content stays visible; only the flags and the error
                    // change.
                    _uiState.update {
                        it.copy(isLoading = false, isRefreshing = false, error = homeResult.message)
                    }
                }
                else -> {}
            }
        }
    }

    fun refresh() = loadHome()
}
