/*
 * Holds two Compose lambda instances that are built once when the class loads and reused
 * afterwards. Each wraps a body from ComposableBodies under a fixed integer key, and the false
 * argument marks both as untracked.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(
        -1200252613,
        false,
        ComposableBodies.primary
    );
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(
        -286843546,
        false,
        ComposableBodies.secondary
    );
}
