/*
 * Final class that adds nothing of its own to ActivityCBuilder.
 */
package app.core;

import base.ActivityCBuilder;

public final class LibraryBridge extends ActivityCBuilder {
}
