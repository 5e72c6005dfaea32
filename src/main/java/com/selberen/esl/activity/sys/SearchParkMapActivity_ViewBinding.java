/*
 * Binds SearchParkMapActivity's MapView field and attaches click listeners to its back,
 * keyword-search and location buttons. Each button is kept in a field so unbind can detach its
 * listener. unbind may run only once: it throws IllegalStateException when target is already null,
 * and otherwise nulls mMapView and removes the three listeners.
 */
package com.selberen.esl.activity.sys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.selberen.esl.R;

public class SearchParkMapActivity_ViewBinding implements Unbinder {
  private SearchParkMapActivity target;

  private View view2131296530;

  private View view2131296735;

  private View view2131296551;

  @UiThread
  public SearchParkMapActivity_ViewBinding(final SearchParkMapActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here if search_map_mv_map is absent or not a MapView; the activity's init
    // calls mMapView.getMap() right after binding.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.search_map_mv_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new SearchParkMapBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_to_search, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new SearchParkMapSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_map_iv_location, "method 'onViewClicked'");
    view2131296551 = view;
    view.setOnClickListener(new SearchParkMapLocationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchParkMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.mMapView = null;

    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
