/*
 * Click handler that opens MainActivity through the static PrivacyActivity.activity, then finishes
 * the PrivacyActivity passed to its constructor.
 */
package com.meltevia.minigame;

import android.content.Intent;
import android.view.View;

class EnterMainListener implements View.OnClickListener{

    final PrivacyActivity privacyActivity;
    EnterMainListener(PrivacyActivity privacyActivity){
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void onClick(View v) {

        // Needs PrivacyActivity.activity to be non-null when clicked, because onDestroy clears it.
        Intent intent = new Intent(PrivacyActivity.activity, MainActivity.class);

        PrivacyActivity.activity.startActivity(intent);
        privacyActivity.finish();
    }
}
