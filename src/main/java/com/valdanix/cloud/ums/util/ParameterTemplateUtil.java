/*
 * Reads JSON files bundled on the classpath under static/json and turns them into DTOs, string
 * lists or raw text. Each method resolves its own resource, reads it fully as UTF-8 and, where
 * needed, parses it with fastjson; the methods share no state. A missing file or an IOException
 * gives an empty DTO, an empty list or null instead of an exception. Parse errors from fastjson
 * are runtime exceptions and pass through to the caller.
 */
package com.valdanix.cloud.ums.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.valdanix.cloud.ums.dto.auto.init.ParameterTemplateDTO;
import com.valdanix.cloud.ums.dto.auto.init.ParameterTemplateSystemDTO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/***
 * 参数模板文件读取工具
 */

public class ParameterTemplateUtil {
	private static final Logger log = LoggerFactory.getLogger(ParameterTemplateUtil.class);

	/**
	 * 根据系统类型获取对应的参数（key-value）格式
	 * @param systemType 系统类型
	 * @return value值
	 */
	public static ParameterTemplateDTO getParameterBySystemType(String systemType) {
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		ParameterTemplateDTO parameterTemplateDTO = null;
		try {
			org.springframework.core.io.Resource resource = resolver
					.getResource("classpath:/static/json/init_parameter_template.json");
			if (!resource.exists()) {
				return new ParameterTemplateDTO();
			}
			String jsonString;
			try (InputStream in = resource.getInputStream()) {
				jsonString = IOUtils.toString(in, StandardCharsets.UTF_8);
			}
			// The top-level key is the system type in lower case, so "WINDOWS" reads the "windows"
			// object. A null systemType throws NullPointerException, and an absent key leaves
			// jsonObject null.
			JSONObject jsonObject = JSON.parseObject(jsonString).getJSONObject(systemType.toLowerCase(Locale.ROOT));
			parameterTemplateDTO = JSONObject.toJavaObject(jsonObject, ParameterTemplateDTO.class);
		} catch (IOException e) {
			log.error("ParameterTemplateUtil根据系统类型获取初始化参数出错:{}", e.getMessage(), e);
			return new ParameterTemplateDTO();
		}
		return parameterTemplateDTO;
	}

	/**
	 * 获取系统列表参数
	 * @return 系统类型列表
	 */
	public static List<ParameterTemplateSystemDTO> getParameterSystemList() {
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		try {
			org.springframework.core.io.Resource resource = resolver
					.getResource("classpath:/static/json/init_parameter_template.json");
			if (!resource.exists()) {
				return Lists.newArrayList();
			}
			String jsonString;
			try (InputStream in = resource.getInputStream()) {
				jsonString = IOUtils.toString(in, StandardCharsets.UTF_8);
			}
			JSONObject jsonObject = JSON.parseObject(jsonString);
			JSONArray systemArray = jsonObject.getJSONArray("systemList");
			if(null == systemArray || systemArray.isEmpty()){
				return Lists.newArrayList();
			}
			// Serialises the array back to a JSON string so that fastjson can map each element to
			// ParameterTemplateSystemDTO.
			return JSONObject.parseArray(systemArray.toJSONString(),ParameterTemplateSystemDTO.class);
		} catch (IOException e) {
			log.error("ParameterTemplateUtil获取参数模板系统列表参数出错:{}", e.getMessage(), e);
			return Lists.newArrayList();
		}
	}

	public static List<String> listIconFontUnicode(){
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		try {
			org.springframework.core.io.Resource resource = resolver
					.getResource("classpath:/static/json/iconfont.json");
			if (!resource.exists()) {
				return Lists.newArrayList();
			}
			String jsonString;
			try (InputStream in = resource.getInputStream()) {
				jsonString = IOUtils.toString(in, StandardCharsets.UTF_8);
			}
			JSONObject iconfontJson = JSON.parseObject(jsonString);
			// The file is expected to hold a top-level "glyphs" array of objects, each with a
			// "unicode" field.
			JSONArray glyphs = iconfontJson.getJSONArray("glyphs");

			List<String> unicodeList = Lists.newArrayList();
			for (int i = 0; i < glyphs.size(); i++) {
				JSONObject jsonObject = glyphs.getJSONObject(i);
				String unicode = jsonObject.getString("unicode");
				// Each glyph's unicode value becomes an HTML hex character reference, so "e61a"
				// becomes "&#xe61a;".
				unicodeList.add("&#x"+unicode+";");
			}
			return unicodeList;
		} catch (IOException e) {
			log.error("ParameterTemplateUtil获取iconfont出错:{}", e);
		}
		// Reached only after an IOException has been logged, because the success path returns
		// inside the try.
		return Lists.newArrayList();
	}

	/**
	 * Returns the file's text without parsing it, or null when the file is missing or cannot be
	 * read, so callers must handle null.
	 */
	public static String getStaffExportColumnJson(){
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		try {
			org.springframework.core.io.Resource resource = resolver
					.getResource("classpath:/static/json/staff_export_column.json");
			if (!resource.exists()) {
				return null;
			}
			String jsonString;
			try (InputStream in = resource.getInputStream()) {
				jsonString = IOUtils.toString(in, StandardCharsets.UTF_8);
			}
			return jsonString;
		}catch (IOException e){
			log.error("ParameterTemplateUtil获取人员导出列:{}", e);
			return null;
		}
	}


}
