/*
 * When the guidesView sequence finishes, hides it, then prepares and shows guideView, so the two
 * guide overlays play one after the other.
 */
package com.selberen.esl.activity;

class GuideCallbackListener implements com.selberen.esl.view.GuidesView.Callback {
    final MainActivity activity;

    GuideCallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuideFinished() {
        activity.guidesView.hide();
        activity.guideView.prepare();
        activity.guideView.show();
    }
}
