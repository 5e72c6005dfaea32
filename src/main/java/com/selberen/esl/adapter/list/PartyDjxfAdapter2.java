/*
 * Fills list_item_partyrate rows from PartyDjxfInfoBean items with the user name, the title, and
 * an image loaded by ImageDisplayUtil.displayIcon from the URL ServerConfig builds out of
 * getImgUrl. A PartyDjxfInfoRowHolder stored in the view's tag saves repeated lookups on recycled
 * rows.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PartyDjxfInfoRowHolder;
import com.selberen.esl.bean.party.djxf.PartyDjxfInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class PartyDjxfAdapter2 extends BaseListAdapter<PartyDjxfInfoBean> {

    public PartyDjxfAdapter2(Context context) {
        super(context);
    }

    /**
     * Recycled views must come from list_item_partyrate, because the tag is cast to
     * PartyDjxfInfoRowHolder.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        PartyDjxfInfoRowHolder holder = null;
        // Only inflation looks up the three child views; reuse reads them back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_partyrate, null);

            holder = new PartyDjxfInfoRowHolder();
            holder.userNameView = (TextView) view.findViewById(R.id.el_item_text6);
            holder.titleView = (TextView) view.findViewById(R.id.el_item_text7);
            holder.avatarView = (ImageView) view.findViewById(R.id.ev_item_image1);

            view.setTag(holder);
        } else {
            holder = (PartyDjxfInfoRowHolder) view.getTag();
        }

        // position indexes data directly, so it must lie within the size of data.
        PartyDjxfInfoBean partyDjxfInfoBean = data.get(position);
        holder.userNameView.setText(partyDjxfInfoBean.getUserName());
        holder.titleView.setText(partyDjxfInfoBean.getTitle());
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(partyDjxfInfoBean.getImgUrl()), holder.avatarView);

        // Replaced on each bind, so the captured position matches the bean just shown.
        view.setOnClickListener(new PoliceItemClickListener(this, position));

        return view;
    }
}
