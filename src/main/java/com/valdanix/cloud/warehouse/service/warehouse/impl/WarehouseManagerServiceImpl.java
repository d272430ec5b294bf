/*
 * Manages tenant-scoped warehouse records through MyBatis-Plus, converting between entities and
 * DTOs with BeanCopier plus two extra steps. Geometry passes through LbsManagerService in both
 * directions, and reads use the coordinate type the caller asks for. Each read also fills in the
 * warehouse type name from WarehouseTypeMapper: list and page load the tenant's types into an
 * id-to-name map once per call, while get looks up only its own type. Writes require both the name
 * and the code to be unused by other rows of the tenant. getByWarehouseIds and
 * generateWarehouseNames turn comma-joined id strings into comma-joined names.
 */
package com.valdanix.cloud.warehouse.service.warehouse.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ums.manager.LbsManagerService;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseManager;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseType;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerQueryDTO;
import com.valdanix.cloud.warehouse.mapper.WarehouseManagerMapper;
import com.valdanix.cloud.warehouse.mapper.WarehouseTypeMapper;
import com.valdanix.cloud.warehouse.service.warehouse.WarehouseManagerService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class WarehouseManagerServiceImpl extends ServiceImpl<WarehouseManagerMapper, WarehouseManager> implements WarehouseManagerService {

    private static final BeanCopier ENTITY_TO_DTO = BeanCopier.create(WarehouseManager.class, WarehouseManagerDTO.class, false);
    private static final BeanCopier DTO_TO_ENTITY = BeanCopier.create(WarehouseManagerDTO.class, WarehouseManager.class, false);

    /**
     * Converts between stored geometry and the geometry DTO on every write and every read.
     */
    @Resource
    private LbsManagerService lbsManagerService;
    @Resource
    private WarehouseTypeMapper warehouseTypeMapper;

    @Override
    public List<WarehouseManagerDTO> list(Sort sort, WarehouseManagerQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        QueryWrapper<WarehouseManager> queryWrapper = buildQuery(queryDTO);
        PageUtils.transferSort(queryWrapper, sort);
        List<WarehouseManager> records = list(queryWrapper);

        //仓库类型
        QueryWrapper<WarehouseType> typeWrapper = new QueryWrapper<>();
        typeWrapper.lambda().eq(AbstractBaseModel::getTenantId, queryDTO.getTenantId());
        List<WarehouseType> warehouseTypes = warehouseTypeMapper.selectList(typeWrapper);
        // All types of the tenant are loaded, not only the referenced ones; the merge function
        // keeps the first name if an id repeats.
        Map<String, String> typeMap = warehouseTypes.stream().collect(Collectors.toMap(AbstractBaseModel::getId, WarehouseType::getTypeName, (a, b) -> a));
        return transferFromEntity(records, queryDTO.getCoordinateType(), typeMap);
    }

    @Override
    public DataStoreDTO<WarehouseManagerDTO> page(Pageable pageable, WarehouseManagerQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        QueryWrapper<WarehouseManager> queryWrapper = buildQuery(queryDTO);
        Page<WarehouseManager> page = PageUtils.transferPage(pageable);
        Page<WarehouseManager> result = page(page, queryWrapper);

        //仓库类型
        QueryWrapper<WarehouseType> typeWrapper = new QueryWrapper<>();
        typeWrapper.lambda().eq(AbstractBaseModel::getTenantId, queryDTO.getTenantId());
        List<WarehouseType> warehouseTypes = warehouseTypeMapper.selectList(typeWrapper);
        // Type ids are taken as unique here, because toMap without a merge function throws
        // IllegalStateException on a repeated key.
        Map<String, String> typeMap = warehouseTypes.stream().collect(Collectors.toMap(AbstractBaseModel::getId, WarehouseType::getTypeName));
        return new DataStoreDTO(result.getTotal(), transferFromEntity(result.getRecords(), queryDTO.getCoordinateType(), typeMap));
    }

    private QueryWrapper<WarehouseManager> buildQuery(WarehouseManagerQueryDTO queryDTO) {
        // Tenant equality is always present; every other condition is ANDed only when its field is
        // set.
        QueryWrapper<WarehouseManager> queryWrapper = new QueryWrapper<>();
        //租户
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, queryDTO.getTenantId());
        if (CollUtil.isNotEmpty(queryDTO.getIds())) {
            queryWrapper.lambda().in(AbstractBaseModel::getId, queryDTO.getIds());
        }
        queryWrapper.lambda().like(StringUtils.isNotBlank(queryDTO.getWarehouseName()), WarehouseManager::getWarehouseName, queryDTO.getWarehouseName());
        // The single type id and the type id set can both apply and are ANDed, e.g. typeId A with
        // typeIds {A, B} keeps only A.
        queryWrapper.lambda().eq(StringUtils.isNotBlank(queryDTO.getWarehouseTypeId()), WarehouseManager::getWarehouseTypeId, queryDTO.getWarehouseTypeId());
        queryWrapper.lambda().in(CollectionUtils.isNotEmpty(queryDTO.getWarehouseTypeIds()), WarehouseManager::getWarehouseTypeId, queryDTO.getWarehouseTypeIds());

        if (StringUtils.isNotBlank(queryDTO.getWarehouseCodeOrName())) {
            // The OR is nested inside and(...) so the SQL reads tenant AND (code LIKE x OR name
            // LIKE x); without the nesting, the OR would escape the tenant filter.
            queryWrapper.lambda().and(qw -> qw
                    .like(WarehouseManager::getWarehouseCode, queryDTO.getWarehouseCodeOrName())
                    .or().like(WarehouseManager::getWarehouseName, queryDTO.getWarehouseCodeOrName()));
        }

        return queryWrapper;
    }

    @Override
    public void save(WarehouseManagerDTO dto) {
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        // Name and code are checked separately, so each must be unique within the tenant on its
        // own; the first conflict aborts before anything is written.
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "warehouseName", dto.getWarehouseName()), "名称为" + dto.getWarehouseName() + "的记录已存在");
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "warehouseCode", dto.getWarehouseCode()), "名称为" + dto.getWarehouseCode() + "的记录已存在");
        save(transferToEntity(null, dto));
    }

    @Override
    public void update(WarehouseManagerDTO dto) {
        Assert.hasText(dto.getId(), "ID不能为空");
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "warehouseName", dto.getWarehouseName()), "名称为" + dto.getWarehouseName() + "的记录已存在");
        // Both checks exclude the row being updated, so resubmitting its own name or code passes.
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "warehouseCode", dto.getWarehouseCode()), "名称为" + dto.getWarehouseCode() + "的记录已存在");
        WarehouseManager entity = getById(dto.getId());
        Assert.notNull(entity, "找不到id为" + dto.getId() + " 的记录");
        // The loaded entity is overwritten by the DTO, and its geometry is rebuilt from the DTO
        // geometry.
        updateById(transferToEntity(entity, dto));
    }

    @Override
    public void delete(Set<String> ids) {
        // Empty or null ids do nothing; otherwise rows are removed by primary key alone, with no
        // tenant condition.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        removeByIds(ids);
    }

    @Override
    public WarehouseManagerDTO get(String id, String coordinateType) {
        Assert.hasText(id, "ID不能为空");
        WarehouseManager entity = getById(id);
        Assert.notNull(entity, "找不到ID为" + id + " 的记录");
        // coordinateType is passed through to the geometry conversion of this single record.
        return transferFromEntity(entity, coordinateType);
    }

    @Override
    public boolean exist(String tenantId, String id, String key, String value) {
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(key, "字段名不能为空");
        QueryWrapper<WarehouseManager> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
        if (StringUtils.isNotBlank(id)) {
            queryWrapper.lambda().ne(AbstractBaseModel::getId, id);
        }
        // key is a camelCase property turned into a column, e.g. "warehouseCode" becomes
        // warehouse_code. The assert rejects any name not mapped on the table before it reaches
        // the query, and a blank id counts all rows of the tenant.
        String column = StrUtil.toUnderlineCase(key);
        Assert.isTrue(isColumn(column), "字段名不存在");
        queryWrapper.eq(column, value);
        long count = count(queryWrapper);
        return count >= 1;
    }

    private static boolean isColumn(String column) {
        // Returns false when MyBatis-Plus has no metadata for the entity; the key column is
        // checked apart because getFieldList excludes the primary key.
        TableInfo tableInfo = TableInfoHelper.getTableInfo(WarehouseManager.class);
        if (tableInfo == null) {
            return false;
        }
        if (column.equals(tableInfo.getKeyColumn())) {
            return true;
        }
        return tableInfo.getFieldList().stream().anyMatch(field -> column.equals(field.getColumn()));
    }

    private WarehouseManager transferToEntity(WarehouseManager entity, WarehouseManagerDTO dto) {
        if (Objects.isNull(entity)) {
            entity = new WarehouseManager();
        }
        DTO_TO_ENTITY.copy(dto, entity, null);
        // The geometry property is named differently on each side, so it is converted here rather
        // than by the copier.
        entity.setGeometry(lbsManagerService.transferToGeometry(dto.getGeometryDTO()));
        return entity;
    }

    private WarehouseManagerDTO transferFromEntity(WarehouseManager entity, String coordinateType) {
        if (Objects.isNull(entity)) {
            return null;
        }

        //仓库类型
        Map<String, String> typeMap = Maps.newHashMap();
        // Only the one referenced type is fetched. When it is missing, the map stays empty and
        // warehouseTypeName ends up null.
        WarehouseType warehouseType = warehouseTypeMapper.selectById(entity.getWarehouseTypeId());
        if (Objects.nonNull(warehouseType)) {
            typeMap.put(entity.getWarehouseTypeId(), warehouseType.getTypeName());
        }

        return transferFromEntity(Lists.newArrayList(entity), coordinateType, typeMap).get(0);
    }

    private List<WarehouseManagerDTO> transferFromEntity(List<WarehouseManager> records, String coordinateType, Map<String, String> typeMap) {
        if (CollectionUtils.isEmpty(records)) {
            return Lists.newArrayList();
        }
        return records.stream().map(entity -> {
            WarehouseManagerDTO dto = new WarehouseManagerDTO();
            ENTITY_TO_DTO.copy(entity, dto, null);
            // Each record calls the geometry service with the same requested coordinate type, and
            // a type id absent from typeMap yields a null type name.
            dto.setGeometryDTO(lbsManagerService.transferFromGeometry(entity.getGeometry(), coordinateType));
            dto.setWarehouseTypeName(typeMap.get(entity.getWarehouseTypeId()));
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public Map<String, String> getByWarehouseIds(List<String> warehouseIdsList, String tenantId) {
        // Each input string may hold several comma-joined ids; blanks are dropped and duplicates
        // merge, e.g. ["a,b", "b", ""] gives {a, b}. If the set ends up empty, buildQuery adds no
        // id filter and every warehouse of the tenant is returned.
        Set<String> warehouseIdList = warehouseIdsList.stream().filter(StringUtils::isNotBlank).flatMap((ids -> Arrays.stream(ids.split(",")))).collect(Collectors.toSet());

        WarehouseManagerQueryDTO queryDTO = new WarehouseManagerQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setIds(warehouseIdList);
        List<WarehouseManagerDTO> list = list(null, queryDTO);

        // Maps each id to its warehouse name, keeping the first on a repeated id, which is the
        // shape generateWarehouseNames takes.
        return list.stream().collect(Collectors.toMap(AbstractBaseDTO::getId, WarehouseManagerDTO::getWarehouseName, (a, b) -> a));
    }

    @Override
    public String generateWarehouseNames(String warehouseIds, Map<String, String> warehouseNameMap) {
        if (StringUtils.isEmpty(warehouseIds)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Unknown ids keep their slot as an empty name, e.g. "a,b" with only a mapped to North
        // builds "North,," and returns "North,". Input made only of commas, such as ",", splits
        // into no elements and leaves the builder empty, which is why the length is checked.
        for (String warehosueId : warehouseIds.split(",")) {
            sb.append(warehouseNameMap.getOrDefault(warehosueId, "") + ",");
        }
        // drop the trailing separator
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
