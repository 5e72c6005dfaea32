/*
 * Shows a fixed list of labels, each with an icon taken from a parallel array at the same index.
 * Both arrays are kept as passed, so icons needs at least as many entries as labels, since the row
 * for a position reads both arrays at that index.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;

/**
 * 字符串列表适配器
 */

public class StringArrayAdapter extends BaseAdapter {

    private Context context;
    private String[] labels;
    private int[] icons;

    public StringArrayAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // A null label array shows an empty list; the icon array plays no part in the count.
        return labels == null ? 0 : labels.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the label text and its id is its position, so ids follow array order rather
        // than content.
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArrayViewHolder holder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_il2, null);
            holder = new ArrayViewHolder();
            holder.label = (TextView) view.findViewById(R.id.textH);
            holder.icon = (ImageView) view.findViewById(R.id.imageA);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ArrayViewHolder) view.getTag();
        }

        holder.icon.setImageResource(icons[position]);
        holder.label.setText(labels[position]);

        return view;
    }


    /**
     * 列表组件（图标、标题）
     */
    class ArrayViewHolder {
        ImageView icon;
        TextView label;
    }
}
