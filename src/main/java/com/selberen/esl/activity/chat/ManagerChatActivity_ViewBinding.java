/*
 * Wires the chat layout to ManagerChatActivity. It looks up each required view and stores it in
 * the activity's fields, and gives ten buttons debounced listeners that all forward to
 * onViewClicked, which branches on the view id. The button views are also kept here so unbind can
 * detach their listeners. The constructor needs a source view that already holds the layout, and
 * unbind may run once, since a second call throws.
 */
package com.selberen.esl.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ManagerChatActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ManagerChatActivity target;

  /**
   * Button views kept only so unbind can remove their listeners.
   */
  private View voiceButton;
  private View clearInputButton;
  private View toggleMoreButton;
  private View clearAndScrollButton;
  private View attachButton;
  private View locationButton;
  private View reportButton;
  private View sendButton;
  private View complaintButton;
  private View quickRepairButton;

  @UiThread
  public ManagerChatActivity_ViewBinding(ManagerChatActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout, and the description string
    // names the field in that error.
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lvChat, "field 'lvChat'", RecyclerView.class);
    // ivVoice is both a field and a click target, so it is found once, cast into the field and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.ivVoice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.ivVoice, "field 'ivVoice'", ImageView.class);
    voiceButton = view;
    // Named and anonymous listeners behave alike: each one debounces and calls onViewClicked with
    // the clicked view.
    view.setOnClickListener(new VoiceClickListener(this, target));
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", SwipeRefreshLayout.class);
    // Views bound only for clicks are kept here and never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    clearInputButton = view;
    view.setOnClickListener(new ClearInputClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivMore, "method 'onViewClicked'");
    toggleMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewClicked'");
    clearAndScrollButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGallery, "method 'onViewClicked'");
    attachButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocation, "method 'onViewClicked'");
    locationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReport, "method 'onViewClicked'");
    reportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complain_btn, "method 'onViewClicked'");
    complaintButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quickrepair_btn, "method 'onViewClicked'");
    quickRepairButton = view;
    view.setOnClickListener(new QuickRepairClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerChatActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to the layout's views.
    target.lvChat = null;
    target.ivVoice = null;
    target.edtContent = null;
    target.tvVoice = null;
    target.llMore = null;
    target.rlList = null;

    // Removing each listener drops that listener's reference to the activity.
    voiceButton.setOnClickListener(null);
    voiceButton = null;
    clearInputButton.setOnClickListener(null);
    clearInputButton = null;
    toggleMoreButton.setOnClickListener(null);
    toggleMoreButton = null;
    clearAndScrollButton.setOnClickListener(null);
    clearAndScrollButton = null;
    attachButton.setOnClickListener(null);
    attachButton = null;
    locationButton.setOnClickListener(null);
    locationButton = null;
    reportButton.setOnClickListener(null);
    reportButton = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
    complaintButton.setOnClickListener(null);
    complaintButton = null;
    quickRepairButton.setOnClickListener(null);
    quickRepairButton = null;
  }
}
