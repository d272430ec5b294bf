package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.FillInCustomizedReportDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryCompletionStatisticsDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordEasyOutDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.OutErrorResult;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.PatrolTaskRecordPushLogDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.PatrolTaskRecordPushLogQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportFillInRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportFillInRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportIndexConfigDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportModuleIndexConfigDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportModuleIndexConfigQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportStatisticVo;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.SamplingPointDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.SamplingPointQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordCountByJcssDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordCountDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.StatisticalReportRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.TeamInfoDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.TeamInfoQueryDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * Declares the same report, schedule, laboratory and team methods as IZhswChengfaCqaqscService
 * with identical signatures, apart from listLimitField, which this interface lacks. On top of
 * those, it adds sampling points, index-config trees, push-log paging and schedule lookup by id.
 * Here the tenant is passed as tenantId, as mid, or not at all, depending on the
 * method, and its position in the argument list also varies. Check each signature when adding
 * parameters.
 */
public interface IZhswCqaqscService {
    /**
     * 实验室检测-台账列表
     * @param pageable
     * @param queryDto
     * @return
     */
    List<LaboratoryRecordDto> laboratoryRecordList(Pageable pageable, LaboratoryRecordQueryDto queryDto);

    /**
     * 采样点列表
     * @param tenantId
     * @param userId
     * @param queryDto
     * @return
     */
    List<SamplingPointDto> samplingPointList(String tenantId, String userId, SamplingPointQueryDto queryDto);

    /**
     * 实验室检测-台账分页
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<LaboratoryRecordDto> laboratoryRecordPage(Pageable pageable, LaboratoryRecordQueryDto queryDto);

    /**
     * 巡检计划动态填报指标配置-信息
     * @param sort
     * @param queryDto
     * @return
     */
    List<ReportFillInRecordDto> reportFillInRecordList(Sort sort, ReportFillInRecordQueryDto queryDto);


    /**
     * Returns a single ReportModuleIndexConfigDto for the module selected by the query DTO, not a
     * list. treeByList below builds a tree from an already loaded list instead of querying by
     * module.
     */
    ReportModuleIndexConfigDto treeByModuleId(String tenantId, ReportModuleIndexConfigQueryDto dto);

    /**
     * 将指标配置列表组装为树
     * @param tenantId
     * @param list
     * @return
     */
    ReportIndexConfigDto treeByList(String tenantId, List<ReportIndexConfigDto> list);

    /**
     * Each row comes back as a Map with String keys and Object values, so callers must cast the
     * values themselves. There is no tenant parameter.
     */
    List<Map<String, Object>> getFormData(StatisticalReportRecordQueryDto queryDto);

    /**
     * 填充定制化报表
     * @param dto
     * @param tenantId
     * @return
     */
    RestResultDto<Object> fillInCustomizedReport(FillInCustomizedReportDto dto, String tenantId);

    /**
     * 根据id获取填报信息详情
     * @param queryDto
     * @param id
     * @return
     */
    ReportFillInRecordDto getReportById(ReportFillInRecordQueryDto queryDto, String id);

    /**
     * 填报列表 --不处理权限，由于排期添加员要看到相关排期的填报记录，所以转到其他服务调用
     * @param pageable
     * @param queryDto
     * @param mid 租户id
     * @return
     */
    DataStoreDTO<ReportFillInRecordDto> reportPageWithNoPermission(Pageable pageable, ReportFillInRecordQueryDto queryDto, String mid);

