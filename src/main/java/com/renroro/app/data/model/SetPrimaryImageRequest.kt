/*
 * Request body whose imageId field Gson writes under the JSON key image_id.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SetPrimaryImageRequest(@SerializedName("image_id") val imageId: Int)
