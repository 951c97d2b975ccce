package app.ui.game

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEntriesEffect(image: SnapshotStateMap<String, Any>, color: SnapshotStateMap<String, Any>) {
    for (entry in preloadNames) {
        withContext(Dispatchers.IO) {
            preloadImage(entry, image)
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
