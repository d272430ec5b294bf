/*
 * Mapper for district-to-division relations. It returns relation DTOs filtered by division, name,
 * type, tenant and level, and it removes relations by district.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDivisionRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区域与区划的关联关系表 Mapper 接口
 * </p>
 */
@Mapper
public interface DistrictDivisionRelationMapper extends BaseMapper<DistrictDivisionRelation> {

    List<DistrictDivisionRelationDTO> getDistrictList(@Param("divisionId") String divisionId,
                                                      @Param("name") String name, @Param("type") Integer type,
                                                      @Param("tenantId") String tenantId, @Param("level") Integer level);

    /**
     * The return type is void, so the caller never learns how many rows were removed.
     */
    void removeByDistrictId(@Param("districtId") String districtId);
}
