package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityParamEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.api.Consistency;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections4.CollectionUtils;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private IUmsService umsService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private DistrictService districtService;

    @Resource
    private PointService pointService;

    @Resource
    private DrainageEntityTypeService entityTypeService;
    @Autowired
    private IJcssService jcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public Boolean update(DrainageEntitySaveUpdateDTO dto) {
        OperateEnum operateEnum = OperateEnum.UPD;
        checkData(dto, operateEnum);
        DrainageEntity drainageEntity = getById(dto.getId());
        // Spring's copyProperties also copies null properties. Any field left null in the DTO
        // clears the stored value before the entity is saved.
        BeanUtils.copyProperties(dto, drainageEntity);
        // Location and district are recomputed only when geometry is sent. The district lookup
        // uses level 2 and the WKT text of the JTS geometry.
        if (!Objects.isNull(dto.getGeometryInfo())) {
            drainageEntity.setGeometryInfo(dto.getGeometryInfo());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageEntity.setLocation(location);
            drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2,
                    null != drainageEntity.getLocation() ? drainageEntity.getLocation().toString() : null));
        }

        // Links a point to this facility. If no point is linked yet, the point chosen in the DTO
        // is linked. Any failure becomes a VortexException, which rolls back the whole update.
        try {
            PointDTO pointDTO = pointService.getByRelationFacilityId(drainageEntity.getFacilityId());
            if (null == pointDTO) {
                Point newPoint = pointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(drainageEntity.getFacilityId());
                pointService.updateById(newPoint);
            } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                pointDTO.setRelationFacilityId(drainageEntity.getFacilityId());
                Point point = new Point();
                BeanUtils.copyProperties(pointDTO, point);
                pointService.updateById(point);
            }
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        // License status and alarm are worked out before the resets below. When no files are sent
        // and this is not an import, the resets overwrite the result with PS status 1 and PW
        // status 0.
        populatedLicenseStatus(drainageEntity, dto);
        setAlarm(drainageEntity);
        // A null import flag counts as false.
        boolean importData = ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData();
        if (CollUtil.isEmpty(dto.getPsLicenseFiles()) && !importData) {
            drainageEntity.setPsLicenseExpireDate(null);
            drainageEntity.setPsLicenseStatus(1);
        }
        if (CollUtil.isEmpty(dto.getPwLicenseFiles()) && !importData) {
            drainageEntity.setPwLicenseExpireDate(null);
            drainageEntity.setPwLicenseStatus(0);
        }
        // The entity row is written before the licenses. saveLicense fills the list that saveFiles
        // then reads, so the two calls must stay in this order.
        updateById(drainageEntity);
        List<DrainageEntityLicense> licenses = new ArrayList<>();
        // 批量操作证件信息
        if (saveLicense(licenses, dto, operateEnum)) {
            // 批量操作证件附件信息
            if (!saveFiles(licenses, dto, operateEnum)) {
                // Throwing here rolls back the entity update and the saved licenses together.
                throw new VortexException("保存附件异常");
            }

        }
        return true;
    }

    @Override
    public Boolean updateEntity(DrainageEntitySaveUpdateDTO dto) {
        // Copies into a fresh entity, so only the DTO's non-null fields are written under
        // MyBatis-Plus's default update strategy. This overload has no transaction and no
        // consistency handling.
        DrainageEntity drainageEntity = new DrainageEntity();
        BeanUtils.copyProperties(dto, drainageEntity);
        this.updateById(drainageEntity);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public Boolean updateEntity(DrainageEntity dto) {
        this.updateById(dto);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids, String tenantId, String userId) {
        // Ids with no stored row are ignored. If none exist, nothing is deleted and true is still
        // returned.
        List<DrainageEntity> list = listByIds(ids);
        if (CollUtil.isNotEmpty(list)) {
            // Blank facility ids are dropped before point relations are cleared and the facilities
            // are deleted remotely. The rows themselves are removed last.
            List<String> facilityIds = list.stream().map(DrainageEntity::getFacilityId)
                    .filter(StringUtil::isNotBlank)
                    .collect(Collectors.toList());
            pointService.deleteRelationFacilityIds(facilityIds);
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
            return removeByIds(ids);
        }
        return true;
    }

    @Override
    public DataStoreDTO<DrainageEntityInfoDTO> page(Pageable pageable, DrainageEntityPageQueryDTO query) {
        if (query.getNeedPermissionFiltering()) {
            boolean b = setPermissionFiltering(query);
            // A failed permission setup returns an empty page and does not query the database.
            if (!b) {
                return new DataStoreDTO<>();
            }
        }
        IPage<DrainageEntityInfoDTO> dataList = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(dataList.getRecords())) {
            Set<String> pointIds = dataList.getRecords().stream().map(DrainageEntityInfoDTO::getPointId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());
            Map<String, String> pointCodeMap = pointService.getCodeByFacilityIds(pointIds);
            // toMap throws if two orgs share an id or an org name is null. The same applies to the
            // parameter code and name maps below.
            Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
            List<ParamSettingDTO> waterQualities = umsService.getByParamTypeCode(query.getTenantId(), FacilityParamEnum.WATER_QUALITY_TYPE.getKey());
            Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
            // Level 1 gives type names and level 2 gives category names. An empty map leaves the
            // name null.
            Map<String, String> typeIdMap = entityTypeService.idNameMap(query.getTenantId(), 1);
            Map<String, String> categoryIdMap = entityTypeService.idNameMap(query.getTenantId(), 2);
            for (DrainageEntityInfoDTO dto : dataList.getRecords()) {
                dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeIdMap) ? typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
                dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ? categoryIdMap.get(dto.getCategoryId()) : null);
                dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
                dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                dto.setIsRenewalPsName(ObjectUtil.isNotEmpty(dto.getIsRenewalPs()) ? dto.getIsRenewalPs() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                dto.setIsRenewalPwName(ObjectUtil.isNotEmpty(dto.getIsRenewalPw()) ? dto.getIsRenewalPw() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                if (Objects.nonNull(dto.getPsLicenseStatus())) {
                    dto.setPsLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPsLicenseStatus()));
                }
                if (Objects.nonNull(dto.getPwLicenseStatus())) {
                    dto.setPwLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPwLicenseStatus()));
                }
                // The license label comes from the query filter, not from the row. The PS filter
                // wins when both filters are set.
                if (Objects.nonNull(query.getHasPsLicense()) && query.getHasPsLicense()) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(query.getHasPwLicense()) && query.getHasPwLicense()) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                }
                // The district name is set only when the id is a key in the map, so rows without a
                // match keep their existing value.
                if (CollUtil.isNotEmpty(districtMap) && districtMap.containsKey(dto.getDistrictId())) {
                    dto.setDistrictName(districtMap.get(dto.getDistrictId()));
                }
                if (CollUtil.isNotEmpty(waterQualities)) {
                    Map<String, String> map = waterQualities.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                    dto.setOutWaterQualityName(map.get(dto.getOutWaterQuality()));
                    if (StrUtil.isNotEmpty(dto.getMainPollutant())) {
                        // The pollutant field holds comma-separated parameter codes. Unknown codes
                        // are dropped, and names are joined in map order, not input order.
                        Set<String> mainPollutants = Arrays.stream(dto.getMainPollutant().split(",")).collect(Collectors.toSet());
                        String mainPollutantNames = map.entrySet()
                                .stream()
                                .filter(a -> mainPollutants.contains(a.getKey()))
                                .map(Map.Entry::getValue)
                                .collect(Collectors.joining(","));
                        dto.setMainPollutantName(mainPollutantNames);
                    }
                }
                if (StringUtil.isNotBlank(dto.getManageUnitId())) {
                    dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()));
                }
                if (CollUtil.isNotEmpty(pointCodeMap)) {
                    dto.setPointCode(pointCodeMap.get(dto.getPointId()));
                }
            }
        }
        return new DataStoreDTO<>(dataList.getTotal(), dataList.getRecords());
    }

    @Override
    public DrainageEntityDetailDTO detail(String tenantId, String id, String facilityId, Boolean desensitization) {
        DrainageEntityDetailDTO dto = new DrainageEntityDetailDTO();
        DrainageEntity drainageEntity = null;
        if (StringUtils.isEmpty(id) && StringUtils.isEmpty(facilityId)) {
            throw new VortexException("传参错误");
        }
        // When both id and facilityId are given, the facilityId lookup runs last and its result is
        // the one used.
        if (!StringUtils.isEmpty(id)) {
            drainageEntity = getById(id);
        }
        if (!StringUtils.isEmpty(facilityId)) {
            drainageEntity = baseMapper.queryDrainageEntityByFacilityId(facilityId);
        }
        if (Objects.isNull(drainageEntity)) {
            throw new VortexException("数据为空");
        }
        // A row from another tenant is rejected even if it exists.
        if (!drainageEntity.getTenantId().equals(tenantId)) {
            throw new VortexException("未查询到当前租户的数据");
        }
        BeanUtils.copyProperties(drainageEntity, dto);

        DivisionDTO divisionDTO = umsManagerService.getDivisionById(drainageEntity.getTenantId(), drainageEntity.getDivisionId());
        if (Objects.nonNull(divisionDTO)) {
            dto.setDivisionName(divisionDTO.getName());
        }
        if (StringUtil.isNotBlank(drainageEntity.getDistrictId())) {
            DistrictDTO districtDTO = districtService.getById(dto.getDistrictId());
            if (Objects.nonNull(districtDTO)) {
                dto.setDistrictName(districtDTO.getName());
            }
        }
        if (Objects.nonNull(drainageEntity.getLocation())) {
            // Geometry is returned in the "wgs84" coordinate system.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", drainageEntity.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1);
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2);
        List<ParamSettingDTO> waterQualities = umsService.getByParamTypeCode(tenantId, FacilityParamEnum.WATER_QUALITY_TYPE.getKey());
        dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(dto.getDrainageEntityTypeId()) : null);
        dto.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(dto.getCategoryId()) : null);
        if (CollUtil.isNotEmpty(waterQualities)) {
            Map<String, String> map = waterQualities.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            dto.setOutWaterQualityName(map.get(dto.getOutWaterQuality()));
            if (StrUtil.isNotEmpty(dto.getMainPollutant())) {
                Set<String> mainPollutants = Arrays.stream(dto.getMainPollutant().split(",")).collect(Collectors.toSet());
                String mainPollutantNames = map.entrySet()
                        .stream()
                        .filter(a -> mainPollutants.contains(a.getKey()))
                        .map(Map.Entry::getValue)
                        .collect(Collectors.joining(","));
                dto.setMainPollutantName(mainPollutantNames);
            }
        }
        // Receives the id argument as passed, which is empty when the lookup was by facilityId
        // only.
        assemblyLicense(dto, id);
        PointDTO pointDTO = pointService.getDetailByFacilityId(dto.getPointId());
        if (Objects.nonNull(pointDTO)) {
            dto.setPointCode(pointDTO.getCode());
            dto.setAddress(pointDTO.getAddress());
        }
        dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
        dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
        dto.setHasHtLicenseName(ObjectUtil.isNotEmpty(dto.getHasHtLicense()) ? dto.getHasHtLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
        // Masking runs only when the flag is explicitly true. Which fields to mask comes from the
        // drainage entity facility type's field settings.
        if (Objects.nonNull(desensitization) && desensitization) {
            FacilityTypeDTO facilityType = jcssService.getFacilityTypeByCode(tenantId, FacilityTypeCodeEnum.DRAINAGE_ENTITY.getValue());
            doDesensitization(facilityType.getFieldJson(), dto);
        }
        return dto;
    }


    /**
     * Masks, in place, every String field of the DTO whose name is a showKey marked for
     * desensitization. Every non-String field is logged and skipped, whether or not it is listed.
     * Any exception is logged and swallowed, so the DTO can be returned partly masked.
     */
    private void doDesensitization(List<ExtendFieldDTO> fieldJson, DrainageEntityDetailDTO dto) {
        if (CollectionUtils.isEmpty(fieldJson) || Objects.isNull(dto)) {
            return;
        }
        Set<String> showKeys = fieldJson.stream().filter(a -> Objects.nonNull(a.getDesensitization()) && a.getDesensitization()).map(ExtendFieldDTO::getShowKey).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(showKeys)) {
            return;
        }
        try {
            Field[] fields = ReflectUtil.getFields(dto.getClass());
            for (Field field : fields) {
                Class<?> type = field.getType();
                if (!type.equals(String.class)) {
                    log.error(type.getName() + ":字段类型不是String，跳过处理！");
                    continue;
                }
                if (showKeys.contains(field.getName())) {
                    Object o = ReflectUtil.getFieldValue(dto, field.getName());
                    // Null and empty values are left as they are and are never passed to the
                    // masking rule.
                    if (null == o || org.apache.commons.lang3.StringUtils.isEmpty(o.toString())) {
                        continue;
                    }
                    String value = doDesensitization(o.toString());
                    ReflectUtil.setFieldValue(dto, field.getName(), value);
                }
            }
        } catch (Exception e) {
            log.error("字段脱敏失败！", e);
        }
    }

    /**
     * Length limits used by the masking rule below.
     */
    public static final Integer NUM_3 = 3;
    public static final Integer NUM_6 = 6;
    public static final Integer NUM_11 = 11;
    public static final Integer NUM_18 = 18;


    /**
     * Masks by length with StrUtil.hide, which replaces the characters in [start, end) with '*'.
     * Null, empty and one-character values come back unchanged. A two-character value keeps its
     * first character: "ab" becomes "a*". A 9-character value keeps 4 and masks 5.
     */
    private String doDesensitization(String value) {
        if (StringUtils.isEmpty(value) || value.length() == 1) {
            return value;
        }
        int length = value.length();
        // 邮箱：遮蔽@之前的部分
        if (value.contains("@")) {
            return StrUtil.hide(value, 0, value.lastIndexOf("@"));
        } else if (length <= NUM_3) {
            return StrUtil.hide(value, 1, length);
        }
        // 按长度保留前几位，其余以*遮蔽
        else if (length <= NUM_6) {
            return StrUtil.hide(value, 2, length);
        }
        else if (length < NUM_11) {
            return StrUtil.hide(value, 4, length);
        } else if (length == NUM_11) {
            // 保留前3位和后4位
            return StrUtil.hide(value, 3, NUM_11 - 4);
        } else if (length < NUM_18) {
            return StrUtil.hide(value, 6, length);
        } else if (length == NUM_18) {
            // 保留前6位和后3位
            return StrUtil.hide(value, 6, NUM_18 - 3);
        } else {
            // Values longer than 18 keep only their first 9 characters.
            return StrUtil.hide(value, 9, length);
        }
    }

}
