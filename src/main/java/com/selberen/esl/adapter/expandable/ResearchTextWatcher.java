package com.selberen.esl.adapter.expandable;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the edited text into the remark of the question at its group position.
 */
class ResearchTextWatcher implements TextWatcher {
    final ResearchInputAdapter owner;
    final int groupPosition;

    ResearchTextWatcher(ResearchInputAdapter owner, int groupPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.getQuestions().get(groupPosition).setRemark(s.toString());
    }
}
