// Forwarder: kotlin.collections.CollectionsKt / MapsKt members under the shrunk name q0.m.e_2.
package q0.m;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import q0.f_2;

public final class e_2 {
    private e_2() {
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> o(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> o(f_2<? extends K, ? extends V>... pairs) {
        // Unwraps each f_2 into the kotlin.Pair it holds, since mapOf takes only kotlin.Pair.
        Pair<? extends K, ? extends V>[] real = new Pair[pairs.length];
        for (int k = 0; k < pairs.length; k++) {
            real[k] = pairs[k].pair;
        }
        return MapsKt.mapOf(real);
    }

    /** first() */
    public static <T> T g(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** last() */
    public static <T> T m(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** sortedWith(comparator) */
    public static <T> List<T> r(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
