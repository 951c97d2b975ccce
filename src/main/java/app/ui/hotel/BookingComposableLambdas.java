/*
 * Creates five shared composable lambdas once, in the static initializer, each wrapping a body
 * held elsewhere under its own fixed key with tracking turned off, so every caller of a field gets
 * the same instance.
 */
package app.ui.hotel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BookingComposableLambdas {
    public static final ComposableLambda ConfirmIconLambda;
    public static final ComposableLambda ConfirmTitleLambda;
    public static final ComposableLambda ConfirmSubtitleLambda;
    public static final ComposableLambda ConfirmButtonLambda;
    public static final ComposableLambda ConfirmFooterLambda;

    static {
        ConfirmIconLambda = ComposableLambdaKt.composableLambdaInstance(250962329, false, HotelScreenLambdaHolder.ConfirmIcon);
        ConfirmTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1701385029, false, HotelScreenLambdaHolder.ConfirmTitle);
        ConfirmSubtitleLambda = ComposableLambdaKt.composableLambdaInstance(-1417547470, false, HotelScreenLambdaHolder.ConfirmSubtitle);
        // The last two fields wrap the LoadingIndicatorLambda and FeaturedBadgeLambda singletons
        // rather than HotelScreenLambdaHolder bodies, and the wrapped body decides what renders.
        ConfirmButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1391272022, false, LoadingIndicatorLambda.INSTANCE);
        ConfirmFooterLambda = ComposableLambdaKt.composableLambdaInstance(-1886056025, false, FeaturedBadgeLambda.INSTANCE);
    }
}
