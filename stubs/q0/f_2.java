// Forwarder: kotlin.Pair under its shrunk name q0.f_2 (kotlin.Pair is final, so this holds one).
package q0;

import kotlin.Pair;

public final class f_2<A, B> {
    public final Pair<A, B> pair;

    public f_2(A first, B second) {
        this.pair = new Pair<>(first, second);
    }
}
