/*
 * Sends every draw to RandomSource.DELEGATE when it is called, so each instance uses the delegate
 * picked for the SDK level.
 */
package util.random;

import java.io.Serializable;

public final class SharedRandomSource extends RandomSource implements Serializable {

    @Override
    public final int nextInt2() {
        return RandomSource.DELEGATE.nextInt2();
    }

    public final int nextBounded(int i) {
        // Result lies in [0, i); Random throws IllegalArgumentException when i is not positive.
        return RandomSource.DELEGATE.getRandom().nextInt(i);
    }

    @Override
    public final int rollDie() {
        throw null;
    }
}
