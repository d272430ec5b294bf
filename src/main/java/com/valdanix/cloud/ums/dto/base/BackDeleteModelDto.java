package com.valdanix.cloud.ums.dto.base;

/**
 * 可逻辑删除的数据
 */
public class BackDeleteModelDto {
}
