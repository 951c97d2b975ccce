/*
 * Edit transform that stores an auth token, a User as Gson JSON and, if one is given, an owner
 * user id, all within a single DataStore edit. PreferencesKt.edit calls invoke with the mutable
 * preferences. invoke binds them into a copy made by create and runs invokeSuspend, which writes
 * the token, then the user, then the owner id.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.renroro.app.data.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Lambda: Save auth token, user data and, when given, owner user id. */
public final class SaveUserWithOwnerLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final User $user;
    public final String $authToken;
    /**
     * May be null; create copies it as is, and invokeSuspend treats null as "skip the owner id
     * write".
     */
    public final Integer $ownerUserId;
    public final UserPreferencesStore this$0;
    public Object preferences;

    public SaveUserWithOwnerLambda(
            String authToken,
            UserPreferencesStore store,
            User user,
            Integer ownerUserId,
            Continuation completion) {
        super(2, completion);
        $authToken = authToken;
        this$0 = store;
        $user = user;
        $ownerUserId = ownerUserId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveUserWithOwnerLambda lambda = new SaveUserWithOwnerLambda($authToken, this$0, $user, $ownerUserId, completion);
        lambda.preferences = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SaveUserWithOwnerLambda lambda = (SaveUserWithOwnerLambda) create((MutablePreferences) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        mutablePreferences.set(UserPreferencesStore.AUTH_TOKEN_KEY, $authToken);
        Preferences.Key userDataKey = UserPreferencesStore.USER_DATA_KEY;
        String json = this$0.gson.toJson($user);
        mutablePreferences.set(userDataKey, json);
        Integer ownerUserId = $ownerUserId;
        // A null ownerUserId leaves the key as it was rather than removing it: an owner id of 7
        // saved earlier still reads 7 after a save with null. A non-null value is unboxed into the
        // int key.
        if (ownerUserId != null) {
            mutablePreferences.set(UserPreferencesStore.OWNER_USER_ID_KEY, ownerUserId);
        }

        return Unit.INSTANCE;
    }
}
