/*
 * Binds each AccountLog in a list to one row of the withdrawing_log_list_view layout for the log
 * screen. getView inflates a row only when no recycled view is offered and keeps its text views in
 * a ViewHolder stored as the row's tag. Recycled rows reuse those views and only have their texts
 * replaced.
 */
package com.garnenor.accounting.my.myaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.sp.myaccount.entity.domain.AccountLog;

import java.util.List;

public class WithdrawingLogAdapter extends BaseAdapter {

    private WithdrawingLogActivity withdrawingLogActivity;
    private List<AccountLog> data;

    public WithdrawingLogAdapter(WithdrawingLogActivity withdrawingLogActivity, List<AccountLog> accountLogs) {
        this.withdrawingLogActivity = withdrawingLogActivity;
        data = accountLogs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        AccountLog accountLog = (AccountLog) getItem(i);
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters on the row's root element
            // are not applied.
            convertView = LayoutInflater.from(withdrawingLogActivity).inflate(R.layout.withdrawing_log_list_view, null);
            viewHolder = new ViewHolder();
            viewHolder.logTime = (TextView) convertView.findViewById(R.id.log_time);
            viewHolder.logStatus = (TextView) convertView.findViewById(R.id.log_status);
            viewHolder.logType = (TextView) convertView.findViewById(R.id.log_type);
            viewHolder.logName = (TextView) convertView.findViewById(R.id.log_name);
            viewHolder.logMoney = (TextView) convertView.findViewById(R.id.log_money);
            // Stored in the tag so a recycled row skips the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getTradeDate and getAmount must be non-null, since toString is called on them directly.
        viewHolder.logTime.setText(accountLog.getTradeDate().toString());
        viewHolder.logStatus.setText(accountLog.getComment());
        // The type column shows the bank and the name column shows the bank account number.
        viewHolder.logType.setText(accountLog.getBank());
        viewHolder.logName.setText(accountLog.getBankAccountNo());
        viewHolder.logMoney.setText(accountLog.getAmount().toString());
        return convertView;
    }

    /**
     * Holds the five text views of one row so they are looked up once per inflated row.
     */
    public class ViewHolder {
        TextView logTime;
        TextView logStatus;
        TextView logType;
        TextView logName;
        TextView logMoney;
    }

}
