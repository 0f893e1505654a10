package com.meltevia.minigame;

import android.view.View;

/**
 * On click, closes the held PrivacyActivity and does nothing else.
 */
class FinishListener implements View.OnClickListener{

    final PrivacyActivity outer;
    FinishListener(PrivacyActivity outer){
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.finish();
    }
}
