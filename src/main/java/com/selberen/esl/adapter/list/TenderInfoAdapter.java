/*
 * Binds TenderInfoBean items to item_tender_info rows showing the type name with a trailing colon,
 * the bid number, the company's name and a shortened win time. Each bind attaches a
 * NoticeItemClickListener with the row position. The four text views are found once per inflated
 * view and kept in a TenderRowHolder in the tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.TenderRowHolder;
import com.selberen.esl.bean.tender.TenderInfoBean;

public class TenderInfoAdapter extends BaseListAdapter<TenderInfoBean> {
    public TenderInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TenderRowHolder holder;
        // findViewById runs only for newly inflated rows; recycled ones read the holder back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tender_info, null);
            holder = new TenderRowHolder();
            holder.typeNameView = (TextView) convertView.findViewById(R.id.tvTypeName);
            holder.bidNumberView = (TextView) convertView.findViewById(R.id.tvBidNumber);
            holder.companyView = (TextView) convertView.findViewById(R.id.tvCompany);
            holder.winTimeView = (TextView) convertView.findViewById(R.id.tvCreateTime);
            convertView.setTag(holder);
        } else {
            holder = (TenderRowHolder) convertView.getTag();
        }

        TenderInfoBean data = this.data.get(position);
        holder.typeNameView.setText(data.getTypeName()+":");
        holder.bidNumberView.setText(data.getBidNumber());
        // A bean with no company shows the literal "中标公司" in place of a name.
        holder.companyView.setText(data.getCompany() != null ? data.getCompany().getName() : "中标公司");
        // Keeps the first eleven characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd " with
        // a trailing space. A shorter time is shown whole and a null time shows empty.
        String winTime = data.getWinTime();
        holder.winTimeView.setText(winTime == null ? "" : winTime.length() > 11 ? winTime.substring(0,11) : winTime);

        convertView.setOnClickListener(new NoticeItemClickListener(this,position));
        return convertView;
    }

}
