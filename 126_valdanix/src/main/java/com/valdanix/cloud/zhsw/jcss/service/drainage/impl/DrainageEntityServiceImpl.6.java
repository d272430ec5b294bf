package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityType;
import com.valdanix.cloud.zhsw.jcss.dto.CountTotalStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRegistrationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityParamEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private IUmsService umsService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private PointService pointService;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private DrainageEntityTypeService entityTypeService;

    @Override

    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey,
                                 String fileName, DrainageEntityPageQueryDTO queryDTO,
                                 Sort sort) {
        ExportLogDTO exportLog = null;
        // The id is made here, not by the save, so the same value is stored on the log and
        // returned to the caller.
        String exportId = IdWorker.getIdStr();
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);

        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // Assert throws IllegalArgumentException, so the export never starts if no log came back.
        Assert.notNull(exportLog, "导出失败");

        // The lambda needs an effectively final variable, and exportLog is assigned inside the try
        // block.
        final ExportLogDTO finalExportLog = exportLog;
        // The export runs on the pool thread after this method has returned, so the caller gets
        // only the id and must look the log up by it to follow progress. The log row is already
        // saved at that point.
        this.threadPoolTaskExecutor.execute(() -> this.exportAsync(queryDTO, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean deleteByFacilityIds(List<String> facilityIds, String tenantId) {
        List<DrainageEntity> list = this.list(
                new LambdaQueryWrapper<DrainageEntity>().in(DrainageEntity::getFacilityId, facilityIds));
        // No match for any of the facility ids throws before anything is deleted.
        Assert.isTrue(CollUtil.isNotEmpty(list), "没有发现数据");
        List<String> ids = list.stream().map(AbstractBaseModel::getId).collect(Collectors.toList());

        // Relations and facilities are removed before the entity rows. Rollback on exception
        // covers only what runs in this transaction.
        this.pointService.deleteRelationFacilityIds(facilityIds);
        this.iJcssService.deleteFacility(null, null, facilityIds);
        return this.removeByIds(ids);
    }

    /**
     * 排放实体按照类型统计数量
     *
     * @param tenantId
     * @return List<DrainageEntityCountDTO>
     */
    @Override
    public List<DrainageEntityCountDTO> countByType(String tenantId) {
        List<DrainageEntityCountDTO> retList = Lists.newArrayList();
        List<DrainageEntityCountDTO> dtoList = this.baseMapper.countGroupByType(tenantId);
        Map<String, DrainageEntityCountDTO> typeEntityMap = null;
        if (CollUtil.isNotEmpty(dtoList)) {
            // Collectors.toMap throws IllegalStateException if the query returns the same type id
            // twice.
            typeEntityMap = dtoList.stream().collect(Collectors.toMap(DrainageEntityCountDTO::getDrainageEntityTypeId, Function.identity()));
        }
        Map<String, DrainageEntityType> typeMap = this.entityTypeService.entityMap(tenantId, 1);
        if (CollUtil.isEmpty(typeMap)) {
            // With no types configured the result is null, not an empty list.
            return null;
        }
        for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
            DrainageEntityType value = type.getValue();
            // Every configured type appears in the result, with count 0 when it has no rows.
            // Counts for type ids missing from typeMap are dropped.
            if (!CollUtil.isNotEmpty(typeEntityMap) || !typeEntityMap.containsKey(type.getKey())) {
                DrainageEntityCountDTO dto = new DrainageEntityCountDTO();
                dto.setCount(0);
                dto.setDrainageEntityTypeId(type.getKey());
                dto.setName(value.getName());
                dto.setOrderIndex(value.getOrderIndex());
                retList.add(dto);
            } else {
                DrainageEntityCountDTO countDTO = typeEntityMap.get(type.getKey());
                // The order index always comes from the type, not from the count query.
                countDTO.setOrderIndex(value.getOrderIndex());
                retList.add(countDTO);
            }
        }
        // Comparator.comparing throws NullPointerException if any type has a null order index.
        retList = retList.stream().sorted(Comparator.comparing(DrainageEntityCountDTO::getOrderIndex)).collect(Collectors.toList());
        return retList;
    }

    /**
     * 按照排放实体类型统计执照过期数量
     *
     * @param tenantId
     * @return
     */
    @Override
    public LicenseExpireNumDTO licenseExpireByType(String tenantId) {
        LicenseExpireNumDTO licenseDTO = new LicenseExpireNumDTO();
        // Both totals start at 0, so the early returns still carry numbers. The lists stay unset.
        licenseDTO.setPsLicenseNum(0);
        licenseDTO.setPwLicenseNum(0);
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Only the records of this one page are counted, with no sort applied.
        List<DrainageEntityInfoDTO> drainageEntityList = this.baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        Map<String, DrainageEntityType> typeMap = this.entityTypeService.entityMap(tenantId, 1);

        if (CollUtil.isEmpty(typeMap)) {
            return licenseDTO;
        }
        if (CollUtil.isNotEmpty(drainageEntityList)) {
            List<LicenseExpireDetailDTO> psList = new ArrayList<>();
            List<LicenseExpireDetailDTO> pwList = new ArrayList<>();
            // A null hasPsLicense is treated as false. groupingBy throws NullPointerException on
            // an entity with a null type id.
            Map<String, List<DrainageEntityInfoDTO>> psMap = drainageEntityList.stream()
                    .filter(e -> ObjectUtil.isNotEmpty(e.getHasPsLicense()) && e.getHasPsLicense()
                            && DrainageEntityLicenseStatusEnum.EXPIRED.getType().equals(e.getPsLicenseStatus()))
                    .collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId));
            Map<String, List<DrainageEntityInfoDTO>> pwMap = drainageEntityList.stream()
                    .filter(e -> ObjectUtil.isNotEmpty(e.getHasPwLicense()) && e.getHasPwLicense()
                            && DrainageEntityLicenseStatusEnum.EXPIRED.getType().equals(e.getPwLicenseStatus()))
                    .collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId));
            for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
                DrainageEntityType value = type.getValue();
                LicenseExpireDetailDTO dto = new LicenseExpireDetailDTO();
                dto.setDrainageEntityTypeId(type.getKey());
                dto.setDrainageEntityTypeName(value.getName());
                dto.setOrderIndex(value.getOrderIndex());
                // One row per configured type, so expired licences of types outside typeMap are
                // not counted.
                dto.setCount(CollUtil.isNotEmpty(psMap) && psMap.containsKey(type.getKey()) ? psMap.get(type.getKey()).size() : 0);
                psList.add(dto);
            }
            for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
                DrainageEntityType value = type.getValue();
                LicenseExpireDetailDTO dto = new LicenseExpireDetailDTO();
                dto.setDrainageEntityTypeId(type.getKey());
                dto.setDrainageEntityTypeName(value.getName());
                dto.setOrderIndex(value.getOrderIndex());
                dto.setCount(CollUtil.isNotEmpty(pwMap) && pwMap.containsKey(type.getKey()) ? pwMap.get(type.getKey()).size() : 0);
                pwList.add(dto);
            }
            psList = psList.stream().sorted(Comparator.comparing(LicenseExpireDetailDTO::getOrderIndex)).collect(Collectors.toList());
            pwList = pwList.stream().sorted(Comparator.comparing(LicenseExpireDetailDTO::getOrderIndex)).collect(Collectors.toList());
            licenseDTO.setPsList(psList);
            licenseDTO.setPwList(pwList);
            // The totals are sums over the per-type rows, so they agree with the lists.
            licenseDTO.setPsLicenseNum(psList.stream().mapToInt(LicenseExpireDetailDTO::getCount).sum());
            licenseDTO.setPwLicenseNum(pwList.stream().mapToInt(LicenseExpireDetailDTO::getCount).sum());
        }
        return licenseDTO;
    }

    /**
     * 按照类型统计 // 企业级别,根据json字段统计(如isGreenBuilding)
     *
     * @param tenantId
     * @param jsonKey  (如isGreenBuilding)
     * @return CountTotalStatisticDTO
     */
    @Override
    public CountTotalStatisticDTO getCountByJsonKey(String tenantId, String jsonKey) {
        CountTotalStatisticDTO res = new CountTotalStatisticDTO();
        res.setTotalCount(0L);
        List<CountStatisticDTO> countByJsonKey = this.baseMapper.getCountByJsonKey(tenantId, jsonKey);
        if (CollUtil.isEmpty(countByJsonKey)) {
            return res;
        }
        List<CountStatisticDTO> countList = Lists.newArrayList();
        List<ParamSettingDTO> levelList = umsService.getByParamTypeCode(tenantId, FacilityParamEnum.PARAM_ENTERPRISE_LEVEL.getKey());
        // toMap throws on a repeated parameter code or a null parameter name.
        Map<String, String> map = levelList.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
        for (CountStatisticDTO countStatisticDTO : countByJsonKey) {
            // The total counts every row, including keys with no level name. It can therefore
            // exceed the sum of countStatisticList.
            res.setTotalCount(res.getTotalCount() + countStatisticDTO.getCount());
            if (map.containsKey(countStatisticDTO.getKey())) {
                countStatisticDTO.setValue(map.get(countStatisticDTO.getKey()));
                countList.add(countStatisticDTO);
            }
        }
        res.setCountStatisticList(countList);
        return res;
    }

    @Override
    public List<DrainageEntityInfoDTO> sampleList(DrainageEntityPageQueryDTO req) {
        List<DrainageEntityInfoDTO> drainageEntityInfoDTOS = this.baseMapper.sampleList(req);
        for (DrainageEntityInfoDTO drainageEntityInfoDTO : drainageEntityInfoDTOS) {
            // Each location is turned into geometry info in WGS84.
            drainageEntityInfoDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), drainageEntityInfoDTO.getLocation()));
        }
        return drainageEntityInfoDTOS;
    }

    @Override
    public DrainageEntityRegistrationDTO getDrainageEntityRegistration(String tenantId) {
        String _needPsLicense = "needPsLicense";
        String _hasPsLicense = "hasPsLicense";
        String _needPwLicense = "needPwLicense";
        String _hasPwLicense = "hasPwLicense";
        String t = "true";
        DrainageEntityRegistrationDTO registrationDTO = new DrainageEntityRegistrationDTO();
        // "0%" stays when nothing needs a licence, which also avoids dividing by zero.
        registrationDTO.setPsRate("0%");
        registrationDTO.setPwRate("0%");
        Long needPsLicenseCount = 0L;
        Long needPwLicenseCount = 0L;
        Long hasPsLicenseCount = 0L;
        Long hasPwLicenseCount = 0L;

        FacilityDynamicSearchDTO searchDTO = new FacilityDynamicSearchDTO();
        // Locale.ROOT keeps the lower-casing independent of the server locale.
        searchDTO.setTypeCode(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT));
        Set<String> groupKeys = Sets.newHashSet();
        groupKeys.add(_needPsLicense);
        groupKeys.add(_hasPsLicense);
        searchDTO.setGroupKeys(groupKeys);
        List<FacilityDynamicCountDTO> dtoList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        for (FacilityDynamicCountDTO facilityDynamicCountDTO : dtoList) {
            // Group values are compared as the string "true". A group that lacks the key, or holds
            // any other value, is skipped.
            if (facilityDynamicCountDTO.containsKey(_needPsLicense) && facilityDynamicCountDTO.get(_needPsLicense).equals(t)) {
                // intValue() truncates each group count to int before it is added to the Long.
                needPsLicenseCount = (needPsLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                // "Has" is counted only inside groups that also need the licence, so
                // hasPsLicenseCount never exceeds needPsLicenseCount and the rate stays at or
                // below 100%.
                if (facilityDynamicCountDTO.containsKey(_hasPsLicense) && facilityDynamicCountDTO.get(_hasPsLicense).equals(t)) {
                    hasPsLicenseCount = (hasPsLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                }
            }

        }
        // The same search object is reused, so the set is cleared to keep the PS keys out of the
        // PW query.
        groupKeys.clear();
        groupKeys.add(_needPwLicense);
        groupKeys.add(_hasPwLicense);
        searchDTO.setGroupKeys(groupKeys);
        List<FacilityDynamicCountDTO> dtoList2 = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        for (FacilityDynamicCountDTO facilityDynamicCountDTO : dtoList2) {
            if (facilityDynamicCountDTO.containsKey(_needPwLicense) && facilityDynamicCountDTO.get(_needPwLicense).equals(t)) {
                needPwLicenseCount = (needPwLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                if (facilityDynamicCountDTO.containsKey(_hasPwLicense) && facilityDynamicCountDTO.get(_hasPwLicense).equals(t)) {
                    hasPwLicenseCount = (hasPwLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                }
            }

        }
        // rate = licensed entities / entities that need the licence, as a rounded percentage
        if (needPsLicenseCount != 0) {
            // Example: 7 of 9 gives 700 / 9 = 77.78 at two decimals, which rounds to "78%".
            registrationDTO.setPsRate(Math.round(NumberUtil.div(hasPsLicenseCount.doubleValue() * 100.0, needPsLicenseCount.doubleValue(), 2)) + "%");
        }
        if (needPwLicenseCount != 0) {
            registrationDTO.setPwRate(Math.round(NumberUtil.div(hasPwLicenseCount.doubleValue() * 100.0, needPwLicenseCount.doubleValue(), 2)) + "%");
        }

        return registrationDTO;
    }
}
