/*
 * Immutable value object holding eight Compose colors and a dark-mode flag, compared, hashed and
 * printed over all nine fields in declaration order. Only the three text colors have getters; the
 * rest are read through the public fields.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.Color;

public final class RenroroColorScheme {
  public final Color surface;

  public final Color surfaceVariant;

  public final Color cardSurface;

  public final Color textPrimary;

  public final Color textSecondary;

  public final Color textTertiary;

  public final Color navBar;

  public final Color navBarContent;

  public final boolean isDark;

  /**
   * No null checks are made; a null color makes equals, hashCode and toString throw
   * NullPointerException.
   */
  public RenroroColorScheme(Color surface, Color surfaceVariant, Color cardSurface, Color textPrimary,
      Color textSecondary, Color textTertiary, Color navBar, Color navBarContent, boolean isDark) {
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

  public final Color getTextPrimary() {
    return this.textPrimary;
  }

  public final Color getTextSecondary() {
    return this.textSecondary;
  }

  public final Color getTextTertiary() {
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
      // Fields are compared in declaration order and the first mismatch returns false; isDark, a
      // primitive, is compared last with ==.
      if (!this.surface.equals(scheme.surface)) {
        return false;
      } else if (!this.surfaceVariant.equals(scheme.surfaceVariant)) {
        return false;
      } else if (!this.cardSurface.equals(scheme.cardSurface)) {
        return false;
      } else if (!this.textPrimary.equals(scheme.textPrimary)) {
        return false;
      } else if (!this.textSecondary.equals(scheme.textSecondary)) {
        return false;
      } else if (!this.textTertiary.equals(scheme.textTertiary)) {
        return false;
      } else if (!this.navBar.equals(scheme.navBar)) {
        return false;
      } else if (!this.navBarContent.equals(scheme.navBarContent)) {
        return false;
      } else {
        return this.isDark == scheme.isDark;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Each step adds the next field's hash and multiplies by 31, so the result is the usual
    // 31-based polynomial over the eight colors, with int overflow wrapping silently.
    int surfaceHash = this.surface.hashCode();
    int result = (surfaceHash * 31 + this.surfaceVariant.hashCode()) * 31;
    result = (result + this.cardSurface.hashCode()) * 31;
    result = (result + this.textPrimary.hashCode()) * 31;
    result = (result + this.textSecondary.hashCode()) * 31;
    result = (result + this.textTertiary.hashCode()) * 31;
    result = (result + this.navBar.hashCode()) * 31;
    result = (result + this.navBarContent.hashCode()) * 31;
    // The flag is added without a further multiply. Boolean.hashCode gives 1231 for true and 1237
    // for false, so if every color hashed to 0, a dark scheme would hash to 1231 and a light one
    // to 1237. Equal schemes always hash equally because both methods use the same fields.
    return Boolean.hashCode(this.isDark) + result;
  }

  @Override
  public final String toString() {
    String surfaceString = this.surface.toString();
    String surfaceVariantString = this.surfaceVariant.toString();
    String cardSurfaceString = this.cardSurface.toString();
    String textPrimaryString = this.textPrimary.toString();
    String textSecondaryString = this.textSecondary.toString();
    String textTertiaryString = this.textTertiary.toString();
    String navBarString = this.navBar.toString();
    String navBarContentString = this.navBarContent.toString();
    // Produces the form RenroroColorScheme(surface=..., ..., isDark=true), with each color printed
    // by its own toString.
    StringBuilder builder = new StringBuilder("RenroroColorScheme(surface=").append(surfaceString).append(", surfaceVariant=").append(surfaceVariantString).append(", cardSurface=");
    builder.append(cardSurfaceString).append(", textPrimary=").append(textPrimaryString).append(", textSecondary=");
    builder.append(textSecondaryString).append(", textTertiary=").append(textTertiaryString).append(", navBar=");
    builder.append(navBarString).append(", navBarContent=").append(navBarContentString).append(", isDark=");
    builder.append(this.isDark);
    builder.append(")");
    return builder.toString();
  }
}
