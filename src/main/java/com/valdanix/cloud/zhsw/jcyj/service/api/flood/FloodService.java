package com.valdanix.cloud.zhsw.jcyj.service.api.flood;

import com.valdanix.cloud.zhsw.jcyj.dto.response.flood.FacilityContainState;

import java.util.List;

/**
 * 积水站点接口
 *
 */
public interface FloodService {

    /**
     * 当前积水站点
     * @return
     */
    List<String> getNotOverFacilityId(String facilityTypeCode,String tenantId);

    /**
     * 查询指定设施类型所有积水站点id,和水深值
     * @param tenantId
     * @return
     */
    List<FacilityContainState> getFacilityListContainState(String facilityTypeCode,String tenantId);
}
