/*
 * Adapts a Random supplied by a subclass into RandomSource's integer draws.
 */
package util.random;

import java.util.Random;

public abstract class BaseRandom extends RandomSource {

    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

}
