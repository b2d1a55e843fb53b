// Forwarder: kotlin.text.StringsKt members under the shrunk name q0.w.e_2 (the $default shapes take the mask).
package q0.w;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** contains(other, ignoreCase) with default mask */
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) with default mask */
    public static boolean G(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** lastIndexOf(string, startIndex, ignoreCase) with default mask */
    public static int p(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) != 0 ? false : ignoreCase);
    }

    /** repeat(n) */
    public static String w(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }

    /** replace(oldValue, newValue, ignoreCase) */
    public static String x(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace(oldValue, newValue, ignoreCase) with default mask */
    public static String y(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }
}
