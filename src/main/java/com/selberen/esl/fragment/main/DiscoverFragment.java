/*
 * Fragment holding a ticket list view and one click handler shared by two views; the generated
 * binder fills the list field and routes both clicks to that handler.
 */
package com.selberen.esl.fragment.main;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.base.BaseFragment;

public class DiscoverFragment extends BaseFragment {
    @BindView(R.id.lvTicket)
    ListView lvTicket;

    @OnClick({R.id.tvIntegralExchange, R.id.tvBindingTicket})
    public void onViewClicked(View view) {
        throw null;
    }
}
