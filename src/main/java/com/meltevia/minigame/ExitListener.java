package com.meltevia.minigame;

import android.view.View;

/**
 * Behaves the same as FinishListener and only finishes the held activity.
 */
class ExitListener implements View.OnClickListener{

    final PrivacyActivity outer;
    ExitListener(PrivacyActivity outer){
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.finish();
    }
}
