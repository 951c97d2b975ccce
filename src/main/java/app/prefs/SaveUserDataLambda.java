/*
 * Edit transform that replaces the stored user JSON with a Gson serialization of one User, leaving
 * the auth token, owner id and other keys as they are. PreferencesKt.edit invokes it with the
 * mutable preferences. invoke makes a bound copy through create and runs invokeSuspend on that
 * copy.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.renroro.app.data.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Lambda: Save the user data as JSON. */
public final class SaveUserDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured at construction and copied into every instance create makes, so each run writes the
     * same user through the same store.
     */
    public final User $user;
    public final UserPreferencesStore this$0;
    /**
     * Set by create on the new copy; invokeSuspend casts it back to MutablePreferences.
     */
    public Object preferences;

    public SaveUserDataLambda(UserPreferencesStore store, User user, Continuation completion) {
        super(2, completion);
        this$0 = store;
        $user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveUserDataLambda lambda = new SaveUserDataLambda(this$0, $user, completion);
        lambda.preferences = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SaveUserDataLambda lambda = (SaveUserDataLambda) create((MutablePreferences) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Preferences.Key userDataKey = UserPreferencesStore.USER_DATA_KEY;
        // Serialized with the Gson instance held by the owning store, not a new one per call.
        String json = this$0.gson.toJson($user);
        mutablePreferences.set(userDataKey, json);
        return Unit.INSTANCE;
    }
}
