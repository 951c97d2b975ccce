/*
 * Wraps a callback as a coroutine body with no suspension point. invoke builds a fresh copy bound
 * to the given continuation and runs invokeSuspend at once. invokeSuspend rethrows a failed
 * incoming result, otherwise calls the stored callback once and yields Unit.
 */
package app.ui.hotel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onMyBookings;

    public ActionEffect(Function0<Unit> actionCallback, Continuation continuation) {
        super(2, continuation);
        this.$onMyBookings = actionCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ActionEffect(this.$onMyBookings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call ties each run to its own continuation, and the stored
        // callback is carried over unchanged.
        ActionEffect effect = (ActionEffect) (Continuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$onMyBookings.invoke();
        return Unit.INSTANCE;
    }
}
