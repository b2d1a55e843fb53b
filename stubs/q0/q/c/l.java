// Forwarder: kotlin.jvm.internal.PropertyReference1Impl under its shrunk name q0.q.c.l.
package q0.q.c;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class l extends PropertyReference1Impl implements q0.u.g {
    public l(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
