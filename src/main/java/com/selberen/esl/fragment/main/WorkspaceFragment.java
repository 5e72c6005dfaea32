/*
 * Fragment declaring two grid views, the property management grid and the people grid.
 * WorkspaceFragment_ViewBinding assigns them from the layout by id.
 */
package com.selberen.esl.fragment.main;

import butterknife.BindView;

import com.selberen.esl.R;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.view.NoScrollGridView;

/**
 * 工作空间
 */
public class WorkspaceFragment extends BaseFragment {

    @BindView(R.id.ngv_manage)
    NoScrollGridView ngvManage; //物业管理

    /**
     * People grid, bound from R.id.ngv_people and cleared again on unbind.
     */
    @BindView(R.id.ngv_people)
    NoScrollGridView ngvPeople;

}
