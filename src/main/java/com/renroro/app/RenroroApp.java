package com.renroro.app;

import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di.BaseHiltApplication;
import app.di.ImageDiskCache;
import app.di.ImageMemoryCache;
import app.work.ConfigBuilder;
import app.work.ConfigurationProvider;
import app.work.ContactActionLambda;
import app.work.PeriodicWorkRequestBuilder;
import app.work.RecentOrderCardLambda;
import app.work.WorkConfiguration;
import app.work.WorkConstraints;
import app.work.WorkLogger;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import com.renroro.app.notification.NotificationWorker;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2;

import dagger.hilt.android.HiltAndroidApp;

import workers.WorkerFactory;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import workdata.CardShapeContent;

import listutil.ListUtils;

import scheduling.IdentityMapper;
import scheduling.WorkManagerInstance;

@HiltAndroidApp
@StabilityInferred(parameters = 0)
public final class RenroroApp extends BaseHiltApplication implements ImageLoaderFactory, ConfigurationProvider {
    public static final int $stable = 8;

    public WorkerFactory workerFactory;

    @Override
    public WorkConfiguration getWorkManagerConfiguration() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        WorkerFactory workerFactory = getWorkerFactory();
        configBuilder.workerFactory = workerFactory;
        return new WorkConfiguration(configBuilder);
    }

    public final WorkerFactory getWorkerFactory() {
        WorkerFactory workerFactory = this.workerFactory;
        if (workerFactory != null) {
            return workerFactory;
        }
        o4_2.g0("workerFactory");
        throw null;
    }

    @Override
    public ImageLoader newImageLoader() {
        return new ImageLoader.Builder(this).memoryCache(new ImageMemoryCache(this)).diskCache(new ImageDiskCache(this)).crossfade(150).respectCacheHeaders(false).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        final RenroroApp app = this;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {

            o4_2.q(app, "this$0");
            try {
                StringWriter sw = new StringWriter();
                throwable.printStackTrace(new PrintWriter(sw));
                String stackTrace = sw.toString();
                Log.e("RenroroApp", "FATAL CRASH: " + stackTrace);

                File logDir = app.getExternalFilesDir(null);
                File logFile = new File(logDir != null ? logDir : app.getFilesDir(), "crash_log.txt");
                q4_2.F0(logFile, System.currentTimeMillis() + "\n" + stackTrace);
            } catch (Exception ignored) {}

            // Hand the crash on to the previously installed handler
            if (originalHandler != null) {
                originalHandler.uncaughtException(thread, throwable);
            }
        });

        // Schedule the periodic notification check
        Set tags = ListUtils.toSet(new LinkedHashSet());
        WorkConstraints constraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, tags);
        TimeUnit intervalUnit = TimeUnit.MINUTES;
        o4_2.q(intervalUnit, "repeatIntervalTimeUnit");
        RecentOrderCardLambda builder = new PeriodicWorkRequestBuilder(NotificationWorker.class);
        CardShapeContent workSpec = builder.workSpec;
        long millis2 = intervalUnit.toMillis(15);
        workSpec.getClass();
        String str = CardShapeContent.TAG;
        if (millis2 < 900000) {
            WorkLogger.get().warning(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long periodMs = q4_2.p(millis2, 900000);
        long flexMs = q4_2.p(millis2, 900000);
        if (periodMs < 900000) {
            WorkLogger.get().warning(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = q4_2.p(periodMs, 900000);
        if (flexMs < 300000) {
            WorkLogger.get().warning(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flexMs > workSpec.intervalDuration) {
            WorkLogger.get().warning(str, "Flex duration greater than interval duration; Changed to " + periodMs);
        }
        workSpec.flexDuration = q4_2.u(flexMs, 300000, workSpec.intervalDuration);
        workSpec = builder.workSpec;
        workSpec.constraints = constraints;
        long initialMs = 1;
        workSpec.initialDelay = intervalUnit.toMillis(initialMs);
        long nowMs = System.currentTimeMillis();
        if (Long.MAX_VALUE - nowMs <= builder.workSpec.initialDelay) {
            String message = "The given initial delay is too large and will cause an overflow!".toString();
            throw new IllegalArgumentException(message);
        }
        ContactActionLambda request = (ContactActionLambda) builder.build();
        WorkManagerInstance inst = WorkManagerInstance.getInstance(this);
        inst.getClass();
        new IdentityMapper(inst, "renroro_notification_check", 2, Collections.singletonList(request)).enqueue();
    }

    public final void setWorkerFactory(WorkerFactory workerFactory) {
        o4_2.q(workerFactory, "<set-?>");
        this.workerFactory = workerFactory;
    }
}
