/*
 * Builds thirteen shared composable lambdas once in the static initializer. Each wraps a body from
 * HotelSummaryContent, ButtonLabelLambdas, AddIconLambda or HotelScreenLambdaHolder under its own
 * fixed key with tracking off. Callers reuse these instances rather than building a lambda in each
 * composition.
 */
package app.ui.hotel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HotelScreenComposableLambdas {
    public static final ComposableLambda SummaryLambda;
    public static final ComposableLambda PriceLineLambda;
    public static final ComposableLambda GuestInfoLambda;
    public static final ComposableLambda DateRangeLambda;
    public static final ComposableLambda RoomTypeLambda;
    public static final ComposableLambda AmenitiesLambda;
    public static final ComposableLambda PolicyLambda;
    public static final ComposableLambda ActionButtonLambda;
    public static final ComposableLambda ReviewLambda;
    public static final ComposableLambda RatingLambda;
    public static final ComposableLambda PhotoStripLambda;
    public static final ComposableLambda MapLambda;
    public static final ComposableLambda ContactLambda;

    static {
        SummaryLambda = ComposableLambdaKt.composableLambdaInstance(-1111732625, false, HotelSummaryContent.INSTANCE);
        // PriceLineLambda wraps ButtonLabelLambdas.WriteReviewLabel, so what renders follows the
        // wrapped body, not the field name.
        PriceLineLambda = ComposableLambdaKt.composableLambdaInstance(-1995300261, false, ButtonLabelLambdas.WriteReviewLabel);
        // This field and the next three take static bodies from HotelScreenLambdaHolder, and so do
        // the four fields after ActionButtonLambda.
        GuestInfoLambda = ComposableLambdaKt.composableLambdaInstance(-1844076355, false, HotelScreenLambdaHolder.GuestInfo);
        DateRangeLambda = ComposableLambdaKt.composableLambdaInstance(766821483, false, HotelScreenLambdaHolder.DateRange);
        RoomTypeLambda = ComposableLambdaKt.composableLambdaInstance(-1786304118, false, HotelScreenLambdaHolder.RoomType);
        AmenitiesLambda = ComposableLambdaKt.composableLambdaInstance(-682736222, false, HotelScreenLambdaHolder.Amenities);
        PolicyLambda = ComposableLambdaKt.composableLambdaInstance(-1810112767, false, HotelScreenLambdaHolder.Policy);
        // ActionButtonLambda wraps the AddIconLambda singleton.
        ActionButtonLambda = ComposableLambdaKt.composableLambdaInstance(-468360474, false, AddIconLambda.INSTANCE);
        ReviewLambda = ComposableLambdaKt.composableLambdaInstance(-1653687472, false, HotelScreenLambdaHolder.Review);
        RatingLambda = ComposableLambdaKt.composableLambdaInstance(-15063417, false, HotelScreenLambdaHolder.Rating);
        PhotoStripLambda = ComposableLambdaKt.composableLambdaInstance(802831944, false, HotelScreenLambdaHolder.PhotoStrip);
        MapLambda = ComposableLambdaKt.composableLambdaInstance(1620727305, false, HotelScreenLambdaHolder.Map);
        // ContactLambda wraps ButtonLabelLambdas.CancelButtonLabel, the second body taken from
        // that holder.
        ContactLambda = ComposableLambdaKt.composableLambdaInstance(723347781, false, ButtonLabelLambdas.CancelButtonLabel);
    }
}
