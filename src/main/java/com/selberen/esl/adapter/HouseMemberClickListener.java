/*
 * Handles a tap on a member shown inside one house row of HouseAdapter. The captured position
 * picks the house and the tapped index picks the member. The member bean and the house's body ID
 * are then sent to UserEditActivity.
 */
package com.selberen.esl.adapter;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.my.house.UserEditActivity;

import java.io.Serializable;

class HouseMemberClickListener implements BaseListAdapter.OnItemClickListener {
    final HouseAdapter owner;
    final int position;

    HouseMemberClickListener(HouseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent(owner.activity, UserEditActivity.class);
        intent.putExtra("bean", (Serializable) owner.houses.get(position).getMemberInfo().get(pos));
        intent.putExtra("houseID", owner.houses.get(position).getBodyID());
        // The activity is started for a result with request code 143, so the hosting activity can
        // tell this reply apart in onActivityResult.
        owner.activity.startActivityForResult(intent, 143);
    }
}
