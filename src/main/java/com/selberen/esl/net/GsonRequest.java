/*
 * Volley request that sends headers and form parameters and parses the reply into clazz with Gson;
 * the short constructor makes a POST with no custom headers. It extends Request directly, so it
 * supplies deliverResponse, getHeaders and getParams itself, and Volley form-encodes the params
 * map as the body. Replies get the same checks as the JSON-body request: an empty or null body is
 * an error, Status -6 posts a toast to the main thread, and Status -4 broadcasts a logout.
 */
package com.selberen.esl.net;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import anet.channel.util.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import com.selberen.esl.util.LogUtil;


/**
 * Gson Post请求封装
 */

public class GsonRequest<T> extends Request<T> {

	private final Gson gson;
	private final Class<T> clazz;
	private final Response.Listener<T> listener;
	private final Map<String, String> headers;
	private final Map<String, String> params;
	private String mUrl;

	/**
	 * 请求示例
	 * 
	 * @param url
	 * @param params
	 * @param clazz
	 * @param listener
	 * @param errorListener
	 */
	public GsonRequest(int method, String url, Class<T> clazz,
			Map<String, String> headers, Map<String, String> params,
			Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		// Zero retries and zero backoff: a failure is reported after the first attempt.
		super.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0F)); // 超时30秒
		LogUtil.debug(url);
		// A null params map is allowed; Volley then sends no body.
		if (params != null){
			LogUtil.debug(params.toString());
		}
		gson = new Gson();
		this.clazz = clazz;
		this.headers = headers;
		this.listener = listener;
		this.params = params;
		this.mUrl = url;
	}

	/**
	 * 默认Post请求
	 *
	 * @param url
	 * @param params
	 * @param clazz
	 * @param listener
	 * @param errorListener
	 */
	public GsonRequest(String url, Map<String, String> params, Class<T> clazz,
					   Response.Listener<T> listener,
					   Response.ErrorListener errorListener) {
		this(Method.POST, url, clazz, null, params, listener, errorListener);
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// When no headers were given, Volley's default headers are used rather than null.
		if (headers == null) {
			return super.getHeaders();
		}
		return headers;
	}

	@Override
	public Map<String, String> getParams() {
		return params;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			String jsonString = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
			LogUtil.log(jsonString);
			if("null".equals(jsonString) || "".equals(jsonString)){
				return Response.error(new VolleyError(
						new Exception("服务器无返回信息")));
			}
			// The status is matched as text before parsing; after either branch the body is still
			// parsed and delivered as a success.
			if(jsonString.contains("\"Status\":-6")){
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new NoPermissionToastForGson(this));
			}else if(jsonString.contains("\"Status\":-4")){
				Intent intent = new Intent();
				intent.putExtra("type", -4);
				intent.setAction("com.selberen.esl.logout");
				LocalBroadcastManager.getInstance(Utils.getAppContext()).sendBroadcast(intent);
			}
			return Response.success(
					gson.fromJson(jsonString, clazz),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}
