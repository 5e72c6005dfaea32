/*
 * Binds MarketDetailActivity's annotated fields to views found in the given source view, and
 * attaches click listeners to the back and reply-message views. Each lookup throws if the layout
 * lacks the id or holds a view of another type, and the message names the field or method
 * involved. unbind reverses all of this, and it can run only once.
 */
package com.selberen.esl.fragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.CommentExpandableListView;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarketDetailActivity_ViewBinding implements Unbinder {
  private MarketDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners; the activity has no fields for these two views.
   */
  private View viewIvBack;
  private View viewLlReplyMessage;

  @UiThread
  public MarketDetailActivity_ViewBinding(final MarketDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and the two fields keep each reference once it is
    // overwritten.
    View view;
    target.detailPageLvComment = Utils.findRequiredViewAsType(source, R.id.detail_page_lv_comment, "field 'detailPageLvComment'", CommentExpandableListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tvReplyCount, "field 'tvReplyCount'", TextView.class);
    target.ngv_pic = Utils.findRequiredViewAsType(source, R.id.ngv_pic, "field 'ngv_pic'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    viewIvBack = view;
    // The listener receives both this binding and the activity; what it does on a click is defined
    // in its own class.
    view.setOnClickListener(new MarketDetailBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.llReplyMessage, "method 'click'");
    viewLlReplyMessage = view;
    view.setOnClickListener(new MarketDetailReplyMessageClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    MarketDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fails on any later call.
    this.target = null;

    target.detailPageLvComment = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.tvReplyCount = null;
    target.ngv_pic = null;

    // Nulling the listeners drops the views' references to listeners that hold the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlReplyMessage.setOnClickListener(null);
    viewLlReplyMessage = null;
  }
}
