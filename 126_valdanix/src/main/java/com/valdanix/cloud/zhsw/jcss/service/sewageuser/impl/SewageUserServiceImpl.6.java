package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

@Slf4j
@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements SewageUserService {

    @Resource
    private FacilityService facilityService;

    @Resource
    private RemindRecordService remindRecordService;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportService exportService;

    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Parses plain dates with the yyyy-MM-dd pattern; a value that carries a time part fails to
     * parse.
     */
    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern(DatePattern.NORM_DATE_PATTERN);

    private void saveSewageUserList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> deptDetailsMap,
                                    Map<String, PointDTO> pointMap, Map<String, SewageUser> sewageUserMap, Map<String, String> userMap) {
        List<SewageUser> saveOrUpdateList = new ArrayList<>();
        Map<String, PointDTO> updPointMap = new HashMap<>(16);
        for (ExcelImportRow excelImportRow : excelImportRows) {
            SewageUser dto = new SewageUser();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "name":
                        dto.setName(String.valueOf(cell.getTargetValue()));
                        // A name already stored for the tenant reuses that record's id and
                        // facilityId, so the save becomes an update. Two sheet rows with the same
                        // existing name both carry the same id.
                        if (CollUtil.isNotEmpty(sewageUserMap) && sewageUserMap.containsKey(dto.getName())) {
                            dto.setId(sewageUserMap.get(dto.getName()).getId());
                            dto.setFacilityId(sewageUserMap.get(dto.getName()).getFacilityId());
                        }
                        break;
                    case "drainagePermitScale":
                        // Non-numeric text throws NumberFormatException out of the row loop, so no
                        // row of the file is queued for saving.
                        dto.setDrainagePermitScale(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "hasPsLicenseName":
                        // Only the exact text "是" gives true. Any other non-null text gives false,
                        // and an empty cell leaves the flag null.
                        dto.setHasPsLicense(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "hasPwLicenseName":
                        dto.setHasPwLicense(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "ifIndustrialEnterpriseName":
                        dto.setIfIndustrialEnterprise(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "ifImportantName":
                        dto.setIfImportant(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "industryCategoryName":
                        // The cell must hold an integer string. Text such as "1.0" throws
                        // NumberFormatException, as in the other Integer.valueOf cases.
                        dto.setIndustryCategory(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    case "sixSmallIndustryCategoryName":
                        dto.setSixSmallIndustryCategory(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    case "ifInstallInterceptorSewerName":
                        dto.setIfInstallInterceptorSewer(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "pointCode":
                        // The code is looked up in pointMap, which the reader's convert function
                        // checked and reported on when pointMap was not empty. The user takes the
                        // point's id and geometry.
                        dto.setPointId(null != cell.getTargetValue() ? pointMap.get(cell.getTargetValue().toString()).getId() : null);
                        updPointMap.put(dto.getPointId(), pointMap.get(cell.getTargetValue().toString()));
                        dto.setGeometryInfo(pointMap.get(cell.getTargetValue().toString()).getGeometryInfo());
                        break;
                    case "managerName":
                        // The name is resolved to an id through userMap, and a name that is not in
                        // the map leaves managerId null. Division and manage unit names are
                        // resolved the same way.
                        dto.setManagerId(null != cell.getTargetValue() ? userMap.get(cell.getTargetValue().toString()) : null);
                        break;
                    case "managerPhone":
                        dto.setManagerPhone(null != cell.getTargetValue() ? cell.getTargetValue().toString() : null);
                        break;
                    case "principalName":
                        dto.setPrincipalName(null != cell.getTargetValue() ? cell.getTargetValue().toString() : null);
                        break;
                    case "principalPhone":
                        dto.setPrincipalPhone(null != cell.getTargetValue() ? cell.getTargetValue().toString() : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(null != cell.getTargetValue() ? divisionMap.get(cell.getTargetValue().toString()) : null);
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(null != cell.getTargetValue() ? deptDetailsMap.get(cell.getTargetValue().toString()) : null);
                        break;
                    case "drainageTypeName":
                        dto.setDrainageType(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    case "sewageTreatmentFacilityTypeName":
                        dto.setSewageTreatmentFacilityType(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    default:
                        break;
                }
            }
            // This runs only after every cell is read, so it sees the geometry copied from the
            // point.
            assemblyGeometryData(dto);
            saveOrUpdateList.add(dto);
        }
        // Persistence runs on the pool thread, so this method returns before any row is written,
        // and an exception inside saveData never reaches the caller of the import.
        threadPoolTaskExecutor.execute(() -> {
            saveData(tenantId, saveOrUpdateList, pointMap);
        });
    }


    /**
     * 自定义读取
     */
    private ExcelReader buildSewageUserExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, PointDTO> pointMap, Map<String, String> userMap, Map<String, SewageUser> sewageUserMap) throws Exception {
        // One field is added per SewageUserExcelColumnEnum constant, in declaration order. Every
        // column is typed as String, and numbers, flags and ids are converted later in
        // saveSewageUserList.
        List<ExcelImportField> fields = Lists.newArrayList();
        for (SewageUserExcelColumnEnum value : SewageUserExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            SewageUser entity = new SewageUser();
            String id = "";
            // 校验编码
            if (key.equals(SewageUserExcelColumnEnum.POINT_CODE.getField()) || key.equals(SewageUserExcelColumnEnum.POINT_CODE.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // When pointMap is empty, no code is rejected. An unknown code only
                            // adds a message, and the raw value is returned unchanged for
                            // saveSewageUserList to resolve.
                            if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
                                messages.add(String.format("未查询到编码为「%s」的窨井设施", sourceValue.toString()));
                            }
                            return sourceValue;
                        })
                        .build());
                continue;
            }
            // 校验管理人员姓名
            if (key.equals(SewageUserExcelColumnEnum.MANAGER_NAME.getField()) || key.equals(SewageUserExcelColumnEnum.MANAGER_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // As with point codes, an empty userMap turns the check off, and a
                            // miss only records a message.
                            if (CollUtil.isNotEmpty(userMap) && !userMap.containsKey(sourceValue.toString())) {
                                messages.add(String.format("未查询到姓名为「%s」的管理人员", sourceValue.toString()));
                            }
                            return sourceValue;
                        })
                        .build());
                continue;
            }
            fields.add(ExcelImportField.builder()
                    .key(key)
                    .title(name)
                    .type(String.class)
                    .required(required)
                    .build());
        }
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {
                })
                .build();
        return excelReader;
    }

    /**
     * Queries the filtered users and renders them to Excel with the chosen columns and dropdown
     * data. The bytes are written into the export's placeholder file, and then the export log is
     * stamped with an end time and marked finished.
     */
    private void exportAsync(SewageUserPageQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        final List<SewageUserInfoDTO> results = queryList(sort, query);
        String columnJson;
        // A column layout supplied in the query overrides the tenant's default layout for sewage
        // users.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.SEWERAGE_USER.getValue());
        }
        HashMap<Integer, String[]> downMap = getDownMap(query.getTenantId(), query.getTenantType());
        byte[] bytes = (byte[]) this.exportService.exportExcel(fileName, extension, columnJson, results, downMap, null).getBody();
        // An IOException is only logged. The export log below is still marked finished.
        try {
            FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile());
            fos.write(bytes);
            fos.close();
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
        }
        ExportLog exportLog = this.exportLogMapper.selectById(export.getFileId());
        // When the log row is missing, this throws IllegalArgumentException after the file was
        // already written, and the log is left unfinished.
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        this.exportLogMapper.updateById(exportLog);
    }

    /**
     * 更新许可证状态
     */
    private void updateStatus(Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> psUnExpireIds,
                              Set<String> pwExpiredIds, Set<String> pwExpiringSoonIds, Set<String> pwUnExpireIds, String tenantId) {
        // 修改状态
        if (CollUtil.isNotEmpty(psExpiredIds)) {
            // Each update runs only for a non-empty set, so the mapper is never called without
            // ids.
            baseMapper.updateLicenseStatusByIds(psExpiredIds, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
        }
        if (CollUtil.isNotEmpty(psExpiringSoonIds)) {
            baseMapper.updateLicenseStatusByIds(psExpiringSoonIds, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
        }
        if (CollUtil.isNotEmpty(psUnExpireIds)) {
            // Only the move back to not expired closes open remind records, each license type
            // under its own business type.
            baseMapper.updateLicenseStatusByIds(psUnExpireIds, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            // 更新提醒记录状态为已处理
            remindRecordService.dealRemindRecord(tenantId, RemindRecordBusinessTypeEnum.PS_LICENSE.getType(), new ArrayList<>(psUnExpireIds), RemindRecordStatusEnum.HANDLED.getType());
        }
        if (CollUtil.isNotEmpty(pwExpiredIds)) {
            baseMapper.updateLicenseStatusByIds(pwExpiredIds, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
        }
        if (CollUtil.isNotEmpty(pwExpiringSoonIds)) {
            baseMapper.updateLicenseStatusByIds(pwExpiringSoonIds, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
        }
        if (CollUtil.isNotEmpty(pwUnExpireIds)) {
            baseMapper.updateLicenseStatusByIds(pwUnExpireIds, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            // 更新提醒记录状态为已处理
            remindRecordService.dealRemindRecord(tenantId, RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), new ArrayList<>(pwUnExpireIds), RemindRecordStatusEnum.HANDLED.getType());
        }
    }

    /**
     * Sorts one user into at most one set per license type. An expiry date strictly before today
     * means expired. Otherwise a remind date strictly before today means expiring soon. Otherwise
     * the license counts as not expired. An id is added only when the stored status differs, so
     * the sets end up holding only rows that need a change.
     */
    private void dealLicense(SewageUserInfoDTO sewageUserInfoDTO, Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> psUnExpireIds, Set<String> pwExpiredIds, Set<String> pwExpiringSoonIds, Set<String> pwUnExpireIds) {
        // 排水许可证
        if (sewageUserInfoDTO.getHasPsLicense() && StringUtil.isNotBlank(sewageUserInfoDTO.getPsLicenseExpireDate())) {
            // An expiry date equal to today is not before today, so that license still falls
            // through to the remind-date check on its last day. A string that does not match
            // DAY_DF throws DateTimeParseException.
            if (LocalDate.parse(sewageUserInfoDTO.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(sewageUserInfoDTO.getPsLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRED.getType())) {
                    psExpiredIds.add(sewageUserInfoDTO.getId());
                }
            } else {
                if (StrUtil.isNotEmpty(sewageUserInfoDTO.getPsRemindDate()) && LocalDate.parse(sewageUserInfoDTO.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    //   状态 不等于  临近到期
                    if (!Objects.equals(sewageUserInfoDTO.getPsLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        psExpiringSoonIds.add(sewageUserInfoDTO.getId());
                    }
                } else {
                    // A null stored status counts as different from NOT_EXPIRE, so a license that
                    // was never classified gets its first status here.
                    if (Objects.isNull(sewageUserInfoDTO.getPsLicenseStatus())) {
                        psUnExpireIds.add(sewageUserInfoDTO.getId());
                    } else {
                        //   状态 不等于  未到期
                        if (!sewageUserInfoDTO.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType())) {
                            psUnExpireIds.add(sewageUserInfoDTO.getId());
                        }
                    }

                }
            }
        }
        // 排污许可证
        if (sewageUserInfoDTO.getHasPwLicense() && StringUtil.isNotBlank(sewageUserInfoDTO.getPwLicenseExpireDate())) {
            if (LocalDate.parse(sewageUserInfoDTO.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(sewageUserInfoDTO.getPwLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRED.getType())) {
                    pwExpiredIds.add(sewageUserInfoDTO.getId());
                }
            } else {
                if (StrUtil.isNotEmpty(sewageUserInfoDTO.getPwRemindDate()) && LocalDate.parse(sewageUserInfoDTO.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    if (!Objects.equals(sewageUserInfoDTO.getPwLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        pwExpiringSoonIds.add(sewageUserInfoDTO.getId());
                    }
                } else {
                    if (Objects.isNull(sewageUserInfoDTO.getPwLicenseStatus())) {
                        pwUnExpireIds.add(sewageUserInfoDTO.getId());
                    } else {
                        //   状态 不等于  未到期
                        if (!sewageUserInfoDTO.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType())) {
                            pwUnExpireIds.add(sewageUserInfoDTO.getId());
                        }
                    }
                }
            }
        }
    }
}
