/*
 * Implements b, c and d of a.e_2 as empty methods; anything else a.e_2 declares is left for
 * subclasses.
 */
package app.callback;

import f.m.a.a.a.b.a;

public abstract class DefaultListener implements a.e_2 {

    @Override
    public void b(boolean flag) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d(int i) {

    }
}
