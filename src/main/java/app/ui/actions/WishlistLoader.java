/*
 * Coroutine body that asks the captured AccountViewModel to load the wishlist each time it runs,
 * then completes with Unit. create pairs that view model with each new continuation, and invoke
 * starts the resulting instance straight away.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.AccountViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WishlistLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $accountVm;

    public WishlistLoader(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$accountVm = accountViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores the scope argument; every copy shares the one view model captured at
        // construction.
        return (Continuation) new WishlistLoader(this.$accountVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WishlistLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before the wishlist load is reached; the Unit from
        // invoke passes through.
        ResultKt.throwOnFailure(result);
        this.$accountVm.loadWishlist();
        return Unit.INSTANCE;
    }
}
