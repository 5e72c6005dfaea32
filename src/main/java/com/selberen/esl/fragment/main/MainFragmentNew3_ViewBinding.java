/*
 * Connects MainFragmentNew3 to its inflated layout. Each view is looked up by id under the source
 * view, type-checked and stored in the fragment's field, and the clickable ones also get a
 * listener object that holds both this binding and the fragment. Every clickable view is also kept
 * in a field of this class so unbind can later detach its listener. unbind undoes the constructor
 * and may run only once per binding.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.view.AutoScrollViewPager;
import com.selberen.esl.view.NoScrollListView;
import com.sunfusheng.marqueeview.MarqueeView;

public class MainFragmentNew3_ViewBinding implements Unbinder {
  private MainFragmentNew3 target;

  /**
   * view2131297512 holds the tvParkName view; the other nine fields here follow the order of the
   * constructor's assignments, and only unbind reads them.
   */
  private View view2131297512;

  private View view2131296962;

  private View view2131296697;

  private View view2131297583;

  private View view2131297544;

  private View view2131297503;

  private View view2131297453;

  private View view2131297448;

  private View view2131297451;

  private View view2131297452;

  @UiThread
  public MainFragmentNew3_ViewBinding(final MainFragmentNew3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source and puts the given description in
    // its message. The description names both the field and the click method because this view
    // serves both.
    view = Utils.findRequiredView(source, R.id.tvParkName, "field 'tvParkName' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is stored.
    target.tvParkName = Utils.castView(view, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    view2131297512 = view;
    // The listener holds this binding and the target until unbind removes it from the view.
    view.setOnClickListener(new MainFragmentNew3ParkNameClickListener(this, target));
    // Views that are not clickable are found and type-checked in one step, and no field of this
    // class keeps them.
    target.ivHomeMessage = Utils.findRequiredViewAsType(source, R.id.ivHomeMessage, "field 'ivHomeMessage'", ImageView.class);
    target.ivMessageRemind = Utils.findRequiredViewAsType(source, R.id.ivMessageRemind, "field 'ivMessageRemind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlHomeMessage, "field 'rlHomeMessage' and method 'onViewClicked'");
    target.rlHomeMessage = Utils.castView(view, R.id.rlHomeMessage, "field 'rlHomeMessage'", RelativeLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new MainFragmentNew3MessageClickListener(this, target));
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvNoticeMore = Utils.findRequiredViewAsType(source, R.id.tvNoticeMore, "field 'tvNoticeMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNotice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = Utils.castView(view, R.id.llNotice, "field 'llNotice'", LinearLayout.class);
    view2131296697 = view;
    view.setOnClickListener(new MainFragmentNew3NoticeClickListener(this, target));
    target.nlvNews = Utils.findRequiredViewAsType(source, R.id.nlvNews, "field 'nlvNews'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu' and method 'onViewClicked'");
    target.tv_xiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tv_xiaoqu'", TextView.class);
    view2131297583 = view;
    view.setOnClickListener(new MainFragmentNew3XiaoquClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_shequ, "field 'tv_shequ' and method 'onViewClicked'");
    target.tv_shequ = Utils.castView(view, R.id.tv_shequ, "field 'tv_shequ'", TextView.class);
    view2131297544 = view;
    view.setOnClickListener(new MainFragmentNew3ShequClickListener(this, target));
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", AutoScrollViewPager.class);
    target.indicator_banner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'indicator_banner'", ViewPagerIndicator.class);
    // The five ll_ views have no field in the fragment; they are looked up only to attach
    // listeners, and each is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'onViewClicked'");
    view2131297503 = view;
    view.setOnClickListener(new MainFragmentNew3ItemOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_two, "method 'onViewClicked'");
    view2131297453 = view;
    view.setOnClickListener(new MainFragmentNew3ItemTwoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_three, "method 'onViewClicked'");
    view2131297448 = view;
    view.setOnClickListener(new MainFragmentNew3ItemThreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_four, "method 'onViewClicked'");
    view2131297451 = view;
    view.setOnClickListener(new MainFragmentNew3ItemFourClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_five, "method 'onViewClicked'");
    view2131297452 = view;
    view.setOnClickListener(new MainFragmentNew3ItemFiveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragmentNew3 target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding stops referencing the fragment even
    // if a later step throws.
    this.target = null;

    // Every fragment field the constructor set is reset to null, dropping the references to the
    // layout's views.
    target.tvParkName = null;
    target.ivHomeMessage = null;
    target.ivMessageRemind = null;
    target.rlHomeMessage = null;
    target.marqueeView = null;
    target.tvNoticeMore = null;
    target.llNotice = null;
    target.nlvNews = null;
    target.tv_xiaoqu = null;
    target.tv_shequ = null;
    target.ll_no_data = null;
    target.rvHome = null;
    target.vp_banner = null;
    target.indicator_banner = null;

    // Each listener is removed and then the stored view dropped, undoing the constructor's
    // setOnClickListener call for all ten clickable views.
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
  }
}
