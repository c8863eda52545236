/*
 * Forwards a host activity's lifecycle and window callbacks to a plugin activity that was created
 * outside the normal launch path. attachPlugin must run first. It attaches the plugin activity to
 * the host's thread, token, intent and window through a reflective attach call chosen by SDK
 * level, and it installs a shared InstrumentationProxy in the plugin info. Lifecycle methods then
 * try the activity's internal perform* method by reflection and fall back to a plain
 * Instrumentation when that call throws. The remaining methods call the plugin activity's public
 * callbacks directly.
 */
package cn.elreza.ko.plugin.framework.proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.elreza.ko.plugin.framework.model.PluginInfo;
import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.exception.PluginException;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Activity Proxy
 */
public class ActivityProxy {

    private static final String TAG = ActivityProxy.class.getSimpleName();
    /**
     * Host activity
     */
    private Activity hostActivity;
    /**
     * Plugin activity
     */
    private Activity pluginActivity;
    /**
     * Plugin info
     */
    private PluginInfo pluginInfo;
    /**
     * Host activity reflector
     */
    private Reflector hostReflect;
    /**
     * Plugin activity reflector
     */
    private Reflector pluginReflect;
    /**
     * Fallback instrumentation for lifecycle calls
     */
    private Instrumentation instrumentation;

    public ActivityProxy(Activity hostActivity, Activity pluginActivity, PluginInfo pluginInfo) {
        this.hostActivity = hostActivity;
        this.pluginActivity = pluginActivity;
        this.pluginInfo = pluginInfo;
        // A fresh Instrumentation, separate from the host's, used only for onCreate and for the
        // fallbacks taken when a reflective perform* call throws.
        this.instrumentation = new Instrumentation();
        this.hostReflect = Reflector.wrap(this.hostActivity);
        this.pluginReflect = Reflector.wrap(this.pluginActivity);
    }

    /**
     * Invoke plugin activity attach method for SDK versions other than 21 to 23
     */
    private void attachForDefaultSdk() {
        // Setting the plugin class loader on the host's intent lets extras that hold
        // plugin-defined Parcelable or Serializable classes be unmarshalled when the plugin reads
        // them.
        Intent intent = this.hostActivity.getIntent();
        intent.setExtrasClassLoader(pluginInfo.classLoader);

        // Most arguments are the host's private fields read by reflection. The instrumentation is
        // the plugin's proxy, so plugin startActivity calls pass through it. The application falls
        // back to the host's when the plugin has none. A null mEmbeddedID becomes 0 in the fifth
        // position, which takes a number, while the later position receives it unchanged.
        pluginReflect.invoke("attach",
                this.hostActivity,
                hostReflect.getField("mMainThread"),
                pluginInfo.instrumentation,
                hostReflect.getField("mToken"),
                hostReflect.getField("mEmbeddedID") == null ? 0 : hostReflect.getField("mEmbeddedID"),
                pluginInfo.application == null ? this.hostActivity.getApplication() : pluginInfo.application,
                intent,
                hostReflect.getField("mActivityInfo"),
                this.hostActivity.getTitle(),
                this.hostActivity.getParent(),
                hostReflect.getField("mEmbeddedID"),
                this.hostActivity.getLastNonConfigurationInstance(),
                hostReflect.getField("mCurrentConfig"));
    }

    /**
     * Invoke plugin activity attach method for android lollipop(5.0)
     */
    private void attachForSdk21() {
        Intent intent = this.hostActivity.getIntent();
        intent.setExtrasClassLoader(pluginInfo.classLoader);

        // Same arguments as attachForDefaultSdk, with mVoiceInteractor appended.
        pluginReflect.invoke("attach",
                this.hostActivity,
                hostReflect.getField("mMainThread"),
                pluginInfo.instrumentation,
                hostReflect.getField("mToken"),
                hostReflect.getField("mEmbeddedID") == null ? 0 : hostReflect.getField("mEmbeddedID"),
                pluginInfo.application == null ? this.hostActivity.getApplication() : pluginInfo.application,
                intent,
                hostReflect.getField("mActivityInfo"),
                this.hostActivity.getTitle(),
                this.hostActivity.getParent(),
                hostReflect.getField("mEmbeddedID"),
                this.hostActivity.getLastNonConfigurationInstance(),
                hostReflect.getField("mCurrentConfig"),
                hostReflect.getField("mVoiceInteractor"));
    }

    /**
     * Invoke plugin activity attach method for android lollipop_mr(5.1) / android marshmallow(6.0)
     */
    private void attachForSdk22And23() {

        Intent intent = this.hostActivity.getIntent();
        intent.setExtrasClassLoader(pluginInfo.classLoader);

        // Same list as the Lollipop variant, plus mReferrer placed before mVoiceInteractor. The
        // order has to follow that platform's attach signature.
        pluginReflect.invoke("attach",
                this.hostActivity,
                hostReflect.getField("mMainThread"),
                pluginInfo.instrumentation,
                hostReflect.getField("mToken"),
                hostReflect.getField("mEmbeddedID") == null ? 0 : hostReflect.getField("mEmbeddedID"),
                pluginInfo.application == null ? this.hostActivity.getApplication() : pluginInfo.application,
                intent,
                hostReflect.getField("mActivityInfo"),
                this.hostActivity.getTitle(),
                this.hostActivity.getParent(),
                hostReflect.getField("mEmbeddedID"),
                this.hostActivity.getLastNonConfigurationInstance(),
                hostReflect.getField("mCurrentConfig"),
                hostReflect.getField("mReferrer"),
                hostReflect.getField("mVoiceInteractor"));
    }

    /**
     * The view-creation hooks pass straight through, so the plugin activity supplies its own panel
     * and inflated views.
     */
    public View createPanelView(int featureId) {
        return pluginActivity.onCreatePanelView(featureId);
    }

