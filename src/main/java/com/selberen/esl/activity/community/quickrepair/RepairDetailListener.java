/*
 * Fills the repair detail screen from the server reply: contact phone, names, time, category, an
 * urgency icon, the content text and an image grid built from a comma-separated URL string. The
 * status field is not checked, so any reply with results is shown.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.adapter.StringImageAdapter;
import com.selberen.esl.bean.quickrepair.RepairDetailBean;
import com.selberen.esl.util.StringUtils;

import java.util.Arrays;
import java.util.List;

class RepairDetailListener implements Response.Listener<RepairDetailBean> {
    private final RepairDetailActivity activity;

    RepairDetailListener(RepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairDetailBean data) {
        // Loading is hidden first, so it is already gone if a later line throws.
        activity.hideLoading();
        RepairDetailBean.ResultsBean bean = data.getResults();
        // The phone number is kept on the activity rather than shown here, so other code there can
        // read it later.
        activity.mobile = bean.getPhone();
        activity.tvName.setText(bean.getUserName());
        activity.tvParkName.setText(bean.getParkName());
        activity.tvPropertyName.setText(bean.getCompanyName());
        activity.tvTime.setText(bean.getCreateTime());
        activity.tvType.setText(bean.getCategoryName());
        // The comparison is called on the literal, so a null urgency name safely falls through to
        // the ordinary icon; any label other than the exact literal also gets the ordinary icon.
        if ("紧急".equals(bean.getUrgencyName())) {
            activity.ivTag.setImageResource(R.mipmap.ic_urgent);
        } else {
            activity.ivTag.setImageResource(R.mipmap.ic_ordinary);
        }
        activity.tvContent.setText(bean.getContents());
        if (!StringUtils.isEmpty(bean.getImgUrls())) {
            // For example, "a.jpg,b.jpg" becomes two entries. Arrays.asList returns a fixed-size
            // list, so the adapter must not add or remove items.
            List<String> list = Arrays.asList(bean.getImgUrls().split(","));
            StringImageAdapter adapter = new StringImageAdapter(activity.context);
            adapter.setData(list);
            // The adapter is attached before notifyDataSetChanged; when there are no URLs, no
            // adapter is set and the grid stays empty.
            activity.gvUserPics.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
