/*
 * Handles layer attachments of job object types: removal by type id, job object id lookups by
 * facility type and source ids, and counts per type and tenant.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeSource;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 图层挂接 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectTypeSourceMapper extends BaseMapper<PatrolJobObjectTypeSource> {

    /**
     * The Java parameter is named id but is bound as jobObjectTypeId for the statement.
     */
    void removeByTypeId(@Param("jobObjectTypeId") String id);

    List<String> getJobObjectIdsByFacilityTypeId(@Param("facilityTypeId") String facilityTypeId,
                                                 @Param("fromId") String fromId,
                                                 @Param("fromIds") List<String> fromIds);

    /**
     * Returns a boxed Integer count for the given source ids within one job object type and
     * tenant.
     */
    Integer getCountByFromIds(@Param("fromIds") List<String> fromIds, @Param("jobObjectTypeId") String jobObjectTypeId, @Param("tenantId") String tenantId);
}
