package com.valdanix.cloud.ccx.util;

import com.github.wxpay.sdk.WXPayUtil;

import java.util.TreeMap;

/**
 * XML 工具
 */
public class XmlUtil {

	/**
	 * 把 &lt;xml&gt; 下一层的元素解析为按名称排序的 Map
	 */
	public static TreeMap<String, String> parseXML2Map(String xml) throws Exception {
		return new TreeMap<>(WXPayUtil.xmlToMap(xml));
	}
}
