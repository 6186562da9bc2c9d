/*
 * Robolectric test that finds the launcher activity declared for the app's package and starts it
 * with setup(). It then lets network replies arrive for 1.5 seconds and prints every non-empty
 * visible text under a header naming the activity class.
 */
package com.lanvetia.diyinhao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): launches the manifest's launcher activity against the backend
 * stand-in, as the host would, and prints what the screen shows.
 */
public class AppStart extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first matching launcher entry is used; if none matches, get(0) throws and the test
        // fails.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // its window is attached before the texts are read.
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        settle(1500);
        System.out.println("=== " + launcher.activityInfo.name + " ===");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
