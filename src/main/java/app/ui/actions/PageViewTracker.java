/*
 * Coroutine body that cuts the captured navigation route down to its leading segment and records
 * it as a page_view analytics event under the key screen. create copies the route into each new
 * instance, and invoke runs it at once. A null route records nothing.
 */
package app.ui.actions;

import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $navRoute;

    public PageViewTracker(String navRoute, Continuation continuation) {
        super(2, continuation);
        this.$navRoute = navRoute;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the route is carried into the copy; the scope argument is ignored.
        return (Continuation) new PageViewTracker(this.$navRoute, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageViewTracker) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String route = this.$navRoute;
        if (route != null) {
            // If there is no slash, the whole route is kept, so cart?tab=1 stays cart?tab=1, while
            // product/42 becomes product.
            String path = StringsKt.substringBefore(route, "/", route);
            // Drops any query part left over, so cart?tab=1 ends up as cart.
            String screen = StringsKt.substringBefore(path, "?", path);
            Analytics.INSTANCE.track("page_view", MapsKt.mapOf(new Pair("screen", screen)));
        }
        return Unit.INSTANCE;
    }
}