    /**
     * 按照所有者单位聚合统计，并且部门的顺序按照排期的部门顺序...
     * 本次接口考虑分报告数量和环境要素数量，假如报告数量为0，则不论环境要素数量是否存在都直接返回。
     * 统计执法系统每个部门下报告人数、环境要素
     * 由于执法系统
     * 排期维度下的所有记录（哪怕不属于任何 报告数量>0 的部门）：所有count(报告数量)之和，所有不重复的environmental_factors(环境要素)，共用1条执法系统所有者id；
     * 各部门维度下的排期记录；包含报告数量>0的记录数，所有不重复的environmental_factors(环境要素)，执法系统所有者id对应关系（由此得到的排序结构为先按照部门越来越多，再按照该部门下越来越多的记录数位序）；
     * 每条记录以及对应执法系统所有者id：记录植物报告数量>1就从上述的map集合中取相应区间，其余不取（即别的行不含该记录的信息）
     *
     * @param queryDto 排期日期
     * @param mid      租户id
     * @return
     */
    List<ReportStatisticVo> statisticStatusCountGroupByJcss(ReportFillInRecordQueryDto queryDto, String mid);

    /**
     * 统计已填报和未填报的总数
     *
     * @param queryDto
     * @param mid
     * @return
     */
    ReportStatisticVo statisticGroupByFillInStatus(ReportFillInRecordQueryDto queryDto, String mid);

    /**
     * 根据计划创建者进行分组统计
     *
     *
     * @param tenantId
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<ScheduleRecordDto> scheduleRecordPage(String tenantId, Pageable pageable, ScheduleRecordQueryDto queryDto);
    /**
     * 统计进行中和草稿计划的条数
     * @param tenantId
     * @param queryDto
     * @return
     */
    ScheduleRecordCountDto scheduleRecordCount(String tenantId, ScheduleRecordQueryDto queryDto);

    /**
     * 不能查询自己的所属部门，数据隔离
     * @param tenantId
     * @param userId
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<ScheduleRecordDto> scheduleRecordPageWithoutPermission(String tenantId, String userId, Pageable pageable, ScheduleRecordQueryDto queryDto);

    /**
     * 不能查询自己的所属部门，数据隔离
     * @param tenantId
     * @param userId
     * @param queryDto
     * @return
     */
    ScheduleRecordCountDto scheduleRecordCountWithoutPermission(String tenantId, String userId, ScheduleRecordQueryDto queryDto);

    /**
     * 不能查询自己的所属部门，数据隔离
     * @param tenantId
     * @param queryDto
     * @return
     */
    List<ScheduleRecordCountByJcssDto> scheduleRecordCountByJcss(String tenantId, ScheduleRecordQueryDto queryDto);

    /**
     * 按照条件和时间区间获取时间区间内去重的多少天完成了多少条巡检记录
     *
     * @param tenantId
     * @param queryDto
     * @return
     */
    List<LaboratoryCompletionStatisticsDto> completionStatistics(String tenantId, LaboratoryRecordQueryDto queryDto);

    /**
     * 实验室检测-台账分页 (不带权限校验)
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<LaboratoryRecordDto> laboratoryRecordPageNoPermissions(String tenantId, Pageable pageable, LaboratoryRecordQueryDto queryDto);

    /**
     * 总数、执法人员数量、采样环节数量、实验人员数量（排除权限）
     *
     * @param tenantId
     * @param queryDto
     * @return
     */
    Map<String, Long> summaryNoPermissions(String tenantId, LaboratoryRecordQueryDto queryDto);

    /**
     * 简单导入
     *
     * @param tenantId
     * @param userId
     * @param list
     * @return
     */
    List<OutErrorResult> easyBatchCreate(String tenantId, String userId, List<LaboratoryRecordEasyOutDto> list);

    /**
     * 任务组管理--分页
     *
     * @param tenantId
     * @param sort
     * @param queryDto
     * @return
     */
    List<TeamInfoDto> teamInfoList(String tenantId, Sort sort, TeamInfoQueryDto queryDto);


    /**
     * Returns a DataStoreDTO page but takes only a Sort, not the Pageable that the other paged
     * methods here use.
     */
    DataStoreDTO<PatrolTaskRecordPushLogDto> patrolTaskRecordPushLogPage(String tenantId, Sort sort, PatrolTaskRecordPushLogQueryDto queryDto);

    /**
     * 根据id查询详情信息
     * @param id id
     * @return 根据id查询详情信息
     */
    ScheduleRecordDto getScheduleRecordById(String tenantId,String id);
}
