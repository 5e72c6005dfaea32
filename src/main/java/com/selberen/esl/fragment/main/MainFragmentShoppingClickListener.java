/*
 * Opens ShoppingDetailActivity with the tapped shopping item as a Serializable extra, unless the
 * item is one of the padding entries.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.my.shopping.ShoppingDetailActivity;

import java.io.Serializable;

class MainFragmentShoppingClickListener implements AdapterView.OnItemClickListener {
    final MainFragment fragment;

    MainFragmentShoppingClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Placeholder items added to fill the row have an empty guid
        if (!fragment.shoppingItems.get(position).getGuid().equals("00000000-0000-0000-0000-000000000000")) {
            // Only real items reach this line. The guid test above depends on the exact constant
            // that ShoppingResponseListener gives its padding beans, so the two must change
            // together.
            Intent intent = new Intent(fragment.context, ShoppingDetailActivity.class);
            intent.putExtra("bean", (Serializable) fragment.shoppingItems.get(position));
            fragment.startActivity(intent);
        }
    }
}
