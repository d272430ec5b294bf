package com.valdanix.cloud.pbgl.util;

import java.beans.PropertyDescriptor;
import java.util.Arrays;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * BeanUtils的扩展
 */
public class ExtendBeanUtils {

    private ExtendBeanUtils() {
    }

    /**
     * Copies the properties of source whose value is not null onto target, so null fields leave
     * what target already holds.
     */
    public static void copyPropertiesNotNull(Object source, Object target) {
        BeanWrapper wrapper = new BeanWrapperImpl(source);
        String[] nullProperties = Arrays.stream(wrapper.getPropertyDescriptors())
                .map(PropertyDescriptor::getName)
                .filter(name -> wrapper.isReadableProperty(name) && wrapper.getPropertyValue(name) == null)
                .toArray(String[]::new);
        BeanUtils.copyProperties(source, target, nullProperties);
    }
}
