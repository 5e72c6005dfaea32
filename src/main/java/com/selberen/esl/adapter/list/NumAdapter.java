/*
 * Lists integers as page-number rows, one TextView each, and passes row clicks to
 * NumItemClickListener with the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;

public class NumAdapter extends BaseListAdapter<Integer> {


    public NumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_page, null);
            holder = new ViewHolder(convertView);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Integer value = data.get(position);
        // Prefixing "" turns the Integer into text; a null element is shown as "null".
        holder.tvNumber.setText("" + value);

        // Recreated per bind so a recycled row reports its current position.
        convertView.setOnClickListener(new NumItemClickListener(this, position));
        return convertView;
    }

    /**
     * Row holder kept in the view tag; ButterKnife.bind in the constructor fills tvNumber.
     */
    static class ViewHolder {
        @BindView(R.id.tv_number) TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
