package app.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ViewIds;
import app.skin.view.SkinViewInflater;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.widget.theme.CustomSkinTextView;

import java.lang.ref.WeakReference;

import n0.b.k.SkinAppCompatDelegateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import skin.support.utils.SkinPreference;

/**
 * A skin switch recolours an open activity: its toolbar, an app skin view made by the activity's
 * view factory, and the status bar set by the activity's skin hook.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SkinSwitchTest.SkinApp.class) // until App and BaseActivity join the compile set
public class SkinSwitchTest {

    /** The skin set-up of App.onCreate. */
    public static class SkinApp extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            v0.a.b manager = new v0.a.b(this);
            new v0.a.m.SkinPreference(this);
            new v0.a.d.a(this);
            manager.b(new SkinViewInflater());
            manager.b(new v0.a.d.b());
            manager.b(new v0.a.i.e.a());
            manager.b(new v0.a.g.a.a());
        }
    }

    /** The skin parts of BaseActivity: the skin delegate and the status-bar hook. */
    public static class SkinActivity extends AppCompatActivity implements v0.a.n.g {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_base_toolbar);
        }

        @Override
        public void q() {
            getWindow().setStatusBarColor(v0.a.h.a.c.a(this, v0.a.n.c.a(R.color.colorPrimaryDark)));
        }

        @Override
        public AppCompatDelegate getDelegate() {
            WeakReference<AppCompatDelegate> ref = SkinAppCompatDelegateImpl.j0.get(this);
            AppCompatDelegate it = ref == null ? null : ref.get();
            if (it == null) {
                it = new SkinAppCompatDelegateImpl(this, null, this);
                SkinAppCompatDelegateImpl.j0.put(this, new WeakReference<>(it));
            }
            return it;
        }
    }

    @Test
    public void switchingToNightRecoloursTheOpenActivity() {
        SkinActivity activity = Robolectric.setupActivity(SkinActivity.class);
        Toolbar toolbar = activity.findViewById(ViewIds.toolBar);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@color/textTitle")
                .addAttribute(android.R.attr.background, "@color/card").build();
        TextView label = (TextView) activity.getLayoutInflater().getFactory2()
                .onCreateView(null, "TextView", activity, attrs);
        assertTrue(label instanceof CustomSkinTextView);
        assertEquals(color(activity, R.color.colorPrimary), background(toolbar));
        assertEquals(color(activity, R.color.textTitle), label.getCurrentTextColor());

        v0.a.b.k.c("night", 1);

        assertEquals("night", SkinPreference.getInstance().getSkinName());
        assertEquals(color(activity, R.color.colorPrimary_night), background(toolbar));
        assertEquals(color(activity, R.color.textTitle_night), label.getCurrentTextColor());
        assertEquals(color(activity, R.color.card_night), background(label));
        assertEquals(color(activity, R.color.colorPrimaryDark_night), activity.getWindow().getStatusBarColor());

        v0.a.b.k.c("tq", 1);

        assertEquals(color(activity, R.color.colorPrimary_tq), background(toolbar));
        assertEquals(color(activity, R.color.textTitle), label.getCurrentTextColor());
    }

    private static int color(AppCompatActivity activity, int id) {
        return ContextCompat.getColor(activity, id);
    }

    private static int background(android.view.View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
