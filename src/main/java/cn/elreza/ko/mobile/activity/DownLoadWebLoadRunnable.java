package cn.elreza.ko.mobile.activity;

/* package */ final class DownLoadWebLoadRunnable implements Runnable {
    /**
     * 需要记录下来的Activity
     */
    final  DownLoadWebActivity activity;

    /**
     * 构造函数
     * @param activity DownLoadWebActivity
     */
    /*package*/ DownLoadWebLoadRunnable(final  DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A posted run may come after the activity began finishing. Loading is skipped then.
        if (this.activity.isFinishing()) {
            return;
        }
        // requestSearch always runs before the URL is loaded.
        DownLoadWebActivity.requestSearch(activity);
        this.activity.webView.loadUrl(this.activity.url);
    }
}
