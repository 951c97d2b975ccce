/*
 * Repository outcome: Success holds data, Error holds a message and an optional code, and Loading
 * holds nothing.
 */
package com.renroro.app.data.repository

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val message: String, val code: Int? = null) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
