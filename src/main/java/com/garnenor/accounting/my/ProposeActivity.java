/*
 * Sends the typed suggestion to the server as a new Request with type 建议 and the current time. The
 * shared handler then thanks the user and closes the screen on success, or shows the error and
 * keeps the screen open.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.commentities.businessinteraction.Request;

import java.sql.Timestamp;

/**
 * 建议: the accountant's suggestion, kept on the server as a Request of type 建议.
 */
@SuppressLint("HandlerLeak")
public class ProposeActivity extends BaseActivity {
	private TextView title;
	private EditText proposeText;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// On failure the screen stays open with the text still typed, so the user can submit
			// again.
			if (msg.obj instanceof ServerFailureReture) {
				ServerFailureReture sfr = (ServerFailureReture) msg.obj;
				Toast.makeText(ProposeActivity.this, sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? sfr.getRemoteErrMsg() : sfr.getErrMsg(),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(ProposeActivity.this, "提交成功，感谢您的建议", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_propose);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("建议");
		proposeText = (EditText) findViewById(R.id.propose_text);
	}

	public void submit(View view) {
		// Leading and trailing spaces are trimmed, so text of only spaces counts as empty and is
		// rejected.
		String text = proposeText.getText().toString().trim();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "请输入您的建议", Toast.LENGTH_SHORT).show();
			return;
		}
		Request request = new Request();
		request.setRequestType("建议");
		request.setDescription(text);
		// Stamped with the device clock when submit is pressed.
		request.setInteractionDate(new Timestamp(System.currentTimeMillis()));
		new SaveDao(request).save(0, handler);
	}
}
