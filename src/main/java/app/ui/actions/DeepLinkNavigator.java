/*
 * Coroutine body that takes the pending deep link route from MainActivity's companion-level state
 * flow and navigates to it. Each run empties the flow, so one stored route is acted on at most
 * once. Navigation errors are logged instead of propagated.
 */
package app.ui.actions;

import android.util.Log;
import androidx.navigation.NavHostController;

import com.renroro.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeepLinkNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController $navController;

    public DeepLinkNavigator(NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new DeepLinkNavigator(this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeepLinkNavigator) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Take the pending deep link and clear it so it is handled only once
        MutableStateFlow<String> stateFlow = MainActivity.Companion.getDeepLinkChannel();
        String value = stateFlow.getValue();
        // Clearing happens before navigation, so a route that fails to navigate is dropped rather
        // than tried again on a later run.
        stateFlow.setValue(null);
        // A null value means no link is pending, and the run ends without touching the controller.
        if (value != null) {
            try {
                this.$navController.navigate(value, NavActionLambda.Companion.getNavAction0());
            } catch (Exception e) {
                Log.w("MarketApp", "Deep link navigation failed: ".concat(value), e);
            }
        }
        return Unit.INSTANCE;
    }
}
