/*
 * Click handler for the news list of MainFragmentNew2. It opens NewsDetailsActivity for the
 * clicked item, passing that item's guid.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.news.NewsDetailsActivity;
import com.selberen.esl.base.BaseFragment;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final MainFragmentNew2 fragment;

    NewsItemClickListener(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(((BaseFragment) fragment).context, NewsDetailsActivity.class);
        Bundle data = new Bundle();
        // The position indexes straight into the fragment's newsList, so the list must match the
        // adapter rows; the guid travels as a Serializable under key guid.
        data.putSerializable("guid", fragment.newsList.get(position).getGuid());
        intent.putExtras(data);
        fragment.startActivity(intent);
    }
}
