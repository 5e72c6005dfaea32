/*
 * Volley request that sends a string as the JSON body and passes the raw reply text to the
 * listener without parsing it. An empty or literal null body becomes an error. The text is cast to
 * T without a check, so the listener gets a usable value only when T is String; any other type
 * fails only where the listener uses the value.
 */
package com.selberen.esl.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import com.selberen.esl.util.LogUtil;


/**
 * Json提交请求封装（返回字符串）
 */

public class StringJsonRequest<T> extends JsonRequest<T> {

	private Gson gson;
	private Class<T> clazz;
	private Response.Listener<T> mListener;

	/**
	 * json 提交（post)
	 * 
	 * @param url
	 * @param clazz
	 * @param listener
	 * @param errorListener
	 */
	public StringJsonRequest(int method, String url, Class<T> clazz,
			String params, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		// No retry policy is set here, so Volley's default applies.
		super(method, url, params == null ? null : params.toString(),
				listener, errorListener);
		LogUtil.debug(url);
		gson = new Gson();
		this.clazz = clazz;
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
	public StringJsonRequest(String url, Class<T> clazz, String params,
			Response.Listener<T> listener, Response.ErrorListener errorListener) {
		this(Method.POST, url, clazz, params, listener, errorListener);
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
			// No Status checks are made, so -6 and -4 replies reach the listener as ordinary text.
			return Response.success((T)jsonString,
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
	}

}
