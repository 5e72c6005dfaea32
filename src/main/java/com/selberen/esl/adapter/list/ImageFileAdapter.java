package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT1_v4;
import com.selberen.esl.bean.ImageBean;

public class ImageFileAdapter extends BaseListAdapter<ImageBean> {


    public ImageFileAdapter(Context context) {
        super(context);
    }

    /**
     * Lists files by name and reports clicks by position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderT1_v4 holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.row_t1_v4,null);
            holder = new RowHolderT1_v4();
            holder.text1 = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderT1_v4) convertView.getTag();
        }

        ImageBean file = data.get(position);
        // The display name wins. When it is null or empty, the file name is shown instead.
        if (!TextUtils.isEmpty(file.getName()))
            holder.text1.setText(file.getName());
        else
            holder.text1.setText(file.getFileName());

        // A new listener per bind keeps the position matched to the row now shown.
        convertView.setOnClickListener(new ImageFileClickListener(ImageFileAdapter.this, position));
        return convertView;
    }


}
