package com.valdanix.cloud.zhsw.jcyj.support;

/**
 * <p>
 * Redis key 常量
 * </p>
 *
 */
public class RedisKeyConstants {
}
