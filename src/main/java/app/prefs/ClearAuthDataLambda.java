/*
 * Edit transform that deletes the auth token, stored user JSON, owner user id and stored accounts
 * entries from a DataStore preferences snapshot. The store hands an instance to
 * PreferencesKt.edit, which calls invoke with the mutable preferences. invoke binds them into a
 * fresh copy through create and then runs invokeSuspend on that copy, which does the removals.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Lambda: Clear all auth-related data. authToken, userData, ownerUserId, storedAccounts. */
public final class ClearAuthDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the MutablePreferences given to create; it is set only on the copy create returns, and
     * invokeSuspend reads it.
     */
    public Object preferences;

    public ClearAuthDataLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClearAuthDataLambda lambda = new ClearAuthDataLambda(2, completion);
        lambda.preferences = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ClearAuthDataLambda lambda = (ClearAuthDataLambda) create((MutablePreferences) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // The onboarding-completed key is not in this list, so that flag outlives a clear.
        mutablePreferences.remove(UserPreferencesStore.AUTH_TOKEN_KEY);
        mutablePreferences.remove(UserPreferencesStore.USER_DATA_KEY);
        mutablePreferences.remove(UserPreferencesStore.OWNER_USER_ID_KEY);
        mutablePreferences.remove(UserPreferencesStore.STORED_ACCOUNTS_KEY);
        return Unit.INSTANCE;
    }
}
