/*
 * Coroutine body that passes the captured hotel id to the HotelViewModel's detail load, then
 * completes with Unit. create copies both the view model and the id into a new instance per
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

public final class HotelDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $hotelId;
    public final HotelViewModel $hotelVm;

    public HotelDetailLoader(HotelViewModel hotelViewModel, String hotelId, Continuation continuation) {
        super(2, continuation);
        this.$hotelVm = hotelViewModel;
        this.$hotelId = hotelId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The id is copied as captured, so every run asks for the same hotel, whatever the scope
        // argument holds.
        return (Continuation) new HotelDetailLoader(this.$hotelVm, this.$hotelId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HotelDetailLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if resumed with a failure; otherwise the detail load runs
        // with the captured id.
        ResultKt.throwOnFailure(result);
        this.$hotelVm.loadHotelDetail(this.$hotelId);
        return Unit.INSTANCE;
    }
}
