/*
 * Declares batch replace, insert and update statements whose SQL comes from SpecialBatchProvider.
 * The first two name a provider method directly, while the updates go through the dynamicSQL
 * mechanism.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.UpdateProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * 特殊批量处理操作
 */
@RegisterMapper
public interface SpecialBatchMapper<T> {
    /**
     * 批量替换
     *
     * @param recordList
     * @return
     */
    @Options(useGeneratedKeys = false, keyProperty = "id")
    @InsertProvider(type = SpecialBatchProvider.class, method = "replaceListUseAllCols")
    int replaceListUseAllCols(Collection<T> recordList);

    /**
     * 批量新增
     *
     * @param recordList
     * @return
     */
    @Options(useGeneratedKeys = false, keyProperty = "id")
    @InsertProvider(type = SpecialBatchProvider.class, method = "insertListUseAllCols")
    int insertListUseAllCols(Collection<T> recordList);

    /**
     * The list is bound under the name recordList, which the generated SQL must use.
     */
    @UpdateProvider(type = SpecialBatchProvider.class, method = "dynamicSQL")
    int updateBatchByPrimaryKeySelective(@Param("recordList") List<T> recordList);

    /**
     * Both lists are bound by name, recordList and forceUpdateProperties, so the provider's
     * generated SQL can read them.
     */
    @UpdateProvider(type = SpecialBatchProvider.class, method = "dynamicSQL")
    int updateBatchByPrimaryKeySelectiveForce(@Param("recordList") List<T> recordList, @Param("forceUpdateProperties") List<String> forceUpdateProperties);

}
