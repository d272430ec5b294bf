package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEnterpriseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.TreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFeatureRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeManagementService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Service for drainage entities. It handles license expiry reminders, supervision lists, dashboard
 * counts, the district lookup, the device-binding flag and export helpers.
 */
@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {
    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private DrainageEntityLicenseMapper drainageEntityLicenseMapper;
    @Resource
    private DistrictService districtService;
    @Resource
    private IFactorHistoryService iFactorHistoryService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private EnterpriseCodeManagementService enterpriseCodeManagementService;
    @Resource
    private DistrictFeatureRelationService districtFeatureRelationService;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    @Resource
    private SewagePlantService sewagePlantService;


    /**
     * Lists license records of the given type, newest expiry first. isExpire 1 selects licenses
     * already expired, and 2 selects those expiring later this month. Any other isExpire or
     * licenseType value yields an empty list.
     */
    @Override
    public List<LicenseExpireDTO> licenseExpireRemindQt(String tenantId, Integer licenseType, Integer isExpire) {
        Assert.isTrue(null != licenseType, "许可证类型不能为空");
        Assert.isTrue(null != isExpire, "是否过期不能为空");

        List<LicenseExpireDTO> res = Lists.newArrayList();
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Loads every entity of the tenant through the page query. The time-based filters below
        // run in memory.
        List<DrainageEntityInfoDTO> drainageEntityList = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        if (CollUtil.isEmpty(drainageEntityList)) {
            log.error("排水户列表为空");
            return res;
        }
        LocalDateTime now = LocalDateTime.now();
        YearMonth yearMonth = YearMonth.now();
        LocalDateTime firstDayOfMonth = yearMonth.atDay(1).atStartOfDay();
        // The upper bound for isExpire 2 is the last second of the current month, compared with a
        // strict isBefore.
        LocalDateTime lastDayOfMonth =  yearMonth.atEndOfMonth().atTime(23, 59, 59,0);
        List<DrainageEntityInfoDTO> dtoList = Lists.newArrayList();
        // An entity qualifies only if its has-license flag is true and its expiry date is not
        // blank. A null flag counts as having no license.
        if (licenseType.equals(LicenseTypeEnum.PS.getType())) {
            if (isExpire.equals(1)) {
                // The expiry date is parsed as midnight at the start of that day. So a license
                // that ends today already counts as expired for the rest of today. For example, at
                // 10:00 an entity whose date is today is before now.
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPsLicense()) && e.getHasPsLicense() && StrUtil.isNotBlank(e.getPsLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPsLicenseExpireDate(), "yyyy-MM-dd").isBefore(now)).collect(Collectors.toList());
            } else if (isExpire.equals(2)) {
                // This keeps entities expiring after now and before the month's last second. If
                // today is the 15th, dates from the 16th to the last day of the month match, and
                // today's date does not.
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPsLicense()) && e.getHasPsLicense() && StrUtil.isNotBlank(e.getPsLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPsLicenseExpireDate(), "yyyy-MM-dd").isAfter(now) && DateUtil.parseLocalDateTime(e.getPsLicenseExpireDate(), "yyyy-MM-dd").isBefore(lastDayOfMonth)).collect(Collectors.toList());
            }
        } else if (licenseType.equals(LicenseTypeEnum.PW.getType())) {
            if (isExpire.equals(1)) {
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPwLicense()) && e.getHasPwLicense() && StrUtil.isNotBlank(e.getPwLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPwLicenseExpireDate(), "yyyy-MM-dd").isBefore(now)).collect(Collectors.toList());
            } else if (isExpire.equals(2)) {
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPwLicense()) && e.getHasPwLicense() && StrUtil.isNotBlank(e.getPwLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPwLicenseExpireDate(), "yyyy-MM-dd").isAfter(now) && DateUtil.parseLocalDateTime(e.getPwLicenseExpireDate(), "yyyy-MM-dd").isBefore(lastDayOfMonth)).collect(Collectors.toList());
            }
        }
        // The date on the entity only selects which entities to look at. The returned rows come
        // from the license table, one per matching license of that type.
        List<DrainageEntityLicense> licenses = Lists.newArrayList();
        Map<String, List<DrainageEntityLicense>> licenseMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dtoList)) {
            List<String> ids = dtoList.stream().map(DrainageEntityInfoDTO::getId).collect(Collectors.toList());
            licenses = drainageEntityLicenseMapper.getByDrainageEntityIds(ids, licenseType);
            licenseMap = licenses.stream().collect(Collectors.groupingBy(DrainageEntityLicense::getDrainageEntityId));
        }
        for (DrainageEntityInfoDTO dto : dtoList) {
            // Entities with no license row of this type produce no output, even if the entity's
            // own date matched.
            if (CollUtil.isEmpty(licenseMap) || !licenseMap.containsKey(dto.getId())) {
                continue;
            }
            for (DrainageEntityLicense license : licenseMap.get(dto.getId())) {
                LicenseExpireDTO expireDTO = new LicenseExpireDTO();
                expireDTO.setSewageUserId(dto.getFacilityId());
                expireDTO.setSewageUserName(dto.getName());
                expireDTO.setPrincipalName(dto.getLinkman());
                expireDTO.setLicenseNo(license.getLicenseNo());
                if (licenseType.equals(LicenseTypeEnum.PS.getType())) {
                    expireDTO.setExpireDate(license.getEndDate());
                } else if (licenseType.equals(LicenseTypeEnum.PW.getType())) {
                    expireDTO.setExpireDate(license.getEndDate());
                }
                res.add(expireDTO);
            }
        }
        // Sorts by the license end date, newest first.
        res = res.stream().sorted(Comparator.comparing(LicenseExpireDTO::getExpireDate).reversed()).collect(Collectors.toList());
        return res;
    }

    @Override
    public List<DrainageEnterpriseDTO> queryDynamicSupervisionList(Sort sort, EnterpriseCodeManagementQueryDTO query) {
        List<DrainageEnterpriseDTO> res = Lists.newArrayList();
        Map<String, EnterpriseCodeManagementDTO> enterpriseLatestCodeMap = enterpriseCodeManagementService.getEnterpriseLatestCodeMap(query);
        if (CollUtil.isEmpty(enterpriseLatestCodeMap)) {
            return res;
        }
        for (Map.Entry<String, EnterpriseCodeManagementDTO> stringListEntry : enterpriseLatestCodeMap.entrySet()) {
            if (Objects.isNull(stringListEntry.getValue())) {
                continue;
            }
            EnterpriseCodeManagementDTO value = stringListEntry.getValue();
            DrainageEnterpriseDTO drainageEnterpriseDTO = new DrainageEnterpriseDTO();
            drainageEnterpriseDTO.setId(stringListEntry.getKey());
            drainageEnterpriseDTO.setFacilityId(value.getFacilityId());
            drainageEnterpriseDTO.setEnterpriseName(value.getEnterpriseName());
            drainageEnterpriseDTO.setCodeType(value.getCodeType());
            drainageEnterpriseDTO.setCodeTypeName(value.getCodeTypeName());
            drainageEnterpriseDTO.setAssignTime(value.getAssignTime());
            drainageEnterpriseDTO.setLinkman(value.getLinkman());
            res.add(drainageEnterpriseDTO);
        }
        res = res.stream().sorted(Comparator.comparing(DrainageEnterpriseDTO::getAssignTime).reversed()).collect(Collectors.toList());
        return res;
    }

    /**
     * 排水户总数
     */
    @Override
    public SewageUserTotalDTO sewageTotal(String tenantId) {
        SewageUserTotalDTO dto = new SewageUserTotalDTO();
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityInfoDTOS = sampleList(drainageEntityPageQueryDTO);
        dto.setSewageUserNum(drainageEntityInfoDTOS.size());
        dto.setImportSewageUserNum(0);
        if (CollUtil.isNotEmpty(drainageEntityInfoDTOS)) {
            // Entities with a null importance flag are counted as ordinary.
            dto.setImportSewageUserNum(
                    (int) drainageEntityInfoDTOS.stream().filter(t -> Objects.nonNull(t.getIfImportant()) && t.getIfImportant()).count()
            );
        }
        // Ordinary is derived as total minus important. For example, 10 entities with 3 important
        // gives 7.
        dto.setOrdinarySewageUserNum(dto.getSewageUserNum() - dto.getImportSewageUserNum());
        return dto;
    }


    /**
     * 按排水户类型统计
     */
    @Override
    public List<SewageUserChartDTO> sewageUserTotal(String tenantId) {
        List<SewageUserChartDTO> dataList = new ArrayList<>();
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(tenantId);

        List<DrainageEntityInfoDTO> drainageEntityInfoDTOS = sampleList(drainageEntityPageQueryDTO);
        if (CollUtil.isEmpty(drainageEntityInfoDTOS)) return dataList;
        // Entities without a type name are dropped, so the chart counts can add up to less than
        // the total from sewageTotal.
        drainageEntityInfoDTOS = drainageEntityInfoDTOS.stream().filter(a -> Objects.nonNull(a.getDrainageEntityTypeName())).collect(Collectors.toList());
        Map<String, Long> collect = drainageEntityInfoDTOS.stream().collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeName, Collectors.counting()));
        // The legend order follows the grouping map's iteration and is not sorted.
        for (Map.Entry<String, Long> stringLongEntry : collect.entrySet()) {
            SewageUserChartDTO chartDTO = new SewageUserChartDTO();
            chartDTO.setLegend(stringLongEntry.getKey());
            chartDTO.setNum(stringLongEntry.getValue().intValue());
            dataList.add(chartDTO);
        }
        return dataList;
    }


    @Override
    public DistrictDTO getDrainageDistrict(String tenantId, String id) {
        DrainageEntity d = getById(id);
        if (Objects.isNull(d)) {
            log.error("没有发现此排水户！");
            return null;
        }
        List<District> list = districtService.getByFacilityIds(d.getDistrictId(), tenantId);
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现此排水户对应的片区！");
            return null;
        }
        list = list.stream().filter(a -> Objects.nonNull(a.getLevel()) && a.getLevel() == 1).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现此排水户对应的一级片区！");
            return null;
        }
        // If several level-1 districts match, only the first one returned is used.
        District district = list.get(0);
        List<DistrictFeatureRelationDTO> relations = districtFeatureRelationService.getDistrictList(district.getId(), district.getTenantId());
        if (CollUtil.isNotEmpty(relations)) {
            // Features are set before the bean copy so they are carried over to the DTO.
            district.setFeatures(relations.stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getFeatureEnum)));
        }
        DistrictDTO dto = new DistrictDTO();
        BeanUtils.copyProperties(district, dto);
        // If a feature type appears more than once, the first relation wins.
        Map<Integer, DistrictFeatureRelationDTO> map = relations.stream().collect(Collectors.toMap(DistrictFeatureRelationDTO::getFeatureEnum, Function.identity(), (x1, x2) -> x1));
        // The relation with feature type 3 is looked up as a sewage plant by its feature id.
        if (map.containsKey(3)) {
            log.error("污水厂id为：{}", map.get(3).getFeatureId());
            dto.setSewagePlant(sewagePlantService.getByFacilityIdClean(map.get(3).getFeatureId(), dto.getTenantId()));
        }
        if (Objects.nonNull(district.getLocation())) {
            // Geometry is built in wgs84 and only when the district has a location.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", district.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        // The consistency log is written only when the update changed at least one row.
        if (row > 0) {
            LambdaQueryWrapper<DrainageEntity> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(DrainageEntity::getFacilityId, facilityId);
            // getOne throws if more than one entity shares this facility id.
            DrainageEntity drainageEntity = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(drainageEntity.getTenantId(), "DRAINAGEENEITY", drainageEntity.getId(), drainageEntity.getFacilityId());
        }
    }

    /**
     * Writes the generated workbook into the export's prepared file, then marks the export log
     * finished with an end time.
     */
    private void exportAsync(DrainageEntityPageQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<DrainageEntityInfoDTO> results = new ArrayList<>();
        // Data rows are loaded only for export type 2. Other types export the column layout with
        // no data.
        if (query.getExportType() == 2) {
            results = queryList(sort, query);
        }
        String columnJson;
        // A column layout sent with the query overrides the default for the export type.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.getColumnJson(query.getExportType(), query.getTenantId());
        }
        HashMap<Integer, String[]> downMap = this.getDownMap(query.getTenantId());
        byte[] bytes = (byte[]) exportService.exportExcel(fileName,
                extension,
                columnJson,
                results,
                downMap,
                query.getExportType()).getBody();
        try {
            FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile());
            fos.write(bytes);
            fos.close();
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
        }
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        // The export log row must already exist. Otherwise this throws and the log is not marked
        // finished.
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }


    /**
     * Returns the reminder date, which is the given yyyy-MM-dd date moved back by the remind
     * length. Time type 0 counts days and 1 counts months. An empty date or any other time type
     * gives null.
     */
    private LocalDate getRemindDate(DrainageEntityRemind remind, String date) {
        if (StrUtil.isEmpty(date)) {
            return null;
        }
        if (0 == remind.getTimeType()) {
            return LocalDate.parse(date, DatePattern.NORM_DATE_FORMATTER).minusDays(remind.getTimeLength());
        } else if (1 == remind.getTimeType()) {
            // Subtracting months clamps to the end of the month. For example, a date on the 31st
            // minus one month falls on the 30th when that month has 30 days.
            return LocalDate.parse(date, DatePattern.NORM_DATE_FORMATTER).minusMonths(remind.getTimeLength());
        }
        return null;
    }

    /**
     * Maps the entities under one type or category key to tree leaves. Returns null, not an empty
     * list, when the key or the map is missing.
     */
    private List<TreeDTO> setTreeChild(String typeOrCategory, Map<String, List<DrainageEntityInfoDTO>> drainageEntityMap) {
        if (!CollUtil.isEmpty(drainageEntityMap) && drainageEntityMap.containsKey(typeOrCategory)) {
            return drainageEntityMap.get(typeOrCategory).stream().map(a -> {
                TreeDTO dto = new TreeDTO();
                dto.setName(a.getName());
                dto.setId(a.getId());
                dto.setFacilityId(a.getFacilityId());
                return dto;
            }).collect(Collectors.toList());
        }
        return null;
    }


    private Map<String, List<FactorValueLiteSdkDTO>> getHisDataMap(DrainageEntityQueryDTO queryDTO, MonitorFactorQuerySdkDTO sdkDTO,
                                                                   LocalDateTime startTime, LocalDateTime endTime) {
        // The LocalDateTime bounds are formatted and parsed back to turn them into Date values for
        // the history call.
        List<FactorValueLiteSdkDTO> lastMonth = iFactorHistoryService
                .factorValues(queryDTO.getTenantId(),
                        DateUtil.parse(DateUtil.formatLocalDateTime(startTime)),
                        DateUtil.parse(DateUtil.formatLocalDateTime(endTime)),
                        sdkDTO);
        // Groups history values by facility id. Returns null when there is no data.
        if (CollUtil.isNotEmpty(lastMonth)) {
            return lastMonth.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        return null;
    }
}
