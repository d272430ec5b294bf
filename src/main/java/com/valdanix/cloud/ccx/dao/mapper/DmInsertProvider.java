/*
 * Publishes the inherited insert SQL builders under the Dm statement names that mapper methods
 * bind to. Each returns exactly what the superclass method builds.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.mapperhelper.MapperHelper;

/**
 * 达梦数据库的插入: 非空字段插入; 批量插入不写主键列(达梦自增列不能显式插入), 由数据库生成后回填.
 */
public class DmInsertProvider extends SpecialInsertProvider {

    public DmInsertProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    public String insertSelectiveDm(MappedStatement ms) {
        return insertSelectiveSql(ms);
    }

    public String insertListDm(MappedStatement ms) {
        return insertListSql(ms);
    }
}
