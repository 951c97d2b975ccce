package app.ui.theme;

import androidx.compose.ui.graphics.Color;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf;

import util.RememberHelper;

public final class RenroroColorScheme {
  public final long surface;

  public final long surfaceVariant;

  public final long cardSurface;

  public final long textPrimary;

  public final long textSecondary;

  public final long textTertiary;

  public final long navBar;

  public final long navBarContent;

  public final boolean isDark;

  public RenroroColorScheme(long surface, long surfaceVariant, long cardSurface, long textPrimary,
      long textSecondary, long textTertiary, long navBar, long navBarContent, boolean isDark) {
    this.surface = surface;
    this.surfaceVariant = surfaceVariant;
    this.cardSurface = cardSurface;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.navBar = navBar;
    this.navBarContent = navBarContent;
    this.isDark = isDark;
  }

  public final long getTextPrimary() {
    return this.textPrimary;
  }

  public final long getTextSecondary() {
    return this.textSecondary;
  }

  public final long getTextTertiary() {
    return this.textTertiary;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RenroroColorScheme)) {
      return false;
    } else {
      RenroroColorScheme scheme = (RenroroColorScheme)other;
      if (!Color.equals_impl0(this.surface, scheme.surface)) {
        return false;
      } else if (!Color.equals_impl0(this.surfaceVariant, scheme.surfaceVariant)) {
        return false;
      } else if (!Color.equals_impl0(this.cardSurface, scheme.cardSurface)) {
        return false;
      } else if (!Color.equals_impl0(this.textPrimary, scheme.textPrimary)) {
        return false;
      } else if (!Color.equals_impl0(this.textSecondary, scheme.textSecondary)) {
        return false;
      } else if (!Color.equals_impl0(this.textTertiary, scheme.textTertiary)) {
        return false;
      } else if (!Color.equals_impl0(this.navBar, scheme.navBar)) {
        return false;
      } else if (!Color.equals_impl0(this.navBarContent, scheme.navBarContent)) {
        return false;
      } else {
        return this.isDark == scheme.isDark;
      }
    }
  }

  @Override
  public final int hashCode() {
    int surfaceHash = Color.hashCode_impl(this.surface);
    int result = androidx.compose.foundation.text.modifiers.a_2.b(this.surfaceVariant, surfaceHash * 31, 31);
    result = androidx.compose.foundation.text.modifiers.a_2.b(this.cardSurface, result, 31);
    result = androidx.compose.foundation.text.modifiers.a_2.b(this.textPrimary, result, 31);
    result = androidx.compose.foundation.text.modifiers.a_2.b(this.textSecondary, result, 31);
    result = androidx.compose.foundation.text.modifiers.a_2.b(this.textTertiary, result, 31);
    result = androidx.compose.foundation.text.modifiers.a_2.b(this.navBar, result, 31);
    result = androidx.compose.foundation.text.modifiers.a_2.b(this.navBarContent, result, 31);
    return Boolean.hashCode(this.isDark) + result;
  }

  @Override
  public final String toString() {
    String surfaceString = Color.toString_impl(this.surface);
    String surfaceVariantString = Color.toString_impl(this.surfaceVariant);
    String cardSurfaceString = Color.toString_impl(this.cardSurface);
    String textPrimaryString = Color.toString_impl(this.textPrimary);
    String textSecondaryString = Color.toString_impl(this.textSecondary);
    String textTertiaryString = Color.toString_impl(this.textTertiary);
    String navBarString = Color.toString_impl(this.navBar);
    String navBarContentString = Color.toString_impl(this.navBarContent);
    StringBuilder builder = RememberHelper.d("RenroroColorScheme(surface=", surfaceString, ", surfaceVariant=", surfaceVariantString, ", cardSurface=");
    kf.B(builder, cardSurfaceString, ", textPrimary=", textPrimaryString, ", textSecondary=");
    kf.B(builder, textSecondaryString, ", textTertiary=", textTertiaryString, ", navBar=");
    kf.B(builder, navBarString, ", navBarContent=", navBarContentString, ", isDark=");
    builder.append(this.isDark);
    builder.append(")");
    return builder.toString();
  }
}
