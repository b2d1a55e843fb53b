// Stand-in for wei FingerprintIdentify (not served): fingerprint checks on the framework's FingerprintManager.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context context;
    private BaseFingerprint.ExceptionListener exceptionListener;
    private FingerprintManager manager;
    private boolean hardwareEnable, registeredFingerprint;
    private CancellationSignal cancellation;

    public FingerprintIdentify(Context context) {
        this.context = context;
    }

    public void setExceptionListener(BaseFingerprint.ExceptionListener listener) {
        exceptionListener = listener;
    }

    /** Reads the sensor state again. */
    public void initFingerprint() {
        try {
            // Only the framework FingerprintManager is tried; the library also falls back to
            // vendor fingerprint SDKs on devices that lack it.
            manager = context.getSystemService(FingerprintManager.class);
            hardwareEnable = manager != null && manager.isHardwareDetected();
            registeredFingerprint = hardwareEnable && manager.hasEnrolledFingerprints();
        } catch (Throwable e) {
            hardwareEnable = registeredFingerprint = false;
            onException(e);
        }
    }

    private void onException(Throwable e) {
        if (exceptionListener != null) exceptionListener.onCatchException(e);
    }

    public boolean isFingerprintEnable() {
        return hardwareEnable && registeredFingerprint;
    }

    public boolean isHardwareEnable() {
        return hardwareEnable;
    }

    public boolean isRegisteredFingerprint() {
        return registeredFingerprint;
    }

    /** Waits for a finger; after maxAvailableTimes mismatches it gives up. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) return;
        cancelIdentify();
        CancellationSignal signal = new CancellationSignal();
        cancellation = signal;
        int[] failures = {0};
        try {
            manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    listener.onSucceed();
                }

                @Override
                public void onAuthenticationFailed() {
                    failures[0]++;
                    if (failures[0] >= maxAvailableTimes) {
                        signal.cancel();
                        listener.onFailed(false);
                    } else {
                        listener.onNotMatch(maxAvailableTimes - failures[0]);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (signal.isCanceled()) return;
                    boolean locked = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                    if (locked && failures[0] == 0) listener.onStartFailedByDeviceLocked();
                    else listener.onFailed(locked);
                }
            }, null);
        } catch (Throwable e) {
            onException(e);
        }
    }

    public void cancelIdentify() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }
}
