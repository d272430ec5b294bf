/*
 * Turns an enum from the com.valdanix.cloud.warehouse.enums package, looked up by its simple class
 * name, into a list of select options. The package is scanned once when the class loads, and each
 * call then reads the constants reflectively through their getKey and getValue methods.
 */
package com.valdanix.cloud.warehouse.service.common.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.service.common.CommonService;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 公共服务类
 *
 */
@Service
@Component("WareHouseCommonServiceImpl")
public class CommonServiceImpl implements CommonService {

    /**
     * 所有的枚举类
     */
    private static final Map<String, Class<?>> ENUM_CLASS_MAP = CollUtil.toMap(ClassUtil.scanPackage("com.valdanix.cloud.warehouse.enums"), Maps.newHashMap(), Class::getSimpleName);

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public List<Map<String,Object>> loadEnumValue(String enumName){
        final List<Map<String,Object>> selectOptionList = Lists.newArrayList();
        try {
            // A name that is not in the scanned map gives null here, so the next line throws
            // NullPointerException, which the catch turns into the assertion failure.
            @SuppressWarnings("unchecked") Class<Enum<?>> enumClass = (Class<Enum<?>>) ENUM_CLASS_MAP.get(enumName);
            // getDeclaredMethod sees only methods declared on the enum itself, not inherited ones,
            // so a missing getKey or getValue throws NoSuchMethodException into the catch.
            Method getKey = enumClass.getDeclaredMethod("getKey");
            Method getValue = enumClass.getDeclaredMethod("getValue");

            Enum<?>[] enumConstants = enumClass.getEnumConstants();
            for (Enum<?> enumConstant : enumConstants) {
                Map<String,Object> mapValue=Maps.newHashMap();
                // Each constant becomes one map, in declaration order, with "value" holding its
                // key and "text" holding its value.
                mapValue.put("value",getKey.invoke(enumConstant));
                mapValue.put("text",getValue.invoke(enumConstant));
                selectOptionList.add(mapValue);
            }

        } catch (Exception e) {
            // Assert.isTrue(false) always throws IllegalArgumentException, so any failure discards
            // the partial list instead of returning it.
            Assert.isTrue(false, "获取枚举信息失败！");
        }
       return selectOptionList;
    }

}
