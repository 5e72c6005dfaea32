/*
 * Binds organisation tree beans to two-line rows, reusing a row and its holder when one is
 * offered, and colours the first line by the bean's selection state. Both lines show the same bean
 * text. Clicks go through an OrgListItemClickListener made for the current position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.OrgListRowHolder;
import com.selberen.esl.bean.org.OrgBean;

/**
 * 组织树列表适配器
 */

public class OrgListAdapter extends BaseListAdapter<OrgBean> {

    public OrgListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrgListRowHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_t2_v2, null);
            holder = new OrgListRowHolder();
            holder.text1 = (TextView) view.findViewById(R.id.textA);
            holder.text2 = (TextView) view.findViewById(R.id.textG);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (OrgListRowHolder) view.getTag();
        }

        OrgBean bean = data.get(position);
        // The colour is set on every bind, white when selected and blue2 otherwise, because a
        // reused row keeps the colour of its previous bean.
        holder.text1.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.white : R.color.blue2));
        holder.text1.setText(bean.getText());
        holder.text2.setText(bean.getText());
        view.setOnClickListener(new OrgListItemClickListener(this, position));
        return view;
    }
}
