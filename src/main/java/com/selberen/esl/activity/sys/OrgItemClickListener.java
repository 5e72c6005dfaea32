/*
 * Click handler for ChooseOrgActivity's first-level list. An item with children becomes the only
 * selected row and fills the second list. A leaf item is returned to the caller with result code
 * 122, and the activity finishes.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.org.OrgBean;

import java.util.Iterator;

class OrgItemClickListener implements BaseListAdapter.OnItemClickListener {
    final ChooseOrgActivity activity;


    OrgItemClickListener(ChooseOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Null children and an empty children list are both treated as a leaf.
        if(this.activity.data.get(position).getChildren() != null && this.activity.data.get(position).getChildren().size() > 0) {
            // Item has children: select it and show them in the second list
            this.activity.lvSecond.setVisibility(View.VISIBLE);
            // groupPosition records which parent's children are now shown in the second list.
            this.activity.groupPosition = position;
            Iterator iterator = this.activity.data.iterator();

            // Every item is unselected first, so after the next step exactly one row is selected.
            // For example, clicking row 2 after row 0 leaves only row 2 marked.
            while(iterator.hasNext()) {
                OrgBean obj = (OrgBean) iterator.next();
                obj.setSelect(false);
            }

            this.activity.data.get(position).setSelect(true);
            // Both adapters are reset and notified. The first redraws the selection mark, and the
            // second shows the clicked item's children.
            this.activity.mFirstAdapter.setData(this.activity.data);
            this.activity.mFirstAdapter.notifyDataSetChanged();
            this.activity.mSecondAdapter.setData(this.activity.data.get(position).getChildren());
            this.activity.mSecondAdapter.notifyDataSetChanged();
        } else {
            // Leaf item: return it as the result
            this.activity.lvSecond.setVisibility(View.GONE);
            Intent intent = new Intent();
            // The caller reads the result under the keys Guid, text and state, where state carries
            // the activity's mType unchanged.
            intent.putExtra("Guid", this.activity.data.get(position).getId());
            intent.putExtra("text", this.activity.data.get(position).getText());
            intent.putExtra("state", this.activity.mType);
            this.activity.setResult(122, intent);
            this.activity.finish();
        }

    }
}
