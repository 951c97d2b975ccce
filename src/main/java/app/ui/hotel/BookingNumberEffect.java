package app.ui.hotel;

import base.Unit;
import com.renroro.app.ui.viewmodel.HotelDetailUiState;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.ComposableFunction2;
import functions.ValueCallback;
import intrinsics.CoroutineSingletons;

public final class BookingNumberEffect extends SuspendLambda implements ComposableFunction2 {
    public final ValueCallback $onConfirmed;
    public final HotelDetailUiState $state;

    public BookingNumberEffect(HotelDetailUiState hotelDetailUiState, ValueCallback valueCallback, Continuation continuation) {
        super(2, continuation);
        this.$state = hotelDetailUiState;
        this.$onConfirmed = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookingNumberEffect(this.$state, this.$onConfirmed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookingNumberEffect effect = (BookingNumberEffect) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(obj);
        String bookingNumber = this.$state.getBookingNumber();
        if (bookingNumber != null && this.$state.getBookingSuccess() != null) {
            this.$onConfirmed.invoke(bookingNumber);
        }
        return Unit.INSTANCE;
    }
}
