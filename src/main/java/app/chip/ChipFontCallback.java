/*
 * One callback type serves two targets, picked by kind: kind 0 treats target as a Chip, and any
 * other kind treats it as a TextDrawableHelper. For kind 0, h refreshes the chip's text and
 * requests layout and a redraw, while f does nothing. For other kinds, h acts only when
 * fontResolved is false and f always acts; both set holder.d and, when holder.e yields a delegate,
 * call v on it and invalidate it.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind and any delegate must be a ChipDrawable, or the casts throw
     * ClassCastException.
     */
    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void h(Typeface typeface, boolean fontResolved) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipDrawable drawable = chip.i;
                // The text is set again even when unchanged, taking drawable.I instead when H0 is
                // set, so the chip reprocesses it before layout and redraw.
                chip.setText(drawable.H0 ? drawable.I : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                if (!fontResolved) {
                    TextDrawableHelper holder = (TextDrawableHelper) target;
                    holder.d = true;
                    TextDrawableHelper.TextDrawableDelegate cb = (TextDrawableHelper.TextDrawableDelegate) holder.e.get();
                    if (cb != null) {
                        ChipDrawable drawable2 = (ChipDrawable) cb;
                        drawable2.v();
                        drawable2.invalidateSelf();
                    }
                }
                break;
        }
    }

    @Override
    public final void f(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TextDrawableHelper holder = (TextDrawableHelper) this.target;
                holder.d = true;
                TextDrawableHelper.TextDrawableDelegate cb = (TextDrawableHelper.TextDrawableDelegate) holder.e.get();
                if (cb != null) {
                    ChipDrawable drawable = (ChipDrawable) cb;
                    drawable.v();
                    drawable.invalidateSelf();
                }
                break;
        }
    }
}
