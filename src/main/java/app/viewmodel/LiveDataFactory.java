/*
 * Shared single instance; each call to d returns a new n0.o.d0, never a cached one.
 */
package app.viewmodel;

import q0.q.b.a;
import q0.q.c.j;

public final class LiveDataFactory extends j implements a {

    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public Object d() {
        return new n0.o.d0<>();
    }
}
