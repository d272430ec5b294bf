/*
 * Manages monthly water-use records for drainage entities: paged and sorted queries, totals,
 * single-record writes, Excel import and background Excel export. Queries go through the mapper
 * and then getDto, which fills type and category names from two id-to-name maps fetched per
 * tenant. Each single-record write passes through saveAndUpdate, whose validate step refuses a
 * second record for the same entity, household number and month. Import reads the sheet with
 * fields built from the import column enum. When no error is reported, rows are merged by that key
 * and written on the shared thread pool. Export first stores an export log, then builds the file
 * on the pool and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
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
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityWater;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityWaterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterCalculationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterDTO;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityWaterColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityWaterExcelImportColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityWaterMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityWaterService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Extends MyBatis-Plus ServiceImpl, which supplies baseMapper and the entity-level save,
 * updateById and removeByIds used below; the DTO-level save and update overloads here wrap those
 * with validation.
 */
@Service
public class DrainageEntityWaterServiceImpl extends ServiceImpl<DrainageEntityWaterMapper, DrainageEntityWater> implements DrainageEntityWaterService {
    private static final Logger log = LoggerFactory.getLogger(DrainageEntityWaterServiceImpl.class);

    /**
     * Source of the id-to-name maps: the map fetched with 1 feeds type names and the one fetched
     * with 2 feeds category names in getDto.
     */
    @Resource
    private DrainageEntityTypeService entityTypeService;
    @Resource
    private DrainageEntityService drainageEntityService;
    /**
     * Shared pool that runs both export file generation and the database writes of an import, so
     * both finish after the calling request has returned.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used directly by exportAsync to reload the stored export log and mark it finished once the
     * file is written.
     */
    @Resource
    private ExportLogMapper exportLogMapper;


    /**
     * Runs the mapper's paged query, then resolves names on each row in place. An empty page
     * returns a fresh DataStoreDTO with neither total nor rows set, and in that case the name maps
     * are not fetched at all.
     */
    @Override
    public DataStoreDTO<DrainageEntityWaterDTO> page(DrainageEntityWaterQueryDTO query, Pageable pageable) {
        DataStoreDTO<DrainageEntityWaterDTO> waterSupply = new DataStoreDTO<>();
        IPage<DrainageEntityWaterDTO> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String, String> typeIdMap = entityTypeService.idNameMap(query.getTenantId(), 1);
        Map<String, String> categoryIdMap = entityTypeService.idNameMap(query.getTenantId(), 2);
        waterSupply.setTotal(page.getTotal());
        waterSupply.setRows(page.getRecords().stream()
                .map(a -> getDto(a, typeIdMap, categoryIdMap)).collect(Collectors.toList()));
        return waterSupply;
    }

    /**
     * Mutates and returns the same DTO. A null or empty map leaves the name null, and an id absent
     * from a non-empty map also yields null because Map.get returns null for it.
     */
    private DrainageEntityWaterDTO getDto(DrainageEntityWaterDTO dto, Map<String, String> typeIdMap,
                                          Map<String, String> categoryIdMap
    ) {
        dto.setDrainageEntityTypeName(
                CollUtil.isNotEmpty(typeIdMap) ?
                        typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
        dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ?
                categoryIdMap.get(dto.getCategoryId()) : null);
        return dto;
    }

    /**
     * Unlike page, the mapper query here is driven by a page object built only from the sort, and
     * the name maps are fetched even when the result is empty. calculation and exportAsync reuse
     * this method, calculation with a null sort.
     */
    @Override
    public List<DrainageEntityWaterDTO> list(DrainageEntityWaterQueryDTO query, Sort sort) {
        List<DrainageEntityWaterDTO> list = baseMapper
                .page(PageUtils.transferSort(sort), query).getRecords();
        Map<String, String> typeIdMap = entityTypeService.idNameMap(query.getTenantId(), 1);
        Map<String, String> categoryIdMap = entityTypeService.idNameMap(query.getTenantId(), 2);
        return list.stream().map(a -> getDto(a, typeIdMap, categoryIdMap)).collect(Collectors.toList());
    }


    /**
     * Validates first, so an invalid DTO never reaches the entity copy; BeanUtils copies
     * properties matched by name and type, including the id, which is null for a new record.
     */
    private DrainageEntityWater saveAndUpdate(DrainageEntityWaterDTO dto) {
        validate(dto);
        DrainageEntityWater drainageEntityWater = new DrainageEntityWater();
        BeanUtils.copyProperties(dto, drainageEntityWater);
        return drainageEntityWater;
    }

