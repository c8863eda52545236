/*
 * Queues Volley string requests, GET or form POST, on the shared queue from VolleyUtil; each reply
 * or error goes to the one AjaxCallBack, which serves as both listener and error listener.
 */
package com.android.volley;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class FinalHttp {

	public void get(Context cxt, String url, AjaxCallBack callBack) {
		StringRequest stringRequest = new StringRequest(Method.GET,StringUtil.preUrl(url.toString().trim()), callBack, callBack);
		// With no context, the tag falls back to the URL, so a cancel by tag on the queue can
		// still reach this request.
		stringRequest.setTag(cxt != null? cxt : url);
		VolleyUtil.getQueue().add(stringRequest);
	}
	
	public void get(String url, AjaxCallBack callBack) {
		get(null, url, callBack);
	}
	
	public void post(Context cxt, String url, final AjaxParams params,AjaxCallBack callBack) {
		StringRequest stringRequest = new StringRequest(Method.POST,StringUtil.preUrl(url.toString().trim()), callBack, callBack){
			  @Override
		        protected Map<String, String> getParams() {
		              return params.getParamMap();
		        }
		};
		stringRequest.setTag(cxt != null? cxt : url);
		VolleyUtil.getQueue().add(stringRequest);
	}
	
	public void post(String url, final AjaxParams params,AjaxCallBack callBack) {
		post(null, url, params, callBack);
	}
}
