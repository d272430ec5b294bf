/*
 * Validates the tenant id, facility ids and indicator codes, packs them with the time range into
 * an IndicatorDataSdkQueryDTO, and returns the SDK's history values for that query unchanged.
 */
package com.valdanix.cloud.zhsw.jcyj.manager;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.sdk.api.service.IMonitorIndicatorService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 监测指标历史数据查询服务
 */
@Service
public class MonitorIndicatorManagerService {
    @Resource
    private IMonitorIndicatorService monitorIndicatorService;

    public List<IndicatorDataBaseSdkDTO> getIndicatorFactorBindList(List<String> facilityIds,
                                                                    List<String> indicatorCodes,
                                                                    String tenantId,
                                                                    Date startDatetime,
                                                                    Date endDatetime) {
        // Each Assert throws IllegalArgumentException before any remote call is made, so a blank
        // tenant id or an empty or null id list never reaches the SDK.
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "设施编码不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(indicatorCodes), "指标编码不能为空");
        IndicatorDataSdkQueryDTO query = new IndicatorDataSdkQueryDTO();
        query.setIndicatorCodes(indicatorCodes);
        query.setFacilityIds(facilityIds);
        // The start and end times are not checked here and are passed through to the query exactly
        // as given.
        query.setStartDatetime(startDatetime);
        query.setEndDatetime(endDatetime);
        return monitorIndicatorService.getHistoryValuesForList(tenantId, query);
    }
}
