package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.afs.AlarmCountByCategoryDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmCountBySystemDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmObjectSummaryDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmRecordDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

/**
 * Alarm lookups through the AFS service in platform authorization mode. Every call passes tenantId
 * and userId, and the same AlarmQueryDTO filter drives paging, per-system counts, the per-category
 * pie and summaries.
 */
public interface IAfsService {

    /**
     * 警情调阅-分页查询AFS-服务（平台鉴权模式）
     *
     * @param tenantId  租户ID
     * @param userId    用户ID
     * @param query     查询参数
     * @param pageNo 分页，起始页码，默认为1
     * @param pageSize  分页，每页的大小，默认为10
     * @return
     */
    DataStore<AlarmRecordDTO> pageByAns(String tenantId,
                                        String userId,
                                        AlarmQueryDTO query,
                                        Integer pageNo, Integer pageSize);

    /**
     * 警情调阅-按系统统计警情数量
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param query    查询参数
     * @return
     */
    List<AlarmCountBySystemDTO> listCountBySystem(String tenantId,
                                                  String userId,
                                                  AlarmQueryDTO query);

    /**
     * 警情调阅-按系统+类型统计警情类型分布（饼图）
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param query    查询参数
     * @return
     */
    List<AlarmCountByCategoryDTO> listCountByCategory(String tenantId,
                                                      String userId,
                                                      AlarmQueryDTO query);

    /**
     * 警情调阅-警情概要
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param query    查询参数
     * @return
     */
    List<AlarmObjectSummaryDTO> listSummary(String tenantId,
                                            String userId,
                                            AlarmQueryDTO query);

}
