/*
 * Stores and reports chemical consumption and usage records, each tied to a date, a production
 * line and a medicine, and supports paging, single-record edits, Excel import, charts, a
 * comparison table and a background export. Read paths pull records through the mapper's page
 * query and then fill in line and medicine names from two lookups: the medicine service and the
 * facility service. Excel import builds a reader whose field converters and row check collect
 * error messages. Only when the reader reports no error are rows turned into DTOs and handed to
 * the thread pool, which saves or updates them one by one. The export path writes a log entry
 * first and returns its id, while the file is produced on the pool and the log is marked finished
 * afterwards.
 */
package com.valdanix.cloud.zhsw.tiexin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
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
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConsumptionManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineConsumptionManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionAnalysisDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionAnalysisTableDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionManagementDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineManagementDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineUsageAmountAnalysisDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineUsageAmountAnalysisDetailDTO;
import com.valdanix.cloud.zhsw.tiexin.enums.MedicineConsumptionManagementImportEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.tiexin.service.MedicineConsumptionManagementService;
import com.valdanix.cloud.zhsw.tiexin.service.MedicineManagementService;
import com.valdanix.zhsw.tiexin.mapper.MedicineConsumptionManagementMapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description 药剂消耗（管理）服务实现类
 */
@Service
public class MedicineConsumptionManagementServiceImpl extends ServiceImpl<MedicineConsumptionManagementMapper, MedicineConsumptionManagement> implements MedicineConsumptionManagementService {

