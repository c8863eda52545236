/*
 * Times each page for the analytics reporter: onResume opens an event named by the subclass's
 * getPageName and onPause closes it, so each visible stretch of the fragment becomes one timed
 * event. onAttach keeps the host activity when it implements ActivityMarker. onStart caches the
 * window's content view for subclasses. onDetach clears the support Fragment's private child
 * fragment manager field through reflection.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.KoBaseFragment;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.report.KoReporter;
import android.support.v4.app.Fragment;

import java.lang.reflect.Field;

public abstract class BaseStatsFragment extends KoBaseFragment {
    private static final Logger logger = Logger.getLogger(BaseStatsFragment.class);
    private int containerId = -1;
    /**
     * Stays null unless the attached activity implements ActivityMarker.
     */
    private ActivityMarker host;
    /**
     * The android.R.id.content root of the host window, looked up again at every onStart; null
     * until the first start.
     */
    protected ViewGroup contentView;

    /**
     * Used as the event name for both the begin call in onResume and the end call in onPause, so
     * it should return the same value each time or the two calls name different events.
     */
    public abstract String getPageName();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new StringBuilder("onActivityCreated ").append(getClass().getSimpleName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        new StringBuilder("onAttach ").append(getClass().getSimpleName());
        if (activity instanceof ActivityMarker) {
            this.host = (ActivityMarker) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StringBuilder("onCreate ").append(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new StringBuilder("onCreateView ").append(getClass().getSimpleName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new StringBuilder("onDestroy ").append(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new StringBuilder("onDestroyView ").append(getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach and sets the support Fragment's mChildFragmentManager to null,
        // so this instance no longer holds its previous child manager once detached.
        try {
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        new StringBuilder("onPause ").append(getClass().getSimpleName());
        // Closes the event that onResume began, using the same page name.
        KoReporter.onEventEnd(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder("onResume ").append(getClass().getSimpleName());
        KoReporter.onEventBegin(getPageName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // getActivity is set between attach and detach, which covers onStart; the cast relies on
        // the content view being a ViewGroup.
        this.contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void onStop() {
        super.onStop();
        new StringBuilder("onStop ").append(getClass().getSimpleName());
    }
}
