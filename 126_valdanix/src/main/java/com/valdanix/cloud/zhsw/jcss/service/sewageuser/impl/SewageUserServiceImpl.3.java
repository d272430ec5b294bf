package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.BusinessFileRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageBusinessLicenseSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.IndustryCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageTreatmentFacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserDrainageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserExcelColumnYcEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserBusinessLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections4.IterableUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements SewageUserService {

    @Resource
    private IUmsService umsService;
    @Resource
    private BusinessFileRelationMapper businessFileRelationMapper;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private DistrictService districtFeignClient;
    @Resource
    private PointService pointFeignClient;
    @Resource
    private SewageUserMapper sewageUserMapper;
    @Resource
    private SewageUserBusinessLicenseService sewageUserBusinessLicenseService;

    /**
     * Either id or facilityId must be non-empty, and id wins when both are given. Display names
     * are filled only after the tenant check passes.
     */
    @Override
    public SewageUserDetailDTO detail(String tenantId, String id, String facilityId) {
        SewageUserDetailDTO detailDTO = new SewageUserDetailDTO();
        SewageUser sewageUser = null;
        if (StringUtils.isEmpty(id) && StringUtils.isEmpty(facilityId)) {
            throw new VortexException("传参错误");
        }
        if (!StringUtils.isEmpty(id)) {
            sewageUser = getById(id);
        }
        // The facility id is consulted only when no id was given or the id matched nothing. The id
        // is then replaced with the found record's id, so both license lookups below key on the
        // sewage user id and not on the facility id.
        if (!StringUtils.isEmpty(facilityId) && sewageUser == null) {
            sewageUser = sewageUserMapper.querySewageUserByFacilityId(facilityId);
            if (Objects.isNull(sewageUser)) {
                throw new VortexException("智慧水务排水户信息不存在该条数据");
            }
            id = sewageUser.getId();
        }
        if (Objects.isNull(sewageUser)) {
            throw new VortexException("数据为空");
        }
        // The tenant check runs after loading, so a record from another tenant is rejected even
        // when its id is known.
        if (!sewageUser.getTenantId().equals(tenantId)) {
            throw new VortexException("未查询到当前租户的数据");
        }
        BeanUtils.copyProperties(sewageUser, detailDTO);
        Map<String, String> userMap = queryStaffName(sewageUser.getTenantId());

        // An empty string is stored when no manager is set. A manager id missing from the staff
        // map yields null instead.
        detailDTO.setManagerName(StringUtil.isNotBlank(sewageUser.getManagerId()) ? userMap.get(sewageUser.getManagerId()) : "");
        DivisionDTO divisionDTO = umsManagerService.getDivisionById(sewageUser.getTenantId(), sewageUser.getDivisionId());
        if (Objects.nonNull(divisionDTO)) {
            detailDTO.setDivisionName(divisionDTO.getName());
        }
        if (StringUtil.isNotBlank(sewageUser.getDistrictId())) {
            DistrictDTO districtDTO = districtFeignClient.getById(detailDTO.getDistrictId());
            if (Objects.nonNull(districtDTO)) {
                detailDTO.setDistrictName(districtDTO.getName());
            }
        }
        //转经纬度
        if (Objects.nonNull(sewageUser.getLocation())) {
            // Converts the stored location into WGS84 geometry info for the detail view.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", sewageUser.getLocation());
            detailDTO.setGeometryInfo(geometryInfoDTO);
        }
        //许可证
        assemblyLicense(detailDTO, id);
        //经营许可证
        assemblyBusinessLicense(detailDTO, id);
        PointDTO pointDTO = pointFeignClient.getDetailByFacilityId(detailDTO.getPointId());
        if (Objects.nonNull(pointDTO)) {
            detailDTO.setPointCode(pointDTO.getCode());
            detailDTO.setAddress(pointDTO.getAddress());
        }
        // A null flag is shown the same as false.
        detailDTO.setHasPsLicenseName(Objects.nonNull(detailDTO.getHasPsLicense()) && detailDTO.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        detailDTO.setHasPwLicenseName(Objects.nonNull(detailDTO.getHasPwLicense()) && detailDTO.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        detailDTO.setIfIndustrialEnterpriseName(Objects.nonNull(detailDTO.getIfInstallInterceptorSewer()) && detailDTO.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        detailDTO.setIfImportantName(Objects.nonNull(detailDTO.getIfImportant()) && detailDTO.getIfImportant() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());

        if (Objects.nonNull(detailDTO.getIndustryCategory())) {
            detailDTO.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(detailDTO.getIndustryCategory()));
        }
        if (Objects.nonNull(detailDTO.getDrainageType())) {
            detailDTO.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(detailDTO.getDrainageType()));
        }
        if (Objects.nonNull(detailDTO.getSewageTreatmentFacilityType())) {
            detailDTO.setSewageTreatmentFacilityTypeName(SewageTreatmentFacilityTypeEnum.getNameByType(detailDTO.getSewageTreatmentFacilityType()));
        }
        if (Objects.nonNull(detailDTO.getSixSmallIndustryCategory())) {
            detailDTO.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(detailDTO.getSixSmallIndustryCategory()));
        }
        detailDTO.setIfInstallInterceptorSewerName(Objects.nonNull(detailDTO.getIfInstallInterceptorSewer()) && detailDTO.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        return detailDTO;
    }

    /**
     * 装配营业执照
     */
    private void assemblyBusinessLicense(SewageUserDetailDTO detailDTO, String id) {
        List<SewageBusinessLicenseSaveDTO> businessLicenses = Lists.newArrayList();
        //文件集合
        Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
        List<Integer> businessTypes = Arrays.asList(BusinessFileRelationTypeEnum.SEWAGE_BUSINESS_LICENSE.getKey());
        // Files are fetched by relation type only and grouped by business id. A license picks up
        // its file by matching its own id against that key.
        List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusiness(businessTypes);
        if (CollUtil.isNotEmpty(files)) {
            businessFileRelationMap.putAll(
                    files.stream().collect(Collectors.groupingBy(BusinessFileRelation::getBusinessId)));
        }
        LambdaQueryWrapper<SewageUserBusinessLicense> sewageUserBusinessLicenseWrapper = new LambdaQueryWrapper<SewageUserBusinessLicense>();
        // Licenses are limited to the detail's tenant and to the sewage user id resolved above.
        sewageUserBusinessLicenseWrapper.eq(SewageUserBusinessLicense::getTenantId, detailDTO.getTenantId());
        sewageUserBusinessLicenseWrapper.eq(SewageUserBusinessLicense::getBusinessId, id);
        List<SewageUserBusinessLicense> businessLicenseList = sewageUserBusinessLicenseService.list(sewageUserBusinessLicenseWrapper);

        if (CollUtil.isNotEmpty(businessLicenseList)) {
            businessLicenseList.forEach(license -> {
                SewageBusinessLicenseSaveDTO licenseDTO = new SewageBusinessLicenseSaveDTO();
                BeanUtils.copyProperties(license, licenseDTO);
                licenseDTO.setBusinessId(license.getBusinessId());
                //处理文件集合
                if (businessFileRelationMap.containsKey(license.getId())) {
                    // Only the first file of a license is attached, even if several relation rows
                    // share the license id.
                    BusinessFileRelation businessFileRelation = IterableUtils.first(businessFileRelationMap.get(license.getId()));
                    BusinessFileRequestDTO businessFile = new BusinessFileRequestDTO();
                    BeanUtils.copyProperties(businessFileRelation, businessFile);
                    licenseDTO.setFile(businessFile);
                }
                businessLicenses.add(licenseDTO);
            });
        }
        detailDTO.setBusinessLicenseList(businessLicenses);
    }

    /**
     * Builds the column definition JSON for import templates or data export, depending on
     * exportType.
     */
    @Override
    public String getColumnJson(Integer exportType, Integer tenantType) {
        boolean ifTemplate = exportType.equals(ExportTypeEnum.TEMPLATE.getKey());
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // tenantType 2 uses the Yc column set, and every other value uses the default set.
        if (tenantType == 2) {
            for (SewageUserExcelColumnYcEnum value : SewageUserExcelColumnYcEnum.values()) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                // A column is kept only if its enum marks it for the current mode: the template
                // flag for template export, the data flag for data export. A column with neither
                // flag is never emitted.
                if (ifTemplate && value.getIfTemplate()) {
                    excelColumnDTOList.add(columnDTO);
                } else if (!ifTemplate && value.getIfData()) {
                    excelColumnDTOList.add(columnDTO);
                }
            }
        } else {
            for (SewageUserExcelColumnEnum value : SewageUserExcelColumnEnum.values()) {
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
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Returns dropdown options keyed by an integer position. The keys differ between the two
     * branches (divisions sit at 12 here and at 15 below), so each branch's keys follow its own
     * column layout.
     */
    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId, Integer tenantType) {
        HashMap<Integer, String[]> downMap = new HashMap<>(16);
        if (tenantType == 2) {
            downMap.put(3, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(4, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(5, Arrays.stream(SewageUserDrainageTypeEnum.values()).map(SewageUserDrainageTypeEnum::getValue).toArray(String[]::new));
            downMap.put(6, IndustryCategoryEnum.getValuesByTenantType(tenantType));
            List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
            // Division and org options are added only when UMS returns entries. Otherwise the key
            // is absent rather than mapped to an empty array.
            if (CollUtil.isNotEmpty(divisionList)) {
                downMap.put(12, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
            }
            List<DeptOrgDetailDTO> deptOrgDetailDTOS = umsManagerService.orgsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(deptOrgDetailDTOS)) {
                downMap.put(13, deptOrgDetailDTOS.stream().map(DeptOrgDetailDTO::getName).toArray(String[]::new));
            }
            //设施类型
            downMap.put(14, Arrays.stream(SewageTreatmentFacilityTypeEnum.values()).map(SewageTreatmentFacilityTypeEnum::getValue).toArray(String[]::new));
        } else {
            downMap.put(3, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(4, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(5, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(6, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(7, IndustryCategoryEnum.getValuesByTenantType(tenantType));
            // The six-small-industry options exist only for tenants that are not type 2.
            downMap.put(8, SewageUserCategoryEnum.getSixSmallIndustryCategoryNames().toArray(new String[0]));
            downMap.put(9, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(divisionList)) {
                downMap.put(15, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
            }
            List<DeptOrgDetailDTO> deptOrgDetailDTOS = umsManagerService.orgsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(deptOrgDetailDTOS)) {
                downMap.put(16, deptOrgDetailDTOS.stream().map(DeptOrgDetailDTO::getName).toArray(String[]::new));
            }
        }
        return downMap;
    }

    /**
     * Each row is enriched with coordinates, license remind dates and display names resolved
     * through the user, org, division and point lookups. The lookups run only when the result has
     * rows.
     */
    @Override
    public List<SewageUserInfoDTO> queryList(Sort sort, SewageUserPageQueryDTO query) {
        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(PageUtils.transferSort(sort), query);
        // The per-row mutation runs inside peek, and the collect is what forces it to run.
        // Dropping the collect or returning the stream unconsumed would leave coordinates and
        // remind dates unset.
        dataList = dataList.stream().peek(e -> {
            if (e.getLocation() != null) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e.getLocation());
                if (Objects.nonNull(geometryInfoDTO)) {
                    // The lngLats text is split on the comma as longitude first and latitude
                    // second. A value without a comma would throw here.
                    e.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                    e.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                }
            }
            //排水许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 0 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusDays(-e.getTimeLength())));
            }
            //污水处理许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 0 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusDays(-e.getTimeLength())));
            }
            //排水许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 1 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusMonths(-e.getTimeLength())));
            }
            //污水处理许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 1 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusMonths(-e.getTimeLength())));
            }

        }).collect(Collectors.toList());
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(query.getTenantId());
        Map<String, String> divisionMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(divisionList)) {
            // toMap throws on a duplicate division id, so ids from UMS must be unique per tenant.
            divisionMap.putAll(divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getName)));
        }
        if (CollUtil.isNotEmpty(dataList)) {
            // Empty point ids are dropped and the rest deduplicated before the single batched code
            // lookup.
            Set<String> pointIds = dataList.stream()
                    .map(SewageUserInfoDTO::getPointId)
                    .filter(CharSequenceUtil::isNotEmpty)
                    .collect(Collectors.toSet());
            Map<String, String> pointCodeMap = pointFeignClient.getCodeByFacilityIds(pointIds);
            Map<String, String> userMap = queryStaffName(query.getTenantId());
            // As above, duplicate org ids would make toMap throw.
            Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(
                    Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            dataList.forEach(i -> {
                if (StringUtil.isNotBlank(i.getManagerId())) {
                    i.setManagerName(userMap.get(i.getManagerId()));
                }
                if (StringUtil.isNotBlank(i.getManageUnitId())) {
                    i.setManageUnitName(deptDetailsMap.get(i.getManageUnitId()));
                }
                i.setPrincipalName(i.getPrincipalName());
                i.setHasPsLicenseName(i.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setHasPwLicenseName(i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setIfIndustrialEnterpriseName(i.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setIfImportantName(i.getIfImportant() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(i.getIndustryCategory()));
                i.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(i.getDrainageType()));
                i.setSewageTreatmentFacilityTypeName(SewageTreatmentFacilityTypeEnum.getNameByType(i.getSewageTreatmentFacilityType()));
                i.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(i.getSixSmallIndustryCategory()));
                i.setIfInstallInterceptorSewerName(i.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                // A blank division id gives an empty name, while an id missing from the map gives
                // null.
                i.setDivisionName(StringUtil.isNotBlank(i.getDivisionId()) ? divisionMap.get(i.getDivisionId()) : "");
                // With an empty code map every row gets a null point code, and so does a row whose
                // point id was not found.
                i.setPointCode(CollUtil.isEmpty(pointCodeMap) ? null : pointCodeMap.get(i.getPointId()));
            });
        }
        return dataList;
    }

}
