package app.ui.hotel;

import base.Unit;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.ActionCallback;
import functions.ComposableFunction2;
import intrinsics.CoroutineSingletons;

public final class ActionEffect extends SuspendLambda implements ComposableFunction2 {
    public final ActionCallback $onMyBookings;

    public ActionEffect(ActionCallback actionCallback, Continuation continuation) {
        super(2, continuation);
        this.$onMyBookings = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionEffect(this.$onMyBookings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEffect effect = (ActionEffect) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(obj);
        this.$onMyBookings.invoke();
        return Unit.INSTANCE;
    }
}
