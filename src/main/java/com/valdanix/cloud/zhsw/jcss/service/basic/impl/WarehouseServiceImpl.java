/*
 * Manages warehouse records, each mirrored as a warehouse-type facility through jcssService. Save
 * and update first write the facility in saveJcss, then store the warehouse row with the returned
 * facilityId, then write the linked users through warehouseUserService. Queries read
 * WarehouseResDTO rows from the mapper, and toDTO fills in the org name, duty user name, level
 * label and relation users for each one. Excel import maps rows onto save/update DTOs matched by
 * warehouse name and saves them on the thread pool. Export writes its log entry right away, builds
 * the file on the pool, and marks the log finished afterwards.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.Warehouse;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WarehouseUser;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WarehouseQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseCascadeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WarehouseLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WarehouseExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WarehouseMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseUserService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.CodeGenUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class WarehouseServiceImpl extends ServiceImpl<WarehouseMapper, Warehouse> implements WarehouseService {

    private final static Logger log = LoggerFactory.getLogger(WarehouseServiceImpl.class);

    /**
     * Facility store. saveJcss writes each warehouse's facility here, and both deleteById and
     * rollbackFacilityData remove facilities through it.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Supplies the tenant's org id to org name map that toDTO uses to fill orgName.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Supplies the tenant's staff list. Query paths key it by staffId, while Excel import keys it
     * by userName.
     */
    @Resource
    private IUmsService umsService;
    /**
     * Runs the background export (exportAsync) and the background import save (savePoint), so both
     * finish after the request has returned.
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
    private WarehouseUserService warehouseUserService;

    @Resource
    private FacilityService facilityService;

    /**
     * Self reference resolved lazily by Spring, so the bean can depend on itself. savePoint calls
     * save and update through it.
     */
    @Resource
    @Lazy
    private WarehouseService warehouseService;

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(WarehouseSaveUpdateDTO dto) {
        // Rejects the DTO before anything is written, so a failed check leaves neither a facility
        // nor a row behind.
        checkParam(dto);

        Warehouse warehouse = new Warehouse();
        BeanUtils.copyProperties(dto, warehouse);

        // Only new records get a code. It comes from CodeGenUtils, fed with the tenant's warehouse
        // count between today's start (LocalTime.MIN) and end (LocalTime.MAX). saveJcss later
        // matches an existing facility by this code.
        if (StringUtils.isEmpty(dto.getId())) {
            Integer allCount = baseMapper.getAllCount(dto.getTenantId(), LocalDateTime.now().with(LocalTime.MIN), LocalDateTime.now().with(LocalTime.MAX));
            String code = CodeGenUtils.getCode(allCount, 4, "WH");
            warehouse.setCode(code);
        }

        String facilityId;
        // The facility is written first because the warehouse row must carry its facilityId. If
        // this step fails, nothing has been written through this service yet, so wrapping the
        // message is all that is needed.
        try {
            // 先落设施数据
            facilityId = saveJcss(warehouse);
            warehouse.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }

        // If the row insert fails, the facility saveJcss just wrote is deleted so it does not stay
        // without a warehouse. The thrown VortexException also rolls back the transaction, because
        // rollbackFor is Exception.class.
        if (!save(warehouse)) {
            rollbackFacilityData(Collections.singletonList(facilityId));
            throw new VortexException("保存仓库数据失败！");
        }

        // A failure while saving the linked users also deletes the facility. The rethrown
        // exception keeps only the original message.
        try {
            // 保存仓库关联人员表
            warehouseUserService.saveBatch(dto.getTenantId(), warehouse.getId(), warehouse.getFacilityId(), dto.getRelationUser());
        } catch (Exception e) {
            rollbackFacilityData(Collections.singletonList(facilityId));
            throw new VortexException(e.getMessage());
        }

        return warehouse.getId();
    }

    /**
     * 修改
     *
     * @param dto
     * @return
     */
    @Override
    public String update(WarehouseSaveUpdateDTO dto) {
        // Same required fields as save: name, level and duty user.
        checkParam(dto);

        Warehouse warehouse = this.getById(dto.getId());
        // The stored facilityId is put onto the DTO before copying, so the copy keeps the facility
        // link. saveJcss then updates that facility instead of searching for one.
        dto.setFacilityId(warehouse.getFacilityId());
        BeanUtils.copyProperties(dto, warehouse);

        try {
            // 先落设施数据
            String facilityId = saveJcss(warehouse);
            warehouse.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }

        // Runs only after the facility write succeeds, so the row always holds the facilityId that
        // saveJcss returned.
        this.updateById(warehouse);

        // 修改仓库关联人员表
        warehouseUserService.updateBatch(warehouse.getTenantId(), warehouse.getId(), warehouse.getFacilityId(), dto.getRelationUser());
        // The relation users are rewritten by updateBatch against the row's tenant, id and
        // facility id after the row update.
        return warehouse.getId();
    }

    /**
     * 删除
     *
     * @param ids
     */
    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty collection returns at once, and nothing is deleted.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            Warehouse warehouse = baseMapper.selectById(id);
            // An id with no row makes Spring's Assert throw IllegalArgumentException. Rows handled
            // earlier in the loop have already been passed to deleteById by then.
            Assert.notNull(warehouse, "未查询到删除数据！");
            // Only non-blank facility ids are collected, so warehouses never linked to a facility
            // add nothing to the facility delete.
            if (StrUtil.isNotBlank(warehouse.getFacilityId())) {
                facilityIds.add(warehouse.getFacilityId());
            }
            baseMapper.deleteById(warehouse.getId());
        }
        // 删除
        jcssService.deleteFacility(null, null, facilityIds);

        // 删除关联人员数据
        LambdaQueryWrapper<WarehouseUser> wareHouseUserWrapper = new LambdaQueryWrapper<>();
        // Linked user rows are removed by warehouse id for every id given, not by facility id.
        wareHouseUserWrapper.in(WarehouseUser::getWarehouseId, ids);

        warehouseUserService.remove(wareHouseUserWrapper);
    }

    /**
     * 基础条件分页查询
     *
     * @param query    查询条件
     * @param pageable 分页参数
     * @return
     */
    @Override
    public DataStoreDTO<WarehouseResDTO> page(WarehouseQueryDTO query, Pageable pageable) {
        // PageUtils converts the Spring Pageable into a MyBatis-Plus page. The total and the
        // records both come from the mapper's page query.
        IPage<WarehouseResDTO> datas = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(datas.getRecords())) {
            // The org and staff lookups are loaded only when the page has records. Each is loaded
            // once per call and shared by every toDTO call. If two staff entries share a staffId,
            // Collectors.toMap throws IllegalStateException.
            Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
            List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
            Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
            // toDTO 直接补全记录本身
            datas.getRecords().stream().map(e -> this.toDTO(e, orgMap, aUserMap)).collect(Collectors.toList());
        }
        // The records returned are the same objects that toDTO changed in place, so the enrichment
        // shows up in the result.
        return new DataStoreDTO<>(datas.getTotal(), datas.getRecords());
    }

    /**
     * 基础条件查询，不分页
     *
     * @param query 查询条件
     * @param sort  排序
     * @return
     */
    @Override
    public List<WarehouseResDTO> list(WarehouseQueryDTO query, Sort sort) {
        // Reuses the mapper's page query with only a sort, and returns its records as a plain
        // list.
        List<WarehouseResDTO> datas = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isNotEmpty(datas)) {
            Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
            List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
            Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
            // toDTO 直接补全记录本身
            datas.stream().map(e -> this.toDTO(e, orgMap, aUserMap)).collect(Collectors.toList());
        }
        // Returns the list as enriched in place by toDTO above. An empty query result is returned
        // as it is.
        return datas;
    }

    /**
     * id查询
     *
     * @param id 主键id
     * @return
     */
    @Override
    public WarehouseResDTO getById(String tenantId, String id) {
        // A null id is passed as the facility id argument, so the mapper looks up by warehouse id
        // only. A missing row makes hutool's Assert throw IllegalArgumentException with message
        // 仓库不存在.
        WarehouseResDTO warehouse = baseMapper.getByIdOrFacilityId(id, null);
        cn.hutool.core.lang.Assert.isTrue(warehouse != null, "仓库不存在");
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        return toDTO(warehouse, orgMap, aUserMap);
    }

    /**
     * 设施id查询
     *
     * @param facilityId 设施ID
     * @return
     */
    @Override
    public WarehouseResDTO getByFacilityId(String tenantId, String facilityId) {
        // Mirror of getById: a null warehouse id is passed and the lookup goes by facility id.
        // Enrichment works the same way.
        WarehouseResDTO warehouse = baseMapper.getByIdOrFacilityId(null, facilityId);
        cn.hutool.core.lang.Assert.isTrue(warehouse != null, "仓库不存在");
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        return toDTO(warehouse, orgMap, aUserMap);
    }

    /**
     * Builds the Excel column list, one entry per WarehouseExcelColumnEnum constant in declaration
     * order, and serializes it to a JSON array. buildExcelReader reads the same enum, so the
     * import template and the reader share one column set.
     */
    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WarehouseExcelColumnEnum value : WarehouseExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());

            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * 仓库级联查询
     *
     * @param tenantId 租户ID
     * @return List<WarehouseCascadeDTO>
     */
    @Override
    public List<WarehouseCascadeDTO> cascade(String tenantId) {
        // Groups the tenant's warehouses by level. For example, levels 1, 1 and 2 give two
        // entries: level 1 with two warehouses and level 2 with one.
        List<WarehouseCascadeDTO> result = Lists.newArrayList();
        WarehouseQueryDTO warehouseQuery = new WarehouseQueryDTO();
        warehouseQuery.setTenantId(tenantId);
        List<WarehouseResDTO> warehouseRes = this.list(warehouseQuery, null);
        if (CollUtil.isNotEmpty(warehouseRes)) {
            // Warehouses with a null level are dropped here. groupingBy builds a HashMap, so the
            // order of the level entries is not defined.
            Map<Integer, List<WarehouseResDTO>> warehouseLevelMap = warehouseRes.stream().filter(e -> e.getLevel() != null).collect(Collectors.groupingBy(WarehouseResDTO::getLevel));
            warehouseLevelMap.forEach((k, v) -> {
                WarehouseCascadeDTO dto = new WarehouseCascadeDTO();
                dto.setWarehouseLevel(k);
                dto.setWarehouseLevelStr(WarehouseLevelEnum.getNameByKey(k));
                dto.setWarehouses(v);
                result.add(dto);
            });
        }
        return result;
    }

    /**
     * Reads the uploaded sheet and saves it only when no cell has an error. On errors it returns a
     * failure whose data is the id of the error file that writeError produced.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        // 获取人员
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // Keyed by userName so the duty user names in the sheet can be resolved to a staffId.
        // Staff without a staffId are left out. Two staff entries with the same userName make
        // toMap throw IllegalStateException.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getUserName, Function.identity()));
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            this.saveList(tenantId, excelImportRows, aUserMap);
            // The count is the number of rows read. Saving happens later on the pool, so rows that
            // fail there are not reflected in this count.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Returns an export id right away. The file itself is produced later by exportAsync on the
     * pool.
     */
    @Override
    public String exportExcelNew(
            String tenantId,
            String userId,
            String extension,
            String uniqueKey,
            String fileName,
            WarehouseQueryDTO query,
            Sort sort) {

        // The id is generated before the log is saved, so the caller gets the same id as the log
        // entry.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty fileName falls back to the JCSS title from ExportUniqueKeyEnum as the
            // logged file name.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }

        // Ensures a log entry exists before work is queued, because exportAsync writes into that
        // entry's file.
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() ->
                exportAsync(query, extension, finalExportLog, fileName, sort)
        );
        return exportId;
    }

    /**
     * Runs on the pool with the same list query as the synchronous path.
     */
    private void exportAsync(WarehouseQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<WarehouseResDTO> results = this.list(query, sort);
        String columnJson;
        // A column JSON sent with the query takes precedence. Otherwise the warehouse facility
        // type's configured columns are fetched from facilityService.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.WARE_HOUSE.getValue());
        }
        // Renders all results into bytes with the chosen columns and extension, using an empty
        // extra map and the value 2.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, new HashMap<>(), 2).getBody();
        // The bytes go into the empty file that the export log prepared.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged and the log below is not marked finished.
            log.error("写入失败" + e.getMessage());
            return;
        }

        // The log row is looked up by the DTO's fileId. Setting the end time and finish=true marks
        // the export as complete.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Turns sheet rows into save/update DTOs. It only queues the saving.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, UserStaffDetailDTO> aUserMap) {
        List<WarehouseSaveUpdateDTO> dtoList = Lists.newArrayList();
        WarehouseQueryDTO queryDTO = new WarehouseQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Existing tenant warehouses are indexed by name so an imported name can be matched to its
        // record. Two existing warehouses with the same name make toMap throw
        // IllegalStateException.
        Map<String, WarehouseResDTO> warehouseMap = baseMapper.list(queryDTO).stream().collect(Collectors.toMap(WarehouseResDTO::getName, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WarehouseSaveUpdateDTO dto = new WarehouseSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                // Dispatch is on the field key from WarehouseExcelColumnEnum. Cells with any other
                // key are ignored.
                switch (cell.getField().getKey()) {
                    case "name":
                        // String.valueOf turns a null cell value into the text "null".
                        dto.setName(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(warehouseMap) && warehouseMap.containsKey(dto.getName())) {
                            // A name that matches an existing warehouse copies its id and
                            // facilityId, which sends the row to update instead of save in
                            // savePoint.
                            dto.setId(warehouseMap.get(dto.getName()).getId());
                            dto.setFacilityId(warehouseMap.get(dto.getName()).getFacilityId());
                        }
                        break;
                    case "levelStr":
                        // A blank level cell leaves the level null, and checkParam then rejects
                        // the row. Any other text is resolved to a WarehouseLevelEnum constant by
                        // its name, and that constant's key is stored.
                        dto.setLevel(StrUtil.isNotBlank((String) cell.getTargetValue()) ? Integer.valueOf(IBaseEnum.fromName(WarehouseLevelEnum.class, (String) cell.getTargetValue()).getKey()) : null);
                        break;
                    case "phone":
                        dto.setPhone(String.valueOf(cell.getTargetValue()));
                        break;
                    case "remark":
                        dto.setRemark(String.valueOf(cell.getTargetValue()));
                        break;
                    case "dutyUserName":
                        // 负责人
                        String dutyUserName = String.valueOf(cell.getTargetValue());
                        if (CollUtil.isNotEmpty(aUserMap) && aUserMap.containsKey(dutyUserName)) {
                            // An unknown user name leaves dutyUser unset, so checkParam rejects
                            // the row when savePoint handles it.
                            dto.setDutyUser(aUserMap.get(dutyUserName).getStaffId());
                        }
                        break;
                    default:
                        break;
                }
            }
            // Every row is added, whether or not its fields resolved. Validation happens only in
            // savePoint.
            dtoList.add(dto);
        }
        // Rows are saved on the pool after the response is already sent. A row that fails
        // checkParam is logged inside the worker thread and skipped; it never reaches the caller.
        threadPoolTaskExecutor.execute(() -> savePoint(dtoList));
    }

    private void savePoint(List<WarehouseSaveUpdateDTO> successResult) {
        for (WarehouseSaveUpdateDTO dto : successResult) {
            // 数据存在就进行修改，不存在就添加
            // The calls go through the service proxy, so the @Transactional on save takes effect;
            // a failed row is logged and skipped.
            try {
                // A non-blank id, set in saveList only when the name matched an existing
                // warehouse, selects update. Otherwise a new warehouse is saved.
                if (StringUtils.hasText(dto.getId())) {
                    warehouseService.update(dto);
                } else {
                    warehouseService.save(dto);
                }
            } catch (Exception e) {
                log.error("仓库导入保存失败, name={}", dto.getName(), e);
            }
        }
        // Logged once the loop ends, whether or not individual rows failed.
        log.info("导入成功");
    }

    /**
     * Declares every column as a String field, with its required flag from the enum. saveList
     * relies on this when it casts level cells to String.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (WarehouseExcelColumnEnum value : WarehouseExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
        }

        // The reader starts at the caller's row and column, so header rows can be skipped.
        return ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    /**
     * Fills display fields on the given record and returns that same object.
     */
    private WarehouseResDTO toDTO(WarehouseResDTO warehouseRes, Map<String, String> orgMap, Map<String, UserStaffDetailDTO> aUserMap) {
        // 获取所属部门
        if (StringUtils.hasText(warehouseRes.getOrgId()) && CollUtil.isNotEmpty(orgMap) && orgMap.containsKey(warehouseRes.getOrgId())) {
            warehouseRes.setOrgName(orgMap.get(warehouseRes.getOrgId()));
        }
        // 获取负责人
        if (StringUtils.hasText(warehouseRes.getDutyUser()) && CollUtil.isNotEmpty(aUserMap) && aUserMap.containsKey(warehouseRes.getDutyUser())) {
            warehouseRes.setDutyUserName(aUserMap.get(warehouseRes.getDutyUser()).getStaffName());
        }
        // 仓库等级回显
        if (warehouseRes.getLevel() != null) {
            warehouseRes.setLevelStr(WarehouseLevelEnum.getNameByKey(warehouseRes.getLevel()));
        }

        // 仓库绑定人员
        WarehouseUserQueryDTO queryDTO = new WarehouseUserQueryDTO();
        queryDTO.setTenantId(warehouseRes.getTenantId());
        queryDTO.setWarehouseId(warehouseRes.getId());
        queryDTO.setWarehouseFacilityId(warehouseRes.getFacilityId());

        warehouseRes.setRelationUsers(warehouseUserService.list(queryDTO));
        return warehouseRes;
    }

    /**
     * Deletes the given facilities. save uses it to undo a facility that saveJcss wrote.
     */
    private void rollbackFacilityData(List<String> facilityIds) {
        jcssService.deleteFacility(null, null, facilityIds);
    }

    /**
     * Creates or updates the warehouse's facility and returns its id. IllegalAccessException can
     * come from the reflective reads below.
     */
    private String saveJcss(Warehouse warehouse) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        // An existing facilityId means an update of that facility.
        if (StrUtil.isNotBlank(warehouse.getFacilityId())) {
            facilityDTO.setId(warehouse.getFacilityId());
        } else {
            // Without a facilityId, an existing facility is searched for by warehouse type and
            // name. Its id is reused only if its code equals the warehouse code, so the same
            // warehouse is not stored twice.
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.WAREHOUSE.name().toLowerCase(Locale.ROOT));
            searchDTO.setFacilityName(warehouse.getName());

            // 查重复
            List<FacilitySimpleDTO> dtoList = jcssService.simpleList(warehouse.getTenantId(), searchDTO);
            // Builds a map from facility code to facility id. Two results with the same code make
            // toMap throw IllegalStateException.
            Map<String, String> warehouseMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, FacilitySimpleDTO::getId));
            if (CollUtil.isNotEmpty(warehouseMap) && warehouseMap.containsKey(warehouse.getCode())) {
                facilityDTO.setId(warehouseMap.get(warehouse.getCode()));
            }
        }

        WarehouseDataJsonDTO dataJsonDTO = new WarehouseDataJsonDTO();
        BeanUtils.copyProperties(warehouse, dataJsonDTO);
        Field[] fields = WarehouseDataJsonDTO.class.getDeclaredFields();
        // The level is stored as text in levelId. For example, level 2 becomes "2", and a null
        // level stays null.
        dataJsonDTO.setLevelId(null != warehouse.getLevel() ? String.valueOf(warehouse.getLevel()) : null);
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        // Each declared field of the data DTO is read reflectively, and only non-null values go
        // into the dataJson map. setAccessible lets non-public fields be read.
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }

        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(warehouse.getName());
        facilityDTO.setCode(warehouse.getCode());
        facilityDTO.setTenantId(warehouse.getTenantId());
        facilityDTO.setManageUnitId(warehouse.getOrgId());
        facilityDTO.setManageStaffId(warehouse.getDutyUser());
        // The facility type id is found in the tenant's type list by the lower-cased WAREHOUSE
        // name as its code. If no type matches, the type id is null.
        Collection<FacilityTypeDTO> facilityTypeList = jcssService.getFacilityTypeList(warehouse.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WAREHOUSE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WAREHOUSE.getKey()).toLowerCase());
        // The id returned here becomes the warehouse's facilityId in save and update.
        return jcssService.saveOrUpdateFacility(warehouse.getTenantId(), facilityDTO);
    }

    /**
     * Each failed check throws IllegalArgumentException through hutool's Assert with its message.
     * Phone, remark and org are not required.
     */
    private void checkParam(WarehouseSaveUpdateDTO dto) {
        cn.hutool.core.lang.Assert.isTrue(StringUtils.hasText(dto.getName()), "仓库名称不能为空");
        cn.hutool.core.lang.Assert.isTrue(dto.getLevel() != null, "仓库等级不能为空");
        cn.hutool.core.lang.Assert.isTrue(StringUtils.hasText(dto.getDutyUser()), "负责人不能为空");
    }

}
