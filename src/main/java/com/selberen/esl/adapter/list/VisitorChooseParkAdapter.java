package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.house.VisitorParkBean;

import java.util.List;

/**
 * The houses a visitor can be invited to: park name, then house name.
 */
public class VisitorChooseParkAdapter extends BaseListAdapter<VisitorParkBean.ResultsBean> {

    public VisitorChooseParkAdapter(Context context, List<VisitorParkBean.ResultsBean> houses) {
        super(context);
        setData(houses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        VisitorParkBean.ResultsBean bean = data.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getParkName() + "  " + bean.getHouseName());
        return convertView;
    }
}
