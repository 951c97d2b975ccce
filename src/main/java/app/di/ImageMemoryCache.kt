package app.di

import android.content.Context
import coil.memory.MemoryCache

/** Makes the image loader's memory cache: a quarter of the app's memory. */
class ImageMemoryCache(private val context: Context) : () -> MemoryCache {
    override fun invoke(): MemoryCache =
        MemoryCache.Builder(context)
            .maxSizePercent(0.25)
            .build()
}
