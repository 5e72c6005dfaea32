/*
 * Lists VisitorBean entries with name, phone, house name and the first ten characters of the start
 * time, plus a status line picked from compareDates(startDate, start time, over time). startDate
 * is read on every getView, so setStartDate changes the rows drawn after it. Each tv_share view
 * gets a VisitorClickListener holding its position.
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
import com.selberen.esl.bean.onekeydoor.VisitorBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitorAdapter extends BaseListAdapter<VisitorBean> {

    /**
     * compareDates parses this value for every row; while it does not parse, every row gets the
     * case 0 text.
     */
    private String startDate = "";

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public VisitorAdapter(Context context) {
        super(context);
    }

    /**
     * Returns -1 when date1 is later than sysTime, otherwise 1 when date1 is earlier than date2,
     * and 0 in every other case, including equal times and any string that fails to parse as
     * yyyy-MM-dd HH:mm:ss. The -1 test runs first, so a date1 that is later than sysTime and also
     * earlier than date2 still gives -1.
     */
    public static int compareDates(String date1, String date2, String sysTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            Date dt3 = df.parse(sysTime);
            if (dt1.getTime() > dt3.getTime()) {
                return -1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_visitor_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VisitorBean item = data.get(position);
        //设置姓名
        holder.tvName.setText(item.getUserName());
        holder.tvPhone.setText(item.getPhone());
        //设置小区
        holder.tvPark.setText(item.getHouseName());
        //设置日期
        holder.tvTime.setText(item.getStartTime().substring(0, 10));
        int type = compareDates(startDate, item.getStartTime(), item.getOverTime());
        switch (type) {
            case -1:
                holder.tvTitle.setText("您的钥匙已过生效日期");
                break;
            case 0:
                holder.tvTitle.setText("您的钥匙已到生效日期");
                break;
            case 1:
                holder.tvTitle.setText("您的钥匙未到生效日期");
                break;
            default:
                break;
        }
        //设置选择分享
        holder.tvShare.setOnClickListener(new VisitorClickListener(this, position));

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through VisitorAdapter$ViewHolder_ViewBinding, which
     * throws if the inflated row lacks any of the ids.
     */
    static class ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_park)
        TextView tvPark;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
