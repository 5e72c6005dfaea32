/*
 * Builds list rows for ConvenientServiceInfoBean items, showing the user name, category, park name
 * and creation time. The first time a row is made its four text views are found and cached in a
 * ConvenientServiceRowHolder tag; later calls with a recycled view reuse that holder and only
 * rebind the text. A click anywhere on the row goes through GroupItemClickForwarder to the
 * adapter's item-click listener with the row's position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ConvenientServiceRowHolder;
import com.selberen.esl.bean.convenientservice.ConvenientServiceInfoBean;

public class ConvenientServiceListAdapter extends BaseListAdapter<ConvenientServiceInfoBean> {

    private Context context6;

    public ConvenientServiceListAdapter(Context context) {
        super(context);
        this.context6 = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConvenientServiceRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_convenient_service_list, null);
            holder = new ConvenientServiceRowHolder();

            holder.userNameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.categoryView = (TextView) convertView.findViewById(R.id.tvType);
            holder.parkNameView = (TextView) convertView.findViewById(R.id.tvParkName);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);
        } else {
            holder = (ConvenientServiceRowHolder) convertView.getTag();
        }

        ConvenientServiceInfoBean info = data.get(position);

        holder.userNameView.setText(info.getUserName());
        holder.categoryView.setText(info.getCategoryName());
        holder.parkNameView.setText(info.getParkName());
        holder.createTimeView.setText(info.getCreateTime());

        // Replaced on every bind, since a recycled view may have been built for another position.
        convertView.setOnClickListener(new GroupItemClickForwarder(this, position));

        return convertView;
    }
}
