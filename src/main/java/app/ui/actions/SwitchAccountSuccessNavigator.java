/*
 * Coroutine body that checks the switch-account UI state once per run. If the state reports a
 * successful switch, it clears that flag in the view model and then navigates to the home route.
 * create copies the view model, controller and state into a new instance for each continuation,
 * and invoke runs that instance at once with Unit.
 */
package app.ui.actions;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.renroro.app.ui.viewmodel.SwitchAccountUiState;
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchAccountSuccessNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController $navController;
    public final State<SwitchAccountUiState> $uiState;
    public final SwitchAccountViewModel $viewModel;

    public SwitchAccountSuccessNavigator(SwitchAccountViewModel switchAccountViewModel, NavHostController navController, State<SwitchAccountUiState> state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = switchAccountViewModel;
        this.$navController = navController;
        this.$uiState = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        NavHostController navController = this.$navController;
        State<SwitchAccountUiState> state = this.$uiState;
        // The scope argument is ignored; only the three captured objects move into the copy.
        return (Continuation) new SwitchAccountSuccessNavigator(this.$viewModel, navController, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SwitchAccountSuccessNavigator) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reads the state value at the moment this runs; a false flag ends the run with no
        // navigation and no change to the view model.
        if (this.$uiState.getValue().getSwitchSuccess()) {
            // Cleared before navigating, so if navigate throws, the flag is already reset and the
            // exception leaves the coroutine.
            this.$viewModel.clearSwitchSuccess();
            this.$navController.navigate("home", NavActionLambda.Companion.getNavAction13());
        }
        return Unit.INSTANCE;
    }
}
