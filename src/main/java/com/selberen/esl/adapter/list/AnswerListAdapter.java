/*
 * Binds AnswerBean items to vote rows that show the questionnaire title, company name, park name
 * and creation time, reusing rows through an AnswerRowHolder tag. Each bind also attaches an
 * AnswerClickListener that holds this adapter and the row's position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.AnswerRowHolder;
import com.selberen.esl.bean.research.AnswerBean;

/**
 * 调研投票列表适配器
 *
 */
public class AnswerListAdapter extends BaseListAdapter<AnswerBean> {

	public AnswerListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		AnswerRowHolder holder;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_vote_list_item, null);
			holder = new AnswerRowHolder();
			holder.titleView = (TextView) rowView.findViewById(R.id.text_title);
			holder.companyView = (TextView) rowView.findViewById(R.id.text_company);
			holder.parkNameView = (TextView) rowView.findViewById(R.id.text_park);
			holder.timeView = (TextView) rowView.findViewById(R.id.text_date);

			rowView.setTag(holder);
		} else {
			holder = (AnswerRowHolder) rowView.getTag();
		}

		AnswerBean bean = data.get(position);

		// Questionnaire, company and park may each be null, and each then gives an empty string.
		// That also clears text left over in a recycled row.
		holder.titleView
				.setText(bean.getQuestionNaire() != null ? bean
						.getQuestionNaire().getQtitle() : "");
		holder.companyView.setText(bean.getCompany() != null ? bean.getCompany()
				.getName() : "");
		holder.parkNameView.setText(bean.getPark() != null ? bean.getPark().getName()
				: "");
		// The creation time is shown exactly as the bean supplies it.
		holder.timeView.setText(bean.getCreateTime());

		// Rebuilt on every bind, so the listener carries the position this row now shows.
		rowView.setOnClickListener(new AnswerClickListener(this, position));

		return rowView;
	}

}
