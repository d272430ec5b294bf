package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.event.EventBusinessConfigVO;
import com.valdanix.cloud.sdk.api.dto.event.EventRecordDetailVO;
import com.valdanix.cloud.sdk.api.dto.event.EventRecordListSearchDTO;
import com.valdanix.cloud.sdk.api.dto.event.EventRecordListVO;
import com.valdanix.cloud.sdk.api.dto.event.FindOneDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

/**
 * 事件记录
 */
public interface IEventService {
    /**
     * 分页
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    DataStore<EventRecordListVO> page(String tenantId, EventRecordListSearchDTO searchDTO);

    /**
     * 列表
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    List<EventRecordListVO> list(String tenantId, EventRecordListSearchDTO searchDTO);

    /**
     *  事件详情
     * @param tenantId
     * @param findOneDTO
     * @return
     */
    EventRecordDetailVO queryById(String tenantId, FindOneDTO findOneDTO);

    /**
     * 事件配置
     * @param tenantId
     * @param businessCode
     * @return
     */
    EventBusinessConfigVO queryByBusinessCode(String tenantId, String businessCode);
}
