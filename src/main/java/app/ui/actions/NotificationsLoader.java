/*
 * Coroutine body that asks the captured AccountViewModel to load notifications, then completes
 * with Unit. create binds the same view model to each new continuation, and invoke runs the new
 * instance immediately, passing Unit as the resume value.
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

public final class NotificationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $accountVm;

    public NotificationsLoader(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$accountVm = accountViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not stored; copies differ only in their continuation.
        return (Continuation) new NotificationsLoader(this.$accountVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationsLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here; with the Unit from invoke, the notifications load
        // proceeds.
        ResultKt.throwOnFailure(result);
        this.$accountVm.loadNotifications();
        return Unit.INSTANCE;
    }
}
