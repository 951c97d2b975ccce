/*
 * Coroutine body that starts the CartViewModel's cart load each time it is run, then completes
 * with Unit. create builds a fresh instance around the same view model for every continuation, and
 * invoke starts it with Unit.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.CartViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel $cartVm;

    public CartLoader(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.$cartVm = cartViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new CartLoader(this.$cartVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casting the receiver to CoroutineScope fails with ClassCastException for any other type;
        // the scope itself is not kept.
        return ((CartLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before the cart load is reached.
        ResultKt.throwOnFailure(result);
        this.$cartVm.loadCart();
        return Unit.INSTANCE;
    }
}
