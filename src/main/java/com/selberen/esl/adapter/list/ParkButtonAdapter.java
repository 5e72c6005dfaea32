/*
 * Binds Park items into rows of a name and a button and reuses recycled views through
 * NameButtonRowHolder. Only the button gets a listener here; it reports the row position to the
 * adapter's view-click listener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NameButtonRowHolder;
import com.selberen.esl.db.Park;

public class ParkButtonAdapter extends BaseListAdapter<Park> {
	public ParkButtonAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NameButtonRowHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_button_v3, null);

			holder = new NameButtonRowHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			holder.button = (Button) convertView.findViewById(R.id.button1);

			convertView.setTag(holder);

		} else {
			holder = (NameButtonRowHolder) convertView.getTag();
		}

		Park p = data.get(position);
		holder.nameView.setText(p.getName());

		// Set on every bind, not only at inflation, so a recycled button reports the position of
		// the item it now shows.
		holder.button.setOnClickListener(new ParkButtonClickListener(this, position));

		return convertView;
	}
}
