// Forwarder: shrunk name of com.wei.android.lib.fingerprintidentify.base.BaseFingerprint (its listeners d and e_2).
package f.m.a.a.a.b;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * The default methods route each library callback to a one-letter method, so implementers override
 * only those.
 */
public abstract class a extends BaseFingerprint {
    /** ExceptionListener: a = onCatchException. */
    public interface d extends BaseFingerprint.ExceptionListener {
        void a(Throwable exception);

        @Override
        default void onCatchException(Throwable exception) {
            a(exception);
        }
    }

    /** IdentifyListener: a = onSucceed, b = onFailed, c = onStartFailedByDeviceLocked, d = onNotMatch. */
    public interface e_2 extends BaseFingerprint.IdentifyListener {
        void a();

        void b(boolean isDeviceLocked);

        void c();

        void d(int availableTimes);

        @Override
        default void onSucceed() {
            a();
        }

        @Override
        default void onFailed(boolean isDeviceLocked) {
            b(isDeviceLocked);
        }

        @Override
        default void onStartFailedByDeviceLocked() {
            c();
        }

        @Override
        default void onNotMatch(int availableTimes) {
            d(availableTimes);
        }
    }
}
