/*
 * Suspension state used while a UserPreferenceMapper emits. It records the resumed result and a
 * label. On resume it sets the sign bit of label and hands itself back to collector.emit to
 * continue.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreCollectContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final UserPreferenceMapper collector;

    public StoreCollectContinuation(UserPreferenceMapper collector, Continuation completion) {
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
