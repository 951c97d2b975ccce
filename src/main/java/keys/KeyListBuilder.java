package keys;

import dagger.internal.LazyClassKeyMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the class names of the activity's Hilt view models and hands them to Hilt as the key
 * map it reads (view model class -> true; the classes are resolved by name when looked up).
 */
public final class KeyListBuilder {
  public final List<String> items = new ArrayList<>();

  public void add(String key) {
    items.add(key);
  }

  public Map<Class<?>, Boolean> build() {
    Map<String, Boolean> keys = new LinkedHashMap<>();
    for (String key : items) {
      keys.put(key, Boolean.TRUE);
    }
    return LazyClassKeyMap.of(keys);
  }
}
