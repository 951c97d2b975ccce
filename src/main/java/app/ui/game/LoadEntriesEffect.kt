/*
 * Preloads bitmaps one at a time on the IO dispatcher: first a character image per preload name
 * into the image map, then every variant of each name into the color map, which Compose readers
 * observe as entries arrive.
 */
package app.ui.game

import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEntriesEffect(image: SnapshotStateMap<String, Bitmap>, color: SnapshotStateMap<String, Bitmap>) {
    for (entry in preloadNames) {
        withContext(Dispatchers.IO) {
            LoadCharacterImage(entry, image)
        }
    }
    // Every name is loaded once per variant.
    for (entry in preloadNames) {
        for ((key, value) in preloadVariants) {
            withContext(Dispatchers.IO) {
                preloadVariant(entry, value, color, key)
            }
        }
    }
}
