/*
 * Hosts two child pages, a community page and a neighbor page, in frame_content, with two tabs to
 * switch between them and an add button that opens NeighborAddActivity. onCreateView inflates the
 * layout and calls bindViews to look up the views. It then calls setupContent, which wires the
 * click listeners, creates both pages, removes child pages left from an earlier view, adds the
 * community page and shows the guide overlay aimed at the add button. onClick hides every created
 * page and shows the chosen one through the child fragment manager, while resetTabs and a recolor
 * keep only the chosen tab highlighted.
 */
package com.selberen.esl.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.community.neighbor.NeighborAddActivity;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.fragment.community.CommunityFragment;
import com.selberen.esl.fragment.community.MyNeighborFragment;
import com.selberen.esl.view.GuidesView;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */
public class CommunityMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tab titles; resetTabs turns both gray, and onClick then colors only the chosen one with
     * app_text_main.
     */
    private TextView communityTitle;// 社区
    private TextView neighborTitle;// 我的邻居
    /**
     * Markers under the tabs; resetTabs sets both to GONE, and onClick makes only the chosen one
     * VISIBLE.
     */
    private TextView communityIndicator;
    private TextView neighborIndicator;
    /**
     * Both pages are created anew by each setupContent call; the community page is added at once,
     * and the neighbor page only on its first tab click.
     */
    private CommunityFragment communityFragment = null;// 社区
    private MyNeighborFragment neighborFragment = null;// 我的邻居

    private LinearLayout communityTab;// 社区
    private LinearLayout neighborTab;// 我的邻居
    private Button addButton;// 添加按钮
    /**
     * Full-screen view added to the window's decor view in setupContent and removed at the end of
     * showGuideOverlay; its empty click listener consumes taps while it is attached.
     */
    private View mView;

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction 事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks let this run whether or not setupContent has created the pages; it is
        // called before each show so that only one page is visible in frame_content.
        if (communityFragment != null) {
            transaction.hide(communityFragment);
        }
        if (neighborFragment != null) {
            transaction.hide(neighborFragment);
        }
    }

    /**
     * Reads all six views from the inflated layout; findViewById returns null for a missing id, so
     * the layout must hold every id, or setupContent and resetTabs throw.
     */
    private void bindViews(View view) {
        communityTitle = (TextView) view.findViewById(R.id.tv_community_title);// 社区
        neighborTitle = (TextView) view.findViewById(R.id.tv_neighbor_title);// 我的邻居

        communityIndicator = (TextView) view
                .findViewById(R.id.tv_community_indicator);
        neighborIndicator = (TextView) view
                .findViewById(R.id.tv_neighbor_indicator);

        communityTab = (LinearLayout) view.findViewById(R.id.ll_community);// 社区
        neighborTab = (LinearLayout) view.findViewById(R.id.ll_neighbor);// 我的邻居

        addButton = (Button) view.findViewById(R.id.btn_add);// 添加
    }

    /**
     * Needs bindViews to have run first, and a context that is an Activity, because it casts
     * context to reach the window.
     */
    private void setupContent() {
        communityTab.setOnClickListener(this);
        neighborTab.setOnClickListener(this);
        addButton.setOnClickListener(this);
        communityFragment = new CommunityFragment();
        neighborFragment = new MyNeighborFragment();
        // Only the community page is added here. onClick adds the neighbor page when its tab is
        // first selected. Child pages left from an earlier view are removed first.
        FragmentTransaction startTransaction = getChildFragmentManager().beginTransaction();
        // The null check covers a child manager that reports no fragment list, and null entries
        // are skipped before remove.
        List<Fragment> oldPages = getChildFragmentManager().getFragments();
        if (oldPages != null) {
            for (Fragment oldPage : oldPages) {
                if (oldPage != null) {
                    startTransaction.remove(oldPage);
                }
            }
        }
        // The removals and the add go into one transaction, so the stale pages leave and the
        // community page arrives together when it runs.
        startTransaction
                .add(R.id.frame_content, communityFragment)
                .show(communityFragment).commit();

        // full-screen view that catches clicks while the guide is built
        mView = new View(context);
        RelativeLayout.LayoutParams mViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mView.setLayoutParams(mViewParams);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The cast throws ClassCastException unless context is an Activity; the decor view is cast
        // to FrameLayout so the blocker can sit on top of all content.
        Activity mainActivity = (Activity) context;
        FrameLayout frameLayout = (FrameLayout) mainActivity.getWindow()
                .getDecorView();
        frameLayout.addView(mView);

        showGuideOverlay();
    }

    GuidesView guideView;

    private void showGuideOverlay() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        ImageView imageView1 = new ImageView(getActivity());
        imageView1.setImageResource(R.drawable.tianjiayouyou);
        imageView1.setLayoutParams(layoutParams);

        ImageView imageView3 = new ImageView(getActivity());
        imageView3.setImageResource(R.drawable.shouyeyishang);
        imageView3.setLayoutParams(layoutParams);

        ImageView imageView2 = new ImageView(getActivity());
        imageView2.setImageResource(R.mipmap.ic_novice_follow);
        imageView2.setLayoutParams(layoutParams);

        List<View> targetViews = new ArrayList<>();
        targetViews.add(addButton);

        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(imageView3);

        List<GuidesView.GuideDirection> guideDirections = new ArrayList<>();
        guideDirections.add(GuidesView.GuideDirection.LEFT);
        guideDirections.add(GuidesView.GuideDirection.BOTTOM);

        List<GuidesView.GuideShape> guideDirections2 = new ArrayList<>();
        guideDirections2.add(GuidesView.GuideShape.CIRCULAR);
        guideDirections2.add(GuidesView.GuideShape.RECTANGULAR);

        // One target, addButton, with imageView3 as its guide image and imageView1 as the extra
        // custom view. Offsets are negated dimensions truncated to int: a padding_edge_120 of
        // 180.5 px gives -180 as the first value of the first pair.
        guideView = GuidesView.GuideViewBuilder.newInstance(getActivity()).setTargetViews(targetViews).setCustomGuideViews(imageViews).setCustomGuideView(imageView1)
                .setDirections(guideDirections).setOffsets(new int[]{-(int) this.getResources().
                                getDimension(R.dimen.padding_edge_120), -(int) this.getResources().getDimension(R.dimen.padding_edge_130)},
                        new int[]{0, -(int) this.getResources().getDimension(R.dimen.padding_edge_40)}).setShapes(guideDirections2).setBgColor(getResources().getColor(R.color.bg_main)).setOnRefreshListener(new GuidesView.OnRefreshListener() {
                    @Override
                    public void onDestroy() {
                    }
                }).build();

        guideView.prepare();
        guideView.show();

        Activity mainActivity = (Activity) context;
        FrameLayout frameLayout = (FrameLayout) mainActivity.getWindow()
                .getDecorView();
        // Removes the click blocker once show has returned, so it covers only the build, prepare
        // and show calls.
        frameLayout.removeView(mView);
    }

    /**
     * Clears the highlight from both tabs; onClick calls this before marking the new tab, so
     * tapping the current tab again just redraws it.
     */
    protected void resetTabs() {
        communityTitle.setTextColor(ContextCompat.getColor(context,
                R.color.text_main_gray));// 社区
        neighborTitle.setTextColor(ContextCompat.getColor(context,
                R.color.text_main_gray));// 我的邻居
        communityIndicator.setVisibility(View.GONE);
        neighborIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.ll_community:// 社区
                resetTabs();
                communityTitle.setTextColor(ContextCompat.getColor(context,
                        R.color.app_text_main));
                communityIndicator.setVisibility(View.VISIBLE);
                hideFragments(transaction);
                // Adds the page only once, because adding a fragment that is already added throws
                // IllegalStateException; later clicks just show it.
                if (!communityFragment.isAdded()) {
                    transaction.add(R.id.frame_content, communityFragment);
                }
                transaction.show(communityFragment).commit();
                break;
            case R.id.ll_neighbor:// 我的邻居
                resetTabs();
                neighborTitle.setTextColor(ContextCompat.getColor(context,
                        R.color.app_text_main));
                neighborIndicator.setVisibility(View.VISIBLE);
                hideFragments(transaction);
                if (!neighborFragment.isAdded()) {
                    transaction.add(R.id.frame_content, neighborFragment);
                }
                transaction.show(neighborFragment).commit();
                break;
            case R.id.btn_add://添加
                // The park check comes before the guest check, so a guest with no park sees the
                // park dialog; a null or empty guid counts as no park.
                if (manager.getParkBean() == null
                        || manager.getParkBean().getGuid() == null
                        || manager.getParkBean().getGuid()
                        .equals("")) {
                    alertDialogPark();
                    return;
                }
                if (manager.isGuest()) {// 游客
                    alertDialog();
                    return;
                }
                // Request code 133 tags this launch in the result delivered back to this fragment.
                startActivityForResult(new Intent(context,
                        NeighborAddActivity.class), 133);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        bindViews(view);
        setupContent();
        return view;
    }
}
