package com.android.volley;

/**
 * Adapts Volley's listeners to these callbacks. Every Volley error reaches onFailure with errorNo
 * 0.
 */
public abstract class AjaxCallBack implements Response.Listener<String>,
		Response.ErrorListener {

	private boolean progress = true;
	private int rate = 1000;

	/**
	 * 开始http请求的时候回调
	 */
	public void onStart() {
	};

	/**
	 * 请求成功，返回服务器数据
	 */
    public void onSuccess(String response) {
	};
	
	
	/**
	 * 请求失败的回调
	 * 
	 * @param t 异常信息
	 * @param errorNo 错误码
	 * @param strMsg  错误信息
	 */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	};

	/**
	 * 下载进度的回调
	 * 
	 * @param count 总大小
	 * @param current
	 *           当前读取的进度
	 */
	public void onLoading(long count, long current) {
	};

	/**
	 * 设置是否显示进度条，和进度的频率
	 * 
	 * @param progress 是否显示进度
	 * @param rate  进度频率,ms
	 * @return 当前对象
	 */
	public AjaxCallBack progress(boolean progress, int rate) {
		// Only stored here; the progress flag and rate take effect only where isProgress and
		// getRate are read.
		this.progress = progress;
		this.rate = rate;
		return this;
	}

	public int getRate() {
		return rate;
	}

	public boolean isProgress() {
		return progress;
	}

	  @Override
	    public void onResponse(String response) {
	        onSuccess(response);
	    }

	    @Override
	    public void onErrorResponse(VolleyError error) {
	        // The VolleyError itself is passed as the Throwable, and its message may be null.
	        onFailure(error, 0, error.getMessage());
	    }
}
