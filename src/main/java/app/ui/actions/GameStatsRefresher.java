/*
 * Coroutine body that runs loadStats on the captured GameViewModel and completes with Unit, doing
 * the same work as the other stats coroutines in this package. create rebinds the same view model
 * to each new continuation, and invoke executes the rebound copy right away.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.GameViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GameStatsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel $gameVm;

    public GameStatsRefresher(GameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.$gameVm = gameViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores the first argument; each copy shares the one view model captured at
        // construction.
        return (Continuation) new GameStatsRefresher(this.$gameVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GameStatsRefresher) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure; starting through invoke passes Unit, so the stats
        // load runs.
        ResultKt.throwOnFailure(result);
        this.$gameVm.loadStats();
        return Unit.INSTANCE;
    }
}
