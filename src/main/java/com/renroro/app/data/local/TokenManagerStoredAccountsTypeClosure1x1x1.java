/*
 * Gson TypeToken subclass that keeps List<Object> as a concrete generic type for deserialising.
 */
package com.renroro.app.data.local;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TokenManagerStoredAccountsTypeClosure1x1x1 extends TypeToken<List<Object>> {}
