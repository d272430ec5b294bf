/*
 * Manages water-user supply records, each holding a period, a water type and a supply amount. Page
 * and list queries go through the mapper and are turned into DTOs by getDto, which adds the type
 * name from the tenant's parameter settings and a joined date range. Save and update both run
 * validate, which rejects a period that overlaps an existing record for the same user and type.
 * Excel import builds a reader from the import column enum, checks each row with validatorDate and
 * saves the rows on the thread pool. Export writes a log entry first, then fills that log's file
 * on the pool and marks it finished.
 */
package com.valdanix.cloud.zhsw.jcss.water.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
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
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUser;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserSupply;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.enums.water.WaterUserSupplyExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.water.WaterUserSupplyExcelImportColumnEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.water.WaterUserMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.water.WaterUserSupplyMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserService;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserSupplyService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
 * <p>
 * 用水户供水量 服务实现类
 * </p>
 *
 */
@Service
public class WaterUserSupplyServiceImpl extends ServiceImpl<WaterUserSupplyMapper, WaterUserSupply> implements WaterUserSupplyService {
    private static final Logger log = LoggerFactory.getLogger(WaterUserSupplyServiceImpl.class);

    @Resource
    WaterUserService waterUserService;

    @Resource
    WaterUserMapper waterUserMapper;

    /**
     * The service's own injected bean; getInfo calls list through it rather than through this.
     */
    @Resource
    private WaterUserSupplyService waterUserSupplyService;

    /**
     * Runs the background saves of importExcel and the background file writes of exportExcelNew,
     * so both return before that work ends.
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
    private IUmsService umsService;

    /**
     * ISO_DATE reads text such as yyyy-MM-dd, with an optional offset; import cells and row checks
     * parse date strings with it.
     */
    private static final DateTimeFormatter FORMATER = DateTimeFormatter.ISO_DATE;

