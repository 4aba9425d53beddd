/*
 * Lets the signed-in accountant confirm their phone with an SMS code before opening the withdrawal
 * screen. onCreate loads the accountant through Global and uses its login name as the phone
 * number. getRegisterCode asks SmsManager to send a code, and validate asks it to check the typed
 * code. Both answer through handlerGetCode, which tells them apart by msg.what and reads the
 * result code from arg2. A successful send starts a Timer whose ticks post to handlers, which
 * counts down 60 seconds before the get-code button works again; a successful check opens
 * WithdrawingActivity and finishes this screen.
 */
package com.garnenor.accounting.my.myaccount;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.SmsManager;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeActivity extends BaseActivity {

    private TextView phone;
    private EditText code;
    private TextView title;
    private Button btnGetCode;
    private Button btnPerfect;
    private Accountant accountant;

    private static String APPKEY = "YOUR_APP_KEY";
    private static String APPSECRET = "YOUR_APP_SECRET";
    /**
     * Filled from the accountant's login name in onCreate and sent as the phone number with both
     * the send and the check request.
     */
    public String phString;//电话
    private BroadcastReceiver smsReceiver;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        phone = (TextView) findViewById(R.id.v_registr_phone);
        code = (EditText) findViewById(R.id.v_validate_code);
        title = (TextView) findViewById(R.id.tv_title);
        btnGetCode = (Button) findViewById(R.id.v_btn_validate_code);
        btnPerfect = (Button) findViewById(R.id.v_btn_next);

        // The result is used without a null check, so a stored accountant must already exist when
        // this screen opens.
        accountant = Global.readAccountant(this);

        phone.setText(accountant.getLoginName());
        phString = accountant.getLoginName();

        title.setText("提现");

        // Not cancelable, so once shown it stays up until handlerGetCode receives a what==0 result
        // or getRegisterCode finds no phone number.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("获取验证码");
        progressDialog.setMessage("正在验证手机号码！");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);


    }

    /**
     * 计时线程
     */

    private Timer mTimer;
    /**
     * Seconds elapsed since the countdown started; stopTimer sets it back to 0 so the next
     * countdown starts fresh.
     */
    Integer iWaitTime = 0;

    private void startTimer() {//开始计时
        // While a timer exists this method does nothing, so repeated successes cannot start two
        // countdowns.
        if (mTimer == null) {
            ((Button) findViewById(R.id.v_btn_validate_code)).setTextColor(getResources().getColor(R.color.red));
            ((Button) findViewById(R.id.v_btn_validate_code)).setEnabled(false);
            ((Button) findViewById(R.id.v_btn_validate_code)).setText((new StringBuilder(String.valueOf(Integer.toString(60))).append("s后重试")).toString());

            mTimer = new Timer();
            // The first tick comes after one second, then one every second. run executes on the
            // Timer's own thread, so it only posts an empty Message and lets handlers change the
            // button on the main thread.
            mTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    handlers.sendMessage(message);
                }
            }, 1000, 1000);
        }
    }

    private void stopTimer() {//结束计时
        // 停止定时器
        if (mTimer != null) {
            iWaitTime = 0;
            mTimer.cancel();
            mTimer = null;
            ((Button) findViewById(R.id.v_btn_validate_code)).setTextColor(getResources().getColor(R.color.shape_black));
            ((Button) findViewById(R.id.v_btn_validate_code)).setEnabled(true);
            ((Button) findViewById(R.id.v_btn_validate_code)).setText("获取验证码");
        }
    }

    /**
     * 验证码获取接口结果
     */

    Handler handlerGetCode = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 is the value getRegisterCode passes with the send request, and what 1 is the
            // value getValidate passes with the check request.
            if (msg.what == 0) {
                progressDialog.dismiss();
                // 失败时可再次获取，成功时等计时结束
                btnGetCode.setClickable(msg.arg2 != 200);
                switch (msg.arg2) {

                    case 200:
                        // The countdown starts only on a successful send; on every other code the
                        // button is already clickable again.
                        startTimer();
                        Toast.makeText(VerificationCodeActivity.this, "短信发送成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 201:
                        Toast.makeText(VerificationCodeActivity.this, "官方余额不足", Toast.LENGTH_SHORT).show();
                        break;
                    case 202:
                        Toast.makeText(VerificationCodeActivity.this, "服务器内部错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 203:
                        Toast.makeText(VerificationCodeActivity.this, "请求过于频繁,请稍后重试", Toast.LENGTH_SHORT).show();
                        break;
                    case 204:
                        Toast.makeText(VerificationCodeActivity.this, "手机号码输入有误", Toast.LENGTH_SHORT).show();
                        break;
                    case 205:
                        Toast.makeText(VerificationCodeActivity.this, "服务器内部错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 206:
                        Toast.makeText(VerificationCodeActivity.this, "服务器连接失败,请检查网络链接", Toast.LENGTH_SHORT).show();
                        break;

                    // Any other result code dismisses the dialog and shows nothing.
                    default:
                }
            } else if (msg.what == 1) {
                // Re-enabled for every result so the user can retry after a wrong or expired code.
                btnPerfect.setClickable(true);
                switch (msg.arg2) {
                    case 200:
                        // finish removes this screen, so pressing Back from the withdrawal screen
                        // does not return to the code entry.
                        Intent intent = new Intent(getApplicationContext(), WithdrawingActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(VerificationCodeActivity.this, "验证码正确", Toast.LENGTH_SHORT).show();
                        break;
                    case 201:
                        Toast.makeText(VerificationCodeActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 202:
                        Toast.makeText(VerificationCodeActivity.this, "验证码超时", Toast.LENGTH_SHORT).show();
                        break;
                    case 203:
                        Toast.makeText(VerificationCodeActivity.this, "内部错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 204:
                        Toast.makeText(VerificationCodeActivity.this, "服务器连接失败,请检查网络链接", Toast.LENGTH_SHORT).show();
                        break;
                    case 205:
                        Toast.makeText(VerificationCodeActivity.this, "验证码已被使用！", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                }
            }
        }
    };


    /**
     * 获取验证码
     *
     * @param view
     */
    public void getRegisterCode(View view) {

        progressDialog.show();
        // Kept unclickable until handlerGetCode or the empty-phone branch below releases it, so
        // one request is in flight at a time.
        btnGetCode.setClickable(false);

        if (!TextUtils.isEmpty(phString)) {
            // The 0 here comes back as msg.what and selects the send branch of handlerGetCode.
            new SmsManager().requestCode(phString, "1", 0, handlerGetCode);
        } else {
            // This branch undoes the dialog and the disabled button set just above, because no
            // request will answer.
            Toast.makeText(this, "电话不能为空", 1000).show();
            btnGetCode.setClickable(true);
            progressDialog.dismiss();
        }
    }

    /**
     * 手机验证码校验
     *
     * @param view
     */
    public void validate(View view) {

        // Released again either by getValidate on empty input or by handlerGetCode when the check
        // returns.
        btnPerfect.setClickable(false);
        getValidate(code);

    }

    /**
     * 手机验证码接口
     *
     * @param verEditText
     */
    public void getValidate(EditText verEditText) {

        if (!TextUtils.isEmpty(verEditText.getText().toString())) {
            // The 1 here comes back as msg.what and selects the check branch of handlerGetCode.
            new SmsManager().verifyCode(phString, verEditText.getText().toString(), "1", 1, handlerGetCode);
        } else {
            btnPerfect.setClickable(true);
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
        }
    }

    private Handler handlers = new Handler() {// 每秒触发一次，更新倒计时
        @Override
        public void handleMessage(Message msg) {
            // Example: tick 1 makes iWaitTime 1 and the text "59s后重试", and tick 59 shows "1s后重试".
            // Tick 60 reaches 60, which fails the test, so the countdown ends after exactly 60
            // seconds.
            iWaitTime++;
            if (iWaitTime < 60) {
                ((Button) findViewById(R.id.v_btn_validate_code)).setText(new StringBuilder(String.valueOf(Integer.toString(60 - iWaitTime))).append("s后重试").toString());
            } else {
                // stopTimer only re-enables the button, so the clickable flag cleared in
                // handlerGetCode on success is restored here.
                btnGetCode.setClickable(true);
                stopTimer();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 提现记录
     *
     * @param view
     */
    public void showWithdrawing(View view) {
        // This screen is not finished, so Back returns here from the log list.
        Intent in = new Intent(VerificationCodeActivity.this, WithdrawingLogActivity.class);
        startActivity(in);
    }

    /**
     * 修改手机
     * 此功能暂未开放
     *
     * @param view
     */
    public void updateLoginName(View view) {
        // Only shows a toast; the login name is not changed.
        Toast.makeText(getApplicationContext(), "此功能暂未开放,敬请期待!", Toast.LENGTH_SHORT).show();
    }
}
