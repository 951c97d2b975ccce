package app.di

import android.content.Context
import coil.disk.DiskCache

/** Makes the image loader's disk cache: image_cache in the app's cache folder, up to 2 % of the disk. */
class ImageDiskCache(private val context: Context) : () -> DiskCache {
    override fun invoke(): DiskCache =
        DiskCache.Builder()
            .directory(context.cacheDir.resolve("image_cache"))
            .maxSizePercent(0.02)
            .build()
}
