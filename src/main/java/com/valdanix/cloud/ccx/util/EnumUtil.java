/*
 * Turns enum classes into lists of maps by reflection. getObjFromEnum loads a class by name and
 * collects the public no-argument get methods declared on that class. It calls each of them on
 * every constant from values() and caches the rows per class. The two getRestFromEnum overloads
 * share getRowsFromClass, which builds one-entry getKey-to-getValue maps inside a ListDTO. They
 * log any failure and return an empty list.
 */
package com.valdanix.cloud.ccx.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.ListDTO;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnumUtil {

    private static Logger log = LoggerFactory.getLogger(EnumUtil.class);

    /**
     * An empty cached list counts as a miss, so non-enum classes and enums with no constants are
     * rebuilt on every call.
     */
    private static Map<Class<?>, List<Map<String, Object>>> objEnumMap = Maps.newConcurrentMap();

    public static List<Map<String, Object>> getObjFromEnum(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            List<Map<String, Object>> rows = objEnumMap.get(clazz);
            if (CollectionUtil.isNotEmpty(rows)) {
                return rows;
            }
            rows = Lists.newArrayList();
            if (!clazz.isEnum()) {
                objEnumMap.put(clazz, rows);
                return rows;
            }

            List<Method> getMethods = Lists.newArrayList();
            Method[] methods = clazz.getMethods();
            for (Method method : methods) {
                String methodName = method.getName();
                // Requiring the declaring class to equal clazz drops inherited getters such as
                // getDeclaringClass from Enum and getClass from Object.
                if (methodName.startsWith("get") && method.getParameterCount() == 0
                    && method.getDeclaringClass().getTypeName().equals(clazz.getTypeName())) {
                    getMethods.add(method);
                }
            }

            // values() is static, so invoke takes a null target. Its array is in declaration
            // order.
            Method values = clazz.getMethod("values");
            Object obj = values.invoke(null);
            Object[] instances = (Object[]) obj;
            for (Object instance : instances) {
                Map<String, Object> map = Maps.newHashMap();
                for (Method getMethod : getMethods) {
                    String key = getMethod.getName();
                    key = key.replaceFirst("get", "");
                    // 首字母转为小写
                    if (key.charAt(0) >= 'A' && key.charAt(0) <= 'Z') {
                        char[] charArray = key.toCharArray();
                        // Adding 32 turns an ASCII uppercase letter into lowercase, e.g. getCode
                        // yields key code ('C' 67 becomes 'c' 99).
                        charArray[0] += 32;
                        key = new String(charArray);
                    }
                    Object value = getMethod.invoke(instance);
                    map.put(key, value);
                }
                rows.add(map);
            }
            objEnumMap.put(clazz, rows);
            return rows;
        } catch (Exception e) {
            // All failures, ClassNotFoundException included, surface as CcxException, while
            // getRestFromEnum swallows them.
            throw new CcxException(e);
        }
    }

    /**
     * 根据枚举类Class对象获取key-value形式的枚举值
     */
    public static ListDTO<Map<Object, String>> getRestFromEnum(Class<?> clazz) {
        ListDTO<Map<Object, String>> dto = new ListDTO<>();
        List<Map<Object, String>> rows;
        try {
            // Catching Throwable means even errors end in an empty DTO, never an exception.
            rows = getRowsFromClass(clazz);
        } catch (Throwable e) {
            log.error(e.getMessage(), e);
            rows = Lists.newArrayList();
        }
        dto.setRows(rows);
        // sn is always 0, and total equals the row count.
        dto.setTotal(rows.size());
        dto.setSn(0);
        return dto;
    }

    private static List<Map<Object, String>> getRowsFromClass(Class<?> clazz) throws Exception {
        List<Map<Object, String>> rows = Lists.newArrayList();

        // getDeclaredMethod needs both methods declared on the class itself; otherwise
        // NoSuchMethodException gives an empty result.
        Method getKey = clazz.getDeclaredMethod("getKey");
        Method getValue = clazz.getDeclaredMethod("getValue");

        Method values = clazz.getMethod("values");
        Object obj = values.invoke(null);
        Object[] instances = (Object[]) obj;

        for (Object instance : instances) {
            Object key = getKey.invoke(instance);
            // getValue must return a String or null, or the cast throws ClassCastException.
            String value = (String) getValue.invoke(instance);
            Map<Object, String> map = Maps.newHashMap();
            // Each row holds one entry, e.g. a constant with key 1 and value Open gives {1=Open}.
            map.put(key, value);
            rows.add(map);
        }

        return rows;
    }

    /**
     * 根据枚举类名字获取key-value形式的枚举值
     */
    public static ListDTO<Map<Object, String>> getRestFromEnum(String className) {
        ListDTO<Map<Object, String>> dto = new ListDTO<>();
        List<Map<Object, String>> rows;
        try {
            // Unlike the Class overload, this one also catches a failed class lookup.
            Class<?> clazz = Class.forName(className);
            rows = getRowsFromClass(clazz);
        } catch (Throwable e) {
            log.error(e.getMessage(), e);
            rows = Lists.newArrayList();
        }
        dto.setRows(rows);
        dto.setTotal(rows.size());
        dto.setSn(0);
        return dto;
    }
}
