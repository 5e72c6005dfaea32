/*
 * Binds SearchParkKeywordActivity's edit box, clear icon, history flow layout, results list and
 * history panel to its fields. It also attaches click listeners to the clear icon, back button,
 * search text and history close icon. Each clicked view is kept in a field so unbind can detach
 * it. unbind may run only once: it nulls the five fields and removes the four listeners, and a
 * second call throws IllegalStateException.
 */
package com.selberen.esl.activity.sys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.FlowLayout;

public class SearchParkKeywordActivity_ViewBinding implements Unbinder {
  private SearchParkKeywordActivity target;

  private View view2131296535;

  private View view2131296530;

  private View view2131297336;

  private View view2131296542;

  @UiThread
  public SearchParkKeywordActivity_ViewBinding(final SearchParkKeywordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et_search, "field 'etSearch'", EditText.class);
    // ivClean is both a field and a click target, so one findRequiredView lookup serves both.
    // castView then throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.search_iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.search_iv_clean, "field 'ivClean'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view2131296535 = view;
    // Each listener is given this binding and the target activity.
    view.setOnClickListener(new SearchParkKeywordCleanClickListener(this, target));
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flowLayout'", FlowLayout.class);
    target.lvNearby = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lvNearby'", ListView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.bank_all_ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new SearchParkKeywordBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_tv_search, "method 'onViewClicked'");
    view2131297336 = view;
    view.setOnClickListener(new SearchParkKeywordSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bank_all_iv_close, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new SearchParkKeywordClearHistoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchParkKeywordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail the null check above.
    this.target = null;

    target.etSearch = null;
    target.ivClean = null;
    target.flowLayout = null;
    target.lvNearby = null;
    target.llHistory = null;

    // Setting null listeners removes the views' references to listeners that hold this binding and
    // the activity.
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
