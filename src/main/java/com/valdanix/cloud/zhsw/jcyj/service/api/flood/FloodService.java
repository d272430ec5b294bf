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
    List<String> getNotOverFacilityId(String tenantId,String areaCode);

    /**
     * 查询行政区域所有积水站点id,和水深值
     * @param areaCode
     * @return
     */
    List<FacilityContainState> getFacilityListContainState(String tenantId,String areaCode);
}
