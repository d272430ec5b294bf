package com.valdanix.cloud.ccx.dao.mapper;

import com.valdanix.cloud.ccx.model.tk.ExampleExtend;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;
import tk.mybatis.mapper.entity.Example;

/**
 * 特殊select操作
 */
@RegisterMapper
public interface SpecialSelectMapper<T> {
    /**
     * 在通用查询中，支持union查询
     *
     * @param example
     * @return
     */
    @SelectProvider(type = SpecialSelectProvider.class, method = "dynamicSQL")
    List<T> selectByExampleUnion(ExampleExtend example);

    /**
     * 在通用查询中，支持union查询
     *
     * @param example
     * @return
     */
    @SelectProvider(type = SpecialSelectProvider.class, method = "dynamicSQL")
    int selectCountByExampleUnion(ExampleExtend example);

    /**
     * 支持limit限制极限的算总数
     *
     * @param example
     * @param limitNum
     * @return
     */
    @SelectProvider(type = SpecialSelectProvider.class, method = "dynamicSQL")
    int selectCountWithLimit(@Param("example") Example example, @Param("limit") int limitNum);
}
