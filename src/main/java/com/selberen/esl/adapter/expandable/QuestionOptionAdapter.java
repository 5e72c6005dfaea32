/*
 * Read-only expandable-list view of survey questions. Each QuestionBean is a group titled by its
 * question text, and its OptionBeans are child rows showing a name and a checked or unchecked
 * icon. Child rows pick a rounded background by their place in the group, and the question's
 * remark appears under the last option. A question with a single option hides the option row and
 * shows only the remark. Every group is expanded when its view is built, and no click listeners
 * are attached.
 */
package com.selberen.esl.adapter.expandable;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.QuestionOptionRowHolder;
import com.selberen.esl.adapter.holder.QuestionTitleRowHolder;
import com.selberen.esl.bean.research.OptionBean;
import com.selberen.esl.bean.research.QuestionBean;

import java.util.List;

public class QuestionOptionAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setQuestions is called; the count methods treat null as no questions.
     */
    protected List<QuestionBean> questions;
    protected Context context;
    protected ExpandableListView listView;
    protected LayoutInflater inflater;

    public QuestionOptionAdapter(Context context, ExpandableListView listView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    /**
     * Stores the reference only; the list is not notified of the change.
     */
    public void setQuestions(List<QuestionBean> questions) {
        this.questions = questions;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a question with no option list, instead of throwing.
        return questions.get(groupPosition).getOptionIDlist() == null ? null :
                questions.get(groupPosition).getOptionIDlist().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child index is used, so child ids repeat across groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        QuestionOptionRowHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list2_image1_text2, null);
            holder = new QuestionOptionRowHolder();
            holder.optionLayout = (LinearLayout) convertView.findViewById(R.id.layout1);
            holder.remarkLayout = (LinearLayout) convertView.findViewById(R.id.layout2);
            holder.checkView = (ImageView) convertView.findViewById(R.id.image1);
            holder.optionNameView = (TextView) convertView.findViewById(R.id.text1);
            holder.remarkView = (TextView) convertView.findViewById(R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (QuestionOptionRowHolder) convertView.getTag();
        }

        // The option list is non-null here, because getChildrenCount reports 0 when it is null.
        OptionBean bean = questions.get(groupPosition).getOptionIDlist().get(childPosition);

        int sz = questions.get(groupPosition).getOptionIDlist().size();
        // With more than one option, the first row gets the top-rounded shape, the last row gets
        // the bottom shape, and the rest get the middle shape. For example, with 3 options, index
        // 0 is top, 1 is middle and 2 is bottom.
        if (sz > 1) {
            // Visibility is set again on every bind because a recycled row may still be GONE from
            // a single-option question.
            holder.optionLayout.setVisibility(View.VISIBLE);
            if (childPosition == 0) {
                holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_top_background);
                holder.remarkLayout.setVisibility(View.GONE);
            } else if (childPosition == sz - 1) {
                holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_bottom_line_background);
                // The remark appears under the last option only when it is non-empty. Otherwise it
                // is hidden, which also clears any state left over from recycling.
                if (!TextUtils.isEmpty(getQuestions().get(groupPosition).getRemark())) {
                    holder.remarkLayout.setVisibility(View.VISIBLE);
                    holder.remarkView.setText(getQuestions().get(groupPosition).getRemark());
                } else {
                    holder.remarkLayout.setVisibility(View.GONE);
                }
            } else {
                holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_line_background);
                holder.remarkLayout.setVisibility(View.GONE);
            }
        } else {
            // With one option, the option row itself is hidden and the remark is shown without
            // checking whether it is empty.
            holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_line_background);
            holder.optionLayout.setVisibility(View.GONE);
            holder.remarkLayout.setVisibility(View.VISIBLE);
            holder.remarkView.setText(getQuestions().get(groupPosition).getRemark());
        }

        holder.optionNameView.setText(bean.getName());

        // The icon only reflects isChecked; nothing in this adapter changes that flag.
        if (bean.isChecked()) {
            holder.checkView.setImageResource(R.mipmap.check);
        } else {
            holder.checkView.setImageResource(R.mipmap.checkbox);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards against both a missing question list and a question with no option list.
        return (questions == null || questions.get(groupPosition).getOptionIDlist() == null) ? 0 : questions.get(groupPosition).getOptionIDlist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        QuestionTitleRowHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list_text1_v2, null);
            holder = new QuestionTitleRowHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (QuestionTitleRowHolder) convertView.getTag();
        }

        QuestionBean bean = questions.get(groupPosition);

        holder.titleView.setText(bean.getQtitle());

        // Expanding during binding keeps every question open; a collapsed group is reopened when
        // its view is next built.
        listView.expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while the questions list is not reordered
        // during display.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
