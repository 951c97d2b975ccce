/*
 * Application class that wires app-wide services. WorkManager gets its configuration from
 * getWorkManagerConfiguration, which passes on the injected workerFactory. Coil asks
 * newImageLoader for a loader with the app's own memory and disk caches. onCreate puts a
 * crash-logging handler in front of any earlier default handler, then enqueues one unique periodic
 * notification worker. workerFactory must be set before WorkManager asks for its configuration,
 * which WorkManager.getInstance in onCreate can trigger; otherwise getWorkerFactory throws.
 */
package com.renroro.app;

import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di.BaseHiltApplication;
import app.di.ImageDiskCache;
import app.di.ImageMemoryCache;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import com.renroro.app.notification.NotificationWorker;

import dagger.hilt.android.HiltAndroidApp;

import androidx.work.WorkerFactory;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@HiltAndroidApp
@StabilityInferred(parameters = 0)
public final class RenroroApp extends BaseHiltApplication implements ImageLoaderFactory, Configuration.Provider {
    public static final int $stable = 8;

    /**
     * Stays null until it is assigned directly or through setWorkerFactory.
     */
    public WorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder configBuilder = new Configuration.Builder();
        WorkerFactory workerFactory = getWorkerFactory();
        configBuilder.setWorkerFactory(workerFactory);
        return configBuilder.build();
    }

    /**
     * Returns the assigned factory, or throws UninitializedPropertyAccessException if none is set
     * yet, the same as reading an unset Kotlin lateinit property.
     */
    public final WorkerFactory getWorkerFactory() {
        WorkerFactory workerFactory = this.workerFactory;
        if (workerFactory != null) {
            return workerFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        throw null;
    }

    @Override
    public ImageLoader newImageLoader() {
        // Crossfade lasts 150 ms. respectCacheHeaders(false) lets the disk cache keep responses
        // whatever their HTTP cache headers say.
        return new ImageLoader.Builder(this).memoryCache(new ImageMemoryCache(this)).diskCache(new ImageDiskCache(this)).crossfade(150).respectCacheHeaders(false).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before it is replaced, so the new handler can still pass crashes to whatever
        // handler was installed before.
        final Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        final RenroroApp app = this;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {

            // Any exception while logging or writing the file is swallowed, so the crash still
            // reaches the original handler below.
            try {
                StringWriter sw = new StringWriter();
                throwable.printStackTrace(new PrintWriter(sw));
                String stackTrace = sw.toString();
                Log.e("RenroroApp", "FATAL CRASH: " + stackTrace);

                // Uses app-specific external storage and falls back to internal files when that is
                // null. writeText replaces the file, so only the latest crash is kept.
                File logDir = app.getExternalFilesDir(null);
                File logFile = new File(logDir != null ? logDir : app.getFilesDir(), "crash_log.txt");
                FilesKt.writeText(logFile, System.currentTimeMillis() + "\n" + stackTrace, Charsets.UTF_8);
            } catch (Exception ignored) {}

            // Hand the crash on to the previously installed handler
            if (originalHandler != null) {
                originalHandler.uncaughtException(thread, throwable);
            }
        });

        // Schedule the periodic notification check
        // every 15 minutes (the shortest period WorkManager allows), first after a minute, on a connected network
        Set tags = CollectionsKt.toSet(new LinkedHashSet());
        // Only a connected network is required; the four boolean requirements are all false.
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, tags);
        TimeUnit intervalUnit = TimeUnit.MINUTES;
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NotificationWorker.class, 15, intervalUnit);
        builder.setConstraints(constraints);
        // Counted in intervalUnit, so this is one minute, not one millisecond.
        long initialMs = 1;
        builder.setInitialDelay(initialMs, intervalUnit);
        PeriodicWorkRequest request = builder.build();
        WorkManager inst = WorkManager.getInstance(this);
        // A check already scheduled is kept
        inst.enqueueUniquePeriodicWork("renroro_notification_check", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public final void setWorkerFactory(WorkerFactory workerFactory) {
        Intrinsics.checkNotNullParameter(workerFactory, "<set-?>");
        this.workerFactory = workerFactory;
    }
}
