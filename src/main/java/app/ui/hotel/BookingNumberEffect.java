/*
 * Coroutine body that forwards a confirmed booking number. invokeSuspend rethrows a failed
 * incoming result, then reads the state once and calls onConfirmed with the booking number only
 * when both the number and the success value are non-null. invoke builds a fresh copy for the
 * given continuation and runs it straight through, because the body never suspends.
 */
package app.ui.hotel;

import kotlin.ResultKt;
import kotlin.Unit;
import com.renroro.app.ui.viewmodel.HotelDetailUiState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookingNumberEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> $onConfirmed;
    public final HotelDetailUiState $state;

    public BookingNumberEffect(HotelDetailUiState hotelDetailUiState, Function1<String, Unit> valueCallback, Continuation continuation) {
        super(2, continuation);
        this.$state = hotelDetailUiState;
        this.$onConfirmed = valueCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new BookingNumberEffect(this.$state, this.$onConfirmed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookingNumberEffect effect = (BookingNumberEffect) (Continuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String bookingNumber = this.$state.getBookingNumber();
        // If a booking number is present but the success value is null, or if there is no number
        // at all, the callback is not called and Unit is still returned.
        if (bookingNumber != null && this.$state.getBookingSuccess() != null) {
            this.$onConfirmed.invoke(bookingNumber);
        }
        return Unit.INSTANCE;
    }
}
