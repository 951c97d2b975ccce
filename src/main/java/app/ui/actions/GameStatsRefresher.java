package app.ui.actions;

import com.renroro.app.ui.viewmodel.GameViewModel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GameStatsRefresher extends SuspendLambda implements Function2 {
    public final GameViewModel $gameVm;

    public GameStatsRefresher(GameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.$gameVm = gameViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new GameStatsRefresher(this.$gameVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GameStatsRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(result);
        this.$gameVm.loadStats();
        return Unit.INSTANCE;
    }
}
