package com.selberen.esl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.list.HouseUserAdapter;
import com.selberen.esl.bean.house.HouseNewBean;
import com.selberen.esl.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One card a house: its park, address and the caller's role there, its members (a tap edits one)
 * and a button that adds a member.
 */
public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.ViewHolder> {

    public interface HouseItemClickListener {
        void click(int position);
    }

    final Activity activity;
    List<HouseNewBean> houses = new ArrayList<HouseNewBean>();
    HouseItemClickListener itemClickListener;

    public HouseAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<HouseNewBean> houses) {
        this.houses = houses;
    }

    public void setItemClickListener(HouseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_house_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseNewBean house = houses.get(position);
        HouseNewBean.JurisdictionBean role = house.getJurisdiction().get(0);
        holder.tvParkName.setText(house.getParkName());
        holder.tvAddress.setText(house.getBodyName());
        holder.tvType.setText(role.getName());

        HouseUserAdapter members = new HouseUserAdapter(activity, role);
        members.setData(house.getMemberInfo());
        members.setOnItemClickListener(new HouseMemberClickListener(this, position));
        holder.lvMember.setAdapter(members);
        holder.tvAdd.setOnClickListener(new com.selberen.esl.adapter.HouseItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvParkName;
        TextView tvAddress;
        TextView tvType;
        NoScrollListView lvMember;
        TextView tvAdd;

        ViewHolder(View view) {
            super(view);
            tvParkName = (TextView) view.findViewById(R.id.tvParkName);
            tvAddress = (TextView) view.findViewById(R.id.tvAddress);
            tvType = (TextView) view.findViewById(R.id.tvType);
            lvMember = (NoScrollListView) view.findViewById(R.id.lvMember);
            tvAdd = (TextView) view.findViewById(R.id.tvAdd);
        }
    }
}
