/*
 * Serves scheduling alarm records by turning an IntegrationRecordQueryDTO into the device alarm
 * SDK's filter sets, then mapping each returned DeviceAlarmInfoSdkVO to a SchedulingAlarmDTO
 * through changeDto. Both pageRecord and listRecord go through getQuery, which changes the
 * caller's DTO in place rather than copying it. An export first saves an export log entry on the
 * calling thread and returns its id. It then builds the spreadsheet on the thread pool from
 * listRecord and a column list, writes the bytes to the log's file and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.plantscheduling;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SchedulingAlarmDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SchedulingAlarmDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling.SchedulingAlarmExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.SchedulingAlarmService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class SchedulingAlarmServiceImpl implements SchedulingAlarmService {
    private static final Logger log = LoggerFactory.getLogger(SchedulingAlarmServiceImpl.class);
    @Resource
    IDeviceEntityService deviceEntityService;
    @Resource
    IDeviceAlarmService deviceAlarmService;
    @Resource
    IMonitorFactorService monitorFactorService;
    @Resource
    private ThreadPoolExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used only at the end of exportAsync to set the finish flag and end time on the saved log
     * row.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    @Override
    public DataStore<SchedulingAlarmDTO> pageRecord(IntegrationRecordQueryDTO dto) {
        DataStore<SchedulingAlarmDTO> dataStore = new DataStore<>();
        // The facility type is parsed as an int, so a non-numeric value throws
        // NumberFormatException. When it is null, any subType already on the DTO is passed on
        // unchanged.
        if (dto.getFacilityType() != null) {
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(Integer.parseInt(dto.getFacilityType()));
            List<Integer> integers = enums.stream().map(FacilityTypeCodeEnum::getKey).collect(Collectors.toList());
            // A facility type without sub types matches no alarm.
            if (integers.isEmpty()) {
                dataStore.setRows(new ArrayList<>());
                return dataStore;
            }
            // The sub type keys are joined with commas, for example keys 3 and 5 give "3,5".
            // getQuery later splits this string again and maps each key to its name.
            String subType = StringUtils.join(integers, ",");
            dto.setSubType(subType);
        }
        IntegrationRecordQueryDTO query = getQuery(dto);
        // Spring pages are zero-based, so current 1 asks for page 0. A null current throws, and
        // current below 1 or size below 1 makes PageRequest.of throw IllegalArgumentException.
        DataStore<DeviceAlarmInfoSdkVO> getFactorAlarmInfoPageList = deviceAlarmService.getDeviceAlarmInfoPage(PageRequest.of(dto.getCurrent().intValue() - 1, dto.getSize()), dto.getTenantId(), query);
        dataStore.setTotal(getFactorAlarmInfoPageList.getTotal());
        dataStore.setRows(getFactorAlarmInfoPageList.getRows().stream().map(this::changeDto).collect(Collectors.toList()));
        return dataStore;
    }

    @Override
    public List<SchedulingAlarmDTO> listRecord(IntegrationRecordQueryDTO dto) {
        List<SchedulingAlarmDTO> list = new ArrayList<>();
        // Unlike pageRecord, this path does not expand facilityType into sub types; only a subType
        // already set on the DTO narrows the result.
        IntegrationRecordQueryDTO query = getQuery(dto);
        List<DeviceAlarmInfoSdkVO> getFactorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), query);
        list = getFactorAlarmInfoList.stream().map(this::changeDto).collect(Collectors.toList());
        // The id filter is applied in memory after the whole list is fetched; a null or empty
        // idList returns every record.
        if (CollUtil.isNotEmpty(dto.getIdList())) {
            return list.stream().filter(x -> dto.getIdList().contains(x.getId())).collect(Collectors.toList());
        }
        return list;
    }

    @Override
    public List<SchedulingAlarmDetailDTO> getById(String id) {
        return null;
    }

    @Override
    public String getExportColumnJson(Integer type) {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Each entry of the enum's map becomes one column of key and title, in the map's iteration
        // order.
        SchedulingAlarmExcelColumnEnum.getMap().forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, IntegrationRecordQueryDTO query) {
        // The id is generated before saving, so it is both the log row's id and the value handed
        // back to the caller.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the enum title for the saved log only; exportAsync
            // still receives the name as given.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.SCHEDUL_ALARM.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // A null result from saveExportLog stops here with IllegalArgumentException before
        // anything is queued.
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName));
        return exportId;
    }

    private void exportAsync(IntegrationRecordQueryDTO query, String extension, ExportLogDTO export, String fileName) {
        // listRecord runs getQuery on this same query object, so the caller's DTO is modified on
        // the pool thread.
        List<SchedulingAlarmDTO> results = this.listRecord(query);
        String columnJson;
        // A column JSON supplied on the query takes precedence over the enum-built default.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getExportColumnJson(query.getType());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // The bytes go to the empty file held by the saved export log, replacing any content it
        // had.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged, and the log entry below is then not marked finished.
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The row is looked up by the log's file id. If it is missing, Assert throws on the pool
        // thread, and the entry stays unfinished even though the file was written.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    private IntegrationRecordQueryDTO getQuery(IntegrationRecordQueryDTO dto) {
        // Each single-valued filter is wrapped in a one-element set, so a null filter becomes a
        // set holding null rather than an empty set.
        dto.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getFacilityId())));
        dto.setMonitorTypeIds(new HashSet<>(Collections.singletonList(dto.getMonitorTypeId())));
        dto.setFactorCodes(new HashSet<>(Collections.singletonList(dto.getFactorCode())));
        dto.setDeviceIds(new HashSet<>(Collections.singletonList(dto.getDeviceId())));
        // The time range is set only when both bounds are present. Epoch milliseconds are
        // formatted as "yyyy-MM-dd HH:mm:ss" in the JVM's default zone.
        if (dto.getWarnTimeLong() != null && dto.getEndTimeLong() != null) {
            dto.setAlarmStartTimeBegin(DateUtil.formatDateTime(new Date(dto.getWarnTimeLong())));
            dto.setAlarmStartTimeEnd(DateUtil.formatDateTime(new Date(dto.getEndTimeLong())));
        }

        if (dto.getSubType() != null) {
            Map<Integer, String> map = FacilityTypeCodeEnum.getMap();
            // Each comma-separated key is mapped to its sub type name, and keys missing from the
            // map are dropped. For "3,99", if 99 has no entry, the set holds only the name for 3.
            // A non-numeric piece throws NumberFormatException.
            String[] strings = dto.getSubType().split(",");
            Set<String> set = new HashSet<>();
            for (String string : strings) {
                String s = map.get(Integer.parseInt(string));
                if (s != null) {
                    set.add(s);
                }
            }
            dto.setFacilitySubTypes(set);
        }

        dto.setAlarmLevels(new HashSet<>(Collections.singletonList(dto.getAlarmGradeLevel())));
        dto.setAlarmStatuses(new HashSet<>(Collections.singletonList(dto.getAlarmStatus())));
        return dto;
    }

    /**
     * Copies the id and status name as they are. A non-empty factor name gets "预警" appended, so
     * "pH" becomes "pH预警". Both alarm times are converted to LocalDateTime in the system default
     * zone, and absent fields are left null.
     */
    private SchedulingAlarmDTO changeDto(DeviceAlarmInfoSdkVO monitorFactorAlarmInfoSdkVO) {
        SchedulingAlarmDTO dto = new SchedulingAlarmDTO();
        dto.setId(monitorFactorAlarmInfoSdkVO.getId());
        if (StrUtil.isNotEmpty(monitorFactorAlarmInfoSdkVO.getFactorName())) {
            dto.setTypeName(monitorFactorAlarmInfoSdkVO.getFactorName() + "预警");
        }
        if (StrUtil.isNotEmpty(monitorFactorAlarmInfoSdkVO.getFacilityName())) {
            dto.setLocation(monitorFactorAlarmInfoSdkVO.getFacilityName());
        }
        if (Objects.nonNull(monitorFactorAlarmInfoSdkVO.getAlarmEndTime())) {
            dto.setEndTime(monitorFactorAlarmInfoSdkVO.getAlarmEndTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
        }
        if (Objects.nonNull(monitorFactorAlarmInfoSdkVO.getAlarmStartTime())) {
            dto.setStartTime(monitorFactorAlarmInfoSdkVO.getAlarmStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
        }
        dto.setStatusName(monitorFactorAlarmInfoSdkVO.getAlarmStatusName());
        return dto;
    }
}
