/*
 * Builds the context a view should inflate with. It reads materialThemeOverlay from the attributes
 * or default style and wraps the context in a ContextThemeWrapper for that overlay. It then
 * reapplies the view's own theme attribute on top, so that theme wins over the overlay. The
 * original context is returned when no overlay is set or when the context is already wrapped with
 * the same overlay.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.renroro.app.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay was found in the attributes, the default style attribute or the
        // default style resource.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Stops the same overlay being wrapped again when nested views pass an already wrapped
        // context.
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId != 0 && !z) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
            // Reads only the attribute set, without default styles, so only a theme written on the
            // view itself is reapplied.
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId4 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId5 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // Fall back to the app theme attribute when the platform one is unset
            if (resourceId4 == 0) {
                resourceId4 = resourceId5;
            }
            if (resourceId4 != 0) {
                // force=true lets the view's theme override values the overlay already set.
                contextThemeWrapper.getTheme().applyStyle(resourceId4, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }


    /**
     * Index 0 is the platform theme attribute and index 1 the app's; wrapWithOverlay reads them in
     * that order.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
}
