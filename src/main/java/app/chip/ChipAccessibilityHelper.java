/*
 * Exposes a chip to accessibility services as virtual views: c lists id 0 always and adds id 1
 * only when chip.c(), the drawable's O flag and a non-null chip.l all hold, and f fills in each
 * id's node. Id 1 gets a description, bounds from Chip.a(chip), an action and the chip's enabled
 * state. Every other id gets an empty description and the bounds Chip.A, so the ids added in c
 * must match the branches in f.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.renroro.app.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The host goes to the superclass as the view the helper serves, while all state is read from
     * chip.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void c(ArrayList virtualViewIds) {
        boolean hasCloseIcon = false;
        virtualViewIds.add(0); // always populate the chip's root virtual view

        Rect emptyBounds = Chip.A;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable drawable = chip.i;
            if (drawable != null && drawable.O) {
                hasCloseIcon = true;
            }
            if (hasCloseIcon && chip.l != null) {
                virtualViewIds.add(1); // also populate the close icon, when the chip is closeable
            }
        }
    }

    @Override
    public final void f(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.a;

        if (virtualViewId == 1) {
            // close icon
            Chip chip = this.chip;
            CharSequence contentDescription = chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                info.setContentDescription(contentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                int resId = R.string.mtrl_chip_close_icon_content_description;
                Object[] args = new Object[1];
                // A null or empty text is passed as an empty string rather than null, and trim
                // strips any whitespace left around the formatted result.
                args[0] = !TextUtils.isEmpty(text) ? text : "";
                String desc = context.getString(resId, args).trim();
                info.setContentDescription(desc);
            }

            info.setBoundsInParent(Chip.a(chip));
            nodeInfo.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.e);
            info.setEnabled(chip.isEnabled());
        } else {
            // the root virtual view: empty content description and empty bounds
            info.setContentDescription("");
            info.setBoundsInParent(Chip.A);
        }
    }
}
