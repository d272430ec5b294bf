/*
 * Mapper for the links between districts and their feature values. It lists them as DTOs for a
 * district and tenant and removes them by district.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFeatureRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 片区与片区特征值关系表 Mapper 接口
 */
@Mapper
public interface DistrictFeatureRelationMapper extends BaseMapper<DistrictFeatureRelation> {

    void removeByDistrictId(@Param("districtId") String districtId);

    /**
     * The sewagePlantFacilityId argument is bound under that exact name, next to districtId and
     * tenantId.
     */
    List<DistrictFeatureRelationDTO> getDistrictList(@Param("districtId") String districtId, @Param("tenantId") String tenantId,
                                                  @Param("sewagePlantFacilityId") String sewagePlantFacilityId);

}
