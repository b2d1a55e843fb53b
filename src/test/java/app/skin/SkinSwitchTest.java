package app.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.ViewIds;
import app.widget.Prefs;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.page.settings.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import skin.support.utils.SkinPreference;

/**
 * The night switch of the theme screen recolours the open screen: its toolbar and status bar
 * take the night skin's colours, and turning it off brings the saved skin back.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinSwitchTest {

    @Test
    public void nightSwitchRecoloursTheOpenScreen() {
        ThemeActivity activity = Robolectric.setupActivity(ThemeActivity.class);
        View toolbar = activity.findViewById(ViewIds.toolBar);
        assertEquals(color(activity, R.color.colorPrimary), background(toolbar));

        ((SwitchCompat) activity.findViewById(ViewIds.swNightMode)).setChecked(true);

        assertEquals("night", SkinPreference.getInstance().getSkinName());
        assertEquals(color(activity, R.color.colorPrimary_night), background(toolbar));
        assertEquals(color(activity, R.color.colorPrimaryDark_night), activity.getWindow().getStatusBarColor());

        ((SwitchCompat) activity.findViewById(ViewIds.swNightMode)).setChecked(false);

        assertEquals(color(activity, R.color.colorPrimary), background(toolbar));

        // Follow-system, turned on while night is on in a day-mode system, stays on with the day skin.
        SwitchCompat night = activity.findViewById(ViewIds.swNightMode);
        SwitchCompat follow = activity.findViewById(ViewIds.swNightModeSetting);
        night.setChecked(true);
        follow.performClick();
        assertTrue(follow.isChecked());
        assertFalse(night.isChecked());
        assertEquals(true, Prefs.readPref("follow_sys_night", false));
        assertEquals(color(activity, R.color.colorPrimary), background(toolbar));
    }

    private static int color(ThemeActivity activity, int id) {
        return ContextCompat.getColor(activity, id);
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
