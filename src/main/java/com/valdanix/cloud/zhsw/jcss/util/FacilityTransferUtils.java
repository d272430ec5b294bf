/*
 * Fills response DTOs from a FacilityDTO in two stages: a Spring bean copy of matching properties,
 * then per-field overrides that take category code and name from the facility class, a
 * geometry-typed location from the geometry info, and other fields from the dataJson map by name
 * or name plus "Id". Declared fields of BaseDTO subclasses in the response package are scanned
 * once when the class loads and reused. The list variant creates one instance per DTO through the
 * no-argument constructor and fills each with the single-object variant.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;

/**
 * 转移设备参数
 */
@Slf4j
public class FacilityTransferUtils {

    private static final String CATEGORY = "category";
    private static final String CATEGORY_NAME = "categoryName";
    private static final String LOCATION = "location";
    private static final String GEO_DTO = "GeometryInfoDTO";
    /**
     * response包下所有BaseDTO子类及其字段
     */
    private static final Map<Class<?>, Field[]> DEFAULT_TYPE_VALUES;

    static {
        // Scanning runs during class initialization; getDeclaredFields leaves out inherited
        // fields, so fields declared only on a superclass get just the bean copy.
        Set<Class<?>> subClass = ClassUtil.scanPackageBySuper("com.valdanix.cloud.zhsw.jcss.dto.response", BaseDTO.class);
        Map<Class<?>, Field[]> values = Maps.newHashMap();
        for(Class<?> aClass : subClass){
            values.put(aClass,aClass.getDeclaredFields());
        }
        DEFAULT_TYPE_VALUES = Collections.unmodifiableMap(values);
    }


    /**
     * 将设施dto的属性匹配到目标dto
     * @param t   泛型类型dto
     * @param dto 基本dto
     * @param <T> 泛型参数
     */
    public static <T> void transDTO(T t, FacilityDTO dto) {
        if (ObjectUtil.isEmpty(t) || ObjectUtil.isEmpty(dto)) {
            return;
        }
        // The bean copy runs first, so each override below replaces a copied value whenever its
        // source is non-empty.
        BeanUtils.copyProperties(dto, t);
        Field[] fields = DEFAULT_TYPE_VALUES.get(t.getClass());
        // Classes outside the scanned package fall back to their own declared fields, read again
        // on each call.
        if (ObjectUtil.isEmpty(fields) || fields.length == 0) {
            fields = t.getClass().getDeclaredFields();
        }
        for (Field field : fields) {
            String fieldName = field.getName(); // 字段名称
            /*** 常规类型类别，统一取到字段 ***/
            boolean hasCategory = StrUtil.isNotEmpty(dto.getFacilityClassId()) && fieldName.contains(CATEGORY);
            // When facilityClassId is set, any field whose name contains "category" is handled
            // here only: category and categoryName are set, while others such as categoryType are
            // neither set nor looked up in dataJson.
            if (hasCategory) {
                // 类别编码
                if (fieldName.equals(CATEGORY)) {
                    setFieldValue(t, field, dto.getFacilityClassCode());
                }
                // 类别名称
                if (fieldName.equals(CATEGORY_NAME)) {
                    setFieldValue(t, field, dto.getFacilityClassName());
                }
            } else {
                /*** 存在geo信息,统一取到字段 ***/
                boolean hasGeo = ObjectUtil.isNotEmpty(dto.getGeometryInfo()) &&
                        field.getType().getName().contains(GEO_DTO) &&
                        fieldName.equals(LOCATION);
                if (hasGeo) {
                    setFieldValue(t, field, dto.getGeometryInfo());
                    /*** 通用的dataJson获取,检查是否存在独立字段 举例 sdName sdNameId 字段 ***/
                } else {
                    // 不存在地理信息的。查找dataJson中是否存在对应的字段。
                    if (CollUtil.isNotEmpty(dto.getDataJson())) {
                        Map<String, Object> dataMap = dto.getDataJson();
                        if (dataMap.containsKey(fieldName) || dataMap.containsKey(fieldName + "Id")) {
                            // A non-empty value under the exact name wins; otherwise the name+"Id"
                            // entry is used, e.g. field sdName with {"sdNameId": "42"} receives
                            // "42".
                            Object newValue = ObjectUtil.isEmpty(dataMap.get(fieldName)) ? dataMap.get(fieldName + "Id") : dataMap.get(fieldName);
                            setFieldValue(t, field, newValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * 循环dtoList 填充目标类实例
     *
     * @param clazz   类初始化
     * @param dtoList dtoList
     * @return 泛型类初始化
     */
    public static List<?> transDTO(Class<?> clazz, List<FacilityDTO> dtoList) {
        if (CollUtil.isEmpty(dtoList)){
            // A null or empty list yields null, not an empty list.
            return null;
        }
        List<Object> list = Lists.newArrayList();
        for (FacilityDTO dto : dtoList) {
            Object newInstance = null;
            try {
                newInstance = clazz.getConstructor().newInstance();
            } catch (Exception e) {
                // A class without a public no-argument constructor logs the error and leaves a
                // null element in the list, since transDTO returns early on a null target.
                log.error("构造对象失败", e);
            }
            transDTO(newInstance, dto);
            list.add(newInstance);
        }
        return list;
    }


    /**
     * 通过反射给类赋值
     * @param t 泛型类对象
     * @param field 字段
     * @param val 值
     * @param <T> 泛型参数
     */
    private static <T> void setFieldValue(T t, Field field, Object val) {
        // Empty sources (null, empty text, empty collection or map) are skipped, leaving the
        // copied value in place.
        if (ObjectUtil.isNotEmpty(val)) {
            field.setAccessible(true);
            assert val != null;
            try {
                // 特殊处理整数类型的属性
                if (field.getType().equals(Integer.class)) {
                    // Integer and Double fields are parsed from the value's text, so "12" fits an
                    // Integer; a Number value such as 12.0 gives its int value. Text "12.0" or
                    // non-numeric text throws NumberFormatException, which is logged and the field
                    // skipped.
                    field.set(t, val instanceof Number ? Integer.valueOf(((Number) val).intValue()) : Integer.valueOf(val.toString()));
                }else if (field.getType().equals(Double.class)){
                    // Numbers and text both go through toString, so 5 and "5" both become 5.0.
                    field.set(t, Double.valueOf(val.toString()));
                }else {
                    // Any other type is assigned as is; a value of the wrong type throws
                    // IllegalArgumentException, which is logged and the field left unchanged.
                    field.set(t, val);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                log.error("反射赋值失败", e);
            }
        }
    }
}
