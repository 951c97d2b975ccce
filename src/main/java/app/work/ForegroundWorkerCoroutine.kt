package app.work

import androidx.work.CoroutineWorker

/**
 * Pairs the worker with the completer whose future receives the foreground info.
 */
class ForegroundWorkerCoroutine(
    val completer: CompleterHolder,
    val worker: CoroutineWorker,
) {
    suspend fun run() {
        // Foreground info is not implemented, so this always throws.
        val foregroundInfo: Any = throw IllegalStateException("Not implemented")
        completer.future.j(foregroundInfo)
    }
}
