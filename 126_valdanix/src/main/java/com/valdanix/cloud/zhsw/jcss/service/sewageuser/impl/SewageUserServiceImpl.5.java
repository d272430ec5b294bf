package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.LicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserRemindRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInspectDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserDrainageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.IterableUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Tenant-scoped sewage user service: licence status, point binding check, Excel import and
 * background export, and dashboard distributions.
 */
@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements
        SewageUserService {
    private static final Logger log = LoggerFactory.getLogger(SewageUserServiceImpl.class);
    @Resource
    private IUmsService umsService;
    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private SewageUserRemindMapper sewageUserRemindMapper;

    @Resource
    private PointService pointFeignClient;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Override
    public Integer queryLicenseStatus(LicenseRequestDTO req) {
        //判断到期时间
        if (Objects.nonNull(req.getEndDate())) {
            // The end date must be yyyy-MM-dd. An end date equal to today is not yet expired.
            LocalDate endDate = LocalDate.parse(req.getEndDate(), DatePattern.NORM_DATE_FORMATTER);
            //证件到期时间在当下时间之前，视为已到期
            if (endDate.isBefore(LocalDate.now())) {
                return SewageUserLicenseStatusEnum.EXPIRED.getType();
            }
        }
        //查询预警配置信息
        List<SewageUserRemindDTO> remindList = sewageUserRemindMapper.queryRemindByParams(SewageUserRemindRequestDTO.builder()
                .tenantId(req.getTenantId()).type(req.getCategory()).build());
        if (CollUtil.isNotEmpty(remindList)) {
            // Only the first remind configuration for this tenant and category is used.
            SewageUserRemindDTO sewageUserRemindDTO = IterableUtils.first(remindList);
            if (Objects.nonNull(sewageUserRemindDTO.getTimeType()) && Objects.nonNull(sewageUserRemindDTO.getTimeLength())) {
                //计算即将过期的时间段
                LocalDate remindDate = null;
                // A time type other than day or month leaves remindDate null, so the result falls
                // through to not expired.
                if (sewageUserRemindDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                    remindDate = LocalDate.now().minusDays(sewageUserRemindDTO.getTimeLength().intValue());
                } else if (sewageUserRemindDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                    remindDate = LocalDate.now().minusMonths(sewageUserRemindDTO.getTimeLength().intValue());
                }
                if (Objects.nonNull(remindDate)) {
                    //在预警时间范围内，返回即将到期状态
                    if (!remindDate.isAfter(LocalDate.now())) {
                        return SewageUserLicenseStatusEnum.EXPIRING_SOON.getType();
                    }
                }
            }
        }
        return SewageUserLicenseStatusEnum.NOT_EXPIRE.getType();
    }

    /**
     * 判断是否存在排水户信息
     *
     * @param sewageUserPageQueryDTO 条件
     * @return boolean
     */
    @Override
    public Boolean checkBinding(SewageUserPageQueryDTO sewageUserPageQueryDTO) {
        // A failed assertion throws IllegalArgumentException with this message.
        Assert.isTrue(null != sewageUserPageQueryDTO.getAppendant(), "附属物类型不能为空");
        Assert.isTrue(StrUtil.isNotBlank(sewageUserPageQueryDTO.getPointId()), "管点id不能为空");
        // Only PSH points are checked for a bound sewage user. Any other appendant type reports no
        // binding.
        if (sewageUserPageQueryDTO.getAppendant().equals(PointAppendantEnum.PSH.getKey())) {
            return baseMapper.existCode(sewageUserPageQueryDTO.getPointId(), sewageUserPageQueryDTO.getTenantId(), sewageUserPageQueryDTO.getId()) > 0;
        }
        return false;
    }

    @Override
    public List<SewageUserInspectDTO> listInspect(SewageUserPageQueryDTO query) {
        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(null, query);
        List<SewageUserInspectDTO> records = Lists.newArrayList();
        for (SewageUserInfoDTO sewageUserInfoDTO : dataList) {
            SewageUserInspectDTO sewageUserInspectDTO = new SewageUserInspectDTO();
            sewageUserInspectDTO.setName(sewageUserInfoDTO.getName());
            // The time is the moment of this call, not a stored timestamp.
            sewageUserInspectDTO.setTime(LocalDateTime.now());
            records.add(sewageUserInspectDTO);
        }
        return records;
    }


    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SewageUserPageQueryDTO query, Sort sort) {
        //生成任务ID 便于后续下载Excel
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO saveExport = new SaveExportLogDTO();
            saveExport.setId(exportId);
            saveExport.setTenantId(tenantId);
            saveExport.setUserId(userId);
            saveExport.setUniqueKey(uniqueKey);
            saveExport.setFileType(extension);
            saveExport.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.SEWAGE_USER.getTitle() : fileName);
            // The log entry is written synchronously. Any failure here aborts before the
            // background task is started.
            exportLog = exportLogService.saveExportLog(saveExport);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // Copied into an effectively final local so the lambda can capture it.
        ExportLogDTO finalExportLog = exportLog;
        // Runs on the shared pool, so errors inside it never reach this caller. The task gets
        // fileName as passed in, which may be empty; the default title above applies only to the
        // log entry.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    @Override
    public RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        // 1. 读取标准字段
        Map<String, SewageUser> sewageUserMap = new HashMap<>(16);
        List<SewageUser> sewageUserList = list(Wrappers.lambdaQuery(SewageUser.class).eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(sewageUserList)) {
            sewageUserMap.putAll(sewageUserList.stream().collect(Collectors.toMap(SewageUser::getName, sewage -> sewage, (e1, e2) -> e2)));
        }
        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setAppendant(PointAppendantEnum.PSH.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointFeignClient.sdkList(queryDTO);
        if (CollUtil.isNotEmpty(pointList)) {
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getCode, point -> point, (e1, e2) -> e1)));
        }
        Map<String, String> userMap = new HashMap<>(16);
        List<UserStaffDetailDTO> staffList = umsManagerService.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(staffList)) {
            userMap.putAll(staffList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffName, UserStaffDetailDTO::getStaffId, (e1, e2) -> e1)));
        }
        // 2. 组装解析器
        ExcelReader excelReader = buildSewageUserExcelReader(file, startRowNum, startCellNum, pointMap, userMap, sewageUserMap);
        // 3. 解析数据
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // 4. 处理错误
        if (excelReader.hasError()) {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
        // 5.读取外部接口信息
        Map<String, String> divisionMap = new HashMap<>(16);
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            divisionMap.putAll(divisionList.stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (e1, e2) -> e1)));
        }
        // 6. 业务处理
        Map<String, String> deptDetailsMap = umsService.findOrgList(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (e1, e2) -> e1));
        saveSewageUserList(tenantId, excelImportRows, divisionMap, deptDetailsMap, pointMap,
                sewageUserMap, userMap);
        // The success result carries the number of rows read.
        return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO>
     * @description 重点企业点-重点行业类别分布
     */
    @Override
    public List<NameValueDTO> sewageType(SewageUserPageQueryDTO queryDTO) {
        List<SewageUserInfoDTO> list = baseMapper.querySewageUserList(null, queryDTO);
        if (CollUtil.isEmpty(list)) {
            log.info("排水户列表查询为空，参数={}", queryDTO);
            // Returns null rather than an empty list when no users match, so callers must handle
            // null.
            return null;
        }
        Map<Integer, List<SewageUserInfoDTO>> map = list.stream().peek(a -> {
            // 工商业用户
            if (ObjectUtil.isEmpty(a.getSixSmallIndustryCategory()) && a.getIfImportant()) {
                a.setSixSmallIndustryCategory(SewageUserCategoryEnum.QY.getType());
            }
        }).filter(a -> ObjectUtil.isNotEmpty(a.getSixSmallIndustryCategory())).collect(Collectors.groupingBy(SewageUserInfoDTO::getSixSmallIndustryCategory));
        List<NameValueDTO> dtoList = Lists.newArrayList();
        map.forEach((a, b) -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setCode(a.toString());
            dto.setName(SewageUserCategoryEnum.getNameByType(a));
            dto.setValue(b.size() + "");
            dtoList.add(dto);
        });
        // Sorts by count descending, then by numeric code ascending. Both are held as strings, so
        // they are parsed back to compare. For example, code:count pairs 1:3, 2:5 and 4:3 come out
        // in the order 2, 1, 4.
        Comparator<NameValueDTO> comparing = Comparator.comparingInt((NameValueDTO a) -> Integer.parseInt(a.getValue())).
                reversed().thenComparing(b -> Integer.parseInt(b.getCode()));
        dtoList.sort(comparing);
        return dtoList;
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO>
     * @description 重点企业点-管网雨污水分布
     */
    @Override
    public List<NameValueDTO> sewageDrainageType(SewageUserPageQueryDTO queryDTO) {
        List<SewageUserInfoDTO> list = baseMapper.querySewageUserList(null, queryDTO);
        // Returns null rather than an empty list when no users match.
        if (CollUtil.isEmpty(list)) {
            log.info("排水户列表查询为空，参数={}", queryDTO);
            return null;
        }
        // Users without a drainage type are left out of the distribution.
        Map<Integer, List<SewageUserInfoDTO>> map = list.stream().filter(a -> ObjectUtil.isNotEmpty(a.getDrainageType()))
                .collect(Collectors.groupingBy(SewageUserInfoDTO::getDrainageType));
        List<NameValueDTO> dtoList = Lists.newArrayList();
        map.forEach((a, b) -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setCode(a.toString());
            dto.setName(SewageUserDrainageTypeEnum.getNameByType(a));
            dto.setValue(b.size() + "");
            dtoList.add(dto);
        });
        Comparator<NameValueDTO> comparing = Comparator.comparingInt((NameValueDTO a) -> Integer.parseInt(a.getValue())).
                reversed().thenComparing(b -> Integer.parseInt(b.getCode()));
        dtoList.sort(comparing);
        return dtoList;
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO>
     * @description 重点企业点-排水许可到期状态分布
     */
    @Override
    public List<NameValueDTO> sewageStatus(SewageUserPageQueryDTO queryDTO) {
        List<SewageUserInfoDTO> list = baseMapper.querySewageUserList(null, queryDTO);
        // Returns null rather than an empty list when no users match.
        if (CollUtil.isEmpty(list)) {
            log.info("排水户列表查询为空，参数={}", queryDTO);
            return null;
        }
        // Each user gets one combined status for both licences, and the branch order sets
        // precedence. A user with neither licence gets status 3. Otherwise an expiring-soon
        // licence wins over an expired one, and a user counts as not expired only when both
        // licences are not expired. A user matching no branch keeps whatever status it already
        // had.
        Map<Integer, List<SewageUserInfoDTO>> map = list.stream().peek(a -> {
            //设置证件状态
            if (!a.getHasPsLicense() && !a.getHasPwLicense()) {
                a.setStatus(3);
            } else if (SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(a.getPsLicenseStatus())
                    || SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(a.getPwLicenseStatus())) {
                a.setStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
            } else if (SewageUserLicenseStatusEnum.EXPIRED.getType().equals(a.getPsLicenseStatus())
                    || SewageUserLicenseStatusEnum.EXPIRED.getType().equals(a.getPwLicenseStatus())) {
                a.setStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
            } else if (SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(a.getPsLicenseStatus())
                    && SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(a.getPwLicenseStatus())) {
                a.setStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            }
        }).filter(ObjectUtil::isNotEmpty).collect(Collectors.groupingBy(SewageUserInfoDTO::getStatus));
        List<NameValueDTO> dtoList = Lists.newArrayList();
        map.forEach((a, b) -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setCode(a.toString());
            dto.setName(SewageUserLicenseStatusEnum.getValueByType(a));
            dto.setValue(b.size() + "");
            dtoList.add(dto);
        });
        Comparator<NameValueDTO> comparing = Comparator.comparingInt((NameValueDTO a) -> Integer.parseInt(a.getValue())).
                reversed().thenComparing(b -> Integer.parseInt(b.getCode()));
        dtoList.sort(comparing);
        return dtoList;
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO>
     * @description 排水户-采样点分布抽屉列表
     */
    @Override
    public List<SewageUserSampleListDTO> sampleList(SewageUserQueryDTO queryDTO) {
        return baseMapper.sampleList(queryDTO);
    }

    @Override
    public List<SewageUserChartDTO> sewageUserDrainageType(String tenantId) {
        List<SewageUserChartDTO> dataList = new ArrayList<>();
        Map<Integer, Long> dataMap = new HashMap<>(16);
        // Counts all of the tenant's users straight from the table, unlike the query-based
        // distributions above.
        List<SewageUser> list = list(Wrappers.lambdaQuery(SewageUser.class).eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(list)) {
            // Null drainage types are dropped because groupingBy does not accept null keys.
            dataMap.putAll(list.stream().filter(e -> e.getDrainageType() != null).collect(Collectors.groupingBy(SewageUser::getDrainageType, Collectors.counting())));
        }
        // Every enum value is listed in declaration order, with 0 for types that have no users, so
        // the chart always shows the same legends.
        for (SewageUserDrainageTypeEnum value : SewageUserDrainageTypeEnum.values()) {
            SewageUserChartDTO chartDTO = new SewageUserChartDTO();
            chartDTO.setLegend(value.getValue());
            if (dataMap.containsKey(value.getType())) {
                chartDTO.setNum(dataMap.get(value.getType()).intValue());
            } else {
                chartDTO.setNum(0);
            }
            dataList.add(chartDTO);
        }
        return dataList;
    }

}
