/*
 * Manages monthly records for sewage plants: create, update, delete, lookup by id, paged and
 * sorted listing, and an Excel export that runs in the background. Save and update share one
 * validation that needs a month and a facility and refuses a record when the mapper counts another
 * one for that month and facility. The export first saves an export log on the calling thread and
 * returns its id, then a pool thread lists the rows, renders the sheet, writes it into the log's
 * empty file and marks the log finished. Columns come from the query when it gives them, otherwise
 * from the column enum.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantMonthData;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantMonthDataSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantMonthDataDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SewagePlantMonthDataExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.SewagePlantMonthDataMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantMonthDataService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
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
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Slf4j
@Service
public class SewagePlantMonthDataServiceImpl extends ServiceImpl<SewagePlantMonthDataMapper, SewagePlantMonthData> implements SewagePlantMonthDataService {

    /**
     * Remote facility service, used to resolve a facility name for getById and the sewage plant
     * list for getSewagePlant.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Runs exportAsync after exportExcelNew has already returned the export id.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Saves the export log, which carries the empty file that the background task writes into.
     */
    @Resource
    private ExportLogService exportLogService;

    /**
     * Renders the row list into spreadsheet bytes from a JSON column definition.
     */
    @Resource
    private ExportService exportService;
    /**
     * Lets the background task reload the log by its file id and mark it finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Validates, copies matching properties onto a new entity and inserts it; true is always
     * returned, and any failure surfaces as an exception that rolls the transaction back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(SewagePlantMonthDataSaveOrUpdateDTO dto) {
        validate(dto);
        SewagePlantMonthData sewagePlantMonthData = new SewagePlantMonthData();
        BeanUtil.copyProperties(dto, sewagePlantMonthData);
        baseMapper.insert(sewagePlantMonthData);
        return true;
    }

    /**
     * Same path as save but writes by the copied id; true is returned whatever row count
     * updateById reports.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(SewagePlantMonthDataSaveOrUpdateDTO dto) {
        validate(dto);
        SewagePlantMonthData sewagePlantMonthData = new SewagePlantMonthData();
        BeanUtil.copyProperties(dto, sewagePlantMonthData);
        baseMapper.updateById(sewagePlantMonthData);
        return true;
    }

    private void validate(SewagePlantMonthDataSaveOrUpdateDTO dto) {
        Assert.notNull(dto.getYearMonth(), "月份不可为空");
        Assert.notNull(dto.getFacilityId(), "设施id不可为空");
        // The dto id is passed along with month and facility; any count other than zero makes the
        // assert below throw, which rolls back the enclosing save or update.
        Integer count = baseMapper.getCountByYearAndFacilityId(dto.getYearMonth(), dto.getFacilityId(), dto.getId());
        Assert.isTrue(count == 0, "该月份的污水厂已录入数据");
    }

    /**
     * All given ids are removed in one batch statement inside the transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Collection<String> ids) {
        baseMapper.deleteBatchIds(ids);
    }


    /**
     * Loads the entity, then the facility for its name; if either is missing, an exception with a
     * message is thrown and no DTO is returned.
     */
    @Override
    public SewagePlantMonthDataDTO getById(String tenantId, String id) {
        SewagePlantMonthDataDTO dto = new SewagePlantMonthDataDTO();
        SewagePlantMonthData sewagePlantMonthData = baseMapper.selectById(id);
        Assert.notNull(sewagePlantMonthData, "该id无法查询到数据");
        FacilityDTO facilityDTO = jcssService.get(tenantId, sewagePlantMonthData.getFacilityId());
        Assert.notNull(facilityDTO, "该设施不存在");
        BeanUtil.copyProperties(sewagePlantMonthData, dto);
        dto.setFacilityName(facilityDTO.getName());
        return dto;
    }

    @Override
    public DataStoreDTO<SewagePlantMonthDataDTO> page(SewagePlantMonthDataQueryDTO query, Pageable pageable) {
        // The Pageable is turned into a MyBatis-Plus page, and the mapper fills its records and
        // total, which are wrapped as total plus the rows of the current page.
        IPage<SewagePlantMonthDataDTO> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    /**
     * An id that is not in the map leaves the facility name null.
     */
    private SewagePlantMonthDataDTO getDto(SewagePlantMonthDataDTO dto, Map<String, String> idNameMap) {
        dto.setFacilityName(idNameMap.getOrDefault(dto.getFacilityId(), null));
        return dto;
    }

    /**
     * Builds an id-to-name map of the tenant's sewage plant facilities from the remote simple
     * list; an empty or null list gives an empty map.
     */
    private Map<String, String> getSewagePlant(SewagePlantMonthDataQueryDTO query) {
        Map<String, String> idNameMap = Maps.newHashMap();
        FacilitySimpleSearchDTO simpleSearch = new FacilitySimpleSearchDTO();
        simpleSearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        List<FacilitySimpleDTO> simpleList = jcssService.simpleList(query.getTenantId(), simpleSearch);
        if (CollUtil.isEmpty(simpleList)) {
            return idNameMap;
        }
        // Collectors.toMap throws on a duplicate id or a null name, so the remote list needs
        // unique ids and non-null names.
        idNameMap.putAll(simpleList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName)));
        return idNameMap;
    }

    @Override
    public List<SewagePlantMonthDataDTO> list(SewagePlantMonthDataQueryDTO query, Sort sort) {
        // Reuses the paged mapper query with a page built from the sort alone; how many rows it
        // holds is set by PageUtils.transferSort.
        return baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName,
                                 SewagePlantMonthDataQueryDTO query, Sort sort) {
        // The id is set on the log and returned to the caller as soon as the log is saved, while
        // the file is still being made.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty or null fileName falls back to the enum title for the log only; the
            // background task still receives the original fileName.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.SEWAGE_PLANT_MONTH_DATA.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        // Copied into an effectively final variable so the lambda can capture it.
        ExportLogDTO finalExportLog = exportLog;
        // Exceptions thrown inside this task never reach the caller, who has already received the
        // id.
        threadPoolTaskExecutor.execute(() -> {
            exportAsync(query, extension, finalExportLog, fileName, sort);
        });
        return exportId;
    }
    private void exportAsync(SewagePlantMonthDataQueryDTO query, String extension, ExportLogDTO export, String fileName,
                             Sort sort) {
        // Lists every matching row with the given sort, using the same query as the page endpoint.
        List<SewagePlantMonthDataDTO> list = list(query, sort);
        String columnJson = "";
        // A column JSON in the query overrides the default that getColumnJson builds from the
        // enum.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, list, null, null).getBody();
        // Bytes go into the empty file attached to the export log. An IOException is logged
        // and the log below is then not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log is reloaded by the file id of the export DTO and must exist, or the assert
        // throws on the pool thread.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        // End time and the finish flag are set together in one update by id.
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Adds one entry per enum constant, in declaration order, with its title, field and required
     * flag, and serializes the list to JSON for the exporter.
     */
    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (SewagePlantMonthDataExcelColumnEnum value : SewagePlantMonthDataExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }
}
