package com.valdanix.cloud.ccx.dao.mapper;

import tk.mybatis.mapper.common.Mapper;
import tk.mybatis.mapper.common.MySqlMapper;

/**
 * 基础的通用的mapper
 */
public interface BaseGenericMapper<T> extends Mapper<T>, MySqlMapper<T> {
}
