/*
 * Expandable-list adapter for an organisation tree one level deep: each OrgBean is a group, and
 * its LowerTypeBean children are child rows. Every group is expanded as soon as its view is built,
 * so all children stay visible. Group clicks reach groupSelectListener only for groups without
 * children, a check made in OrgGroupClickListener. Child clicks go to childItemListener with both
 * positions. setOrgs only swaps the list reference and does not notify the list of the change.
 */
package com.selberen.esl.adapter.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.RowHolderT1_v5;
import com.selberen.esl.adapter.holder.OrgGroupRowHolder;
import com.selberen.esl.bean.org.LowerTypeBean;
import com.selberen.esl.bean.org.OrgBean;

import java.util.List;

public class OrgAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setOrgs is called; getGroupCount and getChildrenCount treat null as an empty
     * tree.
     */
    protected List<OrgBean> orgs;
    protected Context context;
    protected ExpandableListView listView;
    protected LayoutInflater inflater;

    /**
     * Both listeners are optional; the click handlers check each one for null before calling it.
     */
    protected OrgGroupSelectListener groupSelectListener;
    protected OrgChildItemClickListener childItemListener;

    public OrgAdapter(Context context, ExpandableListView listView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    public void setOnChildItemClickListener(OrgChildItemClickListener childItemListener) {
        this.childItemListener = childItemListener;
    }

    public void setOnGroupSelectListener(OrgGroupSelectListener groupSelectListener) {
        this.groupSelectListener = groupSelectListener;
    }

    public void setOrgs(List<OrgBean> orgs) {
        this.orgs = orgs;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a group with no children list, instead of throwing.
        return orgs.get(groupPosition).getChildren() == null ? null :
                orgs.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child index is used, so the same child id appears in every group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RowHolderT1_v5 holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list_text1_v5, null);
            holder = new RowHolderT1_v5();
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderT1_v5) convertView.getTag();
        }

        // The children list is non-null here, because getChildrenCount reports 0 when it is null
        // and no child row is then requested.
        LowerTypeBean bean = orgs.get(groupPosition).getChildren().get(childPosition);

        holder.text1.setText(bean.getText());

        // A new listener on each bind keeps the captured positions matched to the data now shown
        // in this recycled row.
        convertView.setOnClickListener(new OrgChildClickListener(this, groupPosition, childPosition));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards against both a missing tree and a group with no children list. For example, a
        // group with null children shows as a leaf with 0 rows.
        return (orgs == null || orgs.get(groupPosition).getChildren() == null) ? 0 : orgs.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orgs.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return orgs == null ? 0 : orgs.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        OrgGroupRowHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list_text1_v6, null);
            holder = new OrgGroupRowHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (OrgGroupRowHolder) convertView.getTag();
        }

        OrgBean bean = orgs.get(groupPosition);

        // Falls back to "#" so a group with no name still gets visible text.
        holder.nameView.setText(bean.getText() == null ? "#" : bean.getText());

        convertView.setOnClickListener(new OrgGroupClickListener(this, groupPosition));

        // Expanding during binding keeps every group open; a collapsed group is reopened the next
        // time its view is built.
        listView.expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OrgChildTapListener {
        void onClick(View view, int groupPosition, int childPosition);
    }

    /**
     * Receives taps only on groups that have no children.
     */
    public interface OrgGroupSelectListener {
        void onGroupSelect(View view, int groupPosition);
    }

    /**
     * Receives taps on child rows with the group index and the child index.
     */
    public interface OrgChildItemClickListener {
        void onChildItemClick(View view, int groupPosition, int childPosition);
    }
}
