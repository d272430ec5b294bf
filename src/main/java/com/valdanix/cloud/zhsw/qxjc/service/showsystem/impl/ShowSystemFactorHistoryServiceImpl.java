/*
 * Builds rainfall and water-level reports from stored factor history. Readings for one station
 * code are bucketed into time slots and averaged per slot, then reshaped into a river report, a
 * two-station comparison, a multi-station view or a year-over-year view. getDeviceReportByFormat
 * is the shared core that every report method goes through. The query DTO is shared state: report
 * methods overwrite its code, factor code and time fields, and later steps rely on those writes,
 * so callers see it changed afterwards. Exports save a log record, run one of three report builds
 * on a thread pool, write the rendered bytes to the log's file and mark the log finished.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFactorHistory;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.DateContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RainfallReportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverReportContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverReportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.RainfallExcelColumnEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.RiverMonitorContrastExcelColumnEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.RiverMonitorExcelColumnEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemFactorHistoryMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFactorHistoryService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Extending MyBatis-Plus ServiceImpl makes baseMapper the ShowSystemFactorHistoryMapper used by
 * getList.
 */
@Service
public class ShowSystemFactorHistoryServiceImpl extends ServiceImpl<ShowSystemFactorHistoryMapper, ShowSystemFactorHistory> implements ShowSystemFactorHistoryService {

  /**
   * Runs export tasks so exportExcelNew can return the export id without waiting for the file.
   */
  @Resource
  private ThreadPoolTaskExecutor threadPoolTaskExecutor;
  @Resource
  private ExportLogService exportLogService;
  @Resource
  private ExportService exportService;
  /**
   * Used by the export tasks to load the saved log by file id and mark it finished.
   */
  @Resource
  private ExportLogMapper exportLogMapper;

  /**
   * Passes the whole DTO to the mapper query. getDeviceReportByFormat calls this three times,
   * changing only the factor code between calls.
   */
  @Override
  public List<ShowSystemFactorHistory> getList(ShowSystemMonitorValueHistoryQueryDTO dto) {
    return baseMapper.getList(dto);
  }

  /**
   * The time type picks the slot size and the slot key pattern: DAY gives hourly slots keyed
   * "MM-dd HH", MONTH gives daily slots keyed "yyyy-MM-dd", and YEAR gives monthly slots keyed
   * "yyyy-MM". The Spring asserts throw IllegalArgumentException with the given message when a
   * field is missing.
   */
  @Override
  public List<RainfallReportDTO> report(ShowSystemMonitorValueHistoryQueryDTO dto) {

    Assert.isTrue(dto.getStartTime() != null, "请传开始时间");
    Assert.isTrue(dto.getEndTime() != null, "请传结束时间");
    Assert.isTrue(dto.getTimeType() != null, "请传时间类型");
    if (dto.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
      return this.getDeviceReportByFormat(dto, "MM-dd HH", DateField.HOUR_OF_DAY);
    } else if (dto.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
      return this.getDeviceReportByFormat(dto, "yyyy-MM-dd", DateField.DAY_OF_MONTH);
    } else if (dto.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
      return this.getDeviceReportByFormat(dto, "yyyy-MM", DateField.MONTH);
    }

    // Any other time type yields null rather than an empty list, and exportAsync passes that
    // result on as it is.
    return null;
  }

  /**
   * Turns each key/value pair of the enum's map into an ExcelColumnDTO and serializes the list as
   * a JSON array, in the map's iteration order.
   */
  @Override
  public String getExportColumnJson() {
    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    RainfallExcelColumnEnum.getMap().forEach((d, v) -> {
      ExcelColumnDTO dto = new ExcelColumnDTO(d, v);
      excelColumnDTOList.add(dto);
    });
    return JSONUtil.toJsonStr(excelColumnDTOList);
  }

