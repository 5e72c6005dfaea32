/*
 * Hides the main activity's guideView when the user skips that guide, ending the overlay that
 * GuideCallbackListener shows second.
 */
package com.selberen.esl.activity;

class GuideDismissListener implements com.selberen.esl.view.GuideView.Callback {
    final MainActivity activity;

    GuideDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuideSkipped() {
        activity.guideView.hide();
    }
}
