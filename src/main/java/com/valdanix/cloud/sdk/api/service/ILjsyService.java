/*
 * Declares calls for routes, collect cars and points, collection totals, product types, collection
 * rules, daily details, task alarms, monitoring and daily car collection reports, every one taking
 * tenantId first. Most are reads that take a search DTO and return a list. The reborn package
 * supplies a second CollectPointDTO, which is written fully qualified because the older class is
 * imported by its simple name.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CarCollectRecordDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectCarDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectCarSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectDetailSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectPointDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectPointSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectSumDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectSumSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.ProductTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.RouteModelDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CarCollectSituationDayReportDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CarCollectSituationDayReportQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectDayDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectDaySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectMonitorDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectMonitorQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectRuleDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectRulePointDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.IdValueDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.TaskAlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.TaskAlarmVO;

import java.util.List;

/**
 * 垃圾收运 相关操作
 *
 */
public interface ILjsyService {

    List<RouteModelDTO> routeModelList(String tenantId, String manageUnitId, String productTypeId, String fuzzy);

    List<CollectCarDTO> getCollectCarList(String tenantId,CollectCarSearchDTO searchDTO);

    List<CollectSumDTO> getSum(String tenantId, CollectSumSearchDTO searchDTO);

    /**
     * getCollectPointList and getCollectPointListReborn take the same CollectPointSearchDTO but
     * return the two different CollectPointDTO classes.
     */
    List<CollectPointDTO> getCollectPointList(String tenantId, CollectPointSearchDTO searchDTO);

    List<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO> getCollectPointListReborn(String tenantId, CollectPointSearchDTO searchDTO);

    /**
     * Pages through DataStoreDTO from the base package, not the DataStore wrapper used by the
     * other services.
     */
    DataStoreDTO<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO> getCollectPointPageReborn(String tenantId, CollectPointSearchDTO searchDTO);

    com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO getCollectPointReborn(String tenantId, String id,String coordinateType);

    /**
     * ruleType is a String that selects which rules come back.
     */
    List<CollectRuleDTO> getCollectPointRuleListReborn(String tenantId, String ruleType);

    /**
     * This is the only write in this interface and returns void.
     */
    void saveOrUpdateCollectRuleBinds(String tenantId, List<CollectRulePointDTO> points);

    List<ProductTypeDTO> getProductTypeList(String tenantId, String userId, String code, String name);

    List<CarCollectRecordDetailDTO> detailList(String tenantId, CollectDetailSearchDTO search);

    List<TaskAlarmVO> alarmList(String tenantId, TaskAlarmQueryDTO search);

    List<CollectDayDetailDTO> dayDetailList(String tenantId, CollectDaySearchDTO search);

    /**
     * Four IdValueDTO lists cover collect points and cars, each in a plain and a Day form. The
     * point forms take CollectDaySearchDTO and the car forms take CollectCarSearchDTO.
     */
    List<IdValueDTO> collectPointValueList(String tenantId, CollectDaySearchDTO search);

    List<IdValueDTO> collectPointValueDayList(String tenantId, CollectDaySearchDTO search);

    List<IdValueDTO> carValueList(String tenantId, CollectCarSearchDTO search);

    List<IdValueDTO> carValueDayList(String tenantId, CollectCarSearchDTO search);

    /**
     * collectMonitorList and carCollectSituationDayReportList also take userId alongside their
     * query DTO.
     */
    List<CollectMonitorDTO> collectMonitorList(String tenantId, String userId, CollectMonitorQueryDTO queryDTO);

    List<CarCollectSituationDayReportDTO> carCollectSituationDayReportList(String tenantId, String userId, CarCollectSituationDayReportQueryDTO query);
}
