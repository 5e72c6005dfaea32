/*
 * Fills the report detail screen from a server reply. The result bean is stored in activity.mBean
 * first, because the photo click listener later reads the file list from it. Text fields are set
 * from the bean. The photo grid gets a new adapter only when files exist. Each police field falls
 * back to 暂无 when its value is empty.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.report.ReportDetailResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.StringUtils;

class ReportDetailResponseListener implements Response.Listener<ReportDetailResultsBean> {
    final ReportDetailActivity activity;

    ReportDetailResponseListener(ReportDetailActivity reportDetailActivity) {
        activity = reportDetailActivity;
    }

    @Override
    public void onResponse(ReportDetailResultsBean response) {
        activity.hideLoading();
        // Any nonzero status leaves every view as it was, and no message is shown; the loading
        // indicator is already hidden by then.
        if (response.getStatus() == 0) {
            activity.mBean = response.getResults();
            // 发布日期
            if (!StringUtils.isEmpty(activity.mBean.getCreateTime())){
                // Keeps the first ten characters and turns dashes into dots, so yyyy-MM-dd hh:mm
                // becomes yyyy.MM.dd; the value must be at least ten characters long.
                activity.tvDate.setText(activity.mBean.getCreateTime().substring(0, 10).replace("-", "."));
            }
            if (!StringUtils.isEmpty(activity.mBean.getName())){
                activity.tvName.setText(StringUtils.formatName(activity.mBean.getName()));
            }
            // Masks the middle four digits of an 11-digit number, e.g. 12345678901 becomes
            // 123****8901; other lengths leave tvPhone untouched.
            if (!StringUtils.isEmpty(activity.mBean.getTelephone())
                    && activity.mBean.getTelephone().length() == 11)
                activity.tvPhone.setText(activity.mBean.getTelephone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            activity.tvIdCard.setText(activity.mBean.getIDCard());
            activity.tvDescribe.setText(activity.mBean.getContent());
            //图片
            if (activity.mBean.getFileList() != null&&activity.mBean.getFileList().size()>0){
                activity.llImg.setVisibility(View.VISIBLE);
                activity.mAdapter = new ImageAdapter2(activity.context);
                activity.mAdapter.setOnItemClickListener(new ReportPhotoClickListener(this));
                activity.gvPhoto.setAdapter(activity.mAdapter);
                // Copies each bean's name, type and url into its file name, type and url
                // properties before the list goes to the adapter and, on a photo tap, to the
                // viewer.
                for (ImageBean bean :
                        activity.mBean.getFileList()) {
                    bean.setFileName(bean.getName());
                    bean.setFileType(bean.getType());
                    bean.setFileUrl(bean.getUrl());
                }
                activity.mAdapter.setData(activity.mBean.getFileList());
                activity.mAdapter.notifyDataSetChanged();
            }else
                activity.llImg.setVisibility(View.GONE);

            // getPolice() is dereferenced here and below without a check, so a successful reply
            // must carry a police object.
            activity.tvPoliceTitle.setText(StringUtils.isEmpty(activity.mBean.getPolice().getJurisdictionName()) ? "暂无" : activity.mBean.getPolice().getJurisdictionName());
            activity.tvPoliceDescribe.setText(StringUtils.isEmpty(activity.mBean.getPolice().getContext()) ? "暂无" : activity.mBean.getPolice().getContext());
            activity.tvPoliceName.setText(StringUtils.isEmpty(activity.mBean.getPolice().getName()) ? "暂无" : activity.mBean.getPolice().getName());
            activity.tvPoliceCode.setText(StringUtils.isEmpty(activity.mBean.getPolice().getNumber()) ? "暂无" : activity.mBean.getPolice().getNumber());
            activity.tvPolicePhone.setText(StringUtils.isEmpty(activity.mBean.getPolice().getMobile()) ? "暂无" : activity.mBean.getPolice().getMobile());
            activity.tvPolicePolice.setText(StringUtils.isEmpty(activity.mBean.getPolice().getPoliceStationName()) ? "暂无" : activity.mBean.getPolice().getPoliceStationName());
            activity.tvPolicePolicePhone.setText(StringUtils.isEmpty(activity.mBean.getPolice().getPoliceStationTel()) ? "暂无" : activity.mBean.getPolice().getPoliceStationTel());
            // ServerConfig builds the full file URL from the head image path, and the image is
            // loaded with a placeholder.
            ImageDisplayUtil.displayPlaceholder(ServerConfig.getInstance().buildFileUrl(activity.mBean.getPolice().getHeadImg()), activity.ivPoliceHead);
        }
    }
}
