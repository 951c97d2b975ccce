/*
 * Runs a background check that turns the shop's unread notifications into system notifications,
 * each shown at most once. doWork returns early when signed out, calls getNotifications(1) and
 * hands a successful list to postNew. postNew reconciles the set of already-posted ids kept in
 * private shared preferences, checks that posting is allowed, creates the channel and posts each
 * new entry with a tap intent that opens MainActivity. That stored id set is the only state shared
 * between runs, and it is what stops a notification being posted twice.
 */
package com.renroro.app.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.prefs.UserPreferencesStore
import com.renroro.app.MainActivity
import com.renroro.app.R
import com.renroro.app.data.model.AppNotification
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result as ApiResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

/**
 * The periodic notification check (unique work "renroro_notification_check", scheduled by RenroroApp): when
 * signed in, asks the shop for the notifications and posts the unread ones not posted before on the
 * "renroro_notifications" channel. Succeeds; retries when the shop can't be reached.
 */
@HiltWorker
class NotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: RenroroRepository,
    private val tokenManager: UserPreferencesStore,
) : CoroutineWorker(context, params) {

    /**
     * Only a missing error code asks WorkManager to retry; a signed-out user, an answered error or
     * Loading all end the run as a success.
     */
    override suspend fun doWork(): Result {
        if (!tokenManager.isLoggedInFlow.first()) {
            return Result.success()
        }
        return when (val result = repository.getNotifications(1)) {
            is ApiResult.Success -> {
                postNew(result.data.notifications)
                Result.success()
            }
            // No answer from the shop (no network, refused, timed out): try again later
            is ApiResult.Error -> if (result.code == null) Result.retry() else Result.success()
            is ApiResult.Loading -> Result.success()
        }
    }

    /** Posts the unread notifications not posted yet, and remembers them. */
    private fun postNew(notifications: List<AppNotification>) {
        val prefs = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val posted = prefs.getStringSet(KEY_POSTED_IDS, emptySet()).orEmpty()
        // Ids no longer in the list can't come back: forget them
        val seen = notifications.map { it.id.toString() }.toSet()
        // A fresh HashSet is built because the set returned by getStringSet must not be changed in
        // place. Example: posted {1,2,3} and list ids {2,3,4} keep {2,3}.
        val remembered = posted.filterTo(HashSet()) { it in seen }
        // Read entries are never posted. With the example above and entry 4 unread, fresh is [4]
        // and remembered becomes {2,3,4}.
        val fresh = notifications.filter { !it.isRead && it.id.toString() !in posted }
        // When posting isn't allowed, fresh ids are not remembered, so a later run posts them if
        // they are still unread.
        if (fresh.isNotEmpty() && canPost()) {
            createChannel()
            for (notification in fresh) {
                post(notification)
                remembered.add(notification.id.toString())
            }
        }
        // Saved even when nothing was posted, so the pruned set is stored too.
        prefs.edit().putStringSet(KEY_POSTED_IDS, remembered).apply()
    }

    /** Notifications are allowed (Android 13 and later ask for POST_NOTIFICATIONS; MainActivity requests it). */
    private fun canPost(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
    }

    private fun createChannel() {
        // Creating a channel whose id already exists adds no second channel, so calling this on
        // every run that posts is harmless.
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName("Notifications")
            .setDescription("Orders, payments and other news from the shop")
            .build()
        NotificationManagerCompat.from(applicationContext).createNotificationChannel(channel)
    }

    /**
     * The lint check is suppressed because post is only reached after canPost returned true.
     */
    @SuppressLint("MissingPermission")
    private fun post(notification: AppNotification) {
        val context = applicationContext
        val open = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The notification id is the request code, so each notification gets its own PendingIntent
        // instead of sharing one.
        val contentIntent = PendingIntent.getActivity(
            context, notification.id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val text = notification.message.orEmpty()
        val built = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(notification.title ?: "Renroro")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The tag and id together identify the notification, so posting the same id again replaces
        // the earlier one.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_TAG, notification.id, built)
    }

    companion object {
        const val WORK_NAME = "renroro_notification_check"
        const val CHANNEL_ID = "renroro_notifications"
        const val NOTIFICATION_TAG = "renroro_notification"
        /**
         * Same string as CHANNEL_ID, but preference files and channel ids don't collide.
         */
        const val PREFS_NAME = "renroro_notifications"
        const val KEY_POSTED_IDS = "posted_ids"
    }
}
