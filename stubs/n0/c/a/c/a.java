// Shrunk name of androidx.arch.core.util.Function.
package n0.c.a.c;

import androidx.arch.core.util.Function;

public interface a<I, O> extends Function<I, O> {
    Object a(Object input);

    /**
     * apply forwards to a here, while androidx Function only declares apply.
     */
    @Override
    @SuppressWarnings("unchecked")
    default O apply(I input) {
        return (O) a(input);
    }
}
