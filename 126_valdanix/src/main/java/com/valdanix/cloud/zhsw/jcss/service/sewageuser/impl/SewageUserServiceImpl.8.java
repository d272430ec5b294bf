package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.BusinessFileRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SewageUserImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.IndustryCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageTreatmentFacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserDrainageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements SewageUserService {

    private static final Logger log = LoggerFactory.getLogger(SewageUserServiceImpl.class);

    @Resource
    private IJcssService iJcssService;

    @Resource
    private SewageUserLicenseService sewageUserLicenseService;

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Resource
    private RemindRecordService remindRecordService;

    /**
     * Checks one imported row and fills its derived fields. Required checks run first so that the
     * lookups and checkLength never see a blank code, name or phone; any failure throws
     * IllegalArgumentException with a message naming the row or column.
     */
    private void checkAssemblyData(SewageUserImportExcelDTO sewage, Map<String, PointDTO> pointMap,
                                   Map<String, String> userMap, Map<String, String> divisionMap, Map<String, PointDTO> updPointMap, Map<String, String> deptDetailsMap) {
        //检查excel数据是否正确
        judgeRequired(sewage.getName(), SewageUserExcelColumnEnum.NAME);
        judgeRequired(sewage.getHasPsLicenseName(), SewageUserExcelColumnEnum.HAS_PS_LICENSE);
        judgeRequired(sewage.getPointCode(), SewageUserExcelColumnEnum.POINT_CODE);
        judgeRequired(sewage.getManagerPhone(), SewageUserExcelColumnEnum.MANAGER_PHONE);
        judgeRequired(sewage.getPrincipalName(), SewageUserExcelColumnEnum.PRINCIPAL_NAME);
        judgeRequired(sewage.getPrincipalPhone(), SewageUserExcelColumnEnum.PRINCIPAL_PHONE);
        // The point code is known to be non-blank here, so a miss means no facility with that
        // code.
        if (!pointMap.containsKey(sewage.getPointCode())) {
            throw new IllegalArgumentException(String.format("未查询到编码为「%s」的窨井设施", sewage.getPointCode()));
        }
        judgeRequired(sewage.getManagerName(), SewageUserExcelColumnEnum.MANAGER_NAME);
        if (!userMap.containsKey(sewage.getManagerName())) {
            throw new IllegalArgumentException(String.format("未查询到姓名为「%s」的管理人员", sewage.getManagerName()));
        }
        //校验字段长度
        this.checkLength(sewage);
        //剩下的字段封装
        sewage.setHasPsLicense(sewage.getHasPsLicenseName().equals(BooleanEnum.TRUE.getValue()));
        // The constant comes first because this column is optional, so a null name gives false.
        sewage.setIfImportant(BooleanEnum.TRUE.getValue().equals(sewage.getIfImportantName()));
        // The lookup cannot return null, because the containsKey check above already passed.
        sewage.setPointId(pointMap.get(sewage.getPointCode()).getFacilityId());
        sewage.setManagerId(userMap.get(sewage.getManagerName()));
        // A unit name with no match leaves the unit id null instead of failing the row.
        if (CollUtil.isNotEmpty(deptDetailsMap) && StringUtils.hasText(sewage.getManageUnitName())) {
            sewage.setManageUnitId(deptDetailsMap.get(sewage.getManageUnitName()));
        }
        sewage.setPrincipalName(sewage.getPrincipalName());
        if (StringUtil.isNotBlank(sewage.getDivisionName())) {
            // An unknown division name also gives a null id, not an error.
            sewage.setDivisionId(divisionMap.get(sewage.getDivisionName()));
        }
        if (StringUtil.isNotBlank(sewage.getIndustryCategoryName())) {
            sewage.setIndustryCategory(IndustryCategoryEnum.getTypeByName(sewage.getIndustryCategoryName()));
        }
        if (StringUtil.isNotBlank(sewage.getHasPwLicenseName())) {
            sewage.setHasPwLicense(sewage.getHasPwLicenseName().equals(BooleanEnum.TRUE.getValue()));
        }
        if (StringUtil.isNotBlank(sewage.getIfIndustrialEnterpriseName())) {
            sewage.setIfIndustrialEnterprise(sewage.getIfIndustrialEnterpriseName().equals(BooleanEnum.TRUE.getValue()));
        }
        if (StringUtil.isNotBlank(sewage.getSixSmallIndustryCategoryName())) {
            sewage.setSixSmallIndustryCategory(SewageUserCategoryEnum.getTypeByName(sewage.getSixSmallIndustryCategoryName()));
        }
        if (StringUtil.isNotBlank(sewage.getDrainageTypeName())) {
            sewage.setDrainageType(SewageUserDrainageTypeEnum.getTypeByName(sewage.getDrainageTypeName()));
        }
        if (StringUtil.isNotBlank(sewage.getSewageTreatmentFacilityTypeName())) {
            sewage.setSewageTreatmentFacilityType(SewageTreatmentFacilityTypeEnum.getTypeByName(sewage.getSewageTreatmentFacilityTypeName()));
        }
        // This map is keyed by facility id, not by point code, so two rows on the same point keep
        // only the last one.
        updPointMap.put(sewage.getPointId(), pointMap.get(sewage.getPointCode()));
    }

    /**
     * Limits are 50 characters for the name, 11 for each phone, 20 for the principal and 0 to 9999
     * inclusive for the scale. A null scale is skipped. The other fields must already be non-null.
     */
    private void checkLength(SewageUserImportExcelDTO sewage) {
        if (sewage.getName().length() > 50) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的长度超出50位限制！", sewage.getName()));
        }
        if (Objects.nonNull(sewage.getDrainagePermitScale()) && (sewage.getDrainagePermitScale() < 0 || sewage.getDrainagePermitScale() > 9999)) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的排水规模为0~9999！", sewage.getName()));
        }
        if (sewage.getManagerPhone().length() > 11) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的管理人联系方式长度超出11位限制！", sewage.getName()));
        }
        if (sewage.getPrincipalName().length() > 20) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的企业负责人长度超出20位限制！", sewage.getName()));
        }
        if (sewage.getPrincipalPhone().length() > 11) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的负责人联系方式长度超出11位限制！", sewage.getName()));
        }
    }

    /**
     * Null, empty and whitespace-only values all count as missing.
     */
    private void judgeRequired(String val, SewageUserExcelColumnEnum columnEnum) {
        if (StringUtil.isBlank(val)) {
            throw new IllegalArgumentException(String.format("%s为必填项！", columnEnum.getTitle()));
        }
    }

    /**
     * Any exception is logged and turned into false, so callers must check the result. Deletions
     * already done are not undone here.
     */
    private boolean saveFiles(List<SewageUserLicense> licenses, SewageUserSaveUpdateDTO dto,
                              OperateEnum operateEnum) {
        List<BusinessFileRelation> files = new ArrayList<>();
        try {
            //许可证编号与许可证id的映射
            Map<String, String> licenseNoMap = licenses.stream().collect(Collectors.toMap(SewageUserLicense::getLicenseNo,
                    SewageUserLicense::getId, (e1, e2) -> e1));
            // On update only the relation types being replaced are removed. Archive files are
            // always replaced, while PS or PW files stay unless the request supplies that type.
            if (operateEnum.equals(OperateEnum.UPD)) {
                QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
                queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId, dto.getId());
                if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                    queryWrapper.lambda().and(group -> group.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()));
                } else if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isEmpty(dto.getPwLicenseFiles())) {
                    queryWrapper.lambda().and(group -> group.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()));
                } else if (CollUtil.isEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                    queryWrapper.lambda().and(group -> group.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()));
                } else {
                    queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey());
                }
                businessFileRelationService.remove(queryWrapper);
            }
            //将文件处理成通用业务关系表文件
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
                // Each file is tied to the license with the same number. An unknown number leaves
                // the business id null.
                dto.getPsLicenseFiles().forEach(item -> assemblyFile(item.getFile(), licenseNoMap.get(item.getLicenseNo()),
                        dto, files));
            }
            if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                dto.getPwLicenseFiles().forEach(item -> assemblyFile(item.getFile(), licenseNoMap.get(item.getLicenseNo()),
                        dto, files));
            }
            if (CollUtil.isNotEmpty(dto.getArchivesInfoFiles())) {
                // Archive files are tied to the sewage user id itself, not to a license.
                dto.getArchivesInfoFiles().forEach(item -> assemblyFile(item, dto.getId(),
                        dto, files));
            }
            // No files to save counts as success.
            if (!CollUtil.isNotEmpty(files)) {
                return true;
            }
            return businessFileRelationService.saveBatch(files);
        } catch (Exception e) {
            log.error("save file data happened error,the error msg is {}", e.getMessage());
        }
        return false;
    }

    private void assemblyFile(BusinessFileRequestDTO fileDTO, String businessId, SewageUserSaveUpdateDTO dto,
                              List<BusinessFileRelation> files) {
        // Null entries in the request lists are skipped.
        if (fileDTO == null) {
            return;
        }
        BusinessFileRelation file = new BusinessFileRelation();
        // Properties with the same name are copied first, and then the business and tenant ids
        // overwrite them.
        BeanUtils.copyProperties(fileDTO, file);
        file.setBusinessId(businessId);
        file.setTenantId(dto.getTenantId());
        files.add(file);
    }

    /**
     * With an original facility, it is written back. Without one, the newly created ids are
     * deleted. A failed restore is wrapped in UnifiedException, while a failed delete propagates
     * unchanged.
     */
    private void rollbackFacilityData(List<String> facilityIds, FacilityDTO originalFacility, String tenantId) {
        if (Objects.nonNull(originalFacility)) {
            //将设施重置为原来的值
            try {
                iJcssService.saveOrUpdateFacility(tenantId, originalFacility);
            } catch (Exception e) {
                throw new UnifiedException("新增基础设施失败,错误信息为" + e.getMessage());
            }
        } else {
            //将新增的设施删除
            iJcssService.deleteFacility(null, null, facilityIds);
        }
    }

    /**
     * On update, all PS and PW licenses of the user are deleted, even a type the request does not
     * resend. New licenses are appended to the caller's list, and saveFiles later reads their ids
     * from that list. Any exception, including the reminder failures below, is logged and returned
     * as false.
     */
    private boolean saveLicense(List<SewageUserLicense> licenses, SewageUserSaveUpdateDTO dto,
                                OperateEnum operateEnum) {
        try {
            boolean psLicenseChange = false, pwLicenseChange = false;
            if (operateEnum.equals(OperateEnum.UPD)) {
                sewageUserLicenseService.remove(Wrappers.<SewageUserLicense>lambdaQuery()
                        .eq(SewageUserLicense::getBusinessId, dto.getId())
                        .eq(SewageUserLicense::getLicenseType, LicenseTypeEnum.PS.getType()));
                sewageUserLicenseService.remove(Wrappers.<SewageUserLicense>lambdaQuery()
                        .eq(SewageUserLicense::getBusinessId, dto.getId())
                        .eq(SewageUserLicense::getLicenseType, LicenseTypeEnum.PW.getType()));
            }
            //封装排水许可证和排污许可证数据
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
                dto.getPsLicenseFiles().forEach(item -> licenses.add(SewageUserLicense.builder().businessId(dto.getId())
                        .licenseNo(item.getLicenseNo()).startDate(item.getStartDate()).endDate(item.getEndDate())
                        .licenseType(LicenseTypeEnum.PS.getType()).tenantId(dto.getTenantId())
                        .divisionId(dto.getDivisionId()).build()));
                psLicenseChange = true;
            }
            if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                dto.getPwLicenseFiles().forEach(item -> licenses.add(SewageUserLicense.builder().businessId(dto.getId())
                        .licenseNo(item.getLicenseNo()).startDate(item.getStartDate()).endDate(item.getEndDate())
                        .licenseType(LicenseTypeEnum.PW.getType()).tenantId(dto.getTenantId())
                        .divisionId(dto.getDivisionId()).build()));
                pwLicenseChange = true;
            }
            // With no licenses, the reminder records are left untouched and the call succeeds.
            if (!CollUtil.isNotEmpty(licenses)) {
                return true;
            } else {
                boolean flag = sewageUserLicenseService.saveBatch(licenses);
                //更新提醒数据表的处理状态
                if (flag && operateEnum.equals(OperateEnum.UPD)) {
                    if (psLicenseChange && !remindRecordService.updateStatus(dto.getId(),
                            RemindRecordBusinessTypeEnum.PS_LICENSE.getType(), dto.getTenantId())) {
                        throw new UnifiedException("处理排水许可证到期提醒失败！");
                    }
                    if (pwLicenseChange && !remindRecordService.updateStatus(dto.getId(),
                            RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), dto.getTenantId())) {
                        throw new UnifiedException("处理排污许可证到期提醒失败！");
                    }
                }
                return flag;
            }
        } catch (Exception e) {
            log.error("save license data happened error,the error msg is {}", e.getMessage());
        }
        return false;
    }

    /**
     * Builds a facility from the request and saves it. An empty id gets one retry, and the second
     * result is returned even if it is still empty.
     */
    private String saveFacilityAndGetId(SewageUserSaveUpdateDTO dto) {
        FacilityDTO facilityDTO = new FacilityDTO();
        this.assemblyFacilityData(dto, facilityDTO);
        try {
            String facilityId = iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
            // This is true for both null and the empty string.
            if (org.springframework.util.StringUtils.isEmpty(facilityId)) {
                facilityId = iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
            }
            return facilityId;
        } catch (Exception e) {
            throw new UnifiedException("新增基础设施失败,错误信息为" + e.getMessage());
        }
    }

}
