/*
 * Privacy agreement screen that shows a bundled HTML page in a WebView and, on agree, stores a
 * consent key and opens MainActivity. The secoundIn extra chooses between the bottom_btn bar and
 * the scound panel. On a first visit where consent is already stored, it forwards straight to
 * MainActivity. Refuse and know only finish the activity, and each focus gain restores immersive
 * fullscreen.
 */
package com.meltevia.minigame;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.ZalneRix.racing.BuildConfig;
import com.meltevia.modulebase.Utils.WindowHelper;
import com.zsfz.xssfdpk.huawei.R;

public class PrivacyActivity1 extends Activity {

    boolean secoundIn = false;
    Button agree;
    Button refuse;
    Button know;
    public static Activity activity;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacy1);
        secoundIn = getIntent().getBooleanExtra("secoundIn", false);


        // The bottom_btn bar shows by default; with secoundIn it is hidden and scound is shown
        // instead.
        findViewById(R.id.bottom_btn).setVisibility(View.VISIBLE);
        if(secoundIn) {
            findViewById(R.id.bottom_btn).setVisibility(View.GONE);
            findViewById(R.id.scound).setVisibility(View.VISIBLE);
        }

        // Replaces the firstAct value that PrivacyActivity set just before launching this
        // activity.
        WindowHelper.firstAct = this.getClass();


        webView = findViewById(R.id.MywebView);
        // The asset web folder must hold a file named after BuildConfig.privacy_url plus .html.
        webView.loadUrl("file:///android_asset/web/"
                + BuildConfig.privacy_url +
                ".html");


        activity = this;

        // The check uses contains, so the stored value is never read; the agree button below
        // writes true.
        boolean hasAgr = SPUtils.contains(this, "Hilp_agree");
        // A second visit stays on the page even after consent. finish() does not return from
        // onCreate, so the button setup below still runs.
        if(!secoundIn && hasAgr){
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            finish();
        }


        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        know = findViewById(R.id.know);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is saved before MainActivity launches, so the next first visit takes the
                // skip path above.
                SPUtils.put(activity, "Hilp_agree", true);
                //进入游戏
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                finish();
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuse stores nothing, so the page shows again on the next launch.
                finish();
            }
        });

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still refers to this instance.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            WindowManager.LayoutParams wl = getWindow().getAttributes();
            // The cutout mode is set only on API 28 and up, where the field exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wl.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(wl);
        }
    }
}
