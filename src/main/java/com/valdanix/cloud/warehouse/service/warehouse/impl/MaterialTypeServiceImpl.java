/*
 * Serves tenant-scoped listing, paging, create, update, delete and duplicate checks for material
 * types on top of MyBatis-Plus ServiceImpl. Every read goes through buildQuery, which always
 * filters by tenant, and then through a BeanCopier into DTOs. Writes copy the DTO onto a new or
 * loaded entity, but only after exist confirms that no other row in the tenant already has the
 * material code. delete first asks MaterialDetailService whether any detail still refers to the
 * types, and refuses if one does.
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
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialType;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeQueryDTO;
import com.valdanix.cloud.warehouse.mapper.MaterialTypeMapper;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialDetailService;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialTypeService;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MaterialTypeServiceImpl extends ServiceImpl<MaterialTypeMapper, MaterialType> implements MaterialTypeService {


    /**
     * Both copiers are built once and reused. With no converter, they copy only properties whose
     * names and types match on both sides.
     */
    private static final BeanCopier ENTITY_TO_DTO = BeanCopier.create(MaterialType.class, MaterialTypeDTO.class, false);
    private static final BeanCopier DTO_TO_ENTITY = BeanCopier.create(MaterialTypeDTO.class, MaterialType.class, false);

    /**
     * Injected as a lazy proxy, so the detail service is resolved on first use in delete rather
     * than when this bean is created.
     */
    @Lazy
    @Resource
    private MaterialDetailService materialDetailService;

    @Override
    public List<MaterialTypeDTO> list(Sort sort, MaterialTypeQueryDTO queryDTO) {
        // The tenant check runs before the query so every list stays within one tenant; the sort
        // is applied on top of the filters from buildQuery.
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        QueryWrapper<MaterialType> queryWrapper = buildQuery(queryDTO);
        PageUtils.transferSort(queryWrapper, sort);
        List<MaterialType> records = list(queryWrapper);
        return transferFromEntity(records);
    }

    @Override
    public DataStoreDTO<MaterialTypeDTO> page(Pageable pageable, MaterialTypeQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        QueryWrapper<MaterialType> queryWrapper = buildQuery(queryDTO);
        Page<MaterialType> page = PageUtils.transferPage(pageable);
        // The total counts every match of the query, while the records hold only the requested
        // page.
        Page<MaterialType> result = page(page, queryWrapper);
        return new DataStoreDTO(result.getTotal(), transferFromEntity(result.getRecords()));
    }

    private QueryWrapper<MaterialType> buildQuery(MaterialTypeQueryDTO queryDTO) {
        // The tenant equality is added unconditionally. The other conditions are ANDed only when
        // set, so a query with only a tenant returns all types of that tenant.
        QueryWrapper<MaterialType> queryWrapper = new QueryWrapper<>();
        //租户
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, queryDTO.getTenantId());
        if (CollUtil.isNotEmpty(queryDTO.getIds())) {
            queryWrapper.lambda().in(AbstractBaseModel::getId, queryDTO.getIds());
        }
        queryWrapper.lambda().like(StringUtils.isNotBlank(queryDTO.getMaterialName()), MaterialType::getMaterialName, queryDTO.getMaterialName());
        queryWrapper.lambda().like(StringUtils.isNotBlank(queryDTO.getMaterialCode()), MaterialType::getMaterialCode, queryDTO.getMaterialCode());
        return queryWrapper;
    }

    @Override
    public void save(MaterialTypeDTO dto) {
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        // Passing the DTO id lets a caller-supplied id be left out of the duplicate count; with a
        // blank id, every row of the tenant counts.
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "materialCode", dto.getMaterialCode()), "名称为" + dto.getMaterialCode() + "的记录已存在");
        save(transferToEntity(null, dto));
    }

    @Override
    public void update(MaterialTypeDTO dto) {
        Assert.hasText(dto.getId(), "ID不能为空");
        Assert.hasText(dto.getTenantId(), "租户ID不能为空");
        // The duplicate check excludes the row itself, so keeping the same code on update passes.
        Assert.isTrue(!exist(dto.getTenantId(), dto.getId(), "materialCode", dto.getMaterialCode()), "名称为" + dto.getMaterialCode() + "的记录已存在");
        MaterialType entity = getById(dto.getId());
        Assert.notNull(entity, "找不到id为" + dto.getId() + " 的记录");
        // The loaded entity is overwritten from the DTO: matching properties, null included,
        // replace stored values, while properties the DTO lacks keep theirs.
        updateById(transferToEntity(entity, dto));
    }

    @Override
    public void delete(String tenantId, Set<String> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        //校验
        MaterialDetailQueryDTO queryDTO = new MaterialDetailQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setMaterialTypeIds(ids);
        // The sort is passed as null because only emptiness matters. A detail row that refers to
        // any one of the types blocks deletion of the whole set.
        List<MaterialDetailDTO> list = materialDetailService.list(null, queryDTO);
        Assert.isTrue(CollectionUtils.isEmpty(list), "该类型已有物资选中，不能删除");
        // Removal is limited to the tenant, so ids belonging to another tenant are left in place.
        remove(new QueryWrapper<MaterialType>().lambda().eq(AbstractBaseModel::getTenantId, tenantId).in(AbstractBaseModel::getId, ids));
    }

    @Override
    public MaterialTypeDTO get(String id) {
        Assert.hasText(id, "ID不能为空");
        MaterialType entity = getById(id);
        Assert.notNull(entity, "找不到ID为" + id + " 的记录");
        return transferFromEntity(entity);
    }

    @Override
    public boolean exist(String tenantId, String id, String key, String value) {
        // Returns true when at least one row in the tenant, other than id when given, has value in
        // the column for key. key is a camelCase property name turned into a column, e.g.
        // "materialCode" becomes material_code, and the assert fails if it is not a mapped column.
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(key, "字段名不能为空");
        QueryWrapper<MaterialType> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
        if (StringUtils.isNotBlank(id)) {
            queryWrapper.lambda().ne(AbstractBaseModel::getId, id);
        }
        if (key.equals("materialSpecs")) {
            // This key expects value as "name,specs" and matches both columns; a value without a
            // comma makes values[1] throw ArrayIndexOutOfBoundsException.
            String[] values = value.split(",");
            queryWrapper.lambda().eq(MaterialType::getMaterialName, values[0]);
            queryWrapper.lambda().eq(MaterialType::getMaterialSpecs, values[1]);
        } else {
            String column = StrUtil.toUnderlineCase(key);
            Assert.isTrue(isColumn(column), "字段名不存在");
            queryWrapper.eq(column, value);
        }
        long count = count(queryWrapper);
        return count >= 1;
    }

    private static boolean isColumn(String column) {
        // Returns false when MyBatis-Plus has no table metadata for the entity. The primary key
        // column is compared separately because getFieldList does not include it.
        TableInfo tableInfo = TableInfoHelper.getTableInfo(MaterialType.class);
        if (tableInfo == null) {
            return false;
        }
        if (column.equals(tableInfo.getKeyColumn())) {
            return true;
        }
        return tableInfo.getFieldList().stream().anyMatch(field -> column.equals(field.getColumn()));
    }

    private MaterialType transferToEntity(MaterialType entity, MaterialTypeDTO dto) {
        if (Objects.isNull(entity)) {
            entity = new MaterialType();
        }
        DTO_TO_ENTITY.copy(dto, entity, null);
        return entity;
    }

    private MaterialTypeDTO transferFromEntity(MaterialType entity) {
        if (Objects.isNull(entity)) {
            return null;
        }
        // The single-entity path reuses the list conversion, so both produce identical DTOs.
        return transferFromEntity(Lists.newArrayList(entity)).get(0);
    }

    private List<MaterialTypeDTO> transferFromEntity(List<MaterialType> records) {
        if (CollectionUtils.isEmpty(records)) {
            return Lists.newArrayList();
        }
        return records.stream().map(entity -> {
            MaterialTypeDTO dto = new MaterialTypeDTO();
            ENTITY_TO_DTO.copy(entity, dto, null);
            return dto;
        }).collect(Collectors.toList());
    }
}
