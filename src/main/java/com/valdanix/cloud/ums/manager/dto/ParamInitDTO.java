package com.valdanix.cloud.ums.manager.dto;

/**
 * 参数初始化数据
 */
public class ParamInitDTO {
}
