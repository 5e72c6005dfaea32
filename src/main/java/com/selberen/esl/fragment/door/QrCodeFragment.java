/*
 * Shows a QR code for opening doors. Creating the view binds the image and the refresh button and
 * at once requests a QR code string from the server for the current session; the refresh button
 * repeats that request. The reply goes to QrCodeResponseListener, which loads the code image into
 * qrImage, or to QrCodeErrorListener. Both of them hide the loading indicator that loadQrCode
 * shows before it queues the request.
 */
package com.selberen.esl.fragment.door;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.bean.onekeydoor.QRCodeResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 二维码开门
 */

public class QrCodeFragment extends BaseFragment implements View.OnClickListener{
    private Gson gson = new Gson();
    /**
     * Package-private so that QrCodeResponseListener can load the image into it.
     */
    ImageView qrImage;
    private ImageView refreshButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_code,container,false);
        initViews(view);
        return view;
    }

    private void initViews(View v){
        qrImage = (ImageView) v.findViewById(R.id.qrImage);
        refreshButton = (ImageView) v.findViewById(R.id.refresh_ib);
        refreshButton.setOnClickListener(this);
        loadQrCode();
    }

    private void loadQrCode(){
        try {
            showLoading("加载中...");
            // Both the service URL and the header's login key come from the current session key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "qrcodestr");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(""+AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            // Gson serializes this map with the header bean nested under Header, and the JSON text
            // is then parsed into a JSONObject for the request; a parse failure lands in the catch
            // below.
            Map<String,Object> map = new HashMap<>();
            map.put("Header",header);
            map.put("Guid", manager.getSession().getGuid());
            JSONObject params = new JSONObject(gson.toJson(map));
            Logger.d((Object) params.toString());
            GsonJsonRequest<QRCodeResultsBean> request = new GsonJsonRequest<>(url,
                    QRCodeResultsBean.class, params,new QrCodeResponseListener(this),new QrCodeErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }
    @Override
    public void onClick(View v) {
        // Each tap queues a new request; nothing cancels or waits for one that is still in flight.
        if(v.getId()==R.id.refresh_ib){
            loadQrCode();
        }
    }
}
