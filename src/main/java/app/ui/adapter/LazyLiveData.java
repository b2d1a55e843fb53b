/*
 * Factory for DatabaseViewModel's liveData: each call returns a new d0, and the Lazy there keeps
 * only the first.
 */
package app.ui.adapter;

import n0.o.d0;

import q0.q.c.j;

public final class LazyLiveData extends j implements q0.q.b.a {
    public static final LazyLiveData INSTANCE = new LazyLiveData();

    @Override
    public Object d() {
        return new d0<>();
    }

    public LazyLiveData() {
        super(0);
    }
}
