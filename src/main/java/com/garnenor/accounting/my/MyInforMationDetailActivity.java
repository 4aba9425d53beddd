/*
 * Shows one Notification passed under "notices" by MyInforMation: its content in the detail view
 * and its issue date formatted as year-month-day, with zero-padded month and day.
 */
package com.garnenor.accounting.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.sp.myaccount.entity.commentities.businessinteraction.Notification;

import java.text.SimpleDateFormat;

public class MyInforMationDetailActivity extends BaseActivity {

	private TextView detail;
	private TextView noticeTime;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_infor_mation_detail);
		Intent in = getIntent();
		// Expects the intent extras to hold "notices"; if they are missing, the calls below throw
		// a NullPointerException.
		Notification notices = (Notification) in.getExtras().get("notices");
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("通知详情");
		detail = (TextView) findViewById(R.id.infor_detail_detail);
		noticeTime = (TextView) findViewById(R.id.infor_time);
		detail.setText(notices.getContent());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// SimpleDateFormat formats the date in the device's default time zone.
		noticeTime.setText(sdf.format(notices.getIssueDate()));
	}

}
