/*
 * ButterKnife view binding for MainFragmentNew2: the constructor looks up each required view in
 * the inflated source layout, casts it into the matching fragment field and, for clickable views,
 * attaches a dedicated click listener class built from this binding and the target. Each clickable
 * view is also kept in a private field here so unbind can later detach its listener, and unbind
 * clears all fragment fields it set. Lookups throw at bind time when an id is absent or a view has
 * the wrong type, instead of failing later on a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MainFragmentNew2_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private MainFragmentNew2 target;

    /**
     * Views that received a click listener, kept so unbind can remove each one; the five from
     * newsView on have no matching fragment field.
     */
    private View parkNameView;
    private View homeMessageView;
    private View userNameView;
    private View dialView;
    private View noticeView;
    private View xiaoquView;
    private View shequView;
    private View voteView;
    private View newsView;
    private View managerListView;
    private View openDoorView;
    private View repairBusinessView;
    private View disputeView;

    /**
     * source must be the inflated root holding every id below; the description strings passed to
     * Utils only appear in the exception message when a lookup fails.
     */
    @UiThread
    public MainFragmentNew2_ViewBinding(final MainFragmentNew2 target, View source) {
        // Stored for unbind, which clears this target's fields.
        this.target = target;

        View view;
        // Clickable pattern: find the view untyped, cast it into its field, remember it for
        // unbind, then attach its own listener.
        view = Utils.findRequiredView(source, R.id.tv_parkname, "field 'tvParkName' and method 'onViewClicked'");
        target.tvParkName = Utils.castView(view, R.id.tv_parkname, "field 'tvParkName'", TextView.class);
        parkNameView = view;
        view.setOnClickListener(new MainFragmentNew2ParkNameClickListener(this, target));
        // Non-clickable views use findRequiredViewAsType, which finds and casts in one step and
        // keeps no reference in the binding.
        target.ivHomeMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'ivHomeMessage'", ImageView.class);
        target.ivMessageRemind = Utils.findRequiredViewAsType(source, R.id.iv_message_remind, "field 'ivMessageRemind'", ImageView.class);
        // The id routet feeds rlHomeMessage; id and field name differ here, so change them
        // together.
        view = Utils.findRequiredView(source, R.id.routet, "field 'rlHomeMessage' and method 'onViewClicked'");
        target.rlHomeMessage = Utils.castView(view, R.id.routet, "field 'rlHomeMessage'", RelativeLayout.class);
        homeMessageView = view;
        view.setOnClickListener(new MainFragmentNew2MessageClickListener(this, target));
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_username, "field 'tvUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new MainFragmentNew2UserNameClickListener(this, target));
        target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dial, "field 'tvDial' and method 'onViewClicked'");
        target.tvDial = Utils.castView(view, R.id.tv_dial, "field 'tvDial'", TextView.class);
        dialView = view;
        view.setOnClickListener(new MainFragmentNew2DialClickListener(this, target));
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.tvNoticeMore = Utils.findRequiredViewAsType(source, R.id.tv_notice_more, "field 'tvNoticeMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
        target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        noticeView = view;
        view.setOnClickListener(new MainFragmentNew2NoticeClickListener(this, target));
        target.nlvNews = Utils.findRequiredViewAsType(source, R.id.nlv_news, "field 'nlvNews'", NoScrollListView.class);
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
        // tv_xiaoqu and tv_shequ each get a separate listener class rather than a shared one.
        view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu' and method 'onViewClicked'");
        target.tv_xiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tv_xiaoqu'", TextView.class);
        xiaoquView = view;
        view.setOnClickListener(new MainFragmentNew2XiaoquClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_shequ, "field 'tv_shequ' and method 'onViewClicked'");
        target.tv_shequ = Utils.castView(view, R.id.tv_shequ, "field 'tv_shequ'", TextView.class);
        shequView = view;
        view.setOnClickListener(new MainFragmentNew2ShequClickListener(this, target));
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_vote, "field 'tv_vote' and method 'onViewClicked'");
        target.tv_vote = Utils.castView(view, R.id.tv_vote, "field 'tv_vote'", TextView.class);
        voteView = view;
        view.setOnClickListener(new MainFragmentNew2VoteClickListener(this, target));
        target.tv_score_text = Utils.findRequiredViewAsType(source, R.id.tv_score_text, "field 'tv_score_text'", TextView.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
        target.ivHomeNoDoor = Utils.findRequiredViewAsType(source, R.id.iv_home_no_door, "field 'ivHomeNoDoor'", ImageView.class);
        // The layout id vp_opendoor differs from the vp_open_door id MainFragmentNew binds to a
        // field of the same name.
        target.vpOpenDoor = Utils.findRequiredViewAsType(source, R.id.vp_opendoor, "field 'vpOpenDoor'", AutoScrollViewPager.class);
        target.indicator_key = Utils.findRequiredViewAsType(source, R.id.indicator_key, "field 'indicator_key'", ViewPagerIndicator.class);
        target.tvHaveDoor = Utils.findRequiredViewAsType(source, R.id.tv_have_door, "field 'tvHaveDoor'", TextView.class);
        // The banner pager and its indicator form a second pager pair, bound apart from the door
        // pager and indicator above.
        target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", AutoScrollViewPager.class);
        target.indicator_banner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'indicator_banner'", ViewPagerIndicator.class);
        // The remaining five views are looked up only for their click listeners; no fragment field
        // holds them, so each description names the method alone.
        view = Utils.findRequiredView(source, R.id.tv_news, "method 'onViewClicked'");
        newsView = view;
        view.setOnClickListener(new MainFragmentNew2NewsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_manager_list, "method 'onViewClicked'");
        managerListView = view;
        view.setOnClickListener(new MainFragmentNew2ManagerListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_open_door, "method 'onViewClicked'");
        openDoorView = view;
        view.setOnClickListener(new MainFragmentNew2OpenDoorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_repair_business, "method 'onViewClicked'");
        repairBusinessView = view;
        view.setOnClickListener(new MainFragmentNew2RepairBusinessClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dispute, "method 'onViewClicked'");
        disputeView = view;
        view.setOnClickListener(new MainFragmentNew2DisputeClickListener(this, target));
    }

    /**
     * Overrides must call super. Clears target first so a second call throws, then nulls every
     * bound fragment field and detaches and drops each stored click listener.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainFragmentNew2 target = this.target;
        // Guards against a double unbind: target is null only after an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding counts as unbound even if a later line
        // throws.
        this.target = null;
        // After this the fragment holds none of these views; code reading them afterwards gets
        // null.
        target.tvParkName = null;
        target.ivHomeMessage = null;
        target.ivMessageRemind = null;
        target.rlHomeMessage = null;
        target.civHead = null;
        target.tvUserName = null;
        target.tvAuthentication = null;
        target.tvDial = null;
        target.marqueeView = null;
        target.tvNoticeMore = null;
        target.llNotice = null;
        target.nlvNews = null;
        target.ll_score = null;
        target.tv_xiaoqu = null;
        target.tv_shequ = null;
        target.ll_no_data = null;
        target.tv_vote = null;
        target.tv_score_text = null;
        target.rvHome = null;
        target.ivHomeNoDoor = null;
        target.vpOpenDoor = null;
        target.indicator_key = null;
        target.tvHaveDoor = null;
        target.vp_banner = null;
        target.indicator_banner = null;

        // Each listener is detached before the stored reference is dropped, so the views no longer
        // hold the listener objects created in the constructor.
        parkNameView.setOnClickListener(null);
        parkNameView = null;
        homeMessageView.setOnClickListener(null);
        homeMessageView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        dialView.setOnClickListener(null);
        dialView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        xiaoquView.setOnClickListener(null);
        xiaoquView = null;
        shequView.setOnClickListener(null);
        shequView = null;
        voteView.setOnClickListener(null);
        voteView = null;
        newsView.setOnClickListener(null);
        newsView = null;
        managerListView.setOnClickListener(null);
        managerListView = null;
        openDoorView.setOnClickListener(null);
        openDoorView = null;
        repairBusinessView.setOnClickListener(null);
        repairBusinessView = null;
        disputeView.setOnClickListener(null);
        disputeView = null;
    }
}
