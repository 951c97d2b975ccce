/*
 * Downloads a character's front idle image from the game asset base URL, decodes it, and stores it
 * in the shared Compose cache under the character's name.
 */
package app.ui.game

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Load character front image
 */
internal suspend fun LoadCharacterImage(
    characterName: String,
    imageCache: SnapshotStateMap<String, Bitmap>
) {
    try {
        // Returns without work if gameAssetsUrl() is null. The relative path is resolved against
        // that base.
        val url = URL(gameAssetsUrl() ?: return, "$characterName/Front%20-%20Idle.png")
        val connection = url.openConnection()
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        val bitmap = BitmapFactory.decodeStream(connection.inputStream)
        if (bitmap != null) {
            // Only the cache write moves to the main dispatcher; the download runs on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                imageCache[characterName] = bitmap
            }
        }
    } catch (e: Exception) {
        // Loading failed; the image stays missing from the cache
    }
}
