/*
 * Renders each LowerTypeBean as a single-text row labelled from getText, reusing a RowHolderI1T6
 * kept in the view tag, and attaches an ItemListClickListener that carries the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1T6;
import com.selberen.esl.bean.org.LowerTypeBean;

public class LowerTypeAdapter extends BaseListAdapter<LowerTypeBean> {

    public LowerTypeAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderI1T6 holder;
        // Inflation and the view lookup happen once per new row, while the listener is replaced on
        // every bind so that it carries the current position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_1i_1t_1, null);
            holder = new RowHolderI1T6();
            holder.text1=(TextView)convertView.findViewById(R.id.item_1i_1t_t1) ;
            convertView.setTag(holder);
        } else {
            holder = (RowHolderI1T6) convertView.getTag();
        }
        LowerTypeBean item = data.get(position);
        holder.text1.setText(item.getText());

        convertView.setOnClickListener(new ItemListClickListener(this, position));
        return convertView;
    }
}
