/*
 * Suspension state kept for a PreferenceMapper emit. It holds the resumed result and a label. On
 * resume it sets the sign bit of label and passes itself back into collector.emit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final PreferenceMapper collector;

    public TransformEmitContinuation(PreferenceMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
