package com.renroro.app.data.local;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Helper to define type tokens for Gson generic parsing.
 */
public final class TokenManagerAddStoredAccountExistingTypeClosure2x1x1 extends TypeToken<List<Object>> {}
