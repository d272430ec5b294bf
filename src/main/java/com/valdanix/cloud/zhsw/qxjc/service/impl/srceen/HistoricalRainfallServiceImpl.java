/*
 * Manages historical rainfall records: it creates them with a generated daily code, updates,
 * deletes and reads them, lists and pages them as DTOs, and moves them in and out of Excel. Every
 * read goes through the mapper and then getDto, which converts the creation time and copies each
 * rainfall effect. Import builds its reader fields from the template column enum and passes each
 * row through save only when no row failed. Export stores an export log first, then hands file
 * generation to a thread pool, which reuses list and finally marks the log finished.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.HistoricalRainfall;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.HistoricalRainfallQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.HistoricalRainfallSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.HistoricalRainfallDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainfallEffectDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.rainfall.HistoricalRainfallDataExcelColumnEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.rainfall.HistoricalRainfallExcelColumnEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.HistoricalRainfallMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.HistoricalRainfallService;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 历史降雨服务实现类
 */
@Service
public class HistoricalRainfallServiceImpl extends ServiceImpl<HistoricalRainfallMapper, HistoricalRainfall> implements HistoricalRainfallService {
    private static final Logger log = LoggerFactory.getLogger(HistoricalRainfallServiceImpl.class);

    /**
     * Runs exportAsync so that export requests return without waiting for the file.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used directly by the background export to mark its log as finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(HistoricalRainfallSaveUpdateDTO saveVO) {
        HistoricalRainfall rainfall = new HistoricalRainfall();
        BeanUtils.copyProperties(saveVO, rainfall);
        // The code is always generated here, whatever the request holds.
        rainfall.setCode(getCode());
        // Calls the inherited entity save, not this method, and the insert fills in the entity id
        // that is returned below.
        this.save(rainfall);
        return rainfall.getId();
    }

    /**
     * 编号：LSJY + 当天日期 + 当天序号（三位），如当天已有 2 条时为 LSJY20240601003
     */
    private String getCode() {
        LocalDateTime now = LocalDateTime.now();
        // Counts rows created between the start and end of today, then adds one. For example, 12
        // existing rows give 13, which is formatted as 013.
        int count = baseMapper.getAllCount(LocalDateTimeUtil.beginOfDay(now), LocalDateTimeUtil.endOfDay(now)) + 1;
        // BASIC_ISO_DATE renders the date as yyyyMMdd. The %03d pad only guarantees a minimum
        // width, so counts above 999 print with four digits.
        return "LSJY" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", count);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(HistoricalRainfallSaveUpdateDTO saveVO) {
        // Throws IllegalArgumentException for a null or blank id before anything is copied or
        // written.
        Assert.hasText(saveVO.getId(), "id不能为空");
        HistoricalRainfall rainfall = new HistoricalRainfall();
        BeanUtils.copyProperties(saveVO, rainfall);
        this.updateById(rainfall);
        return rainfall.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> tIds) {
        // A null or empty collection returns early, so no delete is issued.
        if (CollUtil.isEmpty(tIds)) {
            return;
        }
        this.removeByIds(tIds);
    }

    @Override
    public HistoricalRainfallDTO getById(String tId) {
        // Uses the mapper's own query. A missing row yields null rather than an exception.
        HistoricalRainfall rainfall = baseMapper.getById(tId);
        return Objects.isNull(rainfall) ? null : getDto(rainfall);
    }

    private HistoricalRainfallDTO getDto(HistoricalRainfall rainfall) {
        HistoricalRainfallDTO dto = new HistoricalRainfallDTO();
        // Copies same-named properties. The Date createTime cannot be assigned to the DTO's
        // LocalDateTime, so it is set separately below.
        BeanUtils.copyProperties(rainfall, dto);
        if (Objects.nonNull(rainfall.getCreateTime())) {
            // Converts the stored instant using the server's default time zone.
            dto.setCreateTime(LocalDateTime.ofInstant(rainfall.getCreateTime().toInstant(), ZoneId.systemDefault()));
        }
        // The effects list is set only when it has entries, so otherwise the DTO keeps its own
        // default.
        if (CollUtil.isNotEmpty(rainfall.getRainfallEffects())) {
            dto.setRainfallEffects(rainfall.getRainfallEffects().stream().map(e -> {
                RainfallEffectDTO effectDTO = new RainfallEffectDTO();
                BeanUtils.copyProperties(e, effectDTO);
                return effectDTO;
            }).collect(Collectors.toList()));
        }
        return dto;
    }

