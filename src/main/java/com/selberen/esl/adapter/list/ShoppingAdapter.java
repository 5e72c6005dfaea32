/*
 * Binds ShoppingInfoBean items into product rows showing a name, a price with a ￥ prefix and an
 * image. Each row is marked by comparing its end time with the device clock. isEndTimeAfter parses
 * both times with the same pattern used to format the current time, so the comparison runs at
 * one-second resolution.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.GoodsRowHolder;
import com.selberen.esl.bean.shopping.ShoppingInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShoppingAdapter extends BaseListAdapter<ShoppingInfoBean> {
	public ShoppingAdapter(Context context) {
		super(context);
	}

	/**
	 * 结束时间在本地时间之后（结束时间为空时视为未结束）
	 */
	private boolean isEndTimeAfter(String endTime, String localTime) {
		if (endTime == null || endTime.equals("")) {
			endTime = "3000-12-12 23:23:59";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// Returns true only when the end is strictly later. Equal times give a difference of 0
			// and false, and an end one second earlier gives -1000 ms and false. A parse failure
			// is printed and also falls through to false.
			if (sdf.parse(endTime).getTime() - sdf.parse(localTime).getTime() > 0) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsRowHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_print_shopping, null);

			holder = new GoodsRowHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.image1);
			holder.image2 = (ImageView) convertView.findViewById(R.id.image2);
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			holder.priceView = (TextView) convertView.findViewById(R.id.textPrice);
			holder.text3 = (TextView) convertView.findViewById(R.id.textLabel);

			convertView.setTag(holder);

		} else {
			holder = (GoodsRowHolder) convertView.getTag();
		}

		// For the image, a guid equal to the fixed constant below uses the images value unchanged,
		// while any other guid has it passed through buildFileUrl first.
		ShoppingInfoBean b = data.get(position);

		//商品名称
		holder.nameView.setText(b.getName());
		//商品单价
		holder.priceView.setText("￥"+b.getPrice());
		//商品图片
		ImageDisplayUtil.displayAvatar(
									b.getGuid().equals("00000000-0000-0000-0000-000000000000") ? 
												b.getImages() : ServerConfig.getInstance().buildFileUrl(b.getImages()),
									holder.imageView);
		//过期商品（根据本地时间判断）
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The current time is formatted with the same pattern isEndTimeAfter parses, so both
		// strings round-trip at the same precision.
		Date cur = new Date(System.currentTimeMillis());
	    String time = sdf.format(cur);
		//过期处理
	    if(isEndTimeAfter(b.getEndTime(), time)){
	    	// When the item has not ended, image2 is shown and the label gets the white shape. An
	    	// ended or unparseable time hides image2 and uses the green shape. Both branches set
	    	// both views because rows are recycled.
	    	holder.image2.setVisibility(View.VISIBLE);
	    	holder.text3.setBackgroundResource(R.drawable.shape_tv_white_4dp);
	    }else{
	    	holder.image2.setVisibility(View.GONE);
	    	holder.text3.setBackgroundResource(R.drawable.shape_tv_green_4dp);
	    }
	    
		// The listener gets the position at bind time and replaces any earlier one on this
		// recycled view.
		convertView.setOnClickListener(new ProductClickListener(this, position));
		return convertView;
	}

}
