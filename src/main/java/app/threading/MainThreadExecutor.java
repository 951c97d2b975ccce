/*
 * Runs each command by posting it to a handler on the main looper, so execute returns at once and
 * the command runs later on the main thread.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import v4.LooperHandler;

public final class MainThreadExecutor implements Executor {

    public final int kind;
    public final LooperHandler handler;

    public MainThreadExecutor() {
        // This constructor always sets kind to 1, so execute takes the default branch.
        kind = 1;
        handler = new LooperHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        Handler h = handler;
        // Every kind posts the command to the main-looper handler.
        switch (kind) {
            case 0:
                h.post(command);
                return;
            default:
                h.post(command);
                return;
        }
    }
}
