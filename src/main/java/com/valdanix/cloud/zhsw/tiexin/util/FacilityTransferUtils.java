/*
 * Fills response DTOs from a FacilityDTO. Matching bean properties are copied first. Each declared
 * field of the target is then filled from the facility class, the geometry or the dataJson map.
 * Declared fields of each BaseDTO subclass are scanned once at class load and cached read-only;
 * other classes fall back to reflection on each call. Every write goes through setFieldValue,
 * which skips empty values so copied properties are not overwritten with blanks.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;

/**
 * @ClassName FacilityTransfer
 * @Description 设施转换通用方法类
 */
@Slf4j
public class FacilityTransferUtils {

    private static final String CATEGORY = "category";
    private static final String CATEGORY_NAME = "categoryName";
    private static final String LOCATION = "location";
    private static final String GEO_DTO = "GeometryInfoDTO";
    /**
     * 缓存key：类名 value：所有扩展属性
     */
    private static final Map<Class<?>, Field[]> DEFAULT_TYPE_VALUES;
    static {
        // 统一记录实例的包名以及DTO的父类
        Set<Class<?>> subClass = ClassUtil.scanPackageBySuper("com.valdanix.cloud.zhsw.jcss.dto.response", BaseDTO.class);
        Map<Class<?>, Field[]> values = Maps.newHashMap();
        for (Class<?> aClass : subClass) {
            values.put(aClass, aClass.getDeclaredFields());
        }
        DEFAULT_TYPE_VALUES = Collections.unmodifiableMap(values);
    }



    /**
     * 将当前FacilityDto数据转换为BaseDTO
     *
     * @param t   需要转换的具体DTO对象
     * @param dto 设施message对象
     * @param <T> 声明泛型
     */
    public static <T> void transDTO(T t, FacilityDTO dto) {
        // 验证数据是否报错
        if (ObjectUtil.isEmpty(t) || ObjectUtil.isEmpty(dto)) {
            return;
        }
        BeanUtils.copyProperties(dto, t);
        // Classes missing from the cache, or with no declared fields, are reflected on every call.
        Field[] fields = DEFAULT_TYPE_VALUES.get(t.getClass());
        if (ObjectUtil.isEmpty(fields) || fields.length == 0) {
            fields = t.getClass().getDeclaredFields();
        }
        for (Field field : fields) {
            String fieldName = field.getName();
            // 设施类型
            boolean hasCategory = StrUtil.isNotEmpty(dto.getFacilityClassId()) && fieldName.contains(CATEGORY);
            if (hasCategory) {
                if (fieldName.equals(CATEGORY)) {
                    setFieldValue(t, field, dto.getFacilityClassCode());
                }
                if (fieldName.equals(CATEGORY_NAME)) {
                    setFieldValue(t, field, dto.getFacilityClassName());
                }
            } else {
                // 位置信息
                boolean hasGeo = ObjectUtil.isNotEmpty(dto.getGeometryInfo()) && field.getType().getName().contains(GEO_DTO)
                        && fieldName.equals(LOCATION);
                if (hasGeo) {
                    setFieldValue(t, field, dto.getGeometryInfo());
                } else {
                    if (CollUtil.isNotEmpty(dto.getDataJson())) {
                        Map<String, Object> dataMap = dto.getDataJson();
                        // 如果当前字段包含dataJson中则直接获取当前信息
                        if (dataMap.containsKey(fieldName) || dataMap.containsKey(fieldName + "Id")) {
                            // The plain key wins unless its value is empty, e.g. {"owner": "",
                            // "ownerId": 7} fills field owner with 7.
                            Object newValue = ObjectUtil.isEmpty(dataMap.get(fieldName)) ? dataMap.get(fieldName + "Id") : dataMap.get(fieldName);
                            setFieldValue(t, field, newValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * 将集合形式的数据转换为数据
     *
     * @param clazz   当前集合类型外部接口类型
     * @param dtoList DTO集合
     * @return
     */
    public static List<?> transDTO(Class<?> clazz, List<FacilityDTO> dtoList) {
        if (CollUtil.isEmpty(dtoList)) {
            // An empty or null list yields null, not an empty list.
            return null;
        }
        List<Object> list = Lists.newArrayList();
        for (FacilityDTO dto : dtoList) {
            Object newInstance = null;
            try {
                // Needs a public no-arg constructor. On failure the null instance is skipped by
                // transDTO and still added, so the result keeps one entry per input.
                newInstance = clazz.getConstructor().newInstance();
            } catch (Exception e) {
                log.error("构造对象失败", e);
            }
            FacilityTransferUtils.transDTO(newInstance, dto);
            list.add(newInstance);
        }
        return list;
    }


    /**
     * 反射设值
     *
     * @param t        带转换对象
     * @param field    属性
     * @param newValue 上游拆解后的数据
     * @param <T>      泛型对象
     */
    private static <T> void setFieldValue(T t, Field field, Object newValue) {
        // Empty values such as null, "" or an empty map leave the field untouched.
        if (ObjectUtil.isNotEmpty(newValue)) {
            field.setAccessible(true);
            assert newValue != null;
            try {
                // Integer and Double fields are parsed from toString, so "12" converts;
                // non-numeric text throws NumberFormatException, which is logged and the field skipped.
                if (field.getType().equals(Integer.class)) {
                    field.set(t, Integer.valueOf(newValue.toString()));
                } else if (field.getType().equals(Double.class)) {
                    field.set(t, Double.valueOf(newValue.toString()));
                } else {
                    // Other types are set as-is; a mismatched type, such as a String into a Long
                    // field, raises IllegalArgumentException, which is logged.
                    field.set(t, newValue);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                log.error("反射赋值失败", e);
            }
        }
    }
}
