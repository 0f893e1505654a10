/*
 * Click handler that finishes its PrivacyActivity; its body matches ExitListener's.
 */
package com.meltevia.minigame;

import android.view.View;

class FinishListener implements View.OnClickListener{

    final PrivacyActivity privacyActivity;
    FinishListener(PrivacyActivity privacyActivity){
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void onClick(View v) {
        privacyActivity.finish();
    }
}
