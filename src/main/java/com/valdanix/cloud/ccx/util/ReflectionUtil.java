/*
 * Collects declared fields across a class hierarchy and reads or writes one field by name,
 * wrapping reflection errors in CcxException. Both list methods walk from the given class up its
 * superclass chain and prepend each level, so ancestor fields come first. They stop after
 * untilParentClazz, or after Object when untilParentClazz is not in the chain.
 */
package com.valdanix.cloud.ccx.util;

import com.valdanix.cloud.ccx.exception.CcxException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.ReflectionUtils;

public class ReflectionUtil {

    public static List<Field> getAllFields(Class<?> clazz, Class<?> untilParentClazz) {
        List<Field> fieldList = new ArrayList<>();
        while (clazz != null) {
            // Inserting at index 0 puts each superclass's fields ahead of its subclasses'.
            // Same-named fields from different levels are all kept.
            fieldList.addAll(0, new ArrayList<Field>(Arrays.asList(clazz
                    .getDeclaredFields())));
            if (clazz == untilParentClazz)
                break;
            clazz = clazz.getSuperclass();
        }
        return fieldList;
    }

    public static List<Field> getAllFieldsNoRepeat(Class<?> clazz, Class<?> untilParentClazz) {
        List<Field> fieldList = new ArrayList<>();
        while (clazz != null) {
            List<Field> classFieldList = new ArrayList<>(Arrays.asList(clazz.getDeclaredFields()));
            // Walking backwards lets remove(i) run without shifting entries not yet checked. An
            // ancestor field whose name a subclass already declared is dropped, so the subclass's
            // field wins.
            for (int i = classFieldList.size() - 1; i >= 0; i--) {
                Field classField = classFieldList.get(i);
                for (Field field : fieldList) {
                    if (classField.getName().equals(field.getName())) {
                        classFieldList.remove(i);
                    }
                }
            }
            fieldList.addAll(0, classFieldList);
            if (clazz == untilParentClazz) {
                break;
            }
            clazz = clazz.getSuperclass();
        }
        return fieldList;
    }

    public static void SetFieldValue(Object obj, String fieldName, Object value){
        try {
            Class c =obj.getClass();
            // getDeclaredField looks only at the runtime class itself, so a field inherited from a
            // superclass raises NoSuchFieldException, which is rethrown as CcxException.
            Field f = c.getDeclaredField(fieldName);
            f.setAccessible(true);
            ReflectionUtils.setField(f,obj,value);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    public static Object getFieldValue(Object obj, String fieldName){
        try {
            Field field= obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }
}
