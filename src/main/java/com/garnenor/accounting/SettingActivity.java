/*
 * Lets an accountant fill in or edit a profile: name, gender, ID number, email, task acceptance,
 * work and home addresses, avatar and, when opened from registration, a password and its
 * confirmation. onCreate picks the mode. Registration mode starts from empty entities with fixed
 * defaults. Edit mode loads the stored accountant and sends four server requests whose replies
 * reach one Handler, keyed by the codes 1 to 4. Dialogs opened from onClick write straight into
 * shared entity fields. save() then stores those fields as a chain: each SaveDao reply arrives on
 * handlerRegister, starts the next save, and the last step saves the accountant itself.
 */
package com.garnenor.accounting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnenor.accounting.common.AppManager;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.common.MyAccountServerFileDir;
import com.garnenor.accounting.util.MD5Helper;
import com.garnenor.mobile.utility.FileUpload;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.commentities.party.Gender;
import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.PartyRolePlace;
import com.sp.myaccount.entity.commentities.party.contacting.ContactMedium;
import com.sp.myaccount.entity.commentities.party.contacting.ContactMediumType;
import com.sp.myaccount.entity.commentities.party.partyidentification.IndividualIdentType;
import com.sp.myaccount.entity.commentities.party.partyidentification.IndividualIdentification;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleStatus;
import com.sp.myaccount.entity.commentities.resource.Place;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The entity fields below are shared mutable state: dialogs, onActivityResult and the fetch
 * handler write them, and save() reads them and replaces them with the copies the server returns.
 */
