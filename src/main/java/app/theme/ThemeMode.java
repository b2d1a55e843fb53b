/*
 * The two theme modes, light and dark, in that ordinal order.
 */
package app.theme;

public enum ThemeMode {
    LIGHT, DARK
}
