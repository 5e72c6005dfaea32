/*
 * Volley POST request with a JSON body that parses the reply into clazz with Gson; JsonRequest
 * hands the result to the listener. Before parsing, it logs the body and turns an empty or literal
 * null body into an error. For Status -6 it shows a no-permission toast on the main thread, and
 * for Status -4 it sends a local logout broadcast.
 */
package com.selberen.esl.net;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import anet.channel.util.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * Gson Json提交请求封装
 */

public class GsonJsonRequest<T> extends JsonRequest<T> {

	private Gson gson;
	private Class<T> clazz;
	private Response.Listener<T> mListener;
	private String mUrl;

	/**
	 * json 提交（post)
	 * 
	 * @param url
	 * @param clazz
	 * @param listener
	 * @param errorListener
	 */
	public GsonJsonRequest(int method, String url, Class<T> clazz,
			JSONObject params, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(method, url, params == null ? null : params.toString(),
				listener, errorListener);
		// Zero retries and zero backoff: a timeout or failure goes straight to the error listener
		// after one attempt.
		super.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0F)); // 超时30秒
		LogUtil.debug(url);
		gson = new Gson();
		this.clazz = clazz;
		this.mUrl = url;
		mListener = listener;
	}

	/**
	 * json 提交（post)
	 * 
	 * @param url
	 * @param clazz
	 * @param listener
	 * @param errorListener
	 */
	public GsonJsonRequest(String url, Class<T> clazz, JSONObject params,
			Response.Listener<T> listener, Response.ErrorListener errorListener) {
		this(Method.POST, url, clazz, params, listener, errorListener);
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {

			// Decoded with the charset from the Content-Type header; Volley's parser falls back to
			// ISO-8859-1 when none is given.
			String jsonString = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
			LogUtil.log(jsonString);
			if("null".equals(jsonString) || "".equals(jsonString)){
				return Response.error(new VolleyError(
						new Exception("服务器无返回信息")));
			}
			// This runs on Volley's network thread, so the toast is posted to the main looper. The
			// status is found by a text search before parsing, and in both branches the body is
			// still parsed and delivered as a success.
			if(jsonString.contains("\"Status\":-6")){
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new NoPermissionToastForJson(this));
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
		}
	}

}
