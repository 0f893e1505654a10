/*
 * Entry privacy screen that reads the secoundIn flag, wires its buttons to the three listener
 * classes, and records its class in WindowHelper. Within the same onCreate it forwards secoundIn
 * to PrivacyActivity1 and finishes, so onDestroy then clears the static activity reference. Each
 * time focus returns, it reapplies an immersive fullscreen window.
 */
package com.meltevia.minigame;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.meltevia.modulebase.Utils.WindowHelper;
import com.zsfz.xssfdpk.huawei.R;

public class PrivacyActivity extends Activity {

    boolean secoundIn = false;
    Button agree;
    Button refuse;
    TextView privacy;
    Button know;
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        // A missing extra yields false, which leaves the normal panel showing.
        secoundIn = getIntent().getBooleanExtra("secoundIn", false);
        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        privacy = findViewById(R.id.privacy);
        know = findViewById(R.id.know);
        // The static reference stays set until onDestroy; EnterMainListener launches from it.
        activity = this;
        agree.setOnClickListener(new EnterMainListener(this));
        refuse.setOnClickListener(new ExitListener(this));
        know.setOnClickListener(new FinishListener(this));

        //normal
        findViewById(R.id.normal).setVisibility(View.VISIBLE);
        // With secoundIn true, the normal panel is hidden and the scound panel is shown instead.
        if(secoundIn) {
            findViewById(R.id.normal).setVisibility(View.GONE);
            findViewById(R.id.scound).setVisibility(View.VISIBLE);
        }

        // PrivacyActivity1 later overwrites firstAct with its own class, while outLineAct keeps
        // the value set here.
        WindowHelper.outLineAct = this.getClass();
        WindowHelper.firstAct = this.getClass();
        // The actual privacy screen is shown by PrivacyActivity1
        Intent intent = new Intent(this, PrivacyActivity1.class);
        // Passing the flag on lets PrivacyActivity1 pick the same panel and skip its
        // auto-continue.
        intent.putExtra("secoundIn", secoundIn);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still points at this instance, so a newer instance keeps
        // its reference.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so hidden bars and fullscreen layout come back whenever the
        // window returns to the front.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            WindowManager.LayoutParams wl = getWindow().getAttributes();
            // Short-edges cutout mode exists only from API 28; older devices get just the flags
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wl.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(wl);
        }
    }
}
