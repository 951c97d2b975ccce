/*
 * Coroutine body that asks the captured WalletViewModel to load the wallet, then completes with
 * Unit. create builds a fresh instance around the same view model for every continuation, and
 * invoke runs that instance immediately with Unit.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.WalletViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel $walletVm;

    public WalletLoader(WalletViewModel walletViewModel, Continuation continuation) {
        super(2, continuation);
        this.$walletVm = walletViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The first argument is unused; only the view model and continuation reach the copy.
        return (Continuation) new WalletLoader(this.$walletVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception when resumed with a failure; otherwise the wallet load runs.
        ResultKt.throwOnFailure(result);
        this.$walletVm.loadWallet();
        return Unit.INSTANCE;
    }
}
