package com.valdanix.cloud.ums.dto;

/**
 * 参数分类
 */
public class ParamTypeDto {
}
