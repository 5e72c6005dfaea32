package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

/**
 * Butter Knife binding for DiscoverFragment. It keeps the clickable views so that unbind can
 * detach their listeners.
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is absent from the layout, and the message names
    // the field or method.
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lvTicket, "field 'lvTicket'", ListView.class);
    firstClickView = Utils.findRequiredView(source, R.id.tvIntegralExchange, "method 'onViewClicked'");
    firstClickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    secondClickView = Utils.findRequiredView(source, R.id.tvBindingTicket, "method 'onViewClicked'");
    secondClickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicket = null;

    // Detaching the listener drops the view's reference back to the fragment.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
