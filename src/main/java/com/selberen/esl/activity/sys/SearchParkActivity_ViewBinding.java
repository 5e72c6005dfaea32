/*
 * Binds SearchParkActivity's views with ButterKnife. The constructor fills the activity's two
 * NoScrollListView fields and its no-data layout field, then attaches a click listener to each of
 * four buttons. Each button is kept in a field so unbind can later detach its listener. unbind may
 * run only once: it clears the activity's view fields and removes every listener set here, and a
 * second call throws IllegalStateException.
 */
package com.selberen.esl.activity.sys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollListView;

public class SearchParkActivity_ViewBinding implements Unbinder {
  private SearchParkActivity target;

  private View view2131296530;

  private View view2131297223;

  private View view2131296735;

  private View view2131297095;

  @UiThread
  public SearchParkActivity_ViewBinding(final SearchParkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at construction if the id is missing from source or the view
    // has another type, so a layout change breaks binding here rather than on first use.
    target.lvMy = Utils.findRequiredViewAsType(source, R.id.lv_my, "field 'lvMy'", NoScrollListView.class);
    target.lvNearby = Utils.findRequiredViewAsType(source, R.id.lv_nearby, "field 'lvNearby'", NoScrollListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
    view2131296530 = view;
    // Each listener is given both this binding and the target activity.
    view.setOnClickListener(new SearchParkBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_to_maps, "method 'onViewClicked'");
    view2131297223 = view;
    view.setOnClickListener(new SearchParkToMapClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_to_search, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new SearchParkToSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_to_add, "method 'onViewClicked'");
    view2131297095 = view;
    view.setOnClickListener(new SearchParkToAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind call fail the check above.
    this.target = null;

    target.lvMy = null;
    target.lvNearby = null;
    target.llNoData = null;

    // Removing the listeners drops the buttons' references to the listeners, which hold this
    // binding and the activity.
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
  }
}
