/*
 * Keeps the news screen's state. loadNews fetches all three region lists in one request.
 * selectRegion records the choice and, for a single region, refetches only that region's list into
 * its slot. Both calls share one isLoading flag and one error field.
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
class NewsViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(NewsUiState())
    val uiState: StateFlow<NewsUiState> = _uiState.asStateFlow()

    fun loadNews() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getNews()) {
                is Result.Success -> _uiState.update {
                    it.copy(isLoading = false, brunei = result.data.brunei, regional = result.data.regional, world = result.data.world)
                }
                is Result.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    // "all" shows the three lists loadNews fetched; a single region is fetched on its own
    fun selectRegion(region: String) {
        // The selection changes at once, before any fetch, so the screen switches even if the
        // request later fails.
        _uiState.update { it.copy(selectedRegion = region) }
        // Returning here leaves isLoading and error as they were.
        if (region == "all") return
        viewModelScope.launch {
            // A failure keeps that region's old list and adds the error message.
            _uiState.update { it.copy(isLoading = true, error = null) }
            // Only the chosen region's list is replaced. The other two keep whatever loadNews or
            // an earlier selection stored.
            when (val result = repository.getNewsByRegion(region)) {
                is Result.Success -> _uiState.update {
                    val articles = result.data.articles
                    // Any region other than "brunei" or "regional" stores its articles in world.
                    when (region) {
                        "brunei" -> it.copy(isLoading = false, brunei = articles)
                        "regional" -> it.copy(isLoading = false, regional = articles)
                        else -> it.copy(isLoading = false, world = articles)
                    }
                }
                is Result.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }
}