  @Override
  public String getExportColumnJsonRiver() {
    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    RiverMonitorExcelColumnEnum.getMap().forEach((d, v) -> {
      ExcelColumnDTO dto = new ExcelColumnDTO(d, v);
      excelColumnDTOList.add(dto);
    });
    return JSONUtil.toJsonStr(excelColumnDTOList);
  }

  @Override
  public String getExportColumnJsonRiverContrast() {
    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    RiverMonitorContrastExcelColumnEnum.getMap().forEach((d, v) -> {
      ExcelColumnDTO dto = new ExcelColumnDTO(d, v);
      excelColumnDTOList.add(dto);
    });
    return JSONUtil.toJsonStr(excelColumnDTOList);
  }

  /**
   * Always uses hourly slots, whatever the time type. The full slot list is kept in list and one
   * page of it goes in page. The maxima and minima are taken over all slots, not just the page.
   */
  @Override
  public RiverDTO getRiverReport(ShowSystemMonitorValueHistoryQueryDTO dto) {
    RiverDTO dt = new RiverDTO();
    Assert.isTrue(dto.getStartTime() != null, "请传开始时间");
    Assert.isTrue(dto.getEndTime() != null, "请传结束时间");

    // This call leaves dto with the factor code "downstreamLevel", and with the default station
    // code if neither code nor codes was set.
    List<RainfallReportDTO> list = this.getDeviceReportByFormat(dto, "MM-dd HH", DateField.HOUR_OF_DAY);

    List<RiverReportDTO> riverReportList = this.getRiverReport(list);
    dt.setList(riverReportList);

    if (CollUtil.isNotEmpty(dt.getList())) {
      // current is treated as zero-based, so it is shifted to the one-based page number that
      // pageRiverReport expects. Example: current 0 and size 10 give rows 0 to 9.
      dt.setPage(pageRiverReport(dt.getList(), dto.getCurrent().intValue() + 1, dto.getSize()));
    }

    dt.setLimitLevel(80.0);

    // Slots without readings hold 0, so an empty or idle range reports 0 here. ROUND_UP rounds
    // away from zero, but slot values already have two decimals, so this mostly just fixes the
    // scale.
    dt.setMaxRainfall(BigDecimal.valueOf(riverReportList.stream().mapToDouble(RiverReportDTO::getRainfall).max().orElse(0.0)).setScale(2, BigDecimal.ROUND_UP).doubleValue());
    dt.setMaxWaterLevel(BigDecimal.valueOf(riverReportList.stream().mapToDouble(RiverReportDTO::getWaterLevel).max().orElse(0.0)).setScale(2, BigDecimal.ROUND_UP).doubleValue());
    // For the same reason, the minimum water level is 0 whenever any slot in the range had no
    // upstream readings.
    dt.setMinWaterLevel(BigDecimal.valueOf(riverReportList.stream().mapToDouble(RiverReportDTO::getWaterLevel).min().orElse(0.0)).setScale(2, BigDecimal.ROUND_UP).doubleValue());

    return dt;
  }

  /**
   * Keeps each slot's id, time and rainfall and drops the downstream level. A null or empty input
   * gives an empty list, never null.
   */
  private List<RiverReportDTO> getRiverReport(List<RainfallReportDTO> list) {
    List<RiverReportDTO> riverReportList = new ArrayList<>();
    if (CollUtil.isNotEmpty(list)) {
      riverReportList = list.stream().map(rainfallReport -> {
        RiverReportDTO report = new RiverReportDTO();
        report.setId(rainfallReport.getId());
        report.setRainfall(rainfallReport.getRainfall());
        report.setTime(rainfallReport.getTime());

        // Water level is the slot's measured upstream level average, as getDeviceReportByFormat
        // computed it (0 for a slot without readings).
        report.setWaterLevel(rainfallReport.getUpstreamLevel());
        return report;
      }).collect(Collectors.toList());
    }
    return riverReportList;
  }

