/*
 * Lets the user pick an address on a map and returns it to the screen that started this one. The
 * location client's first fix centres the map. Each fix, each manual pan and each chosen search
 * result starts a reverse geocode. Its callback fills the nearby-address list, sets the city that
 * scopes keyword searches, and writes the maps selection that the confirm button returns. Keyword
 * search swaps the map for a search list, and choosing an entry swaps back. isClick and
 * statusChangeCount keep camera moves started by updateMapStatus from geocoding again.
 */
package com.garnenor.accounting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.garnenor.accounting.common.BaseActivity;

import java.util.HashMap;
import java.util.List;

//定位使用的百度Api

public class LocationMapActivity extends BaseActivity implements
		OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
	/**
	 * Set from each successful reverse geocode and used as the city scope of every keyword search
	 * typed into editText.
	 */
	private String city;
	private EditText editText;
	private TextView title,locationOk;
	private ListView myListView,myListViewSearch;
	/**
	 * Latest successful keyword-search results, shown in myListViewSearch.
	 */
	private List<PoiInfo> poiInfos;
	private PoiSearch mPoiSearch = null;
	private GeoCoder mSearch = null;// 搜索模块，也可去掉地图模块独立使用
	
	MapView mMapView;
	BaiduMap mBaiduMap;
	boolean isFirstLoc = true; // 是否首次定位
	boolean isFirstR = true; // 是否首次反地理编码
	LocationClient mLocClient;
	/**
	 * Keys are province, city, district, latitude, longitude and address; the confirm button
	 * returns the map only when address is non-null.
	 */
	HashMap<String, Object> maps;//返回定位数据
	public MyLocationListenner myListener = new MyLocationListenner();

	boolean isClick = false;//是否手工移动地图
	int statusChangeCount = 0;//点击移动地图后的状态改变次数
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK is initialized before setContentView inflates the MapView declared in the
		// layout.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_location);
		maps = new HashMap<String, Object>();
		
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("GPS定位");
		
		locationOk = (TextView) findViewById(R.id.location_ok);
		locationOk.setVisibility(View.VISIBLE);
		
		myListView = (ListView) findViewById(R.id.address_list);
		myListViewSearch = (ListView) findViewById(R.id.address_list_search);

		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMyLocationEnabled(true);
		editText = (EditText) findViewById(R.id.text_address);

		// 注册监听
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		mLocClient.setLocOption(option);
		// Starting the client begins delivering fixes to myListener, and each fix starts a reverse
		// geocode.
		mLocClient.start();

		// 初始化搜索模块，注册事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(this);
		
		// Both bindings use mBaiduMap, mSearch, mPoiSearch and editText, so they run after those
		// are set.
		bindMapOnChanger();//绑定地图状态改变
		bindTextChange();//绑定 输入
		
		locationOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null address means the last reverse geocode found no POI (every key was
				// nulled) or nothing was chosen yet.
				if(maps.get("address") != null){
					Intent in = getIntent();
					in.putExtra("maps", maps);
					// The caller's addressType extra picks the result code: 1 gives 1, and
					// anything else (for example 3) gives 2. The selection travels back inside the
					// same launching intent.
					int addressType = in.getExtras().getInt("addressType");
					if(addressType == 1)
						setResult(1,in);
					else 
						setResult(2,in);
					finish();
				}
				else
					Toast.makeText(LocationMapActivity.this, "请先选择地址", Toast.LENGTH_SHORT).show();
			}
		});
	}

	
	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
			// Only the first fix moves the camera, at zoom 16; later fixes still reverse-geocode,
			// and the result callback decides on any camera move.
			if (isFirstLoc) {
				isFirstLoc = false;
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location
						.getLongitude()),16);
				mBaiduMap.animateMapStatus(u);
			}
			// 反Geo搜索
			mSearch.reverseGeoCode( new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));

		}
	}

	@Override
	protected void onPause() {
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// 退出时销毁定位
		mLocClient.stop();

		// 关闭定位图层
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		// With the view nulled, onReceiveLocation drops any fix that still arrives after
		// destruction.
		mMapView = null;
		super.onDestroy();
	}

	@Override
	public void goBack(View v) {
		
		// A gone map layout means findPoi's search mode is showing, so back restores map mode
		// instead of leaving the screen.
		if(findViewById(R.id.layout_map).getVisibility() == View.GONE){
			findViewById(R.id.serach_layout1).setVisibility(View.GONE);
			findViewById(R.id.serach_layout2).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_map).setVisibility(View.VISIBLE);
			locationOk.setVisibility(View.VISIBLE);
			myListView.setVisibility(View.VISIBLE);
			myListViewSearch.setVisibility(View.GONE);
			
			findViewById(R.id.address_list_search_text).setVisibility(View.GONE);
			//代码隐藏软件盘
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		else{
			finish();
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	/**
	 * 获取Geo反编码后的地址数据
	 */
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// 反编码失败时没有地址
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			return;
		}
		ReverseGeoCodeResult.AddressComponent address = result.getAddressDetail();
		 city = address.city;
		 
		// The nearby POIs of every geocoded point replace the address list, whichever call started
		// the geocode.
		myListView.setAdapter(new MyAddressAdapter(this,result.getPoiList()));
		
		// isFirstR is true for the first result after start and for results from a manual pan,
		// which set it just before geocoding; those leave the camera still. Results from later
		// fixes or from addressOnclick move the camera to the geocoded point.
		if(!isFirstR){
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(result.getLocation());
			mBaiduMap.animateMapStatus(u);
		}
		
		isFirstR = false;
		 
		
		// The first nearby POI becomes the selection. With a null or empty list every key is set
		// to null, which blocks confirming.
		PoiInfo poiInfo = null;
		if (result.getPoiList() != null && result.getPoiList().size() > 0) {
			poiInfo =  result.getPoiList().get(0);
		}
		if (poiInfo != null) {
			maps.put("province", address.province);
			maps.put("city", address.city);
			maps.put("district", address.district);
			maps.put("latitude", poiInfo.location.latitude);
			maps.put("longitude",  poiInfo.location.longitude);
			maps.put("address", poiInfo.address);
		}else{
			maps.put("province", null);
			maps.put("city", null);
			maps.put("district", null);
			maps.put("latitude", null);
			maps.put("longitude",  null);
			maps.put("address", null);
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null or not-found result shows the empty-result text; error codes other than NO_ERROR
		// leave the views as they were.
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			findViewById(R.id.address_list_search_text).setVisibility(View.VISIBLE);
			myListViewSearch.setVisibility(View.GONE);
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			poiInfos = result.getAllPoi();
			findViewById(R.id.address_list_search_text).setVisibility(View.GONE);
			myListViewSearch.setVisibility(View.VISIBLE);
			myListViewSearch.setAdapter(new MyAddressAdapterSerach(this, poiInfos));
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

			// 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
		
	}
	
	
	/*地图被点击或点击listView 改变时触发，避免循环显示*/
	public void updateMapStatus(PoiInfo poiInfo){
		// Resetting the counter and raising isClick lets the status listener treat the animation
		// started here as programmatic, so it does not geocode over the chosen POI.
		statusChangeCount = 0;
		isClick = true;
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(poiInfo.location);
		mBaiduMap.animateMapStatus(u);
		
		// Only the coordinates and address change; province, city and district keep the values
		// from the last reverse geocode.
		maps.put("latitude", poiInfo.location.latitude);
		maps.put("longitude",  poiInfo.location.longitude);
		maps.put("address", poiInfo.address);
	}
	
	/*点击查找对象*/
	public void findPoi(View v){
		// Switches to search mode: the map, nearby list and confirm are hidden, the search list
		// and input bar are shown, and focus and keyboard go to editText.
		locationOk.setVisibility(View.GONE);
		findViewById(R.id.layout_map).setVisibility(View.GONE);
		myListView.setVisibility(View.GONE);
		myListViewSearch.setVisibility(View.VISIBLE);
		findViewById(R.id.serach_layout2).setVisibility(View.GONE);
		findViewById(R.id.serach_layout1).setVisibility(View.VISIBLE);
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		//代码显示软件盘
		editText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editText, 0);
	}
	
	
	/*输入框输入事件*/
	public void bindTextChange(){
		editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each change that leaves non-empty text starts a new first-page search in the
				// current city. Clearing the field starts none and leaves the last results listed.
				if(s.length()>0){
					mPoiSearch.searchInCity((new PoiCitySearchOption())
							  	.city(city)
								.keyword(editText.getText().toString())
								.pageNum(1));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	public void addressOnclick(PoiInfo poiInfo){
		// The chosen result is reverse-geocoded. isFirstR is false by then, so the callback moves
		// the camera there and refreshes the list and selection.
		mSearch.reverseGeoCode( new ReverseGeoCodeOption().location(new LatLng(poiInfo.location.latitude, poiInfo.location.longitude)));
		
		findViewById(R.id.layout_map).setVisibility(View.VISIBLE);
		myListView.setVisibility(View.VISIBLE);
		myListViewSearch.setVisibility(View.GONE);
		findViewById(R.id.address_list_search_text).setVisibility(View.GONE);
		
		findViewById(R.id.serach_layout1).setVisibility(View.GONE);
		findViewById(R.id.serach_layout2).setVisibility(View.VISIBLE);
		locationOk.setVisibility(View.VISIBLE);
		
		//代码隐藏软件盘
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	/*地图中心点改变触发*/
	public void bindMapOnChanger(){
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			public void onMapStatusChangeStart(MapStatus status) {
				
			}
			public void onMapStatusChangeFinish(MapStatus status) {
				// Trace after updateMapStatus: its finish sees isClick true, so statusChangeCount
				// goes from 0 to 1 and no geocode runs. The next finish sees isClick false with
				// count 1, resets it to 0 and again skips. Only a finish with isClick false and
				// count 0 geocodes the new centre.
				if(!isClick){
					if(statusChangeCount==0){
						mSearch.reverseGeoCode( new ReverseGeoCodeOption().location(status.target));
						// Marks this pan's geocode so its callback does not re-centre the camera.
						isFirstR = true;
						statusChangeCount = 0;
					}else
						statusChangeCount = 0;
				}else{
					statusChangeCount++;
				}
				// isClick lasts for exactly one finish event.
				isClick = false;
			}
			public void onMapStatusChange(MapStatus status) {
				
			}
		});
	}
	
}