    /**
     * Facility service that supplies production lines, queried with type code "ProductionLine",
     * for id-to-name and name-to-id lookups.
     */
    @Resource
    private IJcssService jcssService;
    @Resource
    private MedicineManagementService medicineManagementService;
    /**
     * Shared pool that runs two kinds of work after the request has returned: the import saves and
     * the export file generation.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    /**
     * Creates the export log entry whose id is returned to the caller before the file exists.
     */
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used directly by the background export to load the log row and mark it finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Returns one page of records with production line and medicine names filled in. If the page
     * has no records, it returns a fresh DataStoreDTO with neither total nor rows set.
     */
    @Override
    public DataStoreDTO<MedicineConsumptionManagementDTO> page(MedicineConsumptionManagementQueryDTO query, Pageable pageable) {
        DataStoreDTO<MedicineConsumptionManagementDTO> dataStoreDTO = new DataStoreDTO<>();
        // The mapper returns DTOs that carry ids only, so the name lookups below are needed before
        // the rows are shown.
        IPage<MedicineConsumptionManagementDTO> page = this.baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return dataStoreDTO;
        }
        // 获取所有药剂信息
        MedicineManagementQueryDTO medicineManagementQueryDTO = new MedicineManagementQueryDTO();
        medicineManagementQueryDTO.setTenantId(query.getTenantId());
        List<MedicineManagementDTO> medicineManagementDTOList = medicineManagementService.list(medicineManagementQueryDTO, null);
        // The map is keyed by medicine id. Collectors.toMap without a merge function throws on a
        // duplicate key, unlike the name-keyed maps in importExcel, which keep the later entry.
        Map<String, String> medicineMap = medicineManagementDTOList.stream().collect(Collectors.toMap(BaseDTO::getId, MedicineManagementDTO::getMedicineName));
        // 获取所有生产线信息
        FacilitySimpleSearchDTO fa = new FacilitySimpleSearchDTO();
        fa.setTypeCode("ProductionLine");
        // Lines come from the facility service rather than this table, so a record whose line id
        // is no longer listed gets a null name.
        List<FacilitySimpleDTO> productionLineList = jcssService.simpleList(query.getTenantId(), fa);
        Map<String, String> productionLineListMap = productionLineList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));

        // A map miss leaves the name null. The record itself is still returned.
        page.getRecords().forEach(r -> {
            r.setProductionLineName(productionLineListMap.get(r.getProductionLineId()));
            r.setMedicineName(medicineMap.get(r.getMedicineId()));
        });

        dataStoreDTO.setTotal(page.getTotal());
        dataStoreDTO.setRows(page.getRecords());
        return dataStoreDTO;
    }

    /**
     * Same enrichment as page, but the mapper's query is built from a sort instead of a page
     * request, and the lookups run even when no records come back.
     */
    @Override
    public List<MedicineConsumptionManagementDTO> list(MedicineConsumptionManagementQueryDTO query, Sort sort) {
        // 获取所有药剂信息
        MedicineManagementQueryDTO medicineManagementQueryDTO = new MedicineManagementQueryDTO();
        medicineManagementQueryDTO.setTenantId(query.getTenantId());
        List<MedicineManagementDTO> medicineManagementDTOList = medicineManagementService.list(medicineManagementQueryDTO, null);
        Map<String, String> medicineMap = medicineManagementDTOList.stream().collect(Collectors.toMap(BaseDTO::getId, MedicineManagementDTO::getMedicineName));
        // 获取所有生产线信息
        FacilitySimpleSearchDTO fa = new FacilitySimpleSearchDTO();
        fa.setTypeCode("ProductionLine");
        List<FacilitySimpleDTO> productionLineList = jcssService.simpleList(query.getTenantId(), fa);
        Map<String, String> productionLineListMap = productionLineList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));

        // The chart methods and saveList depend on this call. saveList passes only a tenant id and
        // a null sort, so it receives whatever this query yields for that tenant.
        List<MedicineConsumptionManagementDTO> records = this.baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        records.forEach(r -> {
            r.setProductionLineName(productionLineListMap.get(r.getProductionLineId()));
            r.setMedicineName(medicineMap.get(r.getMedicineId()));
        });
        return records;
    }

    /**
     * Validates first, so a duplicate date, line and medicine triple is rejected with an assertion
     * error before anything is written.
     */
    @Override
    public String save(MedicineConsumptionManagementDTO dto) {
        this.validate(dto);
        MedicineConsumptionManagement medicineConsumptionManagement = new MedicineConsumptionManagement();
        BeanUtils.copyProperties(dto, medicineConsumptionManagement);
        // The argument is the entity, not the DTO, so this resolves to the inherited MyBatis-Plus
        // insert and not back to this method.
        this.save(medicineConsumptionManagement);
        return "保存成功";
    }

    /**
     * Runs the same validation as save. Because validate excludes the DTO's own id, a record does
     * not clash with itself when it is updated.
     */
    @Override
    public String update(MedicineConsumptionManagementDTO dto) {
        this.validate(dto);
        MedicineConsumptionManagement medicineConsumptionManagement = new MedicineConsumptionManagement();
        BeanUtils.copyProperties(dto, medicineConsumptionManagement);
        // The entity is built only from the DTO, so the DTO must carry the id for updateById to
        // find the row.
        this.updateById(medicineConsumptionManagement);
        return "更新成功";
    }

    /**
     * Deletes in bulk through the MyBatis-Plus base service. An id that matches no row is simply
     * not removed.
     */
    @Override
    public void deleteById(Collection<String> ids) {
        this.removeByIds(ids);
    }

    /**
     * Delegates to the mapper's own DTO query, not to the inherited entity lookup.
     */
    @Override
    public MedicineConsumptionManagementDTO getById(String id) {
        return this.baseMapper.getById(id);
    }


    /**
     * Requires date type, date string, line id and medicine id, then enforces one record per date,
     * line and medicine.
     */
    private void validate(MedicineConsumptionManagementDTO dto) {
        Assert.isTrue(null != dto.getDateType(), "日期类型不可为空");
        Assert.isTrue(null != dto.getDateStr(), "日期不可为空");
        Assert.isTrue(null != dto.getProductionLineId(), "所属水站id不可为空");
        Assert.isTrue(null != dto.getMedicineId(), "药剂id不可为空");
        // 查询重复
        LambdaQueryWrapper<MedicineConsumptionManagement> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MedicineConsumptionManagement::getDateStr, dto.getDateStr());
        queryWrapper.eq(MedicineConsumptionManagement::getProductionLineId, dto.getProductionLineId());
        queryWrapper.eq(MedicineConsumptionManagement::getMedicineId, dto.getMedicineId());
        // The condition is added only when the id is not blank. An insert therefore counts every
        // match, while an update skips its own row. Example: record 7 holds 2023-01-05, line L,
        // medicine M. Updating 7 counts 0, but inserting a new row with that triple counts 1 and
        // fails.
        queryWrapper.ne(StrUtil.isNotBlank(dto.getId()), MedicineConsumptionManagement::getId, dto.getId());
        Long count = this.baseMapper.selectCount(queryWrapper);
        // The failure surfaces as an IllegalArgumentException from Spring's Assert, including when
        // save or update is called from the background import.
        Assert.isTrue(count == 0, "同日期同水站同药剂仅可有一条");
    }

    /**
     * Imports a sheet for one tenant. Type 2 means monthly dates in yyyy-MM; any other value means
     * daily yyyy-MM-dd. The same type drives both validation and saving.
     */
    @Override
    public RestResultDTO<?> importExcel(Integer type, String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        // 获取所有药剂信息
        MedicineManagementQueryDTO medicineManagementQueryDTO = new MedicineManagementQueryDTO();
        medicineManagementQueryDTO.setTenantId(tenantId);
        List<MedicineManagementDTO> medicineManagementDTOList = medicineManagementService.list(medicineManagementQueryDTO, null);
        // The map here is keyed by name, the reverse of page, because sheet cells hold names. If
        // two medicines share a name, the later one wins and its id is used.
        Map<String, String> medicineMap = medicineManagementDTOList.stream().collect(Collectors.toMap(MedicineManagementDTO::getMedicineName, BaseDTO::getId, (o1, o2) -> o2));
        // 获取所有生产线信息
        FacilitySimpleSearchDTO fa = new FacilitySimpleSearchDTO();
        fa.setTypeCode("ProductionLine");
        List<FacilitySimpleDTO> productionLineList = jcssService.simpleList(tenantId, fa);
        // Line names are mapped to ids in the same way, with the later entry winning. The reader's
        // converters use this map to reject unknown names.
        Map<String, String> productionLineListMap = productionLineList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, FacilitySimpleDTO::getId, (o1, o2) -> o2));
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, type, medicineMap, productionLineListMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // Saving starts only when the reader reports no error. The success result carries the row
        // count, but the rows are written afterwards on the thread pool, so they may not be stored
        // yet when the caller gets the response.
        if (!excelReader.hasError()) {
            // 保存
            this.saveList(type, tenantId, excelImportRows, medicineMap, productionLineListMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        // On any error nothing is saved. The id of the error file from the reader is returned as
        // data with a failure result.
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * Turns validated rows into DTOs, gives each an existing id where the date, line and medicine
     * triple is already stored, and saves them on the thread pool.
     */
    private void saveList (Integer type, String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> medicineMap, Map<String, String> productionLineListMap) throws ParseException {
        // 获取所有
        MedicineConsumptionManagementQueryDTO queryDTO = new MedicineConsumptionManagementQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Loads the tenant's stored records once, so matching each sheet row costs a map lookup
        // instead of a query.
        List<MedicineConsumptionManagementDTO> list = this.list(queryDTO, null);
        // Stored records are indexed by the same comma-joined triple that the rows build later. If
        // two records share a key, the later one's id is kept.
        Map<String, String> mcMap = list.stream().collect(Collectors.toMap(t -> t.getDateStr() + "," + t.getProductionLineId() + "," + t.getMedicineId(), BaseDTO::getId, (o1, o2) -> o2));
        // 时间判断
        String pattern = "yyyy-MM-dd";
        // This uses the import type, so a monthly sheet is normalized to yyyy-MM.
        if (type == 2) {
            pattern = "yyyy-MM";
        }
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        List<MedicineConsumptionManagementDTO> dtoList = Lists.newArrayList();

        // 遍历获取存储的对象
        for (ExcelImportRow excelImportRow : excelImportRows) {
            MedicineConsumptionManagementDTO dto = new MedicineConsumptionManagementDTO();
            dto.setDateType(type);
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "dateStr" :
                        // Parsing and then formatting normalizes the cell text. With the daily
                        // pattern, "2023-1-5" becomes "2023-01-05", so the key matches stored date
                        // strings.
                        dto.setDateStr(df.format(df.parse(cell.getTargetValue().toString())));
                        break;
                    case "productionLineName" :
                        // The name resolves through the same map the reader checked, so after a
                        // clean read the id is normally found.
                        dto.setProductionLineId(productionLineListMap.get(cell.getTargetValue().toString()));
                        break;
                    case "medicineName" :
                        dto.setMedicineId(medicineMap.get(cell.getTargetValue().toString()));
                        break;
                    case "usageAmount" :
                        // The text is parsed as a double. The reader's converter has already
                        // parsed the same text and checked its scale.
                        dto.setUsageAmount(new Double(cell.getTargetValue().toString()));
                        break;
                    case "consumption" :
                        dto.setConsumption(new Double(cell.getTargetValue().toString()));
                        break;
                }
            }
            // This key has the same form as mcMap and the uniqueness rule in validate: date, line
            // id, medicine id. A match reuses the stored id, so re-importing the same date, line
            // and medicine updates that record instead of inserting another. Within one sheet, a
            // later row with the same date, line and medicine replaces an earlier one.
            dto.setId(mcMap.getOrDefault(dto.getDateStr() + "," + dto.getProductionLineId() + "," + dto.getMedicineId(), null));
            // This is the step that drops an earlier row with the same triple. It compares
            // normalized dates, so "2023-1-5" and "2023-01-05" count as equal here even though the
            // reader's row check compares the raw text.
            dtoList.removeIf(d -> Objects.equals(d.getDateStr(), dto.getDateStr())
                    && Objects.equals(d.getProductionLineId(), dto.getProductionLineId())
                    && Objects.equals(d.getMedicineId(), dto.getMedicineId()));
            dtoList.add(dto);
        }

        // 执行保存操作
        threadPoolTaskExecutor.execute(() -> {
            // Rows without an id become inserts and the rest become updates. Each goes through the
            // public save or update, which runs validate. An assertion failure ends this loop, so
            // later rows in the list are not written.
            dtoList.forEach(d -> {
                if (Objects.isNull(d.getId())) {
                    this.save(d);
                } else {
                    this.update(d);
                }
            });
        });
    }

    /**
     * Builds the import column list from the enum's declaration order with title, field and
     * required flag, serialized as JSON. buildExcelReader parses this list back to decide the
     * reader's fields.
     */
    @Override
    public String getImportColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (MedicineConsumptionManagementImportEnum value : MedicineConsumptionManagementImportEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Builds a line chart of consumption. Each series is keyed as "line name-medicine name" and
     * holds one value per period from start to end. Periods with no record are left as null.
     */
    @Override
    public MedicineConsumptionAnalysisDTO medicineConsumptionChart(MedicineConsumptionManagementQueryDTO query) throws ParseException {
        Assert.notNull(query.getDateType(), "日期类型不为空");
        Assert.notNull(query.getStartDate(), "开始时间不为空");
        Assert.notNull(query.getEndDate(), "结束时间不为空");
        MedicineConsumptionAnalysisDTO medicineConsumptionAnalysisDTO = new MedicineConsumptionAnalysisDTO();
        List<MedicineConsumptionManagementDTO> list = this.list(query, null);
        // With no records, an empty result is returned and the start and end strings are never
        // parsed.
        if (CollUtil.isEmpty(list)) {
            return medicineConsumptionAnalysisDTO;
        }
        // 生成时间区间
        String pattern = "yyyy-MM-dd";
        DateField dateField = DateField.DAY_OF_YEAR;
        // Date type 2 steps by month and formats as yyyy-MM. Any other value steps by day.
        if (query.getDateType() == 2) {
            pattern = "yyyy-MM";
            dateField = DateField.MONTH;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Hutool's range includes both ends. Example: 2023-01-01 to 2023-01-03 daily gives three
        // dates, and with monthly 2023-01 to 2023-03 it gives three months.
        List<DateTime> dateTimes = DateUtil.rangeToList(sdf.parse(query.getStartDate()), sdf.parse(query.getEndDate()), dateField);
        // 数据列表
        Map<String, List<Double>> map = Maps.newHashMap();
        // 进行一个分类
        Map<String, Map<String, MedicineConsumptionManagementDTO>> collect = list.stream().collect(Collectors.groupingBy(t -> t.getProductionLineName() + "-" + t.getMedicineName(),Collectors.toMap(MedicineConsumptionManagementDTO::getDateStr, Function.identity())));
        // The grouping is built above by line and medicine name, then by date string. toMap throws
        // if a group has two records with the same date string.
        for (Map.Entry<String, Map<String, MedicineConsumptionManagementDTO>> stringMapEntry : collect.entrySet()) {
            // 进行时间排序补充
            List<Double> consumptionList = Lists.newArrayList();
            Map<String, MedicineConsumptionManagementDTO> value = stringMapEntry.getValue();
            // Walking the generated range rather than the records keeps every series aligned with
            // the time list. Example: a group with data only on 01-02 over 01-01..01-03 yields
            // [null, value, null].
            for (DateTime dateTime : dateTimes) {
                String string = dateTime.toString(pattern);
                if (value.containsKey(string)) {
                    consumptionList.add(value.get(string).getConsumption());
                } else {
                    // A null marks a gap, so the chart can tell a missing record apart from a
                    // record with zero consumption.
                    consumptionList.add(null);
                }
            }
            map.put(stringMapEntry.getKey(), consumptionList);
        }
        // The labels are formatted with the same pattern that built the series keys, so label i
        // matches value i in each series.
        medicineConsumptionAnalysisDTO.setTimeList(dateTimes.stream().map(sdf::format).collect(Collectors.toList()));
        medicineConsumptionAnalysisDTO.setConsumptionData(map);
        return medicineConsumptionAnalysisDTO;
    }

    /**
     * Builds a paged table of records with year-over-year and period-over-period change in
     * consumption and usage, given as percentage strings.
     */
    @Override
    public DataStoreDTO<MedicineConsumptionAnalysisTableDTO> medicineConsumptionAnalysis(MedicineConsumptionManagementQueryDTO query, Pageable pageable) {
        Assert.notNull(query.getDateType(), "日期类型不为空");
        Assert.notNull(query.getStartDate(), "开始时间不为空");
        Assert.notNull(query.getEndDate(), "结束时间不为空");
        // 结果列表数据
        DataStoreDTO<MedicineConsumptionAnalysisTableDTO> dtoList = new DataStoreDTO<>();
        List<MedicineConsumptionAnalysisTableDTO> dataList = Lists.newArrayList();
        dtoList.setRows(dataList);
        // 当前查询列表数据
        IPage<MedicineConsumptionManagementDTO> list = this.baseMapper.page(PageUtils.transferPage(pageable), query);
        // A zero total returns rows as an empty list with no total set.
        if (list.getTotal() == 0) {
            return dtoList;
        }
        dtoList.setTotal(list.getTotal());
        // 进行一条记录处理
        String pattern = "yyyy-MM-dd";
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(pattern);
        // For monthly queries the formatter defaults the day to 1. That lets "2023-03" parse to
        // 2023-03-01 and format back to "2023-03", matching the stored strings.
        if (query.getDateType() == 2) {
            pattern = "yyyy-MM";
            dateTimeFormatter = new DateTimeFormatterBuilder()
                    .appendPattern(pattern)
                    .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                    .toFormatter();
        }
        // 时间处理
        LocalDate s = LocalDate.parse(query.getStartDate(), dateTimeFormatter);
        LocalDate e = LocalDate.parse(query.getEndDate(), dateTimeFormatter);
        // 查询环比数据
        query.setStartDate(null);
        // The date bounds are cleared before the second query so that baseline rows outside the
        // requested range are not filtered out by them. This changes the caller's query object
        // too.
        query.setEndDate(null);
        // This query runs with a null page request. Its rows are the only source of baselines, so
        // a baseline the mapper does not return leaves the comparison unset.
        List<MedicineConsumptionManagementDTO> records = this.baseMapper.page(PageUtils.transferPage(null), query).getRecords();
        // 转Map
        Map<String, MedicineConsumptionManagementDTO> collect = records.stream().collect(Collectors.toMap(t -> t.getDateStr() + "," + t.getProductionLineId() + "," + t.getMedicineId(), Function.identity(), (o1, o2) -> o2));
        // Each row is copied field by field into the table DTO. The change columns are then set
        // only where a baseline exists.
        for (MedicineConsumptionManagementDTO medicineConsumptionManagementDTO : list.getRecords()) {
            MedicineConsumptionAnalysisTableDTO analysisTableDTO = new MedicineConsumptionAnalysisTableDTO();
            analysisTableDTO.setDateStr(medicineConsumptionManagementDTO.getDateStr());
            analysisTableDTO.setProductionLineId(medicineConsumptionManagementDTO.getProductionLineId());
            analysisTableDTO.setProductionLineName(medicineConsumptionManagementDTO.getProductionLineName());
            analysisTableDTO.setMedicineId(medicineConsumptionManagementDTO.getMedicineId());
            analysisTableDTO.setMedicineName(medicineConsumptionManagementDTO.getMedicineName());
            analysisTableDTO.setConsumption(medicineConsumptionManagementDTO.getConsumption());
            analysisTableDTO.setUsageAmount(medicineConsumptionManagementDTO.getUsageAmount());
            // Parsing uses the formatter chosen above, so a stored date in a different form than
            // the query's date type would fail here with a DateTimeParseException.
            LocalDate localDate = LocalDate.parse(analysisTableDTO.getDateStr(), dateTimeFormatter);
            // The year-over-year baseline is the same day one year earlier, or the same month for
            // monthly queries, of the same line and medicine. It is formatted with the same pattern
            // so it matches the stored date strings.
            LocalDate y = localDate.minusYears(1);
            String formatY = y.format(dateTimeFormatter) + "," + analysisTableDTO.getProductionLineId() + "," + analysisTableDTO.getMedicineId();
            if (collect.containsKey(formatY)) {
                // A zero baseline leaves the value unset, avoiding division by zero. Example:
                // current 120 against baseline 100 gives (120-100)/100*100 = 20, written as
                // "20.00%" after HALF_UP rounding to two places.
                if (collect.get(formatY).getConsumption() != 0) {
                    analysisTableDTO.setConsumptionY(BigDecimal.valueOf((analysisTableDTO.getConsumption() - collect.get(formatY).getConsumption()) / collect.get(formatY).getConsumption() * 100).setScale(2, RoundingMode.HALF_UP) + "%");
                }
                if (collect.get(formatY).getUsageAmount() != 0) {
                    analysisTableDTO.setUsageAmountY(BigDecimal.valueOf((analysisTableDTO.getUsageAmount() - collect.get(formatY).getUsageAmount()) / collect.get(formatY).getUsageAmount() * 100).setScale(2, RoundingMode.HALF_UP) + "%");
                }
            }
            // The previous period lies back by the length of the range, both ends included. For a
            // daily query from 2023-01-01 to 2023-01-07 that length is 7 days, so a row dated
            // 2023-01-07 is compared with 2022-12-31.
            LocalDate m = localDate.minusDays(ChronoUnit.DAYS.between(s, e) + 1);
            if (query.getDateType() == 2) {
                // Monthly queries shift by the number of months in the range. From 2023-01 to
                // 2023-03 that is 3, so 2023-03 is compared with 2022-12.
                m = localDate.minusMonths(ChronoUnit.MONTHS.between(s, e) + 1);
            }
            // The baseline key uses the same comma-joined triple as the map above, with the
            // shifted date formatted back into the stored form.
            String formatM = m.format(dateTimeFormatter) + "," + analysisTableDTO.getProductionLineId() + "," + analysisTableDTO.getMedicineId();
            if (collect.containsKey(formatM)) {
                // Same rule as the year-over-year columns: a zero baseline consumption leaves the
                // value unset. Example: 90 against 120 gives -25.00%.
                if (collect.get(formatM).getConsumption() != 0) {
                    analysisTableDTO.setConsumptionM(BigDecimal.valueOf((analysisTableDTO.getConsumption() - collect.get(formatM).getConsumption()) / collect.get(formatM).getConsumption() * 100).setScale(2, RoundingMode.HALF_UP) + "%");
                }
                if (collect.get(formatM).getUsageAmount() != 0) {
                    analysisTableDTO.setUsageAmountM(BigDecimal.valueOf((analysisTableDTO.getUsageAmount() - collect.get(formatM).getUsageAmount()) / collect.get(formatM).getUsageAmount() * 100).setScale(2, RoundingMode.HALF_UP) + "%");
                }
            }
            // Rows keep the order the mapper returned for the page.
            dataList.add(analysisTableDTO);
        }
        return dtoList;
    }

    /**
     * Builds a usage chart shaped like the consumption chart. Each series also carries the sum of
     * usage over the periods that have records.
     */
    @Override
    public MedicineUsageAmountAnalysisDTO medicineUsageAmountChart(MedicineConsumptionManagementQueryDTO query) throws ParseException {
        Assert.notNull(query.getDateType(), "日期类型不为空");
        Assert.notNull(query.getStartDate(), "开始时间不为空");
        Assert.notNull(query.getEndDate(), "结束时间不为空");
        MedicineUsageAmountAnalysisDTO medicineUsageAmountAnalysisDTO = new MedicineUsageAmountAnalysisDTO();
        List<MedicineConsumptionManagementDTO> list = this.list(query, null);
        if (CollUtil.isEmpty(list)) {
            return medicineUsageAmountAnalysisDTO;
        }
        // 生成时间区间
        String pattern = "yyyy-MM-dd";
        DateField dateField = DateField.DAY_OF_YEAR;
        if (query.getDateType() == 2) {
            pattern = "yyyy-MM";
            dateField = DateField.MONTH;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Same inclusive range as the consumption chart, built from the query's start and end
        // strings.
        List<DateTime> dateTimes = DateUtil.rangeToList(sdf.parse(query.getStartDate()), sdf.parse(query.getEndDate()), dateField);
        // 数据列表
        Map<String, MedicineUsageAmountAnalysisDetailDTO> map = Maps.newHashMap();
        // 进行一个分类
        Map<String, Map<String, MedicineConsumptionManagementDTO>> collect = list.stream().collect(Collectors.groupingBy(t -> t.getProductionLineName() + "-" + t.getMedicineName(),Collectors.toMap(MedicineConsumptionManagementDTO::getDateStr, Function.identity())));
        for (Map.Entry<String, Map<String, MedicineConsumptionManagementDTO>> stringMapEntry : collect.entrySet()) {
            // 进行时间排序补充
            MedicineUsageAmountAnalysisDetailDTO analysisDetailDTO = new MedicineUsageAmountAnalysisDetailDTO();
            // The total starts at zero for each group. A group with no records inside the range
            // still gets a series of nulls and a total of 0.
            Double d = 0d;
            List<Double> usageList = Lists.newArrayList();
            Map<String, MedicineConsumptionManagementDTO> value = stringMapEntry.getValue();
            for (DateTime dateTime : dateTimes) {
                String string = dateTime.toString(pattern);
                if (value.containsKey(string)) {
                    usageList.add(value.get(string).getUsageAmount());
                    // Only usage from dates inside the generated range is added, so records
                    // outside it are not counted in the total.
                    d += value.get(string).getUsageAmount();
                } else {
                    usageList.add(null);
                }
            }
            analysisDetailDTO.setData(usageList);
            // Example: usage 2.5 and 1.5 on two of three days gives data [2.5, null, 1.5] and a
            // total of 4.0.
            analysisDetailDTO.setTotal(d);
            map.put(stringMapEntry.getKey(), analysisDetailDTO);
        }
        // Labels line up index by index with each series' data list.
        medicineUsageAmountAnalysisDTO.setTimeList(dateTimes.stream().map(sdf::format).collect(Collectors.toList()));
        medicineUsageAmountAnalysisDTO.setAmountData(map);
        return medicineUsageAmountAnalysisDTO;
    }

    /**
     * Starts a background export of the comparison table and returns the export log id at once.
     * The caller uses that id to follow the log until it is marked finished.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, MedicineConsumptionManagementQueryDTO query, Pageable pageable) {
        ExportLogDTO exportLog = null;
        // The id is created here so it can be returned before the log service and the background
        // task have finished.
        String exportId = IdWorker.getIdStr();
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A blank file name falls back to the default "报表".
            dto.setFileName((StrUtil.isEmpty(query.getFileName())?"报表" : query.getFileName()));
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            // Any failure while saving the log is reported as a VortexException, and no background
            // work is started.
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The same query and pageable objects are handed to the pool. The task later clears the
        // query's date bounds through medicineConsumptionAnalysis.
        threadPoolTaskExecutor.execute(() -> this.exportAsync(query, extension, finalExportLog,query.getFileName(), pageable));
        return exportId;
    }

    /**
     * Runs on the pool: builds the table rows, renders them to bytes, writes them into the file
     * prepared by the log, then marks the log finished.
     */
    private void exportAsync(MedicineConsumptionManagementQueryDTO query, String extension, ExportLogDTO export, String fileName, Pageable pageable) {

        // Reuses the caller's pageable, so the file holds the rows of that one page and not the
        // full result.
        List<MedicineConsumptionAnalysisTableDTO> medicineConsumptionAnalysis = this.medicineConsumptionAnalysis(query, pageable).getRows();
        String columnJson = query.getColumnJson();
        // The column JSON from the query decides which columns the export service renders.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, medicineConsumptionAnalysis, null, null).getBody();
        // The file object comes from the export log DTO, so the log must have been created with a
        // file before this runs.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // 写入文件
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            // On a write failure the task returns early. The end time and finish flag are then
            // never set, so the log stays unfinished.
            return;
        }
        // 变更日志
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        // Setting finish together with the end time is what marks the export as complete in the
        // log table.
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Builds a reader whose fields come from the import column JSON. Each known field gets a
     * converter that records messages instead of throwing, and a row check flags repeated date,
     * line and medicine names within the sheet.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, Integer type, Map<String, String> medicineMap, Map<String, String> productionLineListMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        // The columns are read from the same JSON that getImportColumnJson serves, so the fields
        // follow the enum's order and settings.
        String columnJson = getImportColumnJson();
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        // This holds the date pattern for the converter lambda. It starts as daily and is switched
        // to monthly inside the lambda when the type is 2.
        AtomicReference<String> pattern = new AtomicReference<>("yyyy-MM-dd");
        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            // Each branch here compares the column field with an enum field and attaches a
            // converter. Columns that match none of the known fields get a plain text field in the
            // final else branch.
            if (Objects.nonNull(key) && key.equals(MedicineConsumptionManagementImportEnum.DATE_STR.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(MedicineConsumptionManagementImportEnum.DATE_STR.getField())
                        .title(MedicineConsumptionManagementImportEnum.DATE_STR.getTitle())
                        .type(String.class)
                        .required(MedicineConsumptionManagementImportEnum.DATE_STR.getRequired())
                        .length(20)
                        .convertFunction((message, sourceValue) ->{
                            // Type is fixed for this call, so every date cell is checked with the
                            // same pattern.
                            if (type == 2) {
                                pattern.set("yyyy-MM");
                            }
                            SimpleDateFormat df = new SimpleDateFormat(pattern.get());
                            try {
                                Date parse = df.parse(sourceValue.toString());
                                // A monthly cell parses to the first day of its month at midnight.
                                // The current month therefore passes, and only later months are
                                // flagged as future.
                                if (Objects.nonNull(parse) && parse.after(new Date())) {
                                    message.add("不可选择未来日期");
                                }
                            } catch (ParseException e) {
                                // A parse error is recorded as a message and the raw value is
                                // still returned, so the row fails through the reader's error
                                // report rather than an exception.
                                message.add(MedicineConsumptionManagementImportEnum.DATE_STR.getTitle() + "格式不正确");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(MedicineConsumptionManagementImportEnum.CONSUMPTION.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(MedicineConsumptionManagementImportEnum.CONSUMPTION.getField())
                        .title(MedicineConsumptionManagementImportEnum.CONSUMPTION.getTitle())
                        .type(String.class)
                        .required(MedicineConsumptionManagementImportEnum.CONSUMPTION.getRequired())
                        .length(30)
                        .convertFunction((message, sourceValue) ->{
                            // The scale is taken from the parsed double, so trailing zeros do not
                            // count. "1.50" becomes 1.5 with scale 1. More than four decimal
                            // places are flagged.
                            if (BigDecimal.valueOf(Double.parseDouble(sourceValue.toString())).scale() > 4) {
                                message.add(MedicineConsumptionManagementImportEnum.CONSUMPTION.getTitle() + "小数位不能超过2");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(MedicineConsumptionManagementImportEnum.USAGE_AMOUNT.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(MedicineConsumptionManagementImportEnum.USAGE_AMOUNT.getField())
                        .title(MedicineConsumptionManagementImportEnum.USAGE_AMOUNT.getTitle())
                        .type(String.class)
                        .required(MedicineConsumptionManagementImportEnum.USAGE_AMOUNT.getRequired())
                        .length(30)
                        .convertFunction((message, sourceValue) ->{
                            // Usage allows at most two decimal places. "1.234" has scale 3 and is
                            // flagged, while "1.20" has scale 1 and passes.
                            if (BigDecimal.valueOf(Double.parseDouble(sourceValue.toString())).scale() > 2) {
                                message.add(MedicineConsumptionManagementImportEnum.USAGE_AMOUNT.getTitle() + "小数位不能超过2");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (Objects.nonNull(key) && key.equals(MedicineConsumptionManagementImportEnum.PRODUCTION_LINE_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(MedicineConsumptionManagementImportEnum.PRODUCTION_LINE_NAME.getField())
                        .title(MedicineConsumptionManagementImportEnum.PRODUCTION_LINE_NAME.getTitle())
                        .type(String.class)
                        .required(MedicineConsumptionManagementImportEnum.PRODUCTION_LINE_NAME.getRequired())
                        .length(50)
                        .convertFunction((message, sourceValue) -> {
                            // The same name-to-id map is used later by saveList, so a name that
                            // passes here will resolve to an id there.
                            if (!productionLineListMap.containsKey(sourceValue.toString())) {
                                message.add("所属水站：" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (Objects.nonNull(key) && key.equals(MedicineConsumptionManagementImportEnum.MEDICINE_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(MedicineConsumptionManagementImportEnum.MEDICINE_NAME.getField())
                        .title(MedicineConsumptionManagementImportEnum.MEDICINE_NAME.getTitle())
                        .type(String.class)
                        .required(MedicineConsumptionManagementImportEnum.MEDICINE_NAME.getRequired())
                        .length(50)
                        .convertFunction((message, sourceValue) -> {
                            // Medicine names are checked against the tenant's name map in the same
                            // way.
                            if (!medicineMap.containsKey(sourceValue.toString())) {
                                message.add("药剂名称：" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else {
                // Unknown columns are read as text of at most 50 characters, without conversion.
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .length(50)
                        .build());
            }
        }
        // Holds the rows seen so far for this reader only. It is used by the row check below to
        // find repeated rows inside one sheet.
        List<MedicineConsumptionManagementDTO> list = new ArrayList<>();
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    // Only the date, line name and medicine name are collected, and only for the
                    // repeat check.
                    MedicineConsumptionManagementDTO dto = new MedicineConsumptionManagementDTO();
                    for (ExcelImportCell cell : row.getCells()) {
                        if (cell.getField().getKey().equals(MedicineConsumptionManagementImportEnum.DATE_STR.getField())) {
                            dto.setDateStr((String) cell.getTargetValue());
                        }
                        if (cell.getField().getKey().equals(MedicineConsumptionManagementImportEnum.PRODUCTION_LINE_NAME.getField())) {
                            dto.setProductionLineName((String) cell.getTargetValue());
                        }
                        if (cell.getField().getKey().equals(MedicineConsumptionManagementImportEnum.MEDICINE_NAME.getField())) {
                            dto.setMedicineName((String) cell.getTargetValue());
                        }
                    }
                    // Rows missing any of the three values are not compared or remembered, so they
                    // cannot trigger the repeat message.
                    if (Objects.nonNull(dto.getDateStr()) && Objects.nonNull(dto.getProductionLineName()) && Objects.nonNull(dto.getMedicineName())) {
                        // The comparison uses the raw cell text. Two rows that differ only in date
                        // format, such as "2023-1-5" and "2023-01-05", are not seen as repeats
                        // here.
                        List<MedicineConsumptionManagementDTO> f = list.stream().filter(a -> a.getDateStr().equals(dto.getDateStr()) && a.getProductionLineName().equals(dto.getProductionLineName()) && a.getMedicineName().equals(dto.getMedicineName())).collect(Collectors.toList());
                        if (CollUtil.isNotEmpty(f)) {
                            // The message goes on the row's first cell, and the later row is the
                            // one marked. The first occurrence stays unmarked.
                            row.getCells().get(0).getMessages().add("表格内含有日期，所属水站，药剂名称均相同的数据");
                        } else {
                            // Only a row that is not a repeat is remembered, so each distinct
                            // combination is stored once.
                            list.add(dto);
                        }
                    }
                })
                .build();
    }

}
