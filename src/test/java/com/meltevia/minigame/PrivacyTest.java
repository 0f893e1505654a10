/*
 * Robolectric tests of the consent flow, where PrivacyActivity hands off to PrivacyActivity1,
 * which either shows the shipped policy page or jumps to MainActivity once the "Hilp_agree" key
 * exists. Agreeing stores that key and enters the game, and refusing only closes the screen. A
 * "secoundIn" extra of true switches both screens to a read-and-close layout. The helpers build
 * each activity with that extra, read the next intent it started and read view visibility.
 * Robolectric gives every test a fresh application, so stored consent never carries from one test
 * to the next.
 */
package com.meltevia.minigame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.meltevia.modulebase.Utils.WindowHelper;
import com.zsfz.xssfdpk.huawei.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /** Counts finish() calls, since PrivacyActivity already finishes in onCreate. */
    public static class Counted extends PrivacyActivity {
        /**
         * Starts at zero, and the onCreate call is counted too.
         */
        int finishes;

        @Override
        public void finish() {
            finishes++;
            super.finish();
        }
    }

    static <T extends Activity> T start(Class<T> c, boolean secoundIn) {
        // setup runs create, start and resume and makes the window visible, so views can be found
        // and any redirect made in onCreate has already been queued.
        return Robolectric.buildActivity(c, new Intent().putExtra("secoundIn", secoundIn)).setup().get();
    }

    static Intent started(Activity a) {
        // Pops the queue: each intent is returned once, then null when none remain.
        return shadowOf(a).getNextStartedActivity();
    }

    static int shown(Activity a, int id) {
        // Throws NullPointerException if the id is not in the current layout.
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void launcherHandsOnToPolicy() {
        PrivacyActivity a = start(PrivacyActivity.class, false);
        assertEquals(View.VISIBLE, shown(a, R.id.normal));
        assertEquals(PrivacyActivity.class, WindowHelper.outLineAct);
        assertEquals(PrivacyActivity.class, WindowHelper.firstAct);
        Intent next = started(a);
        assertEquals(PrivacyActivity1.class.getName(), next.getComponent().getClassName());
        // The default of true means a false result proves the extra was sent as false and not just
        // left out.
        assertFalse(next.getBooleanExtra("secoundIn", true));
        assertTrue(a.isFinishing());
    }

    @Test
    public void policyShowsShippedPage() throws Exception {
        PrivacyActivity1 a = start(PrivacyActivity1.class, false);
        assertEquals(View.VISIBLE, shown(a, R.id.bottom_btn));
        String url = shadowOf(a.<WebView>findViewById(R.id.MywebView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/web/隐私协议_ExampleStudio.html", url);
        // Strips the asset URL prefix to get the asset path, so the page named in the URL must
        // really exist in the assets.
        try (InputStream in = a.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("ExampleStudio"));
        }
        assertFalse(a.isFinishing());
    }

    @Test
    public void agreeSavesConsentAndEntersGame() {
        PrivacyActivity1 a = start(PrivacyActivity1.class, false);
        a.findViewById(R.id.agree).performClick();
        assertTrue(SPUtils.contains(a, "Hilp_agree"));
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refuseSavesNothingAndPolicyShowsAgain() {
        PrivacyActivity1 a = start(PrivacyActivity1.class, false);
        a.findViewById(R.id.refuse).performClick();
        assertTrue(a.isFinishing());
        assertNull(started(a));
        PrivacyActivity1 again = start(PrivacyActivity1.class, false);
        // No redirect here shows the refuse click stored no consent.
        assertNull(started(again));
        assertFalse(again.isFinishing());
    }

    @Test
    public void returningUserGoesStraightToGame() {
        // Consent is stored before creation, so onCreate redirects at once without showing the
        // policy.
        SPUtils.put(RuntimeEnvironment.getApplication(), "Hilp_agree", true);
        PrivacyActivity1 a = start(PrivacyActivity1.class, false);
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void secondEntryShowsPolicyToReadAndClose() {
        PrivacyActivity p = start(PrivacyActivity.class, true);
        assertEquals(View.GONE, shown(p, R.id.normal));
        assertEquals(View.VISIBLE, shown(p, R.id.scound));
        // The launcher passes its true flag on to the policy screen.
        assertTrue(started(p).getBooleanExtra("secoundIn", false));

        // Stored consent would normally redirect, so this checks that a second entry ignores it.
        SPUtils.put(p, "Hilp_agree", true);
        PrivacyActivity1 a = start(PrivacyActivity1.class, true);
        assertEquals(View.GONE, shown(a, R.id.bottom_btn));
        assertEquals(View.VISIBLE, shown(a, R.id.scound));
        assertNull(started(a));
        // The screen closes only when "know" is clicked.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.know).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void launcherButtonsEnterOrClose() {
        Counted a = start(Counted.class, false);
        // Takes the launch intent off the queue so the next started call returns the one fired by
        // agree.
        started(a);
        a.findViewById(R.id.agree).performClick();
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());
        a.findViewById(R.id.refuse).performClick();
        a.findViewById(R.id.know).performClick();
        assertNull(started(a));
        // 4 = one finish from onCreate plus one each from agree, refuse and know.
        assertEquals(4, a.finishes);
    }

    @Test
    public void focusHidesSystemBars() {
        for (Activity a : new Activity[] {start(PrivacyActivity.class, false), start(PrivacyActivity1.class, false)}) {
            a.onWindowFocusChanged(true);
            int hidden = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // The mask keeps only the three expected flags, so any other bits the activity sets
            // don't affect the check.
            assertEquals(hidden, a.getWindow().getDecorView().getSystemUiVisibility() & hidden);
            assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                    a.getWindow().getAttributes().layoutInDisplayCutoutMode);
        }
    }
}
