/*
 * Lists the signed-in accountant's withdrawal records. onCreate reads the accountant, then asks a
 * MultiObjectDao for AccountLog rows matching that account's id whose digest is '提现'. The result
 * comes back to handler. A ServerFailureReture shows a toast; anything else is treated as the list
 * and given to a WithdrawingLogAdapter.
 */
package com.garnenor.accounting.my.myaccount;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.AccountLog;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.List;

public class WithdrawingLogActivity extends BaseActivity {

    private ListView myListView;
    private TextView title;
    private List<AccountLog> accountLogs;
    private Accountant accountant;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawing_log);
        myListView = (ListView) findViewById(R.id.withdrawing_log_list);
        title = (TextView) findViewById(R.id.tv_title);
        title.setText("提现记录");

        accountant = Global.readAccountant(this);

        // Created in onCreate on the main thread, so handleMessage runs there and may update the
        // list view directly.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.obj instanceof ServerFailureReture){//未取到数据
                    ServerFailureReture sfr=(ServerFailureReture)msg.obj;
                    // Remote-server failures show the server's own message; every other failure
                    // code shows the local error message.
                    if(sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER)
                        Toast.makeText(WithdrawingLogActivity.this,sfr.getRemoteErrMsg(),Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(WithdrawingLogActivity.this,sfr.getErrMsg(),Toast.LENGTH_SHORT).show();

                }else{//取到数据
                    // Any result that is not a failure is cast unchecked to the list. A null list
                    // still works, because the adapter then reports zero rows.
                    accountLogs=(List<AccountLog>)msg.obj;
                    myListView.setAdapter(new WithdrawingLogAdapter(WithdrawingLogActivity.this, accountLogs));
                }
            }
        };

        // The filter is built by string concatenation; an account id of 42 gives "account=42 and
        // digest='提现'".
        MultiObjectDao dao = new MultiObjectDao(
                AccountLog.class,
                new TypeToken<List<AccountLog>>() {
                }.getType(),
                "account=" + accountant.getAccount().getId() + " and digest='提现'");
        dao.request(0, handler);

    }





}
