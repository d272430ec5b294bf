package com.valdanix.cloud.ums.dto.auth;

/**
 * 缓存中的菜单树节点
 */
public class RedisMenuTreeDTO {
}
