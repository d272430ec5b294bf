/*
 * Fetches district and division relations as DistrictDivisionRelationDTO rows, filtered by
 * division id, name and an integer type.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDivisionRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DistrictDivisionRelationMapper extends BaseMapper<DistrictDivisionRelation> {

    /**
     * The three filters reach the SQL as divisionId, name and type.
     */
    List<DistrictDivisionRelationDTO> getDistrictList(@Param("divisionId") String divisionId, @Param("name") String name, @Param("type") Integer type);
}
