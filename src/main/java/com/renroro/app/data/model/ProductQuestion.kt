/*
 * A product question parsed from JSON; answer, both names and createdAt are nullable, and
 * helpfulCount defaults to zero.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class ProductQuestion(
    val id: Int,
    val question: String,
    val answer: String?,
    @SerializedName("asker_name") val askerName: String?,
    @SerializedName("answerer_name") val answererName: String?,
    @SerializedName("helpful_count") val helpfulCount: Int = 0,
    @SerializedName("created_at") val createdAt: String?
)
