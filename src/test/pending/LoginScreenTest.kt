// Not compiled yet (src/test/pending): goes into app/ui/auth/SignInScreensTest (its rule, repo, store, token, until,
// waitFor and routes) with LoginScreen, when CartItemsListBuilder is in the build. Imports it adds: LoginScreen's
// callbacks app.camera.ui.ComposeActionLambda.

    // The sign-in screen with the callbacks AuthAnimatedContent (kind 0) hands it; the root's AuthSuccessNavigator goes home
    @Test fun signInShowsWrongPasswordThenStoresTokenAndGoesHome() {
        val vm = AuthViewModel_Factory.newInstance(repo, store)
        val nav = routes("login") {
            val state = vm.uiState.collectAsState()
            LaunchedEffect(state.value.success, AuthSuccessNavigator(it, vm, state, null) as suspend CoroutineScope.() -> Unit)
            LoginScreen(state.value.isLoading, state.value.error, ComposeActionLambda(vm, 1) as (String, String) -> Unit, {}, AuthClearErrorAction(vm, 0))
        }
        rule.onNodeWithText("Email").performTextInput("buyer@renroro.test")
        rule.onNodeWithText("Password").performTextInput("wrong-pass")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        waitFor("Invalid email or password.")
        rule.onNodeWithText("Password").performTextReplacement("buyer-pass-1")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        until { nav().currentDestination?.route == "home" }
        assertEquals("buyer@renroro.test", runBlocking { store.userFlow.first()?.email })
    }
