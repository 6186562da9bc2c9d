package com.lanvetia.diyinhao;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.tencent.imsdk.v2.V2TIMManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.Auth;
import backend.Backend;
import backend.Media;

/**
 * Runs the app under Robolectric against the backend stand-in: the stand-in is started once and
 * the JVM's proxy settings point every request of the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            pointAppAt(backend.port());
        }
    }

    /**
     * Lets the requests a test left running reach the stand-in and come back, so none lands in the
     * next test, then puts the stand-in's data and the IM stand-in back as they started. Fails the
     * test if the app sent any request but a media file's without TLS.
     */
    @After
    public void finishLeftoverWork() {
        waitForReplies();
        Set<String> plain = backend.takePlainRequests();
        backend.store().reset();
        V2TIMManager.reset();
        assertTrue("sent without TLS: " + plain, plain.isEmpty());
    }

    /** Runs the main looper until no request of the app is out, for calls a screen makes unseen. */
    public static void waitForReplies() {
        long end = System.currentTimeMillis() + 5000;
        do {
            settle(50);
        } while ((backend.busy() || callsRunning()) && System.currentTimeMillis() < end);
        //the last reply's callback may have been posted after the last run
        shadowOf(Looper.getMainLooper()).idle();
    }

    //OkHttp names a thread after the call it runs
    private static boolean callsRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
    }

    /** The setting: the JVM's standard proxy properties, for http and https. */
    public static void pointAppAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending network replies arrive for a while, for checks that something did not happen. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the app in as the stand-in's user with that phone, as the SMS login would. */
    public static String loginAs(String phone) {
        //the last user's requests come back first, so none answers after the switch
        if (backend.busy() || callsRunning()) {
            waitForReplies();
        }
        String token = Auth.login(backend.store(), phone);
        new TokenUtilss(RuntimeEnvironment.getApplication()).setToken(token);
        return token;
    }

    /** Puts the device at a position, with GPS on, through Robolectric's location shadow. */
    public static void placeDevice(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        //the shadow drops a fix that comes sooner than the listener's interval, by this clock
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(location);
    }

    /** The holder at a list position, laid out as a tall screen would show it. */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The texts a person sees: every shown TextView's non-empty text, in view order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : shownTextViews(root, new ArrayList<>())) {
            CharSequence t = v.getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        return out;
    }

    //every shown TextView under v, in view order
    private static List<TextView> shownTextViews(View v, List<TextView> out) {
        if (!v.isShown()) {
            return out;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                shownTextViews(g.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the centre of the shown word as a finger does, through the activity's window. */
    public static void tapWord(Activity a, String word) {
        View text = wordOnScreen(a.getWindow().getDecorView(), word);
        if (text == null) {
            throw new AssertionError("no word " + word);
        }
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getWidth() / 2f;
        float y = at[1] + text.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with that word that takes room on the laid-out screen, or null. */
    public static View wordOnScreen(View root, String word) {
        for (TextView v : shownTextViews(root, new ArrayList<>())) {
            if (word.equals(v.getText().toString()) && v.getWidth() > 0 && v.getHeight() > 0) {
                return v;
            }
        }
        return null;
    }

    /**
     * Pulls the list down with a finger until the spinner shows. The spinner's "reached its place"
     * callback comes from drawing, which the host does not do, so it is given here as the
     * renderer would (to the layout's spinner view, which it keeps in front).
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 600, 0));
        if (!layout.isRefreshing()) {
            throw new AssertionError("the pull did not start a refresh");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(layout.getChildAt(layout.getChildCount() - 1));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Installs a WeChat that the WeChat SDK accepts (its signature, read from the SDK): a share then starts WeChat with the message in its extras. */
    public static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** An image the stand-in serves (/files/name), saved to a file, with its Uri as an image picker hands it back. */
    public static Uri storedImage(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = new URL(Media.BASE + name).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return Uri.fromFile(file);
    }

    /** Answers the image picker the activity started with the chosen images. */
    public static void pickImages(Activity activity, Uri... uris) {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
            if (request == null) {
                throw new AssertionError("no picker started");
            }
        } while (!Intent.ACTION_GET_CONTENT.equals(request.intent.getAction()));
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }
}
