/*
 * Lists OneKeyDoorHistoryInfoBean records as rows showing user name, card type, door, park and
 * creation time, with the row's icon hidden. Views are cached in a DoorHistoryRowHolder held in
 * the view tag, and taps go through OneKeyDoorHistoryClickListener to the adapter's item-click
 * callback.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.DoorHistoryRowHolder;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorHistoryInfoBean;

public class OneKeyDoorHistoryAdapter extends BaseListAdapter<OneKeyDoorHistoryInfoBean> {

    public OneKeyDoorHistoryAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoorHistoryRowHolder holder;
        // A new row inflates the layout and resolves all six views once; a reused row recovers the
        // holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_1i_1t_5_v2, null);
            holder = new DoorHistoryRowHolder();
            holder.userNameView = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t1);
            holder.cardTypeView = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t2);
            holder.doorNameView = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t3);
            holder.parkNameView = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t4);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t5);
            holder.image1 = (ImageView) convertView.findViewById(R.id.item_1i_1t_5_i1);
            convertView.setTag(holder);
        } else {
            holder = (DoorHistoryRowHolder) convertView.getTag();
        }
        // The text fields are copied straight from the bean.
        OneKeyDoorHistoryInfoBean item = data.get(position);
        holder.userNameView.setText(item.getUserInfoName());
        holder.doorNameView.setText(item.getDoorName());
        holder.parkNameView.setText(item.getParkName());
        //日期用
        holder.timeView.setText(item.getCreateTime());
        // A null card type shows the fallback text meaning unknown type, and the card type is
        // tinted col_0bcfda on every bind.
        holder.cardTypeView.setText(item.getCardType() == null ? "未知类型" : item.getCardType());
        holder.cardTypeView.setText(item.getCardType() == null ? "未知类型" : item.getCardType());
        holder.cardTypeView.setTextColor(ContextCompat.getColor(context, R.color.col_0bcfda));
        // The image view is hidden on every bind, so this list never shows the icon slot.
        holder.image1.setVisibility(View.GONE);
        convertView.setOnClickListener(new OneKeyDoorHistoryClickListener(this, position));
        return convertView;
    }
}
