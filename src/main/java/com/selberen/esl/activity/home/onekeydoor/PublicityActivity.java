/*
 * Shows a count for the current park and lets the user submit a fixed state or dial a phone
 * number. onCreate binds the back, commit and dial views and immediately calls loadData. loadData
 * posts the park's Guid to the "tongyiazmjtj" service and hands the CountBean reply to
 * CountResultListener. Tapping tvCommit calls commit, which posts the same park Guid with State 1
 * to the "tongyiazmj" service. Both requests log their JSON body and build the URL from a constant
 * key string rather than the session key.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.count.CountBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PublicityActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvCommit,tvCommit1;
    private Gson gson;
    TextView tvRenshu;

    public PublicityActivity() {
        gson = new Gson();
    }

    private void commit(){

        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "tongyiazmj");
            Map<String, Object> map= new HashMap<>();
            // The park comes from manager.getParkBean(); its Guid is the only identifier sent, and
            // no login header is included.
            map.put("ParkID",manager.getParkBean().getGuid());
            // State is always the integer 1, so Gson writes it as a number, giving a body like
            // {"ParkID":"…","State":1}.
            map.put("State",1);


            JSONObject json = new JSONObject(gson.toJson(map));
            // The body is logged before the request is queued.
            LogUtil.log(json.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url, BaseBean.class, json,
                    new SubmitResultListener(this), new SubmitErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    //加载数据
    final void loadData(){

        try {

            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "tongyiazmjtj");
            Map<String, Object> map= new HashMap<>();
            map.put("ParkID",manager.getParkBean().getGuid());

            JSONObject json = new JSONObject(gson.toJson(map));
            LogUtil.log(json.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url, CountBean.class, json,
                    new CountResultListener(this), new CountErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity);

        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvCommit = (TextView) findViewById(R.id.tvCommit);
        tvCommit1 = (TextView) findViewById(R.id.tvCommit1);
        tvRenshu = (TextView) findViewById(R.id.tvRenshu);
        ivBack.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvCommit1.setOnClickListener(this);

        // The count is requested once each time onCreate runs.
        loadData();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvCommit:
                commit();
                break;
            case R.id.tvCommit1:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02400000000"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
