/*
 * Renders each OrgBean of the adapter's data list as a fee row: an item_fee layout whose single
 * text view shows the bean's text with an icon drawn to its left. Four exact text values each pick
 * their own mipmap icon, and the steps in each branch are otherwise the same. Row views are reused
 * through a holder kept in the view's tag, and each bind attaches a fresh click listener that
 * carries the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT1_v5;
import com.selberen.esl.bean.org.OrgBean;

public class FeeAdapter extends BaseListAdapter<OrgBean> {
    public FeeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowHolderT1_v5 holder;
        // A new row is inflated and its text view looked up only when no recycled view is offered;
        // the holder stored in the tag lets later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fee, null);
            holder = new RowHolderT1_v5();
            holder.text1 = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (RowHolderT1_v5) convertView.getTag();
        }

        OrgBean bean = data.get(position);
        if (bean.getText().equals("物业费")){
            holder.text1.setText(bean.getText());
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_pay_propertyfee);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size; every branch repeats this step.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.text1.setCompoundDrawables(drawable, null, null, null);
            // getDimension returns pixels as a float and the cast drops the fraction, e.g. 10.5
            // becomes 10.
            holder.text1.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.fee_icon_padding));
        } else if (bean.getText().equals("水费")){
            holder.text1.setText(bean.getText());
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_pay_water);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.text1.setCompoundDrawables(drawable, null, null, null);
            holder.text1.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.fee_icon_padding));
        } else if (bean.getText().equals("电费")){
            holder.text1.setText(bean.getText());
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_pay_electricity);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.text1.setCompoundDrawables(drawable, null, null, null);
            holder.text1.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.fee_icon_padding));
        } else if (bean.getText().equals("煤气费")) {
            holder.text1.setText(bean.getText());
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_pay_coalgas);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.text1.setCompoundDrawables(drawable, null, null, null);
            holder.text1.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.fee_icon_padding));

        }

        // Replaced on every bind because a recycled view would otherwise keep the listener and
        // position of the row it last showed.
        convertView.setOnClickListener(new RecordItemClickListener(this,position));
        return convertView;
    }

}
