/*
 * Joins tk.mybatis Mapper and MySqlMapper into one mapper interface per entity type.
 */
package com.valdanix.cloud.vfs.data.mybatis.mapper;

import tk.mybatis.mapper.common.Mapper;
import tk.mybatis.mapper.common.MySqlMapper;

public interface MyMapper<T> extends Mapper<T>, MySqlMapper<T> {

}
