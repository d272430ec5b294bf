package com.valdanix.cloud.ums.dto;

/**
 * 查询条件的基类
 */
public abstract class AbstractQueryDTO {
}
