/*
 * Builds centered loading dialogs in three variants (big, small and race), each of which plays a
 * frame animation. Each static factory first writes its variant into a shared static field and
 * then constructs the dialog. The constructor copies that static into the instance, and the
 * factory then sets the layout, window attributes and cancel behavior. When window focus changes,
 * the stored variant decides which animation drawable is placed behind the view with id
 * loading_image and started. Only the race variant keeps a tip text view that
 * setShankLoadingDialogContent can update.
 */
package cn.elreza.ko.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import android.support.v4.content.ContextCompat;
import cn.elreza.ko.widget.R;

public class KOShankLoadingDialog extends Dialog {
    private static final Logger LOG = Logger.getLogger(KOShankLoadingDialog.class);
    private static final int TYPE_DIALOG_SMALL = 1;
    private static final int TYPE_DIALOG_BIG = 2;
    private static final int TYPE_DIALOG_RACE = 3;
    /**
     * Shared by every instance and holds the variant of the most recent factory call. It stays 0
     * until some factory runs.
     */
    private static int TYPE_DIALOG;
    private TextView mContentTip;
    private Context mContext;
    /**
     * A snapshot of TYPE_DIALOG taken in the constructor, so a later factory call for another
     * variant does not change this dialog's animation.
     */
    private int mDialogType;

    /**
     * A dialog built directly with a constructor takes whichever variant a factory set last.
     * Before any factory call that value is 0, and onWindowFocusChanged then starts no animation.
     */
    public KOShankLoadingDialog(Context context) {
        super(context);
        mContext = context;
        mDialogType = TYPE_DIALOG;
    }

    public KOShankLoadingDialog(final Context context, final int theme) {
        super(context, theme);
        mContext = context;
        mDialogType = TYPE_DIALOG;
    }

    /**
     * 创建默认位于当前界面正中的大闪光球加载弹框
     *
     * @param context 上下文
     */
    public static KOShankLoadingDialog createBig(final Context context) {
        // Defaults to cancelable, so the back key can dismiss the dialog.
        return createBig(context, true);
    }

    /**
     * 创建大闪光球加载弹框
     *
     * @param cancelable 是否可以通过返回键取消当前弹框
     */
    public static KOShankLoadingDialog createBig(final Context context, final boolean cancelable) {
        // Must be set before the dialog is built, because the constructor keeps it for
        // onWindowFocusChanged to pick the animation.
        TYPE_DIALOG = TYPE_DIALOG_BIG;

        final KOShankLoadingDialog shankLoadingDialog = new KOShankLoadingDialog(
                context,
                R.style.CustomProgressDialog);
        shankLoadingDialog.setContentView(R.layout.loading_big_shank_dialog);
        // Gravity is written into the attributes object the window returns. Unlike the race
        // factory, no setAttributes call follows here.
        WindowManager.LayoutParams layoutParams = shankLoadingDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Touches outside never dismiss the dialog, so only the cancelable flag governs the back
        // key.
        shankLoadingDialog.setCanceledOnTouchOutside(false);
        shankLoadingDialog.setCancelable(cancelable);
        return shankLoadingDialog;
    }

    /**
     * 创建比赛加载弹框
     *
     * @param cancelable 是否可以通过返回键取消当前弹框
     * @param content 提示内容
     */
    public static KOShankLoadingDialog createRaceDialog(final Context context, final boolean cancelable, String content) {
        TYPE_DIALOG = TYPE_DIALOG_RACE;
        final KOShankLoadingDialog shankLoadingDialog = new KOShankLoadingDialog(
                context,
                R.style.RaceProgressDialog);
        // The race layout is inflated here rather than passed by resource id, so the tip view can
        // be found and stored before the view becomes the content.
        View v = View.inflate(context, R.layout.loading_race_shank_dialog, null);
        shankLoadingDialog.mContentTip = (TextView) v.findViewById(R.id.content_tips);
        Window progressWindow = shankLoadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = shankLoadingDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Fixed width and height come from two dimension resources. The big and small variants
        // keep the size their style gives.
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ko_dimen_600px);
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.ko_dimen_350px);
        progressWindow.setAttributes(layoutParams);
        // Setting the text before setContentView works because mContentTip was already looked up
        // on the inflated view.
        shankLoadingDialog.setShankLoadingDialogContent(content);
        shankLoadingDialog.setContentView(v);
        shankLoadingDialog.setCanceledOnTouchOutside(false);
        shankLoadingDialog.setCancelable(cancelable);
        return shankLoadingDialog;
    }

    /**
     * 创建小闪光球加载弹框
     *
     * @param context 上下文
     */
    public static KOShankLoadingDialog createSmall(final Context context) {
        return createSmall(context, true);
    }

    /**
     * 创建小闪光球加载弹框
     *
     * @param cancelable 是否可以通过返回键取消当前弹框
     */
    public static KOShankLoadingDialog createSmall(final Context context, final boolean cancelable) {
        TYPE_DIALOG = TYPE_DIALOG_SMALL;
        final KOShankLoadingDialog shankLoadingDialog = new KOShankLoadingDialog(
                context,
                R.style.CustomProgressDialog);
        shankLoadingDialog.setContentView(R.layout.loading_small_shank_dialog);
        WindowManager.LayoutParams layoutParams = shankLoadingDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        shankLoadingDialog.setCanceledOnTouchOutside(false);
        shankLoadingDialog.setCancelable(cancelable);
        return shankLoadingDialog;
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        // Every variant's layout must contain a view with id loading_image for this lookup to find
        // something.
        final ImageView imageView = (ImageView) findViewById(R.id.loading_image);
        AnimationDrawable animationDrawable = null;
        // Each branch needs the named drawable to be an animation-list resource, otherwise the
        // cast throws ClassCastException.
        if (mDialogType == TYPE_DIALOG_BIG) {
            animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.loading_big_shank);
        } else if (mDialogType == TYPE_DIALOG_SMALL) {
            animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.loading_small_shank);
        } else if (mDialogType == TYPE_DIALOG_RACE) {
            animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.loading_race_shank);
        } else {
            // Type 0 (no factory called yet), or any other unknown value, leaves the image
            // untouched.
            return;
        }
        // This runs on every focus change, whether focus is gained or lost. Each run fetches the
        // drawable again, replaces the background and starts it.
        imageView.setBackgroundDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Only createRaceDialog sets mContentTip, so on big and small dialogs this call does nothing.
     */
    public void setShankLoadingDialogContent(String content) {
        if (mContentTip != null) {
            mContentTip.setText(content);
        }
    }
}
