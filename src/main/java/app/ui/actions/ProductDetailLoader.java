/*
 * Coroutine body that passes the captured product id to the ProductViewModel's product load, then
 * completes with Unit. create copies the view model and id into a new instance for each
 * continuation, and invoke runs that copy immediately.
 */
package app.ui.actions;

import com.renroro.app.ui.viewmodel.ProductViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProductDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $productId;
    public final ProductViewModel $productVm;

    public ProductDetailLoader(ProductViewModel productViewModel, String productId, Continuation continuation) {
        super(2, continuation);
        this.$productVm = productViewModel;
        this.$productId = productId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The id is reused unchanged, so every copy loads the same product regardless of the scope
        // argument.
        return (Continuation) new ProductDetailLoader(this.$productVm, this.$productId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductDetailLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure; invoke passes Unit, so a normal start reaches the
        // load.
        kotlin.ResultKt.throwOnFailure(result);
        this.$productVm.loadProduct(this.$productId);
        return Unit.INSTANCE;
    }
}
