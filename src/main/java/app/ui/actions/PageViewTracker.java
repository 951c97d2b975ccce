package app.ui.actions;

import analytics.Analytics;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PageViewTracker extends SuspendLambda implements Function2 {
    public final String $navRoute;

    public PageViewTracker(String navRoute, Continuation continuation) {
        super(2, continuation);
        this.$navRoute = navRoute;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new PageViewTracker(this.$navRoute, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageViewTracker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(result);
        String route = this.$navRoute;
        if (route != null) {
            ConcurrentLinkedQueue queue = Analytics.queue;
            String screen = h8.l_2.l2(h8.l_2.l2(route, "/"), "?");
            Analytics.track("page_view", q4_2.Y(new Pair("screen", screen)));
        }
        return Unit.INSTANCE;
    }
}
