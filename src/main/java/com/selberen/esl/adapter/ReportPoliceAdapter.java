package com.selberen.esl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The community police officers as cards: district, note, officer and station with their phone
 * numbers (a tap on either number dials it) and the officer's photo. Empty texts show "暂无".
 */
public class ReportPoliceAdapter extends RecyclerView.Adapter<ReportPoliceAdapter.CardHolder> {

    final Context context;
    List<PoliceBean> policeList = new ArrayList<>();

    public ReportPoliceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PoliceBean> policeList) {
        this.policeList = policeList;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_report_police, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        PoliceBean bean = policeList.get(position);
        show(holder.itemView, R.id.tv_title, bean.getJurisdictionName());
        show(holder.itemView, R.id.tv_describe, bean.getContext());
        show(holder.itemView, R.id.tv_name, bean.getName());
        show(holder.itemView, R.id.tv_code, bean.getNumber());
        show(holder.itemView, R.id.tv_phone, bean.getMobile());
        show(holder.itemView, R.id.tv_police, bean.getPoliceStationName());
        show(holder.itemView, R.id.tv_police_phone, bean.getPoliceStationTel());
        holder.itemView.findViewById(R.id.ll_phone).setOnClickListener(new PoliceMobileClickListener(this, position));
        holder.itemView.findViewById(R.id.ll_police_phone).setOnClickListener(new PoliceStationClickListener(this, position));
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(bean.getHeadImg()),
                (ImageView) holder.itemView.findViewById(R.id.iv_head));
    }

    private static void show(View card, int id, String text) {
        ((TextView) card.findViewById(id)).setText(StringUtils.isEmpty(text) ? "暂无" : text);
    }

    @Override
    public int getItemCount() {
        return policeList.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(View itemView) {
            super(itemView);
        }
    }
}
