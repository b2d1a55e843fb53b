// Stands for kotlin.Unit (shrunk q0.l); kotlin.Unit is final, so this is its own one-value type.
package q0;

public final class l {
    public static final l a = new l();

    private l() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
