/*
 * Mapper for the district-to-staff relation table. It lists relation DTOs for a district within a
 * tenant and removes relations by district.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictStaffRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区域与人员关系表 Mapper 接口
 * </p>
 */
@Mapper
public interface DistrictStaffRelationMapper extends BaseMapper<DistrictStaffRelation> {

    void removeByDistrictId(@Param("districtId") String id);

    /**
     * The second Java parameter is named id but is bound as tenantId, which is the name the
     * statement sees.
     */
    List<DistrictStaffRelationDTO> getDistrictList(@Param("districtId") String districtId, @Param("tenantId") String id);

}
