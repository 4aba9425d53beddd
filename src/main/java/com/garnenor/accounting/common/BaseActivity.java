/*
 * Base Android activity that locks the screen to portrait, registers each screen with AppManager,
 * and asks for a gesture unlock when the user comes back more than 30 minutes after pressing Home.
 * A Home press (short or long) sets homePressed, records the time in the beginTime field and
 * writes it to the "beginTime" preferences. onResume clears that preference, then compares the
 * field with the current time. HomeWatcher is started in onResume and stopped in onPause, so
 * presses are caught only while the screen is in the foreground.
 */
package com.garnenor.accounting.common;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.garnenor.accounting.gesture.GestureEditActivity;
import com.garnenor.accounting.gesture.GestureVerifyActivity;

import java.util.Date;

public class BaseActivity extends Activity{
	private HomeWatcher mHomeWatcher;
	/**
	 * Set to 1 by either Home listener and put back to 0 only when the verify screen is launched.
	 */
	private int homePressed=0;
	private Date beginTime ;
	private Date endTime ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//强制竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		AppManager.getAppManager().addActivity(this);
		
		mHomeWatcher = new HomeWatcher(this); 
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {  
  
            @Override  
            public void onHomePressed() {
            	 //首先设置一下homePressed变量为1，表示home键被按了！
            	homePressed=1;
            	beginTime = new Date();
            	SharedPreferences sp = getSharedPreferences("beginTime",MODE_PRIVATE);
            	SharedPreferences.Editor editor =sp.edit();
            	// Stored as epoch milliseconds in text form; the elapsed-time check in onResume
            	// reads the beginTime field, not this stored copy.
            	editor.putString("beginTime", beginTime.getTime()+"").commit();
            }  
  
            @Override  
            public void onHomeLongPressed() {
            	//首先设置一下homePressed变量为1，表示home键被按了！
            	homePressed=1;
            	beginTime = new Date();
            	SharedPreferences sp = getSharedPreferences("beginTime",MODE_PRIVATE);
            	SharedPreferences.Editor editor =sp.edit();
            	editor.putString("beginTime", beginTime.getTime()+"").commit();
            }  
        });  
	}

    
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}
	/**
	 * 退出当前页面
	 */
	public void goBack(View view){
		finish();
	}

	/**
	 * 开始设置锁屏
	 * @param c 返回此Activity
	 */
	protected void startSetLockPattern(Class c){
		Intent intent = new Intent(this, GestureEditActivity.class);
		// The class travels to the gesture screen as the "intentClass" extra.
		intent.putExtra("intentClass", c);
		startActivity(intent);
	}

	/**
	 * 开始校验解锁
	 * @param c 返回此Activity
	 */
	protected void startVerifyLockPattern(Class c){
		Intent intent = new Intent(this, GestureVerifyActivity.class);
		intent.putExtra("intentClass", c);
		startActivity(intent);
	}
    @Override  
    protected void onResume() {  
        super.onResume();  
    	//清除保存的beginTime值
		SharedPreferences sp = getSharedPreferences("beginTime",MODE_PRIVATE);
    	sp.edit().putString("beginTime",null).commit();
    	// Example: Home pressed, resumed 45 minutes later gives 2,700,000 ms, /1000/60 = 45.0 >
    	// 30, so verify starts; exactly 30.0 does not. beginTime is cleared either way, so a later
    	// resume with no new Home press skips the check.
    	if (homePressed==1&&beginTime!=null) {
    		endTime=new Date();
			//两个时间相减得到startTime 开始-endTime 本次时间差 (分钟)
			Long startTime=endTime.getTime()-beginTime.getTime();
			Double xtime= startTime/1000.0/60.0;
			beginTime=null;
            if(xtime>30){
        	    homePressed=0;
        	    // Called with null, so no class goes in the "intentClass" extra.
        	    startVerifyLockPattern(null);
			}
		}
    	
    	//重新启动观察Home键
        mHomeWatcher.startWatch(); 
    }  
  
    @Override  
    protected void onPause() {  
        super.onPause();  
        // Stopped here and restarted in onResume so the watcher only runs while this screen is
        // visible.
        mHomeWatcher.stopWatch();  
    }  
    
}
