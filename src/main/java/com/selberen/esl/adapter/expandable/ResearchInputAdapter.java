/*
 * Editable form of survey questions in an expandable list. Each QuestionBean is a group, and each
 * OptionBean is a child row with a check icon, the option name and a remark EditText. Child taps
 * go to itemListener with both indexes. Text typed into a remark goes through a
 * ResearchTextWatcher built with this adapter and the row's group index. Because rows are
 * recycled, each bind removes the previous watcher, kept in the EditText's tag, before adding a
 * new one and filling the field from the question's remark. All groups are expanded as their views
 * are built.
 */
package com.selberen.esl.adapter.expandable;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.ResearchInputRowHolder;
import com.selberen.esl.adapter.holder.ResearchTitleRowHolder;
import com.selberen.esl.bean.research.OptionBean;
import com.selberen.esl.bean.research.QuestionBean;

import java.util.List;

public class ResearchInputAdapter extends BaseExpandableListAdapter {
    protected List<QuestionBean> questions;
    protected Context context;
    protected ExpandableListView listView;
    protected LayoutInflater inflater;
    /**
     * Optional; ResearchChildClickListener checks it for null.
     */
    protected ResearchItemClickListener itemListener;

    // removes the watcher left on a recycled view, kept in its tag
    private void clearTextWatcher(EditText editText) {
        // instanceof is false for a null tag, so a freshly inflated EditText skips the removal.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher)editText.getTag());
        }
    }

    public ResearchInputAdapter(Context context, ExpandableListView listView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public void setOnItemClickListener(ResearchItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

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
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ResearchInputRowHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list2_image1_text1_edit1, null);
            holder = new ResearchInputRowHolder();
            holder.optionLayout = (LinearLayout) convertView.findViewById(R.id.layout1);
            holder.remarkLayout = (LinearLayout) convertView.findViewById(R.id.layout2);
            holder.checkView = (ImageView) convertView.findViewById(R.id.image1);
            holder.optionNameView = (TextView) convertView.findViewById(R.id.text1);
            holder.remarkEdit = (EditText) convertView.findViewById(R.id.edit1);
            convertView.setTag(holder);
        } else {
            holder = (ResearchInputRowHolder) convertView.getTag();
        }

        // The option list is non-null here, because getChildrenCount reports 0 when it is null.
        OptionBean bean = questions.get(groupPosition).getOptionIDlist().get(childPosition);

        int sz = questions.get(groupPosition).getOptionIDlist().size();
        // With more than one option, the first row gets the top shape, the last row gets the
        // bottom shape, and the rest get the middle shape. Unlike QuestionOptionAdapter, the
        // remark field is shown under the last option even when the remark is empty, so it can be
        // filled in.
        if (sz > 1) {
            // Visibility is set on every bind because a recycled row may still be GONE from a
            // single-option question.
            holder.optionLayout.setVisibility(View.VISIBLE);
            if (childPosition == 0) {
                holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_top_background);
                holder.remarkLayout.setVisibility(View.GONE);
            } else if (childPosition == sz - 1) {
                holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_bottom_line_background);
                holder.remarkLayout.setVisibility(View.VISIBLE);
            } else {
                holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_line_background);
                holder.remarkLayout.setVisibility(View.GONE);
            }
        } else {
            // With one option, the option row is hidden and only the remark field is shown.
            holder.optionLayout.setBackgroundResource(R.drawable.shape_corner_round_line_background);
            holder.optionLayout.setVisibility(View.GONE);
            holder.remarkLayout.setVisibility(View.VISIBLE);
        }

        holder.optionNameView.setText(bean.getName());

        // The icon only reflects isChecked; this adapter never changes the flag.
        if (bean.isChecked()) {
            holder.checkView.setImageResource(R.mipmap.check);
        } else {
            holder.checkView.setImageResource(R.mipmap.checkbox);
        }

        // The order matters. The old watcher must be removed before setText below, or the recycled
        // row's previous group would receive this row's remark. The new watcher is added before
        // setText, so filling the field also notifies it for the current group. Every child row of
        // a question gets a watcher for the same group remark, including rows whose remark layout
        // is hidden.
        clearTextWatcher(holder.remarkEdit);
        ResearchTextWatcher textWatcher = new ResearchTextWatcher(this, groupPosition);
        holder.remarkEdit.addTextChangedListener(textWatcher);
        // The watcher is kept in the EditText's own tag so clearTextWatcher can find it on the
        // next bind. The row holder lives in convertView's tag, which belongs to a different view.
        holder.remarkEdit.setTag(textWatcher);
        holder.remarkEdit.setText(this.getQuestions().get(groupPosition).getRemark());

        // A new listener on each bind keeps the captured indexes matched to the data now shown in
        // this recycled row.
        convertView.setOnClickListener(new ResearchChildClickListener(this, groupPosition, childPosition));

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
        ResearchTitleRowHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list_text1_v3, null);
            holder = new ResearchTitleRowHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ResearchTitleRowHolder) convertView.getTag();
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

    public interface ResearchItemClickListener {
        /**
         * Called with the group index and the child index of the tapped option row.
         */
        void onChildItemClick(View view, int groupPosition, int childPosition);
    }
}
