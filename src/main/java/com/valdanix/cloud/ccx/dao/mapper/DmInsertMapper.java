/*
 * Declares Dm insert methods whose SQL DmInsertProvider builds through dynamicSQL; @RegisterMapper
 * lets the tk.mybatis helper pick them up.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import java.util.List;

import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * 达梦数据库特有新增方法
 */
@RegisterMapper
public interface DmInsertMapper<T> {

    @InsertProvider(type = DmInsertProvider.class, method = "dynamicSQL")
    public int insertSelectiveDm(T record);

    /**
     * useGeneratedKeys asks the driver for keys created by the batch.
     */
    @InsertProvider(type = DmInsertProvider.class, method = "dynamicSQL")
    @Options(useGeneratedKeys = true)
    int insertListDm(List<? extends T> recordList);

}
