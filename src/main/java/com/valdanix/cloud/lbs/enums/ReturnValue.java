package com.valdanix.cloud.lbs.enums;

/**
 * 点与多边形的关系枚举类
 *
 */
public enum ReturnValue{
    //多边形内
    in,
    //多边形外
    out,
    //多边形边界
    at
}
