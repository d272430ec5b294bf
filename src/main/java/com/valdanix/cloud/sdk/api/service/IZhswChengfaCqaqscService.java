package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.FillInCustomizedReportDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryCompletionStatisticsDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordEasyOutDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.OutErrorResult;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportFillInRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportFillInRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportStatisticVo;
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
 * Shares its DTOs and most method signatures with IZhswCqaqscService. listLimitField is declared
 * only here, while sampling points, index-config trees, push logs and schedule lookup by id are
 * declared only there. Keep the shared signatures in step when changing either interface. The
 * tenant argument is not uniform across methods: some take tenantId first, fillInCustomizedReport,
 * getReportById, the report statistics and reportPageWithNoPermission take it last, the
 * WithoutPermission schedule methods take it after userId, and laboratoryRecordList,
 * laboratoryRecordPage, reportFillInRecordList, listLimitField, getFormData, scheduleRecordPage
 * and scheduleRecordCount take no tenant parameter at all. Check each signature before adding or
 * reordering arguments. Some paged methods take a Pageable, while the list methods take a Sort
 * only.
 */
public interface IZhswChengfaCqaqscService {
    /**
     * 实验室检测-台账列表
     * @param pageable
     * @param queryDto
     * @return
     */
    List<LaboratoryRecordDto> laboratoryRecordList(Pageable pageable, LaboratoryRecordQueryDto queryDto);

    /**
     * 实验室检测-台账分页
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<LaboratoryRecordDto> laboratoryRecordPage(Pageable pageable, LaboratoryRecordQueryDto queryDto);

    /**
     * 填报信息-文字、视频、排期详情信息
     * @param sort
     * @param queryDto
     * @return
     */
    List<ReportFillInRecordDto> reportFillInRecordList(Sort sort, ReportFillInRecordQueryDto queryDto);

    /**
     * 填报信息-列表查询
     * @param sort
     * @param queryDto
     * @return
     */
    List<ReportFillInRecordDto> listLimitField(Sort sort, ReportFillInRecordQueryDto queryDto);

    /**
     * 扁平化系数表获取非树状结构的最末端的所有实例
     * @param queryDto
     * @return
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
     * @param tenantId
     * @return
     */
    ReportFillInRecordDto getReportById(ReportFillInRecordQueryDto queryDto, String tenantId);

    /**
     * 填报列表 --不处理权限，由于排期添加员要看到相关排期的填报记录，所以转到其他服务调用
     * @param pageable
     * @param queryDto
     * @param tenantId 租户id
     * @return
     */
    DataStoreDTO<ReportFillInRecordDto> reportPageWithNoPermission(Pageable pageable, ReportFillInRecordQueryDto queryDto, String tenantId);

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
     * @param tenantId      租户id
     * @return
     */
    List<ReportStatisticVo> statisticStatusCountGroupByJcss(ReportFillInRecordQueryDto queryDto, String tenantId);

    /**
     * 统计已填报和未填报的总数
     *
     * @param queryDto
     * @param tenantId
     * @return
     */
    ReportStatisticVo statisticGroupByFillInStatus(ReportFillInRecordQueryDto queryDto, String tenantId);

    /**
     * 根据计划创建者进行分组统计
     *
     *
     * @param userId
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<ScheduleRecordDto> scheduleRecordPage(String userId, Pageable pageable, ScheduleRecordQueryDto queryDto);
    /**
     * 统计进行中和草稿计划的条数
     * @param userId
     * @param queryDto
     * @return
     */
    ScheduleRecordCountDto scheduleRecordCount(String userId, ScheduleRecordQueryDto queryDto);

    /**
     * 不能查询自己的所属部门，数据隔离
     * @param userId
     * @param tenantId
     * @param pageable
     * @param queryDto
     * @return
     */
    DataStoreDTO<ScheduleRecordDto> scheduleRecordPageWithoutPermission(String userId, String tenantId, Pageable pageable, ScheduleRecordQueryDto queryDto);

    /**
     * 不能查询自己的所属部门，数据隔离
     * @param userId
     * @param tenantId
     * @param queryDto
     * @return
     */
    ScheduleRecordCountDto scheduleRecordCountWithoutPermission(String userId, String tenantId, ScheduleRecordQueryDto queryDto);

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
     * @param dtos
     * @return
     */
    List<OutErrorResult> easyBatchCreate(String tenantId, String userId, List<LaboratoryRecordEasyOutDto> dtos);

    /**
     * 任务组管理--分页
     *
     * @param tenantId
     * @param sort
     * @param queryDto
     * @return
     */
    List<TeamInfoDto> teamInfoList(String tenantId, Sort sort, TeamInfoQueryDto queryDto);
}
