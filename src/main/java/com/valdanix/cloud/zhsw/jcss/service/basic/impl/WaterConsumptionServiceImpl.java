/*
 * Keeps monthly water consumption accounting records for enterprises and builds the water balance
 * reports that are computed from them. Records can be saved, updated, deleted, listed, paged,
 * imported from Excel or exported to Excel on a background thread. Enterprises are resolved
 * through the drainage entity service first, and list() then loads the records for those
 * enterprise ids; the import and the statistics methods reuse it. Discharge comes from daily
 * cumulative-flow readings of outlets (reached through workshops) or of workshops, grouped by
 * period. The balance methods join consumption, discharge and sewage plant inflow on "yyyy-MM"
 * strings, and several of them write filters into the caller's query object before passing it on.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterConsumption;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterConsumptionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterConsumptionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DisplacementStatistics;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantMonthDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.EnterpriseWaterBalanceExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.warehouse.enums.excel.ParkWaterBalanceExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterConsumptionExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterConsumptionMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantMonthDataService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterConsumptionService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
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
 * Service bean for the water consumption table. The inherited save, updateById, removeByIds and
 * saveBatch come from the MyBatis-Plus ServiceImpl base, while baseMapper also provides the custom
 * getSameCount, getById and page queries used below.
 */
@Service
public class WaterConsumptionServiceImpl extends ServiceImpl<WaterConsumptionMapper, WaterConsumption> implements WaterConsumptionService {
    private static final Logger log = LoggerFactory.getLogger(WaterConsumptionServiceImpl.class);

    /**
     * Source of enterprise data (id, name, facility id). The enterprise filters and the name and
     * id lookups in this class go through its queryList or getById.
     */
    @Resource
    private DrainageEntityService drainageEntityService;
    /**
     * Creates the export log row before the background export starts; exportExcelNew returns that
     * row's id.
     */
    @Resource
    private ExportLogService exportLogService;
    /**
     * Pool that runs exportAsync after exportExcelNew has returned.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    /**
     * Turns the exported rows and the column JSON into Excel bytes.
     */
    @Resource
    private ExportService exportService;
    /**
     * Reads and updates the export log row once the file bytes have been written.
     */
    @Resource
    private ExportLogMapper exportLogMapper;
    /**
     * Supplies the workshops whose facility ids are used as flow meters in
     * enterpriseWaterBalanceStatistic.
     */
    @Resource
    private WorkshopService workshopService;
    /**
     * Returns daily cumulative-flow readings for a set of facility ids over a time span.
     */
    @Resource
    private IFactorHistoryService factorHistoryService;
    /**
     * Returns workshop entries for a set of enterprise ids. Each entry carries the enterprise
     * facility id, the workshop id, the workshop facility id and the workshop name.
     */
    @Resource
    private WorkshopEnterService workshopEnterService;
    /**
     * Supplies monthly sewage plant inflow for the park balance methods.
     */
    @Resource
    private SewagePlantMonthDataService sewagePlantMonthDataService;
    /**
     * Returns relations between workshops and outlets. displacementStatistics uses them to find
     * which outlets to read.
     */
    @Resource
    private EnterpriseOutletRelationService outletRelationService;
    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    /**
     * Validates the DTO, copies it onto a new entity, derives the total and inserts the record. It
     * returns the entity's id after the insert.
     */
    @Override
    public String save(WaterConsumptionSaveUpdateDTO dto) {
        // 参数校验
        validate(dto);

        // The total is worked out from the copied parts, not taken from the DTO. For example, 100
        // of consumption and 20 of own water give 120; with own water null the total is just 100.
        WaterConsumption waterConsumption = new WaterConsumption();
        BeanUtils.copyProperties(dto, waterConsumption);
        // 设置总用水量
        waterConsumption.setTotalWaterConsumption(null != waterConsumption.getOwnWater() ? waterConsumption.getWaterConsumption().doubleValue() +
                waterConsumption.getOwnWater().doubleValue() :
                waterConsumption.getWaterConsumption().doubleValue());

        // Inherited single insert from ServiceImpl. This call is the overload taking the entity,
        // not the DTO method this one overrides.
        save(waterConsumption);
        return waterConsumption.getId();
    }

    /**
     * Shared by save and update. The three required fields are checked before the duplicate count,
     * so a missing field fails with its own message before any database query runs. Spring's
     * Assert throws IllegalArgumentException with the given message.
     */
    private void validate(WaterConsumptionSaveUpdateDTO dto) {
        Assert.isTrue(null != dto.getEnterpriseId(), "企业id不能为空");
        Assert.isTrue(null != dto.getAccountingDate(), "核算日期不能为空");
        Assert.isTrue(null != dto.getWaterConsumption(), "用水量不能为空");
        // 同一企业下核算日期不可一致
        int count = baseMapper.getSameCount(dto.getEnterpriseId(), dto.getId(), dto.getAccountingDate(), dto.getTenantId());
        // One stored record per enterprise, accounting date and tenant is the rule that
        // enterpriseWaterBalance relies on when it reads only the first record of a month.
        Assert.isTrue(count == 0, "该企业当月已存在核算记录");
    }

    /**
     * Same validation and total derivation as save, but it writes to the existing row chosen by
     * the id copied from the DTO.
     */
    @Override
    public String update(WaterConsumptionSaveUpdateDTO dto) {
        // 参数校验
        validate(dto);

        WaterConsumption waterConsumption = new WaterConsumption();
        BeanUtils.copyProperties(dto, waterConsumption);
        // 设置总用水量
        waterConsumption.setTotalWaterConsumption(null != waterConsumption.getOwnWater() ? waterConsumption.getWaterConsumption().doubleValue() +
                waterConsumption.getOwnWater().doubleValue() : waterConsumption.getWaterConsumption().doubleValue());
        // Inherited update by primary key; the returned id is the one the caller supplied.
        updateById(waterConsumption);
        return waterConsumption.getId();
    }

