/*
 * Relays each checked-state change to the listener in the chip's m field, read anew on every call
 * so later changes to it take effect; while it is null, changes are ignored.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeForwarder(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.chip.m;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
