/*
 * Hilt entry point in the activity component for MainActivity; it declares no methods, so
 * resolving it injects nothing.
 */
package app.di;

import com.renroro.app.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
}
