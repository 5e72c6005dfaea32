/*
 * Binds PartyDjxfOrgInfoBean items into rows that show only a name, reusing item_type1_r and its
 * tagged PartyDjxfOrgRowHolder, and passes row clicks to PartyDjxfOrgClickListener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PartyDjxfOrgRowHolder;
import com.selberen.esl.bean.party.djxf.PartyDjxfOrgInfoBean;

public class PartyDjxfOrgAdapter extends BaseListAdapter<PartyDjxfOrgInfoBean> {


    public PartyDjxfOrgAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PartyDjxfOrgRowHolder holder;
        // Rows are inflated once and reused through the tagged PartyDjxfOrgRowHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type1_r, null);
            holder = new PartyDjxfOrgRowHolder();
            // The name is written into the view with id tv_date, the only view this holder keeps.
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (PartyDjxfOrgRowHolder) convertView.getTag();
        }

        PartyDjxfOrgInfoBean bean = data.get(position);

        holder.nameView.setText(bean.getName());

        // A listener built per bind carries the current position, so a recycled row reports the
        // item it now shows.
        convertView.setOnClickListener(new PartyDjxfOrgClickListener(this, position));
        return convertView;
    }


}
