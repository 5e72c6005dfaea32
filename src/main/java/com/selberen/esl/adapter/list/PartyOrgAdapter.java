/*
 * Binds party organization beans into rows with a round icon and the organization name, and passes
 * row clicks through PartyOrgClickListener with the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PartyOrgRowHolder;
import com.selberen.esl.bean.party.PartyZzzInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartyOrgAdapter extends BaseListAdapter<PartyZzzInfoBean> {


    public PartyOrgAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartyOrgRowHolder holder;
        // Views are looked up once per inflated row and reused from the tag afterwards.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.row_c1t1x1,null);
            holder = new PartyOrgRowHolder();
            holder.iconView = (CircleImageView) convertView.findViewById(R.id.avatar1);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (PartyOrgRowHolder) convertView.getTag();
        }
        PartyZzzInfoBean zzz = data.get(position);
        holder.nameView.setText(zzz.getOrgName());
        // The icon URL is built from the bean's contents value through ServerConfig.buildFileUrl.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(zzz.getContents()), holder.iconView);
        // A new listener per bind keeps the reported position right for recycled rows.
        convertView.setOnClickListener(new PartyOrgClickListener(this, position));
        return convertView;
    }


}
