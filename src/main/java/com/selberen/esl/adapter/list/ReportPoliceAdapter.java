/*
 * Binds PoliceBean items to item_report_police rows. Each row lists a jurisdiction, a description,
 * the person's name, number and mobile, and the police station with its telephone, plus a head
 * image and a selection mark. Each text falls back to "暂无" when StringUtils.isEmpty reports it
 * empty. The row gets a click listener by position, while the two phone layouts get listeners
 * built from the bean itself.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.StringUtils;

public class ReportPoliceAdapter extends BaseListAdapter<PoliceBean> {

    private Context mContext;

    public ReportPoliceAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_report_police, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoliceBean data = this.data.get(position);
        holder.tvTitle.setText(StringUtils.isEmpty(data.getJurisdictionName()) ? "暂无" : data.getJurisdictionName());
        holder.tvDescribe.setText(StringUtils.isEmpty(data.getContext()) ? "暂无" : data.getContext());
        holder.tvName.setText(StringUtils.isEmpty(data.getName()) ? "暂无" : data.getName());
        holder.tvCode.setText(StringUtils.isEmpty(data.getNumber()) ? "暂无" : data.getNumber());
        holder.tvPhone.setText(StringUtils.isEmpty(data.getMobile()) ? "暂无" : data.getMobile());
        holder.tvPolice.setText(StringUtils.isEmpty(data.getPoliceStationName()) ? "暂无" : data.getPoliceStationName());
        holder.tvPolicePhone.setText(StringUtils.isEmpty(data.getPoliceStationTel()) ? "暂无" : data.getPoliceStationTel());

        // Both branches set the image so a recycled row never keeps the previous item's selection
        // mark; the mark follows the bean's isSelect flag.
        if (data.isSelect()){
            holder.ivSelect.setImageResource(R.mipmap.ic_report_select);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.ic_report_normal);
        }


        // These listeners capture the bean rather than the position, and both are replaced on each
        // bind, as the row listener is.
        holder.llPhone.setOnClickListener(new PoliceMobileClickListener(this,data));
        holder.llPolicePhone.setOnClickListener(new PoliceTelClickListener(this,data));

        // The head image path goes through ServerConfig.buildFileUrl before
        // ImageDisplayUtil.displayIcon loads it into the recycled image view.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(data.getHeadImg()), holder.ivHead);


        // Row clicks carry the position, unlike the phone listeners above.
        convertView.setOnClickListener(new ReportPoliceClickListener(this,position ));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ll_phone)
        LinearLayout llPhone;
        @BindView(R.id.tv_police)
        TextView tvPolice;
        @BindView(R.id.ll_police_phone)
        LinearLayout llPolicePhone;
        @BindView(R.id.tv_police_phone)
        TextView tvPolicePhone;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
