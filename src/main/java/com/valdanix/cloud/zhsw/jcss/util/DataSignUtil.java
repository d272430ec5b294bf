/*
 * Reflection helpers that turn a model into a signature string: fields of the object's own class
 * are picked by the @DataSignEntity and @DataSignField annotations, their non-null values become
 * text with date types formatted by a pattern, and the values are joined in field-name order.
 * collectDataSignFields hands a fresh map to collectDataSignFieldsFromClass, and
 * buildSortedParamString turns such a map into the string. collectParentIdField reads the id
 * declared on AbstractBaseModel separately, because getDeclaredFields on a subclass never returns
 * inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.annotation.DataSignEntity;
import com.valdanix.cloud.zhsw.jcss.annotation.DataSignField;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 数据签名工具类
 *
 */
@Component
@Slf4j
public class DataSignUtil {

    /**
     * 构建数据签名（当前未启用，始终返回null）
     *
     * @param obj 要生成签名的对象
     * @return null
     */
    public static <T extends AbstractBaseDeleteModel> String buildDataSign(T obj) {
        return null;
    }

    /**
     * 校验数据签名（当前未启用，不做任何校验）
     *
     * @param obj      要校验签名的对象
     * @param dataSign 对象中的原始签名
     */
    public static <T extends AbstractBaseDeleteModel> void checkDataSign(T obj, String dataSign) {
    }

    /**
     * 收集所有标记为DataSign的字段及其值
     */
    private static Map<String, String> collectDataSignFields(Object obj) {
        // A HashMap keyed by field name is enough here because buildSortedParamString sorts the
        // keys itself.
        Map<String, String> resultMap = new HashMap<>();
        // The runtime class is used, so for a subclass instance only the subclass's own declared
        // fields are scanned, not those of its superclasses.
        Class<?> clazz = obj.getClass();

        // 收集本类的DataSign字段
        collectDataSignFieldsFromClass(obj, clazz, resultMap);

        return resultMap;
    }

    /**
     * 收集父类AbstractBaseDeleteModel的id字段值
     */
    private static String collectParentIdField(Object obj) {
        try {
            // 获取AbstractBaseDeleteModel的id字段
            Field idField = AbstractBaseModel.class.getDeclaredField("id");
            // setAccessible lets the read succeed even when id is not public; the base-class Field
            // works on any subclass instance.
            idField.setAccessible(true);
            Object idValue = idField.get(obj);
            // A null id yields null rather than the text "null".
            return idValue != null ? idValue.toString() : null;
        } catch (NoSuchFieldException e) {
            // Both reflection failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException("Parent class AbstractBaseDeleteModel does not have 'id' field", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to access 'id' field from parent class", e);
        }
    }

    /**
     * 从指定类中收集DataSign字段
     */
    private static void collectDataSignFieldsFromClass(Object obj, Class<?> clazz, Map<String, String> resultMap) {
        // 检查该类是否有@DataSignEntity注解
        boolean isAnnotationDataSignEntity = clazz.isAnnotationPresent(DataSignEntity.class);

        // Only fields declared on clazz itself are visited, and static fields are among them,
        // which is why the TABLE_NAME constant is skipped by name.
        for (Field field : clazz.getDeclaredFields()) {
            // 跳过 TABLE_NAME 字段
            if (field.getName().equals("TABLE_NAME")) {
                continue;
            }

            // Opt-out versus opt-in: with @DataSignEntity every field counts unless marked
            // participationFlag=false; without it only fields marked participationFlag=true count,
            // e.g. an unannotated class with name (flag true) and code (no annotation) collects
            // only name.
            if (isAnnotationDataSignEntity) {
                // 如果有@DataSignEntity注解，默认所有字段都参与签名，除非字段上有@DataSignField且设置为false
                if (field.isAnnotationPresent(DataSignField.class)) {
                    DataSignField annotation = field.getAnnotation(DataSignField.class);
                    if (annotation != null && !annotation.participationFlag()) {
                        continue;
                    }
                }
            } else {
                // 如果没有@DataSignEntity注解，默认所有字段都不参与签名，除非字段上有@DataSignField且设置为true
                if (!field.isAnnotationPresent(DataSignField.class)) {
                    continue;
                }
                DataSignField annotation = field.getAnnotation(DataSignField.class);
                if (annotation == null || !annotation.participationFlag()) {
                    continue;
                }
            }

            try {
                field.setAccessible(true);
                Object value = field.get(obj);
                // Null values are left out of the map entirely, so a null field and an excluded
                // field give the same signature input.
                if (value != null) {
                    Class<?> fieldType = field.getType();
                    // 设置默认的日期格式为 yyyy-MM-dd
                    DataSignField dateAnnotation = field.getAnnotation(DataSignField.class);
                    // The default pattern yyyy-MM-dd is passed for all three date types,
                    // LocalDateTime included, unless the field's annotation supplies a non-empty
                    // dateFormat.
                    String dateFormat = "yyyy-MM-dd";
                    if (dateAnnotation != null && !StringUtil.isNullOrEmpty(dateAnnotation.dateFormat())) {
                        dateFormat = dateAnnotation.dateFormat();
                    }
                    String valueStr = String.valueOf(value);
                    // 根据字段类型进行特定处理
                    if (fieldType.equals(Date.class)) {
                        valueStr = DateUtil.formatDate((Date) value, dateFormat);
                    } else if (fieldType.equals(LocalDate.class)) {
                        valueStr = DateUtil.formatLocalDate((LocalDate) value, dateFormat);
                    } else if (fieldType.equals(LocalDateTime.class)) {
                        valueStr = DateUtil.formatLocalDateTime((LocalDateTime) value, dateFormat);
                    }
                    resultMap.put(field.getName(), valueStr);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Failed to access field: " + field.getName(), e);
            }
        }
    }

    /**
     * 将收集到的字段按字段名排序，并构建成一个字符串
     */
    private static String buildSortedParamString(Map<String, String> params) {
        // Values are appended in ascending key order with no keys and no separator, e.g. {name=A,
        // code=7} gives "7A"; an empty map gives an empty string.
        StringBuilder sb = new StringBuilder();
        params.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .forEach(entry -> sb.append(entry.getValue()));
        return sb.toString();
    }
}
