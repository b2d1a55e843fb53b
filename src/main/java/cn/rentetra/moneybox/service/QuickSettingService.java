/*
 * Tapping the Quick Settings tile launches MainActivity carrying the ADD_BILL action string.
 */
package cn.rentetra.moneybox.service;

import android.content.Intent;
import android.service.quicksettings.TileService;

import cn.rentetra.moneybox.page.main.MainActivity;

public final class QuickSettingService extends TileService {

    @Override
    public void onClick() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setAction("cn.rentetra.moneybox.ADD_BILL");
        // A tile service is not an activity, so the launch needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