@SuppressLint("NewApi")
public class SettingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * These input fields are created again each time their dialog opens; they are kept as fields
	 * so that the dialog's confirm listener can read them.
	 */
	private EditText editPwd, editCardNumber,	editeMail, editUserName, editMaxOrderNumber,editPwd2,editPhone;
	private TextView sex, cardNumber, telPhone, email, maxOrderNumber,
			isOrder, workAddress, familyAddress, title, userName,settingPwd,settingPwd2;
	private TextView settingSave,settingSubmit;
	private ImageView workButton, familyButton, userImage;
	private Uri photoUri;
	/**
	 * Boxed flag with three states: null before the first onResume, false right after the camera
	 * is launched from the avatar dialog, and true once onResume has picked up the captured file.
	 */
	Boolean isCamera;
	private View	pwdLayOut,pwdLayOut2,pwdLine,pwdLine2;
	/**
	 * Set by SelectAvatarSource to the folder and the head-<partyRoleId>.JPEG name. The camera
	 * writes to this path, and onResume and deal_Images queue it for upload.
	 */
	private String imageName, imagePath;	
	/**
	 * Pending avatar upload. It stays null until an image is chosen, and save() sends it only
	 * after the accountant has been stored.
	 */
	private FileUpload imagesUpload;
	private TextView isStatus;
	/**
	 * Start as empty objects from initView. The edit-mode fetch replaces them with server copies,
	 * onActivityResult fills in the place data, and the save chain swaps in the instances the
	 * server returns.
	 */
	private PartyRolePlace workPartyRolePlace, familyPartyRolePlace;
	private Place workPlace, familyPlace;
	/**
	 * In edit mode cloAccountant gets the same reference as accountant, not a separate copy.
	 */
	private Accountant accountant, cloAccountant;
	private Individual individual;
	private IndividualIdentification individualIdentification;
	private ContactMedium contactMedium;
	private Account account;
	List<ContactMedium> contactMediums;
	private List<IndividualIdentification> individualIdentifications;

	private DisplayImageOptions options;
	/**
	 * handler receives the edit-mode fetch replies. handlerRegister is created again on every
	 * save() call and drives the save chain.
	 */
	private Handler handler, handlerRegister;
	ProgressDialog progressDialog;
	/**
	 * pwdOne holds the first password in plain text, for comparison only, while accountant gets
	 * its MD5. pwdTwo is reset to null on a mismatch, so the isNull check on submit rejects it.
	 */
	private String pwdOne,pwdTwo;
	/**
	 * The dialog item index arrives as which. SelectIsOrder compares the chosen text with "是", and
	 * SelectGender passes it to Gender.fromValue, so these labels must match exactly.
	 */
	private String[] sAvatarDlgSelItem = new String[] { "拍摄新照片", "从相册选择" };
	private String[] isOrderItem = new String[] { "是", "否" };
	private String[] genderItems = new String[] { "男性", "女性" };
	private final static int TAKE_PICTURE = 0;
	private final static int RESULT_LOAD_IMAGE = 1;
	private static final int CUT_PHOTO_REQUEST_CODE = 2;
	private String tmpHeadFile;
	/**
	 * Collects the PartyRolePlace objects the save chain gets back; the edit-mode place fetch
	 * replaces it with the server list.
	 */
	ArrayList<PartyRolePlace> list;
	/**
	 * Decides what happens after a successful save: a dialog and then registerEnd when true, a
	 * toast when false. The save button forces it to false.
	 */
	Boolean isRegister;
	String tipWin, tipLose;
	Boolean isSave;
	/**
	 * Set when the user chooses to call from the registration dialog; the next onResume, after
	 * returning from the dialer, then runs registerEnd.
	 */
	Boolean isPhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// isSave stays false until the save button passes validation.
		isSave = false;
		// initView must run first. It builds the empty entities and binds the views that every
		// following line uses, including individualIdentification just below.
		initView();
		Intent intent = getIntent();
		String pages = intent.getStringExtra("activityName");
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("保存用户");
		progressDialog.setMessage("用户资料正在保存中");
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);
		// Default ID type for both modes. In edit mode the fetch reply with code 3 may later
		// replace this object with the server's own.
		individualIdentification.setIndividualIdentType(IndividualIdentType
				.fromValue("身份证"));
		// The "activityName" extra chooses the mode; any other value, or none, opens the edit
		// mode.
		if ("RegisterActivity".equals(pages)) {
			isRegister = true;
			pwdLayOut.setVisibility(View.VISIBLE);
			pwdLayOut2.setVisibility(View.VISIBLE);
			pwdLine.setVisibility(View.VISIBLE);
			pwdLine2.setVisibility(View.VISIBLE);
			pwdLayOut.setOnClickListener(this);
			pwdLine.setOnClickListener(this);
			pwdLayOut2.setOnClickListener(this);
			pwdLine2.setOnClickListener(this);
			settingSubmit.setVisibility(View.VISIBLE);
			String telPhoneValue = intent.getStringExtra("phone");
			telPhone.setText(telPhoneValue);
			// The phone number is taken from the intent as the login name, so its row is made not
			// clickable in this mode.
			findViewById(R.id.setting_phone_layout).setClickable(false);
			accountant.setLoginName(telPhoneValue);
			accountant.setRegisterMobile(telPhoneValue);
			accountant.setAcceptTask(true);
			// Fixed starting values for a new accountant. Only the quota and task acceptance
			// appear on screen afterwards, and only task acceptance can be changed by the user.
			accountant.setQuotaNow(50);
			accountant.setLevel(1);
			accountant.setQualityScore(60);
			accountant.setQualification(2);
			accountant.setStatus(PartyRoleStatus.未知);
			isStatus.setText("否");
			// The quota is parsed from whatever text the quota view already shows; Integer.valueOf
			// throws NumberFormatException if that text is not a plain integer.
			accountant.setQuota(Integer.valueOf(""+maxOrderNumber.getText()));
			accountant.setPartyRoleType(Global.readPartyRoleType(this));
			// A new account with score 0, stored by step 11 of the save chain before the
			// accountant itself.
			account = new Account();
			account.setScore(0l);

		} else {
			isRegister = false;
			// Must run before displayImage below, because it builds the options passed there.
			initImageLoader();
			settingSave.setVisibility(View.VISIBLE);
			accountant = Global.readAccountant(SettingActivity.this);
			cloAccountant = accountant;
			account = accountant.getAccount();
			tmpHeadFile = FileUtils.getSDPATH() + FileUtils.getTmpPhotoPath()
					+ "head-" + accountant.getPartyRoleId() + ".JPEG";
			individual = accountant.getIndividual();
			// Needs the stored individual to have a gender; toString on a null gender would throw
			// here.
			sex.setText(individual.getGender().toString());
			// Built on the UI thread, so replies are handled there. Each branch matches the
			// request code passed to one of the four requests below. A ServerFailureReture payload
			// shows a toast, with the remote message for ERR_REMOTE_SERVER, except for code 4,
			// where failures are ignored.
			handler = new Handler() {
	
				@Override
				public void handleMessage(Message msg) {
					if (msg.what == 1) {
						if (msg.obj instanceof ServerFailureReture) {
							ServerFailureReture sfr = (ServerFailureReture) msg.obj;
							if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
								Toast.makeText(SettingActivity.this,
										sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
										.show();
							} else {
								Toast.makeText(SettingActivity.this,
										sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
							}
						} else {
							
							// Code 1, places. Only role "工作地址" counts as work; every other role is
							// treated as family. If several entries fall in one group, the last
							// one wins.
							list = (ArrayList<PartyRolePlace>) msg.obj;
							for (int i = 0; i < list.size(); i++) {
								PartyRolePlace p = list.get(i);
								if ("工作地址".equals(p.getPlaceRole())) {
									workPartyRolePlace = p;
									workPlace = p.getPlace();
									workAddress.setText(p.getPlace().getAddress());
								} else {
									familyPartyRolePlace = p;
									familyPlace = p.getPlace();
									familyAddress.setText(p.getPlace().getAddress());
								}
							}
						}
					} else if (msg.what == 2) {
						if (msg.obj instanceof ServerFailureReture) {
							ServerFailureReture sfr = (ServerFailureReture) msg.obj;
							if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
								Toast.makeText(SettingActivity.this,
										sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
										.show();
							} else {
								Toast.makeText(SettingActivity.this,
										sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
							}
						} else {
							// Code 2, contact media. The last medium typed 电子邮件 becomes
							// contactMedium. If none matches, the empty one from initView stays
							// and the email dialog fills it.
							contactMediums = (ArrayList<ContactMedium>) msg.obj;
							for (int i = 0; i < contactMediums.size(); i++) {
								ContactMedium c = contactMediums.get(i);
								if ("电子邮件".equals(c.getType().toString())) {
									contactMedium = c;
									email.setText(c.getContactNum());
								}
							}
						}
					} else if (msg.what == 3) {
						if (msg.obj instanceof ServerFailureReture) {
							ServerFailureReture sfr = (ServerFailureReture) msg.obj;
							if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
								Toast.makeText(SettingActivity.this,
										sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
										.show();
							} else {
								Toast.makeText(SettingActivity.this,
										sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
							}
						} else {
							individualIdentifications = (List<IndividualIdentification>) msg.obj;
							// Code 3. Only the first identification is used; an empty list keeps
							// the default object and leaves the card view blank.
							if (individualIdentifications.size() > 0) {
								individualIdentification = individualIdentifications
										.get(0);
								cardNumber.setText(individualIdentification
										.getIndividualIdentNum());
							}
						}
					} else if (msg.what == 4) {
						if (!(msg.obj instanceof ServerFailureReture)) {
							// Code 4. The fresh accountant replaces the field and is written to
							// local storage; status 未知 shows as 否, and any other status shows as
							// 是.
							accountant = (Accountant) msg.obj;
							Global.fileSaveAccount(accountant, SettingActivity.this);
							if("未知".equals(accountant.getStatus().toString())){
								isStatus.setText("否");
							}else{
								isStatus.setText("是");
							}
						}
					}
				}
				
			};
			// Server URL of the avatar, built from the same head-<partyRoleId>.JPEG name that the
			// local avatar files use.
			String imageUrl = MyCommAsyncHttpClient.HOST +  "/MyAccountServer/" + "upload/acct-"
					+ accountant.getPartyRoleId() + "/head-"
					+ accountant.getPartyRoleId() + ".JPEG";
			ImageLoader.getInstance().displayImage(imageUrl, userImage, options);
			// Each reply comes back to handler with the code given here; the views filled just
			// below show the stored values until the replies arrive.
			new MultiObjectDao(
					IndividualIdentification.class,
					new TypeToken<List<IndividualIdentification>>() {
					}.getType(), "individual=" + individual.getPartyId())
					.request(3, handler);
			new MultiObjectDao(PartyRolePlace.class,
					new TypeToken<List<PartyRolePlace>>() {
					}.getType(), "partyRole="
							+ accountant.getPartyRoleId()).request(1,
					handler);
			new MultiObjectDao(ContactMedium.class,
					new TypeToken<List<ContactMedium>>() {
					}.getType(), "partyRole="
							+ accountant.getPartyRoleId()).request(2,
					handler);
			new SingleObjectDao(Accountant.class, accountant.getPartyRoleId())
					.request(4, handler);
			telPhone.setText(accountant.getLoginName());

			// getQuota must not be null here, or toString throws.
			maxOrderNumber.setText(accountant.getQuota().toString());
			isOrder.setText((accountant.getAcceptTask()) ? "是" : "否");
			userName.setText(accountant.getNickname());
			accountant.getPartyRolePlaces();
	
		}
	}

	@Override
	public void onClick(View v) {
		// The checks are separate ifs rather than else-ifs, but each view id matches at most one
		// of them.
		if (v.getId() == R.id.work_button) {
			Intent in = new Intent(SettingActivity.this, LocationMapActivity.class);
			in.putExtra("addressType", 1);
			// onActivityResult treats a result as the work address by resultCode 1, not by this
			// request code.
			startActivityForResult(in, 1);
		}
		if (v.getId() == R.id.family_button) {
			Intent in = new Intent(SettingActivity.this, LocationMapActivity.class);
			in.putExtra("addressType", 2);
			startActivityForResult(in, 2);
		}
		if (v.getId() == R.id.setting_image_person) {
			// In registration mode the avatar picker is not opened; a toast asks the user to
			// register first.
			if (isRegister) {
				Toast toast = Toast.makeText(SettingActivity.this, "请先注册后,再修改头像！", Toast.LENGTH_SHORT);
				toast.show();
			} else {
				new AlertDialog.Builder(this).setItems(sAvatarDlgSelItem,
						new SelectAvatarSource()).show();
			}
		}
		if (v.getId() == R.id.setting_pwd_layout) {
			editPwd = new EditText(SettingActivity.this);
			editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
			// Filters each edit. Once the text passes 16 characters, the last one is removed;
			// otherwise it is removed unless it is an ASCII digit or letter (48–57, 65–90,
			// 97–122). Typing "ab#" gives code 35 for '#', so it is deleted and "ab" remains. Only
			// the final character is examined. Each deletion calls the watcher again, and an empty
			// text makes substring throw, which the catch swallows.
			editPwd.addTextChangedListener(new TextWatcher() {

				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
				}

				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}

				public void afterTextChanged(Editable edt) {
					try {
						String temp = edt.toString();
						String tem = temp.substring(temp.length() - 1, temp.length());
						char[] temC = tem.toCharArray();
						int mid = temC[0];
						if (temp.length() > 16) {
							edt.delete(temp.length() - 1, temp.length());
						} else {
							if ((mid >= 48 && mid <= 57) || (mid >= 65 && mid <= 90)
									|| (mid >= 97 && mid <= 122)) {

							} else {
								edt.delete(temp.length() - 1, temp.length());
							}
						}
					} catch (Exception e) {
					}
				}
			});

			new AlertDialog.Builder(SettingActivity.this).setTitle("密码设置")
					.setIcon(android.R.drawable.ic_dialog_info).setView(editPwd)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							// Accepts 6 to 16 characters: "abc12" has length 5 and only shows a
							// toast, leaving the password as it was. On success the masked label
							// is shown, the plain text goes to pwdOne and the MD5 goes to
							// accountant.
							if (editPwd.getText().toString() != null) {
								if (editPwd.getText().toString().length() >= 6
										&& editPwd.getText().toString().length() <= 16) {
									settingPwd.setText("********");
									MD5Helper md5 = new MD5Helper();
									pwdOne = editPwd.getText().toString();
									accountant.setPassword(md5
											.getMD5ofStr(editPwd.getText().toString()));	
									
								} else {
									Toast toast = Toast.makeText(SettingActivity.this,
											"密码长度应为6-16位", Toast.LENGTH_SHORT);
									toast.show();
								}
							}
						}
						
						
					}).setNegativeButton("取消", null).show();
		}
		if (v.getId() == R.id.setting_pwd_layout2) {
			// The confirmation dialog opens only after a first password has been accepted; a
			// mismatch clears pwdTwo so that submit fails validation.
			if(pwdOne!=null){
				editPwd2 = new EditText(SettingActivity.this);			
				editPwd2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
				new AlertDialog.Builder(SettingActivity.this).setTitle("确认密码")
				.setIcon(android.R.drawable.ic_dialog_info).setView(editPwd2)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {	
						pwdTwo =editPwd2.getText().toString();
						if(!pwdOne.equals(pwdTwo)){
							pwdTwo =null;
							Toast toast = Toast.makeText(SettingActivity.this,
									"两次密码输入不一致！", Toast.LENGTH_SHORT);
							toast.show();
						}else{
							settingPwd2.setText("********");
						}		
						
					}

				}).setNegativeButton("取消", null).show();	
				
			}else{
				Toast toast = Toast.makeText(SettingActivity.this,
						"请先输入上方密码！", Toast.LENGTH_SHORT);
				toast.show();
			}
		
		}
		if (v.getId() == R.id.setting_sex_layout) {
			new AlertDialog.Builder(this).setItems(genderItems, new SelectGender())
					.show();
		}
		if (v.getId() == R.id.setting_email_layout) {
			// No format check. The text goes into the current contactMedium, either the fetched
			// email or the empty default, and its type is forced to 电子邮件.
			editeMail = new EditText(SettingActivity.this);
			editeMail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			new AlertDialog.Builder(SettingActivity.this)
					.setTitle("电子邮箱")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(editeMail)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									email.setText(editeMail.getText()
											.toString());
									contactMedium.setContactNum(editeMail
											.getText().toString());
									contactMedium
											.setType(ContactMediumType.电子邮件);
									
									
								}

							}).setNegativeButton("取消", null).show();
		}
		if (v.getId() == R.id.setting_id_card_number_layout) {
			editCardNumber = new EditText(SettingActivity.this);
			// Same last-character filter as the password, with an 18-character limit. Together
			// with the length check on confirm, only exactly 18 letters or digits are accepted; a
			// 17-character entry gets a toast.
			editCardNumber.addTextChangedListener(new TextWatcher() {

				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
				}

				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}

				public void afterTextChanged(Editable edt) {
					try {
						String temp = edt.toString();
						String tem = temp.substring(temp.length() - 1, temp.length());
						char[] temC = tem.toCharArray();
						int mid = temC[0];
						if (temp.length() > 18) {
							edt.delete(temp.length() - 1, temp.length());
						} else {
							if ((mid >= 48 && mid <= 57) || (mid >= 65 && mid <= 90)
									|| (mid >= 97 && mid <= 122)) {

							} else {
								edt.delete(temp.length() - 1, temp.length());
							}
						}
					} catch (Exception e) {
					}
				}
			});
			new AlertDialog.Builder(SettingActivity.this).setTitle("证件号码")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(editCardNumber)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							if (editCardNumber.getText().length() < 18) {
								Toast toast = Toast.makeText(SettingActivity.this,
										"证件号码不符合规范！", Toast.LENGTH_SHORT);
								toast.show();
							} else {
								cardNumber.setText(editCardNumber.getText()
										.toString());
								individualIdentification
										.setIndividualIdentNum(editCardNumber
												.getText().toString());
							}
						}
					}).setNegativeButton("取消", null).show();
		}
		if (v.getId() == R.id.setting_user_name) {
			editUserName = new EditText(SettingActivity.this);
			new AlertDialog.Builder(SettingActivity.this).setTitle("姓名")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(editUserName)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							// A blank or whitespace-only name is rejected. Otherwise the untrimmed
							// text becomes both the nickname and the individual's name.
							if ("".equals(editUserName.getText().toString()
									.trim())) {
								Toast toast = Toast.makeText(SettingActivity.this,
										"姓名不得为空！", Toast.LENGTH_SHORT);
								toast.show();
							} else {
								userName.setText(editUserName.getText().toString());	
								accountant.setNickname(editUserName.getText()
										.toString());
								individual.setName(editUserName.getText().toString());
								
							}
						}
					}).setNegativeButton("取消", null).show();
		}
		

		// The quota is not editable; the row only shows a toast.
		if (v.getId() == R.id.setting_max_order_number_layout) {
			Toast toast = Toast.makeText(SettingActivity.this, "此额度由本平台分配！",
					Toast.LENGTH_SHORT);
			toast.show();
		}

		if (v.getId() == R.id.setting_is_order_layout) {
			new AlertDialog.Builder(this).setItems(isOrderItem, new SelectIsOrder())
					.show();
		}

		// isRegister is forced to false, so success ends in the tipWin toast. The family address
		// is not required. In edit mode the password check passes on the stored hash. On success
		// settingSave stays disabled until a handlerRegister reply enables it again.
		if (v.getId() == R.id.setting_save) {
			tipWin = "保存成功！";
			tipLose = "保存失败！";
			isRegister = false;
			
			if (isNull(accountant.getLoginName())
					|| isNull(accountant.getPassword())
					|| isNull(accountant.getNickname())
					|| isNull(workAddress.getText().toString())
					|| isNull(cardNumber.getText().toString())) {
		
				Toast toast = Toast.makeText(SettingActivity.this, "用户资料不齐全！",
						Toast.LENGTH_SHORT);
				toast.show();
				settingSubmit.setClickable(true);
			} else {
				isSave = true;			
				settingSave.setClickable(false);
				save();
			}

		}
		

		// Unlike save, this also requires the confirmation (pwdTwo). settingSubmit is enabled
		// again right after save() returns, not when the server replies.
		if (v.getId() == R.id.setting_submit) {
			settingSubmit.setClickable(false);
			if (isNull(accountant.getLoginName())
					|| isNull(accountant.getNickname())
					|| isNull(accountant.getPassword())
					|| isNull(pwdTwo) || isNull(workAddress.getText().toString())
					|| isNull(cardNumber.getText().toString())) {
		
				Toast toast = Toast.makeText(SettingActivity.this, "用户资料不齐全！",
						Toast.LENGTH_SHORT);
				toast.show();
				settingSubmit.setClickable(true);
			} else {
				
				// pwdOne is set whenever the accountant password is set in this mode, so it is not
				// null here.
				if(pwdOne.equals(pwdTwo)){
					isRegister = true;
					tipWin = "注册成功，初始密码为123456";
					tipLose = "注册失败！";
					save();
				}else{
					Toast toast = Toast.makeText(SettingActivity.this, "两次密码输入不一致",
							Toast.LENGTH_SHORT);
					toast.show();
				}
	
				settingSubmit.setClickable(true);
			}

		}	

	}

	/**
	 * True for null or for text that is empty after trim, so "  " counts as missing.
	 */
	public boolean isNull(String str) {
		boolean isN = false;
		if (str == null || "".equals(str.trim())) {
			isN = true;
		}

		return isN;
	}

	@Override
	public void goBack(View v) {
		finish();
	}

	public void save() {	
		// Shown until the final accountant save succeeds or any step fails.
		progressDialog.show();
		// Reply codes chain the saves: 1 individual, then 2 family place, 3 family role place, 4
		// work place, 5 work role place, 6 email, 11 account, and 0 accountant. Each success
		// stores the returned object and starts the next save. A failure makes both buttons
		// clickable again and closes the dialog; codes 0 to 3 also show a toast.
		handlerRegister = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(SettingActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(SettingActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}	
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
					} else {					
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						// Step 0. The saved accountant now has a server identity, so both role
						// places and the email medium are linked to it and saved again. Their
						// replies use codes 7, 8 and 9, which match no branch here.
						accountant = (Accountant) msg.obj;
						familyPartyRolePlace.setPartyRole(accountant);
						workPartyRolePlace.setPartyRole(accountant);
						contactMedium.setPartyRole(accountant);
						new SaveDao(familyPartyRolePlace).save(7, handlerRegister);
						new SaveDao(workPartyRolePlace).save(8, handlerRegister);
						new SaveDao(contactMedium).save(9, handlerRegister);
						
						Global.fileSaveAccount(accountant, SettingActivity.this);
						progressDialog.dismiss();							
						// Stores the login name under "userInfo"/USER_NAME in private preferences;
						// commit writes it synchronously.
						SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
						SharedPreferences.Editor ed = sp.edit(); // 获取编辑器
						ed.putString("USER_NAME", accountant.getLoginName());
						ed.commit();
					
						if (imagesUpload != null) {
							// Runs only if an avatar was chosen; its reply comes back as code 12.
							imagesUpload.asyncUpload(12, MyAccountServerFileDir.getAccountantDir(accountant), handlerRegister);
						}
						
						if (isRegister) {
							
							new AlertDialog.Builder(SettingActivity.this)
							.setTitle("注册成功")
							.setMessage("请等待平台面试通知，或拨打4000000000 咨询")
							.setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {					
								public void onClick(DialogInterface arg0, int arg1) {	
									isPhone = true;
									Intent phoneIntent = new  Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
									startActivity(phoneIntent);							
								}
							}).setNegativeButton("取消",new DialogInterface.OnClickListener() {					
								public void onClick(DialogInterface arg0, int arg1) {								
									registerEnd();
								}
							})
							.setOnCancelListener(new DialogInterface.OnCancelListener() {
								public void onCancel(DialogInterface dialog) {
									registerEnd();

								}
							}).show();
							
						}else {	
							Toast toast = Toast.makeText(SettingActivity.this, tipWin, Toast.LENGTH_LONG);
							toast.show();
						}
						
							
					}
				}else if (msg.what == 1) {
					if (msg.obj instanceof ServerFailureReture) {			
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(SettingActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(SettingActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}		
					} else {
						// Step 1. The saved individual is attached to the accountant and the
						// identification. The identification save uses code 9, which no branch
						// handles, while the family place save goes on with the chain.
						individual = (Individual) msg.obj;	
						accountant.setIndividual(individual);
						individualIdentification.setIndividual(individual);
						new SaveDao(individualIdentification).save(9, handlerRegister);						
						new SaveDao(familyPlace).save(2, handlerRegister);
					}
				} else if (msg.what == 2) {
				
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(SettingActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(SettingActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}			
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();				
					} else {	
						familyPlace = (Place) msg.obj;
						familyPartyRolePlace.setPlace(familyPlace);
						new SaveDao(familyPartyRolePlace).save(3, handlerRegister);
					}
				} else if (msg.what == 3) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(SettingActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(SettingActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
						
					} else {
						// The saved role places are collected in list, which step 5 hands to the
						// accountant.
						familyPartyRolePlace = (PartyRolePlace) msg.obj;
						list.add(familyPartyRolePlace);
						new SaveDao(workPlace).save(4, handlerRegister);
				
					}
				} else if (msg.what == 4) {
					// Steps 4, 5, 6 and 11 close the dialog on failure without a toast.
					if (msg.obj instanceof ServerFailureReture) {
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
					
					} else {
						workPlace = (Place) msg.obj;
						workPartyRolePlace.setPlace(workPlace);
						new SaveDao(workPartyRolePlace).save(5, handlerRegister);
					
					}
				} else if (msg.what == 5) {
					if (msg.obj instanceof ServerFailureReture) {
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
					} else {
						workPartyRolePlace = (PartyRolePlace) msg.obj;
						list.add(workPartyRolePlace);
					
						accountant.setPartyRolePlaces(list);
				
						new SaveDao(contactMedium).save(6, handlerRegister);
						
					}
				} else if (msg.what == 6) {
				
					if (msg.obj instanceof ServerFailureReture) {
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
					} else {					
						contactMedium = (ContactMedium) msg.obj;
						// Appends the saved email to whatever contactMediums already holds; in
						// edit mode the list holds the fetched media.
						contactMediums.add(contactMedium);
						accountant.setContactMediums(contactMediums);					
						new SaveDao(account).save(11, handlerRegister);
					}
				} else if (msg.what == 11) {				
					if (msg.obj instanceof ServerFailureReture) {
						settingSave.setClickable(true);
						settingSubmit.setClickable(true);
						progressDialog.dismiss();
					} else {							
						account = (Account) msg.obj;
						accountant.setAccount(account);	
						new SaveDao(accountant).save(0, handlerRegister);		
					}
				} else if (msg.what == 12) {
					// A Map payload means the upload succeeded. Both caches are cleared so that
					// the same avatar URL is downloaded again instead of showing the old image.
					if (msg.obj instanceof Map) {
						ImageLoader.getInstance().clearMemoryCache();
						ImageLoader.getInstance().clearDiskCache();
					}
				}
			}
		};
		// Starts the chain; everything after this happens in handlerRegister.
		new SaveDao(individual).save(1,handlerRegister);
	}

	public void initView() {
		// Empty entities give the dialogs and save() non-null objects to write into, which
		// registration mode relies on. The password rows get their click listeners only in
		// onCreate's registration branch.
		list = new ArrayList<PartyRolePlace>();
		accountant = new Accountant();
		individual = new Individual();
		individualIdentification = new IndividualIdentification();
		individualIdentifications = new ArrayList<IndividualIdentification>();
		familyPlace = new Place();
		workPlace = new Place();
		familyPartyRolePlace = new PartyRolePlace();
		workPartyRolePlace = new PartyRolePlace();
		contactMedium = new ContactMedium();
		contactMediums = new ArrayList<ContactMedium>();
		isStatus = (TextView) findViewById(R.id.setting_is_status);
		pwdLayOut =  findViewById(R.id.setting_pwd_layout);
		pwdLine =  findViewById(R.id.setting_pwd_line);
		pwdLayOut2 =  findViewById(R.id.setting_pwd_layout2);
		pwdLine2 = findViewById(R.id.setting_pwd_line2);
		
		settingPwd2 = (TextView) findViewById(R.id.setting_pwd2);
		settingPwd = (TextView) findViewById(R.id.setting_pwd);
		
		settingSave = (TextView) findViewById(R.id.setting_save);
		settingSubmit = (TextView)findViewById(R.id.setting_submit);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("个人资料");
		sex = (TextView) findViewById(R.id.setting_sex);
		cardNumber = (TextView) findViewById(R.id.setting_id_card_number);
		telPhone = (TextView) findViewById(R.id.setting_phone);
		email = (TextView) findViewById(R.id.setting_email);
		maxOrderNumber = (TextView) findViewById(R.id.setting_max_order_number);
		isOrder = (TextView) findViewById(R.id.setting_is_order);
		workButton = (ImageView) findViewById(R.id.work_button);
		familyButton = (ImageView) findViewById(R.id.family_button);
		workAddress = (TextView) findViewById(R.id.work_address);
		familyAddress = (TextView) findViewById(R.id.family_address);
		userName = (TextView) findViewById(R.id.setting_user_name);
		userImage = (ImageView) findViewById(R.id.setting_image_person);
		workButton.setOnClickListener(this);
		familyButton.setOnClickListener(this);
		settingSave.setOnClickListener(this);
		settingSubmit.setOnClickListener(this);
		findViewById(R.id.setting_sex_layout).setOnClickListener(this);
		findViewById(R.id.setting_id_card_number_layout).setOnClickListener(this);
		findViewById(R.id.setting_phone_layout).setOnClickListener(this);
		findViewById(R.id.setting_email_layout).setOnClickListener(this);
		findViewById(R.id.setting_max_order_number_layout).setOnClickListener(this);
		findViewById(R.id.setting_is_order_layout).setOnClickListener(this);
		userName.setOnClickListener(this);
		userImage.setOnClickListener(this);

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result is ignored. The camera is started with startActivity and never reaches
		// this method; its file is picked up in onResume.
		if (data != null) {
			// The first branch tests resultCode 1, the others test requestCode, and the final else
			// takes everything left over. A home pick returning requestCode 2 with any resultCode
			// other than 1 lands in the final else.
			if (resultCode == 1) {
				HashMap<String, Object> maps = (HashMap<String, Object>) data
						.getExtras().get("maps");
				// The "maps" extra must hold "address" and Double "latitude" and "longitude"; the
				// casts throw otherwise. City, province and district are copied only for work, so
				// the accountant's location follows the work address.
				workPlace.setAddress(maps.get("address").toString());
				workPlace.setLatitude((Double) maps.get("latitude"));
				workPlace.setLongitude((Double) maps.get("longitude"));
				workPartyRolePlace.setPlaceRole("工作地址");
				workAddress.setText((CharSequence)maps.get("address"));
				accountant.setCity((String)maps.get("city"));
				accountant.setProvince((String)maps.get("province"));
				accountant.setDistrict((String)maps.get("district"));
				accountant.setLatitude((Double) maps.get("latitude"));
				accountant.setLongitude((Double) maps.get("longitude"));
			} else if (requestCode == 3 && data != null) {
				
				deal_Images(data);	
			} else if (requestCode == 4) {
				deal_Camera(data);
		
			} else if (requestCode == 5 && data != null) {

			} else {
				HashMap<String, Object> maps = (HashMap<String, Object>) data
						.getExtras().get("maps");
				familyPlace.setAddress(maps.get("address").toString());
				familyPlace.setLatitude((Double) maps.get("latitude"));
				familyPlace.setLongitude((Double) maps.get("longitude"));
				familyPartyRolePlace.setPlaceRole("家庭地址");
				familyAddress.setText((CharSequence)maps.get("address"));
			}
		}
	}

	/**
	 * Works only while external storage is mounted. It expects a thumbnail Bitmap under the "data"
	 * extra and writes it to the head-<partyRoleId>.JPEG file; the PNG format ignores the quality
	 * value 60.
	 */
	public void deal_Camera(Intent data) {		
		// 拍照的照片存储位置
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			Bitmap photo = (Bitmap)  data.getExtras().get("data");
			FileOutputStream outputStream = null;
			String photoFileName;
			String photoPath;
			File photoDir = new File("/sdcard/" + FileUtils.getUsrPhotoPath());
			if (!photoDir.exists()) {
				photoDir.mkdirs();
			}
			photoFileName = "head-" + accountant.getPartyRoleId() + ".JPEG";
			photoPath = "/sdcard/" + FileUtils.getUsrPhotoPath()
					+ photoFileName;
			try {
				outputStream = new FileOutputStream(
						photoPath);
				photo.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (outputStream != null) {
					try {
						outputStream.flush();
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
			if (photo != null) {
				userImage.setImageBitmap(photo);
			}
			// The file written above is queued; it is uploaded after the next successful
			// accountant save.
			imagesUpload = new FileUpload();
			imagesUpload.addLocalFile(photoPath);
		}
	}

	public void deal_Images(Intent data) {
		
		Uri uri = data.getData();
		ContentResolver cr = this.getContentResolver();
		// Reads the picked image's file path from the MediaStore DATA column; the cursor must have
		// a first row.
		Cursor cursor = cr.query(uri, null, null, null, null);
		cursor.moveToFirst();
		cursor.getString(0);

		String imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		cursor.getString(2);
		cursor.getString(3);
		cursor.close();

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		// Keeps one pixel in four per side: a 4000x3000 photo decodes to 1000x750.
		options.inSampleSize = 4;
		Bitmap bitmap;
		bitmap = BitmapFactory
				.decodeFile(imgPath, options);
		FileOutputStream outputStream = null;
		String photoFileName;
		String photoPath;
		File photoDir = new File("/sdcard/" + FileUtils.getUsrPhotoPath());
		if (!photoDir.exists()) {
			photoDir.mkdirs();
		}
		photoFileName = "head-" + accountant.getPartyRoleId() + ".JPEG";
		photoPath = "/sdcard/" + FileUtils.getUsrPhotoPath()
				+ photoFileName;
		try {
			// Re-encodes the scaled image as JPEG at quality 100 over the same head file the
			// camera path uses.
			outputStream = new FileOutputStream(
					photoPath);
			if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (bitmap != null) {
			userImage.setImageBitmap(bitmap);
			imagesUpload = new FileUpload();
			// imagePath+imageName were set by SelectAvatarSource in the same way as photoPath, so
			// the uploaded file is the one just written.
			imagesUpload.addLocalFile(imagePath+imageName);
		}

	}

	@Override
	protected void onResume() {

		// Runs only on the first resume after a camera launch, when the camera has written the
		// head file through EXTRA_OUTPUT. RGB_565 uses 2 bytes per pixel, and sample size 4 keeps
		// the preview small.
		if (isCamera != null && !isCamera) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inTempStorage = new byte[100 * 1024];
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			opts.inSampleSize = 4;
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath+imageName, opts);
			if (bitmap != null) {
				userImage.setImageBitmap(bitmap);
			}
			imagesUpload = new FileUpload();
			imagesUpload.addLocalFile(imagePath+imageName);
		}
		// Set back to true so later resumes do not reload the file.
		isCamera = true;
		super.onResume();
		// After returning from the dialer started by the registration dialog, registration
		// finishes here.
		if (isPhone!=null &&isPhone) {	
		registerEnd();
		}
	}

	public void setPricePoint(final EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Shows a toast on every change once the text is longer than 6 characters; the
				// second test can never add a case, since any length over 16 is already over 6.
				if (s.length() > 6 || s.length() > 16) {
					Toast toast = Toast.makeText(SettingActivity.this,
							"密码长度应为6-16位", Toast.LENGTH_SHORT);
					toast.show();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});
	}
	
	/**
	 * Sets up the global ImageLoader with defaults and builds the avatar options. Decoding uses
	 * sample size 8 and RGB_565, so an 800x800 image becomes 100x100. Memory and disk caching are
	 * enabled only when FileUtils finds a local avatar bitmap.
	 */
	private void initImageLoader() {
		ImageLoaderConfiguration configuration = ImageLoaderConfiguration
				.createDefault(this);
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(configuration);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inTempStorage = new byte[100 * 1024];
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inSampleSize = 8;
		Bitmap bm = FileUtils.getAvatarBitmap(FileUtils.getUsrPhotoPath(), 0L);
		if (bm == null) {
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.imageloading)
					.showImageOnFail(R.drawable.person).decodingOptions(opts)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		} else {
			new BitmapDrawable(bm);
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.imageloading)
					.cacheInMemory(true).cacheOnDisk(true)
					.showImageOnFail(R.drawable.person).decodingOptions(opts)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}
	}
	
	/**
	 * Registers the login name as the push alias, with the tags "all" and the party role type
	 * name. It then opens the login screen and asks AppManager to finish every tracked activity.
	 */
	public void registerEnd(){	
		Set<String> h = new HashSet<String>();
		h.add("all");
		h.add(Global.readPartyRoleType(SettingActivity.this).getName());
		JPushInterface.setAliasAndTags(SettingActivity.this, accountant.getLoginName(), h);
		Intent in = new Intent(SettingActivity.this, LoginActivity.class);
		startActivity(in);
		AppManager.getAppManager().finishAllActivity();
	}

	private class SelectAvatarSource implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Both choices need these fields: the camera writes to this path, and deal_Images and
			// onResume upload from it.
			imageName = "head-" + accountant.getPartyRoleId() + ".JPEG";
			imagePath = "/sdcard/" + FileUtils.getUsrPhotoPath();
			if (which == 0) {
				File file_photo = new File("/sdcard/"
						+ FileUtils.getUsrPhotoPath());
				if (!file_photo.exists())
					file_photo.mkdirs();
				imageName = "head-" + accountant.getPartyRoleId() + ".JPEG";
				imagePath = "/sdcard/" + FileUtils.getUsrPhotoPath();
				Uri imageUri = Uri.fromFile(new File(imagePath, imageName));
				Intent openCameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				// Started without a result request, so onActivityResult never sees it. Setting
				// isCamera to false makes the next onResume load the written file.
				startActivity(openCameraIntent);
				isCamera = false;
	
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// Request code 3 sends the pick to deal_Images.
				startActivityForResult(intent, 3);
			}
	
		}
	}

	private class SelectIsOrder implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			isOrder.setText(isOrderItem[which].toString());
			// Only "是" turns task acceptance on; any other item turns it off.
			if ("是".equals(isOrderItem[which].toString())) {
				accountant.setAcceptTask(true);
			} else {
				accountant.setAcceptTask(false);
			}
		}
	}

	private class SelectGender implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface dialog, int which) {
			genderItems[which].toString();
			// Gender.fromValue receives the Chinese label, and the view shows the enum's own
			// toString rather than the label.
			Gender gender = Gender.fromValue(genderItems[which].toString());
			sex.setText(gender.toString());
			individual.setGender(gender);
		
		}

	}

}
