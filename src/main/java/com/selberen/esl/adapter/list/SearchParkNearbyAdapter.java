/*
 * Lists ParkBean items with their name and address and, once a current position is known, the
 * distance in meters from that position to each park. setLocation stores the position that every
 * later getView reads. Rows are recycled through a ButterKnife holder.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.park.ParkBean;

public class SearchParkNearbyAdapter extends BaseListAdapter<ParkBean> {

    /**
     * Both coordinates start at 0, which getView treats as no location yet.
     */
    private double longitude = 0; //当前经度
    private double latitude = 0;  //当前纬度

    public SearchParkNearbyAdapter(Context context) {
        super(context);
    }

    /**
     * Takes longitude first, while LatLng below takes latitude first; getView puts them back in
     * that order when it builds the points.
     */
    public void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_park_nearby, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ParkBean parkBean = data.get(position);

        holder.tvName.setText(parkBean.getName());  //名字
        holder.tvAddress.setText(parkBean.getAddress());  //地址

        // Either coordinate being exactly 0 hides the distance, so a position on the equator or
        // the prime meridian shows none.
        if (latitude !=0 && longitude!=0){
            LatLng currenLocation = new LatLng(latitude,longitude);  //当前位置
            LatLng location = new LatLng(Double.valueOf(parkBean.getLatitude()) ,Double.valueOf(parkBean.getLongitude()));  //园区位置

            double distance = DistanceUtil.getDistance(currenLocation,location);   //单位：米

            // The cast truncates, so 1234.9 meters shows as "1234米".
            holder.tvDistance.setText((int)distance+"米");
            holder.tvDistance.setVisibility(View.VISIBLE);
        }else {
            // Hiding it also clears a distance left on a recycled row.
            holder.tvDistance.setVisibility(View.GONE);
        }


        convertView.setOnClickListener(new ParkItemClickListener(this, position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
