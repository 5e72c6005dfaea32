package com.selberen.esl.adapter.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.bean.chat.BaseMultiItemEntity;
import com.selberen.esl.bean.chat.SignalHistoryBean;

import java.util.List;

/**
 * Chat rows with a manager: item type 1 (the user's own message) on the right, any other type on
 * the left; each row shows the time, a head and the text.
 */
public class ManagerChatAdapter extends RecyclerView.Adapter<ManagerChatAdapter.Row> {

    private final List<BaseMultiItemEntity> list;

    public ManagerChatAdapter(List<BaseMultiItemEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_manager_chat_right : R.layout.item_manager_chat_left, parent, false);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        SignalHistoryBean.MessageBean message = (SignalHistoryBean.MessageBean) list.get(position);
        row.views.tvTime.setText(message.getCreateDT());
        row.views.tvContent.setText(message.getContext());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Row extends RecyclerView.ViewHolder {
        final ManagerChatAdapter$ViewHolder views = new ManagerChatAdapter$ViewHolder();

        Row(View itemView) {
            super(itemView);
            ButterKnife.bind(views, itemView);
        }
    }
}
