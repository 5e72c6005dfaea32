/*
 * Fills list_item_shangpu rows from ShangPuInfoBean items with an image, a name, HTML-rendered
 * contents and an address. The four child views are cached in a ShangPuRowHolder on the view's
 * tag, and a ShangPuItemClickListener forwards the row position on click.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ShangPuRowHolder;
import com.selberen.esl.bean.shangpu.ShangPuInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class ShangPuAdapter extends BaseListAdapter<ShangPuInfoBean> {
    public ShangPuAdapter(Context context) {
        super(context);
    }
    /**
     * Recycled views must come from list_item_shangpu, because the tag is cast to
     * ShangPuRowHolder.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ShangPuRowHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_shangpu, null);

            holder = new ShangPuRowHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.ev_item_image1);
            holder.nameView = (TextView) view.findViewById(R.id.el_item_text8);
            holder.contentView = (TextView) view.findViewById(R.id.el_item_text9);
            holder.addressView = (TextView) view.findViewById(R.id.el_item_text10);

            view.setTag(holder);
        } else {
            holder = (ShangPuRowHolder) view.getTag();
        }

        ShangPuInfoBean shangPuInfoBean = data.get(position);
        // The image goes through ImageDisplayUtil.displayAvatar, with its URL built by
        // ServerConfig from the bean's image value.
        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(shangPuInfoBean.getImage()), holder.imageView);
        holder.nameView.setText(shangPuInfoBean.getName());
        // Contents are parsed as HTML, so markup shows as styled text. Null contents set an empty
        // string, which also clears text a recycled row kept from its last item.
        holder.contentView.setText(shangPuInfoBean.getContents() != null ? Html.fromHtml(shangPuInfoBean.getContents()) : "");
        holder.addressView.setText(shangPuInfoBean.getAddress());

        // A fresh listener per bind keeps the reported position in step with the shown item.
        view.setOnClickListener(new ShangPuItemClickListener(this, position));

        return view;
    }

}
