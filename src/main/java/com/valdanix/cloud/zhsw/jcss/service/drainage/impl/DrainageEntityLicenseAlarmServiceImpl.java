/*
 * Backs a paged, filterable list of licence alarm rows for drainage entities and a background
 * Excel export of the same rows. getPage and getList run the same mapper query and fill in display
 * names on each row: type and category names from per-tenant id-to-name maps, yes/no labels,
 * licence status and licence kind. exportExcelNew first records an export log entry, then hands
 * exportAsync to the thread pool and returns at once. The async task reuses getList, renders the
 * file, writes it to the log's file and marks the stored log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseAlarm;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseAlarmMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseAlarmService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 排水户许可证预警表 服务实现类
 * </p>
 *
 */
@Service
public class DrainageEntityLicenseAlarmServiceImpl extends ServiceImpl<DrainageEntityLicenseAlarmMapper, DrainageEntityLicenseAlarm> implements DrainageEntityLicenseAlarmService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityLicenseAlarmServiceImpl.class);

    @Resource
    private DrainageEntityTypeService entityTypeService;

    /**
     * Runs exportAsync off the request thread, so export work never delays the exportExcelNew
     * response.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    @Resource
    private DrainageEntityService drainageEntityService;

    /**
     * Used only at the end of exportAsync to reload the stored log row and mark it finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Returns one page of alarm rows plus the total count, with every row's display fields filled
     * in from its raw ids, flags and codes.
     */
    @Override
    public DataStoreDTO<DrainageEntityInfoDTO> getPage(Pageable pageable, DrainageEntityPageQueryDTO query) {
        // A missing licence filter becomes a comma-joined list of the PS and PW type codes, so by
        // default only those two licence kinds are queried; the caller's query object is changed
        // in place.
        if(Objects.isNull(query.getLicenseType())){
            // 默认 点污源许可证和排水许可证预警查询
            query.setLicenseType(MessageBusinessTypeEnum.PS_LICENSE.getType() + ","+MessageBusinessTypeEnum.PW_LICENSE.getType());
        }
        // The Spring Pageable is converted to the MyBatis-Plus page form before the mapper call;
        // the page records are edited in place and returned.
        IPage<DrainageEntityInfoDTO> dataList = baseMapper.getPage(PageUtils.transferPage(pageable), query);
        // An empty page skips both id-to-name map lookups entirely.
        if(CollUtil.isNotEmpty(dataList.getRecords())){
            // 排水户类型
            Map<String, String> typeIdMap = entityTypeService.idNameMap(query.getTenantId(), 1);
            // 行业分类
            Map<String, String> categoryIdMap = entityTypeService.idNameMap(query.getTenantId(), 2);
            // Each row takes the alarm id as its own id, so the id the caller receives identifies
            // the alarm record rather than the drainage entity.
            for(DrainageEntityInfoDTO dto : dataList.getRecords()){
                // 设置 id
                dto.setId(dto.getAlarmId());
                // The map fetched with 1 resolves drainageEntityTypeId and the one fetched with 2
                // resolves categoryId; an empty map or an unknown id leaves the name null.
                dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeIdMap) ? typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
                dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ? categoryIdMap.get(dto.getCategoryId()) : null);
                // Each nullable Boolean flag becomes the TRUE or FALSE label from BooleanEnum, and
                // a null flag stays a null label rather than defaulting to false.
                dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? (dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? (dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                dto.setHasHtLicenseName(ObjectUtil.isNotEmpty(dto.getHasHtLicense()) ? (dto.getHasHtLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                dto.setIsRenewalName(ObjectUtil.isNotEmpty(dto.getIsRenewal()) ? (dto.getIsRenewal() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                // 预警类型
                if(Objects.nonNull(dto.getLicenseStatus())){
                    // The status name is looked up only when a status code is present; otherwise
                    // it is left unset.
                    dto.setLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getLicenseStatus()));
                }
                // Licence kind 1 maps to the PS name, 2 to PW and 3 to HT; a null or any other
                // value leaves licenseName unset.
                if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 1) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 2) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                } else if (Objects.nonNull(dto.getLicenseType()) && dto.getLicenseType() == 3) {
                    dto.setLicenseName(MessageBusinessTypeEnum.HT_LICENSE.getValue());
                }
            }
        }
        // The total comes from the mapper's count, not from the size of the returned records.
        return new DataStoreDTO<>(dataList.getTotal(), dataList.getRecords());
    }

    /**
     * Same query and row enrichment as getPage, but unpaged; this is what exportAsync uses to
     * collect its rows.
     */
    @Override
    public List<DrainageEntityInfoDTO> getList(DrainageEntityPageQueryDTO query) {
        if(Objects.isNull(query.getLicenseType())){
            // 默认 点污源许可证和排水许可证预警查询
            query.setLicenseType(MessageBusinessTypeEnum.PS_LICENSE.getType() + ","+MessageBusinessTypeEnum.PW_LICENSE.getType());
        }
        // Fetches the first page with size 65535, so the list holds at most 65535 rows whatever
        // the filter matches.
        List<DrainageEntityInfoDTO> dataList = baseMapper.getPage(PageUtils.transferPage(PageRequest.of(0, 65535)), query).getRecords();
        if(CollUtil.isNotEmpty(dataList)){
            // 排水户类型
            Map<String, String> typeIdMap = entityTypeService.idNameMap(query.getTenantId(), 1);
            // 行业分类
            Map<String, String> categoryIdMap = entityTypeService.idNameMap(query.getTenantId(), 2);
            // Unlike getPage, rows here do not take the alarm id as their id; all other display
            // fields are filled the same way.
            for(DrainageEntityInfoDTO dto : dataList){
                dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeIdMap) ? typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
                dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ? categoryIdMap.get(dto.getCategoryId()) : null);
                dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? (dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? (dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                dto.setHasHtLicenseName(ObjectUtil.isNotEmpty(dto.getHasHtLicense()) ? (dto.getHasHtLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                dto.setIsRenewalName(ObjectUtil.isNotEmpty(dto.getIsRenewal()) ? (dto.getIsRenewal() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue()) : null);
                // 预警类型
                if(Objects.nonNull(dto.getLicenseStatus())){
                    dto.setLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getLicenseStatus()));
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
     * Starts a background export and returns the new export id at once; the caller can use it to
     * find the log entry while the file is built.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageEntityPageQueryDTO query, Sort sort) {
        // A fresh snowflake-style id from MyBatis-Plus becomes the id of the export log entry
        // saved below.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty or null file name falls back to the JCSS title from ExportUniqueKeyEnum.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            // Any failure while saving the log is logged with its cause and rethrown as a
            // VortexException, so no async task is started.
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // A null result from saveExportLog stops the export before anything is queued.
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The lambda captures an effectively final copy of the log, as Java requires; the query
        // and sort are passed by reference to the pool thread.
        threadPoolTaskExecutor.execute(() -> {
            this.exportAsync(query, extension, finalExportLog, fileName, sort);
        });
        // Returns before the file exists; completion shows only as the finish flag on the stored
        // log.
        return exportId;
    }

    /**
     * Pool-thread body of an export: query all rows, render them, write the bytes to the log's
     * file, then mark the log finished.
     */
    private void exportAsync(DrainageEntityPageQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        //查询所有数据进行导出
        List<DrainageEntityInfoDTO> results = this.getList(query);

        String columnJson;

        // A column layout sent with the query takes precedence; otherwise the layout comes from
        // drainageEntityService.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            //获取列表对应的导出字段配置
            columnJson = drainageEntityService.getColumnJsonRenewal();
        }

        // Renders the rows with the chosen column layout and export type, and takes the response
        // body as the raw file bytes.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, query.getExportType()).getBody();

        // A write failure is logged and the log entry below is not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            //按字节流写出文件
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }

        //更新导出日志状态
        ExportLog exportLog = this.exportLogMapper.selectById(export.getFileId());

        // A missing log row throws inside the pool thread, so the caller is never told and the
        // entry is not marked finished.
        Assert.notNull(exportLog, "未查询到日志");

        // The end time and finish flag are set only after the bytes have been written, so a
        // finished log always has a written file behind it.
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        //保存进数据库
        this.exportLogMapper.updateById(exportLog);
    }
}
