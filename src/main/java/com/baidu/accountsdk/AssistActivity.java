/*
 * Relays a launch: a caller stores an AssistInvoker in the static slot and then starts this
 * activity, which takes that invoker, launches its target for a result, and finishes once the
 * invoker reports the result as handled.
 */
package com.baidu.accountsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.baidu.accountsdk.core.ActivityHelper;

public final class AssistActivity extends Activity {    

    private static AssistInvoker invoker;
    public static void setInvoker(AssistInvoker i){
        AssistActivity.invoker = i;
    }
    
    private AssistInvoker currentInvoker;
       
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        boolean finished = this.currentInvoker.onActivityResult(this, requestCode, resultCode, data);
        if(finished){
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityHelper.beforeCreate(this);
        
        super.onCreate(savedInstanceState); 
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        if(invoker == null){
            finish();
        }else{
            currentInvoker = invoker;
            // The slot is cleared so each stored invoker is used once; a later launch without a
            // new setInvoker finishes at once.
            invoker = null;
            currentInvoker.startActivityForResult(this);
        }
    }
}
