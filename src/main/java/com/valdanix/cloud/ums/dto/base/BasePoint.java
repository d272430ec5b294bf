package com.valdanix.cloud.ums.dto.base;

/**
 * 坐标点
 */
public class BasePoint {
}