  /**
   * Builds the first station's river report, then switches the DTO to the contrast code and builds
   * the second one over the same time range. Both use the same slot keys, so rows can be matched
   * by time.
   */
  @Override
  public RiverContrastDTO getRiverContrastReport(ShowSystemMonitorValueHistoryQueryDTO dto) {

    RiverContrastDTO res = new RiverContrastDTO();
    RiverDTO upstream = this.getRiverReport(dto);
    List<RiverReportDTO> one = upstream.getList();
    // Keys are "MM-dd HH" strings without a year, so on a repeated time key the first row is kept.
    // The map keeps insertion order, so rows below follow time order.
    Map<String, RiverReportDTO> oneMap = one.stream().collect(Collectors.toMap(RiverReportDTO::getTime, x -> x, (x, y) -> x, LinkedHashMap::new));

    // The caller's query keeps this contrast code afterwards. If the contrast code and codes are
    // both null, the second report falls back to the default station code in
    // getDeviceReportByFormat.
    dto.setCode(dto.getContrastCode());

    RiverDTO downstream = this.getRiverReport(dto);
    List<RiverReportDTO> two = downstream.getList();
    Map<String, RiverReportDTO> twoMap = two.stream().collect(Collectors.toMap(RiverReportDTO::getTime, x -> x, (x, y) -> x, LinkedHashMap::new));

    // Both limits come from getRiverReport, which always sets 80.0.
    res.setUpstreamLevelLimit(upstream.getLimitLevel());
    res.setDownstreamLevelLimit(downstream.getLimitLevel());

    res.setUpstreamLevelMax(upstream.getMaxWaterLevel());
    res.setUpstreamLevelMin(upstream.getMinWaterLevel());

    res.setDownstreamLevelMax(downstream.getMaxWaterLevel());
    res.setDownstreamLevelMin(downstream.getMinWaterLevel());

    List<RiverReportContrastDTO> list = new ArrayList<>();
    // Rows follow the first station's slots. A slot with no matching key on the second station
    // gets "-" for both downstream values.
    oneMap.forEach((a, b) -> {
      RiverReportContrastDTO report = new RiverReportContrastDTO();

      report.setTime(a);

      // Values are always non-null Doubles, because each slot starts at 0, so toString gives text
      // such as "12.35" or "0.0".
      report.setUpstreamLevel(b.getWaterLevel().toString());
      report.setUpstreamRainfall(b.getRainfall().toString());
      report.setDownstreamLevel(twoMap.get(a) == null ? "-" : twoMap.get(a).getWaterLevel().toString());
      report.setDownstreamRainfall(twoMap.get(a) == null ? "-" : twoMap.get(a).getRainfall().toString());

      list.add(report);
    });
    res.setList(list);
    if (CollUtil.isNotEmpty(res.getList())) {
      // Pages the contrast rows the same way as getRiverReport, with current shifted from
      // zero-based to one-based.
      res.setPage(pageRiverReportContrastDTO(res.getList(), dto.getCurrent().intValue() + 1, dto.getSize()));
    }

    return res;
  }

  /**
   * Builds hourly slots for each comma-separated code and merges them into one map keyed by slot
   * time, so each key lists one row per code, in the order the codes were given. Because codes is
   * set, getDeviceReportByFormat never applies its default code here.
   */
  @Override
  public DateContrastDTO getPlaceReport(ShowSystemMonitorValueHistoryQueryDTO dto) {
    DateContrastDTO res = new DateContrastDTO();
    LinkedHashMap<String, List<RiverReportDTO>> map = new LinkedHashMap<>();
    res.setList(map);
    res.setWaterLevelLimit(80.0);
    Assert.isTrue(Objects.nonNull(dto.getCodes()), "请传编码集合");
    // String.split drops trailing empty parts, so "a,b," gives two codes, while an empty part in
    // the middle becomes an empty code.
    String[] strings = dto.getCodes().split(",");
    for (String string : strings) {
      // Each pass overwrites the DTO's code, so after the loop it holds the last code.
      dto.setCode(string);
      List<RainfallReportDTO> list = this.getDeviceReportByFormat(dto, "MM-dd HH", DateField.HOUR_OF_DAY);
      List<RiverReportDTO> riverReportList = this.getRiverReport(list);
      riverReportList.forEach(l -> l.setCode(string));
      // Within one code there is normally one row per key. A range longer than a year repeats
      // "MM-dd HH" keys, and those slots share one list.
      LinkedHashMap<String, List<RiverReportDTO>> listLinkedHashMap = riverReportList.stream().collect(Collectors.groupingBy(RiverReportDTO::getTime, LinkedHashMap::new, Collectors.toList()));

      listLinkedHashMap.forEach((aKey, aList) -> {
        // An existing non-empty list is extended in place, which keeps the key's original position
        // in the LinkedHashMap.
        if (CollUtil.isNotEmpty(map.get(aKey))) {
          List<RiverReportDTO> l = map.get(aKey);
          l.addAll(aList);
          map.put(aKey, l);
        } else {
          map.put(aKey, aList);
        }
      });
    }

    return res;
  }

