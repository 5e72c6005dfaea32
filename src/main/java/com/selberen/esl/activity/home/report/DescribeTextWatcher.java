/*
 * Caps the report description at 200 characters and keeps its character counter in step after
 * every edit; the before and during callbacks only write log lines.
 */
package com.selberen.esl.activity.home.report;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class DescribeTextWatcher implements TextWatcher {
  final ReportAddActivity activity;

  DescribeTextWatcher(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Log.e("输入前确认执行该方法", "开始输入");
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    Log.e("输入过程中执行该方法", "文字变化");
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Log.e("输入结束执行该方法", "输入结束");
    // Text past 200 characters is cut off: pasting up to 250 characters deletes positions 200 to
    // 250. That delete edits the Editable, which calls this method again, and the second pass
    // finds exactly 200 characters, so it only updates the counter.
    if (editable.length() > 200) {
      activity.showToast("最大输入200字！");

      editable.delete(200, editable.length());
    }
    // Runs after every edit, truncated or not, so the counter reads for example 37/200 after 37
    // characters.
    activity.tvDescribeNum.setText(editable.length() + "/200");
  }
}
