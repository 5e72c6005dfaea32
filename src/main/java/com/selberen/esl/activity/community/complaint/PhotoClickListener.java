/*
 * Opens ViewPagerActivity for a tapped photo in ComplaintDetailActivity's grid, handing it the
 * whole file list and the tapped position.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.complain.ComplainImgResultsBean;

import java.io.Serializable;

class PhotoClickListener implements BaseListAdapter.OnItemClickListener {
   /**
    * The activity is reached through the DetailImageResponseListener that created this listener.
    */
   final DetailImageResponseListener outerListener;
   /**
    * The reply whose files fill the grid, so the viewer gets the same list the positions refer to.
    */
   final ComplainImgResultsBean bean;

   PhotoClickListener(DetailImageResponseListener outerListener, ComplainImgResultsBean bean){
      this.outerListener = outerListener;
      this.bean = bean;
   }

   @Override
   public void onItemClick(View view, int position) {
      Intent intent = new Intent(((BaseActivity) outerListener.activity).context,
              ViewPagerActivity.class);
      Bundle bundle = new Bundle();
      // Cast to Serializable for putSerializable; the list's runtime type must implement it.
      bundle.putSerializable("data",
              (Serializable)bean.getResults().getFiles());
      intent.putExtras(bundle);
      // The position is passed unchanged as the "position" extra beside the "data" list.
      intent.putExtra("position",position);
      outerListener.activity.startActivity(intent);
   }
}
