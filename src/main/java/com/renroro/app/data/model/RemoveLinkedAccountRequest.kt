/*
 * Request body naming the linked account to remove, sent as link_id.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class RemoveLinkedAccountRequest(
    @SerializedName("link_id") val linkId: Int
)
