/*
 * Reads and writes warehouse types for one tenant through MyBatis-Plus, copying between
 * WarehouseType entities and WarehouseTypeDTO with cglib bean copiers. Paging and listing share
 * the filters from buildQuery and differ only in whether paging or sorting is applied. Save and
 * update first call exist to reject a type code already held by another record of the same tenant,
 * then copy the DTO onto a new or loaded entity. Reads return copied DTOs, not entities.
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
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseType;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseTypeQueryDTO;
import com.valdanix.cloud.warehouse.mapper.WarehouseTypeMapper;
import com.valdanix.cloud.warehouse.service.warehouse.WarehouseTypeService;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 仓库类型: stored and read as the material types beside it are.
 */
@Service
public class WarehouseTypeServiceImpl extends ServiceImpl<WarehouseTypeMapper, WarehouseType> implements WarehouseTypeService {

    /**
     * Built once and reused; without a converter, only properties whose names and types match on
     * both sides are copied, so a renamed or retyped field stays unset.
     */
    private static final BeanCopier ENTITY_TO_DTO = BeanCopier.create(WarehouseType.class, WarehouseTypeDTO.class, false);
    private static final BeanCopier DTO_TO_ENTITY = BeanCopier.create(WarehouseTypeDTO.class, WarehouseType.class, false);

    @Override
    public DataStoreDTO<WarehouseTypeDTO> page(Pageable pageable, WarehouseTypeQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        QueryWrapper<WarehouseType> queryWrapper = buildQuery(queryDTO);
        Page<WarehouseType> page = PageUtils.transferPage(pageable);
        Page<WarehouseType> result = page(page, queryWrapper);
        // The total counts all matching rows, not just this page.
        return new DataStoreDTO<>(result.getTotal(), transferFromEntity(result.getRecords()));
    }

    @Override
    public List<WarehouseTypeDTO> list(Sort sort, WarehouseTypeQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        QueryWrapper<WarehouseType> queryWrapper = buildQuery(queryDTO);
        // Sorting goes onto the same wrapper after the filters, and the rows are returned without
        // paging.
        PageUtils.transferSort(queryWrapper, sort);
        return transferFromEntity(list(queryWrapper));
    }

    /**
     * Empty or null ids add no id condition; blank typeName or typeCode add no LIKE, otherwise a
     * substring match, e.g. typeCode "A1" matches "XA12".
     */
    private QueryWrapper<WarehouseType> buildQuery(WarehouseTypeQueryDTO queryDTO) {
        QueryWrapper<WarehouseType> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, queryDTO.getTenantId());
        if (CollUtil.isNotEmpty(queryDTO.getIds())) {
            queryWrapper.lambda().in(AbstractBaseModel::getId, queryDTO.getIds());
        }
        queryWrapper.lambda().like(StringUtils.isNotBlank(queryDTO.getTypeName()), WarehouseType::getTypeName, queryDTO.getTypeName());
        queryWrapper.lambda().like(StringUtils.isNotBlank(queryDTO.getTypeCode()), WarehouseType::getTypeCode, queryDTO.getTypeCode());
        return queryWrapper;
    }

    @Override
    public WarehouseTypeDTO get(String id) {
        Assert.hasText(id, "ID不能为空");
        WarehouseType entity = getById(id);
        Assert.notNull(entity, "找不到ID为" + id + " 的记录");
        // The one entity is wrapped in a list to reuse the shared conversion, which then holds
        // exactly one DTO.
        return transferFromEntity(Lists.newArrayList(entity)).get(0);
    }

    @Override
    public void save(WarehouseTypeDTO dto) {
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        // When the DTO id is blank, exist excludes no record, so any row of the tenant with this
        // typeCode fails the assertion.
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "typeCode", dto.getTypeCode()), "编码为" + dto.getTypeCode() + "的记录已存在");
        save(transferToEntity(null, dto));
    }

    @Override
    public void update(WarehouseTypeDTO dto) {
        Assert.hasText(dto.getId(), "ID不能为空");
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        // Passing the record's own id lets it keep its current code while a code held by another
        // record of the tenant is still rejected.
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "typeCode", dto.getTypeCode()), "编码为" + dto.getTypeCode() + "的记录已存在");
        // Loading by tenant and id together makes an id owned by another tenant fail as not found
        // instead of being overwritten.
        WarehouseType entity = getOne(new QueryWrapper<WarehouseType>().lambda().eq(AbstractBaseModel::getTenantId, dto.getTenantId()).eq(AbstractBaseModel::getId, dto.getId()));
        Assert.notNull(entity, "找不到id为" + dto.getId() + " 的记录");
        updateById(transferToEntity(entity, dto));
    }

    @Override
    public void delete(String tenantId, Set<String> ids) {
        // A null or empty set returns early, so no query with an empty IN list is built.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        remove(new QueryWrapper<WarehouseType>().lambda().eq(AbstractBaseModel::getTenantId, tenantId).in(AbstractBaseModel::getId, ids));
    }

    @Override
    public boolean exist(String tenantId, String id, String key, String value) {
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(key, "字段名不能为空");
        String column = StrUtil.toUnderlineCase(key);
        TableInfo tableInfo = TableInfoHelper.getTableInfo(WarehouseType.class);
        // The key must map to one of the entity's columns, e.g. typeCode becomes type_code, so
        // only a mapped column name reaches the string-based eq below.
        Assert.isTrue(tableInfo != null && tableInfo.getFieldList().stream().anyMatch(field -> column.equals(field.getColumn())), "字段名不存在");
        QueryWrapper<WarehouseType> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
        // A blank id skips the exclusion, so every row of the tenant is checked.
        if (StringUtils.isNotBlank(id)) {
            queryWrapper.lambda().ne(AbstractBaseModel::getId, id);
        }
        queryWrapper.eq(column, value);
        return count(queryWrapper) >= 1;
    }

    /**
     * A null entity means a new one is made; otherwise the DTO is copied onto the given entity in
     * place and that same object is returned.
     */
    private WarehouseType transferToEntity(WarehouseType entity, WarehouseTypeDTO dto) {
        if (Objects.isNull(entity)) {
            entity = new WarehouseType();
        }
        DTO_TO_ENTITY.copy(dto, entity, null);
        return entity;
    }

    private List<WarehouseTypeDTO> transferFromEntity(List<WarehouseType> records) {
        // Null or empty input gives a new empty list, never null.
        if (CollectionUtils.isEmpty(records)) {
            return Lists.newArrayList();
        }
        return records.stream().map(entity -> {
            WarehouseTypeDTO dto = new WarehouseTypeDTO();
            ENTITY_TO_DTO.copy(entity, dto, null);
            return dto;
        }).collect(Collectors.toList());
    }
}
