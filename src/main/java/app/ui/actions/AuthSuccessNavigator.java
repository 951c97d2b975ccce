/*
 * Coroutine body that checks the auth UI state once per run. If the state reports success, it
 * moves to the home route and then resets the view model. create copies the controller, view model
 * and state into a new instance for each continuation, and invoke runs that instance at once with
 * Unit as its input.
 */
package app.ui.actions;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.renroro.app.ui.viewmodel.AuthUiState;
import com.renroro.app.ui.viewmodel.AuthViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AuthSuccessNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController $navController;
    public final State<AuthUiState> $uiState;
    public final AuthViewModel $viewModel;

    public AuthSuccessNavigator(NavHostController navController, AuthViewModel authViewModel, State<AuthUiState> state, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
        this.$viewModel = authViewModel;
        this.$uiState = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AuthViewModel authViewModel = this.$viewModel;
        State<AuthUiState> state = this.$uiState;
        // The scope argument is dropped; only the three captured objects travel into the new
        // instance.
        return (Continuation) new AuthSuccessNavigator(this.$navController, authViewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AuthSuccessNavigator) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reads the state value at the moment this runs; a false success flag leaves both the
        // controller and the view model untouched.
        if (this.$uiState.getValue().getSuccess()) {
            this.$navController.navigate("home", NavActionLambda.Companion.getNavAction2());
            // Runs only after navigate returns, so if navigation throws, the reset is skipped and
            // the exception leaves the coroutine.
            this.$viewModel.resetState();
        }
        return Unit.INSTANCE;
    }
}
