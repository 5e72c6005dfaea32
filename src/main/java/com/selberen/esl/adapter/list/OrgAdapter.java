/*
 * Shows each OrgBean as one title text whose colour and background follow the bean's select flag,
 * and makes the whole row report its index through OrgClickListener. Rows are reused through a
 * RowHolderI1T6 stored in the view's tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1T6;
import com.selberen.esl.bean.org.OrgBean;

public class OrgAdapter extends BaseListAdapter<OrgBean> {

    public OrgAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RowHolderI1T6 holder;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_org_item_1, null);
            holder = new RowHolderI1T6();
            holder.text1 = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (RowHolderI1T6) view.getTag();
        }

        // Both branches below set the colour and the background, so a reused row that last showed
        // a selected item is repainted when it shows an unselected one.
        OrgBean orgBean = data.get(i);

        //选中下的样式判断
        if (orgBean.isSelect()) {
            holder.text1.setTextColor(context.getResources().getColor(R.color.org_selected_text_color));
            holder.text1.setBackgroundResource(R.drawable.shape_bg_org_selected);
        }else {
            holder.text1.setTextColor(context.getResources().getColor(R.color.org_not_selected_text_color));
            holder.text1.setBackgroundResource(R.drawable.shape_bg_org_not_selected);
        }

        holder.text1.setText(orgBean.getText());
        view.setOnClickListener(new OrgClickListener(this, i));
        return view;
    }
}
