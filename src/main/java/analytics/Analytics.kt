package analytics

import android.util.Log
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.currentCoroutineContext

/**
 * The app's usage analytics: a visitor id kept across launches and a session id per app start (both set by
 * MainActivity), and a queue of the events tracked in the session (app_open, page_view per route, product_view).
 * The session task hands the queued events on in batches while the session lasts. The shop API the app talks to
 * has no analytics endpoint, so a batch goes to [sink], which writes it to the log unless replaced.
 */
object Analytics {

    /** One tracked event, stamped with the visitor, the session and the time it was tracked. */
    data class Event(
        val name: String,
        val properties: Map<String, String>,
        val visitorId: String?,
        val sessionId: String?,
        val timestamp: Long,
    )

    /** How often the session task sends the queued events. */
    const val FLUSH_INTERVAL_MS = 30_000L

    /** The most events kept waiting; the oldest go first when more are tracked. */
    const val MAX_QUEUED = 500

    @Volatile
    var initialized = false

    @Volatile
    var visitorId: String? = null

    @Volatile
    var sessionId: String? = null

    var sessionJob: Job? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Events tracked and not yet sent, oldest first. */
    @JvmField
    val queue = ConcurrentLinkedQueue<Event>()

    /** Where a batch of events goes; logs it by default. */
    @Volatile
    var sink: (List<Event>) -> Unit = { batch ->
        for (event in batch) {
            Log.d("Analytics", "${event.name} ${event.properties} visitor=${event.visitorId} session=${event.sessionId}")
        }
    }

    /** Queues an event of the current visitor and session. */
    fun track(name: String, properties: Map<String, String> = emptyMap()) {
        queue.add(Event(name, properties.toMap(), visitorId, sessionId, System.currentTimeMillis()))
        while (queue.size > MAX_QUEUED) {
            queue.poll()
        }
    }

    /** Sends the queued events every [FLUSH_INTERVAL_MS] while the session lasts, and what is left when it ends. */
    suspend fun sessionTask() {
        try {
            while (currentCoroutineContext().isActive) {
                delay(FLUSH_INTERVAL_MS)
                flush()
            }
        } finally {
            flush()
        }
    }

    /** Takes every queued event and hands them to [sink] as one batch; returns how many were sent. */
    fun flush(): Int {
        val batch = ArrayList<Event>()
        while (true) {
            batch.add(queue.poll() ?: break)
        }
        if (batch.isNotEmpty()) {
            try {
                sink(batch)
            } catch (e: Exception) {
                Log.w("Analytics", "Sending ${batch.size} events failed", e)
            }
        }
        return batch.size
    }
}
