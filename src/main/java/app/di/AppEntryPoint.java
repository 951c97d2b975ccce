/*
 * Empty entry-point interface with no methods, installed in the singleton component and tied to
 * the application class; SingletonComponentBase implements it.
 */
package app.di;

import com.renroro.app.RenroroApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(
  topLevelClass = RenroroApp.class
)
@GeneratedEntryPoint
public interface AppEntryPoint {
}
