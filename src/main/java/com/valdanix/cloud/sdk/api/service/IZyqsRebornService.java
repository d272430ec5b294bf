/*
 * Declares the operations a caller uses to read vehicle track data and daily reports, fetch and
 * sync road records and their day rules, and manage shifts and system configuration. The interface
 * holds only abstract methods, so behaviour and any required call order depend on the implementing
 * class. Every method except updateSystemConfig takes the tenant id as its first argument.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.CarTrackDto;
import com.valdanix.cloud.sdk.api.dto.zyqs.CarTrackSumDto;
import com.valdanix.cloud.sdk.api.dto.zyqs.HwV2DayRuleQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.HwV2DayRuleVO;
import com.valdanix.cloud.sdk.api.dto.zyqs.NoShiftDailyReportDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadDayRuleSaveDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadDayRuleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadDayRuleVO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadResponseDto;
import com.valdanix.cloud.sdk.api.dto.zyqs.ShiftInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.ShiftInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.ShiftInfoVO;
import com.valdanix.cloud.sdk.api.dto.zyqs.SystemConfigDTO;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * zyqs Sdk 相关操作
 *
 */
public interface IZyqsRebornService {

    /**
     * Takes its time window as Date values plus a coordType, whereas listCarTrackSum takes its
     * bounds as strings.
     */
    List<CarTrackDto> listCarJobTrajectory(String tenantId, String userId, String carId, Date startTime, Date endTime, String coordType);

    /**
     * The dates arrive as strings, and the work types arrive as a single workTypeCodes string
     * rather than a list.
     */
    List<NoShiftDailyReportDTO> listNoShiftDailyReport(String tenantId, String userId, String deptId, String carId, String startDate, String endDate, String workTypeCodes, String roadName);

    CarTrackSumDto listCarTrackSum(String tenantId, String userId, String carId, String startTime, String endTime);

    List<RoadResponseDto> getRoads(String tenantId, List<String> ids);

    /**
     * This overload adds a Boolean needRuleInfo argument that the two-argument getRoads does not
     * have.
     */
    List<RoadResponseDto> getRoads(String tenantId, List<String> ids, Boolean needRuleInfo);

    XwqyTenderStatisticsDTO getTenderPointCountByType(String tenantId, String tenderId);

    void fix(String tenantId, Date startDate, Date endDate);

    void roadDayRuleBatchSave(String tenantId, RoadDayRuleSaveDTO dto);

    SystemConfigDTO getSystemConfig(String tenantId);

    /**
     * Unlike getSystemConfig, this method takes no tenantId argument, so only the DTO is passed
     * in.
     */
    void updateSystemConfig(SystemConfigDTO dto);

    void syncRoad(String tenantId, Boolean isNeedUnit);

    /**
     * Takes the road ids as a Set together with a single Date, whereas getRoads takes them as a
     * List.
     */
    List<RoadResponseDto> getSyncRoads(String tenantId, Date date, Set<String> ids);

    List<RoadDayRuleVO> roadDayRuleList(String tenantId, RoadDayRuleSearchDTO searchDTO);

    List<ShiftInfoVO> shiftList(String tenantId, ShiftInfoQueryDTO searchDTO);

    void shiftSave(String tenantId, ShiftInfoDTO dto);

    void shiftUpdate(String tenantId, ShiftInfoDTO dto);

    List<HwV2DayRuleVO> dayReport(String tenantId, HwV2DayRuleQueryDTO dto);
}
