/*
 * Mapper for DrainageEntityWater rows, with paging into DrainageEntityWaterDTO, a DTO lookup by
 * id, and checks keyed by entity, household number and month.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityWater;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityWaterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 经营主体用水信息Mapper
 *
 */
@Mapper
public interface DrainageEntityWaterMapper extends BaseMapper<DrainageEntityWater> {

    /**
     * The page argument supplies paging and req supplies filters; results are
     * DrainageEntityWaterDTO views rather than entities.
     */
    IPage<DrainageEntityWaterDTO> page(@Param("page") Page<DrainageEntityWaterDTO> page, @Param("req") DrainageEntityWaterQueryDTO req);

    /**
     * Binds entity, household number, month and id, and returns an Integer that can be null.
     */
    Integer getSameTimeInterval(@Param("drainageEntityId") String drainageEntityId, @Param("householdNumber") String householdNumber,
                                @Param("month") String month, @Param("id") String id);

    /**
     * Returns a DTO instead of the entity from the inherited selectById; it is null when no row
     * matches.
     */
    DrainageEntityWaterDTO getById(@Param("id") String id);


    /**
     * Returns a single String, so several matching rows raise TooManyResultsException and no match
     * gives null.
     */
    String getSameId(@Param("drainageEntityId") String drainageEntityId, @Param("householdNumber") String householdNumber, @Param("month") String month);
}
