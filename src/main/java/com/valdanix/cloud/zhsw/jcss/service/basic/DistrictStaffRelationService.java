/*
 * Extends MyBatis-Plus IService over DistrictStaffRelation rows and adds removal by district, a
 * DTO list per district and tenant, and a tenant-wide map from String keys to String lists.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictStaffRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;

import java.util.List;
import java.util.Map;

/**
 * @program: zhsw
 * @description: 区域与关联服务
 **/
public interface DistrictStaffRelationService extends IService<DistrictStaffRelation> {

    public void removeByDistrictId(String districtId);

    /**
     * districtId comes before tenantId, and both are Strings, so a swap compiles unnoticed.
     */
    List<DistrictStaffRelationDTO> getDistrictList(String districtId, String tenantId);

    Map<String, List<String>> getStaffRelationMap(String tenantId);


}