    /**
     * Spring Assert throws IllegalArgumentException with the given message on the first failing
     * check, so later checks are skipped. The duplicate check runs last, only once the key fields
     * are known to be non-null, and it also receives the DTO's id.
     */
    private void validate(DrainageEntityWaterDTO dto) {
        Assert.isTrue(null != dto.getDrainageEntityId(), "排水户不可为空！");
        Assert.isTrue(null != dto.getHouseholdNumber(), "户号不可为空！");
        Assert.isTrue(null != dto.getMonth(), "用水月份不可为空！");
        Assert.isTrue(null != dto.getTapWater(), "自来水用量不可为空！");

        int sameTimeInterval = baseMapper.getSameTimeInterval(dto.getDrainageEntityId(),
                dto.getHouseholdNumber(), dto.getMonth(), dto.getId());
        // A count above zero means the mapper found a record with this entity, household number
        // and month, and the write is refused.
        Assert.isTrue(sameTimeInterval == 0, "相同排水户相同户号相同月份只能存在一条数据！");
    }

    /**
     * Inserts through the inherited entity-level save and returns the id the entity carries after
     * that insert.
     */
    @Override
    public String save(DrainageEntityWaterDTO dto) {
        DrainageEntityWater drainageEntityWater = saveAndUpdate(dto);
        save(drainageEntityWater);
        return drainageEntityWater.getId();
    }

    /**
     * The id copied from the DTO selects the row that updateById rewrites; the full duplicate
     * check in validate still runs first.
     */
    @Override
    public String update(DrainageEntityWaterDTO dto) {
        DrainageEntityWater drainageEntityWater = saveAndUpdate(dto);
        updateById(drainageEntityWater);
        return drainageEntityWater.getId();
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty collection fails here instead of reaching removeByIds.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        removeByIds(ids);
    }

    /**
     * Returns null without fetching name maps when no row matches; otherwise the tenant for the
     * name lookups comes from the record itself rather than from a query.
     */
    @Override
    public DrainageEntityWaterDTO getById(String id) {
        DrainageEntityWaterDTO dto = baseMapper.getById(id);
        if (dto == null) {
            return null;
        }
        Map<String, String> typeIdMap = entityTypeService.idNameMap(dto.getTenantId(), 1);
        Map<String, String> categoryIdMap = entityTypeService.idNameMap(dto.getTenantId(), 2);
        return getDto(dto, typeIdMap, categoryIdMap);
    }


    /**
     * Uses the unsorted list, replaces null tap and self-provided amounts with zero on the listed
     * DTOs, then sums each. The total adds the two unrounded sums before fixNumber is applied, so
     * it can differ slightly from adding the two fixed values. Example: rows with tap 3.5 and
     * null, self-provided null and 1.25, give tap 3.5, self-provided 1.25 and total 4.75.
     */
    @Override
    public DrainageEntityWaterCalculationDTO calculation(DrainageEntityWaterQueryDTO query) {
        DrainageEntityWaterCalculationDTO dto = new DrainageEntityWaterCalculationDTO();
        List<DrainageEntityWaterDTO> list = list(query, null);
        list.forEach(l -> {
            if (Objects.isNull(l.getTapWater())) {
                l.setTapWater(0D);
            }
            if (Objects.isNull(l.getSelfProvidedWater())) {
                l.setSelfProvidedWater(0D);
            }
        });
        Double tapWater = list.stream().mapToDouble(DrainageEntityWaterDTO::getTapWater).sum();
        Double selfWater = list.stream().mapToDouble(DrainageEntityWaterDTO::getSelfProvidedWater).sum();
        dto.setTapWater(DoubleUtils.fixNumber(tapWater, 2));
        dto.setSelfProvidedWater(DoubleUtils.fixNumber(selfWater, 2));
        dto.setTotalWater(DoubleUtils.fixNumber(tapWater + selfWater, 2));
        return dto;
    }

