/*
 * Builds a serializable getter reference for a property at runtime, so a caller holding only a
 * property name can pass it where mybatis-plus expects a method reference such as Entity::getName.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.baomidou.mybatisplus.core.toolkit.support.SFunction;

import java.lang.invoke.CallSite;
import java.lang.invoke.LambdaMetafactory;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

/**
 * 由实体属性名得到其 getter 的 SFunction（可序列化的方法引用），供 mybatis-plus 的 Lambda 条件按属性排序等使用
 */
public class ToSFunctionUtil {

    private ToSFunctionUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> SFunction<T, ?> getSFunction(Class<T> entityClass, String fieldName) {
        // findField also searches superclasses; an unknown name throws IllegalArgumentException.
        Field field = ReflectionUtils.findField(entityClass, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("No field " + fieldName + " of " + entityClass.getName());
        }
        Class<?> fieldType = field.getType();
        // Only primitive boolean uses the is prefix: updateTime gives getUpdateTime, and a Boolean
        // field still uses get.
        String getter = (fieldType == boolean.class ? "is" : "get") + StringUtils.capitalize(fieldName);
        try {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            MethodHandle target = lookup.findVirtual(entityClass, getter, MethodType.methodType(fieldType));
            // FLAG_SERIALIZABLE lets mybatis-plus read the getter's name back from the lambda. A
            // primitive return type is declared as Object so the value is boxed.
            CallSite site = LambdaMetafactory.altMetafactory(lookup, "apply", MethodType.methodType(SFunction.class),
                    MethodType.methodType(Object.class, Object.class), target,
                    MethodType.methodType(fieldType.isPrimitive() ? Object.class : fieldType, entityClass),
                    LambdaMetafactory.FLAG_SERIALIZABLE);
            return (SFunction<T, ?>) site.getTarget().invoke();
        } catch (Throwable e) {
            // Any failure, such as a missing or inaccessible getter, is rethrown as
            // IllegalStateException.
            throw new IllegalStateException("Cannot build getter function " + getter + " of " + entityClass.getName(), e);
        }
    }
}
