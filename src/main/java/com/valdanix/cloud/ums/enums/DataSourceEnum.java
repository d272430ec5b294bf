package com.valdanix.cloud.ums.enums;

/**
 * @Description 数据来源
 **/
public enum DataSourceEnum {
    /**
     * 数据库
     */
    DATABASE,
    /**
     * Redis
     */
    REDIS;
}
