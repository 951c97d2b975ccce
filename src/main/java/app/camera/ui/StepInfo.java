/*
 * Immutable value describing one capture step: the step itself, its title, description, emoji and
 * whether it is required. Equality, hashing and the text form are built from all five fields.
 */
package app.camera.ui;

import com.renroro.app.data.model.PhotoCaptureStep;
import kotlin.jvm.internal.Intrinsics;

public final class StepInfo {

    public final PhotoCaptureStep step;
    public final java.lang.String title;
    public final java.lang.String description;
    public final java.lang.String emoji;
    public final boolean required;

    public StepInfo(PhotoCaptureStep step, java.lang.String title, java.lang.String description, java.lang.String emoji, boolean required) {
        // Only step is null-checked, while hashCode calls hashCode on title, description and emoji
        // directly, so those three must be non-null before an instance is hashed.
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        this.title = title;
        this.description = description;
        this.emoji = emoji;
        this.required = required;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepInfo)) {
            return false;
        }
        StepInfo that = (StepInfo) other;
        if (this.step != that.step) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(emoji, that.emoji)) {
            return false;
        }
        if (required != that.required) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((step*31 + title)*31 + description)*31 + emoji, multiplies that by 31 and adds
        // the Boolean hash of required.
        return Boolean.hashCode(required) + (((step.hashCode() * 31 + title.hashCode()) * 31 + description.hashCode()) * 31 + emoji.hashCode()) * 31;
    }

    public java.lang.String toString() {
        return "StepInfo(step=" + step + ", title=" + title + ", description=" + description + ", emoji=" + emoji + ", required=" + required + ")";
    }
}
