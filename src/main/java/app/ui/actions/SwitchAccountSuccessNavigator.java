package app.ui.actions;

import androidx.compose.runtime.State;

import com.renroro.app.ui.viewmodel.SwitchAccountUiState;
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchAccountSuccessNavigator extends SuspendLambda implements Function2 {
    public final l1.h0_2 $navController;
    public final State<SwitchAccountUiState> $uiState;
    public final SwitchAccountViewModel $viewModel;

    public SwitchAccountSuccessNavigator(SwitchAccountViewModel switchAccountViewModel, l1.h0_2 navController, State<SwitchAccountUiState> state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = switchAccountViewModel;
        this.$navController = navController;
        this.$uiState = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        l1.h0_2 navController = this.$navController;
        State<SwitchAccountUiState> state = this.$uiState;
        return new SwitchAccountSuccessNavigator(this.$viewModel, navController, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SwitchAccountSuccessNavigator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(result);
        if (this.$uiState.getValue().getSwitchSuccess()) {
            this.$viewModel.clearSwitchSuccess();
            this.$navController.i("home", NavActionLambda.navAction13);
        }
        return Unit.INSTANCE;
    }
}
