/*
 * Lets the user pick one jurisdiction held by the manager and returns the choice to the caller.
 * init fills a list adapter from manager.getJurisdictions(). Tapping a row returns that row's body
 * id and name with result code 108 and closes the screen. The back image closes the screen without
 * setting a result.
 */
package com.selberen.esl.activity.home.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.PaymentHouseAdapter;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentHouseActivity extends BaseActivity implements BaseListAdapter.OnViewClickListener {

    private PaymentHouseAdapter mMyAdapter;
    /**
     * Copy of the manager's jurisdictions that is handed to the adapter; onClick indexes it by row
     * position, so it must stay in step with what the adapter shows.
     */
    private List<Jurisdiction> mMyList;

    @BindView(R.id.mListView)
    ListView mListView;

    private void init() {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setFullScreen(activity,true);

        mMyAdapter = new PaymentHouseAdapter(context);
        mMyList=new ArrayList<>();
        mListView.setAdapter(mMyAdapter);
        mMyAdapter.setOnViewClickListener(this);
        // A null or empty jurisdiction list leaves the adapter without data, so the screen stays
        // blank and no row can be tapped.
        if (manager.getJurisdictions() != null) {
            if (manager.getJurisdictions().size() > 0) {
                mMyList.clear();
                mMyList.addAll(manager.getJurisdictions());
                mMyAdapter.setData(mMyList);
                mMyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent=new Intent();
        intent.putExtra("bodyId",mMyList.get(position).getBodyID());
        intent.putExtra("bodyName",mMyList.get(position).getBodyName());
        // The caller must check for result code 108 and read "bodyId" and "bodyName" from the
        // returned Intent.
        setResult(108,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_house);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
