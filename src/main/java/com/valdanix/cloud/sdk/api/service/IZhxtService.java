package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zhxt.BoardCityManageDataVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseAuditRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseAuditRecordVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseCoDisposeDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseCommonSummaryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseCommonSummaryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseDisposeTaskQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseDisposeTaskVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseObjectStatisticsVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseOperateDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseStatusDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseSummaryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseSummaryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseTimeStatisticVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ComponentManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ComponentManageSumVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ComponentManageVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CurrentNodePropertyDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.GridManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.GridManageVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ProcessConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ProcessConfigVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.UrgencyConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.UrgencyConfigVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.VideoReportDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.WorkOrderDeptIndicatorVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * zhxt Sdk 相关操作
 *
 */
public interface IZhxtService {

    /**
     * 分页获取未经流程的案件信息
     * @param params
     * @return
     */
    DataStore<CaseInfoVO> caseUnFinishPage(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 获取未经流程的案件信息list
     * @param params
     * @return
     */
    List<CaseInfoVO> caseUnFinishList(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 分页获取已经流程的案件信息
     * @param params
     * @return
     */
    DataStore<CaseInfoVO> caseFinishPage(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 获取已经流程的案件信息list
     * @param params
     * @return
     */
    List<CaseInfoVO> caseFinishList(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 所有案件信息(分页)
     * @param params
     * @return
     */
    DataStore<CaseInfoVO> allCasePage(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 所有案件信息(list)
     * @param params
     * @return
     */
    List<CaseInfoVO> allCaseList(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 所有案件信息详情(list)
     * @param params
     * @return
     */
    List<CaseInfoVO> allCaseDetailList(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 超时案件统计
     * @return
     */
    CaseTimeStatisticVO overtimeStatistic(String tenantId, String userId, String processDefinitionKey, Integer tagType);

    /**
     * 案件上报
     * @param dto
     * @return
     */
    CaseInfoVO caseReport(String tenantId, String userId, CaseInfoDTO dto);

    /**
     * 案件协作终结操作
     * @param dto
     */
    void caseCompleteProcess(String tenantId, String userId, CaseOperateDTO dto);

    /**
     * 删除案件
     * @param ids
     */
    void caseDelete(Set<String> ids);

    /**
     * 获取案件信息
     * @param id             数据ID
     * @param coordinateType 坐标系
     * @param bennEncrypt    是否加密
     * @return
     */
    CaseInfoVO get(String tenantId, String userId, String id, String coordinateType, String lngLats, Boolean bennEncrypt);

    /**
     * 案件下一步骤流程节点配置
     * @param processInstanceId
     * @return
     */
    CurrentNodePropertyDTO nextStepList(String tenantId, String userId, String processInstanceId);

    /**
     * 流程节点统计
     * @param processDefinitionKey
     * @return
     */
    List<CaseStatusDTO> allStatusList(String tenantId, String processDefinitionKey);

    /**
     * 案件延期
     * @param caseId
     * @param postponeApplyTime
     * @param finishLimitTime
     * @param approveAdvice
     */
    void casePostponePass(String tenantId, String userId, String caseId, LocalDateTime postponeApplyTime, LocalDateTime finishLimitTime, String approveAdvice);

    /**
     * 询问案件下发事件处置任务
     * @return
     */
    DataStore<CaseDisposeTaskVO> caseDisposePage(String tenantId, String userId, CaseDisposeTaskQueryDTO params);

    /**
     * 询问案件下发事件处置任务
     * @return
     */
    List<CaseDisposeTaskVO> caseDisposeList(String tenantId, String userId, CaseDisposeTaskQueryDTO params);

    /**
     * 获取询问案件下发事件处置任务
     * @param id             数据ID
     * @param coordinateType 坐标系
     * @return
     */
    CaseDisposeTaskVO caseDisposeGet(String tenantId, String userId, String id, String coordinateType);

    /**
     * 杭州建立案件协办处置任务
     * @param dto
     * @return
     */
    String hzCaseDispose(String tenantId, String userId, CaseCoDisposeDTO dto);

    /**
     * 询问案件下发事件处置任务审核记录-查询
     * @return
     */
    List<CaseAuditRecordVO> caseAuditList(String tenantId, String userId, CaseAuditRecordQueryDTO params);

    /**
     * 案件历史记录-查询
     * @return
     */
    List<CaseInfoVO> caseHistoryList(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 城市大脑-关于城市管控面板面板数据
     * @return
     */
    BoardCityManageDataVO boardCityManageData(String tenantId, String userId, String processDefinitionKey);

    /**
     * 城市大脑-关于城市管控面板：群众参与度
     * @return
     */
    BigDecimal boardCityParticipateRise(String tenantId, String userId, String caseSource, String processDefinitionKey);

    /**
     * 统计部件分类（小类）（累计填报|今日填报）
     * @param tenantId
     * @param params
     * @return
     */
    List<ComponentManageSumVO> sumBySubClass(String tenantId, ComponentManageQueryDTO params);

    /**
     * 获取部件管理
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    List<ComponentManageVO> componentManageList(String tenantId, String userId, ComponentManageQueryDTO params);

    /**
     * 根据业务id获取案件信息
     * @return
     */
    CaseInfoVO getByBusinessId(String tenantId, String userId, String businessId, String coordinateType, String lngLats, Boolean bennEncrypt);

    /**
     * 视频追踪上报
     * @param dto
     * @return
     */
    CaseInfoVO videoCaseReport(String tenantId, String userId, VideoReportDTO dto);

    /**
     * 获取网格信息
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    List<GridManageVO> gridManageList(String tenantId, String userId, GridManageQueryDTO params);

    /**
     * 事件日统计概况
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    DataStore<CaseSummaryDTO> caseSummaryDayPage(String tenantId, String userId, CaseSummaryQueryDTO params);

    List<CaseSummaryDTO> caseSummaryDayList(String tenantId, String userId, CaseSummaryQueryDTO params);

    /**
     * 事件月统计概况
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    DataStore<CaseSummaryDTO> caseSummaryMonthPage(String tenantId, String userId, CaseSummaryQueryDTO params);

    List<CaseSummaryDTO> caseSummaryMonthList(String tenantId, String userId, CaseSummaryQueryDTO params);

    /**
     * 大小类父子关联列表
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    List<EventAndComponentManageVO> largeAndSubClassGeneralList(String tenantId, String userId, EventAndComponentManageQueryDTO params);

    /**
     * 绍兴案件信息(分页)
     * @return
     */
    DataStore<CaseInfoVO> shaoXingCasePage(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 绍兴案件信息(list)
     * @return
     */
    List<CaseInfoVO> shaoXingCaseList(String tenantId, String userId, CaseInfoQueryDTO params);

    List<WorkOrderDeptIndicatorVO> getWorkOrderIndicatorList(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 根据设备编码统计设备微信解决数量
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    CaseObjectStatisticsVO deviceWxStatistics(String tenantId, String userId, CaseInfoQueryDTO params);

    /**
     * 获取案件和业务对象的关系信息
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    Map<String, List<String>> getObjCaseMap(String tenantId, String userId, CaseInfoQueryDTO params);

    List<UrgencyConfigVO> urgencyConfigList(String tenantId, UrgencyConfigQueryDTO params);

    List<ProcessConfigVO> processConfigList(String tenantId, ProcessConfigQueryDTO params);

    /**
     * 全域查看今日、累计上报记录
     * @param tenantId
     * @param params
     * @return
     */
    List<CaseCommonSummaryDTO> commonSumList(String tenantId, CaseCommonSummaryQueryDTO params);

    /**
     * 更新非空字段信息
     * @param tenantId
     * @param dto
     */
    void updateNotNullFiledById(String tenantId, CaseInfoUpdateDTO dto);

    List<String> getExistBusinessIds(String tenantId, String businessIds);
}
