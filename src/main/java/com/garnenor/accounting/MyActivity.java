/*
 * Fragment that shows the signed-in accountant's profile and task counts. onCreateView builds the
 * image loader options, binds views and click targets, and creates a handler for SQL replies.
 * onResume reads the saved Accountant and fills in name, level, score, balance and task counts
 * from it. It also loads the avatar from the server and then runs a count query whose reply (what
 * 0) can replace the three counts. Clicks open the profile screen or WorkOrderActivity filtered by
 * type.
 */
package com.garnenor.accounting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.my.MyInforMation;
import com.garnenor.accounting.my.WorkOrderActivity;
import com.garnenor.accounting.util.JsonToMap;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.commentities.businessinteraction.Notification;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.WorkOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyActivity extends Fragment implements View.OnClickListener {

	private View view;
	private Intent intent;
	private View workAll, workFinish, workNotFinish;
	private TextView userNotFinishTask, userFinishTask, userAcceptedTask,
			userName, userIntegral, userLevel, userBalance;
	private ImageView userImage, information;
	private List<Notification> notifications;
	private TextView notReadMessage;
	private Accountant accountant;
	private DisplayImageOptions options;
	/**
	 * Rows parsed from the latest count reply; replaced on each reply.
	 */
	List<Map<String, Object>> results;
	private Handler handler;
	private TextView userNotReadMessage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any view is bound so that options is ready when onResume displays the
		// avatar.
		initImageLoader();
		view = inflater.inflate(R.layout.activity_my, container, false);
		view.findViewById(R.id.my_message_layout).setOnClickListener(this);
		results = new ArrayList<Map<String, Object>>();
		userImage = (ImageView) view.findViewById(R.id.user_image);// 头像
		userName = (TextView) view.findViewById(R.id.my_user_name);// 用户名
		userLevel = (TextView) view.findViewById(R.id.my_user_level);// 用户等级

		userBalance = (TextView) view.findViewById(R.id.my_balance);// 我的余额
		userIntegral = (TextView) view.findViewById(R.id.my_integral);// 我的积分
		userAcceptedTask = (TextView) view.findViewById(R.id.my_accepted_task);// 已接任务
		userFinishTask = (TextView) view.findViewById(R.id.my_finish_task);// 已完成任务
		userNotFinishTask = (TextView) view
				.findViewById(R.id.my_not_finish_task);// 未完成任务

		workAll = view.findViewById(R.id.my_work_all);
		workFinish = view.findViewById(R.id.my_work_finish);
		workNotFinish = view.findViewById(R.id.my_work_not_finish);

		workAll.setOnClickListener(this);
		workFinish.setOnClickListener(this);
		workNotFinish.setOnClickListener(this);
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// what 0 is the tag passed with the count query in onResume.
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER)
							Toast.makeText(getActivity(),
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
									.show();
						else
							Toast.makeText(getActivity(),
									sfr.getErrMsg() /* 详细信息 */,
									Toast.LENGTH_SHORT).show();
					} else {
						JSONObject obj = (JSONObject) msg.obj;
						results =  JsonToMap.getList(obj.optJSONArray("rows"));
						// A null list shows zeros, an empty list keeps the counts set in onResume,
						// and otherwise only the first row's allwork, finishwork and notfinishwork
						// are shown.
						if (results != null) {
							if (!results.isEmpty()) {
								Map<String, Object> map = results.get(0);
								// 更新任务量的显示
								userNotFinishTask
										.setText(map.get("notfinishwork") + "");
								userFinishTask.setText(map.get("finishwork")
										+ "");
								userAcceptedTask
										.setText(map.get("allwork") + "");
							}
						}else{
							// 更新任务量的显示
							userNotFinishTask
							.setText("0");
							userFinishTask.setText("0");
							userAcceptedTask
									.setText("0");
						}
					}
				}
			}
		};
		return view;
	}

	@Override
	public void onClick(View v) {
		// Each work view opens WorkOrderActivity with a type extra of all, finish or notfinish;
		// the message layout opens the profile screen.
		switch (v.getId()) {
		case R.id.my_message_layout:
			intent = new Intent(getActivity(), MyInforMation.class);
			startActivity(intent);

			break;
		case R.id.my_work_all:
			intent = new Intent(getActivity(), WorkOrderActivity.class);
			intent.putExtra("type", "all");
			startActivity(intent);
			break;
		case R.id.my_work_finish:
			intent = new Intent(getActivity(), WorkOrderActivity.class);
			intent.putExtra("type", "finish");
			startActivity(intent);
			break;
		case R.id.my_work_not_finish:
			intent = new Intent(getActivity(), WorkOrderActivity.class);
			intent.putExtra("type", "notfinish");
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		accountant = Global.readAccountant(getActivity());
		// 未保存会计时不刷新
		if (accountant == null) {
			return;
		}
		accountant.getServiceOrderItems();
		// Local counts: every order adds to all, orders whose status text is the completed label
		// count as finished and the rest as unfinished, so finish + notFinish equals all. The
		// server counts may replace these later.
		List<WorkOrder> workOrders = accountant.getWorkOrders();
		int all = workOrders.size();
		int finish = 0;
		int notFinish = 0;
		for (WorkOrder order : workOrders) {
			if ("已完成".equals(order.getStatus().toString())) {
				finish++;
			} else {
				notFinish++;
			}
		}
		// 更新任务量的显示
		userNotFinishTask.setText(notFinish + "");
		userFinishTask.setText(finish + "");
		userAcceptedTask.setText(all + "");
		// Avatar URL has the form HOST/MyAccountServer/upload/acct-<id>/head-<id>.JPEG; for
		// example, id 42 gives .../upload/acct-42/head-42.JPEG.
		String imageUrl = MyCommAsyncHttpClient.HOST + "/MyAccountServer/"
				+"upload/acct-"+ accountant.getPartyRoleId()+ "/head-"
				+ accountant.getPartyRoleId() + ".JPEG";
		ImageLoader.getInstance().displayImage(imageUrl, userImage, options);
		if (accountant != null) {
			if (accountant.getNickname() != null) {
				userName.setText(accountant.getNickname());
			} else {
				userName.setText("神秘人");
			}
			if (accountant.getProfession() != null) {
				userLevel.setText(accountant.getProfession().toString());
			}
		}
		// Score shows 0 when there is no account or no score.
		if (accountant.getAccount() != null
				&& accountant.getAccount().getScore() != null) {
			userIntegral.setText(accountant.getAccount().getScore().toString());
		} else {
			userIntegral.setText("0");
		}
		if (accountant.getAccount() != null
				&& accountant.getAccount().getMoney() != null) {
			// Balance is money plus freened minus debt, summed into a new Money; for example, 100
			// + 20 - 30 shows 90.
			Money money = new Money();
			Account account = accountant.getAccount();
			money.add(account.getMoney()).add(account.getFreened())
					.subtract(account.getDebt());
			userBalance.setText(money.toString());
		} else {
			userBalance.setText("0");
		}
		// Server-side counts of this accountant's work orders joined to their service order items
		// on the same cycle number. allwork counts every row. finishwork counts statuses outside
		// new, dispatched, overdue, rejected and cancelled. notfinishwork counts statuses outside
		// completed, audited, paid and settled. A status in neither list therefore counts in both.
		String sql = "SELECT  COUNT(*) AS allwork,"
				+ "COUNT(CASE WHEN   wo.`STATUS`!='新的' and  wo.`STATUS`!='已派发'  and   wo.`STATUS`!='超期'  and   wo.`STATUS`!='已拒绝'  and    wo.`STATUS`!='取消'THEN wo.`STATUS` END ) AS finishwork,"
				+ " COUNT(CASE WHEN    wo.`STATUS`!='已完成' and  wo.`STATUS`!='已审核'  and   wo.`STATUS`!='已支付'  and   wo.`STATUS`!='已结算'THEN wo.`STATUS` END )  AS notfinishwork FROM workOrder wo ,serviceOrderItem soi "
				+ "WHERE wo.`SERVICE_ORDER_ITEM`=soi.id   AND wo.`NUM_OF_CYCLE`=soi.`NUM_OF_CYCLE`   AND  wo.`ACCEPTER`="
				+ accountant.getPartyRoleId();
		// The reply comes back to handler with what 0.
		new SelectSqlExecuter().execute(sql, 0, handler);
	}

	/**
	 * Initializes the shared ImageLoader with its default configuration and builds options with
	 * the loading placeholder, the person failure image, and memory and disk caching.
	 */
	private void initImageLoader() {
		// 初始化ImageLoader
		ImageLoaderConfiguration configuration = ImageLoaderConfiguration
				.createDefault(getActivity());
		ImageLoader.getInstance().init(configuration);

		// A 100 KB decode buffer, RGB_565 at 2 bytes per pixel, and inSampleSize 8, which cuts
		// each dimension to 1/8 (800x800 becomes 100x100).
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inTempStorage = new byte[100 * 1024]; // 100K
		opts.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是Bitmap.Config.ARGB_8888
		opts.inSampleSize = 8;
		Bitmap bm = FileUtils
				.getAvatarBitmap(FileUtils.getUsrPhotoPath(), 0L);
		if (bm == null) {
			/**
			 * Options参数
			 */
			this.options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.imageloading) // 设置图片在下载期间显示的图片
					.showImageOnFail(R.drawable.person) // 设置图片Uri为空或是错误的时候显示的图片
					.decodingOptions(opts).cacheInMemory(true) // 设置下载的图片是否缓存在内存中
					.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		} else {

			// When a local avatar bitmap exists, it is wrapped as a drawable and also passed to
			// showImageOnFail.
			Drawable drawable = new BitmapDrawable(bm);
			/**
			 * Options参数
			 */
			this.options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.imageloading) // 设置图片在下载期间显示的图片
					.showImageOnFail(drawable) // 设置图片Uri为空或是错误的时候显示的图片
					.showImageOnFail(R.drawable.person)
					.decodingOptions(opts).cacheInMemory(true) // 设置下载的图片是否缓存在内存中
					.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}
	}

}
