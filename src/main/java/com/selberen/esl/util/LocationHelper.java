package com.selberen.esl.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 功能描述： 单次定位，结果带地址
 */
public class LocationHelper {

    public interface OnLocationListener {
        void onLocation(BDLocation location);
    }

    private LocationClient client;

    public void init(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
    }

    /**
     * 定位一次，收到第一个结果后停止并交给listener
     */
    public void locate(final OnLocationListener listener) {
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.unRegisterLocationListener(this);
                client.stop();
                listener.onLocation(location);
            }
        });
        client.start();
    }
}
