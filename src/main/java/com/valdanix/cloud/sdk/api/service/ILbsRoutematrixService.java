package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.lbs.Plan;
import com.valdanix.cloud.sdk.api.dto.lbs.Query;
import com.valdanix.cloud.sdk.api.dto.lbs.RoutePlanRequestDTO;
import com.valdanix.cloud.sdk.api.dto.lbs.RoutePlanResponseDTO;

/**
 * @Description 查询FSD-LBS里规划的路径
 */
public interface ILbsRoutematrixService {

    /**
     * 查询FSD-LBS里规划的路径
     *
     * @param query
     * @return
     */
    Plan getRoute(Query query);


    /**
     * 计算两点间的路径，不考虑地图上预先规划的路径
     *
     * @param requestDTO
     * @return
     */
    RoutePlanResponseDTO routePlan(RoutePlanRequestDTO requestDTO);
}
