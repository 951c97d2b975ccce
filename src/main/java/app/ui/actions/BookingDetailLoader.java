/*
 * Coroutine body that passes the captured booking id to the HotelViewModel's booking detail load,
 * then completes with Unit. create copies the view model and id into a new instance for each
 * continuation, and invoke runs that copy immediately.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.HotelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BookingDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookingId;
    public final HotelViewModel $hotelVm;

    public BookingDetailLoader(HotelViewModel hotelViewModel, String bookingId, Continuation continuation) {
        super(2, continuation);
        this.$hotelVm = hotelViewModel;
        this.$bookingId = bookingId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The id is reused exactly as captured, so every run of every copy requests the same
        // booking.
        return (Continuation) new BookingDetailLoader(this.$hotelVm, this.$bookingId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookingDetailLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result; the Unit passed by invoke lets execution continue to
        // the load.
        ResultKt.throwOnFailure(result);
        this.$hotelVm.loadBookingDetail(this.$bookingId);
        return Unit.INSTANCE;
    }
}
