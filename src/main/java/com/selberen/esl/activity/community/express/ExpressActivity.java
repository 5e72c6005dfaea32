/*
 * Screen that shows the activity_express layout and closes itself when its back image is tapped,
 * through a BackClickListener bound to this activity.
 */
package com.selberen.esl.activity.community.express;

import android.os.Bundle;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class ExpressActivity extends BaseActivity {

	private ImageView ivBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_express);
		
		ivBack = (ImageView)findViewById(R.id.imageView_back);
		
		ivBack.setOnClickListener(new BackClickListener(this));
	}
}