    /**
     * 未指定排序时按降雨开始时间倒序
     */
    @Override
    public List<HistoricalRainfallDTO> list(HistoricalRainfallQueryDTO queryVO, Sort sort) {
        // A null or unsorted Sort uses the plain list query. Any real sort goes through the paged
        // query built by PageUtils.transferSort, and only its records are kept.
        List<HistoricalRainfall> list = Objects.isNull(sort) || sort.isUnsorted() ? baseMapper.list(queryVO)
                : baseMapper.page(PageUtils.transferSort(sort), queryVO).getRecords();
        if (CollUtil.isEmpty(list)) {
            // Returns a fresh empty list rather than the mapper's result.
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public DataStoreDTO<HistoricalRainfallDTO> page(HistoricalRainfallQueryDTO queryVO, Pageable pageable) {
        IPage<HistoricalRainfall> page = baseMapper.page(PageUtils.transferPage(pageable), queryVO);
        if (CollUtil.isEmpty(page.getRecords())) {
            // No records gives a default DataStoreDTO, so the total from the page is not carried
            // over.
            return new DataStoreDTO<>();
        }
        return new DataStoreDTO<>(page.getTotal(), page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
    }

    /**
     * 导入模板列
     */
    @Override
    public String getColumnJson() {
        // One column per enum constant, in declaration order, serialized as a JSON array.
        List<ExportExcelColumnDTO> columns = Lists.newArrayList();
        for (HistoricalRainfallExcelColumnEnum value : HistoricalRainfallExcelColumnEnum.values()) {
            columns.add(column(value.getTitle(), value.getField(), value.getRequired()));
        }
        return JSONUtil.toJsonStr(columns);
    }

    /**
     * 数据导出列
     */
    @Override
    public String getDataColumnJson() {
        List<ExportExcelColumnDTO> columns = Lists.newArrayList();
        for (HistoricalRainfallDataExcelColumnEnum value : HistoricalRainfallDataExcelColumnEnum.values()) {
            columns.add(column(value.getTitle(), value.getField(), value.getRequired()));
        }
        return JSONUtil.toJsonStr(columns);
    }

    private ExportExcelColumnDTO column(String title, String field, Boolean required) {
        ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
        columnDTO.setTitle(title);
        columnDTO.setField(field);
        columnDTO.setRequired(required);
        return columnDTO;
    }

    /**
     * 按模板列导入，任一行校验不通过则整表不导入，返回错误文件id
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startColNum) throws Exception {
        // the controller passes the tenant id, the first data row and the first data column here
        Assert.hasText(tenantId, "租户ID不能为空");
        // Fields come from the same enum as getColumnJson, so the reader expects exactly the
        // template's columns. STARTTIME is parsed as LocalDateTime and every other column as
        // Integer, which the casts below rely on.
        List<ExcelImportField> fields = Lists.newArrayList();
        for (HistoricalRainfallExcelColumnEnum value : HistoricalRainfallExcelColumnEnum.values()) {
            fields.add(ExcelImportField.builder()
                    .key(value.getField())
                    .title(value.getTitle())
                    .type(HistoricalRainfallExcelColumnEnum.STARTTIME.equals(value) ? LocalDateTime.class : Integer.class)
                    .required(value.getRequired())
                    .build());
        }
        // startRowNum and startColNum tell the reader where the data begins in the sheet.
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startColNum)
                .build();
        List<ExcelImportRow> rows = excelReader.readRows();
        // Errors are checked only after all rows are read. One bad row means no row is saved.
        if (!excelReader.hasError()) {
            for (ExcelImportRow row : rows) {
                HistoricalRainfallSaveUpdateDTO dto = new HistoricalRainfallSaveUpdateDTO();
                dto.setTenantId(tenantId);
                // Cells are matched by field key, and a key that matches none of the five columns
                // is ignored.
                for (ExcelImportCell cell : row.getCells()) {
                    Object value = cell.getTargetValue();
                    String key = cell.getField().getKey();
                    if (HistoricalRainfallExcelColumnEnum.STARTTIME.getField().equals(key)) {
                        dto.setStartTime((LocalDateTime) value);
                    } else if (HistoricalRainfallExcelColumnEnum.DURATION.getField().equals(key)) {
                        dto.setDuration((Integer) value);
                    } else if (HistoricalRainfallExcelColumnEnum.FREQUENCY.getField().equals(key)) {
                        dto.setFrequency((Integer) value);
                    } else if (HistoricalRainfallExcelColumnEnum.TOTALRAINFALL.getField().equals(key)) {
                        dto.setTotalRainfall((Integer) value);
                    } else if (HistoricalRainfallExcelColumnEnum.MAXHOURRAINFALL.getField().equals(key)) {
                        dto.setMaxHourRainfall((Integer) value);
                    }
                }
                // Each row goes through save, so it receives a generated code in the same way as a
                // manual entry.
                save(dto);
            }
            // The success result carries the number of rows read.
            return RestResultDTO.newSuccess(rows.size(), "导入成功");
        }
        // Failure returns a result object instead of throwing, so the caller reads the outcome
        // from it.
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(excelReader.writeError());
        return restResultDTO;
    }

    /**
     * 记录导出日志后在线程池中生成文件，立即返回导出记录id
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, HistoricalRainfallQueryDTO queryVO, Sort sort) {
        // the controller passes tenant id, user id, extension, unique key and file name in this order
        String exportId = IdWorker.getIdStr();
        // Declared outside the try and assigned once, so the lambda below can capture it.
        ExportLogDTO exportLog;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            // The log is keyed by the generated id, which is also what the caller gets back to
            // track the export.
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // Only the log gets this default name; the background export receives the fileName
            // argument as given.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.HISTORICAL_RAINFALL.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // Queued on the pool, so the method returns before the file is written.
        threadPoolTaskExecutor.execute(() -> exportAsync(queryVO, extension, exportLog, fileName, sort));
        return exportId;
    }

    private void exportAsync(HistoricalRainfallQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // Reuses list with the same query and sort, so the export follows the same ordering rules
        // as the list endpoint.
        List<HistoricalRainfallDTO> results = list(query, sort);
        // Column JSON supplied in the query wins; otherwise the data export columns are used.
        String columnJson = Objects.nonNull(query.getColumnJson()) ? query.getColumnJson() : getDataColumnJson();
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, query.getExportType()).getBody();
        // Writes the bytes into the empty file that the saved export log points to.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            // On a write failure the method returns early, so the log is never marked finished.
            return;
        }
        // Reloads the log entity by the DTO's file id, then stamps the end time and finish flag.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }
}
