/*
 * Runs the worker's doWork once, passing its result to worker.j.j or any Throwable to worker.j.k.
 */
package app.work

import androidx.work.CoroutineWorker

class DoWorkCoroutine(
    val worker: CoroutineWorker
) {
    suspend fun run(){
        try {
            val workResult = worker.doWork()
            worker.j.j(workResult)
        } catch (t: Throwable) {
            worker.j.k(t)
        }
    }
}
