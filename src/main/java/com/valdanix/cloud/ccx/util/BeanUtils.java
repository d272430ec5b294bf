package com.valdanix.cloud.ccx.util;

/**
 * Bean 属性复制, 沿用 Spring 的 BeanUtils: copyProperties(source, target)
 */
public abstract class BeanUtils extends org.springframework.beans.BeanUtils {
}
