package com.valdanix.cloud.ccx.dao.mapper;

import java.util.List;

import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * 特殊的新增接口
 */
@RegisterMapper
public interface SpecialInsertMapper<T> {
    /**
     * 插入数据库类型是KingBase的列
     *
     * @param record
     * @return
     */
    @InsertProvider(type = SpecialInsertProvider.class, method = "dynamicSQL")
    public int insertSelectiveKingBase(T record);

    /**
     * 插入数据库类型是KingBase的列
     *
     * @param record
     * @return
     */
    @InsertProvider(type = SpecialInsertProvider.class, method = "dynamicSQL")
    @Options(useGeneratedKeys = true)
    int insertListKingBase(List<? extends T> record);

}
