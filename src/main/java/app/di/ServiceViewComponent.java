/*
 * Final class with no members that implements the service, view and view-with-fragment component
 * interfaces together with the component marker.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceViewComponent implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {
}
