/*
 * Holds one public static, non-final String array that any code may replace; it stays null until
 * assigned.
 */
package app.calendar.widget;

public final class NameTable {

    public static String[] names;

}
