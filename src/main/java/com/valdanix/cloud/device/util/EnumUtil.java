/*
 * Turns an enum, named by its simple class name, into a list of SelectVO options. It calls the
 * enum's getKey and getValue methods by reflection.
 */
package com.valdanix.cloud.device.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.device.dto.common.SelectVO;
import com.valdanix.cloud.device.enums.device.DeviceMaintenanceStatusEnum;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnumUtil {

	private static final Logger logger = LoggerFactory.getLogger(EnumUtil.class);

	/**
	 * Scanned once, when the class loads, and keyed by simple name. If two classes share a simple
	 * name in different subpackages, the later one overwrites the earlier.
	 */
	private static final Map<String, Class<?>> ENUM_CLASS_MAP = CollUtil.toMap(ClassUtil.scanPackage("com.valdanix.cloud.device.enums"), Maps.newHashMap(), Class::getSimpleName);


	public static List<SelectVO> getRestFromEnum(String className){
		List<SelectVO> list = Lists.newArrayList();
		try {
			// An unknown name gives null, and the NullPointerException that follows is caught, so
			// the caller gets an empty list. A reflection failure partway through returns the
			// options built so far.
			Class<?> enumClass = ENUM_CLASS_MAP.get(className);
			Method getKey = enumClass.getDeclaredMethod("getKey");
			Method getValue = enumClass.getDeclaredMethod("getValue");
			for(Object s :enumClass.getEnumConstants()){
				SelectVO vo = new SelectVO();
				vo.setCode(getKey.invoke(s));
				vo.setName(String.valueOf(getValue.invoke(s)));
				// Only this enum has getShift, which fills the extra field.
				if (enumClass.equals(DeviceMaintenanceStatusEnum.class)) {
					Method getShift = enumClass.getDeclaredMethod("getShift");
					vo.setExtend(String.valueOf(getShift.invoke(s)));
				}
				list.add(vo);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return list;
	}
}