    @Override
    public DataStoreDTO<WaterUserSupplyDTO> page(WaterUserSupplyQueryDTO query, Pageable pageable) {
        DataStoreDTO<WaterUserSupplyDTO> waterUserSupply = new DataStoreDTO<>();
        // PageUtils turns the Spring pageable into the page object the mapper query expects.
        IPage<WaterUserSupply> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            // With no records the result has neither rows nor a total, and the parameter lookup is
            // skipped.
            return new DataStoreDTO<>();
        }
        // The parameter list is fetched once per page and passed to getDto for every row.
        List<ParamSettingDTO> supplyName = umsService.getByParamTypeCode(query.getTenantId(), ParamsEnum.WATER_USER_SUPPLY_TYPE.getField());
        waterUserSupply.setTotal(page.getTotal());
        waterUserSupply.setRows(page.getRecords().stream().map(a -> getDto(a, supplyName)).collect(Collectors.toList()));
        return waterUserSupply;
    }

    /**
     * Copies the entity into the DTO, turns the Date create time into a LocalDateTime, and
     * resolves the water type name. For example, a waterType of 2 becomes the key "2"; if a
     * setting has parmCode "2", its parmName is shown. Parameter codes must be unique, because
     * Collectors.toMap with no merge function throws on a duplicate key.
     */
    private WaterUserSupplyDTO getDto(WaterUserSupply waterUserSupply, List<ParamSettingDTO> supplyName) {
        WaterUserSupplyDTO dto = new WaterUserSupplyDTO();
        BeanUtils.copyProperties(waterUserSupply, dto);
        if (Objects.nonNull(waterUserSupply.getCreateTime())) {
            dto.setCreateTime(DateUtil.toLocalDateTime(waterUserSupply.getCreateTime()));
        }
        if (Objects.nonNull(dto.getWaterType()) && CollUtil.isNotEmpty(supplyName)) {
            Map<String, ParamSettingDTO> map = supplyName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, x -> x));
            if (map.containsKey(dto.getWaterType().toString())) {
                dto.setWaterTypeName(map.get(dto.getWaterType().toString()).getParmName());
            }
        }
        // 开始结束时间连接
        if (Objects.nonNull(dto.getStartTime()) && Objects.nonNull(dto.getEndTime())) {
            // Produces text of the form "yyyy-MM-dd ~ yyyy-MM-dd"; it stays unset when either
            // bound is missing.
            dto.setTime(LocalDateTimeUtil.format(dto.getStartTime(), "yyyy-MM-dd") + " ~ " + LocalDateTimeUtil.format(dto.getEndTime(), "yyyy-MM-dd"));
        }

        return dto;
    }

    @Override
    public List<WaterUserSupplyDTO> list(WaterUserSupplyQueryDTO query, Sort sort) {
        // Reuses the paged mapper query with a page object that carries only the sort, and takes
        // every record it returns.
        List<WaterUserSupply> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        List<ParamSettingDTO> supplyName = umsService.getByParamTypeCode(query.getTenantId(), ParamsEnum.WATER_USER_SUPPLY_TYPE.getField());
        return list.stream().map(a -> getDto(a, supplyName)).collect(Collectors.toList());
    }

    /**
     * Shared by save and update: validation runs before the copy, so a failed assert stops any
     * write.
     */
    private WaterUserSupply saveAndUpdate(WaterUserSupplyDTO dto) {
        validate(dto);
        WaterUserSupply waterUserSupply = new WaterUserSupply();
        BeanUtils.copyProperties(dto, waterUserSupply);
        return waterUserSupply;
    }

    @Override
    public String save(WaterUserSupplyDTO dto) {
        WaterUserSupply waterUserSupply = saveAndUpdate(dto);
        // Calls the inherited entity overload of save, not this DTO method, so there is no
        // recursion.
        save(waterUserSupply);
        return waterUserSupply.getId();
    }

    @Override
    public String update(WaterUserSupplyDTO dto) {
        // validate receives the DTO id, so the overlap check can tell this record apart from
        // others.
        WaterUserSupply waterUserSupply = saveAndUpdate(dto);
        updateById(waterUserSupply);
        return waterUserSupply.getId();
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // An empty or null id collection throws IllegalArgumentException before any delete runs.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        removeByIds(ids);
    }

    @Override
    public WaterUserSupplyDTO getById(String id) {
        WaterUserSupply waterUserSupply = baseMapper.selectById(id);
        // A missing id throws IllegalArgumentException rather than returning null.
        Assert.notNull(waterUserSupply, "未查询到记录");
        WaterUserDTO waterUser = waterUserService.getById(waterUserSupply.getWaterUserId());
        List<ParamSettingDTO> supplyName = umsService.getByParamTypeCode(waterUserSupply.getTenantId(), ParamsEnum.WATER_USER_SUPPLY_TYPE.getField());
        if (Objects.nonNull(waterUser)) {
            // The code and name come from the linked water user before mapping; they are left as
            // stored when no user is found.
            waterUserSupply.setCode(waterUser.getCode());
            waterUserSupply.setName(waterUser.getName());
        }
        return getDto(waterUserSupply, supplyName);
    }

    @Override
    public WaterUserSupplyInfoDTO getInfo(String tenantId, String districtId) {
        // The window is the previous calendar month. LocalTime.MAX sets 23:59:59.999999999 and
        // withHour(23) keeps that hour, so the last-day bound carries this time of day, while the
        // first-day bound is set to the start of its day.
        LocalDateTime lastMonth = LocalDateTime.now().with(LocalTime.MAX).plusMonths(-1).withHour(23);
        LocalDateTime startTime = lastMonth.with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN);
        LocalDateTime endTime = lastMonth.with(TemporalAdjusters.lastDayOfMonth());
        WaterUserSupplyInfoDTO info = new WaterUserSupplyInfoDTO();
        // Zeroed defaults, so the early returns below still report 0 users and 0 supply.
        info.setWaterUser(0);
        info.setSupply(0d);
        double d = 0;
        //片区下用水户
        WaterUserQueryDTO query = new WaterUserQueryDTO();
        query.setTenantId(tenantId);
        List<WaterUserDTO> list = waterUserService.list(query, null);
        if (Objects.nonNull(districtId)) {
            // When districtId is null the filter is skipped and every water user of the tenant
            // counts.
            list = list.stream().filter(a -> CollUtil.isNotEmpty(a.getDistrictIds()) && a.getDistrictFacilityIds().contains(districtId)).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现片区下的用水户");
            return info;
        }
        info.setWaterUser(list.size());
        //获取用水户id集合
        List<String> waterUserId = list.stream().map(BaseDTO::getId).collect(Collectors.toList());
        //用水户供水量
        WaterUserSupplyQueryDTO supplyQuery = new WaterUserSupplyQueryDTO();
        supplyQuery.setTenantId(tenantId);
        // The month bounds are passed as the end-time range, so records are picked by when their
        // period ends.
        supplyQuery.setEndTimeStart(startTime);
        supplyQuery.setEndTimeEnd(endTime);
        List<WaterUserSupplyDTO> supplyList = waterUserSupplyService.list(supplyQuery, null);
        // Keeps only supply records that belong to the users counted above.
        supplyList = supplyList.stream().filter(a -> waterUserId.contains(a.getWaterUserId())).collect(Collectors.toList());
        if (CollUtil.isEmpty(supplyList)) {
            log.error("此时段内的用水户供水量为0");
            return info;
        }
        Map<String, List<WaterUserSupplyDTO>> map = supplyList.stream().collect(Collectors.groupingBy(WaterUserSupplyDTO::getWaterUserId));
        // Walks the users so that only records of counted users add to the total; users without
        // records are skipped.
        for (WaterUserDTO w : list) {
            if (!map.containsKey(w.getId())) {
                continue;
            }
            List<WaterUserSupplyDTO> dtoList = map.get(w.getId());
            for (WaterUserSupplyDTO l : dtoList) {
                // The day count includes both ends: a record from the 1st to the 10th gives
                // between = 9, plus 1, so 10 days.
                long day = ChronoUnit.DAYS.between(l.getStartTime(), l.getEndTime()) + 1;
                // Each record's daily average is rounded half-up to 2 places before it is added; a
                // supply of 105 over 10 days adds 10.50.
                double supply = BigDecimal.valueOf(l.getSupply()).divide(BigDecimal.valueOf(day), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                d += supply;
            }
        }
        // The running double sum is rounded again to 2 places, removing floating-point drift from
        // the additions.
        info.setSupply(BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return info;
    }

    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();

        for (WaterUserSupplyExcelColumnEnum value : WaterUserSupplyExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String getImportColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();

        for (WaterUserSupplyExcelImportColumnEnum value : WaterUserSupplyExcelImportColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        // 用水户名称
        WaterUserQueryDTO query = new WaterUserQueryDTO();
        query.setTenantId(tenantId);
        // Sort-only page object, so all of the tenant's water users are read straight from the
        // mapper.
        List<WaterUser> list = waterUserMapper.page(PageUtils.transferSort(null), query).getRecords();
        if (CollUtil.isNotEmpty(list)) {
            String[] waterUserName = list.stream().map(WaterUser::getName).collect(Collectors.toList()).toArray(new String[list.size()]);
            downMap.put("name", waterUserName);
        }
        // 用水类型
        List<ParamSettingDTO> supplyName = umsService.getByParamTypeCode(tenantId, ParamsEnum.WATER_USER_SUPPLY_TYPE.getField());
        if (CollUtil.isNotEmpty(supplyName)) {
            String[] supplyNameArr = supplyName.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList()).toArray(new String[supplyName.size()]);
            downMap.put("waterType", supplyNameArr);
        }

        return downMap;
    }

    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // A blank tenant id throws before any lookup or file read.
        Assert.hasText(tenantId, "租户ID不能为空");

        // 获取用水户和供水类型参数
        List<ParamSettingDTO> supplyName = umsService.getByParamTypeCode(tenantId, ParamsEnum.WATER_USER_SUPPLY_TYPE.getField());
        WaterUserQueryDTO query = new WaterUserQueryDTO();
        query.setTenantId(tenantId);
        // The water users and type settings are loaded once and shared by the reader's checks and
        // by saveList.
        List<WaterUserDTO> list = waterUserService.list(query, null);

        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, supplyName, list);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // The success count is the number of rows read; the rows are saved later on the pool,
            // so they may not be stored yet when this returns.
            saveList(tenantId, excelImportRows, supplyName, list);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        // On any row error nothing is saved; the id of the error file that writeError returns is
        // put in the data of the failed result.
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * 保存
     *
     * @param tenantId
     * @param excelImportRows
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, List<ParamSettingDTO> supplyName, List<WaterUserDTO> list) {
        // Looks names up by their text; when two users share a name the first one is kept, the
        // same way buildExcelReader keys them.
        Map<String, WaterUserDTO> mapWater = list.stream().collect(Collectors.toMap(WaterUserDTO::getName, x -> x, (x1, x2) -> x1));
        Map<String, ParamSettingDTO> mapType = supplyName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, x -> x, (x1, x2) -> x1));
        // 保存表格数据
        List<WaterUserSupplyDTO> dtoList = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WaterUserSupplyDTO dto = new WaterUserSupplyDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                // The case labels are the fixed keys set in buildExcelReader; cells with any other
                // key are ignored.
                switch (cell.getField().getKey()) {
                    case "name":
                        // The name has already passed the reader's check against the same user
                        // list, so the lookup refers to a user loaded for this tenant.
                        dto.setWaterUserId(mapWater.get(String.valueOf(cell.getTargetValue())).getId());
                        break;
                    case "waterType":
                        // The type name in the cell is mapped back to its parameter code, which
                        // must parse as an Integer.
                        dto.setWaterType(Integer.valueOf(mapType.get(String.valueOf(cell.getTargetValue())).getParmCode()));
                        break;
                    case "startTime":
                        if (Objects.nonNull(cell.getTargetValue())) {
                            String date = cell.getTargetValue().toString();
                            // The target value's text must be in ISO_DATE form, or LocalDate.parse
                            // throws DateTimeParseException.
                            dto.setStartTime(LocalDate.parse(date, FORMATER));
                        }
                        break;
                    case "endTime":
                        if (Objects.nonNull(cell.getTargetValue())) {
                            String date = cell.getTargetValue().toString();
                            dto.setEndTime(LocalDate.parse(date, FORMATER));
                        }
                        break;
                    case "supply":
                        String aDouble = cell.getTargetValue().toString();
                        dto.setSupply(Double.parseDouble(aDouble));
                        break;
                    default:
                        break;
                }
            }
            dtoList.add(dto);
        }
        // Each row goes through save, so validate runs again for it. An exception there ends
        // forEach, so later rows are not saved, and it is thrown on the pool thread, not to the
        // importer.
        threadPoolTaskExecutor.execute(() -> {
            dtoList.forEach(this::save);
        });
    }

    /**
     * Turns the import column list into reader fields. Date columns are typed LocalDate, and the
     * name, type and supply columns get converters that add an error message when a value is
     * unknown or badly formed. Converters return the source value unchanged, so saveList and
     * validatorDate do their own lookups.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, List<ParamSettingDTO> supplyName, List<WaterUserDTO> list) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        // Keyed by name, with the first entry kept on duplicates, the same as in saveList.
        Map<String, WaterUserDTO> mapWater = list.stream().collect(Collectors.toMap(WaterUserDTO::getName, x -> x, (x1, x2) -> x1));
        Map<String, ParamSettingDTO> typeWater = supplyName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, x -> x, (x1, x2) -> x1));

        String columnJson = getImportColumnJson();
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            // Both date columns take this branch and keep the required flag from the enum.
            if (Objects.nonNull(key) && key.equals(WaterUserSupplyExcelImportColumnEnum.START_TIME.getField()) || Objects.nonNull(key) && key.equals(WaterUserSupplyExcelImportColumnEnum.END_TIME.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(LocalDate.class).required(required).build());
            } else if (Objects.nonNull(key) && key.equals(WaterUserSupplyExcelImportColumnEnum.NAME.getField())) {
                // The name, water type and supply columns use fixed keys that the switch
                // statements in saveList and validatorDate match on. They are always required, and
                // the name column is unique.
                fields.add(ExcelImportField.builder().key("name").title("用水户").type(String.class).required(true).unique(true)
                        .convertFunction((message, sourceValue) -> {
                            if (!mapWater.containsKey(sourceValue.toString())) {
                                message.add("没有找到此用水户");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (Objects.nonNull(key) && key.equals(WaterUserSupplyExcelImportColumnEnum.WATER_TYPE.getField())) {
                // Fixed key and always required; a type name that is not in the tenant's settings
                // gets an error message.
                fields.add(ExcelImportField.builder().key("waterType").title("用水类型").type(String.class).required(true)
                        .convertFunction((message, sourceValue) -> {
                            if (!typeWater.containsKey(sourceValue.toString())) {
                                message.add("没有找到此用水类型");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (Objects.nonNull(key) && key.equals(WaterUserSupplyExcelImportColumnEnum.SUPPLY.getField())) {
                fields.add(ExcelImportField.builder().key("supply").title("供水量").type(String.class).required(true)
                        .convertFunction((message, sourceValue) -> {
                            // The cell text is parsed to a Double, and its string form is checked
                            // by judgeNumber.
                            if (!judgeNumber(Double.valueOf(sourceValue.toString()))) {
                                message.add("供水量正数-至多2位小数");
                            }
                            return sourceValue;
                        })
                        .build());
            } else {
                // Any other column keeps the enum key and required flag and is read as plain text.
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        return ExcelReader.builder().inputStream(file.getInputStream()).fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> validatorDate(row.getCells(), typeWater, mapWater))
                .build();
    }

    /**
     * Gathers the row's dates, type code and user id while walking the cells, then runs each check
     * once, as soon as its inputs are known. Messages go on the cell where that happens, which
     * depends on the column order.
     */
    private void validatorDate(List<ExcelImportCell> cells, Map<String, ParamSettingDTO> map, Map<String, WaterUserDTO> mapWater) {
        LocalDate startTime = null;
        LocalDate endTime = null;
        Integer waterType = null;
        String waterUserId = null;
        // b1 and b2 make the date-order check and the overlap query each run at most once per row.
        boolean b1 = true;
        boolean b2 = true;
        for (ExcelImportCell cell : cells) {
            switch (cell.getField().getKey()) {
                case "name":
                    waterUserId = mapWater.get(String.valueOf(cell.getTargetValue())).getId();
                    break;
                case "startTime":
                    if (Objects.nonNull(cell.getTargetValue())) {
                        String date = cell.getTargetValue().toString();
                        startTime = LocalDate.parse(date, FORMATER);
                    }
                    break;
                case "endTime":
                    if (Objects.nonNull(cell.getTargetValue())) {
                        String date = cell.getTargetValue().toString();
                        endTime = LocalDate.parse(date, FORMATER);
                    }
                    break;
                case "waterType":
                    // An unknown type name leaves waterType null, so the overlap query is skipped
                    // for that row.
                    if (Objects.nonNull(cell.getTargetValue()) && map.containsKey(cell.getTargetValue().toString())) {
                        waterType = Integer.valueOf(map.get(cell.getTargetValue().toString()).getParmCode());
                    }
                    break;
                default:
                    break;
            }
            if (Objects.nonNull(startTime) && Objects.nonNull(endTime) && b1) {
                // Equal dates pass; only a start after the end is flagged.
                if (startTime.isAfter(endTime)) {
                    cell.getMessages().add("结束时间需要大于开始时间");
                }
                b1 = false;
            }
            if (Objects.nonNull(startTime) && Objects.nonNull(endTime) && Objects.nonNull(waterType) && Objects.nonNull(waterUserId) && b2) {
                // The exclude id is null, so any stored record with an overlapping period for this
                // user and type counts.
                int count = baseMapper.getSameTimeInterval(startTime, endTime, waterType, waterUserId, null);
                if (count > 0) {
                    cell.getMessages().add("时间范围在类型中已存在");
                }
                b2 = false;
            }
        }
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterUserSupplyQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            // 创建一个导出日志
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A blank file name falls back to the title of the JCSS export key.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            // Any failure while saving the log becomes a VortexException, so no background work is
            // started.
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // 执行导出至文件
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> {
            exportAsync(query, extension, finalExportLog, fileName, sort);
        });
        return exportId;
    }

    /**
     * Reads the records with the caller's filter and sort, builds the file bytes, writes them into
     * the file created for the log, then sets the log's end time and finish flag.
     */
    private void exportAsync(WaterUserSupplyQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<WaterUserSupplyDTO> results = this.list(query, sort);
        String columnJson = query.getColumnJson();
        // A query without its own column JSON falls back to the default export columns.
        if (Objects.isNull(columnJson)) {
            columnJson = getColumnJson();
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // An IOException here is logged, and the log below is not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is looked up by the DTO's file id; if it is missing the assert throws on the
        // pool thread and the log stays unfinished.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Checks the Double's toString form: digits, then optionally a point and one or two digits.
     * 5.0 and 12.5 pass, 12.345 fails on three decimals, and negatives fail on the minus sign.
     */
    private Boolean judgeNumber(Double supply) {
        String regex = "^[0-9]+(\\.[0-9]{1,2})?$"; // 0-9数字，{1,2}小数位数1-2位
        // 创建 Pattern 对象
        Pattern pattern = Pattern.compile(regex);
        // 创建 Matcher 对象
        Matcher matcher = pattern.matcher(supply.toString());
        // 进行匹配
        return matcher.matches();
    }

    /**
     * 校验
     *
     * @param dto
     */
    private void validate(WaterUserSupplyDTO dto) {
        // The required-field checks run before the overlap query, so the query never gets a null
        // date or user id.
        Assert.isTrue(null != dto.getStartTime(), "开始时间为空");
        Assert.isTrue(null != dto.getEndTime(), "结束时间为空");
        Assert.isTrue(null != dto.getSupply(), "供水量为空！");
        Assert.isTrue(null != dto.getWaterUserId(), "没有找到此用水户");
        // For an update the record's own id is passed as the exclude id; for a new record it is
        // null.
        int count = baseMapper.getSameTimeInterval(dto.getStartTime(), dto.getEndTime(), dto.getWaterType(), dto.getWaterUserId(), dto.getId());
        Assert.isTrue(count == 0, "时间范围在类型中已存在");
        // The format check runs after the overlap check, so an overlap error is reported first.
        Assert.isTrue(judgeNumber(dto.getSupply()), "供水量正数-至多2位小数");
    }
}
