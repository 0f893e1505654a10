/*
 * Click handler that only finishes the PrivacyActivity passed to its constructor and launches
 * nothing.
 */
package com.meltevia.minigame;

import android.view.View;

class ExitListener implements View.OnClickListener{

    final PrivacyActivity privacyActivity;
    ExitListener(PrivacyActivity privacyActivity){
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void onClick(View v) {
        privacyActivity.finish();
    }
}
