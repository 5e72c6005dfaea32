/*
 * Binds PartyDjsqjjInfoBean items into two-line rows of title and party content, and sends row
 * clicks through PartyDjsqjjClickListener to the item-click listener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PartyDjsqjjRowHolder;
import com.selberen.esl.bean.party.djsqjj.PartyDjsqjjInfoBean;

public class PartyDjsqjjAdapter extends BaseListAdapter<PartyDjsqjjInfoBean> {


    public PartyDjsqjjAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PartyDjsqjjRowHolder holder;
        // A recycled row brings its tagged PartyDjsqjjRowHolder; item_type1 and this holder must stay
        // paired or the cast fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type1, null);
            holder = new PartyDjsqjjRowHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            // contentView is bound to the view with id tv_date, so getPartyContent is what appears
            // in that slot of item_type1.
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (PartyDjsqjjRowHolder) convertView.getTag();
        }

        // position must be a valid index into data, and the bean's getters supply the text
        // directly with no empty check.
        PartyDjsqjjInfoBean bean = data.get(position);
        holder.titleView.setText(bean.getTitle());
        holder.contentView.setText(bean.getPartyContent());
        // A new listener per bind makes the reported position match the item after recycling.
        convertView.setOnClickListener(new PartyDjsqjjClickListener(this, position));
        return convertView;
    }


}