  /**
   * Re-runs the same month-day-hour window once per comma-separated year. Keys carry no year, so
   * the same hour in each year lands under one key, with each row tagged by its year. Start and
   * end time must already be set, because they are read before any check.
   */
  @Override
  public DateContrastDTO getDateReport(ShowSystemMonitorValueHistoryQueryDTO dto) {
    DateContrastDTO res = new DateContrastDTO();
    LinkedHashMap<String, List<RiverReportDTO>> map = new LinkedHashMap<>();
    res.setList(map);
    res.setWaterLevelLimit(80.0);
    Assert.isTrue(Objects.nonNull(dto.getTimes()), "请传时间集合");
    String[] strings = dto.getTimes().split(",");
    for (String string : strings) {
      //年份
      dto.setStartTime(dto.getStartTime().withYear(Integer.parseInt(string)));
      dto.setEndTime(dto.getEndTime().withYear(Integer.parseInt(string)));

      // The DTO keeps the last year's start and end after the loop.
      List<RainfallReportDTO> list = this.getDeviceReportByFormat(dto, "MM-dd HH", DateField.HOUR_OF_DAY);
      List<RiverReportDTO> riverReportList = this.getRiverReport(list);
      riverReportList.forEach(l -> l.setYear(string));
      LinkedHashMap<String, List<RiverReportDTO>> listLinkedHashMap = riverReportList.stream().collect(Collectors.groupingBy(RiverReportDTO::getTime, LinkedHashMap::new, Collectors.toList()));

      listLinkedHashMap.forEach((aKey, aList) -> {
        if (CollUtil.isNotEmpty(map.get(aKey))) {
          List<RiverReportDTO> l = map.get(aKey);
          l.addAll(aList);
          map.put(aKey, l);
        } else {
          map.put(aKey, aList);
        }
      });
    }

    return res;
  }

