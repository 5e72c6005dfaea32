/*
 * ButterKnife-style binder for DiscoverFragment. The constructor looks up the list view and two
 * clickable views inside the given source view, and unbind releases them. Both click views forward
 * to the same onViewClicked, so that method has to tell them apart by view id.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View integralExchangeView;

  private View bindingTicketView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent from source, and the quoted field or
    // method name goes into that error message.
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lvTicket, "field 'lvTicket'", ListView.class);
    integralExchangeView = Utils.findRequiredView(source, R.id.tvIntegralExchange, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    integralExchangeView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    bindingTicketView = Utils.findRequiredView(source, R.id.tvBindingTicket, "method 'onViewClicked'");
    bindingTicketView.setOnClickListener(new DebouncingOnClickListener()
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
    // target is cleared on the first unbind, so a second call fails here before the views below
    // are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicket = null;

    integralExchangeView.setOnClickListener(null);
    integralExchangeView = null;
    bindingTicketView.setOnClickListener(null);
    bindingTicketView = null;
  }
}
