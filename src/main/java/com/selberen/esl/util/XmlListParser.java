/*
 * Reads a compiled XML resource and returns, in document order, one attribute map for each start
 * tag whose name equals the requested element; other tags, text and nesting are ignored. The
 * parser is opened in the constructor and closed at the end of readElements, so an instance serves
 * one read, and parseElements builds a fresh one per call.
 */
package com.selberen.esl.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.orhanobut.logger.Logger;

/**
 * 用于读取XML资源中指定标签的属性
 */

public class XmlListParser {

	private Context context;
	private XmlResourceParser parser;

	/**
	 * 读取XML资源中指定标签的属性
	 * @param context 上下文
	 * @param xmlResId xml资源ID
	 * @param element 标签名
	 * @return 每个标签的属性表
	 */
	public static List<HashMap<String, String>> parseElements(Context context, int xmlResId, String element) {
		XmlListParser xmlListParser = new XmlListParser(context, xmlResId);
		return xmlListParser.readElements(element);
	}
	public XmlListParser(Context context, int xmlResId) {
		this.context = context;
		parser = this.context.getResources().getXml(xmlResId);
	}

	public List<HashMap<String, String>> readElements(String element) {
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		try {
			// The first next() moves past START_DOCUMENT, so the loop starts at the first real
			// event.
			parser.next();
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					// The match is exact and case-sensitive.
					if (element.equals(tagName)) {
						HashMap<String, String> attributes = new HashMap<String, String>();
						int count = parser.getAttributeCount();
						for (int i = 0; i < count; i++) {
							attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
						}
						list.add(attributes);
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				default:
					break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			// On a parse or read error the failure is logged and the entries collected so far are
			// returned.
			Logger.e("getList[XmlPullParserException]:" + e.getMessage(), new Object[0]);
		} catch (IOException e) {
			Logger.e("getList[IOException]:" + e.getMessage(), new Object[0]);
		} finally {
			parser.close();
		}
		return list;
	}

}
