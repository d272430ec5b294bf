/*
 * Looks up river and division relations: division ids for a river, river ids for one or several
 * divisions, and relation rows per tenant.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.RiverDivisionRelation;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RiverDivisionRelationMapper extends BaseMapper<RiverDivisionRelation> {

    List<String> getDivisionIdsByRiverId(@Param("id") String id);

    /**
     * Yields Integer river ids, while getRiverIdByDivisionIds yields String ones.
     */
    List<Integer> getRiverIdByDivisionId(@Param("divisionId") String divisionId);

    List<String> getRiverIdByDivisionIds(@Param("divisionIds") Set<String> divisionIds);

    List<RiverDivisionRelation> getRiverIdAndDivisionId(@Param("tenantId") String tenantId);
}
