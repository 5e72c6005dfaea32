package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT2I1;
import com.selberen.esl.bean.party.djxf.PartyDjxfInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class PartyDjxfAdapter extends BaseListAdapter<PartyDjxfInfoBean> {


    public PartyDjxfAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderT2I1 holder;
        // Rows are inflated once and reused through the view tag, so item_type1_bg must stay
        // paired with RowHolderT2I1.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type1_bg, null);
            holder = new RowHolderT2I1();
            holder.text1 = (TextView) convertView.findViewById(R.id.tv_obj_name);
            holder.text2 = (TextView) convertView.findViewById(R.id.tv_content);
            holder.image1 = (ImageView) convertView.findViewById(R.id.img_item_bg);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderT2I1) convertView.getTag();
        }

        PartyDjxfInfoBean bean = data.get(position);
        holder.text1.setText(bean.getUserName());
        holder.text2.setText(bean.getTitle());
        // The bean's image path becomes a full file URL through ServerConfig before it is
        // displayed.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(bean.getImgUrl()), holder.image1);
        // The listener is rebuilt on each bind so a reused row reports its current position.
        convertView.setOnClickListener(new PartyDjxfClickListener(this, position));
        return convertView;
    }


}
