/*
 * Shows the details of the enterprise attached to the ServiceOrderItem passed in the extra
 * serviceOrderItem. onCreate binds the text views, then fills each one from the enterprise. isNull
 * replaces a null string with the placeholder 暂无数据. Registered capital and registration date have
 * their own formatting and fall back to the same placeholder.
 */
package com.garnenor.accounting.my.myorder;

import android.os.Bundle;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.ServiceOrderItem;

import java.sql.Date;

public class EnterpriseInformActivity extends BaseActivity {
    private TextView title;
    private TextView type;// 类型
    private TextView industry;// 行业
    private TextView subscribedCapital;// 注册资本
    private TextView officeAddr;// 地址
    private TextView contactTele;// 联系手机
    private TextView contactPerson;// 联系人
    private TextView registerDate;// 录入时间
    private TextView oType;// 组织类型
    private TextView legalPerson;// 法人
    private TextView companyName;// 企业名称
    
    private ServiceOrderItem servicerOrderItem;
    private AccountingEnterprise accEnterprise;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_inform);
        title = (TextView) findViewById(R.id.tv_title);
        title.setText("企业详情");
        // Views must be bound before the setText calls below.
        initView();
    	//服务类型的实体
    	servicerOrderItem = (ServiceOrderItem) getIntent().getSerializableExtra("serviceOrderItem");
    	//企业的实体
    	accEnterprise = servicerOrderItem.getAccEnterprise();
    	
    	// These values come through getter chains, and isNull replaces only the final string when
    	// it is null.
    	type.setText(isNull(accEnterprise.getEnterpriseType().toString()));
    	officeAddr.setText(isNull(accEnterprise.getServicePlace().getAddress()));
    	industry.setText(isNull(accEnterprise.getIndustry().toString()));
    	contactTele.setText(isNull(accEnterprise.getCustomer().getLoginName()));
    	contactPerson.setText(isNull(accEnterprise.getContactPerson()));
    	oType.setText(isNull(accEnterprise.getType().toString()));
    	legalPerson.setText(isNull(accEnterprise.getLegalPerson()));
    	companyName.setText(isNull(accEnterprise.getName()));
    	if(accEnterprise.getSubscribedCapital()!=null && !"".equals(accEnterprise.getSubscribedCapital())){
            Money moneys = accEnterprise.getSubscribedCapital();
            Long num = moneys.getAmount();
            // Money holds the amount in hundredths, so dividing by 100.0 gives yuan: an amount of
            // 500000 is shown as 5000.0元.
            Double dou=num.longValue()/100.0;
            subscribedCapital.setText(dou+"元");
    	}else{
    		subscribedCapital.setText("暂无数据");
    	}
    	
    	if(accEnterprise.getRegisterDate()!=null){
            // Copies the timestamp into a java.sql.Date, whose toString prints only the date, in
            // yyyy-mm-dd form.
            registerDate.setText(new Date(accEnterprise.getRegisterDate().getTime()).toString());
    	}else {
            registerDate.setText("暂无数据");
			
		}
    }

    private void initView() {
        type = (TextView) findViewById(R.id.company_type);
        industry = (TextView) findViewById(R.id.company_industry);
        subscribedCapital = (TextView) findViewById(R.id.company_subscribedCapital);
        officeAddr = (TextView) findViewById(R.id.company_officeAddr);
        contactTele = (TextView) findViewById(R.id.company_contactTele);
        contactPerson = (TextView) findViewById(R.id.company_contactPerson);
        registerDate = (TextView) findViewById(R.id.company_registerDate);
        oType = (TextView) findViewById(R.id.company_o_type);
        legalPerson = (TextView) findViewById(R.id.company_legalPerson);
        companyName = (TextView) findViewById(R.id.company_name);

    }

    /** 
     *  判断是否为值空
     * @param
     *          str
     * @return
     *          String
     * */
    public String isNull(String str){
    	// Returns the placeholder only for null; an empty string is returned unchanged.
    	if(str==null){
    		return "暂无数据";
    	}else{
    		return str;
    	}
    }
}
