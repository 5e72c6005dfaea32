/*
 * Logs at error level when ComplaintActivity's request returns status 0; any other status is
 * ignored, with no toast or UI change.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class ReadSettingResponseListener implements Response.Listener<BaseBean> {
   final ComplaintActivity activity;

   ReadSettingResponseListener(ComplaintActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseBean baseBean) {
      if (baseBean.getStatus()==0){
         Logger.e("设置已读成功", new Object[0]);
      }
   }
}
