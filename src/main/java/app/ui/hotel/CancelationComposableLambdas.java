/*
 * Holds one shared composable lambda, created once when the class loads, that wraps
 * MyBookingsLoadingItem under a fixed key with tracking off.
 */
package app.ui.hotel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CancelationComposableLambdas {
    public static final ComposableLambda CancelationNoticeLambda;

    static {
        CancelationNoticeLambda = ComposableLambdaKt.composableLambdaInstance(1155100036, false, MyBookingsLoadingItem.INSTANCE);
    }
}
