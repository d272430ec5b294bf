/*
 * Serves the pump station operation history: paged and sorted listings, a detail view, and a
 * background Excel export. page and list both run the mapper's page query. They then fill operator
 * names from the tenant's staff list and turn status and update-type codes into display names
 * through the two-argument toDTO. getById combines base info and before/after data fetched by two
 * separate mapper calls. exportExcelNew records an export log synchronously, hands the work to the
 * thread pool and returns the log id at once. exportAsync then queries pump stations, renders the
 * file, writes it into the log's file and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogBaseInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogPageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationOperationLogColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationOperationLogMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationOperationLogService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 泵站历史日志
 */
@Slf4j
@Service
public class PumpStationOperationLogServiceImpl extends ServiceImpl<PumpStationOperationLogMapper, PumpStationOperationLog> implements PumpStationOperationLogService {

    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Runs exportAsync off the request thread, so exceptions raised there never reach the caller
     * of exportExcelNew.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private PumpStationService pumpStationService;

    @Override
    public DataStoreDTO<PumpStationOperationLogPageDTO> page(PumpStationOperationLogQueryDTO query, Pageable pageable) {
        // The Spring Pageable is turned into a MyBatis-Plus page, and the total returned comes
        // from the same query.
        Page<PumpStationOperationLogPageDTO> pumpStationOperationLogs = baseMapper.page(PageUtils.transferPage(pageable), query);
        List<UserStaffDetailDTO> userList = umsManagerService.usersByTenantId(query.getTenantId());
        Map<String, String> userIdMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(userList)) {
            // Maps staff id to staff name; when ids repeat, the merge function keeps the first
            // name.
            userIdMap = userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getStaffName, (a, b) -> a));
        }
        // An effectively final copy is needed because userIdMap is reassigned above and lambdas
        // can only capture effectively final locals.
        Map<String, String> finalUserIdMap = userIdMap;
        // Records are decorated in place and then returned inside the DataStoreDTO.
        pumpStationOperationLogs.getRecords().forEach(a -> toDTO(a, finalUserIdMap));
        return new DataStoreDTO<>(pumpStationOperationLogs.getTotal(), pumpStationOperationLogs.getRecords());
    }

    @Override
    public List<PumpStationOperationLogPageDTO> list(PumpStationOperationLogQueryDTO query, Sort sort) {
        // Reuses the mapper's page query with a page built from the sort and returns its records.
        List<PumpStationOperationLogPageDTO> pumpStationOperationLogs = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        List<UserStaffDetailDTO> userList = umsManagerService.usersByTenantId(query.getTenantId());
        Map<String, String> userIdMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(userList)) {
            userIdMap = userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getStaffName, (a, b) -> a));
        }
        Map<String, String> finalUserIdMap = userIdMap;
        pumpStationOperationLogs.forEach(a -> toDTO(a, finalUserIdMap));
        return pumpStationOperationLogs;
    }

    @Override
    public PumpStationOperationLogDetailDTO getById(String id, String tenantId) {
        // A result object is always returned; an unknown id leaves base info and both data fields
        // null.
        PumpStationOperationLogDetailDTO result = new PumpStationOperationLogDetailDTO();
        PumpStationOperationLogBaseInfoDTO baseInfo = baseMapper.getBaseInfoById(id);
        if (baseInfo != null) {
            toDTO(baseInfo);
        }
        result.setBaseInfo(baseInfo);
        // The before/after data comes from a separate query, so a missing row there leaves only
        // those two fields empty.
        PumpStationOperationLogDetailDTO dataJson = baseMapper.selectDataJson(id);
        if (dataJson != null) {
            result.setUpdateBeforeData(dataJson.getUpdateBeforeData());
            result.setUpdateAfterData(dataJson.getUpdateAfterData());
        }
        return result;
    }

    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = PumpStationOperationLogColumnEnum.getMap();
        // Each key/value pair of the enum's map becomes one ExcelColumnDTO, and the list is
        // serialised as a JSON array. exportAsync uses this as the default layout.
        map.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, PumpStationQueryDTO query, Sort sort) {
        // The id is generated first so the same value serves as the export log id and as the
        // return value the client tracks.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name is recorded as the enum title, but the raw fileName is what
            // exportAsync receives.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // Assert.notNull throws IllegalArgumentException if the log service returned null.
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The method returns before the file exists; completion shows only through the log's
        // finish flag set in exportAsync.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    private void exportAsync(PumpStationQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {

        // 查询数据
        List<PumpStationDTO> list = pumpStationService.list(query, sort);
        String columnJson;
        // Columns sent with the query take precedence; otherwise the default layout from
        // getColumnJson applies.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        // The exported rows are pump stations from pumpStationService, not operation log entries.
        ResponseEntity<byte[]> responseEntity = exportService.exportExcel(fileName, extension, columnJson, list, null, null);
        byte[] bytes = responseEntity.getBody();
        // A write failure is logged, and the export log below is then not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // The rendered bytes go into the file object prepared by the export log.
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }

        // The stored log row is reloaded by the DTO's file id. If it is missing, the assertion
        // throws on the pool thread and the log stays unfinished.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        // Setting the end time and finish flag is the only signal that the file is ready.
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);

    }

    /**
     * Fills display names for the detail view; a null code leaves its name unset.
     */
    private void toDTO(PumpStationOperationLogBaseInfoDTO pumpStationOperationLogBaseInfoDTO) {
        if (pumpStationOperationLogBaseInfoDTO.getBigType() != null) {
            pumpStationOperationLogBaseInfoDTO.setBigTypeName(IBaseEnum.fromValue(PumpStationBigTypeEnum.class, pumpStationOperationLogBaseInfoDTO.getBigType()).getValue());
        }
        if (pumpStationOperationLogBaseInfoDTO.getSmallType() != null) {
            pumpStationOperationLogBaseInfoDTO.setSmallTypeName(IBaseEnum.fromValue(PumpStationSmallTypeEnum.class, pumpStationOperationLogBaseInfoDTO.getSmallType()).getValue());
        }
        if (pumpStationOperationLogBaseInfoDTO.getUpdateType() != null) {
            // An update-type key that findByKey cannot match leaves updateTypeStr unset instead of
            // failing.
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(pumpStationOperationLogBaseInfoDTO.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                pumpStationOperationLogBaseInfoDTO.setUpdateTypeStr(lineUpdateTypeEnum.getName());
            }
        }
    }

    private void toDTO(PumpStationOperationLogPageDTO pumpStationOperationLogPageDTO, Map<String, String> userIdMap) {
        // The operator name is filled only when the operator id appears in the tenant's staff map;
        // otherwise the value from the query is kept.
        if (CollUtil.isNotEmpty(userIdMap) && userIdMap.containsKey(pumpStationOperationLogPageDTO.getOperationUserId())) {
            pumpStationOperationLogPageDTO.setOperationUserName(userIdMap.get(pumpStationOperationLogPageDTO.getOperationUserId()));
        }

        if (pumpStationOperationLogPageDTO.getStatus() != null) {
            // Status and update type are translated the same way, and unknown keys leave the
            // display strings untouched.
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(pumpStationOperationLogPageDTO.getStatus());
            if (lineStatusEnum != null) {
                pumpStationOperationLogPageDTO.setStatusStr(lineStatusEnum.getName());
            }
        }
        if (pumpStationOperationLogPageDTO.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(pumpStationOperationLogPageDTO.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                pumpStationOperationLogPageDTO.setUpdateTypeStr(lineUpdateTypeEnum.getName());
            }

        }
    }

}
