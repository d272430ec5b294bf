/*
 * Maps field types to value-converter classes and builds one converter object per field. A static
 * registry is filled in the static block with ten built-in types, is shared by every caller, and
 * can be extended through register. generateConverters looks up each field's declared type and
 * instantiates the registered converter class through its no-argument constructor.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import com.valdanix.cloud.vfs.lite.base.excel.convert.BigDecimalConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.BooleanConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.DateConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.DoubleConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.FloatConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.IValueConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.IntegerConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.LocalDateConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.LocalDateTimeConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.LongConvert;
import com.valdanix.cloud.vfs.lite.base.excel.convert.StringConvert;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ValueConverterTool {
    // 字段类型 -> 值转换器类型
    private static Map<Class, Class<? extends IValueConvert>> map = new HashMap<>();

    static {
        register(String.class, StringConvert.class);
        register(Integer.class, IntegerConvert.class);
        register(Long.class, LongConvert.class);
        register(Float.class, FloatConvert.class);
        register(Double.class, DoubleConvert.class);
        register(BigDecimal.class, BigDecimalConvert.class);
        register(Boolean.class, BooleanConvert.class);
        register(Date.class, DateConvert.class);
        register(LocalDate.class, LocalDateConvert.class);
        register(LocalDateTime.class, LocalDateTimeConvert.class);
    }

    /**
     * Registering a class that is already present replaces its converter; the registry is a plain
     * HashMap with no locking.
     */
    public static void register(Class clazz, Class<? extends IValueConvert> convertClazz) {
        map.put(clazz, convertClazz);
    }

    public static Map<Field, IValueConvert> generateConverters(Collection<Field> fields) {
        // Initial capacity comes from the registry size, not the field count; this affects only
        // resizing, not the result.
        Map<Field, IValueConvert> convertMap = new HashMap<>(map.size());
        for (Field field : fields) {
            // A field whose type is unregistered gets null here, so the newInstance call below
            // throws, and that is rethrown as the RuntimeException.
            Class<? extends IValueConvert> convertClazz = map.get(field.getType());
            try {
                // A new instance per field matters because StringConvert caches its compiled
                // pattern in an instance field, so sharing one converter would leak one field's
                // pattern into another.
                convertMap.put(field, convertClazz.newInstance());
            } catch (Exception e) {
                throw new RuntimeException("创建类型转换器失败！", e);
            }
        }
        return convertMap;
    }
}
