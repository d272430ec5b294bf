/*
 * Records how a drainage user's license reminder was handled, all inside one transaction that
 * rolls back on any exception. If the user reports holding a license, the fields are checked and a
 * license row is saved. Then the user's PS or PW license flag is set and that license's status is
 * recalculated from the end date. The user row is updated, and when a license was stored its
 * attachment is linked to it and the matching reminder records are marked as handled.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.LicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageRemindDealDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;

import java.util.Collections;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 排水户排水许可证表 服务实现类
 * </p>
 */
@Service
public class SewageUserLicenseServiceImpl extends ServiceImpl<SewageUserLicenseMapper, SewageUserLicense>
    implements SewageUserLicenseService {

    private static final Logger log = LoggerFactory.getLogger(SewageUserLicenseServiceImpl.class);

    @Resource
    private SewageUserService sewageUserService;
    @Resource
    private BusinessFileRelationService businessFileRelationService;
    /**
     * Marks reminder records as handled once the license attachment has been saved.
     */
    @Resource
    private RemindRecordService remindRecordService;

    /**
     * Because rollback also covers checked exceptions, a failed user update or relation save
     * undoes the license insert made earlier in the call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean dealRemind(SewageRemindDealDTO dto) {
        SewageUser sewageUser = sewageUserService.getById(dto.getSewageUserId());
        if (Objects.isNull(sewageUser)) {
            throw new UnifiedException("排水户不存在！");
        }
        // The flag stays true when no license is reported, so the user row is still updated to
        // record that the license is absent.
        boolean flag = true;
        SewageUserLicense license = new SewageUserLicense();
        // The ifHasLicense flag is unboxed and must be non-null. Validation runs before any field
        // is set.
        if (dto.getIfHasLicense()) {
            checkEmpty(dto);
            // The license takes its division from the user, and its business id is the drainage
            // user's id.
            license.setDivisionId(sewageUser.getDivisionId());
            license.setBusinessId(dto.getSewageUserId());
            license.setLicenseNo(dto.getLicenseNo());
            license.setStartDate(dto.getStartDate());
            license.setEndDate(dto.getEndDate());
            license.setLicenseType(dto.getLicenseType());
            license.setTenantId(dto.getTenantId());
            flag = save(license);
        }

        if (flag) {
            // licenseType must be non-null. A type that is neither PS nor PW sets no flag and no
            // status. Later it is treated as PW for the attachment type and the reminder type.
            if (dto.getLicenseType().equals(LicenseTypeEnum.PS.getType())) {
                sewageUser.setHasPsLicense(dto.getIfHasLicense());
            } else if (dto.getLicenseType().equals(LicenseTypeEnum.PW.getType())) {
                sewageUser.setHasPwLicense(dto.getIfHasLicense());
            }

            // 判断许可证状态
            populatedLicenseStatus(sewageUser, dto.getLicenseType(), dto.getEndDate());

            // Throwing here rolls back the license row saved above.
            if (!sewageUserService.updateById(sewageUser)) {
                throw new UnifiedException("更新排水户信息失败！");
            }

            if (dto.getIfHasLicense()) {
                BusinessFileRelation relation = new BusinessFileRelation();
                // A file is required whenever ifHasLicense is true; its fields seed the relation
                // row.
                BeanUtils.copyProperties(dto.getFile(), relation);
                // The attachment is linked to the new license id, not to the drainage user id.
                relation.setBusinessId(license.getId());
                relation.setBusinessType(dto.getLicenseType().equals(LicenseTypeEnum.PS.getType()) ? BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey() : BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey());

                // 附件保存成功后将提醒记录置为已处理
                if (businessFileRelationService.save(relation)) {
                    // Reminders are marked handled only after the attachment is saved. The update
                    // covers this tenant, the matching license business type and this single user.
                    remindRecordService.dealRemindRecord(dto.getTenantId(), dto.getLicenseType().equals(LicenseTypeEnum.PS.getType()) ? RemindRecordBusinessTypeEnum.PS_LICENSE.getType() : RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), Collections.singletonList(dto.getSewageUserId()), RemindRecordStatusEnum.HANDLED.getType());
                }
            }
        }

        // Returns the license save result, or true when no license was reported.
        return flag;
    }

    /**
     * Blank means null, empty or whitespace only. The dates are strings, and their format is not
     * checked here.
     */
    private void checkEmpty(SewageRemindDealDTO dto) {
        if (StringUtils.isBlank(dto.getLicenseNo())) {
            throw new UnifiedException("许可证号不可为空！");
        }

        if (StringUtils.isBlank(dto.getStartDate())) {
            throw new UnifiedException("许可证开始时间不可为空！");
        }

        if (StringUtils.isBlank(dto.getEndDate())) {
            throw new UnifiedException("许可证结束时间不可为空！");
        }
    }

    /**
     * 填充许可证状态
     */
    private void populatedLicenseStatus(SewageUser sewageUser, Integer licenseType, String endDate) {
        // Status is recalculated only when the user is now flagged as holding this license, so
        // reporting no license leaves the old status as it was. The category falls back to the
        // enterprise (QY) type when no six-small-industry category is set.
        if (licenseType.equals(LicenseTypeEnum.PS.getType()) && sewageUser.getHasPsLicense()) {
            sewageUser.setPsLicenseStatus(sewageUserService.queryLicenseStatus(LicenseRequestDTO.builder()
                .endDate(endDate)
                .tenantId(sewageUser.getTenantId())
                .category(Objects.nonNull(sewageUser.getSixSmallIndustryCategory()) ? sewageUser.getSixSmallIndustryCategory() : SewageUserCategoryEnum.QY.getType()).build()));
        } else if (licenseType.equals(LicenseTypeEnum.PW.getType()) && sewageUser.getHasPwLicense()) {
            // Same calculation for the PW license, using the same category fallback.
            sewageUser.setPwLicenseStatus(sewageUserService.queryLicenseStatus(LicenseRequestDTO.builder()
                .endDate(endDate)
                .tenantId(sewageUser.getTenantId())
                .category(Objects.nonNull(sewageUser.getSixSmallIndustryCategory()) ? sewageUser.getSixSmallIndustryCategory() : SewageUserCategoryEnum.QY.getType()).build()));
        }
    }

}
