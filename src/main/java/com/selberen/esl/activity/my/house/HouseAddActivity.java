/*
 * Walks the user through a house address in five levels: park, building, unit, floor and number.
 * Each level is picked in a separate activity started for a result. Each level keeps an id and a
 * name as strings, where an empty string means not chosen. Picking a level clears every level
 * below it, so a lower choice cannot outlive a change above. The next-step button checks the five
 * ids in order and then opens AuthenticationActivity with them. When that activity returns 112 for
 * request 111, this screen passes 112 to its own caller and closes.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.SearchParkMapActivity;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;

public class HouseAddActivity extends BaseActivity {

    /**
     * An empty string marks an unchosen level; the next-step check tests for it, and the clear
     * methods reset each level to it.
     */
    private String parkId = "";
    private String parkName = "";
    private String buildId = "";
    private String buildName = "";
    private String unitId = "";
    private String unitName = "";
    private String floorId = "";
    private String floorName = "";
    private String numId = "";
    private String numName = "";

    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvBuild)
    TextView tvBuild;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvFloor)
    TextView tvFloor;
    @BindView(R.id.tvNum)
    TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_add_activity2);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Unlike HouseActivity, the root fits system windows under a white status bar, and
        // setStatusBarDarkTheme gets true.
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.appColorWhite);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
    }

    @OnClick({R.id.backImageView, R.id.tvPark, R.id.llBuild, R.id.llFloor, R.id.llUnit, R.id.llNum, R.id.btnStep})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backImageView:
                //返回
                this.finish();
                break;
            case R.id.tvPark:
                //园区
                intent = new Intent(context, SearchParkMapActivity.class);
                intent.putExtra("changePark", false);
                // The map search screen answers with result 108 and a ParkBean under the bean
                // extra.
                startActivityForResult(intent, 107);
                break;
            case R.id.llBuild:
                //楼号
                intent = new Intent(context, BuildChooseActivity.class);
                intent.putExtra("type", "build");
                // Each chooser gets the ids of the levels above it as they are now; nothing has to
                // be selected before opening, so any of them may still be empty.
                intent.putExtra("parkId", parkId);
                startActivityForResult(intent, 113);
                break;
            case R.id.llUnit:
                //单元
                intent = new Intent(context, BuildChooseActivity.class);
                intent.putExtra("type", "unit");
                intent.putExtra("parkId", parkId);
                intent.putExtra("buildId", buildId);
                startActivityForResult(intent, 113);
                break;
            case R.id.llFloor:
                //楼层
                intent = new Intent(context, BuildChooseActivity.class);
                intent.putExtra("type", "floor");
                intent.putExtra("parkId", parkId);
                intent.putExtra("buildId", buildId);
                intent.putExtra("unitId", unitId);
                startActivityForResult(intent, 113);
                break;
            case R.id.llNum:
                //门牌号
                intent = new Intent(context, BuildChooseActivity.class);
                intent.putExtra("type", "num");
                intent.putExtra("parkId", parkId);
                intent.putExtra("buildId", buildId);
                intent.putExtra("unitId", unitId);
                intent.putExtra("floorId", floorId);
                startActivityForResult(intent, 113);
                break;
            case R.id.btnStep:
                //下一步
                if (StringUtils.isEmpty(parkId)) {
                    showToast("请选择园区");
                } else if (StringUtils.isEmpty(buildId)) {
                    showToast("请选择楼号");
                } else if (StringUtils.isEmpty(unitId)) {
                    showToast("请选择单元号");
                } else if (StringUtils.isEmpty(floorId)) {
                    showToast("请选择楼层");
                } else if (StringUtils.isEmpty(numId)) {
                    showToast("请选择门牌号");
                } else {
                    intent = new Intent(context, AuthenticationActivity.class);
                    intent.putExtra("parkId", parkId);
                    intent.putExtra("buildId", buildId);
                    intent.putExtra("unitId", unitId);
                    intent.putExtra("floorId", floorId);
                    intent.putExtra("numId", numId);
                    // Request 111 is matched with result 112 in onActivityResult.
                    startActivityForResult(intent, 111);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the success code up; HouseActivity started this screen with 111 and reloads its
        // list on 112.
        if(requestCode == 111 && resultCode == 112) {
            setResult(112);
            finish();
        }

        // The three checks are independent ifs with distinct code pairs, so at most one applies
        // per result; data is read without a null check, so result 108 must carry the bean extra.
        if (requestCode == 107 && resultCode == 108) {
            ParkBean park = (ParkBean) data.getSerializableExtra("bean");
            parkId = park.getGuid();
            parkName = park.getName();

            // parkId is replaced even when the name is empty, but the label and the lower levels
            // change only when the name is non-empty.
            if (!TextUtils.isEmpty(parkName)) {
                tvParkName.setText(parkName);

                clearBuild();
                clearUnit();
                clearFloor();
                clearNum();
            }
        }

        // Each case clears only the levels below its own, e.g. a new unit clears floor and number
        // but keeps the building.
        if (requestCode == 113 && resultCode == 114) {
            String strType = data.getStringExtra("type");
            switch (strType) {
                case "build":
                    buildId = data.getStringExtra("id");
                    buildName = data.getStringExtra("name");

                    tvBuild.setText(buildName);

                    clearUnit();
                    clearFloor();
                    clearNum();
                    break;
                case "unit":
                    unitId = data.getStringExtra("id");
                    unitName = data.getStringExtra("name");

                    tvUnit.setText(unitName);

                    clearFloor();
                    clearNum();
                    break;
                case "floor":
                    floorId = data.getStringExtra("id");
                    floorName = data.getStringExtra("name");

                    tvFloor.setText(floorName);

                    clearNum();
                    break;
                // Number is the last level, so nothing below it is cleared.
                case "num":
                    numId = data.getStringExtra("id");
                    numName = data.getStringExtra("name");

                    tvNum.setText(numName);

                    break;
            }
        }
    }

    /**
     * Each clear method resets one level's id, name and label together; clearBuild is called only
     * from a park change.
     */
    private void clearBuild() {
        buildId = "";
        buildName = "";
        tvBuild.setText("");
    }

    private void clearUnit() {
        unitId = "";
        unitName = "";
        tvUnit.setText("");
    }

    private void clearFloor() {
        floorId = "";
        floorName = "";
        tvFloor.setText("");
    }

    private void clearNum() {
        numId = "";
        numName = "";
        tvNum.setText("");
    }
}
