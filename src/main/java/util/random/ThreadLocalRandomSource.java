/*
 * BaseRandom whose Random is fetched from a ThreadLocalValue on each call, after a non-null check
 * on what get returns.
 */
package util.random;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;

import java.util.Random;

import threading.ThreadLocalValue;

public final class ThreadLocalRandomSource extends BaseRandom {
    public final ThreadLocalValue threadLocal = new ThreadLocalValue(1);

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        o4_2.o(obj, "get(...)");
        return (Random) obj;
    }
}
