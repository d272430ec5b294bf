package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.enums.ums.PermissionScopeEnum;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageLicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityHasRenewalExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseConfigService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    @Resource
    private IUmsService umsService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private PointService pointService;

    @Resource
    private DrainageEntityRemindMapper remindMapper;

    @Resource
    private DrainageEntityTypeService entityTypeService;

    @Resource
    DrainageEntityLicenseConfigService drainageEntityLicenseConfigService;

    @Override
    public String getColumnJson(Integer exportType, String tenantId) {
        List<ExportExcelColumnDTO> excelColumnDTOList = getColumnList(exportType, tenantId);
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String getColumnJsonRenewal() {
        List<ExportExcelColumnDTO> excelColumnDTOList = getColumnListRenewal();
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    private List<ExportExcelColumnDTO> getColumnListRenewal(){
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Every renewal column is included, with no template or data filtering.
        for ( DrainageEntityHasRenewalExcelColumnEnum value : DrainageEntityHasRenewalExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return excelColumnDTOList;
    }

    @Override
    public List<ExportExcelColumnDTO> getColumnList(Integer exportType, String tenantId) {
        // exportType must not be null. A template export keeps columns flagged ifTemplate, and any
        // other export keeps those flagged ifData.
        boolean ifTemplate = exportType.equals(ExportTypeEnum.TEMPLATE.getKey());
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Set<String> titleSet = DrainageEntityExcelColumnEnum.getMap().keySet();

        for ( DrainageEntityExcelColumnEnum value : DrainageEntityExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());

            if (ifTemplate && value.getIfTemplate()) {
                excelColumnDTOList.add(columnDTO);
            } else if (!ifTemplate && value.getIfData()) {
                excelColumnDTOList.add(columnDTO);
            }
        }

        Map<String, com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> extendFieldMap = getExtendFieldMap(tenantId);
        if (CollUtil.isNotEmpty(extendFieldMap)) {
            for (com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO value : extendFieldMap.values()) {
                // An extend field whose name is already a key of the built-in column map is
                // skipped, so no column appears twice.
                if (titleSet.contains(value.getName())) {
                    continue;
                }
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getName());
                columnDTO.setField(value.getShowKey());
                columnDTO.setRequired(value.getRequired());
                excelColumnDTOList.add(columnDTO);
            }
        }
        return excelColumnDTOList;
    }

    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        // Each key maps to the allowed values offered for it. Key 2 holds division names, 3 type
        // names, 4 category names, and 7 and 11 the BooleanEnum values. Keys with no data are
        // omitted rather than mapped to an empty array.
        HashMap<Integer, String[]> downMap = new HashMap<>(16);

        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            downMap.put(2, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        // The second argument selects the map: 1 for types and 2 for categories, as used here and
        // in queryList.
        Map<String,String> typeIdMap = entityTypeService.idNameMap(tenantId, 1);
        Map<String,String> categoryIdMap = entityTypeService.idNameMap(tenantId, 2);
        if (CollUtil.isNotEmpty(typeIdMap)) {
            downMap.put(3, Arrays.stream(typeIdMap.values().toArray()).toArray(String[]::new));
        }

        if (CollUtil.isNotEmpty(categoryIdMap)) {
            downMap.put(4, Arrays.stream(categoryIdMap.values().toArray()).toArray(String[]::new));
        }

        downMap.put(7,Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        downMap.put(11,Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));

        return downMap;
    }

    /**
     * Returns false when the user may see no data, and the caller then returns an empty list. The
     * admin role and the ALL scope leave the query unrestricted. Any other non-NONE scope
     * restricts the query to the user's dept org ids, and an empty id list also means nothing is
     * visible.
     */
    boolean setPermissionFiltering(DrainageEntityPageQueryDTO query){
        List<RoleDTO> roles = umsService.getrolesbyuserid(query.getUserId());
        Map<String, List<RoleDTO>> roleMap = roles.stream().collect(Collectors.groupingBy(RoleDTO::getCode));
        UserDataPermissionVO dataPermission = umsService.getDataPermission(query.getUserId());
        if (!roleMap.containsKey("admin")) {
            if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.NONE.getKey())) {
                return false;
            } else if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.ALL.getKey())) {

            } else {
                query.setPermissionOrgIds(dataPermission.getDeptOrgIds());
                if (!CollUtil.isNotEmpty(query.getPermissionOrgIds())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public List<DrainageEntityInfoDTO> queryList(Sort sort, DrainageEntityPageQueryDTO query) {
        // Filtering runs before the page query, so it can narrow the query through
        // permissionOrgIds or skip the query entirely.
        if (query.getNeedPermissionFiltering()){
            boolean b = setPermissionFiltering(query);
            if (!b){
                return Lists.newArrayList();
            }
        }

        List<DrainageEntityInfoDTO> dataList = this.baseMapper.page(PageUtils.transferSort(sort),query).getRecords();

        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(query.getTenantId());
        Map<String, String> divisionMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(divisionList)) {
            // Division ids must be unique and names non-null for Collectors.toMap.
            divisionMap.putAll(divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getName)));
        }

        Map<String,String> typeMap = entityTypeService.idNameMap(query.getTenantId(), 1);
        Map<String,String> categoryMap = entityTypeService.idNameMap(query.getTenantId(), 2);

        if (CollUtil.isNotEmpty(dataList)) {
            Set<String> pointIds = dataList.stream().map(DrainageEntityInfoDTO::getPointId)
                    .filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());

            Map<String, String> pointCodeMap = pointService.getCodeByFacilityIds(pointIds);

            // Collectors.toMap rejects repeated org ids and null names, so an org list with either
            // fails the whole query.
            Map<String,String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            dataList.forEach(i -> {
                if (Objects.nonNull(i.getLocation())) {
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", i.getLocation());
                    i.setGeometryInfo(geometryInfoDTO);
                }

                if (StringUtil.isNotBlank(i.getManageUnitId())) {
                    i.setManageUnitName(deptDetailsMap.get(i.getManageUnitId()));
                }

                // A null Boolean stays a null display name. True and false map to the BooleanEnum
                // values.
                i.setIsRenewalPsName(ObjectUtil.isNotEmpty(i.getIsRenewalPs()) ?
                        i.getIsRenewalPs() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);

                i.setIsRenewalPwName(ObjectUtil.isNotEmpty(i.getIsRenewalPw()) ?
                        i.getIsRenewalPw() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);

                if (Objects.nonNull(i.getPsLicenseStatus())){
                    i.setPsLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(i.getPsLicenseStatus()));
                }
                if (Objects.nonNull(i.getPwLicenseStatus())){
                    i.setPwLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(i.getPwLicenseStatus()));
                }

                // When both license flags are set on the query, the PS license name wins.
                if (Objects.nonNull(query.getHasPsLicense()) && query.getHasPsLicense()){
                    i.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(query.getHasPwLicense()) && query.getHasPwLicense()){
                    i.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                }

                i.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(i.getDrainageEntityTypeId()) : null);
                i.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(i.getCategoryId()) : null);

                i.setHasPsLicenseName(ObjectUtil.isNotEmpty(i.getHasPsLicense()) ? i.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                i.setHasPwLicenseName(ObjectUtil.isNotEmpty(i.getHasPwLicense()) ? i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                // A blank division id yields an empty string here, while the other lookups yield
                // null.
                i.setDivisionName(StringUtil.isNotBlank(i.getDivisionId()) ? divisionMap.get(i.getDivisionId()) : "");
                i.setPointCode(CollUtil.isEmpty(pointCodeMap) ? null : pointCodeMap.get(i.getPointId()));

                i.setNeedPsLicenseName(ObjectUtil.isNotNull(i.getNeedPsLicense()) ? i.getNeedPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                i.setNeedPwLicenseName(ObjectUtil.isNotNull(i.getNeedPwLicense()) ? i.getNeedPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
            });
        }
        return dataList;
    }

    @Override
    public Boolean updateStatus(Integer status, String id,Integer licenseType){
        Assert.isTrue(Objects.nonNull(status),"status not empty");
        Assert.isTrue(StringUtil.isNotBlank(id),"id not empty");
        Assert.isTrue(Objects.nonNull(licenseType),"licenseType not empty");
        // 排水户信息
        DrainageEntity drainageEntity = getById(id);
        Assert.isTrue(Objects.nonNull(drainageEntity),"数据不存在！");
        // A licenseType that is neither PS nor PW changes no field, yet the loaded row is still
        // written back.
        if (licenseType.equals(LicenseTypeEnum.PS.getType())){
            drainageEntity.setPsLicenseStatus(status);
        }else if (licenseType.equals(LicenseTypeEnum.PW.getType())){
            drainageEntity.setPwLicenseStatus(status);
        }
        return updateById(drainageEntity);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void adjustRemindDealExpire(String tenantId,String id) {
        Assert.isTrue(StringUtil.isNotBlank(tenantId), "tenantId not empty");
        try {
            DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
            queryDTO.setTenantId(tenantId);
            // A null id selects every entity of the tenant. Otherwise only the given entity is
            // processed.
            if (Objects.nonNull(id)){
                queryDTO.setIdList(Collections.singletonList(id));
            }
            // 排水户信息
            List<DrainageEntityInfoDTO> drainageEntityList = this.baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
            // 类型 提醒规则
            List<DrainageEntityRemind> remindList = remindMapper.page(PageUtils.transferSort(null),tenantId);
            Map<String, List<DrainageEntityRemind>> typeRemindMap = null;
            if (CollUtil.isNotEmpty(remindList)) {
                typeRemindMap = remindList.stream().collect(Collectors.groupingBy(DrainageEntityRemind::getType));
            }
            if (CollUtil.isNotEmpty(drainageEntityList)) {
                for (DrainageEntityInfoDTO e : drainageEntityList) {
                    //提醒规则
                    e.setTimeType(CollUtil.isNotEmpty(typeRemindMap) && typeRemindMap.containsKey(e.getDrainageEntityTypeId()) ? typeRemindMap.get(e.getDrainageEntityTypeId()).get(0).getTimeType() : null);
                    e.setTimeLength(CollUtil.isNotEmpty(typeRemindMap) && typeRemindMap.containsKey(e.getDrainageEntityTypeId()) ? typeRemindMap.get(e.getDrainageEntityTypeId()).get(0).getTimeLength() : null);

                    //经纬度
                    if (e.getLocation() != null) {
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e.getLocation());
                        // lngLats holds "longitude,latitude", so index 0 is longitude and index 1
                        // is latitude.
                        e.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                        e.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                    }

                    if (e.getTimeType() != null && e.getTimeType() == 0){
                        if (StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                            // With time type 0, the reminder date is the expiry date minus
                            // timeLength days. For example, 15 days before an expiry on the 20th
                            // gives the 5th. The expiry string must be ISO yyyy-MM-dd for
                            // LocalDate.parse.
                            e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusDays(-e.getTimeLength())));
                        }
                    }
                    //给排水许可计算提醒日期
                    if (e.getTimeType() != null && e.getTimeType() == 0 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                        e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusDays(-e.getTimeLength())));
                    }
                    if (e.getTimeType() != null && e.getTimeType() == 1 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null){
                        // With time type 1, the offset is in months. LocalDate clamps to the end
                        // of a shorter month, so an expiry on the 31st minus one month into a
                        // 30-day month lands on the 30th. Other time types leave both reminder
                        // dates unset.
                        e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                    }

                    //给排水许可计算提醒日期
                    if (e.getTimeType() != null && e.getTimeType() == 1 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                        e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                    }
                }
                Set<String> psExpiredIds = new HashSet<>();
                Set<String> psExpiringSoonIds = new HashSet<>();
                Set<String> psUnExpireIds = new HashSet<>();
                Set<String> pwExpiredIds = new HashSet<>();
                Set<String> pwExpiringSoonIds = new HashSet<>();
                Set<String> pwUnExpireIds = new HashSet<>();
                // The id sets are shared across iterations and never cleared. Each updateStatus
                // call therefore receives every id collected so far, not just the current
                // entity's.
                drainageEntityList.forEach(i->{
                    dealLicense(i,psExpiredIds,psExpiringSoonIds,psUnExpireIds,pwExpiredIds,pwUnExpireIds,pwExpiringSoonIds);
                    updateStatus(psExpiredIds,psExpiringSoonIds,pwExpiredIds,pwExpiringSoonIds);
                });
            }
        }catch (Exception e){
            // Any failure is rethrown as UnifiedException carrying only the original message.
            // Because rollbackFor covers Exception, the transaction rolls back.
            throw new UnifiedException(e.getMessage());
        }
    }

    @Override
    public Integer queryLicenseStatus(DrainageLicenseRequestDTO req) {
        // The status depends only on today's date. An end date that is today or later counts as
        // not yet expired, and anything earlier is EXPIRED. The end date must be in yyyy-MM-dd
        // form, or parsing throws.
        if ((LocalDate.parse(req.getEndDate(),DatePattern.NORM_DATE_FORMATTER).isAfter(LocalDate.now())) || LocalDate.parse(req.getEndDate(),DatePattern.NORM_DATE_FORMATTER).equals(LocalDate.now())) {
            List<DrainageEntityLicenseConfig> configs = drainageEntityLicenseConfigService.getList(req.getTenantId());
            // Configs are matched by comparing the license type's string form with the request
            // type. When several match, only the first is used. With none, the status falls back
            // to NOT_EXPIRE.
            configs = configs.stream().filter(a -> a.getLicenseType().toString().equals(req.getType())).collect(Collectors.toList());
            if (CollUtil.isEmpty(configs)) {
                return DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType();
            }
            DrainageEntityLicenseConfig config = configs.get(0);
            //判断结束日期是否在提醒天数范围内
            if (LocalDate.now().plusDays(config.getReminderDay()).isAfter(LocalDate.parse(req.getEndDate(), DateTimeFormatter.ISO_DATE))) {
                return DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType();
            }
            return DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType();
        }else {
            return DrainageEntityLicenseStatusEnum.EXPIRED.getType();
        }
    }

}
