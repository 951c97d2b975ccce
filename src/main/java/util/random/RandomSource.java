/*
 * Base for integer draws. DELEGATE is picked once from the SDK level: a ThreadLocalRandomSource
 * below 34, otherwise a FallbackRandom, including when the level is unknown.
 */
package util.random;

import randomimpl.FallbackRandom;

import platform.VersionInfo;

public abstract class RandomSource {
    public static final BaseRandom DELEGATE;
    public static final SharedRandomSource SERIALIZABLE = new SharedRandomSource();


    public abstract int nextInt2();

    public int rollDie() {
        int next;
        int remainder;
        // Redraw when the value lies in the incomplete top block so every face is equally likely
        do {
            // Example: 2147483646 gives remainder 1, and 2147483645 overflows, so it is redrawn;
            // 2147483645 gives remainder 5 and stays.
            next = nextInt2() >>> 1;
            remainder = next % 6;
        } while ((next - remainder) + 5 < 0);
        return 1 + remainder;
    }


    static
    {
        BaseRandom baseRandom;
        Integer num = VersionInfo.sdkInt;
        if (num != null && num.intValue() < 34) {
            baseRandom = new ThreadLocalRandomSource();
        } else {
            baseRandom = new FallbackRandom();
        }
        DELEGATE = baseRandom;
    }
}
