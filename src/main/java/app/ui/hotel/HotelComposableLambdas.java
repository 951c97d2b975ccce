/*
 * Builds two shared composable lambdas once when the class loads. One wraps CheckIconLambda and
 * the other wraps ViewBookingsButtonContent, each under a fixed key with tracking turned off.
 */
package app.ui.hotel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HotelComposableLambdas {
    public static final ComposableLambda BookingHeaderLambda;
    public static final ComposableLambda BookingFooterLambda;

    static {
        BookingHeaderLambda = ComposableLambdaKt.composableLambdaInstance(2102566561, false, CheckIconLambda.INSTANCE);
        BookingFooterLambda = ComposableLambdaKt.composableLambdaInstance(1066180937, false, ViewBookingsButtonContent.INSTANCE);
    }
}
