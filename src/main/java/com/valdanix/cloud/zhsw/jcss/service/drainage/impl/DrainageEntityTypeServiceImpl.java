/*
 * Manages a two-level classification of drainage entities for each tenant: level 1 types, and
 * level 2 categories under them. Saves and updates first pass validate. They then store level-1
 * rows with parentId "1", the key from which listTree has getChild recursively build the tree
 * under a virtual level-0 root. Updating a classification first re-saves each drainage entity
 * found for it through DrainageEntityService.update, and only then writes the row. Deletion
 * refuses any classification that entities still use or that still has children, and the map
 * helpers give id and name lookups to other services.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityType;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTypeSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityTypeMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class DrainageEntityTypeServiceImpl extends ServiceImpl<DrainageEntityTypeMapper, DrainageEntityType> implements DrainageEntityTypeService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityTypeServiceImpl.class);

    /**
     * Mapper over the drainage entities themselves; it supplies the usage counts that guard
     * deletes, the per-classification query in update and the counts shown in the tree.
     */
    @Resource
    private DrainageEntityMapper entityMapper;

    /**
     * Service through which update re-saves the entities of a changed classification.
     */
    @Resource
    private DrainageEntityService entityService;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(DrainageEntityTypeSaveDTO dto) {
        // validate runs first, so a failed assertion throws IllegalArgumentException before
        // anything is written.
        validate(dto);
        DrainageEntityType entityType = new DrainageEntityType();
        BeanUtils.copyProperties(dto, entityType);
        // Level-1 rows always get parentId "1", whatever the caller sent, because that is the
        // parent getChild starts from for the top of the tree; level-2 rows keep the caller's
        // parentId, which validate requires to be non-empty.
        entityType.setParentId(entityType.getLevel().equals(1) ? String.valueOf(entityType.getLevel()) : entityType.getParentId());
        super.save(entityType);
        // The id set on the entity by the base save is returned to the caller.
        return entityType.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(DrainageEntityTypeSaveDTO dto) {
        validate(dto);
        DrainageEntityType entityType = new DrainageEntityType();
        BeanUtils.copyProperties(dto, entityType);
        // Same parentId rule as save, so an edited level-1 row stays attached under "1".
        entityType.setParentId(entityType.getLevel().equals(1) ? String.valueOf(entityType.getLevel()) : entityType.getParentId());

        // 如果更新了字段 之前已有的自定义参数要删掉 少字段的自动删除

        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setCategoryId(dto.getId());
        queryDTO.setTenantId(dto.getTenantId());
        // Collects the drainage entities the mapper returns for this classification id, used as
        // the category filter, within the tenant.
        List<DrainageEntityInfoDTO> dataList = entityMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();

        // Entities are re-saved only when some exist and the new field list is non-empty;
        // otherwise only the classification row itself is updated.
        if (CollUtil.isNotEmpty(dataList) && CollUtil.isNotEmpty(dto.getFieldJson())) {
            // The keys of the new extension field list decide which of the two fixed licence field
            // groups keep their values.
            Set<String> keys = dto.getFieldJson().stream().map(ExtendFieldDTO::getKey).collect(Collectors.toSet());
            for (DrainageEntityInfoDTO infoDTO : dataList) {
                DrainageEntitySaveUpdateDTO updateDTO = new DrainageEntitySaveUpdateDTO();
                BeanUtils.copyProperties(infoDTO, updateDTO);
                // 申请办证固定字段不更新
                if (!keys.contains("hasPwLicense")) {
                    // When the new field list no longer contains hasPwLicense, the flag and its
                    // files are set to null on the update DTO; hasPsLicense and its files are
                    // handled the same way below.
                    updateDTO.setHasPwLicense(null);
                    updateDTO.setPwLicenseFiles(null);
                }
                if (!keys.contains("hasPsLicense")) {
                    updateDTO.setHasPsLicense(null);
                    updateDTO.setPsLicenseFiles(null);
                }
                // The DTO is flagged as import data before it is handed to
                // DrainageEntityService.update.
                updateDTO.setImportData(true);
                entityService.update(updateDTO);
            }
        }

        // The classification row is written last, after every entity update has returned; an
        // exception from any of them rolls the whole call back.
        return updateById(entityType);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(Set<String> ids) {
        // Assert throws IllegalArgumentException, which rolls back any removals already made in
        // this call.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "\u53c2\u6570\u4e3a\u7a7a");
        for (String id : ids) {
            DrainageEntityType drainageEntityType = super.getById(id);
            Assert.isTrue(ObjectUtil.isNotNull(drainageEntityType), "\u6ca1\u6709\u53d1\u73b0\u6570\u636e");
            // Three counts must all be zero: entities using the id as their type, entities using
            // it as their category, and classifications with it as parent. For example, a level-1
            // type with one category under it and no entities passes the first two checks and
            // fails the third.
            Integer typeCount = entityMapper.countByType(id, drainageEntityType.getTenantId());
            Assert.isTrue(typeCount == 0, "\u8be5\u6392\u6c34\u6237\u7c7b\u578b\u5df2\u5173\u8054\u6392\u6c34\u6237\uff0c\u65e0\u6cd5\u5220\u9664");
            Integer categoryCount = entityMapper.countByCategory(id, drainageEntityType.getTenantId());
            Assert.isTrue(categoryCount == 0, "\u8be5\u6392\u6c34\u6237\u7c7b\u522b\u5df2\u5173\u8054\u6392\u6c34\u6237\uff0c\u65e0\u6cd5\u5220\u9664");
            Integer isTypeCount = baseMapper.countByParentId(id);
            Assert.isTrue(isTypeCount == 0, "\u8be5\u6392\u6c34\u6237\u7c7b\u578b\u5df2\u7ef4\u62a4\u7c7b\u522b\u4fe1\u606f\uff0c\u8bf7\u5148\u5220\u9664\u6392\u6c34\u6237\u7c7b\u522b");
            // A removal that reports false makes the method return false at once, and the
            // remaining ids are not processed.
            if (!removeById(id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<DrainageEntityTypeDTO> list(DrainageEntityTypeQueryDTO queryDTO, Sort sort) {
        // Only the sort is turned into the query argument; when no records come back the method
        // returns null rather than an empty list.
        List<DrainageEntityType> list = baseMapper.page(PageUtils.transferSort(sort), queryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(this::getDTO).collect(Collectors.toList());
    }

    @Override
    public DataStoreDTO<DrainageEntityTypeDTO> page(DrainageEntityTypeQueryDTO queryDTO, Pageable pageable) {
        // total comes from the page result and rows are property copies of its records; an empty
        // page returns null, not an empty DataStoreDTO.
        IPage<DrainageEntityType> entityTypeIPage = baseMapper.page(PageUtils.transferPage(pageable), queryDTO);
        if (CollUtil.isEmpty(entityTypeIPage.getRecords())) {
            return null;
        }
        DataStoreDTO<DrainageEntityTypeDTO> dataStoreDTO = new DataStoreDTO<>();
        dataStoreDTO.setTotal(entityTypeIPage.getTotal());
        dataStoreDTO.setRows(entityTypeIPage.getRecords().stream().map(this::getDTO).collect(Collectors.toList()));
        return dataStoreDTO;
    }

    @Override
    public DrainageEntityTypeDTO getById(String id) {
        DrainageEntityType drainageEntityType = super.getById(id);
        // A missing id fails the assertion instead of returning null.
        Assert.isTrue(ObjectUtil.isNotNull(drainageEntityType), "\u6ca1\u6709\u53d1\u73b0\u6570\u636e");
        return getDTO(drainageEntityType);
    }

    @Override
    public List<DrainageEntityTypeDTO> listTree(DrainageEntityTypeQueryDTO queryDTO, Sort sort) {
        // Reads the tenant's classifications, passing null for level; nothing else from queryDTO
        // is used, and the sort is ignored.
        List<DrainageEntityType> list = baseMapper.listByTenantId(queryDTO.getTenantId(), null);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // 统计所有排水户
        Integer totalCount = entityMapper.countByTenantId(queryDTO.getTenantId());
        // The per-type and per-category entity counts become id-to-count maps; each map stays null
        // when its query returns no rows, and getChild checks for that before reading them.
        List<DrainageEntityCountDTO> typeCountList = entityMapper.countGroupByType(queryDTO.getTenantId());
        List<DrainageEntityCountDTO> categoryCountList = entityMapper.countGroupByCategory(queryDTO.getTenantId());
        Map<String, Integer> typeIdCountMap = null;
        if(CollUtil.isNotEmpty(typeCountList)) {
            // A repeated id keeps its first count.
            typeIdCountMap = typeCountList.stream().collect(Collectors.toMap(DrainageEntityCountDTO::getDrainageEntityTypeId, DrainageEntityCountDTO::getCount, (a, b) -> a));
        }

        Map<String, Integer> categoryIdCountMap = null;
        if(CollUtil.isNotEmpty(categoryCountList)) {
            categoryIdCountMap = categoryCountList.stream().collect(Collectors.toMap(DrainageEntityCountDTO::getCategoryId, DrainageEntityCountDTO::getCount, (a, b) -> a));
        }


        List<DrainageEntityTypeDTO> dtoList = Lists.newArrayList();
        // Virtual root that is never stored: level 0, parentId "0", counting all entities of the
        // tenant.
        DrainageEntityTypeDTO dto = new DrainageEntityTypeDTO();
        dto.setName("\u6240\u6709\u6392\u6c34\u6237");
        dto.setParentId(String.valueOf(0));
        dto.setLevel(0);
        dto.setDrainageCount(totalCount);
        dtoList.add(dto);
        // Children start from parent "1", the parentId that save and update assign to level-1
        // types. The result is one root, the level-1 types under it, and their categories under
        // those.
        dto.setChild(getChild(list, typeIdCountMap, categoryIdCountMap, String.valueOf(1)));
        return dtoList;
    }


    /**
     * 获取子节点
     */
    private List<DrainageEntityTypeDTO> getChild(List<DrainageEntityType> list, Map<String, Integer> typeIdCountMap, Map<String, Integer> categoryIdCountMap, String parentId) {
        if(CollUtil.isEmpty(list)) {return null;}
        // Scans the whole list for rows whose parentId equals the given one and recurses on each
        // match's id, so every level rescans all rows. A node without children gets an empty list,
        // not null. Example: type a (level 1, parent "1") with 5 in typeIdCountMap, and category c
        // (level 2, parent "a") missing from categoryIdCountMap. This gives a count 5, and c count
        // 0 with an empty child list.
        return list.stream().filter(a -> a.getParentId().equals(parentId)).map(a -> {
            DrainageEntityTypeDTO dto = getDTO(a);
            // The count stays 0 when the matching map is null or lacks the id; levels other than 1
            // and 2 always keep 0.
            dto.setDrainageCount(0);
            if(a.getLevel().equals(1) && CollUtil.isNotEmpty(typeIdCountMap)) {
                dto.setDrainageCount(typeIdCountMap.getOrDefault(a.getId(), 0));
            }
            if(a.getLevel().equals(2) && CollUtil.isNotEmpty(categoryIdCountMap)) {
                dto.setDrainageCount(categoryIdCountMap.getOrDefault(a.getId(), 0));
            }
            dto.setChild(getChild(list, typeIdCountMap, categoryIdCountMap, a.getId()));
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public Map<String, String> idNameMap(String tenantId, Integer level) {
        List<DrainageEntityType> list = baseMapper.listByTenantId(tenantId, level);
        // A duplicate id keeps its first name; getRemindList uses the level 1 and level 2 maps to
        // name types and categories.
        return list.stream().collect(Collectors.toMap(AbstractBaseModel::getId, DrainageEntityType::getName, (a, b) -> a));
    }

    @Override
    public Map<String, String> nameIdMap(String tenantId, Integer level) {
        List<DrainageEntityType> list = baseMapper.listByTenantId(tenantId, level);
        // Keyed by name, so rows sharing a name at this level collapse to the first id; validate
        // rejects any save for which getSameNameCount reports a match at that tenant and level.
        return list.stream().collect(Collectors.toMap(DrainageEntityType::getName, AbstractBaseModel::getId, (a, b) -> a));
    }

    @Override
    public Map<String, String> idNameMapByParentId(String tenantId, String parentCode, Integer parentLevel, Integer level) {
        List<DrainageEntityType> list = baseMapper.idNameMapByParentId(tenantId, parentCode, parentLevel, level);
        // Selecting rows by parent code and levels is left to the mapper; the result has the same
        // id-to-name shape as idNameMap, keeping the first name on duplicates.
        return list.stream().collect(Collectors.toMap(AbstractBaseModel::getId, DrainageEntityType::getName, (a, b) -> a));
    }

    @Override
    public Map<String, DrainageEntityType> entityMap(String tenantId, Integer level) {
        List<DrainageEntityType> list = baseMapper.listByTenantId(tenantId, level);
        // Whole rows keyed by id, keeping the first row on duplicates.
        return list.stream().collect(Collectors.toMap(AbstractBaseModel::getId, Function.identity(), (a, b) -> a));
    }

    /**
     * 校验参数
     */
    private void validate(DrainageEntityTypeSaveDTO dto) {
        // Each failed assertion throws IllegalArgumentException with its message, which stops save
        // or update before any write.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
        // Level is checked for null before its value is compared, so the next assertion cannot
        // dereference a null level.
        Assert.isTrue(ObjectUtil.isNotNull(dto.getLevel()), "\u7ea7\u522b\u4e0d\u80fd\u4e3a\u7a7a");
        Assert.isTrue(dto.getLevel().equals(1) || dto.getLevel().equals(2), "\u7ea7\u522b\u53ea\u80fd\u4e3a1\u6216\u80052");
        // A level-2 category needs a parent id; a level-1 row may omit it, because save and update
        // overwrite it with "1".
        Assert.isTrue(!(dto.getLevel().equals(2) && StrUtil.isEmpty(dto.getParentId())), "\u6392\u6c34\u914d\u7f6e\u4e3a\u7c7b\u522b\u65f6\u7236id\u4e0d\u80fd\u4e3a\u7a7a");

        // Code and then name must each give a zero count from the mapper, queried with the tenant,
        // the value, the DTO's id and the level.
        Integer sameCodeCount = baseMapper.getSameCodeCount(dto.getTenantId(), dto.getCode(), dto.getId(), dto.getLevel());
        Assert.isTrue(sameCodeCount == 0, "\u7f16\u7801\u91cd\u590d");

        Integer sameNameCount = baseMapper.getSameNameCount(dto.getTenantId(), dto.getName(), dto.getId(), dto.getLevel());
        Assert.isTrue(sameNameCount == 0, "\u540d\u79f0\u91cd\u590d");
    }

    private DrainageEntityTypeDTO getDTO(DrainageEntityType drainageEntityType) {
        DrainageEntityTypeDTO dto = new DrainageEntityTypeDTO();
        // Plain property copy; drainageCount and child are left for listTree and getChild to fill.
        BeanUtils.copyProperties(drainageEntityType, dto);
        return dto;
    }
}