  /**
   * The transaction covers only saving the log. The submitted task runs on another thread, outside
   * it. Type 1 exports the rainfall report, 2 the river report and 3 the station comparison. Any
   * other type saves the log but submits no task, so that log is never marked finished.
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, ShowSystemMonitorValueHistoryQueryDTO query, Integer type) {
    // MyBatis-Plus generates a snowflake-style id that serves as both the log id and the return
    // value.
    String exportId = IdWorker.getIdStr();

    ExportLogDTO exportLog = null;
    // 记录导出记录
    try {
      SaveExportLogDTO dto = new SaveExportLogDTO();
      dto.setId(exportId);
      dto.setTenantId(tenantId);
      dto.setUserId(userId);
      dto.setUniqueKey(uniqueKey);
      dto.setFileType(extension);
      dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.QXJC.getTitle() : fileName);
      exportLog = exportLogService.saveExportLog(dto);
    } catch (Exception e) {
      log.error("触发后台导出失败！", e);
      throw new VortexException("导出失败");
    }

    Assert.notNull(exportLog, "导出失败");
    // The lambdas need an effectively final reference, and exportLog is assigned inside the try
    // block.
    ExportLogDTO finalExportLog = exportLog;

    if (type.equals(1)) {
      // The query object is handed to the task and mutated there by the report methods while the
      // caller may still hold it.
      threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName));
    } else if (type.equals(2)) {
      threadPoolTaskExecutor.execute(() -> exportAsyncTwo(query, extension, finalExportLog, fileName));
    } else if (type.equals(3)) {
      threadPoolTaskExecutor.execute(() -> exportAsyncThree(query, extension, finalExportLog, fileName));
    }

    return exportId;
  }

  /**
   * Exports the full comparison list, not just the page. Default columns come from the contrast
   * enum and are used only when the query carries no column JSON.
   */
  private void exportAsyncThree(ShowSystemMonitorValueHistoryQueryDTO query, String extension, ExportLogDTO export, String fileName) {

    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();

    for (RiverMonitorContrastExcelColumnEnum value : RiverMonitorContrastExcelColumnEnum.values()) {
      ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();

      columnDTO.setTitle(value.getTitle());
      columnDTO.setField(value.getField());
      columnDTO.setRequired(false);
      ((List) excelColumnDTOList).add(columnDTO);
    }

    String columnJson = query.getColumnJson();
    if (Objects.isNull(query.getColumnJson())) {
      columnJson = JSONUtil.toJsonStr(excelColumnDTOList);
    }

    // This switches query's code to the contrast code, as getRiverContrastReport does.
    List<RiverReportContrastDTO> results = this.getRiverContrastReport(query).getList();

    byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, query.getExportType()).getBody();

