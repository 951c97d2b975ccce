package state

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.LogWriter
import tracking.TrackerLog

/**
 * Registers a [StateListener] on the holder of [repository] while the producer scope is open.
 * The first listener reads the initial state and starts the holder's tracking.
 */
class StateCollector(
    private val repository: ContactButtonIcons
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = StateListener(repository, scope)
        val holder = repository.holder
        // Holding holder.lock makes adding the listener, the first-listener setup and the initial
        // callback one step, so no collector sees state before it is read.
        synchronized(holder.lock) {
            if (holder.listeners.add(listener)) {
                if (holder.listeners.size == 1) {
                    holder.state = holder.readState()
                    LogWriter.get().log(TrackerLog.tag, "${holder.javaClass.simpleName}: initial state = ${holder.state}")
                    holder.startTracking()
                }
                // Every newly added listener receives the current state at once. A duplicate add
                // returns false and gets nothing.
                listener.onStateChanged(holder.state)
            }
        }
        // Suspends until the channel closes or the scope is cancelled, then unregisters this
        // listener.
        scope.awaitClose { repository.holder.removeListener(listener) }
    }
}
