/*
 * Coroutine body that passes the captured rental id to the RentalViewModel's detail load, then
 * completes with Unit. Instances can be built with or without a completion continuation. create
 * copies the view model and id into a new instance for each continuation, and invoke runs that
 * copy immediately.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.RentalViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RentalDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $rentalId;
    public final RentalViewModel $rentalVm;

    public RentalDetailLoader(RentalViewModel rentalViewModel, String rentalId, Continuation continuation) {
        super(2, continuation);
        this.$rentalVm = rentalViewModel;
        this.$rentalId = rentalId;
    }

    /**
     * Builds an instance with a null completion, which SuspendLambda accepts; invoke later
     * supplies a real continuation through create.
     */
    public RentalDetailLoader(RentalViewModel rentalViewModel, String rentalId) {
        this(rentalViewModel, rentalId, null);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The id is copied as captured, so every run requests the same rental.
        return (Continuation) new RentalDetailLoader(this.$rentalVm, this.$rentalId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RentalDetailLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; the Unit from invoke lets the detail load proceed.
        ResultKt.throwOnFailure(result);
        this.$rentalVm.loadRentalDetail(this.$rentalId);
        return Unit.INSTANCE;
    }
}