    // A write failure is logged. The log below is then not marked finished.
    try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
      fos.write(bytes);
    } catch (IOException e) {
      log.error("写入失败" + e.getMessage());
      return;
    }

    // The log is found by the export's file id. A missing row makes the assert throw on the
    // executor thread, and the log stays unfinished.
    ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
    Assert.notNull(exportLog, "未查询到日志");
    exportLog.setEndTime(new Date());
    exportLog.setFinish(true);
    exportLogMapper.updateById(exportLog);

  }

  /**
   * Exports the full hourly river report for the query's code, with columns from the river enum
   * unless the query supplies column JSON.
   */
  private void exportAsyncTwo(ShowSystemMonitorValueHistoryQueryDTO query, String extension, ExportLogDTO export, String fileName) {
    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    for (RiverMonitorExcelColumnEnum value : RiverMonitorExcelColumnEnum.values()) {
      ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();

      columnDTO.setTitle(value.getTitle());
      columnDTO.setField(value.getField());
      columnDTO.setRequired(false);
      ((List) excelColumnDTOList).add(columnDTO);
    }

    String columnJson = query.getColumnJson();
    if (Objects.isNull(query.getColumnJson())) {
      columnJson = JSONUtil.toJsonStr(excelColumnDTOList);
    }

    List<RiverReportDTO> results = this.getRiverReport(query).getList();

    byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, query.getExportType()).getBody();

    try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
      fos.write(bytes);
    } catch (IOException e) {
      log.error("写入失败" + e.getMessage());
      return;
    }

    // Only reached after the file write succeeds, so a finished log means its file holds the
    // bytes.
    ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
    Assert.notNull(exportLog, "未查询到日志");
    exportLog.setEndTime(new Date());
    exportLog.setFinish(true);
    exportLogMapper.updateById(exportLog);

  }

  /**
   * Exports the rainfall report at the slot size chosen by the query's time type, with columns
   * from the rainfall enum unless the query supplies column JSON.
   */
  private void exportAsync(ShowSystemMonitorValueHistoryQueryDTO query, String extension, ExportLogDTO export, String fileName) {

    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    for (RainfallExcelColumnEnum value : RainfallExcelColumnEnum.values()) {
      ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();

      columnDTO.setTitle(value.getTitle());
      columnDTO.setField(value.getField());
      columnDTO.setRequired(false);
      ((List) excelColumnDTOList).add(columnDTO);
    }

    String columnJson = query.getColumnJson();
    if (Objects.isNull(query.getColumnJson())) {
      columnJson = JSONUtil.toJsonStr(excelColumnDTOList);
    }

    // Returns null for an unknown time type, and that null is passed straight to exportExcel.
    List<RainfallReportDTO> results = this.report(query);

    byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, query.getExportType()).getBody();

    try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
      fos.write(bytes);
    } catch (IOException e) {
      log.error("写入失败" + e.getMessage());
      return;
    }

    ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
    Assert.notNull(exportLog, "未查询到日志");
    exportLog.setEndTime(new Date());
    exportLog.setFinish(true);
    exportLogMapper.updateById(exportLog);

  }

  /**
   * Loads readings for the three factors, keys each reading by its monitor time formatted with
   * dateString, then steps one unit at a time from start through end and averages each factor
   * within each slot. Example: hourly, start 08:00 and end 10:00 give slots for hours 08, 09 and
   * 10. Readings 1.0, 2.0 and null in one slot average to 1.5.
   */
  private List<RainfallReportDTO> getDeviceReportByFormat(ShowSystemMonitorValueHistoryQueryDTO dto, String dateString, DateField unit) {

    List<RainfallReportDTO> list = new ArrayList<>();
    // 获取监测数据
    if (Objects.isNull(dto.getCode()) && Objects.isNull(dto.getCodes())) {
      // Falls back to a fixed station code only when neither a single code nor a code list was
      // given.
      dto.setCode("YWDDL1");
    }
    // Each query differs only in this factor code, and the DTO keeps the last one afterwards.
    dto.setExcessiveFactorCode("rainfall");
    List<ShowSystemFactorHistory> rainfallList = this.getList(dto);

    dto.setExcessiveFactorCode("upstreamLevel");
    List<ShowSystemFactorHistory> upstreamLevelList = this.getList(dto);

    dto.setExcessiveFactorCode("downstreamLevel");
    List<ShowSystemFactorHistory> downstreamLevelList = this.getList(dto);

    this.setData(rainfallList, dateString);
    // Keys use the same pattern as the slots below. With "MM-dd HH", readings from the same hour
    // in different years share a key and are averaged together.
    Map<String, List<ShowSystemFactorHistory>> mapRainfall = rainfallList.stream().collect(Collectors.groupingBy(ShowSystemFactorHistory::getAlarmStartTimeString));

    this.setData(upstreamLevelList, dateString);
    Map<String, List<ShowSystemFactorHistory>> mapUpstreamLevel = upstreamLevelList.stream().collect(Collectors.groupingBy(ShowSystemFactorHistory::getAlarmStartTimeString));

    this.setData(downstreamLevelList, dateString);
    Map<String, List<ShowSystemFactorHistory>> mapDownstreamLevel = downstreamLevelList.stream().collect(Collectors.groupingBy(ShowSystemFactorHistory::getAlarmStartTimeString));

    // 获取从开始到结束时间按unit单位划分的所有时间列表
    List<DateTime> nowDateTimes = DateUtil.rangeToList(Date.from(dto.getStartTime().atZone(ZoneId.systemDefault()).toInstant()), Date.from(dto.getEndTime().atZone(ZoneId.systemDefault()).toInstant()), unit);
    // 遍历所有时间，组装返回数据
    nowDateTimes.forEach(l -> {
      // 当前时间，格式化
      String nowTime = DateUtil.format(l.toLocalDateTime(), dateString);

      RainfallReportDTO report = new RainfallReportDTO();
      // 过滤当前时间所有元素
      List<ShowSystemFactorHistory> rainfallFilterList = mapRainfall.get(nowTime);
      List<ShowSystemFactorHistory> upstreamLevelFilterList = mapUpstreamLevel.get(nowTime);
      List<ShowSystemFactorHistory> downstreamLevelFilterList = mapDownstreamLevel.get(nowTime);

      // A fresh random 32-character id per slot, so ids differ on every call and cannot identify a
      // slot across requests.
      report.setId(UUID.randomUUID().toString().replace("-", ""));
      report.setTime(nowTime);
      // Slots without readings report 0, not null, which is why later toString and min/max calls
      // never see null.
      report.setRainfall(0d);
      report.setDownstreamLevel(0d);
      report.setUpstreamLevel(0d);

      // 设置当前时间数据
      if (CollUtil.isNotEmpty(rainfallFilterList)) {
        // 获取当前时间监测值平均值
        report.setRainfall(BigDecimal.valueOf(rainfallFilterList.stream().filter(history -> history.getMonitorValue() != null)
                .mapToDouble(ShowSystemFactorHistory::getMonitorValue).average().orElse(0d)).setScale(2, BigDecimal.ROUND_UP).doubleValue());
      }
      if (CollUtil.isNotEmpty(downstreamLevelFilterList)) {
        // 获取当前时间监测值平均值
        report.setDownstreamLevel(BigDecimal.valueOf(downstreamLevelFilterList.stream().filter(history -> history.getMonitorValue() != null)
                .mapToDouble(ShowSystemFactorHistory::getMonitorValue).average().orElse(0d)).setScale(2, BigDecimal.ROUND_UP).doubleValue());
      }
      if (CollUtil.isNotEmpty(upstreamLevelFilterList)) {
        // 获取当前时间监测值平均值
        report.setUpstreamLevel(BigDecimal.valueOf(upstreamLevelFilterList.stream().filter(history -> history.getMonitorValue() != null)
                .mapToDouble(ShowSystemFactorHistory::getMonitorValue).average().orElse(0d)).setScale(2, BigDecimal.ROUND_UP).doubleValue());
      }
      list.add(report);
    });
    return list;
  }

  /**
   * Stores the formatted time in alarmStartTimeString, overwriting whatever it held. That field is
   * then used only as the grouping key for slots.
   */
  private void setData(List<ShowSystemFactorHistory> setRainData, String dateString) {
    setRainData.forEach(l -> l.setAlarmStartTimeString(DateUtil.format(l.getMonitorTime(), dateString)));
  }

  /**
   * pageNo is one-based, and a page past the end is clamped to the last page. Example: 25 rows,
   * size 10, pageNo 5 gives a page count of 3, so rows 20 to 24. An empty or null input returns
   * null rather than an empty list.
   */
  public static List<RiverReportContrastDTO> pageRiverReportContrastDTO(List<RiverReportContrastDTO> list, int pageNo, int pageSize) {

    List<RiverReportContrastDTO> result = new ArrayList<>();

    if (list != null && list.size() > 0) {
      int allCount = list.size();
      // Ceiling division: 25 rows at size 10 gives (25 + 9) / 10 = 3 pages.
      int pageCount = (allCount + pageSize - 1) / pageSize;
      if (pageNo >= pageCount) {
        pageNo = pageCount;
      }
      int start = (pageNo - 1) * pageSize;
      int end = pageNo * pageSize;
      if (end >= allCount) {
        end = allCount;
      }
      for (int i = start; i < end; i++) {
        result.add(list.get(i));
      }
    }
    return result.size() > 0 ? result : null;
  }

  /**
   * Same paging rules for river rows. Example: 30 rows, size 10, pageNo 3 gives rows 20 to 29, and
   * end is capped at the row count.
   */
  public static List<RiverReportDTO> pageRiverReport(List<RiverReportDTO> list, int pageNo, int pageSize) {

    List<RiverReportDTO> result = new ArrayList<>();

    if (list != null && list.size() > 0) {
      int allCount = list.size();
      int pageCount = (allCount + pageSize - 1) / pageSize;
      if (pageNo >= pageCount) {
        pageNo = pageCount;
      }
      int start = (pageNo - 1) * pageSize;
      int end = pageNo * pageSize;
      if (end >= allCount) {
        end = allCount;
      }
      for (int i = start; i < end; i++) {
        result.add(list.get(i));
      }
    }
    return result.size() > 0 ? result : null;
  }

}
