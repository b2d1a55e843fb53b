/*
 * Boots the app as the launcher would and saves a picture of the first screen. It checks that the
 * manifest's Application class was created, then resolves the single activity that answers the
 * main launcher intent and builds it to resumed. The window is measured, laid out and drawn at the
 * full display size into a bitmap written as target/screen.png. Only then come the checks that the
 * launcher is the main screen and shows its home page.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does: the Application named in the manifest, then the activity that
 * answers the launcher intent, driven to resumed. The drawn window goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsTheMainScreen() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        assertEquals("cn.rentetra.moneybox.App", application.getClass().getName());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher entry is expected, and its class name is set on the intent so the
        // activity gets the intent a launcher sends.
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        launch.setClassName(application, name);
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // Runs whatever setup() left posted on the main looper before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();

        File png = new File("target/screen.png");
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Measuring and laying out at the display's pixel size gives the decor the bounds it is
        // drawn at below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target/ when it is missing, so the stream can open the file.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + name + " written to " + png.getAbsolutePath());

        // The picture is written before these checks, so a failing run still leaves it behind.
        assertEquals("cn.rentetra.moneybox.page.main.MainActivity", name);
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
        // The first page (home) shows its month label and its bill list.
        View month = activity.findViewById(R.id.tvMonth);
        assertNotNull(month);
        assertTrue(month.isShown());
        assertTrue(activity.findViewById(R.id.rvList).isShown());
    }
}
