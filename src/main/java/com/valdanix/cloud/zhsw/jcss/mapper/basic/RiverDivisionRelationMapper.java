/*
 * Reads and removes river-to-division links, looking ids up in both directions and by tenant, on
 * top of BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverDivisionRelation;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RiverDivisionRelationMapper extends BaseMapper<RiverDivisionRelation> {

    /**
     * The river id is bound as id, not riverId.
     */
    List<String> getDivisionIdsByRiverId(@Param("id") String id);

    /**
     * Returns ids as Integer, while getRiverIdByDivisionIds returns them as String; each column
     * value is converted to the type its signature declares.
     */
    List<Integer> getRiverIdByDivisionId(@Param("divisionId") String divisionId);

    List<String> getRiverIdByDivisionIds(@Param("divisionIds") Set<String> divisionIds);

    /**
     * Returns whole relation rows so a caller can pair river and division ids for one tenant.
     */
    List<RiverDivisionRelation> getRiverIdAndDivisionId(@Param("tenantId") String tenantId);

    /**
     * Returns void, so the count of removed links is not reported.
     */
    void removeByRiverIds(@Param("riverIds") Collection<String> riverIds);
}
