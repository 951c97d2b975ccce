/*
 * Coroutine body that asks the captured SellerViewModel to load the dashboard, then finishes with
 * Unit. Each continuation gets its own instance from create, sharing the same view model, and
 * invoke runs it right away.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.SellerViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DashboardLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SellerViewModel $sellerVm;

    public DashboardLoader(SellerViewModel sellerViewModel, Continuation continuation) {
        super(2, continuation);
        this.$sellerVm = sellerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The first parameter is unused; only the view model and the continuation reach the copy.
        return (Continuation) new DashboardLoader(this.$sellerVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DashboardLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if the coroutine was resumed with a failure; otherwise the
        // dashboard load runs.
        ResultKt.throwOnFailure(result);
        this.$sellerVm.loadDashboard();
        return Unit.INSTANCE;
    }
}
