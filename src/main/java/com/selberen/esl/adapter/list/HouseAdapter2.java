/*
 * Binds HouseBean items into rows with a park name, a composed address line and a button. Button
 * taps go to the adapter's view-click listener and row taps to its item-click listener, each
 * carrying the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.HouseRowHolder;
import com.selberen.esl.bean.house.HouseBean;

public class HouseAdapter2 extends BaseListAdapter<HouseBean> {
	/**
	 * Shared by every row; the empty default leaves the button text from the layout in place.
	 */
	private String buttonText = "";
	public HouseAdapter2(Context context) {
		super(context);		
	}
	
	public String getButtonText() {
		return buttonText;
	}
	
	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HouseRowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_button_2, null);
			
			holder = new HouseRowHolder();
			holder.parkNameView = (TextView) convertView.findViewById(R.id.text1);
			holder.addressView = (TextView) convertView.findViewById(R.id.text2);
			holder.button = (Button) convertView.findViewById(R.id.button2);

			convertView.setTag(holder);
		} else {
			holder = (HouseRowHolder) convertView.getTag();
		}

		HouseBean bean = data.get(position);
		
		holder.parkNameView.setText(bean.getPark()!=null?bean.getPark().getName():"");
		// A null park or building contributes an empty string. For example, park address X,
		// building no 3, unit 2, layer 5 and number 01 give "地址:X3#2-5-01".
		holder.addressView.setText("地址:" + (bean.getPark()!=null?bean.getPark().getAddress():"") + (bean.getBuild()!=null?bean.getBuild().getNo():"")+ "#"+bean.getUnitNo()+"-"+bean.getLayer()+"-"+bean.getNumber());
		
		// Only a non-empty value is written; with an empty value the button keeps whatever text it
		// already has.
		if(!TextUtils.isEmpty(getButtonText()))
		holder.button.setText(getButtonText());
		
		// The button and the whole row get separate listeners, so a button tap is reported through
		// onViewClickListener rather than as an item click.
		holder.button.setOnClickListener(new HouseButtonClickListener(this, position));
		
		convertView.setOnClickListener(new HouseClickListener(this, position));
		return convertView;
	}

}
