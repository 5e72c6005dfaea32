/*
 * Shows the button tab: the authorisation expiry text and a circular floating action button whose
 * touches, handled by WifiTouchListener, start a "wifi" door opening. onCreateView binds the views
 * first and then builds the button. HBMJActivity shows and hides that button through
 * setButtonVisible when the tabs switch.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.util.StringUtils;

public class WifiFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout doorLayout;
    /**
     * Public so that WifiTouchListener can swap its background; it is null until onCreateView has
     * run.
     */
    public com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton actionButton;
    private TextView expiryText;

    private void bindViews(View view) {
        doorLayout = view.findViewById(R.id.ll_huizhouHBMJDoor);
        expiryText = view.findViewById(R.id.tv_expiry);
        // Uses the same expiry rule as the shake tab: the first 10 characters of the park's end
        // date, where a date that is too short throws into the catch and the text is left unset.
        try {
            String str_date = "";
            if (!StringUtils.isEmpty(manager.getDoorListEndDate(manager.getParkBean().getGuid()))) {
                str_date = manager.getDoorListEndDate(manager.getParkBean().getGuid()).substring(0, 10);
            }
            expiryText.setText("您的门禁授权有效期至" + str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs bindViews to have run first, because it attaches the click listener to doorLayout. The
     * icon size comes from door_be and the margins from door_margin1 and door_margin2.
     */
    private void setupActionButton() {
        doorLayout.setOnClickListener(this);
        ImageView actionButtonIcon = new ImageView(getActivity());
        actionButtonIcon.setImageDrawable(getResources().getDrawable(R.mipmap.door_white_bigbutton));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.door_be), (int) getResources().getDimension(R.dimen.door_be));
        params.setMargins((int) getResources().getDimension(R.dimen.door_margin1), (int) getResources().getDimension(R.dimen.door_margin2), (int) getResources().getDimension(R.dimen.door_margin1), (int) getResources().getDimension(R.dimen.door_margin1));

        com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton.Builder actionButtonBuilder = new com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton.Builder(getActivity());
        actionButtonBuilder.setPosition(9);
        actionButtonBuilder.setLayoutParams(new com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton.LayoutParams(params));
        actionButtonBuilder.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_door_bg_black2));

        // The touch listener is attached right after build, so the button has it as soon as the
        // view exists.
        actionButton = actionButtonBuilder.build();
        setTouchListener();
    }

    /**
     * actionButton is set only in onCreateView, so this must not be called before the view is
     * created. GONE also removes the button from the layout, unlike INVISIBLE.
     */
    public void setButtonVisible(boolean isVisible) {
        if (isVisible) {
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the button's touch listener with a new WifiTouchListener bound to this fragment.
     */
    public void setTouchListener() {
        actionButton.setOnTouchListener(new WifiTouchListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_huizhouHBMJDoor:
                HBMJActivity activity = (HBMJActivity) getActivity();
                // Tapping the background only calls close(true) when isOpen() holds. It never opens the
                // door.
                if (null != activity.actionMenu && activity.actionMenu.isOpen()) {
                    activity.actionMenu.close(true);
                }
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
        View view = inflater.inflate(R.layout.activity_onekey_door_hbmj_wifi, container, false);
        bindViews(view);
        setupActionButton();
        return view;
    }
}
