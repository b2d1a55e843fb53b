/*
 * Updates the security screen when the stored gesture string arrives. The gesture label shows one
 * of two fixed texts depending on whether the string is empty. An empty gesture also unchecks the
 * lock switch unless the fingerprint option is on, so the switch is left checked only when
 * fingerprint stays enabled.
 */
package app.settings.callbacks;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ViewIds;

import cn.rentetra.moneybox.page.settings.SecurityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import q0.q.c.i;

public final class GestureStatusUpdater extends Lambda implements Function1 {
    public final SecurityActivity holder;

    @Override
    public Object invoke(final Object it) {
        if (it == null) {
            i.f("it");
            throw null;
        }
        final String it2 = (String) it;
        final TextView tvGesture = (TextView) holder.findCachedView(ViewIds.tvGesture);
        i.b(tvGesture, "tvGesture");
        // An empty string counts as no gesture set; a null argument has already ended in an
        // exception above.
        final boolean notSet = it2.length() == 0;
        tvGesture.setText(notSet ? "未设置" : "已设置");
        if (it2.length() == 0) {
            SecurityActivity activity = holder;
            boolean fingerprintOn = ((Boolean) activity.fingerEnable$delegate.getValue(activity, SecurityActivity.$$delegatedProperties[3])).booleanValue();
            if (!fingerprintOn) {
                SwitchCompat swLockSwitch = (SwitchCompat) holder.findCachedView(ViewIds.swLockSwitch);
                i.b(swLockSwitch, "swLockSwitch");
                swLockSwitch.setChecked(false);
            }
        }
        return Unit.INSTANCE;
    }

    public GestureStatusUpdater(final SecurityActivity holder) {
        super(1);
        this.holder = holder;
    }
}