    /**
     * Rejects a null or empty id collection, then removes all given ids in one batch call.
     */
    @Override
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        removeByIds(ids);
    }

    @Override
    public WaterConsumptionDTO getById(String id) {
        // Only a null id is rejected; an id that matches no record still returns a DTO.
        Assert.isTrue(null != id, "id为空");

        WaterConsumptionDTO dto = new WaterConsumptionDTO();
        WaterConsumption waterConsumption = baseMapper.getById(id);
        // Returns an empty DTO rather than null when the record or its enterprise is missing.
        if (null == waterConsumption) {
            log.error("没有发现数据id为{}", id);
            return dto;
        }
        // The record's fields are copied only after both lookups succeed, so a missing enterprise
        // gives a DTO with no fields filled in. The enterprise name is the only value added beyond
        // the record itself.
        DrainageEntity entity = drainageEntityService.getById(waterConsumption.getEnterpriseId());
        if (null == entity) {
            log.error("企业不存在，id为{}", waterConsumption.getEnterpriseId());
            return dto;
        }
        BeanUtils.copyProperties(waterConsumption, dto);
        dto.setEnterpriseName(entity.getName());

        return dto;
    }

    /**
     * Resolves the enterprises allowed by the query filters, then loads their records in the given
     * sort and turns each into a DTO with the enterprise name and a recomputed total. If no
     * enterprise matches, the result is empty even when records exist. The resolved ids are
     * written into the caller's query, so reusing that object afterwards keeps the same enterprise
     * restriction.
     */
    @Override
    public List<WaterConsumptionDTO> list(WaterConsumptionQueryDTO query, Sort sort) {
        List<WaterConsumptionDTO> res = Lists.newArrayList();
        // 获取企业列表
        List<DrainageEntityInfoDTO> enterpriseList = getEnterpriseList(query);
        if (CollUtil.isEmpty(enterpriseList)) {
            log.error("企业列表为空");
            return res;
        }
        // The ids written back into the query below replace any ids the caller put there. The
        // mapper then filters on exactly the set that getEnterpriseList returned.
        List<String> enterpriseIds = enterpriseList.stream().map(DrainageEntityInfoDTO::getId).collect(Collectors.toList());
        // toMap has no merge function, so the enterprise ids returned must be unique; a repeated
        // id throws IllegalStateException.
        Map<String, String> enterpriseMap = enterpriseList.stream().collect(Collectors.toMap(DrainageEntityInfoDTO::getId, DrainageEntityInfoDTO::getName));
        // 企业列表
        query.setEnterpriseIds(enterpriseIds);
        // transferSort builds the page argument from the Sort alone, and only getRecords is read,
        // so the page total is not used. importExcel and the statistics methods call list with a
        // null Sort.
        List<WaterConsumption> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("用水量核算列表为空");
            return res;
        }
        for (WaterConsumption consumption : list) {
            // Records whose enterprise is not in the resolved list are dropped. The lookup also
            // supplies the enterprise name.
            if (!enterpriseMap.containsKey(consumption.getEnterpriseId())) {
                continue;
            }
            // Each kept record becomes a fresh DTO. The stored total is replaced below by the sum
            // of its two parts, so the reported total always follows them.
            WaterConsumptionDTO dto = new WaterConsumptionDTO();
            BeanUtils.copyProperties(consumption, dto);

            dto.setEnterpriseName(enterpriseMap.get(consumption.getEnterpriseId()));
            // 设置总用水量
            dto.setTotalWaterConsumption(null != dto.getOwnWater() ? dto.getWaterConsumption().doubleValue() +
                    dto.getOwnWater().doubleValue() :
                    dto.getWaterConsumption().doubleValue());
            res.add(dto);
        }
        return res;
    }

    /**
     * Copies only the filters that are present onto a drainage entity query. An otherwise empty
     * query therefore lists every enterprise of the tenant. Name, id list, single id and property
     * right nature id are passed on as given, and their combined effect is up to the entity
     * service.
     */
    private List<DrainageEntityInfoDTO> getEnterpriseList(WaterConsumptionQueryDTO query) {
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        pageQueryDTO.setTenantId(query.getTenantId());
        if (StrUtil.isNotBlank(query.getEnterpriseName())) {
            pageQueryDTO.setName(query.getEnterpriseName());
        }
        if (CollUtil.isNotEmpty(query.getEnterpriseIds())) {
            pageQueryDTO.setIdList(query.getEnterpriseIds());
        }
        // For example, "A、B" becomes the id list [A, B]. An empty segment between two separators
        // would be kept as an empty id.
        if (StrUtil.isNotBlank(query.getEnterpriseIdStr())) {
            // enterpriseIdStr is split on "、" and, because it is set after enterpriseIds, takes
            // precedence when both are given.
            pageQueryDTO.setIdList(Arrays.asList(query.getEnterpriseIdStr().split("、")));
        }
        if (StrUtil.isNotBlank(query.getEnterpriseId())) {
            pageQueryDTO.setId(query.getEnterpriseId());
        }
        if (StrUtil.isNotBlank(query.getPropertyRightNatureId())) {
            pageQueryDTO.setPropertyRightNatureId(query.getPropertyRightNatureId());
        }
        return drainageEntityService.queryList(null, pageQueryDTO);
    }

    /**
     * Unlike list, only the tenant and the enterprise name narrow the enterprise set here. The
     * resolved ids then replace any enterprise ids on the caller's query before the paged mapper
     * call.
     */
    @Override
    public DataStoreDTO<WaterConsumptionDTO> page(WaterConsumptionQueryDTO query, Pageable pageable) {
        DataStoreDTO<WaterConsumptionDTO> res = new DataStoreDTO<>();
        // 获取企业列表
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        pageQueryDTO.setTenantId(query.getTenantId());
        if (StrUtil.isNotBlank(query.getEnterpriseName())) {
            pageQueryDTO.setName(query.getEnterpriseName());
        }
        List<DrainageEntityInfoDTO> enterpriseList = drainageEntityService.queryList(null, pageQueryDTO);
        if (CollUtil.isEmpty(enterpriseList)) {
            log.error("企业列表为空");
            return res;
        }
        List<String> enterpriseIds = enterpriseList.stream().map(DrainageEntityInfoDTO::getId).collect(Collectors.toList());
        Map<String, String> enterpriseMap = enterpriseList.stream().collect(Collectors.toMap(DrainageEntityInfoDTO::getId, DrainageEntityInfoDTO::getName));
        // 企业列表
        query.setEnterpriseIds(enterpriseIds);
        // transferPage turns the Spring Pageable into the MyBatis-Plus page that the mapper fills
        // with records and a total.
        IPage<WaterConsumption> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        // An empty page returns the DataStoreDTO with neither rows nor total set.
        if (CollUtil.isEmpty(page.getRecords())) {
            log.error("用水量核算分页为空");
            return res;
        }
        List<WaterConsumptionDTO> dtoList = Lists.newArrayList();
        for (WaterConsumption consumption : page.getRecords()) {
            if (!enterpriseMap.containsKey(consumption.getEnterpriseId())) {
                continue;
            }
            WaterConsumptionDTO dto = new WaterConsumptionDTO();
            BeanUtils.copyProperties(consumption, dto);
            dto.setEnterpriseName(enterpriseMap.get(consumption.getEnterpriseId()));
            // 设置总用水量
            dto.setTotalWaterConsumption(null != dto.getOwnWater() ? dto.getWaterConsumption().doubleValue() +
                    dto.getOwnWater().doubleValue() :
                    dto.getWaterConsumption().doubleValue());
            dtoList.add(dto);
        }
        res.setRows(dtoList);
        // The total comes from the mapper's page and is counted before the enterprise check in the
        // loop. rows may therefore hold fewer items than the page size while the total stays the
        // same.
        res.setTotal(page.getTotal());
        return res;
    }

    /**
     * Builds the Excel column list (title, field, required) as JSON in enum declaration order. The
     * import reader parses this same JSON for the TEMPLATE type and depends on that order for its
     * positional cell checks.
     */
    @Override
    public String getColumnJson(Integer exportType) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WaterConsumptionExcelColumnEnum value : WaterConsumptionExcelColumnEnum.values()) {
            // Columns with export type 0 appear in every export; others appear only for their
            // matching type.
            if (value.getExportType() == 0 || value.getExportType().equals(exportType)) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                excelColumnDTOList.add(columnDTO);
            }
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Supplies drop-down options for the import template. The "enterpriseName" key maps to the
     * names of the tenant's enterprises in returned order; when there are none the map stays
     * empty. The import check itself accepts the name of any enterprise of the tenant, not only
     * these.
     */
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = Maps.newHashMap();
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        // The drop-down lists only enterprises with property right nature id "1".
        queryDTO.setPropertyRightNatureId("1");
        List<DrainageEntityInfoDTO> enterpriseList = drainageEntityService.queryList(null, queryDTO);
        if (CollUtil.isNotEmpty(enterpriseList)) {
            downMap.put("enterpriseName", enterpriseList.stream().map(DrainageEntityInfoDTO::getName).toArray(String[]::new));
        }
        return downMap;
    }

    /**
     * Saves an export log first, then hands the export work to the thread pool. The caller gets
     * the generated id and can follow the log, which is marked finished only after the file is
     * written.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName,
                                 WaterConsumptionQueryDTO query, Sort sort) {
        // The export id is returned at once. The file is written later on the thread pool, which
        // marks the log as finished.
        String exportId = IdWorker.getIdStr();

        // Declared outside the try so it can be checked after the catch. The effectively final
        // copy below is what the lambda captures.
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A blank file name falls back to the enum title for the log, but exportAsync still
            // receives the fileName argument as the caller passed it.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);

            // Any failure while saving the log becomes a VortexException, and no background task
            // is started.
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // Catches a saveExportLog that returned null without throwing, before any background work
        // is queued.
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The task runs list() on the pool with the caller's query object, which list() updates
        // with enterprise ids.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Runs on a pool thread. It reloads the records through list, renders them with the column
     * JSON carried by the query, writes the bytes into the file the log supplies and then marks
     * the log finished. Exceptions thrown here surface on the executor thread, not to the caller
     * of exportExcelNew.
     */
    private void exportAsync(WaterConsumptionQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<WaterConsumptionDTO> results = list(query, sort);

        // getBody takes the byte array out of the response entity that exportService returns. The
        // column JSON must already be on the query because this method does not build it.
        byte[] bytes = exportService.exportExcel(fileName, extension, query.getColumnJson(), results, null, null).getBody();

        // The log supplies a file that was created beforehand; the export bytes are written into
        // it. A write failure is logged and the log is then not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The export log row is looked up by the log's file id.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        // The end time is the server clock when the file write completes; the finish flag and the
        // end time are saved in one update.
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Reads the uploaded sheet from the given start row and column and checks every row against
     * known enterprise names and existing records. It saves all rows or none. Existing records are
     * matched by a tenant, enterprise name and month key.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        // 企业名称和id
        Map<String, String> entityMap = Maps.newHashMap();
        // Loaded with only the tenant set, so every enterprise of the tenant is a valid name in
        // the sheet.
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> entityList = drainageEntityService.queryList(null, queryDTO);
        if (CollUtil.isNotEmpty(entityList)) {
            // Maps an enterprise name to its id. When two enterprises share a name the first one
            // wins, so an import row always resolves to that first id.
            entityMap = entityList.stream().collect(Collectors.toMap(DrainageEntityInfoDTO::getName, DrainageEntityInfoDTO::getId,(r1, r2) -> r1));
        }
        Map<String, WaterConsumptionDTO> consumptionMap = Maps.newHashMap();
        // Loaded through list with only the tenant set, which returns each record with its
        // enterprise name, the part the name-based key needs.
        WaterConsumptionQueryDTO consumptionQueryDTO = new WaterConsumptionQueryDTO();
        consumptionQueryDTO.setTenantId(tenantId);
        List<WaterConsumptionDTO> consumptions = list(consumptionQueryDTO, null);
        if (CollUtil.isNotEmpty(consumptions)) {
            // The key format is tenant:enterpriseName:accountingDate. It must stay identical to
            // the key built in the row validator, or existing records would not be detected. Two
            // stored records with the same key would make toMap throw.
            consumptionMap = consumptions.stream().collect(Collectors.toMap(e -> e.getTenantId() + ":" + e.getEnterpriseName() + ":" + e.
                    getAccountingDate(), Function.identity()));
        }
        // The reader applies the field conversions and the row validator while reading. readRows
        // must run before hasError is consulted.
        ExcelReader excelReader = buildWaterConsumptionExcelReader(tenantId, file, startRowNum, startCellNum, entityMap,consumptionMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // Import is all-or-nothing: rows are saved only when no row has an error. Otherwise
        // nothing is written and the id of the error file is returned as data.
        if (!excelReader.hasError()) {
            saveData(tenantId, excelImportRows, entityMap);
            // The success result carries the number of rows read, which equals the number saved in
            // the batch.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Builds one row per period and enterprise, holding the summed cumulative flow of that
     * enterprise's outlets. For SEASON the monthly rows are then merged into quarter rows, and
     * otherwise the rows are sorted by period. The path is enterprise facility id to workshop
     * entries, workshop facility id to outlet relations, and outlet facility id to daily readings
     * grouped by period label.
     */
    @Override
    public List<DisplacementStatistics> displacementStatistics(WaterConsumptionQueryDTO query) {
        // Only the time type is asserted. startTime and endTime are parsed below as "yyyy-MM-dd
        // HH:mm:ss" strings and are needed for every time type.
        Assert.isTrue(null != query.getTimeType(), "时间类型为空");
        List<DisplacementStatistics> res = Lists.newArrayList();
        // Overwrites the caller's query so that only enterprises with property right nature id "1"
        // are counted. Callers reusing the query object keep this filter.
        query.setPropertyRightNatureId("1");
        // 获取企业列表
        List<DrainageEntityInfoDTO> enterpriseList = getEnterpriseList(query);
        if (CollUtil.isEmpty(enterpriseList)) {
            log.error("企业列表为空");
            return res;
        }
        List<String> enterpriseIds = enterpriseList.stream().map(DrainageEntityInfoDTO::getId).collect(Collectors.toList());
        // 企业下的车间
        WorkshopEnterQueryDTO enterQueryDTO = new WorkshopEnterQueryDTO();
        enterQueryDTO.setTenantId(query.getTenantId());
        enterQueryDTO.setEnterpriseIds(enterpriseIds);
        // Workshop entries are requested by enterprise id. The grouping below instead uses the
        // enterprise facility id that each entry carries.
        List<WorkshopEnterListDTO> enterList = workshopEnterService.enterList(enterQueryDTO);
        Map<String, List<WorkshopEnterListDTO>> enterpriseMap = Maps.newHashMap();
        Map<String, List<EnterpriseOutletRelationDTO>> workshopMap = Maps.newHashMap();
        Map<String, Set<String>> enterpriseOutletMap = Maps.newHashMap();
        Set<String> outletIds = Sets.newHashSet();
        if (CollUtil.isNotEmpty(enterList)) {
            // Groups the workshop entries by the facility id of the enterprise they belong to.
            enterpriseMap = enterList.stream().collect(Collectors.groupingBy(WorkshopEnterListDTO::getFacilityId));
            // Workshop ids select the relations, while the relation map below is keyed by workshop
            // facility id and matched against each entry's workshop facility id.
            List<String> workshopIds = enterList.stream().map(WorkshopEnterListDTO::getWorkshopId).collect(Collectors.toList());

            // 查询车间和出水口关系
            EnterpriseOutletRelationQueryDTO relationQueryDTO = new EnterpriseOutletRelationQueryDTO();
            relationQueryDTO.setWorkshopIds(workshopIds);
            // Only relations of category 2 between workshops and outlets are considered.
            relationQueryDTO.setCategory(2);
            relationQueryDTO.setTenantId(query.getTenantId());
            List<EnterpriseOutletRelationDTO> outletRelationServiceList = outletRelationService.getList(relationQueryDTO);
            if (CollUtil.isNotEmpty(outletRelationServiceList)) {
                // 所有排口id
                outletIds = outletRelationServiceList.stream().map(EnterpriseOutletRelationDTO::getEnterpriseOutletFacilityId).collect(Collectors.toSet());
                workshopMap = outletRelationServiceList.stream().collect(Collectors.groupingBy(EnterpriseOutletRelationDTO::getWorkshopFacilityId));
            }
            if (CollUtil.isNotEmpty(enterpriseMap) && CollUtil.isNotEmpty(workshopMap)) {
                for (Map.Entry<String, List<WorkshopEnterListDTO>> entry : enterpriseMap.entrySet()) {
                    // A fresh set for each enterprise. It is put into the map inside the workshop
                    // loop, so an enterprise whose workshops have no relations still gets an entry
                    // holding an empty set.
                    Set<String> outletFacilityIds = Sets.newHashSet();
                    Set<String> workshopFacilityIds = entry.getValue().stream().map(WorkshopEnterListDTO::getWorkshopFacilityId).collect(Collectors.toSet());
                    for (String workshopFacilityId : workshopFacilityIds) {
                        if (workshopMap.containsKey(workshopFacilityId)) {
                            outletFacilityIds.addAll(workshopMap.get(workshopFacilityId).stream().map(EnterpriseOutletRelationDTO::getEnterpriseOutletFacilityId).collect(Collectors.toSet()));
                        }
                        // Each enterprise maps to the union of outlet facility ids over all its
                        // workshops.
                        enterpriseOutletMap.put(entry.getKey(), outletFacilityIds);
                    }
                }
            }
        }

        Map<String, List<FactorValueLiteSdkDTO>> hisValueMap = Maps.newHashMap();
        // With no outlets no readings are fetched, hisValueMap stays empty and every row is left
        // without a displacement.
        if (CollUtil.isNotEmpty(outletIds)) {
            // 查询排口累计流量历史数据
            MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
            querySdkDTO.setMonitorItemCodes(Collections.singleton(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey()));
            querySdkDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase(Locale.ROOT));
            querySdkDTO.setFacilityIds(outletIds);
            // Fetches the daily cumulative-flow factor for all outlets at once. Start and end must
            // be "yyyy-MM-dd HH:mm:ss" strings.
            List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime(),
                    DatePattern.NORM_DATETIME_FORMATTER), DateUtil.parse(query.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
            if (CollUtil.isNotEmpty(historyValues)) {
                // Readings with a blank value are dropped before grouping. timeDesc is a day
                // string; " 00:00:00" is added so it can be parsed, and it is then reformatted to
                // its month ("yyyy-MM") or year ("yyyy"). For SEASON the grouping is monthly, and
                // the months are combined into quarters later.
                if (query.getTimeType().equals(TimeTypeEnum.MONTH.getKey()) || query.getTimeType().equals(TimeTypeEnum.SEASON.getKey())) {
                    // 按月分组排水量
                    hisValueMap = historyValues.stream().filter(e -> StrUtil.isNotBlank(e.getValue())).collect(Collectors.groupingBy(e -> DateUtil.format(DateUtil
                            .parseLocalDateTime(e.getTimeDesc() + " 00:00:00"), "yyyy-MM")));
                } else if (query.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
                    // 按年分组排水量
                    hisValueMap = historyValues.stream().filter(e -> StrUtil.isNotBlank(e.getValue())).collect(Collectors.groupingBy(e -> DateUtil.format(DateUtil
                            .parseLocalDateTime(e.getTimeDesc() + " 00:00:00"), "yyyy")));
                }
            }
        }

        // 类型时间选择
        List<DateTime> dateTimes = Lists.newArrayList();
        // Steps one month, or one year for YEAR, from the start instant toward the end instant.
        // Any other time type leaves dateTimes empty, so the method returns an empty list.
        if (query.getTimeType().equals(TimeTypeEnum.MONTH.getKey()) || query.getTimeType().equals(TimeTypeEnum.SEASON.getKey())) {
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                    Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
        } else if (query.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                    Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.YEAR);
        }
        // The serial counts across every month and enterprise. For example, 3 months × 4
        // enterprises gives rows 1 to 12.
        int serial = 0;
        for (DateTime dateTime : dateTimes) {
            for (DrainageEntityInfoDTO entityInfoDTO : enterpriseList) {
                DisplacementStatistics statistics = new DisplacementStatistics();
                serial++;
                statistics.setSerial(serial);
                // 设置时间
                String formatDate = null;
                if (query.getTimeType().equals(TimeTypeEnum.MONTH.getKey()) || query.getTimeType().equals(TimeTypeEnum.SEASON.getKey())) {
                    formatDate = DateUtil.format(dateTime, "yyyy-MM");
                } else if (query.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
                    formatDate = DateUtil.format(dateTime, "yyyy");
                }
                statistics.setTime(formatDate);
                // 设置企业名称
                statistics.setWorkshopEnteredStr(entityInfoDTO.getName());
                statistics.setEnterpriseId(entityInfoDTO.getId());
                // Stays empty when the enterprise has no outlet entry, and then the filter below
                // matches no reading.
                Set<String> outFacilityIds = Sets.newHashSet();
                // enterpriseMap is keyed by the enterprise's facility id, not its entity id, so
                // the lookup uses getFacilityId.
                if (CollUtil.isNotEmpty(enterpriseMap) && enterpriseMap.containsKey(entityInfoDTO.getFacilityId())) {
                    List<WorkshopEnterListDTO> workshops = enterpriseMap.get(entityInfoDTO.getFacilityId());
                    statistics.setWorkshopName(workshops.stream().map(WorkshopEnterListDTO::getWorkshopName).collect(Collectors.joining(",")));
                }
                // 企业关联的排口
                if (CollUtil.isNotEmpty(enterpriseOutletMap) && enterpriseOutletMap.containsKey(entityInfoDTO.getFacilityId())) {
                    outFacilityIds = enterpriseOutletMap.get(entityInfoDTO.getFacilityId());
                }
                if (CollUtil.isNotEmpty(hisValueMap)) {
                    if (hisValueMap.containsKey(formatDate)) {
                        Set<String> finalOutFacilityIds = outFacilityIds;
                        // Keeps only readings from this enterprise's outlets. An enterprise
                        // without outlets matches nothing and gets no displacement.
                        List<FactorValueLiteSdkDTO> dtoList = hisValueMap.get(formatDate).stream().filter(e -> finalOutFacilityIds.contains(e.getFacilityId())).collect(Collectors.toList());
                        if (CollUtil.isNotEmpty(dtoList)) {
                            // For example, readings of 10.5 and 20.25 sum to 30.75. Both the
                            // displacement and its string form get the same rounded value, and a
                            // row with no matching readings keeps both unset.
                            statistics.setDisplacement(DoubleUtils.fixStringNumber(dtoList.stream().filter(e -> StrUtil.isNotBlank(e.getValue())).mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                            statistics.setDisplacementStr(DoubleUtils.fixStringNumber(dtoList.stream().filter(e -> StrUtil.isNotBlank(e.getValue())).mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                    }
                }
                res.add(statistics);
            }
        }

        // 按照时间分类
        Map<String, List<DisplacementStatistics>> dateMap = res.stream().collect(Collectors.groupingBy(DisplacementStatistics::getTime));

        if (query.getTimeType().equals(TimeTypeEnum.SEASON.getKey())) {
            List<DisplacementStatistics> quarterList = Lists.newArrayList();
            // LinkedHashMap keeps quarters in month order, because dateTimes is iterated
            // chronologically.
            Map<String, List<DisplacementStatistics>> quarterMap = Maps.newLinkedHashMap();
            int quarterSerial = 0;
            for (DateTime dateTime : dateTimes) {
                // The month label is rebuilt from each step of dateTimes, so it matches the row
                // times produced above.
                String formatDate = DateUtil.format(dateTime, "yyyy-MM");

                LocalDateTime time = DateUtil.parseLocalDateTime(DateUtil.format(dateTime, "yyyy-MM-dd HH:mm:ss"));
                int year = time.getYear();
                Month month = time.getMonth();
                // The quarter comes from the month: (month - 1) / 3 + 1. May gives (5 - 1) / 3 + 1
                // = 2 and December gives (12 - 1) / 3 + 1 = 4, so the key becomes "<year>年2季度" or
                // "<year>年4季度".
                int currentQuarter = (month.getValue() - 1) / 3 + 1;

                if (CollUtil.isNotEmpty(dateMap)) {
                    if (dateMap.containsKey(formatDate)) {
                        // 同一季度的各月数据合并
                        quarterMap.computeIfAbsent(year + "年" + currentQuarter + "季度", k -> Lists.newArrayList()).addAll(dateMap.get(formatDate));
                    }
                }
            }
            // Within a quarter the rows are grouped by enterprise name, so two enterprises with
            // the same name merge into one quarter row. groupingBy returns a HashMap, so the order
            // of enterprises inside a quarter does not follow the enterprise list.
            for (Map.Entry<String, List<DisplacementStatistics>> entry : quarterMap.entrySet()) {
                // 分组
                Map<String, List<DisplacementStatistics>> enterMap = entry.getValue().stream().collect(Collectors.groupingBy(DisplacementStatistics::getWorkshopEnteredStr));
                for (Map.Entry<String, List<DisplacementStatistics>> listEntry : enterMap.entrySet()) {
                    DisplacementStatistics statistics = new DisplacementStatistics();
                    quarterSerial++;
                    statistics.setSerial(quarterSerial);
                    statistics.setTime(entry.getKey());
                    statistics.setWorkshopEnteredStr(listEntry.getKey());
                    // The workshop names are taken from the first month's row of that enterprise
                    // in the quarter.
                    statistics.setWorkshopName(listEntry.getValue().get(0).getWorkshopName());
                    // Months without a displacement are skipped. For example, 30 and 45 in two
                    // months of a quarter give 75, and a quarter with no values gets the rounded
                    // sum of zero. Quarter rows set only serial, time, name, workshop names and
                    // displacement.
                    statistics.setDisplacement(DoubleUtils.fixStringNumber(listEntry.getValue().stream().filter(e -> StrUtil.isNotBlank(e.getDisplacement())).mapToDouble(e -> Double.parseDouble(e.getDisplacement())).sum(), 2));
                    quarterList.add(statistics);
                }
            }
            return quarterList;
        } else {
            // 根据时间排序
            res = res.stream().sorted(Comparator.comparing(DisplacementStatistics::getTime)).collect(Collectors.toList());
        }
        return res;
    }

    /**
     * Builds, for each enterprise, one row per month with total consumption, discharge and the
     * balance coefficient, plus a Chinese advice paragraph. The paragraph names the coefficients
     * and the low, high and missing months. Consumption comes from list and discharge from
     * displacementStatistics run with the time type forced to MONTH.
     */
    @Override
    public List<EnterpriseWaterBalanceStatisticDTO> enterpriseWaterBalance(WaterConsumptionQueryDTO query) {
        List<EnterpriseWaterBalanceStatisticDTO> res = Lists.newArrayList();
        // Same filter as displacementStatistics; it also carries into the nested
        // displacementStatistics call.
        query.setPropertyRightNatureId("1");
        // 获取企业列表
        List<DrainageEntityInfoDTO> enterpriseList = getEnterpriseList(query);
        if (CollUtil.isEmpty(enterpriseList)) {
            log.error("企业列表为空");
            return res;
        }
        // 企业下的月用水量
        Map<String, List<WaterConsumptionDTO>> consumptionMap = Maps.newHashMap();
        // 根据时间区间获取月度数据
        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);

        // 用水量
        WaterConsumptionQueryDTO consumptionQueryDTO = new WaterConsumptionQueryDTO();
        // Only the tenant, the enterprise ids and the time range are passed, so the nature filter
        // does not narrow the records loaded here. They are matched to each listed enterprise by
        // id below.
        consumptionQueryDTO.setTenantId(query.getTenantId());
        consumptionQueryDTO.setEnterpriseIds(query.getEnterpriseIds());
        consumptionQueryDTO.setStartTime(query.getStartTime());
        consumptionQueryDTO.setEndTime(query.getEndTime());
        // The id string overrides the id list in the same way as getEnterpriseList, so both
        // lookups see the same enterprises.
        if (StrUtil.isNotBlank(query.getEnterpriseIdStr())) {
            consumptionQueryDTO.setEnterpriseIds(Arrays.asList(query.getEnterpriseIdStr().split("、")));
        }
        List<WaterConsumptionDTO> consumptions = list(consumptionQueryDTO, null);
        if (CollUtil.isNotEmpty(consumptions)) {
            consumptionMap = consumptions.stream().collect(Collectors.groupingBy(WaterConsumptionDTO::getEnterpriseId));
        }
        // 排水量
        query.setTimeType(TimeTypeEnum.MONTH.getKey());
        // The time type on the caller's query was set to MONTH just before this call, so the rows
        // come back with "yyyy-MM" times matching the keys below, and the caller's query keeps
        // MONTH afterwards.
        List<DisplacementStatistics> displacementStatistics = displacementStatistics(query);
        Map<String, List<DisplacementStatistics>> displacementMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(displacementStatistics)) {
            // Grouped by month across all enterprises; the per-enterprise split happens inside the
            // loop.
            displacementMap = displacementStatistics.stream().collect(Collectors.groupingBy(DisplacementStatistics::getTime));
        }
        for (DrainageEntityInfoDTO infoDTO : enterpriseList) {
            // Each enterprise's advice starts with its name followed by "在"; the branches below
            // append the period and findings.
            StringBuilder advice = new StringBuilder();
            advice.append(infoDTO.getName()).append("在");
            EnterpriseWaterBalanceStatisticDTO balanceStatisticDTO = new EnterpriseWaterBalanceStatisticDTO();
            List<EnterpriseWaterBalanceDataDTO> values = Lists.newArrayList();
            List<String> lowMonths = Lists.newArrayList();
            List<String> highMonths = Lists.newArrayList();
            List<String> balanceTimeList = Lists.newArrayList();
            List<String> noBalanceTimeList = Lists.newArrayList();
            for (DateTime dateTime : dateTimes) {
                String date = DateUtil.format(dateTime, "yyyy-MM");
                // date ("yyyy-MM") is the key for matching data, while formatDate ("yyyy年MM月") is
                // the label written into the advice text.
                String formatDate = DateUtil.format(dateTime, "yyyy年MM月");
                EnterpriseWaterBalanceDataDTO statisticDTO = new EnterpriseWaterBalanceDataDTO();
                statisticDTO.setTime(date);
                statisticDTO.setEnterpriseName(infoDTO.getName());
                // "-" marks a missing value. The checks below compare against it, so only a real
                // number takes part in the coefficient.
                statisticDTO.setWaterConsumption("-");
                statisticDTO.setDisplacement("-");
                statisticDTO.setWaterBalance("-");
                // 设置用水量
                if (CollUtil.isNotEmpty(consumptionMap)) {
                    if (consumptionMap.containsKey(infoDTO.getId())) {
                        // Rebuilt for every month of every enterprise. Stored accounting dates are
                        // "yyyy-MM" strings, as saveData writes them, so they match date directly.
                        Map<String, List<WaterConsumptionDTO>> dateMap = consumptionMap.get(infoDTO.getId()).stream().collect(Collectors.groupingBy(WaterConsumptionDTO::getAccountingDate));
                        if (dateMap.containsKey(date)) {
                            // Only the first record for the month is read; validate keeps at most
                            // one record per enterprise per month.
                            Double waterConsumption = dateMap.get(date).get(0).getTotalWaterConsumption();
                            statisticDTO.setWaterConsumption(DoubleUtils.fixStringNumber(waterConsumption, 2));
                        }
                    }
                }
                if (CollUtil.isNotEmpty(displacementMap)) {
                    double displacement = 0;
                    boolean hasValue = false;
                    if (displacementMap.containsKey(date)) {
                        // 设置排水量
                        for (DisplacementStatistics statistics : displacementMap.get(date)) {
                            // Rows are filtered to this enterprise by id, because the displacement
                            // rows are grouped by month across all enterprises. A displacementStr
                            // of "-" is skipped.
                            if (statistics.getEnterpriseId().equals(infoDTO.getId()) && !"-".equals(statistics.getDisplacementStr())) {
                                displacement += Double.parseDouble(statistics.getDisplacementStr());
                                hasValue = true;
                            }
                        }
                        // The displacement stays "-" unless at least one row had a value, so a
                        // real zero is kept apart from missing data.
                        if (hasValue) {
                            statisticDTO.setDisplacement(DoubleUtils.fixStringNumber(displacement, 2));
                        }
                    }
                }
                // 判断排水量和用水量是否有值
                if (!"-".equals(statisticDTO.getDisplacement()) && !"-".equals(statisticDTO.getWaterConsumption())) {
                    // 计算水平衡系数
                    if (Double.parseDouble(statisticDTO.getWaterConsumption()) > 0) {
                        // The water balance coefficient is discharge divided by total consumption,
                        // rounded to 2 places. For example, 850 / 1000 = 0.85 is normal, below 0.7
                        // counts as low and above 0.9 as high. A month with zero consumption is
                        // never divided and is listed as lacking data instead.
                        statisticDTO.setWaterBalance(DoubleUtils.fixStringNumber(Double.parseDouble(statisticDTO.getDisplacement()) / Double.parseDouble(statisticDTO.getWaterConsumption()), 2));
                        balanceTimeList.add(formatDate);
                        // A coefficient of exactly 0.7 or 0.9 counts as normal, because both tests
                        // are strict.
                        if (Double.parseDouble(statisticDTO.getWaterBalance()) < 0.7) {
                            lowMonths.add(formatDate);
                        }
                        if (Double.parseDouble(statisticDTO.getWaterBalance()) > 0.9) {
                            highMonths.add(formatDate);
                        }
                    } else {
                        // Consumption of zero or less cannot serve as a divisor, so the month is
                        // reported as lacking data even though both values exist.
                        noBalanceTimeList.add(formatDate);
                    }
                } else {
                    noBalanceTimeList.add(formatDate);
                }
                values.add(statisticDTO);
            }

            // No month had both values, so the whole range is reported as lacking data.
            if (CollUtil.isEmpty(balanceTimeList)) {
                advice.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy-MM")).append("~").append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy-MM")).append("因缺少数据无法计算水平衡系数，请留意。");
            } else {
                // Every month has a coefficient, so the range is named once instead of listing
                // each month.
                if (balanceTimeList.size() == dateTimes.size()) {
                    advice.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy-MM")).append("~").append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy-MM")).append("月水平衡系数分别为");
                } else {
                    // Otherwise only the months that have a coefficient are named, by their
                    // "yyyy年MM月" labels joined with "、".
                    advice.append(balanceTimeList.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("水平衡系数分别为");
                }
                // Coefficients are listed in month order, skipping "-", so they line up with the
                // months named before.
                advice.append(values.stream().map(EnterpriseWaterBalanceDataDTO::getWaterBalance).filter(waterBalance -> !"-".equals(waterBalance)).collect(Collectors.joining("、"))).append("，");

                // A range can have both low and high months. Both sentences then appear, each
                // starting with "其中".
                if (CollUtil.isNotEmpty(lowMonths)) {
                    advice.append("其中").append(lowMonths.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("月低于正常范围值0.7~0.9，请关注").append(infoDTO.getName()).append("是否存在偷排漏排行为。");
                }
                if (CollUtil.isNotEmpty(highMonths)) {
                    advice.append("其中").append(highMonths.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("月高于正常范围值0.7~0.9，请关注").append(infoDTO.getName()).append("是否存在未申报的自备水源，及时进行申报。");
                }
                // The normal-range sentence is used only when no month is low or high.
                if (CollUtil.isEmpty(lowMonths) && CollUtil.isEmpty(highMonths)) {
                    advice.append("均处于正常范围值0.7~0.9，水平衡系数正常。");
                }
                // Missing months are appended after the findings, so the advice can mention
                // coefficients and gaps together.
                if (CollUtil.isNotEmpty(noBalanceTimeList)) {
                    advice.append("另外，").append(noBalanceTimeList.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("因缺少数据无法计算水平衡系数，请留意。");
                }
            }

            // dataList keeps one entry per month in range order, including months shown as "-".
            balanceStatisticDTO.setDataList(values);
            balanceStatisticDTO.setAdvice(advice.toString());
            res.add(balanceStatisticDTO);
        }
        return res;
    }

    /**
     * Park-wide version of enterpriseWaterBalance. For each month it sums all enterprises'
     * consumption, the sewage plant inflow and all enterprises' discharge, then derives the
     * balance coefficient and the park's share of plant inflow and writes two advice paragraphs.
     * The caller's query goes to displacementStatistics unchanged, so only a MONTH time type
     * yields the "yyyy-MM" row times that match the keys here.
     */
    @Override
    public EnterpriseWaterBalanceStatisticDTO parkWaterBalance(WaterConsumptionQueryDTO query) {
        EnterpriseWaterBalanceStatisticDTO res = new EnterpriseWaterBalanceStatisticDTO();
        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);

        WaterConsumptionQueryDTO consumptionQueryDTO = new WaterConsumptionQueryDTO();
        consumptionQueryDTO.setTenantId(query.getTenantId());
        consumptionQueryDTO.setStartTime(query.getStartTime());
        consumptionQueryDTO.setEndTime(query.getEndTime());
        // Restricts consumption to enterprises with nature id "1", the same set
        // displacementStatistics counts, so both sides of the coefficient cover the same
        // enterprises.
        consumptionQueryDTO.setPropertyRightNatureId("1");
        List<WaterConsumptionDTO> consumptions = list(consumptionQueryDTO, null);
        // 以月分组企业下用水量总和
        Map<String, List<WaterConsumptionDTO>> waterConsumptionMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(consumptions)) {
            waterConsumptionMap = consumptions.stream().collect(Collectors.groupingBy(WaterConsumptionDTO::getAccountingDate));
        }
        // 污水厂进水量
        SewagePlantMonthDataQueryDTO sewagePlantMonthDataQueryDTO = new SewagePlantMonthDataQueryDTO();
        sewagePlantMonthDataQueryDTO.setTenantId(query.getTenantId());
        sewagePlantMonthDataQueryDTO.setStartTime(query.getStartTime());
        sewagePlantMonthDataQueryDTO.setEndTime(query.getEndTime());
        List<SewagePlantMonthDataDTO> plantMonthDataList = sewagePlantMonthDataService.list(sewagePlantMonthDataQueryDTO, null);
        Map<String, List<SewagePlantMonthDataDTO>> plantMonthDataMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(plantMonthDataList)) {
            // Plant rows are grouped by their year-month value and matched below against the
            // "yyyy-MM" month key.
            plantMonthDataMap = plantMonthDataList.stream().collect(Collectors.groupingBy(SewagePlantMonthDataDTO::getYearMonth));
        }
        // 获取每月排水量
        List<DisplacementStatistics> displacementStatistics = displacementStatistics(query);
        Map<String, List<DisplacementStatistics>> displacementMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(displacementStatistics)) {
            displacementMap = displacementStatistics.stream().collect(Collectors.groupingBy(DisplacementStatistics::getTime));
        }
        StringBuilder advice = new StringBuilder();
        advice.append("某产业基地在");
        List<EnterpriseWaterBalanceDataDTO> dataList = Lists.newArrayList();
        List<String> lowMonths = Lists.newArrayList();
        List<String> highMonths = Lists.newArrayList();
        List<String> balanceTimeList = Lists.newArrayList();
        List<String> noBalanceTimeList = Lists.newArrayList();
        // 记录园区排水占比月
        List<String> rateTimes = Lists.newArrayList();
        List<String> rateList = Lists.newArrayList();
        List<String> noRateTimes = Lists.newArrayList();
        // dataList is still empty here, so timeRateMap starts empty. It gains one entry per month
        // at the end of the loop, and its size then equals the number of months in the range.
        Map<String, String> timeRateMap = dataList.stream().collect(Collectors.toMap(EnterpriseWaterBalanceDataDTO::getTime,
                EnterpriseWaterBalanceDataDTO::getDisplacementRate));
        for (DateTime dateTime : dateTimes) {
            String date = DateUtil.format(dateTime, "yyyy-MM");
            String formatDate = DateUtil.format(dateTime, "yyyy年MM月");
            EnterpriseWaterBalanceDataDTO balance = new EnterpriseWaterBalanceDataDTO();
            balance.setTime(date);
            balance.setWaterConsumption("-");
            balance.setSewageIn("-");
            balance.setDisplacement("-");
            balance.setDisplacementRate("-");
            balance.setWaterBalance("-");
            // 设置用水量
            if (CollUtil.isNotEmpty(waterConsumptionMap)) {
                if (waterConsumptionMap.containsKey(date)) {
                    // Park consumption is the sum of every enterprise's total for the month.
                    balance.setWaterConsumption(DoubleUtils.fixStringNumber(waterConsumptionMap.get(date).stream().mapToDouble(WaterConsumptionDTO::getTotalWaterConsumption).sum(), 2));
                }
            }
            // 设置污水厂月进水
            if (CollUtil.isNotEmpty(plantMonthDataMap)) {
                if (plantMonthDataMap.containsKey(date)) {
                    // Months whose plant entries all lack an inflow value sum to 0.00 rather than
                    // "-".
                    balance.setSewageIn(DoubleUtils.fixStringNumber(plantMonthDataMap.get(date).stream().filter(e -> null != e.getInFlow()).mapToDouble(SewagePlantMonthDataDTO::getInFlow).sum(), 2));
                }
            }
            // 设置排水量
            if (CollUtil.isNotEmpty(displacementMap)) {
                double displacement = 0;
                boolean hasValue = false;

                if (displacementMap.containsKey(date)) {
                    for (DisplacementStatistics statistics : displacementMap.get(date)) {
                        // Unlike the per-enterprise balance, every enterprise's discharge row for
                        // the month is summed.
                        if (!"-".equals(statistics.getDisplacementStr())) {
                            displacement += Double.parseDouble(statistics.getDisplacementStr());
                            hasValue = true;
                        }
                    }
                    if (hasValue) {
                        balance.setDisplacement(DoubleUtils.fixStringNumber(displacement, 2));
                    }
                }
            }
            // 设置排水占比
            if (!"-".equals(balance.getSewageIn()) && !"-".equals(balance.getDisplacement())) {
                // The park discharge share is a percentage of sewage plant inflow. For example,
                // 150 * 100 / 3000 = 5.00, which is appended to the advice with a "%" suffix.
                balance.setDisplacementRate(DoubleUtils.fixStringNumber(Double.parseDouble(balance.getDisplacement()) * 100 / Double.parseDouble(balance.getSewageIn()), 2));
                rateTimes.add(formatDate);
                rateList.add(balance.getDisplacementRate());
            } else {
                noRateTimes.add(formatDate);
            }
            // 计算水平衡系数
            if (!"-".equals(balance.getDisplacement()) && !"-".equals(balance.getWaterConsumption())) {
                if (Double.parseDouble(balance.getWaterConsumption()) > 0) {
                    // Same coefficient rule as the per-enterprise balance, applied to park-wide
                    // totals. For example, 2400 / 3000 = 0.80. Months with zero consumption go to
                    // noBalanceTimeList.
                    balance.setWaterBalance(DoubleUtils.fixStringNumber(Double.parseDouble(balance.getDisplacement()) / Double.parseDouble(balance.getWaterConsumption()), 2));
                    balanceTimeList.add(formatDate);
                    if (Double.parseDouble(balance.getWaterBalance()) < 0.7) {
                        lowMonths.add(formatDate);
                    }
                    if (Double.parseDouble(balance.getWaterBalance()) > 0.9) {
                        highMonths.add(formatDate);
                    }
                } else {
                    noBalanceTimeList.add(formatDate);
                }
            } else {
                noBalanceTimeList.add(formatDate);
            }
            // Keyed by the "yyyy年MM月" label, one entry per month.
            timeRateMap.put(formatDate, balance.getDisplacementRate());
            dataList.add(balance);
        }

        // The advice below follows the same pattern as the per-enterprise version, but it points
        // at the park's enterprises in general, not at one name.
        if (CollUtil.isEmpty(balanceTimeList)) {
            advice.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy-MM")).append("~").append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy-MM")).append("因缺少数据无法计算水平衡系数，请留意。");
        } else {
            if (balanceTimeList.size() == dateTimes.size()) {
                advice.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy-MM")).append("~").append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy-MM")).append("月水平衡系数分别为");
            } else {
                advice.append(balanceTimeList.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("水平衡系数分别为");
            }
            advice.append(dataList.stream().map(EnterpriseWaterBalanceDataDTO::getWaterBalance).filter(waterBalance -> !"-".equals(waterBalance)).collect(Collectors.joining("、"))).append("，");
            if (CollUtil.isNotEmpty(lowMonths)) {
                advice.append("其中").append(lowMonths.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("月低于正常范围值0.7~0.9，请关注园区企业是否存在偷排漏排行为。");
            }
            if (CollUtil.isNotEmpty(highMonths)) {
                advice.append("其中").append(highMonths.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("月高于正常范围值0.7~0.9，请关注园区企业是否存在未申报的自备水源，及时进行申报。");
            }
            if (CollUtil.isEmpty(lowMonths) && CollUtil.isEmpty(highMonths)) {
                advice.append("均处于正常范围值0.7~0.9，水平衡系数正常。");
            }
            if (CollUtil.isNotEmpty(noBalanceTimeList)) {
                advice.append("另外，").append(noBalanceTimeList.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("因缺少数据无法计算水平衡系数，请留意。");
            }
        }

        // The discharge-share paragraph is added only when sewage plant data exists for the range.
        if (CollUtil.isNotEmpty(plantMonthDataList)) {
            // Both extremes fall back to 0.0 when no month has a share. In that case the empty
            // branch below writes the advice and max/min are not read.
            Double max = dataList.stream().filter(e -> !"-".equals(e.getDisplacementRate())).map(e -> Double.parseDouble(e.getDisplacementRate())).max(Double::compareTo).orElse(0.0);
            Double min = dataList.stream().filter(e -> !"-".equals(e.getDisplacementRate())).map(e -> Double.parseDouble(e.getDisplacementRate())).min(Double::compareTo).orElse(0.0);
            // The share paragraph starts on a new line; System.lineSeparator gives the platform's
            // line ending.
            advice.append(System.lineSeparator());
            List<EnterpriseWaterBalanceDataDTO> collect = dataList.stream().filter(e -> !"-".equals(e.getDisplacementRate())).collect(Collectors.toList());
            if (CollUtil.isEmpty(collect)) {
                advice.append("某产业基地在")
                        .append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy-MM"))
                        .append("~")
                        .append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy-MM"))
                        .append("因缺少数据无法计算园区排水占比，请留意。");

            } else {
                advice.append("园区排水在");
                // The range-wide sentence is used only when every month has a discharge share and
                // there is more than one month. That holds when rateTimes has one entry per month,
                // matching timeRateMap's size.
                if (rateTimes.size() == timeRateMap.size() && rateTimes.size() > 1) {
                    advice.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy-MM"))
                            .append("~")
                            .append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy-MM"))
                            .append("分别占污水厂进水量的")
                            .append(dataList.stream().map(EnterpriseWaterBalanceDataDTO::getDisplacementRate).
                                    collect(Collectors.joining("%、")))
                            .append("%，");
                }
                // A single rated month gets its own sentence and skips the fluctuation check,
                // which needs at least two values.
                if (rateTimes.size() == 1) {
                    // With exactly one rated month only that month and its share are given,
                    // followed by the advice to check collection.
                    advice.append(rateTimes.get(0)).append("占污水厂进水量的").append(rateList.get(0)).append("%，请关注污水收集情况、外水入侵情况及监管雨水混接改造工程建设情况是否存在异常。");
                } else {
                    // When several months are rated, they are listed with their shares, then the
                    // spread between the largest and smallest share picks the sentence. For
                    // example, 4.00 and 10.00 differ by 6, which is over 5; a spread of exactly 5
                    // takes the "below 5%" sentence.
                    advice.append(rateTimes.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("分别占污水厂进水量的").append(rateList.stream().map(String::valueOf).collect(Collectors.joining("%、"))).append("%，请关注污水收集情况、外水入侵情况及监管雨水混接改造工程建设情况是否存在异常。");
                    // 判断波动值是否超过5%
                    if (max - min > 5) {
                        advice.append("波动值超过5%，请关注污水收集情况、外水入侵情况及监管雨水混接改造工程建设情况是否存在异常。");
                    } else {
                        advice.append("波动值低于5%，污水收集情况、外水入侵情况及监管雨水混接改造工程建设情况未见异常。");
                    }
                }
                // Unrated months are named last, after the findings for the rated ones.
                if (CollUtil.isNotEmpty(noRateTimes)) {
                    advice.append("另外，").append(noRateTimes.stream().map(String::valueOf).collect(Collectors.joining("、"))).append("因缺少数据无法计算园区排水占比，请留意。");
                }
            }
        }
        res.setDataList(dataList);
        res.setAdvice(advice.toString());

        return res;
    }

    /**
     * Lists the records of enterprises with nature id "1", together with any other filters on the
     * query, in accounting date order. They are numbered from 1 and the three volume columns are
     * summed. With no records the DTO is returned with nothing set.
     */
    @Override
    public WaterConsumptionStatisticDTO consumptionStatistic(WaterConsumptionQueryDTO query) {
        WaterConsumptionStatisticDTO res = new WaterConsumptionStatisticDTO();
        // Mutates the caller's query; list() resolves enterprises by property right nature id "1".
        query.setPropertyRightNatureId("1");
        List<WaterConsumptionDTO> consumptions = list(query, null);

        if (CollUtil.isNotEmpty(consumptions)) {
            // "yyyy-MM" strings sort the same lexically and chronologically, so this string
            // comparison gives month order.
            consumptions = consumptions.stream().sorted(Comparator.comparing(WaterConsumptionDTO::getAccountingDate)).collect(Collectors.toList());
            int serial = 1;
            for (WaterConsumptionDTO consumption : consumptions) {
                consumption.setSerial(serial++);
            }
            res.setWaterConsumptions(consumptions);
            // Null parts are skipped in each sum. For example, own water of 20, null and 5 sums to
            // 25, rounded to 2 places.
            res.setWaterConsumptionSum(DoubleUtils.fixNumber(consumptions.stream().filter(e -> null != e.getWaterConsumption()).mapToDouble(WaterConsumptionDTO::getWaterConsumption).sum(), 2));
            res.setOwnWaterSum(DoubleUtils.fixNumber(consumptions.stream().filter(e -> null != e.getOwnWater()).mapToDouble(WaterConsumptionDTO::getOwnWater).sum(), 2));
            res.setTotalWaterConsumptionSum(DoubleUtils.fixNumber(consumptions.stream().filter(e -> null != e.getTotalWaterConsumption()).mapToDouble(WaterConsumptionDTO::getTotalWaterConsumption).sum(), 2));
        }
        return res;
    }

    /**
     * Builds one park-level row per month. Consumption is the sum of all tenant records, js is set
     * from plant inflow, ps from the workshops' flow readings and ys from consumption, and the
     * coefficient is ps divided by ys. Every month in the range gets a row, filled with "0" where
     * data is missing.
     */
    @Override
    public List<EnterpriseWaterBalanceDTO> enterpriseWaterBalanceStatistic(WaterConsumptionQueryDTO query) {
        List<EnterpriseWaterBalanceDTO> res = Lists.newArrayList();
        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
        // 水量
        WaterConsumptionQueryDTO consumptionQueryDTO = new WaterConsumptionQueryDTO();
        consumptionQueryDTO.setTenantId(query.getTenantId());
        consumptionQueryDTO.setStartTime(query.getStartTime());
        consumptionQueryDTO.setEndTime(query.getEndTime());
        List<WaterConsumptionDTO> consumptions = list(consumptionQueryDTO, null);
        // Grouped without a null check, so this relies on list returning a list (list returns an
        // empty list, never null).
        Map<String, List<WaterConsumptionDTO>> consumptionMap = consumptions.stream().collect(Collectors.groupingBy(WaterConsumptionDTO::getAccountingDate));
        // 污水厂数据
        SewagePlantMonthDataQueryDTO sewagePlantMonthDataQueryDTO = new SewagePlantMonthDataQueryDTO();
        sewagePlantMonthDataQueryDTO.setTenantId(query.getTenantId());
        sewagePlantMonthDataQueryDTO.setStartTime(query.getStartTime());
        sewagePlantMonthDataQueryDTO.setEndTime(query.getEndTime());
        List<SewagePlantMonthDataDTO> plantMonthDataList = sewagePlantMonthDataService.list(sewagePlantMonthDataQueryDTO, null);
        // Likewise relies on the sewage plant service returning a list for this tenant and range.
        Map<String, List<SewagePlantMonthDataDTO>> plantMonthDataMap = plantMonthDataList.stream().collect(Collectors.groupingBy(SewagePlantMonthDataDTO::getYearMonth));
        // 车间
        WorkshopQueryDTO workshopQueryDTO = new WorkshopQueryDTO();
        workshopQueryDTO.setTenantId(query.getTenantId());
        List<WorkshopDTO> workshops = workshopService.list(workshopQueryDTO, null);
        Map<String, List<FactorValueLiteSdkDTO>> dateMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(workshops)) {
            // Here discharge is read from the workshops' own flow meters, not from the outlets
            // linked to them.
            Set<String> shopFacilityIds = workshops.stream().map(WorkshopDTO::getFacilityId).collect(Collectors.toSet());
            MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
            querySdkDTO.setMonitorItemCodes(Collections.singleton(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey()));
            querySdkDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase(Locale.ROOT));
            querySdkDTO.setFacilityIds(shopFacilityIds);
            List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime(),
                    DatePattern.NORM_DATETIME_FORMATTER), DateUtil.parse(query.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
            if (CollUtil.isNotEmpty(historyValues)) {
                // 按照月份分类
                dateMap = historyValues.stream().filter(e -> StrUtil.isNotBlank(e.getValue())).collect(Collectors.groupingBy(e -> DateUtil.format(DateUtil
                        .parseLocalDateTime(e.getTimeDesc() + " 00:00:00"), "yyyy-MM")));
            }
        }
        for (DateTime dateTime : dateTimes) {
            String date = DateUtil.format(dateTime, "yyyy-MM");
            EnterpriseWaterBalanceDTO balance = new EnterpriseWaterBalanceDTO();
            balance.setTime(date);
            // 构建水平衡信息
            EnterpriseWaterBalanceDetailDTO detailDTO = new EnterpriseWaterBalanceDetailDTO();
            // Every figure defaults to "0", so months with no data still appear with zeros.
            detailDTO.setPs("0");
            detailDTO.setYs("0");
            detailDTO.setJs("0");
            detailDTO.setCoefficient("0");
            // 设置用水量
            if (consumptionMap.containsKey(date)) {
                // Totals come from list, which recomputes each one from its consumption and
                // own-water parts.
                detailDTO.setYs(DoubleUtils.fixStringNumber(consumptionMap.get(date).stream().mapToDouble(WaterConsumptionDTO::getTotalWaterConsumption).sum(), 2));
            }
            if (plantMonthDataMap.containsKey(date)) {
                // Plant rows without an inflow value are skipped, so a month whose rows all lack
                // one gets a zero sum, not "0".
                detailDTO.setJs(DoubleUtils.fixStringNumber(plantMonthDataMap.get(date).stream().filter(e -> null != e.getInFlow()).mapToDouble(SewagePlantMonthDataDTO::getInFlow).sum(), 2));
            }
            if (CollUtil.isNotEmpty(dateMap)) {
                if (dateMap.containsKey(date)) {
                    detailDTO.setPs(DoubleUtils.fixStringNumber(dateMap.get(date).stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                }
            }
            // The coefficient is computed only when consumption is not the string "0". For
            // example, ps 800 and ys 1000 give 0.80.
            if (Objects.nonNull(detailDTO.getYs()) && !detailDTO.getYs().equals("0")) {
                detailDTO.setCoefficient(DoubleUtils.fixStringNumber(Double.parseDouble(detailDTO.getPs()) / Double.parseDouble(detailDTO.getYs()), 2));
            }
            balance.setBalanceDetail(detailDTO);
            res.add(balance);
        }
        // 根据时间排序
        res.sort(Comparator.comparing(EnterpriseWaterBalanceDTO::getTime));
        return res;
    }

    /**
     * Unlike getColumnJson there is no export type argument: only columns with type 0 are
     * included, in enum declaration order.
     */
    @Override
    public String getEnterpriseColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (EnterpriseWaterBalanceExcelColumnEnum value : EnterpriseWaterBalanceExcelColumnEnum.values()) {
            if (value.getExportType() == 0) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                excelColumnDTOList.add(columnDTO);
            }
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Same rule as getEnterpriseColumnJson, applied to the park balance column enum.
     */
    @Override
    public String getParkColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (ParkWaterBalanceExcelColumnEnum value : ParkWaterBalanceExcelColumnEnum.values()) {
            if (value.getExportType() == 0) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                excelColumnDTOList.add(columnDTO);
            }
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Builds a report title from the optional enterprise name, the period written in Chinese by
     * time type, and a suffix chosen by type. For MONTH, a start and end in the same year and
     * month give a single "yyyy年MM月"; otherwise the title reads "start至end".
     */
    @Override
    public String getTitle(WaterConsumptionQueryDTO query, int type) {
        Assert.isTrue(null != query.getTimeType(), "时间纬度不能为空");
        StringBuilder title = new StringBuilder();
        if (StrUtil.isNotBlank(query.getEnterpriseName())) {
            title.append(query.getEnterpriseName());
        }
        if (query.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
            // Compares the first two "-" separated parts of the raw strings, that is year and
            // month, so different days in the same month still give the single-month form.
            if (query.getStartTime().split("-")[0].equals(query.getEndTime().split("-")[0])
                    && query.getStartTime().split("-")[1].equals(query.getEndTime().split("-")[1])) {
                title.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy年MM月"));
            } else {
                title.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy年MM月至")).append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy年MM月"));
            }
        } else if (query.getTimeType().equals(TimeTypeEnum.SEASON.getKey())) {
            // SEASON titles always show both quarters, even when start and end fall in the same
            // quarter.
            LocalDateTime start = DateUtil.parseLocalDateTime(query.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            int startYear = start.getYear();
            // Same quarter formula as the seasonal grouping. March gives (3 - 1) / 3 + 1 = 1 and
            // October gives (10 - 1) / 3 + 1 = 4.
            int startQuarter = (start.getMonth().getValue() - 1) / 3 + 1;
            String ss = startYear + "年" + startQuarter + "季度";

            LocalDateTime end = DateUtil.parseLocalDateTime(query.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            int endYear = end.getYear();
            int endQuarter = (end.getMonth().getValue() - 1) / 3 + 1;
            String ee = endYear + "年" + endQuarter + "季度";
            title.append(ss).append("至").append(ee);
        }
        if (query.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
            // YEAR titles always read "start年至end年", even when both years are equal.
            title.append(DateUtil.format(DateUtil.parseLocalDateTime(query.getStartTime()), "yyyy年至")).append(DateUtil.format(DateUtil.parseLocalDateTime(query.getEndTime()), "yyyy年"));

        }
        // Type 2 and any other value add no suffix, leaving only the name and period.
        if (type == 0) {
            title.append("用水量统计");
        } else if (type == 1) {
            title.append("排水量统计");

        } else if (type == 3) {
            title.append("企业水平衡统计");
        } else if (type == 4) {
            title.append("园区水平衡统计");
        }
        return title.toString();
    }

    /**
     * 保存导入数据
     */
    private void saveData(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> entityMap) {
        // Builds one entity per row from its cells by field key, ignoring other keys, and inserts
        // them all in one saveBatch call. Unlike save, no total is set here; list recomputes
        // totals when reading.
        List<WaterConsumption> consumptionList = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WaterConsumption dto = new WaterConsumption();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "enterpriseName":
                        // The name is resolved through the same first-wins map that validated it,
                        // so an unknown name never reaches here once validation passed.
                        dto.setEnterpriseId(entityMap.get(String.valueOf(cell.getTargetValue())));
                        break;
                    case "accountingDate":
                        // The accounting date is stored as "yyyy-MM". The balance methods group
                        // and match by this exact string.
                        dto.setAccountingDate(DateUtil.format(DateUtil.parseLocalDateTime(String.valueOf(cell.getSourceValue())), "yyyy-MM"));
                        break;
                    case "waterConsumption":
                        // The converted value is parsed through its string form; a cell without a
                        // value leaves the field null.
                        dto.setWaterConsumption(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) :
                                null);
                        break;
                    case "ownWater":
                        dto.setOwnWater(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) :
                                null);
                        break;
                    default:
                        break;
                }
            }
            consumptionList.add(dto);
        }
        saveBatch(consumptionList);
    }

    private ExcelReader buildWaterConsumptionExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum,
                                                         Map<String, String> entityMap,Map<String, WaterConsumptionDTO> consumptionMap) throws Exception {

        List<ExcelImportField> fields = Lists.newArrayList();
        // Fields come from the TEMPLATE column set in enum order. The positional cell indexes 0 to
        // 3 used in validation rely on this order.
        String columnJson = getColumnJson(ExportTypeEnum.TEMPLATE.getKey());
        // Parsed back from the same JSON getColumnJson produces, so the field keys match the enum
        // fields compared below.
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO column : columns) {
            // Both volume columns are parsed as Double and must match the positive-decimal
            // pattern.
            if (column.getField().equals(WaterConsumptionExcelColumnEnum.WATER_CONSUMPTION.getField()) ||
                    column.getField().equals(WaterConsumptionExcelColumnEnum.OWN_WATER.getField())) {
                // Under a whole-string match the pattern accepts values such as "12", "12.5" and
                // "0.25" and rejects "0", "012", "-3" and ".5".
                fields.add(ExcelImportField.builder().key(column.getField()).title(column.getTitle()).type(Double.class).required(column.getRequired()).
                        patternRegex(Pattern.compile("[1-9]\\d*(\\.\\d*)?|0\\.\\d*[1-9]\\d*")).patternMessage("无效的正小数").build());
            } else if (column.getField().equals(WaterConsumptionExcelColumnEnum.ENTERPRISE_NAME.getField())) {
                fields.add(
                        ExcelImportField.builder().key(column.getField()).title(column.getTitle()).type(String.class).required(column.getRequired())
                                .convertFunction(
                                        (messages, sourceValue) -> {
                                            // Only records a message for an unknown name; the
                                            // value passes through unchanged. saveData turns the
                                            // name into an id afterwards.
                                            if (CollUtil.isEmpty(entityMap) || !entityMap.containsKey(sourceValue)) {
                                                messages.add(sourceValue + "在系统中不存在");
                                            }
                                            return sourceValue;
                                        }).build());
            } else {
                fields.add(
                        ExcelImportField.builder().key(column.getField()).title(column.getTitle()).type(String.class).required(column.getRequired())
                                .build());
            }
        }
        // One map for the whole sheet, shared by every call of the row validator, so duplicates
        // are found across all rows read so far.
        Map<String, Integer> rowMap = Maps.newHashMap();

        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    // The date cell's raw text is parsed and reduced to its month, so rows with
                    // different days in the same month produce the same key.
                    String format = DateUtil.format(DateUtil.parseLocalDateTime(String.valueOf(cells.get(1).getSourceValue())),"yyyy-MM");
                    // Column 0 holds the enterprise name and column 1 the accounting date, per the
                    // template column order. The date is reduced to "yyyy-MM" so the key matches
                    // the stored accounting dates.
                    String key = tenantId + ":" + cells.get(0).getTargetValue() + ":" + format;
                    // A repeated key reports the row number last stored for it. A third duplicate
                    // therefore points at the second, not the first.
                    if (CollUtil.isNotEmpty(rowMap) && rowMap.containsKey(key)) {
                        cells.get(0).getMessages().add("表格内该企业该月用水量核算记录与第" + rowMap.get(key) + "条记录企业名称和时间重复");
                    }
                    // Stored after the check so the current row is compared only with earlier
                    // rows; the latest row number then replaces the earlier one for this key.
                    rowMap.put(key, row.getRowNum());
                    // Checks the row against stored records, using the same key built above for
                    // the duplicate check within the sheet.
                    validatorDate(tenantId, cells, consumptionMap,rowMap,key);
                }).build();

        return excelReader;
    }

    /**
     * Adds messages to the row's cells for an existing stored record with the same key and for
     * negative consumption or own water. The messages mark the row as having errors, which blocks
     * the whole import.
     */
    private void validatorDate(String tenantId, List<ExcelImportCell> cells, Map<String, WaterConsumptionDTO> consumptionMap, Map<String, Integer> rowMap,String key) {
        // With no stored records for the tenant, both the existing-record check and the
        // negative-number checks are skipped.
        if (CollUtil.isEmpty(consumptionMap)) {
            return;
        }
        try {
            if (consumptionMap.containsKey(key)) {
                cells.get(0).getMessages().add("该企业该月已存在用水量核算记录");
            }
        } catch (Exception e) {
            cells.get(1).getMessages().add("核算时间格式错误");
        }
        // Both values are parsed in one try block. If consumption fails to parse, the own-water
        // check is skipped as well, and no message is added.
        try {
            // Indexes 2 and 3 are consumption and own water, in template column order. A missing
            // value becomes the text "null" through String.valueOf and so fails to parse.
            double waterConsumption = Double.parseDouble(String.valueOf(cells.get(2).getSourceValue()));
            if (waterConsumption < 0) {
                cells.get(2).getMessages().add("用水量须为正数");
            }
            double ownWater = Double.parseDouble(String.valueOf(cells.get(3).getSourceValue()));
            if (ownWater < 0) {
                cells.get(3).getMessages().add("自备水源量须为正数");
            }
        } catch (Exception e) {
            // 数值无法解析时忽略
        }
    }
}
