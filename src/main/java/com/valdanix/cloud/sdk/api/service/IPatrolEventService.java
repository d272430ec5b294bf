package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.shxj.xj.PatrolEventDTO;
import com.valdanix.cloud.sdk.api.dto.shxj.xj.PatrolEventQueryDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 巡检事件 相关操作
 *
 */
public interface IPatrolEventService {

    /**
     * 分页查询事件
     *
     * @param tenantId
     * @param userId
     * @param pageable
     * @param queryDTO
     * @return
     */
    DataStoreDTO<PatrolEventDTO> page(String tenantId, String userId, Pageable pageable, PatrolEventQueryDTO queryDTO);

    /**
     * 多条件查询事件
     *
     * @param tenantId
     * @param userId
     * @param sort
     * @param queryDTO
     * @return
     */
    List<PatrolEventDTO> list(String tenantId, String userId, Sort sort, PatrolEventQueryDTO queryDTO);
}
