/*
 * Records renewals of drainage-entity licenses and lists and exports those records. saveLicense
 * validates a renewal, then sends it to one of two private helpers by license type. Each helper
 * rewrites the parent entity's dates and status and refreshes the alarm rows before the renewal
 * row is saved, all in one transaction. getPage and getList run the same mapper query and fill in
 * display names the same way. exportExcelNew saves an export log synchronously, then a pool thread
 * runs exportAsync, which reuses getList and the default column JSON, writes the bytes into the
 * log's file and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseRenewal;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseRenewalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityNoRenewalExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseAlarmMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseRenewalMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseRenewalService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 排水户许可证续证信息表 服务实现类
 * </p>
 *
 */
@Service
public class DrainageEntityLicenseRenewalServiceImpl extends ServiceImpl<DrainageEntityLicenseRenewalMapper, DrainageEntityLicenseRenewal> implements DrainageEntityLicenseRenewalService {
    private static final Logger log = LoggerFactory.getLogger(DrainageEntityLicenseRenewalServiceImpl.class);

    /**
     * Reads and writes the parent drainage entity; its detail call also supplies the existing
     * license file lists that updateDrainageEntityLicense sends back through update.
     */
    @Resource
    DrainageEntityService drainageEntityService;
    @Resource
    private DrainageEntityTypeService entityTypeService;
    /**
     * Updated after every entity change, keyed by drainage entity id and license type, so alarm
     * rows follow the renewed license.
     */
    @Resource
    private DrainageEntityLicenseAlarmMapper drainageEntityLicenseAlarmMapper;
    /**
     * Runs exportAsync off the calling thread, so exportExcelNew can return the export id at once.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used directly by exportAsync to mark the log row finished once the file bytes are written.
     */
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Any exception, including the IllegalArgumentException from the Assert checks here or in the
     * helpers, rolls back the entity, alarm and renewal writes together. Returns null, not false,
     * when the parent entity does not exist, and then nothing is written.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean saveLicense(DrainageEntityLicenseRenewal drainageEntityLicenseRenewal) {
        // The duplicate check runs only when a license number is given; getSameCount must return 0
        // for this tenant, number and entity id, otherwise saving fails.
        if (Objects.nonNull(drainageEntityLicenseRenewal.getLicenseNo())) {
            Integer t = baseMapper.getSameCount(drainageEntityLicenseRenewal.getTenantId(), drainageEntityLicenseRenewal.getLicenseNo(), drainageEntityLicenseRenewal.getDrainageEntityId());
            Assert.isTrue(t == 0, "证书编码不可重复！");
        }
        // Compares against the expirationDate the caller sent, before the helpers overwrite that
        // field; isAfter is strict, so an equal end time is rejected.
        Assert.isTrue(drainageEntityLicenseRenewal.getEndTime().isAfter(drainageEntityLicenseRenewal.getExpirationDate()), "新的结束时间必须大于老的结束时间！");
        DrainageEntity drainageEntity = drainageEntityService.getById(drainageEntityLicenseRenewal.getDrainageEntityId());
        if (Objects.isNull(drainageEntity)) {
            return null;
        }
        // Types 1 and 2 go through the shared-DTO path and type 3 through the Ht path; any other
        // type saves the renewal row without touching the entity or alarms.
        if (drainageEntityLicenseRenewal.getLicenseType().equals(1) || drainageEntityLicenseRenewal.getLicenseType().equals(2)) {
            updateDrainageEntityLicense(drainageEntity, drainageEntityLicenseRenewal);
        }
        if (drainageEntityLicenseRenewal.getLicenseType().equals(3)) {
            updateDrainageEntityLicenseHt(drainageEntity, drainageEntityLicenseRenewal);
        }
        // Saved last so the fields the helpers set on the renewal (isOverTime, expirationDate and,
        // for type 3, originalStartTime) are stored with it.
        return this.save(drainageEntityLicenseRenewal);
    }

