/*
 * Deletes all source rows tied to one job object type id; BaseMapper covers other CRUD.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeSource;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Generic operations come from BaseMapper.
 */
@Mapper
public interface PatrolJobObjectTypeSourceMapper extends BaseMapper<PatrolJobObjectTypeSource> {

    /**
     * Returns void, so the affected-row count is not reported.
     */
    void removeByTypeId(@Param("jobObjectTypeId")String jobObjectTypeId);
}
