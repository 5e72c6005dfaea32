/*
 * Lists SspInfoBean requests with the creator's name, the time, the content, the park name and a
 * state label. When an item has files, a grid of them is added to the row. Each such bind builds a
 * new ImageAdapter2 whose file taps go to SspFileClickListener, and every row tap goes to
 * SspItemClickListener with its position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.holder.SspRowHolder;
import com.selberen.esl.bean.ssp.SspInfoBean;
import com.selberen.esl.view.NoScrollGridView;

public class SspListAdapter extends BaseListAdapter<SspInfoBean> {

    /**
     * Holds only the adapter created by the latest getView that found files; each grid keeps its
     * own adapter through setAdapter.
     */
    private ImageAdapter2 fileAdapter;

    public SspListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SspRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ssp_item, null);
            holder = new SspRowHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.text_content);
            holder.parkNameView = (TextView) convertView.findViewById(R.id.text_label);
            holder.userNameView = (TextView) convertView.findViewById(R.id.text_name_user_item);
            holder.timeView = (TextView) convertView.findViewById(R.id.text_time);
            holder.stateView = (TextView) convertView.findViewById(R.id.text_is_pass);
            holder.imagesLayout = (LinearLayout) convertView.findViewById(R.id.layout_files);
            holder.gridView = (NoScrollGridView) convertView.findViewById(R.id.image_list);
            convertView.setTag(holder);
        } else {
            holder = (SspRowHolder) convertView.getTag();
        }

        SspInfoBean item = data.get(position);
        //用户名称
        holder.userNameView.setText(item.getCreateUserInfoName());
        //时间
        holder.timeView.setText(item.getCreateTime());
        //诉诉求内容
        holder.contentView.setText(item.getContents());
        //园区名称
        holder.parkNameView.setText(item.getParkName());

        // Only an isFinish value of 1 shows "已受理" in green; 0 or any other value shows "未受理" in
        // red.
        if (item.getIsFinish() == 1) {
            holder.stateView.setText("已受理");
            holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.stateView.setText("未受理");
            holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        //根据条件判断是否显示上传图片控件
        if (item.getFileList() != null && !item.getFileList().equals(""))  {
            // Reached only when the file list is neither null nor equal to the empty string.
            holder.imagesLayout.setVisibility(View.VISIBLE);
            holder.gridView.setVisibility(View.VISIBLE);
            // A new ImageAdapter2 per bind ties the file click listener to this row's item. Its
            // data is set after setAdapter, and notifyDataSetChanged then refreshes the grid.
            fileAdapter = new ImageAdapter2(context);
            fileAdapter.setOnItemClickListener(new SspFileClickListener(this, item));
            holder.gridView.setAdapter(fileAdapter);
            fileAdapter.setData(item.getFileList());
            fileAdapter.notifyDataSetChanged();
        } else {
            // Both views are set to GONE because a recycled row may still show the grid from the
            // item it displayed before.
            holder.imagesLayout.setVisibility(View.GONE);
            holder.gridView.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new SspItemClickListener(this, position));
        return convertView;
    }
}