    public View createView(View view, String str, Context context, AttributeSet attributeSet) {
        return pluginActivity.onCreateView(view, str, context, attributeSet);
    }

    public View createViewByName(String str, Context context, AttributeSet attributeSet) {
        return pluginActivity.onCreateView(str, context, attributeSet);
    }

    public void start() {
        try {
            // Tries the activity's internal performStart by reflection. For any exception it falls
            // back to the public callActivityOnStart on the local Instrumentation. restart,
            // resume, pause, stop and destroy follow the same pattern.
            pluginReflect.call("performStart");
        } catch (Exception ignored) {
            instrumentation.callActivityOnStart(pluginActivity);
        }
    }

    public void overridePendingTransition(int enterAnim, int exitAnim) {
        pluginActivity.overridePendingTransition(enterAnim, exitAnim);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The cast makes null a single argument instead of the varargs array itself, so four
            // values reach dispatchActivityResult, the first one null. If that throws,
            // onActivityResult receives the three remaining values.
            pluginReflect.invoke("dispatchActivityResult", (Object) null, requestCode, resultCode, intent);
        } catch (Exception e) {
            pluginReflect.invoke("onActivityResult", requestCode, resultCode, intent);
        }
    }

    public void onPanelClosed(int featureId, Menu menu) {
        pluginActivity.onPanelClosed(featureId, menu);
    }

    /**
     * Forwards the permission result to the plugin activity by reflection.
     *
     * @param requestCode  request code
     * @param permissions  permissions
     * @param grantResults grant results
     */
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Called reflectively, not directly; the NewApi suppression covers this method on API
        // levels older than the permission API.
        pluginReflect.invoke("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }

    public void onAttachFragment(Fragment fragment) {
        pluginActivity.onAttachFragment(fragment);
    }

    public void onConfigurationChanged(Configuration configuration) {
        pluginActivity.onConfigurationChanged(configuration);
    }

    public void onCreate(Bundle bundle) {
        // Unlike the other lifecycle steps, creation makes no reflective attempt and always goes
        // through the local Instrumentation.
        instrumentation.callActivityOnCreate(pluginActivity, bundle);
    }

    public void onOptionsMenuClosed(Menu menu) {
        pluginActivity.onOptionsMenuClosed(menu);
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        pluginActivity.onWindowAttributesChanged(layoutParams);
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        pluginActivity.dump(str, fileDescriptor, printWriter, strArr);
    }

    public boolean onCreateThumbnail(Bitmap bitmap, Canvas canvas) {
        return pluginActivity.onCreateThumbnail(bitmap, canvas);
    }

    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return pluginActivity.onGenericMotionEvent(motionEvent);
    }

    public void restart() {
        try {
            pluginReflect.call("performRestart");
        } catch (Exception ignored) {
            instrumentation.callActivityOnRestart(pluginActivity);
        }
    }

    public void resume() {
        try {
            pluginReflect.call("performResume");
        } catch (Exception ignored) {
            instrumentation.callActivityOnResume(pluginActivity);
        }
    }

    public void postResume() {
        // Has no fallback, so whatever the reflective call throws reaches the caller.
        pluginReflect.call("onPostResume");
    }

    public void pause() {
        try {
            pluginReflect.call("performPause");
        } catch (Exception ignored) {
            instrumentation.callActivityOnPause(pluginActivity);
        }
    }

    public void stop() {
        try {
            pluginReflect.call("performStop");
        } catch (Exception ignored) {
            instrumentation.callActivityOnStop(pluginActivity);
        }
    }

    public void destroy() {
        try {
            pluginReflect.call("performDestroy");
        } catch (Exception ignored) {
            instrumentation.callActivityOnDestroy(pluginActivity);
        }
    }

    public void onAttachedToWindow() {
        pluginActivity.onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        pluginActivity.onDetachedFromWindow();
    }

    public CharSequence onCreateDescription() {
        return pluginActivity.onCreateDescription();
    }

    public void onContentChanged() {
        pluginActivity.onContentChanged();
    }

    /**
     * Attach plugin
     */
    public void attachPlugin() {

        // A non-null base context means the plugin activity was already attached, so repeated
        // calls do nothing.
        if (pluginActivity.getBaseContext() == null) {
            try {
                // The proxy wraps the host's own Instrumentation. It is created once per
                // PluginInfo and then reused by plugin activities attached later with the same
                // info.
                if (pluginInfo.instrumentation == null) {
                    Instrumentation instrumentation = (Instrumentation) hostReflect.getField("mInstrumentation");
                    pluginInfo.instrumentation = new InstrumentationProxy(instrumentation, pluginInfo);
                }

                // Example: on API 22 the switch runs attachForSdk22And23 and passes 15 arguments.
                // On API 21 it passes 14, and on API 24 it reaches default and passes 13.
                switch (Build.VERSION.SDK_INT) {
                    case Build.VERSION_CODES.LOLLIPOP:
                        this.attachForSdk21();
                        break;
                    case Build.VERSION_CODES.LOLLIPOP_MR1:
                    case Build.VERSION_CODES.M:
                        this.attachForSdk22And23();
                        break;
                    default:
                        this.attachForDefaultSdk();
                        break;
                }

                // The plugin activity takes over the host's window. The callback is then pointed
                // at the plugin activity so key, touch and menu events from that window reach the
                // plugin instead of the host.
                pluginReflect.setField("mWindow", hostActivity.getWindow());
                pluginActivity.getWindow().setCallback(pluginActivity);

            } catch (PluginException e) {
                // Reflection failures surface as an unchecked IllegalStateException, so callers
                // need no checked handling.
                throw new IllegalStateException("Plugin activity attach failed", e);
            }
        }
    }

}
