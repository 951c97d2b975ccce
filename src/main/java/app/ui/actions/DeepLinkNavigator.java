package app.ui.actions;

import android.util.Log;

import com.renroro.app.MainActivity;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkNavigator extends SuspendLambda implements Function2 {
    public final l1.h0_2 $navController;

    public DeepLinkNavigator(l1.h0_2 navController, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new DeepLinkNavigator(this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeepLinkNavigator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(result);
        // Take the pending deep link and clear it so it is handled only once
        l8.e1_2 stateFlow = MainActivity.deepLinkChannel;
        String value = (String) stateFlow.getValue();
        stateFlow.j(null);
        if (value != null) {
            try {
                this.$navController.i(value, NavActionLambda.navAction0);
            } catch (Exception e) {
                Log.w("MarketApp", "Deep link navigation failed: ".concat(value), e);
            }
        }
        return Unit.INSTANCE;
    }
}