    /**
     * The old Ht start and end strings must be in ISO yyyy-MM-dd form, or LocalDate.parse throws
     * and the transaction rolls back. The current Ht status must be non-null because equals is
     * called on it.
     */
    private void updateDrainageEntityLicenseHt(DrainageEntity drainageEntity, DrainageEntityLicenseRenewal drainageEntityLicenseRenewal) {
        // Read before the status is reset further down, so isOverTime records whether the license
        // had already expired when it was renewed.
        drainageEntityLicenseRenewal.setIsOverTime(drainageEntity.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()) ? Boolean.TRUE : Boolean.FALSE);
        // Copies the old period into the renewal before the entity fields are overwritten; for
        // this path expirationDate therefore keeps the previous end date.
        drainageEntityLicenseRenewal.setOriginalStartTime(LocalDate.parse(drainageEntity.getHtStartTime(), DateTimeFormatter.ISO_DATE));
        drainageEntityLicenseRenewal.setExpirationDate(LocalDate.parse(drainageEntity.getHtEndTime(), DateTimeFormatter.ISO_DATE));
        // The Ht status is reset to 0 directly rather than through SewageUserLicenseStatusEnum as
        // the PS/PW path does.
        drainageEntity.setHtLicenseStatus(0);
        drainageEntity.setHtStartTime(drainageEntityLicenseRenewal.getStartTime().format(DateTimeFormatter.ISO_DATE));
        drainageEntity.setHtEndTime(drainageEntityLicenseRenewal.getEndTime().format(DateTimeFormatter.ISO_DATE));
        // The entity is written before the alarm update, matching the order in
        // updateDrainageEntityLicense.
        drainageEntityService.updateById(drainageEntity);
        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityLicenseRenewal.getDrainageEntityId(), drainageEntityLicenseRenewal.getLicenseType());
    }

    /**
     * Builds two views of the entity. The drainage entity itself gets new status, renewal flag and
     * expire date, and goes to updateById. A DrainageEntitySaveUpdateDTO copy carries the license
     * file lists and goes to update.
     */
    private void updateDrainageEntityLicense(DrainageEntity drainageEntity, DrainageEntityLicenseRenewal drainageEntityLicenseRenewal) {
        DrainageEntitySaveUpdateDTO entity = new DrainageEntitySaveUpdateDTO();
        // The copy is taken before any field is changed, so the DTO holds the entity's values from
        // before the renewal.
        BeanUtils.copyProperties(drainageEntity, entity);
        drainageEntity.setId(drainageEntityLicenseRenewal.getDrainageEntityId());
        // Describes the new license in the shape used by the entity's license file lists: the
        // renewal's start and end as ISO strings, its number, its type and its single file.
        DrainageEntityLicenseDTO entityLicense = new DrainageEntityLicenseDTO();
        entityLicense.setDrainageEntityId(entity.getId());
        entityLicense.setStartDate(drainageEntityLicenseRenewal.getStartTime().format(DateTimeFormatter.ISO_DATE));
        entityLicense.setEndDate(drainageEntityLicenseRenewal.getEndTime().format(DateTimeFormatter.ISO_DATE));
        entityLicense.setLicenseNo(drainageEntityLicenseRenewal.getLicenseNo());
        entityLicense.setLicenseType(drainageEntityLicenseRenewal.getLicenseType());
        drainageEntityLicenseRenewal.setTenantId(drainageEntityLicenseRenewal.getTenantId());
        entityLicense.setFile(Collections.singletonList(drainageEntityLicenseRenewal.getFile()));
        // Loads the current PS and PW license lists so that the license type not being renewed can
        // be sent back unchanged.
        DrainageEntityDetailDTO drainageEntityDetail = drainageEntityService.detail(drainageEntityLicenseRenewal.getTenantId(), entity.getId(),null, null);
        // Clears the id of every attached file in both lists before they are handed to update;
        // lists without files are skipped.
        drainageEntityDetail.getPsLicenseList().forEach(l -> {
            if (Objects.nonNull(l.getFile())) {
                l.getFile().forEach(s -> s.setId(null));
            }
        });
        drainageEntityDetail.getPwLicenseList().forEach(l -> {
            if (Objects.nonNull(l.getFile())) {
                l.getFile().forEach(s -> s.setId(null));
            }
        });
        // Both lists start as the existing ones; the branch below then replaces only the renewed
        // type's list with the single new license entry.
        entity.setPsLicenseFiles(drainageEntityDetail.getPsLicenseList());
        entity.setPwLicenseFiles(drainageEntityDetail.getPwLicenseList());
        if (drainageEntityLicenseRenewal.getLicenseType().equals(MessageBusinessTypeEnum.PS_LICENSE.getType())) {
            // Over-time is judged from the status before it is set to NOT_EXPIRE on the next line;
            // a null status fails on equals.
            drainageEntityLicenseRenewal.setIsOverTime(drainageEntity.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()) ? Boolean.TRUE : Boolean.FALSE);
            drainageEntity.setPsLicenseStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            drainageEntity.setIsRenewalPs(Boolean.TRUE);
            drainageEntity.setPsLicenseExpireDate(drainageEntityLicenseRenewal.getEndTime().format(DateTimeFormatter.ISO_DATE));
            // Parsed back from the string just written, so on this path expirationDate equals the
            // new end time, unlike the Ht path where it keeps the old end.
            drainageEntityLicenseRenewal.setExpirationDate(LocalDate.parse(drainageEntity.getPsLicenseExpireDate(), DateTimeFormatter.ISO_DATE));
            entity.setPsLicenseFiles(Collections.singletonList(entityLicense));
        } else if (drainageEntityLicenseRenewal.getLicenseType().equals(MessageBusinessTypeEnum.PW_LICENSE.getType())) {
            drainageEntityLicenseRenewal.setIsOverTime(drainageEntity.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()) ? Boolean.TRUE : Boolean.FALSE);
            drainageEntity.setPwLicenseStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            drainageEntity.setIsRenewalPw(Boolean.TRUE);
            drainageEntity.setPwLicenseExpireDate(drainageEntityLicenseRenewal.getEndTime().format(DateTimeFormatter.ISO_DATE));
            drainageEntityLicenseRenewal.setExpirationDate(LocalDate.parse(drainageEntity.getPwLicenseExpireDate(), DateTimeFormatter.ISO_DATE));
            entity.setPwLicenseFiles(Collections.singletonList(entityLicense));
        }
        // 更新drainageEntity
        drainageEntityService.updateById(drainageEntity);
        // 更新告警表
        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityLicenseRenewal.getDrainageEntityId(), drainageEntityLicenseRenewal.getLicenseType());
        // 更新文件表
        drainageEntityService.update(entity);
    }

    /**
     * When no license type is given, the filter defaults to the PS and PW type codes joined by a
     * comma, so Ht renewals appear only when asked for.
     */
    @Override
    public DataStoreDTO<DrainageEntityInfoDTO> getPage(Pageable pageable, DrainageEntityPageQueryDTO query) {
        if (Objects.isNull(query.getLicenseType())) {
            query.setLicenseType(MessageBusinessTypeEnum.PS_LICENSE.getType() + "," + MessageBusinessTypeEnum.PW_LICENSE.getType());
        }
        IPage<DrainageEntityInfoDTO> dataList = this.baseMapper.getPage(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(dataList.getRecords())) {
            // Fetched once per page, not per row; level 1 maps entity type ids and level 2 maps
            // category ids to names. An empty map leaves the name null.
            Map<String, String> typeIdMap = this.entityTypeService.idNameMap(query.getTenantId(), 1);
            Map<String, String> categoryIdMap = this.entityTypeService.idNameMap(query.getTenantId(), 2);
            for (DrainageEntityInfoDTO dto : dataList.getRecords()) {
                // Page rows are identified by their alarm id, overwriting the id from the query;
                // getList does not do this.
                dto.setId(dto.getAlarmId());
                dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeIdMap) ?typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
                dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ?categoryIdMap.get(dto.getCategoryId()) : null);
                // Each nullable Boolean becomes the BooleanEnum TRUE or FALSE label; null stays
                // null rather than counting as false.
                dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? (dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? (dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setHasHtLicenseName(ObjectUtil.isNotEmpty(dto.getHasHtLicense()) ? (dto.getHasHtLicense() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setIsRenewalPsName(ObjectUtil.isNotEmpty(dto.getIsRenewalPs()) ? (dto.getIsRenewalPs() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setIsRenewalPwName(ObjectUtil.isNotEmpty(dto.getIsRenewalPw()) ? (dto.getIsRenewalPw() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setIsOverTimeName(ObjectUtil.isNotEmpty(dto.getIsOverTime()) ? (dto.getIsOverTime() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                if (Objects.nonNull(dto.getPsLicenseStatus())) {
                    dto.setPsLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPsLicenseStatus()));
                }
                if (Objects.nonNull(dto.getPwLicenseStatus())) {
                    dto.setPwLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPwLicenseStatus()));
                }
                // Only codes 1, 2 and 3 get a license name; a null or other code leaves it unset.
                if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 1) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 2) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                } else if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 3) {
                    dto.setLicenseName(MessageBusinessTypeEnum.HT_LICENSE.getValue());
                }
            }
        }
        // Uses the total count from the mapper page, not the number of records returned.
        return new DataStoreDTO<>(dataList.getTotal(), dataList.getRecords());
    }

    /**
     * Same defaults and display mapping as getPage, but unpaged for export; row ids are not
     * replaced by alarm ids.
     */
    @Override
    public List<DrainageEntityInfoDTO> getList(DrainageEntityPageQueryDTO query) {
        if (Objects.isNull(query.getLicenseType())) {
            query.setLicenseType(MessageBusinessTypeEnum.PS_LICENSE.getType() + "," + MessageBusinessTypeEnum.PW_LICENSE.getType());
        }
        // Reads one page of 65535 rows from page index 0, so a query matching 70000 rows returns
        // only the first 65535.
        List<DrainageEntityInfoDTO> dataList = this.baseMapper.getPage(PageUtils.transferPage(PageRequest.of(0, 65535)), query).getRecords();
        if (CollUtil.isNotEmpty(dataList)) {
            Map<String, String> typeIdMap = this.entityTypeService.idNameMap(query.getTenantId(), 1);
            Map<String, String> categoryIdMap = this.entityTypeService.idNameMap(query.getTenantId(), 2);
            for (DrainageEntityInfoDTO dto : dataList) {
                dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeIdMap) ?typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
                dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ?categoryIdMap.get(dto.getCategoryId()) : null);
                dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? (dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? (dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setHasHtLicenseName(ObjectUtil.isNotEmpty(dto.getHasHtLicense()) ? (dto.getHasHtLicense() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setIsRenewalPsName(ObjectUtil.isNotEmpty(dto.getIsRenewalPs()) ? (dto.getIsRenewalPs() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setIsRenewalPwName(ObjectUtil.isNotEmpty(dto.getIsRenewalPw()) ? (dto.getIsRenewalPw() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                dto.setIsOverTimeName(ObjectUtil.isNotEmpty(dto.getIsOverTime()) ? (dto.getIsOverTime() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
                if (Objects.nonNull(dto.getPsLicenseStatus())) {
                    dto.setPsLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPsLicenseStatus()));
                }
                if (Objects.nonNull(dto.getPwLicenseStatus())) {
                    dto.setPwLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPwLicenseStatus()));
                }
                if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 1) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 2) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                } else if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 3) {
                    dto.setLicenseName(MessageBusinessTypeEnum.HT_LICENSE.getValue());
                }
            }
        }
        return dataList;
    }

    /**
     * Builds the parent entity's detail with this renewal record attached. If no renewal row has
     * the id, d is null and BeanUtils.copyProperties throws IllegalArgumentException.
     */
    @Override
    public DrainageEntityDetailDTO getById(String tenantId, String id) {
        DrainageEntityLicenseRenewal d = baseMapper.selectById(id);
        DrainageEntityLicenseRenewalDTO dto = new DrainageEntityLicenseRenewalDTO();
        BeanUtils.copyProperties(d, dto);
        if(Objects.nonNull(dto.getOperationUserId())){
            // The operator name is looked up only when an operation user id is stored.
            dto.setOperationUserName(umsManagerService.getUserNameById(tenantId,dto.getOperationUserId()));
        }
        dto.setIsOverTimeName(ObjectUtil.isNotEmpty(dto.getIsOverTime()) ? (dto.getIsOverTime() ? BooleanEnum.TRUE.getValue(): BooleanEnum.FALSE.getValue()) : null);
        // The detail is loaded by the renewal's own drainage entity id, not by the id argument.
        DrainageEntityDetailDTO drainageEntityDetailDTO = drainageEntityService.detail(tenantId, dto.getDrainageEntityId(),null,null);
        drainageEntityDetailDTO.setDrainageEntityLicenseRenewal(dto);
        return drainageEntityDetailDTO;
    }

    @Override
    public String getColumnJsonRenewal() {
        List<ExportExcelColumnDTO> excelColumnDTOList = this.getColumnListRenewal();
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Only the log save runs on the calling thread; its failure is logged and rethrown as
     * VortexException. The returned id lets the caller follow the log while the file is produced
     * later.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageEntityPageQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty or null file name falls back to the JCSS export title for the log.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // Copied into an effectively final local so the lambda below can capture it.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> {
            exportAsync(query, extension, finalExportLog, fileName, sort);
        });
        return exportId;
    }

    /**
     * Runs on a pool thread, so its exceptions never reach the caller of exportExcelNew; the log
     * then simply stays unfinished.
     */
    private void exportAsync(DrainageEntityPageQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // Reuses getList, so the export follows the same license-type default and 65535-row limit.
        List<DrainageEntityInfoDTO> results = getList(query);
        String columnJson;
        // A column JSON in the query replaces the default column list built from
        // DrainageEntityNoRenewalExcelColumnEnum.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.getColumnJsonRenewal();
        }
        // Passes the caller's fileName as given, not the fallback title stored in the log.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, query.getExportType()).getBody();
        // Writes into the file the export log prepared. On IOException the method only logs and
        // returns, so the log is never marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // 修改导出记录状态
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        // Looks the row up by the log's fileId; if none is found the Assert throws on the pool
        // thread and the finish fields are not written.
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Makes one column per DrainageEntityNoRenewalExcelColumnEnum constant, in declaration order,
     * copying its title, field and required flag.
     */
    private List<ExportExcelColumnDTO> getColumnListRenewal() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (DrainageEntityNoRenewalExcelColumnEnum value : DrainageEntityNoRenewalExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return excelColumnDTOList;
    }
}
