/*
 * Shows shopping beans as rows with name, price and picture, and marks each row as available or
 * not. On every getView it formats the current time to a string, and isNotExpired parses that
 * string and the bean's end time back into dates to compare them. A row counts as available only
 * while it has not expired and its stock is above zero.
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

public class ShoppingInfoAdapter extends BaseListAdapter<ShoppingInfoBean> {

	public ShoppingInfoAdapter(Context context) {
		super(context);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsRowHolder holder = null;
		if (convertView == null) {
			// The holder is built once per new row and kept in the tag, so recycled rows skip the
			// findViewById calls.
			convertView = inflater
					.inflate(R.layout.list_row_community_shoppinginfo, null);

			holder = new GoodsRowHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_community_neighborinfo_row_1);
			holder.image2 = (ImageView) convertView.findViewById(R.id.iv_community_shoppinginfo_row_2);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_comm_complainstyle_row_1);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_community_shoppinginfo_row_ts1);
			holder.text3 = (TextView) convertView.findViewById(R.id.tv_community_shoppinginfo_row_ts3);
			convertView.setTag(holder);
		} else {
			holder = (GoodsRowHolder) convertView.getTag();
		}

		ShoppingInfoBean bean = data.get(position);

		holder.nameView.setText(bean.getName());
		// The price is shown after a fixed currency sign, as the bean returns it.
		holder.priceView.setText("￥" + bean.getPrice());

		ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(bean.getImages()), holder.imageView);

		// The current time is formatted in the same pattern isNotExpired parses, so both sides of
		// the comparison have second precision.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		String str = simpleDateFormat.format(curDate);

		// Available rows show image2 and a blue background on text3; any other row hides image2
		// and gets a red background. Both branches set both views, so a recycled row never keeps
		// the last item's state.
		if(isNotExpired(bean.getEndTime(),str)&&bean.getStock()>0){
			holder.image2.setVisibility(View.VISIBLE);
			holder.text3.setBackgroundResource(R.drawable.shape_button_border_blue_full);
		}else {
			holder.image2.setVisibility(View.GONE);
			holder.text3.setBackgroundResource(R.drawable.shape_button_border_red_full);
		}

		convertView.setOnClickListener(new ShoppingItemClickListener(this,position));
		return convertView;
	}

	/**
	 * Returns true only when endtime is strictly later than systime, both in "yyyy-MM-dd
	 * HH:mm:ss". A null or empty endtime is replaced by a far-future time, so it counts as not
	 * expired. Example: an end of 10:00:01 against a current time of 10:00:00 on the same day
	 * gives diff 1000 ms and true; equal times give 0 and false. Text that fails to parse gives
	 * false.
	 */
	private boolean isNotExpired(String endtime , String systime){
		if(endtime==null||endtime.equals("")){
			endtime="3000-12-12 23:23:59";
		}
		boolean result = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date s1;
		try {
			Date s2 = sdf.parse(endtime);
			s1 = sdf.parse(systime);
			long diff = s2.getTime() - s1.getTime();
			if (diff>0){
				result=true;
			}

		} catch (Exception e) {
			// Falling back to false makes an end time that cannot be read count as expired.
			result=false;
			e.printStackTrace();
		}
		return result;
	}
}
