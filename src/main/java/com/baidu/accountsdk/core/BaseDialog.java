/*
 * Base for dialogs: the subclass builds its view in createContentView, which onCreate inflates and
 * sets and then passes to onContentViewCreated, and show resizes the window once it appears.
 * Clicks on views registered with setClickListeners reach this dialog's onClick, which subclasses
 * override.
 */
package com.baidu.accountsdk.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
   protected Context mContext;
   protected Handler mHandler;

   public BaseDialog(Context context) {
      super(context, ResourceUtil.getStyle(context, "bdp_dialog_style"));
      this.mContext = context;
      // Work posted to this handler runs on the main thread, whichever thread built the dialog.
      this.mHandler = new Handler(context.getMainLooper());
   }

   public BaseDialog(Context context, int theme) {
      super(context, theme);
      this.mContext = context;
      this.mHandler = new Handler(context.getMainLooper());
   }

   protected abstract View createContentView(LayoutInflater inflater);

   /**
    * Uses the screen width when getOrientation returns 1 and the screen height when it returns 0,
    * less an 18dp margin on each side; any other value leaves the width at 0. A height of -2 is
    * WRAP_CONTENT. Example: a 1080 px width at a density where 18dp is 54 px gives 972.
    */
   public void adjustDialogWidth() {
      int orientation = DisplayUtils2.getOrientation(this.mContext);
      int margin = DisplayUtils2.dp2px(this.mContext, 18.0F);
      int width = 0;
      if(orientation == 1) {
         width = DisplayUtils2.getScreenWidth(this.mContext) - margin * 2;
      } else if(orientation == 0) {
         width = DisplayUtils2.getScreenHeight(this.mContext) - margin * 2;
      }

      Window window = this.getWindow();
      window.setLayout(width, -2);
   }

   protected void onContentViewCreated(View view) {
   }

   /**
    * Ids with no matching child view are skipped.
    */
   protected void setClickListeners(View view, int... ids) {
      for(int i = 0; i < ids.length; ++i) {
         View child = view.findViewById(ids[i]);
         if(child != null) {
            child.setOnClickListener(this);
         }
      }

   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.dismiss();
   }

   @Override
   public void onClick(View view) {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.createContentView(LayoutInflater.from(this.mContext));
      this.setContentView(view);
      this.onContentViewCreated(view);
   }

   @Override
   public void show() {
      // The window is sized after super.show, once it is showing.
      super.show();
      this.adjustDialogWidth();
   }
}
