/*
 * Switches between two fragment tabs in one container: a party tab shown at start and a volunteer
 * tab added the first time it is chosen. init creates both fragments but adds only the first. A
 * tab click resets both tab labels, highlights the chosen one, hides both fragments and shows the
 * chosen one in a single transaction. When the activity is recreated, removeRestoredFragments is
 * called on the container before init adds new instances.
 */
package com.selberen.esl.activity.home.party;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.party.djxf.PartyZzdyFragment;
import com.selberen.esl.party.djxf.PartyZzzyzFragment;

public class PartyDjzzActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private Button bConsult;
    private TextView tvParty, tvVolunteer, tvPartyLine, tvVolunteerLine;
    private LinearLayout llParty, llVolunteer;

    /**
     * Index 0 is the party fragment and index 1 the volunteer fragment. onClick reaches them
     * through this array, while hideFragments uses the two fields, which hold the same objects.
     */
    private Fragment[] fragments;

    private PartyZzdyFragment mParty = null;
    private PartyZzzyzFragment mVolunteer = null;

    /**
     * 初始化
     */
    private void init() {
        ivBack.setOnClickListener(this);
        bConsult.setOnClickListener(this);
        llParty.setOnClickListener(this);
        llVolunteer.setOnClickListener(this);

        mParty = new PartyZzdyFragment();
        mVolunteer = new PartyZzzyzFragment();
        fragments = new Fragment[]{mParty, mVolunteer};
        // Only the first tab goes into the container at start; the second waits for its first
        // click.
        getSupportFragmentManager().beginTransaction().add(R.id.flContainer, mParty).show(mParty).commit();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);

        bConsult = (Button) findViewById(R.id.bConsult);
        tvParty = (TextView) findViewById(R.id.tvParty);
        tvVolunteer = (TextView) findViewById(R.id.tvVolunteer);
        tvPartyLine = (TextView) findViewById(R.id.tvPartyLine);
        tvVolunteerLine = (TextView) findViewById(R.id.tvVolunteerLine);

        llParty = (LinearLayout) findViewById(R.id.llParty);
        llVolunteer = (LinearLayout) findViewById(R.id.llVolunteer);
    }

    @Override
    public void onClick(View v) {
        // resetTabBtn runs only for the tab clicks, so other buttons leave the tab highlights as
        // they are.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A transaction is begun for every click, but it is committed only in the two tab
        // branches.
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;


            case R.id.llParty:
                resetTabBtn();
                tvParty.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                tvPartyLine.setVisibility(View.VISIBLE);
                hideFragments(ft);
                // The isAdded check keeps repeated clicks from adding a fragment twice. For
                // example, the first volunteer click adds and shows fragments[1], and later clicks
                // only show it.
                if (!fragments[0].isAdded()) {
                    ft.add(R.id.flContainer, fragments[0]);
                }
                ft.show(fragments[0]).commit();
                break;
            case R.id.llVolunteer:
                resetTabBtn();
                tvVolunteer.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                tvVolunteerLine.setVisibility(View.VISIBLE);
                hideFragments(ft);
                if (!fragments[1].isAdded()) {
                    ft.add(R.id.flContainer, fragments[1]);
                }
                ft.show(fragments[1]).commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_party_zz);
        // On recreation, the fragment manager can hold restored fragments in flContainer. They are
        // removed before init adds fresh instances, so the fields and the container refer to the
        // same fragments.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.flContainer);
        initView();
        init();
    }

    /**
     * 重置未选的导航
     */
    protected void resetTabBtn() {
        // Puts both tabs in the unselected look, with fonts_color text and hidden underlines. The
        // click handler then restyles only the chosen tab.
        tvParty.setTextColor(ContextCompat.getColor(context, R.color.fonts_color));
        tvVolunteer.setTextColor(ContextCompat.getColor(context, R.color.fonts_color));

        tvPartyLine.setVisibility(View.GONE);
        tvVolunteerLine.setVisibility(View.GONE);
    }

    /**
     * 隐藏fragment
     */
    private void hideFragments(FragmentTransaction ft) {
        // Both fields are set in init, so these null checks only matter if this runs before init.
        if (mParty != null) {
            ft.hide(mParty);
        }
        if (mVolunteer != null) {
            ft.hide(mVolunteer);
        }
    }
}
