/*
 * Holds the user session in a preferences DataStore obtained from DataStoreProvider. Reads are
 * exposed as flows, and each write goes through PreferencesKt.edit with its own transform object.
 * The token and user flows wrap the store's data flow with PreferenceMapper and
 * UserPreferenceMapper, and the logged-in flow maps the token flow again; none of them reads until
 * collected. Each write method builds its transform with a null completion and returns the edit
 * result, which is COROUTINE_SUSPENDED while the write is pending.
 */
package app.prefs;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import androidx.datastore.preferences.core.PreferencesKt;

import com.google.gson.Gson;
import com.renroro.app.data.model.User;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UserPreferencesStore {

    /**
     * Key names are the saved entry names; renaming one leaves values saved under the old name
     * unread.
     */
    public static final Preferences.Key<String> AUTH_TOKEN_KEY = PreferencesKeys.stringKey("auth_token");

    public static final Preferences.Key<String> USER_DATA_KEY = PreferencesKeys.stringKey("user_data");

    public static final Preferences.Key<Boolean> ONBOARDING_COMPLETED_KEY = PreferencesKeys.booleanKey("onboarding_completed");

    public static final Preferences.Key<String> STORED_ACCOUNTS_KEY = PreferencesKeys.stringKey("stored_accounts");

    /**
     * Stored as an int. SaveUserWithOwnerLambda writes it only when an owner id is supplied, and
     * ClearAuthDataLambda removes it.
     */
    public static final Preferences.Key<Integer> OWNER_USER_ID_KEY = PreferencesKeys.intKey("owner_user_id");

    public final Context context;

    /**
     * Shared by the save transforms, which serialize the User with it through this$0.
     */
    public final Gson gson;

    public final IndexedMapFlow authToken;

    public final StoreFlow user;

    public final IndexedMapFlow isOnboardingCompleted;

    public UserPreferencesStore(Context context) {
        this.context = context;
        this.gson = new Gson();
        Flow data = DataStoreProvider.getDataStore(context).getData();
        this.authToken = new IndexedMapFlow(data, 0);
        Flow userData = DataStoreProvider.getDataStore(context).getData();
        this.user = new StoreFlow(userData, this);
        // derived from the auth token flow, not read from the store directly
        this.isOnboardingCompleted = new IndexedMapFlow(authToken, 1);
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();
    }

    public Flow<String> getAuthTokenFlow() {
        return authToken;
    }

    public Flow<User> getUserFlow() {
        return user;
    }

    /**
     * Returns the mode-1 mapping of the token flow; ONBOARDING_COMPLETED_KEY is not read here.
     */
    public Flow<Boolean> getIsLoggedInFlow() {
        return isOnboardingCompleted;
    }

    public Object saveUser(String token, User user, Continuation<? super Preferences> c) {
        return PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SaveUserLambda(token, this, user, null), c);
    }

    /**
     * Overload without a token: only the user JSON changes, so an existing token and owner id stay
     * in place.
     */
    public Object saveUser(User user, Continuation<? super Preferences> c) {
        return PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SaveUserDataLambda(this, user, null), c);
    }

    public Object saveUserWithOwner(String token, User user, Integer ownerId, Continuation<? super Preferences> c) {
        return PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SaveUserWithOwnerLambda(token, this, user, ownerId, null), c);
    }

    /**
     * Removes the four auth entries; the onboarding entry stays.
     */
    public Object clearAuthData(Continuation<? super Preferences> c) {
        return PreferencesKt.edit(DataStoreProvider.getDataStore(context), new ClearAuthDataLambda(2, null), c);
    }
}
