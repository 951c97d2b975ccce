/*
 * On the first context-available call for an activity, it sets the injected flag and resolves the
 * generated component, which also builds the component manager; later calls do nothing. The
 * component must implement ActivityEntryPoint or the cast throws.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renroro.app.MainActivity;

public final class HiltActivityContextListener implements OnContextAvailableListener {
  public final BaseHiltActivity activity;

  public HiltActivityContextListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    BaseHiltActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      // The entry point declares no injection for MainActivity; only the component is resolved.
      ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.generatedComponent();
    }
  }
}
