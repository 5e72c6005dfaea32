package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.expandable.OrgAdapter;
import com.selberen.esl.bean.payment.PaymentBean;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment records grouped by pay day: a group row shows the day, its child rows the fee and the
 * amount. Every group is expanded as it is drawn; a tap reports group and child to selectListener.
 */
public class PaymentRecordAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final ExpandableListView listView;
    private List<List<PaymentBean>> data = new ArrayList<>();
    OrgAdapter.OrgChildTapListener selectListener;

    public PaymentRecordAdapter(Context context, ExpandableListView listView) {
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    public void setSelectListener(OrgAdapter.OrgChildTapListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setData(List<List<PaymentBean>> data) {
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payment_text, null);
        }
        String payTime = data.get(groupPosition).get(0).getPayTime();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtils.isEmpty(payTime) ? "" : payTime.substring(0, 10));
        ((TextView) convertView.findViewById(R.id.tv_content)).setText("");
        convertView.setOnClickListener(new PaymentRecordClickListener(this, groupPosition));
        listView.expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payment_text, null);
        }
        PaymentBean record = data.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(record.getProName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(record.getTotalPrice() + "元");
        convertView.setOnClickListener(new PaymentRecordItemClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
