/*
 * Data access for the links between water supply plants and their facilities, with the inherited
 * BaseMapper CRUD plus two tenant-aware custom queries. Results of getFacilityIds are mapped into
 * SewageTreatmentPlantFacilityDTO, the same DTO the sewage plant facility mapper returns, so
 * changing that DTO affects both mappers.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlantFacility;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterSupplyPlantFacilityMapper extends BaseMapper<WaterSupplyPlantFacility> {
    /**
     * 根据供水厂ID获取供水厂相关设施ID
     * */
    List<SewageTreatmentPlantFacilityDTO> getFacilityIds(@Param("tenantId")String tenantId, @Param("typeCode")String typeCode, @Param("id")String id);

    /**
     * 获取供水厂相关的设施id
     * */
    List<String> findIdsBySewagePlantId(@Param("id")String id,@Param("tenantId")String tenantId);
}
