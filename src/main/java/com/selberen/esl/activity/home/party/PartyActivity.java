/*
 * Shows a menu screen of tappable rows and sends each tap to its own screen. onCreate colors the
 * status bar on Lollipop and later, inflates activity_party, then calls initView to bind each row
 * by id and init to register this activity as their click listener. init must follow initView
 * because it dereferences the fields that initView fills. onClick maps the tapped view's id to a
 * target screen class, running the park and guest checks first for the add and zzz rows, and one
 * startActivity call at the end launches whichever Intent the switch chose.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class PartyActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView ivBack;
    private LinearLayout llAdd;
    private LinearLayout llDjsqjj;
    private LinearLayout llDjxf;
    private LinearLayout llDjzz;
    private LinearLayout llDwgk;
    private LinearLayout llDyfc;
    private LinearLayout llLxyz;
    private LinearLayout llStudy;
    private LinearLayout llXsgz;
    private LinearLayout llZzz;
    
    /**
     * Registers this activity as the single click handler for the back image and all ten rows, so
     * every tap goes through onClick. Calling it before initView would throw, because the fields
     * are still null.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        llAdd.setOnClickListener(this);
        llStudy.setOnClickListener(this);
        llLxyz.setOnClickListener(this);
        llDwgk.setOnClickListener(this);
        llDyfc.setOnClickListener(this);
        llZzz.setOnClickListener(this);
        llXsgz.setOnClickListener(this);
        llDjsqjj.setOnClickListener(this);
        llDjxf.setOnClickListener(this);
        llDjzz.setOnClickListener(this);
    }
    
    /**
     * Looks up each view in activity_party by id; each cast assumes the layout declares that id
     * with that widget type.
     */
    private void initView() {
        ivBack = (ImageView)findViewById(R.id.back);
        llAdd = (LinearLayout)findViewById(R.id.add);
        llStudy = (LinearLayout)findViewById(R.id.study);
        llLxyz = (LinearLayout)findViewById(R.id.lxyz);
        llDwgk = (LinearLayout)findViewById(R.id.dwgk);
        llDyfc = (LinearLayout)findViewById(R.id.dyfc);
        llZzz = (LinearLayout)findViewById(R.id.zzz);
        llXsgz = (LinearLayout)findViewById(R.id.xsgz);
        llDjsqjj = (LinearLayout)findViewById(R.id.djsqjj);
        llDjxf = (LinearLayout)findViewById(R.id.djxf);
        llDjzz = (LinearLayout)findViewById(R.id.djzz);
    }

    @Override
    public void onClick(View v) {
        // Left unassigned until a case sets it. Every case that does not assign it returns early,
        // which is what lets the shared startActivity below compile.
        Intent intent;
        switch (v.getId()) {

            // Back closes the screen and returns instead of breaking, since there is no Intent to
            // start.
            case R.id.back:
                finish();
                return;
            case R.id.add:
                // The add row first needs a park bean with a non-null, non-empty guid; a missing
                // bean, a null guid or an empty guid all show the park dialog. The guest check
                // runs only after that, so a guest with no park sees the park dialog, not the
                // guest dialog.
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, PartyAddActivity.class);
                break;
            case R.id.xsgz:
                intent = new Intent(context, PartyXsgzActivity.class);
                break;
            // Only the add and zzz rows turn guests away; every other row opens for any user.
            case R.id.zzz:
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, PartyZzzActivity.class);
                break;
            case R.id.lxyz:
                intent = new Intent(context, PartyLxyzActivity.class);
                break;
            case R.id.study:
                intent = new Intent(context, PartyStudyActivity.class);
                break;
            case R.id.djsqjj:
                intent = new Intent(context, PartyDjsqjjActivity.class);
                break;
            case R.id.djxf:
                intent = new Intent(context, PartyDjxfActivity.class);
                break;
            case R.id.djzz:
                intent = new Intent(context, PartyDjzzActivity.class);
                break;
            case R.id.dyfc:
                intent = new Intent(context, PartyDyfcActivity.class);
                break;
            case R.id.dwgk:
                intent = new Intent(context, PartyDwgkActivity.class);
                break;
            // Clicks whose id has no case do nothing.
            default:
                return;
        }
        startActivity(intent);
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.green));
        }
        this.setContentView(R.layout.activity_party);
        this.initView();
        this.init();
    }
}
