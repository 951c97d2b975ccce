package app.ui.actions;

import androidx.compose.runtime.State;

import com.renroro.app.ui.viewmodel.AuthUiState;
import com.renroro.app.ui.viewmodel.AuthViewModel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AuthSuccessNavigator extends SuspendLambda implements Function2 {
    public final l1.h0_2 $navController;
    public final State<AuthUiState> $uiState;
    public final AuthViewModel $viewModel;

    public AuthSuccessNavigator(l1.h0_2 navController, AuthViewModel authViewModel, State<AuthUiState> state, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
        this.$viewModel = authViewModel;
        this.$uiState = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AuthViewModel authViewModel = this.$viewModel;
        State<AuthUiState> state = this.$uiState;
        return new AuthSuccessNavigator(this.$navController, authViewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AuthSuccessNavigator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(result);
        if (this.$uiState.getValue().getSuccess()) {
            this.$navController.i("home", NavActionLambda.navAction2);
            this.$viewModel.resetState();
        }
        return Unit.INSTANCE;
    }
}
