/*
 * Coroutine body that starts the NewsViewModel's news load each time it is run, then completes
 * with Unit. create builds a fresh instance sharing the same view model for each continuation, and
 * invoke runs it straight away.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.NewsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NewsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel $newsVm;

    public NewsLoader(NewsViewModel newsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$newsVm = newsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The first argument is dropped; only the view model reaches the copy.
        return (Continuation) new NewsLoader(this.$newsVm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NewsLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the news load is reached.
        ResultKt.throwOnFailure(result);
        this.$newsVm.loadNews();
        return Unit.INSTANCE;
    }
}
