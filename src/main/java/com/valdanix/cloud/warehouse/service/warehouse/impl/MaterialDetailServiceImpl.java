/*
 * Keeps per-tenant material stock rows, each tied to a warehouse, a material type and a stock
 * count, and logs stock changes as before/after operate records. Creating a row, updating it and
 * moving stock in or out each write such a record, and warehouseStatistics later sums those
 * records per row. Reads go through buildQuery, then transferFromEntity, which fills in warehouse
 * and type names with one batch lookup each. Excel import first loads the tenant's existing rows,
 * types and warehouses into memory, checks each sheet row in a callback, and saves the collected
 * rows only when no cell reported an error.
 */
package com.valdanix.cloud.warehouse.service.warehouse.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialDetail;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialOperateRecord;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialType;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseManager;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailVO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordVO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseStatisticsQueryDTO;
import com.valdanix.cloud.warehouse.enums.warehouse.ChangeStatusEnum;
import com.valdanix.cloud.warehouse.enums.warehouse.OperateStatusEnum;
import com.valdanix.cloud.warehouse.mapper.MaterialDetailMapper;
import com.valdanix.cloud.warehouse.mapper.MaterialOperateRecordMapper;
import com.valdanix.cloud.warehouse.mapper.MaterialTypeMapper;
import com.valdanix.cloud.warehouse.mapper.WarehouseManagerMapper;
import com.valdanix.cloud.warehouse.mapper.WarehouseTypeMapper;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialDetailService;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialOperateRecordService;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialTypeService;
import com.valdanix.cloud.warehouse.service.warehouse.WarehouseManagerService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MaterialDetailServiceImpl extends ServiceImpl<MaterialDetailMapper, MaterialDetail> implements MaterialDetailService {

    /**
     * cglib copier built once and reused; with no converter it copies only properties whose names
     * and types match between entity and DTO.
     */
    private final static BeanCopier ENTITY_TO_DTO = BeanCopier.create(MaterialDetail.class, MaterialDetailDTO.class, false);

    /**
     * Reverse copier used by transferToEntity; it copies every matching property, null values
     * included, so DTO fields left empty overwrite the target's values.
     */
    private final static BeanCopier DTO_TO_ENTITY = BeanCopier.create(MaterialDetailDTO.class, MaterialDetail.class, false);

    @Resource
    private MaterialOperateRecordMapper materialOperateRecordMapper;

    @Resource
    private MaterialOperateRecordService materialOperateRecordService;

    @Resource
    private MaterialTypeMapper materialTypeMapper;

    @Resource
    private MaterialTypeService materialTypeService;

    @Resource
    private WarehouseManagerMapper warehouseManagerMapper;

    @Resource
    private WarehouseTypeMapper warehouseTypeMapper;

    @Resource
    private WarehouseManagerService warehouseManagerService;

    /**
     * Returns every matching row for the tenant without paging; importExcel calls this with a null
     * sort to load all existing rows for its duplicate checks.
     */
    @Override
    public List<MaterialDetailDTO> list(Sort sort, MaterialDetailQueryDTO queryDTO) {

        // The tenant id is required here because buildQuery always adds a tenant equality and the
        // name lookup in transferFromEntity is scoped by it.
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");

        QueryWrapper<MaterialDetail> queryWrapper = buildQuery(queryDTO);

        // Applies the Spring Sort to the wrapper before the query runs.
        PageUtils.transferSort(queryWrapper, sort);

        List<MaterialDetail> records = list(queryWrapper);

        return transferFromEntity(queryDTO.getTenantId(), records);
    }

    /**
     * Paged variant of list: the Pageable becomes a MyBatis-Plus Page, and the result carries the
     * total count plus the converted records of that page only.
     */
    @Override
    public DataStoreDTO<MaterialDetailDTO> page(Pageable pageable, MaterialDetailQueryDTO queryDTO) {

        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");

        QueryWrapper<MaterialDetail> queryWrapper = buildQuery(queryDTO);

        Page<MaterialDetail> page = PageUtils.transferPage(pageable);

        Page<MaterialDetail> result = page(page, queryWrapper);

        // The total comes from the paged query, so it counts all matching rows, not just the rows
        // on this page.
        return new DataStoreDTO<>(result.getTotal(), transferFromEntity(queryDTO.getTenantId(), result.getRecords()));
    }

    /**
     * Builds the shared filter for list and page; every condition is ANDed, and a condition whose
     * input is blank, null or empty is skipped.
     */
    private QueryWrapper<MaterialDetail> buildQuery(MaterialDetailQueryDTO queryDTO) {

        if (queryDTO == null) {
            return new QueryWrapper<>();
        }
        QueryWrapper<MaterialDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(MaterialDetail::getTenantId, queryDTO.getTenantId());
        // Restricts to an explicit id set only when one is given; an empty set adds no condition
        // rather than matching nothing.
        if (CollUtil.isNotEmpty(queryDTO.getIds())) {
            queryWrapper.lambda().in(MaterialDetail::getId, queryDTO.getIds());
        }
        // A type name filter is a substring search on the material type table, and the matching
        // type ids then narrow the detail rows.
        if (StringUtils.isNotBlank(queryDTO.getMaterialTypeName())) {
            QueryWrapper<MaterialType> typeQueryWrapper = new QueryWrapper<>();
            // For example, the name "bolt" matches types such as "steel bolt"; if nothing matches,
            // only the sentinel id remains and the detail query returns no rows.
            typeQueryWrapper.lambda().like(MaterialType::getMaterialName, queryDTO.getMaterialTypeName());
            List<MaterialType> materialTypes = materialTypeMapper.selectList(typeQueryWrapper);
            List<String> typeIds = materialTypes.stream().map(MaterialType::getId).collect(Collectors.toList());
            // 解决 empty -> in 生成 sql 语句异常
            typeIds.add("-1");
            queryWrapper.lambda().in(MaterialDetail::getMaterialTypeId, typeIds);
        }
        // These type conditions combine with the name-based one above, so a row must satisfy all
        // of them when several are given.
        queryWrapper.lambda().eq(StringUtils.isNotBlank(queryDTO.getMaterialTypeId()), MaterialDetail::getMaterialTypeId, queryDTO.getMaterialTypeId());
        queryWrapper.lambda().in(CollUtil.isNotEmpty(queryDTO.getMaterialTypeIds()), MaterialDetail::getMaterialTypeId, queryDTO.getMaterialTypeIds());
        queryWrapper.lambda().eq(StringUtils.isNotBlank(queryDTO.getWarehouseId()), MaterialDetail::getWarehouseId, queryDTO.getWarehouseId());
        // Both time bounds are inclusive, and either one can be given alone to get an open-ended
        // range.
        queryWrapper.lambda().ge(Objects.nonNull(queryDTO.getUpdateStartTime()), MaterialDetail::getUpdateDateTime, queryDTO.getUpdateStartTime());
        queryWrapper.lambda().le(Objects.nonNull(queryDTO.getUpdateEndTime()), MaterialDetail::getUpdateDateTime, queryDTO.getUpdateEndTime());

        return queryWrapper;
    }

    /**
     * Creates a row and logs its opening stock; the duplicate check runs first, so a second row
     * with the same tenant, type, warehouse and specs fails the assertion before anything is
     * inserted.
     */
    @Override
    public void save(String userId, MaterialDetailDTO dto) {

        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        Assert.isTrue(!exist(dto.getTenantId(), dto), "仓库为" + dto.getWarehouseName() + "物资类型为" + dto.getMaterialTypeName() + "规格为" + dto.getMaterialSpecs() + "的记录已存在");

        // Passing null makes transferToEntity start from a new entity, with the update time
        // stamped to now.
        MaterialDetail materialDetail = transferToEntity(null, dto);

        // The insert must come before the record is built, because the record reads the row's id
        // from the saved entity.
        save(materialDetail);


        // 保存库存操作记录
        MaterialOperateRecord materialOperateRecord = new MaterialOperateRecord();

        // The creation record always starts from zero, so its after value is the initial stock;
        // warehouseStatistics sums these after values as the saved quantity.
        materialOperateRecord.setOperateStatus(ChangeStatusEnum.SAVE.getKey());
        materialOperateRecord.setBeforeStockNum(0);
        materialOperateRecord.setAfterStockNum(materialDetail.getStockNum());
        materialOperateRecord.setUpdateDate(LocalDate.now());
        materialOperateRecord.setOperateTime(LocalDateTime.now());
        materialOperateRecord.setTenantId(dto.getTenantId());
        materialOperateRecord.setOperateUserId(userId);
        materialOperateRecord.setMaterialDetailId(materialDetail.getId());
        materialOperateRecord.setOperateRemark(materialDetail.getDetailRemark());

        materialOperateRecordMapper.insert(materialOperateRecord);

    }

    /**
     * Replaces a row from the DTO and logs the stock difference as a count (stocktake) record;
     * exist excludes the row's own id, so keeping its current type, warehouse and specs does not
     * count as a duplicate.
     */
    @Override
    public void update(String userId, MaterialDetailDTO dto) {

        Assert.hasText(dto.getId(), "ID不能为空");
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        Assert.isTrue(!exist(dto.getTenantId(), dto), "名称为" + dto.getMaterialSpecs() + "的记录已存在");

        // The stored entity is loaded first so that the record can capture the stock as it was
        // before the change.
        MaterialDetail entity = this.getById(dto.getId());
        Assert.notNull(entity, "找不到id为" + dto.getId() + " 的记录");

        // This throwaway copy is used only to take the row id from the DTO for the record; the
        // real update is applied further down.
        MaterialDetail materialDetail = transferToEntity(null, dto);

        // 保存库存操作记录
        MaterialOperateRecord materialOperateRecord = new MaterialOperateRecord();

        materialOperateRecord.setTenantId(entity.getTenantId());
        materialOperateRecord.setMaterialDetailId(materialDetail.getId());
        materialOperateRecord.setOperateStatus(ChangeStatusEnum.COUNT.getKey());
        // Before comes from the database and after from the request; for example, stored 20 and
        // submitted 17 gives a record of 20 to 17, which statistics reports as -3.
        materialOperateRecord.setBeforeStockNum(entity.getStockNum());
        materialOperateRecord.setAfterStockNum(dto.getStockNum());
        materialOperateRecord.setUpdateDate(LocalDate.now());
        materialOperateRecord.setOperateTime(LocalDateTime.now());
        materialOperateRecord.setOperateUserId(userId);

        materialOperateRecordMapper.insert(materialOperateRecord);

        // The DTO is copied onto the loaded entity, so properties present on the DTO, including
        // nulls, replace the stored values.
        updateById(transferToEntity(entity, dto));

    }

    /**
     * Removes detail rows by id; a null or empty set returns at once without touching the
     * database.
     */
    @Override
    public void delete(Set<String> ids) {

        if (CollectionUtils.isEmpty(ids)) {
            return;
        }

        removeByIds(ids);
    }

    /**
     * Loads one row and converts it with its own tenant id, failing the assertion when the id is
     * blank or unknown.
     */
    @Override
    public MaterialDetailDTO get(String id) {

        Assert.hasText(id, "ID不能为空");

        MaterialDetail entity = this.getById(id);

        Assert.notNull(entity, "找不到ID为" + id + " 的记录");

        return transferFromEntity(entity);
    }

    /**
     * Reports whether another row of the tenant already has the same material type, warehouse and
     * specs; it returns true when at least one such row exists.
     */
    @Override
    public boolean exist(String tenantId, MaterialDetailDTO dto) {

        Assert.hasText(tenantId, "租户ID不能为空");

        QueryWrapper<MaterialDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(MaterialDetail::getTenantId, tenantId);
        // On update the DTO carries an id, and the row itself is excluded so that it does not
        // collide with its own values; on create there is no id, so any match counts.
        if (StringUtils.isNotBlank(dto.getId())) {
            queryWrapper.lambda().ne(MaterialDetail::getId, dto.getId());
        }

        queryWrapper.lambda().eq(MaterialDetail::getMaterialTypeId, dto.getMaterialTypeId());
        queryWrapper.lambda().eq(MaterialDetail::getWarehouseId, dto.getWarehouseId());
        queryWrapper.lambda().eq(MaterialDetail::getMaterialSpecs, dto.getMaterialSpecs());

        long count = count(queryWrapper);

        return count >= 1;
    }

    /**
     * Copies the DTO into the given entity, or into a new one when null, and always refreshes the
     * update time, which buildQuery's time range filters on.
     */
    private MaterialDetail transferToEntity(MaterialDetail entity, MaterialDetailDTO dto) {

        if (Objects.isNull(entity)) {
            entity = new MaterialDetail();
        }
        DTO_TO_ENTITY.copy(dto, entity, null);

        entity.setUpdateDateTime(LocalDateTime.now());

        return entity;
    }

    /**
     * Wraps the single entity in a list so it goes through the same batch lookups as the list
     * conversion, then returns the only element.
     */
    private MaterialDetailDTO transferFromEntity(MaterialDetail entity) {
        if (Objects.isNull(entity)) {
            return null;
        }
        return transferFromEntity(entity.getTenantId(), Lists.newArrayList(entity)).get(0);
    }

    /**
     * Converts rows to DTOs with two queries in total, whatever the number of rows: one for
     * warehouse names and one for material types, both scoped to the tenant passed in.
     */
    private List<MaterialDetailDTO> transferFromEntity(String tenantId, List<MaterialDetail> records) {

        if (CollectionUtils.isEmpty(records)) {
            // An empty or null input returns a new empty list and runs no lookup queries.
            return Lists.newArrayList();
        }

        List<String> warehourseIdList = records.stream().map(MaterialDetail::getWarehouseId).distinct().collect(Collectors.toList());
        // Same sentinel as in buildQuery, so the IN list is never empty even if every row lacks a
        // warehouse id.
        warehourseIdList.add("-1");
        QueryWrapper<WarehouseManager> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(WarehouseManager::getTenantId, tenantId);
        queryWrapper.lambda().in(WarehouseManager::getId, warehourseIdList);
        List<WarehouseManager> warehouseManagers = warehouseManagerMapper.selectList(queryWrapper);

        // Warehouse ids are primary keys, so each id appears once and no merge function is given;
        // a row whose warehouse is not found gets a null name.
        Map<String, String> warehouseMap = warehouseManagers.stream()
                .collect(Collectors.toMap(WarehouseManager::getId, WarehouseManager::getWarehouseName));

        List<String> materialTypeIdList = records.stream().map(MaterialDetail::getMaterialTypeId).distinct().collect(Collectors.toList());
        materialTypeIdList.add("-1");
        QueryWrapper<MaterialType> typeQueryWrapper = new QueryWrapper<>();
        typeQueryWrapper.lambda().eq(MaterialType::getTenantId, tenantId);
        typeQueryWrapper.lambda().in(MaterialType::getId, materialTypeIdList);
        List<MaterialType> materialTypes = materialTypeMapper.selectList(typeQueryWrapper);
        // Keeps the first type when an id repeats, so building the map cannot fail on a duplicate
        // key.
        Map<String, MaterialType> materialTypeMap = materialTypes.stream()
                .collect(Collectors.toMap(MaterialType::getId, Function.identity(), (a, b) -> a));

        return records.stream().map(entity -> {
            MaterialDetailDTO dto = new MaterialDetailDTO();
            ENTITY_TO_DTO.copy(entity, dto, null);
            MaterialType materialType = materialTypeMap.get(entity.getMaterialTypeId());
            if (materialType != null) {
                dto.setMaterialTypeName(materialType.getMaterialName());
                // Specs are taken from the material type and overwrite whatever the copier brought
                // over from the row.
                dto.setMaterialSpecs(materialType.getMaterialSpecs());
            }
            dto.setWarehouseName(warehouseMap.get(entity.getWarehouseId()));
            // The alarm flag is true when the type's alarm threshold is at or above the current
            // stock; for example, threshold 10 and stock 8 gives true, and stock 12 gives false; a
            // row with no known type gets false.
            dto.setStatus(materialTypeMap.containsKey(entity.getMaterialTypeId()) && materialTypeMap.get(entity.getMaterialTypeId()).getStockAlarmNum() >= entity.getStockNum());
            return dto;
        }).collect(Collectors.toList());

    }

    /**
     * Moves stock in or out of one row and logs the change; the before and after values are filled
     * in on the DTO, which materialOperateRecordService then saves.
     */
    @Override
    public void operate(String tenantId, String userId, MaterialOperateRecordDTO dto) {

        // 物资入库和出库操作排队执行，防止并发时库存流水和库存汇总数据不一致
        synchronized (this) {
            dto.setTenantId(tenantId);
            dto.setOperateUserId(userId);
            dto.setOperateTime(LocalDateTime.now());
            // The row is read inside the lock so the before value reflects the latest stock
            // committed by the previous operation on this instance.
            MaterialDetail materialDetail = baseMapper.selectById(dto.getMaterialDetailId());
            Assert.notNull(materialDetail, "找不到id为" + dto.getMaterialDetailId() + " 的记录");
            if (OperateStatusEnum.IN.getKey().equals(dto.getOperateStatus())) {
                dto.setBeforeStockNum(materialDetail.getStockNum());
                // Inbound adds the change: stock 10 with change 5 gives a record of 10 to 15 and a
                // new stock of 15.
                int i = materialDetail.getStockNum() + dto.getChangeNum();
                materialDetail.setStockNum(i);
                dto.setAfterStockNum(i);
                materialOperateRecordService.save(dto, ChangeStatusEnum.IN);
            } else if (OperateStatusEnum.OUT.getKey().equals(dto.getOperateStatus())) {
                // Outbound may take the stock down to exactly zero; stock 10 with change 4 gives
                // 6, and a change of 11 fails the assertion before anything is written.
                Assert.isTrue(dto.getChangeNum() <= materialDetail.getStockNum(), "出库数量超过库存数量");
                dto.setBeforeStockNum(materialDetail.getStockNum());
                int i = materialDetail.getStockNum() - dto.getChangeNum();
                materialDetail.setStockNum(i);
                dto.setAfterStockNum(i);
                materialOperateRecordService.save(dto, ChangeStatusEnum.OUT);
            }
            // Runs for any status; when the status is neither IN nor OUT, no record is saved and
            // the row is written back with its stock unchanged.
            baseMapper.updateById(materialDetail);
        }
    }

    /**
     * Returns the rows picked by the mapper's statistics query, each enriched with counts and
     * quantities from the operate records that match the same filters.
     */
    @Override
    public List<MaterialDetailVO> warehouseStatistics(String tenantId, String userId, WarehouseStatisticsQueryDTO queryDTO) {

        QueryWrapper<MaterialDetail> queryWrapper = new QueryWrapper<>();

        queryWrapper.lambda().eq(MaterialDetail::getTenantId, tenantId);

        List<MaterialDetailVO> detailList = baseMapper.selectListVO(tenantId, queryDTO);

        // The record query reuses the statistics filters through a property copy, with the tenant
        // set explicitly.
        MaterialOperateRecordQueryDTO materialOperateRecordQueryDTO = BeanUtil.copyProperties(queryDTO, MaterialOperateRecordQueryDTO.class);
        materialOperateRecordQueryDTO.setTenantId(tenantId);

        List<MaterialOperateRecordVO> statistic = materialOperateRecordService.statistic(materialOperateRecordQueryDTO);

        if (CollectionUtils.isNotEmpty(statistic)) {
            // Records are grouped first by detail row and then by operate status, so each row gets
            // one list of records per change type.
            Map<String, Map<String, List<MaterialOperateRecordVO>>> collect = statistic.stream()
                    .collect(Collectors.groupingBy(MaterialOperateRecordVO::getMaterialDetailId, Collectors.groupingBy(MaterialOperateRecordVO::getOperateStatus)));

            for (MaterialDetailVO materialDetailVO : detailList) {
                // Rows with no records in the period keep whatever count fields the mapper query
                // set.
                if (!collect.containsKey(materialDetailVO.getId())) {
                    continue;
                }
                Map<String, List<MaterialOperateRecordVO>> recordMap = collect.get(materialDetailVO.getId());
                recordMap.forEach((key, value) -> {
                    ChangeStatusEnum changeStatusEnum = ChangeStatusEnum.getEnumByKey(key);
                    switch (changeStatusEnum) {
                        case IN:
                            materialDetailVO.setInCount(value.size());
                            // Inbound quantity is the sum of after minus the sum of before; two
                            // records 10 to 15 and 15 to 18 give 33 - 25 = 8.
                            materialDetailVO.setInNum(value.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum() -
                                    value.stream().mapToInt(MaterialOperateRecordVO::getBeforeStockNum).sum());
                            break;
                        case OUT:
                            materialDetailVO.setOutCount(value.size());
                            // Outbound is the reverse, before minus after, so it comes out
                            // positive; records 18 to 12 and 12 to 10 give 30 - 22 = 8.
                            materialDetailVO.setOutNum(value.stream().mapToInt(MaterialOperateRecordVO::getBeforeStockNum).sum() -
                                    value.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum());
                            break;
                        case SAVE:
                            materialDetailVO.setSaveCount(value.size());
                            // Creation records always start at zero, so the sum of after values is
                            // the total opening stock.
                            materialDetailVO.setSaveNum(value.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum());
                            break;
                        case COUNT:
                            materialDetailVO.setCountCount(value.size());
                            // Count (stocktake) records give the net adjustment, which can be
                            // negative when a stocktake lowered the stock.
                            materialDetailVO.setCountNum(value.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum() -
                                    value.stream().mapToInt(MaterialOperateRecordVO::getBeforeStockNum).sum());
                            break;
                        default:
                            break;
                    }
                });
            }
        }

        return detailList;
    }

    /**
     * Imports detail rows from an uploaded sheet: rows are checked while reading, and they are
     * saved only if the reader reports no error at all, otherwise an error file is written and its
     * id is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum,
                                        Integer startCellNum) throws Exception {

        Assert.hasText(tenantId, "租户ID不能为空");

        List<ExcelImportField> fields = Lists.newArrayList();
        buildExcelFields(fields);
        List<MaterialDetailDTO> saveList = Lists.newArrayList();
        MaterialDetailQueryDTO materialDetailQueryDTO = new MaterialDetailQueryDTO();
        materialDetailQueryDTO.setTenantId(tenantId);
        // Existing rows are loaded once so that each sheet row can be checked against them in
        // memory, without a query per row.
        List<MaterialDetailDTO> existList = list(null, materialDetailQueryDTO);
        MaterialTypeQueryDTO materialTypeQueryDTO = new MaterialTypeQueryDTO();
        materialTypeQueryDTO.setTenantId(tenantId);
        List<MaterialTypeDTO> materialTypeDTOList = materialTypeService.list(null, materialTypeQueryDTO);
        materialTypeDTOList = CollectionUtils.isNotEmpty(materialTypeDTOList) ? materialTypeDTOList : Lists.newArrayList();
        // Types are looked up by name during validation; if two types share a name, the first one
        // listed wins.
        Map<String, MaterialTypeDTO> materialTypeDTOMap = materialTypeDTOList.stream().collect(Collectors.toMap(MaterialTypeDTO::getMaterialName, Function.identity(), (a, b) -> a));
        
        WarehouseManagerQueryDTO queryDTO = new WarehouseManagerQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<WarehouseManagerDTO> warehouseManagerDTOS = warehouseManagerService.list(null, queryDTO);
        warehouseManagerDTOS = CollectionUtils.isNotEmpty(warehouseManagerDTOS) ? warehouseManagerDTOS : Lists.newArrayList();
        // Warehouses are looked up by name in the same way, with the first match kept when names
        // repeat.
        Map<String, WarehouseManagerDTO> warehouseMap = warehouseManagerDTOS.stream().collect(Collectors.toMap(WarehouseManagerDTO::getWarehouseName, Function.identity(), (a, b) -> a));
        
        ExcelReader excelReader = buildExcelReader(tenantId, userId, file, startRowNum, startCellNum, fields, saveList, existList, materialTypeDTOMap, warehouseMap);

        // Reading runs the row callback on every row, which fills saveList and adds cell messages;
        // nothing is written to the database during this step.
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        if (!excelReader.hasError()) {
            if (CollectionUtils.isNotEmpty(saveList)) {
                for (MaterialDetailDTO detailDTO : saveList) {
                    // Each row still goes through save, so its exist check and operate record
                    // apply; a failed assertion there raises an exception, which under the
                    // transactional boundary declared on this method rolls back the rows already
                    // inserted.
                    save(userId, detailDTO);
                }
            }
            // On success the data is the number of rows read from the sheet.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功！");
        }
        // The error file's id is returned as the failure data so the caller can fetch the
        // annotated sheet.
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败！");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    private ExcelReader buildExcelReader(String tenantId, String userId, MultipartFile file, Integer startRowNum,
                                         Integer startCellNum, List<ExcelImportField> fields, List<MaterialDetailDTO> saveList,
                                         List<MaterialDetailDTO> existList, Map<String, MaterialTypeDTO> materialTypeDTOMap,
                                         Map<String, WarehouseManagerDTO> warehouseMap) throws Exception {
        // Builds a reader whose row callback turns each sheet row into a DTO, records problems as
        // cell messages, and adds the DTO to saveList.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {

                    // A fresh DTO is created for each row, with the tenant set so that save's
                    // assertion holds later.
                    MaterialDetailDTO detailDTO = new MaterialDetailDTO();
                    detailDTO.setTenantId(tenantId);

                    // Cells are handled by field key; fields not named below, such as the serial
                    // number, fall through to the default branch and are ignored.
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        switch (cell.getField().getKey()) {
                            // A null cell value adds no message here; a blank value is reported as
                            // empty, and a name unknown to the tenant is reported as not existing.
                            case "materialTypeName":
                                if (Objects.nonNull(cell.getTargetValue())) {
                                    String materialTypeName = (String) cell.getTargetValue();
                                    if (StringUtils.isNotBlank(materialTypeName)) {
                                        // A known type fills in its id and specs, so the specs
                                        // column never comes from the sheet.
                                        if (materialTypeDTOMap.containsKey(materialTypeName)) {
                                            MaterialTypeDTO materialTypeDTO = materialTypeDTOMap.get(materialTypeName);
                                            detailDTO.setMaterialTypeId(materialTypeDTO.getId());
                                            detailDTO.setMaterialTypeName(materialTypeName);
                                            detailDTO.setMaterialSpecs(materialTypeDTO.getMaterialSpecs());
                                        } else {
                                            cell.getMessages().add("在系统中不存在");
                                        }
                                    } else {
                                        cell.getMessages().add("不能为空");
                                    }
                                }
                                break;
                            // Besides resolving the warehouse id, this branch runs the duplicate
                            // checks, so it depends on the type name having already been set by an
                            // earlier cell in the same row; if it has not, the null guards make
                            // both filters match nothing.
                            case "warehouseName":
                                if (Objects.nonNull(cell.getTargetValue())) {
                                    String warehouseName = (String) cell.getTargetValue();
                                    if (StringUtils.isNotBlank(warehouseName)) {
                                        if (warehouseMap.containsKey(warehouseName)) {
                                            WarehouseManagerDTO warehouseManagerDTO = warehouseMap.get(warehouseName);
                                            detailDTO.setWarehouseId(warehouseManagerDTO.getId());
                                            detailDTO.setWarehouseName(warehouseName);
                                            // Compares against rows already accepted from this
                                            // sheet, matching on warehouse name and material type
                                            // name.
                                            List<MaterialDetailDTO> filterList = saveList.stream().filter(saveDto -> detailDTO.getWarehouseName() != null
                                                    && saveDto.getWarehouseName() != null
                                                    && Objects.equals(detailDTO.getWarehouseName(), saveDto.getWarehouseName())
                                                    && detailDTO.getMaterialTypeName() != null
                                                    && saveDto.getMaterialTypeName() != null
                                                    && Objects.equals(detailDTO.getMaterialTypeName(), saveDto.getMaterialTypeName())
                                                    && detailDTO.getMaterialTypeName() != null
                                                    && saveDto.getMaterialTypeName() != null
                                                    && Objects.equals(detailDTO.getMaterialTypeName(), saveDto.getMaterialTypeName()))
                                                    .collect(Collectors.toList());
                                            // The message is attached to the warehouse cell, which
                                            // marks the row as an error, so the import fails as a
                                            // whole.
                                            if (CollectionUtils.isNotEmpty(filterList)) {
                                                cell.getMessages().add("电子表格中已存在仓库、物资类型、规格的对应的组合");
                                            }
                                            // The same comparison against the tenant's existing
                                            // rows catches duplicates before save would reject
                                            // them.
                                            List<MaterialDetailDTO> filterExistList = existList.stream().filter(saveDto -> detailDTO.getWarehouseName() != null
                                                    && saveDto.getWarehouseName() != null
                                                    && Objects.equals(detailDTO.getWarehouseName(), saveDto.getWarehouseName())
                                                    && detailDTO.getMaterialTypeName() != null
                                                    && saveDto.getMaterialTypeName() != null
                                                    && Objects.equals(detailDTO.getMaterialTypeName(), saveDto.getMaterialTypeName())
                                                    && detailDTO.getMaterialTypeName() != null
                                                    && saveDto.getMaterialTypeName() != null
                                                    && Objects.equals(detailDTO.getMaterialTypeName(), saveDto.getMaterialTypeName()))
                                                    .collect(Collectors.toList());
                                            if (CollectionUtils.isNotEmpty(filterExistList)) {
                                                cell.getMessages().add("系统中已存在仓库、物资类型、规格的对应的组合");
                                            }
                                        } else {
                                            cell.getMessages().add("系统不存在对应仓库");
                                        }
                                    } else {
                                        cell.getMessages().add("不能为空");
                                    }
                                }
                                break;
                            // Stock is read as text and parsed here, so a non-numeric value gets a
                            // cell message instead of breaking the read.
                            case "stockNum":
                                if (Objects.nonNull(cell.getTargetValue())) {
                                    String stockNum = (String) cell.getTargetValue();
                                    if (StringUtils.isNotBlank(stockNum)) {
                                        try {
                                            // Parsing is strict: "12" becomes 12, while "12.0" or
                                            // "12 pcs" throw and are reported as not a number.
                                            detailDTO.setStockNum(Integer.parseInt(stockNum));
                                        } catch (Exception e) {
                                            cell.getMessages().add("应该是数字");
                                        }
                                    } else {
                                        cell.getMessages().add("不能为空");
                                    }
                                }
                                break;
                            // The remark is optional, and blank values leave it null.
                            case "detailRemark":
                                if (Objects.nonNull(cell.getTargetValue())) {
                                    String detailRemark = (String) cell.getTargetValue();
                                    if (StringUtils.isNotBlank(detailRemark)) {
                                        detailDTO.setDetailRemark(detailRemark);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // The row is added even when it has errors, so later rows are checked against
                    // it; nothing is saved in that case because the reader reports an error.
                    saveList.add(detailDTO);

                }).build();
    }

    /**
     * Declares the sheet columns in order; stock is typed as text so that the row callback can
     * parse it and report bad values itself.
     */
    private void buildExcelFields(List<ExcelImportField> fields) {
        fields.add(ExcelImportField.builder().title("序号").key("serialNo").type(Integer.class).required(false).build());
        fields.add(ExcelImportField.builder().title("物资类型").key("materialTypeName").type(String.class).length(50).required(true).build());
        fields.add(ExcelImportField.builder().title("所属仓库").key("warehouseName").type(String.class).length(100).required(true).build());
        fields.add(ExcelImportField.builder().title("库存数量").key("stockNum").type(String.class).length(100).required(false).build());
        fields.add(ExcelImportField.builder().title("备注").key("detailRemark").type(String.class).length(100).required(false).build());

    }
}
