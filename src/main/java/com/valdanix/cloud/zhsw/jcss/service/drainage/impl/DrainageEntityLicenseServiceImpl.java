/*
 * Handles a reminder about a drainage entity's licence in one transaction. dealRemind optionally
 * saves a new licence row, updates the entity's has-licence flag and recomputes its licence
 * status, then links the uploaded file and marks the reminder records handled. checkEmpty
 * validates input before the licence is saved, and populatedLicenseStatus asks
 * drainageEntityService for the status that follows from the end date. Any exception rolls back
 * every write.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageLicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageRemindDealDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageRemindRecordService;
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
 * 排水户许可证表 服务实现类
 * </p>
 *
 */
@Service
public class DrainageEntityLicenseServiceImpl extends ServiceImpl<DrainageEntityLicenseMapper, DrainageEntityLicense> implements DrainageEntityLicenseService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityLicenseServiceImpl.class);

    @Resource
    private DrainageEntityService drainageEntityService;

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Resource
    private DrainageRemindRecordService drainageRemindRecordService;

    /**
     * Returns false only when saving the licence row fails; a missing entity or a failed entity
     * update throws and rolls back instead.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean dealRemind(DrainageRemindDealDTO dto) {
        // ifHasLicense and licenseType are unboxed and compared below, so both must be non-null or
        // the call fails with a NullPointerException.
        DrainageEntity drainageEntity = drainageEntityService.getById(dto.getDrainageEntityId());
        if (Objects.isNull(drainageEntity)) {
            throw new UnifiedException("排水户不存在！");
        }
        //如果有许可证
        boolean flag = true;
        // The licence object is created even when no licence is reported, because its id is read
        // later in the file-link step; it is saved only in the has-licence branch.
        DrainageEntityLicense license = new DrainageEntityLicense();
        if (dto.getIfHasLicense()) {
            // Licence number, start date and end date are all required, and a blank one throws
            // before anything is saved.
            checkEmpty(dto);
            license.setDivisionId(drainageEntity.getDivisionId());
            license.setDrainageEntityId(dto.getDrainageEntityId());
            license.setLicenseNo(dto.getLicenseNo());
            license.setStartDate(dto.getStartDate());
            license.setEndDate(dto.getEndDate());
            license.setLicenseType(dto.getLicenseType());
            license.setTenantId(dto.getTenantId());
            // save assigns the generated id to license, which the file relation uses below.
            flag = save(license);
        }
        // With no licence reported, flag stays true, so the entity's has-licence flag is still set
        // to false and saved.
        if (flag) {
            //更新排水户的数据
            //在更新数据的时候要注意状态值的重新计算
            if (dto.getLicenseType().equals(LicenseTypeEnum.PS.getType())) {//排水许可证
                // Only PS or PW types change a flag; any other type leaves both flags as they were
                // but still saves the entity.
                drainageEntity.setHasPsLicense(dto.getIfHasLicense());
            } else if (dto.getLicenseType().equals(LicenseTypeEnum.PW.getType())) {//点污源
                drainageEntity.setHasPwLicense(dto.getIfHasLicense());
            }
            // Must run after the flag is set, because the status is recomputed only when the
            // matching flag is true.
            populatedLicenseStatus(drainageEntity, dto.getLicenseType(), dto.getEndDate());
            // A failed update throws, which rolls back the licence row saved above.
            if (drainageEntityService.updateById(drainageEntity)) {
                if (dto.getIfHasLicense()) {
                    BusinessFileRelation relation = new BusinessFileRelation();
                    // Copies the file fields from the request onto a new relation, then ties it to
                    // the saved licence.
                    BeanUtils.copyProperties(dto.getFile(), relation);
                    relation.setBusinessId(license.getId());
                    // PS gets the PS relation key; any other licence type gets the PW key.
                    relation.setBusinessType(dto.getLicenseType().equals(LicenseTypeEnum.PS.getType()) ? BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey() : BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
                    // Reminder records are marked handled only when a licence was reported and its
                    // file link was saved; if the file link fails to save, the method still
                    // returns true.
                    if (businessFileRelationService.save(relation)) {
                        //保存提醒结束日志
                        drainageRemindRecordService.dealRemindRecord(dto.getTenantId(),
                                dto.getLicenseType().equals(LicenseTypeEnum.PS.getType())
                                        ? RemindRecordBusinessTypeEnum.PS_LICENSE.getType() : RemindRecordBusinessTypeEnum.PW_LICENSE.getType(),
                                Collections.singletonList(dto.getDrainageEntityId()),
                                RemindRecordStatusEnum.HANDLED.getType());
                    }
                }
            } else {
                throw new UnifiedException("更新排水户信息失败！");
            }
        }
        // Reaches here with false only when the licence save returned false, in which case the
        // entity was not touched.
        return flag;
    }

    /**
     * Blank means null, empty or whitespace only; the checks run in order, so only the first
     * missing field is reported.
     */
    private void checkEmpty(DrainageRemindDealDTO dto) {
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
     * Writes a freshly queried status for the given licence type, using the end date, the tenant
     * and the entity type id.
     */
    private void populatedLicenseStatus(DrainageEntity drainageEntity, Integer licenseType, String endDate) {
        // Nothing changes when the licence type matches neither PS nor PW, or when the matching
        // flag is false, so a false flag keeps its old stored status.
        if (licenseType.equals(LicenseTypeEnum.PS.getType()) && drainageEntity.getHasPsLicense()) {//排水许可证
            drainageEntity.setPsLicenseStatus(drainageEntityService.queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                    .endDate(endDate)
                    .tenantId(drainageEntity.getTenantId())
                    .type(drainageEntity.getDrainageEntityTypeId()).build()
            ));
        } else if (licenseType.equals(LicenseTypeEnum.PW.getType()) && drainageEntity.getHasPwLicense()) {//点污源
            drainageEntity.setPwLicenseStatus(drainageEntityService.queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                    .endDate(endDate)
                    .tenantId(drainageEntity.getTenantId())
                    .type(drainageEntity.getDrainageEntityTypeId()).build()
            ));
        }
    }


}
