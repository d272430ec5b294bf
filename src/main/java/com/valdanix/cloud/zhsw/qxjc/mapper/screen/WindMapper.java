package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import org.apache.ibatis.annotations.Mapper;

/**
 * 模块名称: 风向风速相关mapper
 */
@Mapper
public class WindMapper {
}
