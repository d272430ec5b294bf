package com.valdanix.cloud.ccx.dao.mapper;

import tk.mybatis.mapper.common.ExampleMapper;

/**
 * @description tkmybatis通用的基础mapper
 */
@Deprecated
public interface BaseTkMapper<R> extends tk.mybatis.mapper.common.BaseMapper<R>, BaseMapper<R>, ExampleMapper<R> {
}
