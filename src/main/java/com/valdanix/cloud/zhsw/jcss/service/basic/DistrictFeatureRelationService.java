/*
 * Extends MyBatis-Plus IService over DistrictFeatureRelation rows and adds removal by district id,
 * a map of relation lists, and a DTO list for one district and tenant.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFeatureRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;

import java.util.List;
import java.util.Map;

/**
 * @program: zhsw
 * @description: 区域与常规防汛点位关联表
 **/
public interface DistrictFeatureRelationService extends IService<DistrictFeatureRelation> {

    /**
     * Takes one district id and returns nothing, so callers get no result from the removal.
     */
    public void removeByDistrictId(String districtId);

    /**
     * Takes no tenant argument, unlike getDistrictList.
     */
    Map<String, List<DistrictFeatureRelation>> getFeatureRelationMap();

    /**
     * Returns relation DTOs, not entities. districtId comes before tenantId.
     */
    List<DistrictFeatureRelationDTO> getDistrictList(String districtId, String tenantId);

}
