/*
 * Checks the periodic notification work from two sides. Launching the app must leave one enqueued
 * unique periodic request with a set interval, delay and network constraint. Running the worker
 * directly must post unread notifications once, post nothing when signed out or without
 * permission, and ask for a retry when the server is down. runCheck builds WorkerParameters by
 * hand and gets the worker from the app's configured factory, so it has the same dependencies
 * WorkManager would give it; posted reads tags and titles back from the active notifications.
 */
package com.renroro.app.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.renroro.app.AppHarness
import com.renroro.app.RenroroApp
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The periodic notification check: RenroroApp schedules it; the worker, made by the app's own HiltWorkerFactory
 * (the one WorkManager is configured with), posts the buyer's unread notifications from the stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationCheckTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)
    private val context = ApplicationProvider.getApplicationContext<RenroroApp>()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @After fun stop() = app.stop()

    /** Runs the check once, as WorkManager would: the worker comes from the app's configured factory. */
    private fun runCheck(): ListenableWorker.Result {
        // One thread serves as both the worker's executor and its task executor; it is shut down
        // once doWork returns.
        val executor = Executors.newSingleThreadExecutor()
        val factory = context.workManagerConfiguration.workerFactory
        // The progress and foreground updaters throw, so a worker that tried to report progress or
        // go to the foreground would fail the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = factory.createWorker(context, NotificationWorker::class.java.name, params) as NotificationWorker
        // doWork is called inside runBlocking on the test thread instead of being scheduled by
        // WorkManager.
        return runBlocking { worker.doWork() }.also { executor.shutdown() }
    }

    private fun posted() = manager.activeNotifications.map {
        it.tag to it.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    }

    @Test fun startingTheAppEnqueuesThePeriodicCheck() {
        app.launch()
        // get waits up to ten seconds for the query, and exactly one entry is expected under the
        // unique name.
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("renroro_notification_check").get(10, TimeUnit.SECONDS)
        assertEquals(1, infos.size)
        val info = infos[0]
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(TimeUnit.MINUTES.toMillis(15), info.periodicityInfo?.repeatIntervalMillis)
        // The first run comes one minute after enqueueing and then every fifteen minutes, which is
        // also WorkManager's smallest periodic interval.
        assertEquals(TimeUnit.MINUTES.toMillis(1), info.initialDelayMillis)
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
    }

    @Test fun theCheckPostsTheUnreadNotificationsOnce() {
        app.signIn()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the buyer has read the welcome note: only the delivered order is news
        val welcome = app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }
            .notifications.first { it.title == "Welcome to Renroro" }
        runBlocking { app.repo.markNotificationRead(welcome.id, false) }
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertEquals(listOf("renroro_notification" to "Order delivered"), posted())
        manager.cancelAll()
        // The notification is still unread on the server, yet the second run posts nothing, so the
        // worker keeps track of what it has already posted.
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertEquals(emptyList<Any>(), posted())
    }

    @Test fun nothingIsPostedSignedOutOrWithoutPermissionAndAnUnreachableShopRetries() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // There is no signIn yet, so with an empty store the check still succeeds but posts
        // nothing.
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertEquals(emptyList<Any>(), posted())
        // signed in without the permission: nothing posted, and nothing lost once it is given
        app.signIn()
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertEquals(emptyList<Any>(), posted())
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runCheck()
        // Compared as a set of titles, so the order of posting does not matter.
        assertEquals(setOf("Welcome to Renroro", "Order delivered"), posted().map { it.second }.toSet())
        app.server.stop()
        // With the server stopped the check returns retry rather than failure, leaving WorkManager
        // to run it again later.
        assertEquals(ListenableWorker.Result.retry(), runCheck())
    }
}