    /**
     * Describes the export columns in enum declaration order as a JSON array of title, field and
     * required flag; exportAsync falls back to this when the query carries no column JSON of its
     * own.
     */
    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (DrainageEntityWaterColumnEnum value : DrainageEntityWaterColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Same shape as getColumnJson but built from the import enum. buildExcelReader parses this
     * JSON back to choose each field's key, type and length, so these field values must match the
     * switch keys in saveList.
     */
    @Override
    public String getImportColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (DrainageEntityWaterExcelImportColumnEnum value : DrainageEntityWaterExcelImportColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }


    /**
     * Builds dropdown choices for the import template under the single key "name": the names of
     * the tenant's drainage entities with null names dropped. If none remain, the map is returned
     * empty rather than holding an empty array; duplicate names are kept as they are.
     */
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        DrainageEntityPageQueryDTO query = new DrainageEntityPageQueryDTO();
        query.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> sampleList = drainageEntityService.sampleList(query);
        sampleList = sampleList.stream().filter(a -> Objects.nonNull(a.getName())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(sampleList)) {
            String[] waterUserName = sampleList.stream().map(DrainageEntityInfoDTO::getName).collect(Collectors.toList()).
                    toArray(new String[sampleList.size()]);
            downMap.put("name", waterUserName);
        }
        return downMap;
    }

    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file,
                                        Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        DrainageEntityPageQueryDTO query = new DrainageEntityPageQueryDTO();
        query.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> sampleList = drainageEntityService.sampleList(query);
        // Keys the tenant's entities by name; when two entities share a name the merge function
        // keeps the first, so import rows with that name resolve to it. The same map checks names
        // in the reader and resolves ids in saveList.
        Map<String, DrainageEntityInfoDTO> map = sampleList.stream()
                .collect(Collectors.toMap(DrainageEntityInfoDTO::getName, Function.identity(), (x1, x2) ->
                        x1));
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, map);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // On success the reply carries the number of rows read, while the writes themselves happen
        // later on the pool. On any reported error nothing is saved, and the reply carries the id
        // of the error file written by the reader.
        if (!excelReader.hasError()) {
            saveList(tenantId, excelImportRows, map);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }


    /**
     * Creates the export log synchronously under a freshly generated id, then queues file
     * generation and returns that id at once. Any failure while saving the log is logged and
     * rethrown as VortexException, so no task is queued. An empty file name is replaced by the
     * enum title only in the stored log; the task receives the name as passed.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String
            extension,
                                 String uniqueKey,
                                 String
                                         fileName,
                                 DrainageEntityWaterQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // A separate variable is needed because the lambda can capture only an effectively final
        // variable, and exportLog is assigned inside the try.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Runs on the pool, so failures here never reach the caller of exportExcelNew. Column JSON
     * from the query takes precedence; a null one falls back to every column from getColumnJson.
     * The generated bytes go into the empty file that the export log provides.
     */
    private void exportAsync(DrainageEntityWaterQueryDTO query, String extension, ExportLogDTO export, String
            fileName, Sort sort) {
        List<DrainageEntityWaterDTO> results = list(query, sort);
        String columnJson = query.getColumnJson();
        if (Objects.isNull(columnJson)) {
            columnJson = getColumnJson();
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // A write failure is logged, and the log below is then not marked finished.
            fos.write(bytes);
        } catch (
                IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log is reloaded by its file id rather than reused from the DTO, then marked finished
        // with the current time as end time; a missing log stops the task with an assertion
        // failure.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }


    /**
     * Turns each row into a DTO by switching on the field keys set in buildExcelReader; a cell
     * whose key matches no case is ignored. This runs only when the reader reported no error, so
     * every name here passed the map check in the reader.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, DrainageEntityInfoDTO> map) throws ParseException {
        List<DrainageEntityWaterDTO> dtoList = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            DrainageEntityWaterDTO dto = new DrainageEntityWaterDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "name": {
                        dto.setDrainageEntityId(map
                                .get(String.valueOf(cell.getTargetValue())).getId());
                        break;
                    }
                    case "householdNumber": {
                        dto.setHouseholdNumber(String.valueOf(cell.getTargetValue()));
                        break;
                    }
                    // The reader already checked this value strictly with isValidDate; parsing and
                    // formatting again stores the month as a four-digit year and two-digit month,
                    // the form used for duplicate matching.
                    case "month": {
                        String dateString = String.valueOf(cell.getTargetValue());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                        Date date = dateFormat.parse(dateString);
                        dto.setMonth(dateFormat.format(date));
                        break;
                    }
                    case "tapWater": {
                        dto.setTapWater(Double.parseDouble(String.valueOf(cell.getTargetValue())));
                        break;
                    }
                    // An empty self-provided cell is stored as zero, the same value calculation
                    // uses for null amounts.
                    case "selfProvidedWater": {
                        if (Objects.nonNull(cell.getTargetValue())) {
                            dto.setSelfProvidedWater(Double.parseDouble(String.valueOf(cell.getTargetValue())));
                        } else {
                            dto.setSelfProvidedWater(0D);
                        }
                        break;
                    }
                }
            }
            // An existing record with the same entity, household number and month turns this row
            // into an update. Importing the same sheet twice therefore overwrites those records
            // instead of adding new ones. Within one sheet, a later row with the same entity,
            // household number and month replaces an earlier one.
            String id = baseMapper.getSameId(dto.getDrainageEntityId(),
                    dto.getHouseholdNumber(), dto.getMonth());
            if (Objects.nonNull(id)) {
                dto.setId(id);
            }
            // The kept DTO is the later one, and its own id lookup has already run, so it still
            // carries an existing id when one was found.
            dtoList.removeIf(d -> Objects.equals(d.getDrainageEntityId(), dto.getDrainageEntityId())
                    && Objects.equals(d.getHouseholdNumber(), dto.getHouseholdNumber())
                    && Objects.equals(d.getMonth(), dto.getMonth()));
            dtoList.add(dto);
        }
        // These writes run after importExcel has returned. Each DTO goes through the public save
        // or update overload and therefore through validate again, with the id found above passed
        // along for an update.
        threadPoolTaskExecutor.execute(() -> dtoList.forEach(l -> {
            if (Objects.isNull(l.getId())) {
                save(l);
            } else {
                update(l);
            }
        }));
    }

    /**
     * Strict parsing rejects out-of-range months instead of rolling them into the next year; the
     * result is the yyyy-MM form, or null on a parse failure. As with DateFormat.parse(String),
     * text after a valid prefix does not cause a failure.
     */
    private String isValidDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        dateFormat.setLenient(false); // 设置为严格模式，避免日期溢出
        try {
            Date date = dateFormat.parse(dateString);
            return dateFormat.format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Builds one reader field per import column, in enum order. The entity name column gets a
     * fixed key, title and required flag plus a converter that reports unknown names. Both water
     * amounts are read as Double with length 10, and the month as a String of length 10 checked by
     * isValidDate. Any other column is a String of length 50 with the enum's title and required
     * flag.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                         Map<String, DrainageEntityInfoDTO> map) throws Exception {

        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = getImportColumnJson();
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();

            if (Objects.nonNull(key) && key.equals(DrainageEntityWaterExcelImportColumnEnum.NAME.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key("name")
                                .title("排水户")
                                .type(String.class)
                                .required(true)
                                .unique(false)
                                .convertFunction((message, sourceValue) -> {
                                    // The converter only adds a message for a name not in the
                                    // tenant map; the value itself is passed through unchanged.
                                    if (!map.containsKey(sourceValue.toString())) {
                                        message.add("没有找到此排水户！");
                                    }
                                    return sourceValue;
                                })
                                .build()
                );
            } else if (key.equals(DrainageEntityWaterExcelImportColumnEnum.TAP_WATER.getField())
                    || key.equals(DrainageEntityWaterExcelImportColumnEnum.SELF_PROVIDED_WATER.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(Double.class)
                                .required(required)
                                .length(10)
                                .build()
                );
            } else if (key.equals(DrainageEntityWaterExcelImportColumnEnum.MONTH.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .length(10)
                                .unique(false)
                                .convertFunction((message, sourceValue) -> {
                                    // A null from isValidDate means the text is not a strict
                                    // year-month, so a message is added while the original value
                                    // is kept.
                                    if (Objects.isNull(isValidDate(sourceValue.toString()))) {
                                        message.add("请检查日期结构！");
                                    }
                                    return sourceValue;
                                })
                                .build()
                );
            } else {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .length(50)
                                .build()
                );
            }
        }
        // The row validator is empty, so no cross-column or database check runs while reading;
        // rows with the same key are instead merged in saveList.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                })
                .build();
    }

    /**
     * Fills a DTO from one row's cells using the same keys as saveList, but keeps the month text
     * as read. When entity, household number and month are all set, it asks the mapper for a count
     * of matching records, passing a null id, and a positive count adds a message to the first
     * cell of the row.
     */
    private void validatorDate(List<ExcelImportCell> cells, Map<String, DrainageEntityInfoDTO> map) {
        DrainageEntityWaterDTO dto = new DrainageEntityWaterDTO();
        for (ExcelImportCell cell : cells) {
            switch (cell.getField().getKey()) {
                case "name": {
                    dto.setDrainageEntityId(map
                            .get(String.valueOf(cell.getTargetValue())).getId());
                    break;
                }
                case "householdNumber": {
                    dto.setHouseholdNumber(String.valueOf(cell.getTargetValue()));
                    break;
                }
                case "month": {
                    dto.setMonth(String.valueOf(cell.getTargetValue()));
                    break;
                }
                case "tapWater": {
                    dto.setTapWater(Double.parseDouble(String.valueOf(cell.getTargetValue())));
                    break;
                }
                case "selfProvidedWater": {
                    dto.setSelfProvidedWater(Double.parseDouble(String.valueOf(cell.getTargetValue())));
                    break;
                }
            }
        }
        if (Objects.nonNull(dto.getDrainageEntityId()) && Objects.nonNull(dto.getHouseholdNumber())
                && Objects.nonNull(dto.getMonth())) {
            int sameTimeInterval = baseMapper.getSameTimeInterval(dto.getDrainageEntityId(),
                    dto.getHouseholdNumber(), dto.getMonth(), dto.getId());
            if (sameTimeInterval > 0) {
                cells.get(0).getMessages().add("同一排水户同一户号同用水月份只能上传一条信息！");
            }
        }
    }
}
