/*
 * After any controller method returns, masks the annotated String fields of the returned object in
 * place, but only when the request header desensitized is true. Because an after-returning advice
 * cannot swap the return value, masking works by writing the masked strings back into the same
 * objects that will be serialized. The walk goes recursively through arrays, map values and
 * iterables, and into classes whose name starts with com.valdanix. Each field marked with
 * Desensitized has its value passed to the chosen SensitiveType rule.
 */
package com.valdanix.cloud.vfs.lite.base.aspect;

import cn.hutool.core.util.ReflectUtil;

import com.valdanix.cloud.vfs.lite.base.annotation.Desensitized;
import com.valdanix.cloud.vfs.lite.base.enums.SensitiveType;

import javax.servlet.http.HttpServletRequest;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 切面处理类，对返回结果集进行脱敏处理
 *
 */
@Aspect
@Configuration
public class DesensitizedAspect {


    /**
     * 切入点
     */
    @AfterReturning(pointcut = "execution(* com.valdanix.cloud..controller..*.*(..)) && (@within(org.springframework.stereotype.Controller) || @within(org.springframework.web.bind.annotation.RestController))", returning = "object")
    public void afterReturning(JoinPoint joinPoint, Object object) {
        // BooleanUtils.toBoolean treats values such as true, yes, on, y or t (any case) as true,
        // and treats a missing header (null) as false, so by default nothing is masked.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = attributes.getRequest();
        if (BooleanUtils.toBoolean(request.getHeader("desensitized"))) {
            desensitized(object);
        }
    }

    /**
     * Entry point of the walk, with a fresh identity-based visited set for each response.
     */
    private void desensitized(Object object) {
        desensitized(object, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    /**
     * Recursive walk; visited compares by reference, not equals, so two distinct but equal objects
     * are both processed.
     */
    private void desensitized(Object object, Set<Object> visited) {
        if (Objects.isNull(object)) {
            return;
        }
        // Stops on an instance already seen, so a cyclic graph (A references B, B references A)
        // ends, and a shared object is never masked twice.
        if (!visited.add(object)) {
            return;
        }
        if (object.getClass().isPrimitive()) {
            return;
        }
        if (object.getClass().isEnum()) {
            return;
        }
        // Arrays, maps and iterables are not masked themselves; only their elements are walked.
        if (object.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(object); i++) {
                Object arrayObject = Array.get(object, i);
                desensitized(arrayObject, visited);
            }
        } else if (Map.class.isAssignableFrom(object.getClass())) {
            // Only map values are walked; keys are left as they are.
            Map map = (Map) object;
            for (Object mapValue : map.values()) {
                desensitized(mapValue, visited);
            }
        } else if (Iterable.class.isAssignableFrom(object.getClass())) {
            Iterable iterable = (Iterable) object;
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                desensitized(iterator.next(), visited);
            }
        } else if (StringUtils.startsWith(object.getClass().getName(), "com.valdanix")) {
            // Only types under the com.valdanix package prefix are opened field by field; a JDK or
            // library type that reaches here is left alone.
            Field[] fields = ReflectUtil.getFields(object.getClass());
            for (Field field : fields) {
                Object value = ReflectUtil.getFieldValue(object, field);
                if (Objects.isNull(value)) {
                    continue;
                }
                Desensitized desensitized = field.getAnnotation(Desensitized.class);
                // The test passes for any field whose declared type can hold a String (String,
                // CharSequence, Object), and only if the field carries the annotation.
                if (field.getType().isAssignableFrom(String.class) && Objects.nonNull(desensitized)) {
                    String valueStr = Objects.toString(value, null);
                    int totalWeight = desensitized.totalWeight();
                    int startWeight = desensitized.startWeight();
                    int endWeight = desensitized.endWeight();
                    SensitiveType sensitiveType = desensitized.type();
                    // The annotation's weights are passed through as declared; they only take
                    // effect for the CUSTOM rule.
                    String desensitizedValue = sensitiveType.desensitized(valueStr, totalWeight, startWeight, endWeight);
                    ReflectUtil.setFieldValue(object, field, desensitizedValue);
                } else {
                    // Non-masked, non-null field values are walked in turn, so nested DTOs are
                    // masked too.
                    desensitized(value, visited);
                }
            }
        }
    }
}
