package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns and releases the rank row's view fields by id.
 */
public class VoteRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteRankAdapter.ViewHolder target;

  @UiThread
  public VoteRankAdapter$ViewHolder_ViewBinding(VoteRankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteRankAdapter.ViewHolder target = this.target;
    // Target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.civHead = null;
    target.tvName = null;
    target.tvIntro = null;
    target.tvScore = null;
    target.tv_no = null;

    this.target = null;
  }
}
