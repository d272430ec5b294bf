/*
 * Serves company configuration records, the organization structure, for one tenant. list and page
 * can first narrow the query to the department ids the user may see, then build the same filter in
 * buildWrapper and turn each entity into a DTO by property copy. tree reuses list and links the
 * flat rows into a forest through parentId. save stores a record whose id is the caller's
 * management unit id. The permission step writes into the caller's query object, so a reused query
 * keeps the narrowed ids.
 */
package com.valdanix.cloud.zhsw.jcss.service.config.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.config.CompanyConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.jcss.dto.request.config.CompanyConfigSaveOrUpdateDTO;
import com.valdanix.cloud.warehouse.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.CompanyConfigDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.mapper.config.CompanyConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.config.CompanyConfigService;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 单位配置，组织结构 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class CompanyConfigServiceImpl extends ServiceImpl<CompanyConfigMapper, CompanyConfig> implements CompanyConfigService {
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Two empty sets are passed to getDataPermission for it to fill. Both are then stored on the
     * DTO as they stand after the call, even if still empty.
     */
    private void setPermissionDivisions(PermissionDTO permissionDTO) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(permissionDTO.getUserId(), permissionDeptIds, permissionDivisionIds);
        permissionDTO.setPermissionDivisionIds(permissionDivisionIds);
        permissionDTO.setPermissionDeptIds(permissionDeptIds);
    }

    @Override
    public List<CompanyConfigDTO> list(CompanyConfigQuery query) {
        // The Boolean flag is checked for null before unboxing. If the lookup finds no department
        // ids, the query ids stay as they were, so the result is not narrowed at all rather than
        // coming back empty.
        if(query.getIsFilterPermission() != null && query.getIsFilterPermission()){
            PermissionDTO permissionDTO = new PermissionDTO();
            permissionDTO.setUserId(query.getUserId());
            this.setPermissionDivisions(permissionDTO);
            if(CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())){
                query.setIds(permissionDTO.getPermissionDeptIds());
            }
        }

        LambdaQueryWrapper<CompanyConfig> wrapper = new LambdaQueryWrapper();
        buildWrapper(wrapper, query);
        List<CompanyConfig> companyConfigs = list(wrapper);
        return companyConfigs.stream().map(this::toDTO).collect(Collectors.toList());
    }

    /**
     * The tenant match and ascending orderIndex are always added. Each other condition is added
     * only when its value is non-empty, so an empty query returns every record of the tenant in
     * order. Code and name use LIKE, which in MyBatis-Plus matches the value anywhere in the
     * column.
     */
    private void buildWrapper(LambdaQueryWrapper<CompanyConfig> wrapper, CompanyConfigQuery query) {
        wrapper.eq(CompanyConfig::getTenantId, query.getTenantId());
        wrapper.orderByAsc(CompanyConfig::getOrderIndex);
        if (StringUtils.isNotEmpty(query.getCode())) {
            wrapper.like(CompanyConfig::getCode, query.getCode());
        }
        if (StringUtils.isNotEmpty(query.getName())) {
            wrapper.like(CompanyConfig::getName, query.getName());
        }
        if (CollUtil.isNotEmpty(query.getTypes())) {
            wrapper.in(CompanyConfig::getType, query.getTypes());
        }
        if (CollUtil.isNotEmpty(query.getIds())) {
            wrapper.in(CompanyConfig::getId, query.getIds());
        }
        // A category that is null or an empty string adds no condition.
        if (ObjectUtil.isNotEmpty(query.getCategory())) {
            wrapper.eq(CompanyConfig::getCategory, query.getCategory());
        }
    }

    @Override
    public DataStoreDTO<CompanyConfigDTO> page(CompanyConfigQuery query, Pageable pageable) {
        // Applies the same permission narrowing as list, with the same fallback when no department
        // ids are found.
        if(query.getIsFilterPermission() != null && query.getIsFilterPermission()){
            PermissionDTO permissionDTO = new PermissionDTO();
            permissionDTO.setUserId(query.getUserId());
            this.setPermissionDivisions(permissionDTO);
            if(CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())){
                query.setIds(permissionDTO.getPermissionDeptIds());
            }
        }
        LambdaQueryWrapper<CompanyConfig> wrapper = new LambdaQueryWrapper();

        buildWrapper(wrapper, query);
        // The Spring Pageable is turned into the page argument by PageUtils.transferPage. The page
        // also applies the tenant filter and the ordering from buildWrapper.
        Page<CompanyConfig> page = page(PageUtils.transferPage(pageable), wrapper);

        // An empty page returns a new DataStoreDTO with no total or rows set, not null.
        if (CollUtil.isEmpty(page.getRecords())) {
            log.error("没有发现数据");
            return new DataStoreDTO<>();
        }

        DataStoreDTO<CompanyConfigDTO> dataStoreDTO = new DataStoreDTO<>();
        dataStoreDTO.setTotal(page.getTotal());
        dataStoreDTO.setRows(page.getRecords().stream().map(this::toDTO).collect(Collectors.toList()));
        return dataStoreDTO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(CompanyConfigSaveOrUpdateDTO dto) {
        // managementId must be non-blank, or Assert throws IllegalArgumentException before
        // anything is written.
        Assert.isTrue(StringUtils.isNotBlank(dto.getManagementId()), "管理单位不能为空");
        CompanyConfig companyConfig = new CompanyConfig();
        BeanUtils.copyProperties(dto, companyConfig);
        // Setting the id after the property copy replaces any copied id, so the stored id always
        // equals managementId.
        companyConfig.setId(dto.getManagementId());
        // super.save resolves to the entity overload from ServiceImpl rather than this DTO method.
        super.save(companyConfig);
        return companyConfig.getId();
    }

    @Override
    public List<CompanyConfigDTO> tree(CompanyConfigQuery query) {
        List<CompanyConfigDTO> result = Lists.newArrayList();
        // Going through list means the tree gets the same permission narrowing, filters and
        // orderIndex order.
        List<CompanyConfigDTO> companys = list(query);
        if (CollUtil.isEmpty(companys)) {
            return Lists.newArrayList();
        }

        // Every id must be unique, or toMap throws IllegalStateException. Every parentId must be
        // non-null, because groupingBy throws NullPointerException on a null key.
        Map<String, CompanyConfigDTO> companyMap = companys.stream().collect(Collectors.toMap(CompanyConfigDTO::getId, Function.identity()));

        Map<String, List<CompanyConfigDTO>> parentCompanyMap = companys.stream().collect(Collectors.groupingBy(CompanyConfigDTO::getParentId));
        // 父级不在结果集中的作为根节点
        for (CompanyConfigDTO first : companys) {
            // Example: A has parent "0", B has parent A and C has parent B. "0" is not in the map,
            // so A is a root, getChild sets A's child list to [B], then B's to [C]. If filtering
            // dropped B, C would become a root as well.
            if (!companyMap.containsKey(first.getParentId())) {
                result.add(first);
                this.getChild(first, parentCompanyMap);
            }
        }

        return result;
    }

    /**
     * Recursion starts only from roots, so rows whose parent chain loops back on itself never get
     * a root and are left out. A node with no entry in parentCompanyMap has its child field left
     * untouched.
     */
    private void getChild(CompanyConfigDTO first, Map<String, List<CompanyConfigDTO>> parentCompanyMap) {
        if (CollUtil.isNotEmpty(parentCompanyMap) && parentCompanyMap.containsKey(first.getId())) {
            List<CompanyConfigDTO> childList = parentCompanyMap.get(first.getId());
            first.setChild(childList);
            for (CompanyConfigDTO child : childList) {
                this.getChild(child, parentCompanyMap);
            }
        }
    }

    /**
     * A shallow copy of the properties whose names match.
     */
    private CompanyConfigDTO toDTO(CompanyConfig companyConfig) {
        CompanyConfigDTO dto = new CompanyConfigDTO();
        BeanUtils.copyProperties(companyConfig, dto);
        return dto;
    }
}
