/*
 * Connects a game's GLSurfaceView to the race SDK. initNativeRace initializes the race manager
 * without loading the native library and sets up the network manager. It then registers a listener
 * that turns onRaceOver into a native JNIRaceOver call. Finally it queues a step on the GL thread
 * that reads the launching intent and starts either a race or a guide. Both native calls go
 * through view.queueEvent, so they run on the view's GL thread.
 */
package com.calvilio.race;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.widget.Toast;

import cn.elreza.ko.net.NetWorkManager;

import com.calvilio.race.bean.RaceItemInfo;
import com.calvilio.race.bean.RaceUser;

import org.android.util.common.LOG;

public class CPUtil {

	public void init(Context context){
		
	}
	
	
	/**
	 * Expects the activity that was started with a race intent, and a view whose GL thread is
	 * running.
	 */
	public static void initNativeRace(final Activity activity,final GLSurfaceView view){
		//初始化，必须参数，此接口不加载so
		 CalviLioRaceManager.getInstance().initWithoutSo(activity.getApplication());
		 //初始化网络环境
		 NetWorkManager.getInstance().init(activity);
		 	//这个监听器为CP接入时用的，游戏中发生onRaceOver,执行接下来逻辑
		    final CPRaceListener dropGameListener =new CPRaceListener(){
		    	@Override
		    	public void onRaceOver(int vsType, final String raceName) {
		    		//游戏发生onRaceOver执行如下命令
		    		view.queueEvent(new Runnable() {
		    			
		    			@Override
		    			public void run() {
		    				try {
		    					// Always passes 0, whatever arguments the onRaceOver callback
		    					// received.
		    					RaceClientSdk.JNIRaceOver(0);
		    				} catch (Exception e) {
		    					e.printStackTrace();
		    				}
		    			}
		    		});

		    	}
		    };

        CalviLioRaceManager.getInstance().addListener(dropGameListener);

			// Queued on the GL thread so that native race setup runs on the same thread as the
			// JNIRaceOver call above.
			view.queueEvent(new Runnable() {
	    	@Override
	    	public void run() {
	    		 Intent intent = activity.getIntent();
	    		 RaceItemInfo raceIntent = CalviLioRaceManager.getInstance().isRaceIntent(intent);
	    		 if(raceIntent==null){
	    			 LOG.e("It is not a Race,mRaceItemInfo is null");
    				 // This runnable runs on the GL thread, so the Toast is posted back to the UI
    				 // thread.
    				 activity.runOnUiThread(new Runnable() {

    					 @Override
                         public void run() {
                             Toast.makeText(activity, "It is not a Race", Toast.LENGTH_SHORT).show();
                         }
                     });
	    			 return;
	    		 }
	    		 // An action equal to 1 selects JNISetupGuide. Any other value sets up a race with
	    		 // the intent's users.
	    		 if(raceIntent.action!=1){
		    		 RaceUser[] users = raceIntent.raceUserInfos;
		    		  // The user ID is stored on the manager singleton before native setup, so
		    		  // later code can read it from there.
		    		  CalviLioRaceManager.getInstance().myUserID=raceIntent.mUserID;

		    				 // When raceUserInfos is null, no race is set up and nothing is
		    				 // reported to the user or listeners.
		    				 if(users!=null){
				    		 int[] iUserIDs =  new int[users.length];
				    				 // User IDs are copied into the int array in the same order as
				    				 // raceUserInfos.
				    				 for (int i = 0 ; i < users.length ; i++) {
				    					 iUserIDs[i] = users[i].id; 
				    				 }
				    			try {
									RaceClientSdk.JNISetupRace(iUserIDs, raceIntent.action, raceIntent.mRaceServerID, raceIntent.mFieldID, raceIntent.mVstype);
											
								} catch (Exception e) {
										e.printStackTrace();
								}
		    				 }
	    		 }else{
	    			 try {
							RaceClientSdk.JNISetupGuide();
						} catch (Exception e) {
							e.printStackTrace();
						}
	    		 }
		}
        });

    
	}
}
