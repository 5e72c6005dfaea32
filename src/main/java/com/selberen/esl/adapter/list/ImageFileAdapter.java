/*
 * Shows each ImageBean as a one-line row with its name, and passes row clicks through
 * ImageFileClickListener to the adapter's item click listener along with the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.FileNameRowHolder;
import com.selberen.esl.bean.ImageBean;

public class ImageFileAdapter extends BaseListAdapter<ImageBean> {


    public ImageFileAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileNameRowHolder holder;
        // A recycled row already carries its holder in the tag, so views are looked up only when a
        // row is first inflated.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.row_t1_v4,null);
            holder = new FileNameRowHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (FileNameRowHolder) convertView.getTag();
        }

        ImageBean file = data.get(position);
        // TextUtils.isEmpty is true for both null and "", so a bean without a name shows its file
        // name instead.
        if (!TextUtils.isEmpty(file.getName()))
            holder.nameView.setText(file.getName());
        else
            holder.nameView.setText(file.getFileName());

        // A new listener is attached on every bind, so a recycled view reports its current
        // position rather than the one it was first built for.
        convertView.setOnClickListener(new ImageFileClickListener(ImageFileAdapter.this, position));
        return convertView;
    }


}
