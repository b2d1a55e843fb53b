/*
 * Click listener that closes the activity it was built with. The clicked view is ignored, so any
 * view it is set on acts as a close control.
 */
package app.ui.adapter;

import android.view.View;

import cn.rentetra.moneybox.base.BaseToolbarActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final BaseToolbarActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(BaseToolbarActivity baseToolbarActivity) {
        this.activity = baseToolbarActivity;
    }
}
