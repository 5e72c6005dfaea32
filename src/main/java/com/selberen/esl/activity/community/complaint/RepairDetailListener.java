/*
 * Fills the repair detail screen from a successful detail response. It hides loading, stores the
 * phone number on the activity and copies the text fields into their views. It then picks a tag
 * icon by urgency and, when image URLs are present, shows them in the picture grid.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.adapter.StringImageAdapter;
import com.selberen.esl.bean.quickrepair.RepairDetailBean;
import com.selberen.esl.util.StringUtils;

import java.util.Arrays;
import java.util.List;

//维修详情
class RepairDetailListener implements Response.Listener<RepairDetailBean> {

    final ComplaintDetailNewActivity activity;

    RepairDetailListener(ComplaintDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairDetailBean response) {
        this.activity.hideLoading();
        RepairDetailBean.ResultsBean results = response.getResults();
        // The phone number is kept in the activity's mobile field and is not displayed by this
        // method.
        this.activity.mobile = results.getPhone();
        this.activity.tvName.setText(results.getUserName());
        this.activity.tvParkName.setText(results.getParkName());
        this.activity.tvPropertyName.setText(results.getCompanyName());
        this.activity.tvTime.setText(results.getCreateTime());
        this.activity.tvType.setText(results.getCategoryName());
        // Only an urgency name exactly equal to "紧急" gets tag 1. Any other value, including null,
        // gets tag 0, because equals is called on the literal.
        if ("紧急".equals(results.getUrgencyName())) {
            this.activity.ivTag.setImageResource(R.mipmap.ic_repair_tag_1);
        } else {
            this.activity.ivTag.setImageResource(R.mipmap.ic_repair_tag_0);
        }
        this.activity.tvContent.setText(results.getContents());
        this.activity.tvTitle.setText(results.getTitle());
        // The URLs arrive as one comma-separated string; for example, "a.jpg,b.jpg" becomes a
        // two-item list. When StringUtils.isEmpty reports the value empty, the grid keeps whatever
        // adapter it already had.
        if (!StringUtils.isEmpty(results.getImgUrls())) {
            List<String> imgUrlList = Arrays.asList(results.getImgUrls().split(","));
            StringImageAdapter complaintImgAdapter = new StringImageAdapter(this.activity.context);
            complaintImgAdapter.setData(imgUrlList);
            this.activity.gvUserPics.setAdapter(complaintImgAdapter);
            complaintImgAdapter.notifyDataSetChanged();
        }
    }
}
