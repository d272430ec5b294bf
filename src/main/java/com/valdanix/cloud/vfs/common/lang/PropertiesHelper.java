/*
 * Loads properties files through FileInputStreamUtil and caches them in a shared map keyed by
 * trimmed file name. A null or empty name falls back to hw.properties. getInstance creates the
 * single instance on its first call and, on every call, loads the named file if it is not cached
 * yet. A file must therefore be requested through getInstance before getProperty or the list form
 * can see it; lookups on a file never loaded return null or an empty list.
 */
package com.valdanix.cloud.vfs.common.lang;

import com.valdanix.cloud.vfs.common.file.FileInputStreamUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertiesHelper {
	private static Logger log = LoggerFactory.getLogger(PropertiesHelper.class); 

	private static PropertiesHelper ph = null;
	// 全局配置的属性文件名称
	private static final String propertiesName = "hw.properties";
	
	private static final Map<String, Properties> allProperties = new HashMap<String, Properties>();

	
	private PropertiesHelper(String propName) {
		this.init(propName);
	}

	private void init(String propName) {
		try {
			Properties currentProp = this.getProperties(propName);
			if (currentProp == null) {
				// Applies the same default as getProperties, so the stored key matches the key
				// later lookups compute.
				propName = propName != null && !"".equals(propName) ? propName : propertiesName;;
				InputStream is = FileInputStreamUtil.getFileInputStream(PropertiesHelper.class, propName);
				Properties p = new Properties();
				try {
					p.load(is);
				} finally {
					if (is != null) {
						is.close();
					}
				}
				PropertiesHelper.allProperties.put(propName.trim(), p);
			}
		} catch (Exception e) {
			PropertiesHelper.log.error("PropertiesHelper.init", e);
		}
	}

	
	public Properties getProperties(String propName) {
		String key = propertiesName; 
		if (propName != null && ! "".equals(propName)) {
			key = propName.trim();
		}else{
			key = propertiesName;
		}

		Properties p;
		// Reads under the class lock, the same lock static synchronized getInstance holds while
		// init writes the map.
		synchronized (PropertiesHelper.class) {
			p = PropertiesHelper.allProperties.get(key);
		}
		return p;
	}
	
	public static synchronized PropertiesHelper getInstance(String propName) {
		if (PropertiesHelper.ph == null) {
			PropertiesHelper.ph = new PropertiesHelper(propName);
		} else {
			PropertiesHelper.ph.init(propName);
		}
		return PropertiesHelper.ph;
	}
	
	
	
	public synchronized String getProperty(String propName, String key) {
		String value = null;
		Properties currentProp = this.getProperties(propName);
		if (currentProp != null) {
			value = StringUtil.trim(currentProp.getProperty(key));
		}
		
		return value;
	}


	
	/**
	 * Splits the value on commas and trims each piece. StringTokenizer merges adjacent delimiters,
	 * so "a,,b" yields two tokens, a and b. A missing key gives an empty list.
	 */
	public synchronized List<String> getProperties(String propName, String key) {
		List<String> results = new ArrayList<String>();
		Properties currentProp = this.getProperties(propName);
		if (currentProp != null) {
			String values = currentProp.getProperty(key);
			if (values != null) {
				StringTokenizer st = new StringTokenizer(values, ",");
				while (st.hasMoreElements()) {
					results.add(StringUtil.trim(st.nextToken()));
				}
			}
		}
		

		return results;
	}
}
