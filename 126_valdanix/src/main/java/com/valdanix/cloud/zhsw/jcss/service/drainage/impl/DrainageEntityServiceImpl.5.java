package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityType;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.TreeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private DrainageEntityRemindMapper remindMapper;

    @Resource
    private DrainageEntityTypeService entityTypeService;

    @Override
    public List<TreeDTO> tree(DrainageEntityTreeQueryDTO queryDTO) {
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        // Properties with matching names are copied, so the tree's filters become the page query's
        // filters.
        BeanUtils.copyProperties(queryDTO, pageQueryDTO);
        List<DrainageEntityInfoDTO> list = baseMapper.page(PageUtils.transferSort(null), pageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("排水户信息为空，参数={}", queryDTO);
            // This returns null rather than an empty list when nothing matches, so callers must
            // check for null.
            return null;
        }
        // 按排水户类型分组
        Map<String, List<DrainageEntityInfoDTO>> typeEntityMap =
                list.stream().collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId));
        // 按排水户类别分组
        Map<String, List<DrainageEntityInfoDTO>> categoryEntityMap =
                list.stream().filter(a -> ObjectUtil.isNotNull(a.getCategoryId())).collect(Collectors.groupingBy(DrainageEntityInfoDTO::getCategoryId));
        List<TreeDTO> result = Lists.newArrayList();
        TreeDTO root = new TreeDTO();
        result.add(root);
        root.setName("所有排水户");
        List<TreeDTO> drainageEntityType = Lists.newArrayList();
        // 获取排水户类型
        Map<String, DrainageEntityType> typeMap = entityTypeService.entityMap(queryDTO.getTenantId(), 1);
        // 查询类别下级
        DrainageEntityTypeQueryDTO typeQuery = new DrainageEntityTypeQueryDTO();
        typeQuery.setTenantId(queryDTO.getTenantId());
        typeQuery.setLevel(2);
        List<DrainageEntityTypeDTO> categoryList = entityTypeService.list(typeQuery, null);
        // This stays null when the tenant has no level-2 entries, and every type then lists its
        // entities directly.
        Map<String, List<DrainageEntityTypeDTO>> typeCategoryMap = null;
        // 排水户类别分组
        if (CollUtil.isNotEmpty(categoryList)) {
            typeCategoryMap = categoryList.stream().collect(Collectors.groupingBy(DrainageEntityTypeDTO::getParentId));
        }
        // With no types configured, the root is returned without children or a count.
        if (CollUtil.isEmpty(typeMap)) {
            return result;
        }
        for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
            DrainageEntityType value = type.getValue();
            // 排水户类型不为空
            if (ObjectUtil.isNotNull(queryDTO.getDrainageEntityTypeId()) && !type.getKey().equals(queryDTO.getDrainageEntityTypeId())) {
                continue;
            }
            TreeDTO typeTree = new TreeDTO();
            typeTree.setName(value.getName());
            typeTree.setOrderIndex(value.getOrderIndex());
            drainageEntityType.add(typeTree);
            Map<String, String> categoryMap = null;
            if (CollUtil.isNotEmpty(typeCategoryMap) && typeCategoryMap.containsKey(type.getKey())) {
                // Category names are keyed by id, and a duplicate id keeps the first name.
                categoryMap = typeCategoryMap.get(type.getKey()).stream().collect(Collectors.toMap(BaseDTO::getId, DrainageEntityTypeDTO::getName, (a, b) -> a));
            }
            // A type without categories lists its entities directly and counts them by list size.
            // A type with categories gets one node per category, and its count is their sum.
            // Entities of that type with no category appear in neither the nodes nor the count.
            if (CollUtil.isEmpty(categoryMap)) {
                typeTree.setChildren(this.setTreeChild(type.getKey(), typeEntityMap));
                typeTree.setCount(CollUtil.isEmpty(typeTree.getChildren()) ? 0 : typeTree.getChildren().size());
            } else {
                List<TreeDTO> childTree = Lists.newArrayList();
                for (Map.Entry<String, String> category : categoryMap.entrySet()) {
                    TreeDTO categoryTree = new TreeDTO();
                    categoryTree.setName(category.getValue());
                    categoryTree.setChildren(this.setTreeChild(category.getKey(), categoryEntityMap));
                    childTree.add(categoryTree);
                    categoryTree.setCount(CollUtil.isEmpty(categoryTree.getChildren()) ? 0 : categoryTree.getChildren().size());
                }
                typeTree.setChildren(childTree);
                typeTree.setCount(CollUtil.isEmpty(typeTree.getChildren()) ? 0 :
                        typeTree.getChildren().stream().mapToInt(TreeDTO::getCount).sum());
            }
        }
        // Comparator.comparing throws on a null order index, so every listed type must have one.
        drainageEntityType =
                drainageEntityType.stream().sorted(Comparator.comparing(TreeDTO::getOrderIndex)).collect(Collectors.toList());
        root.setChildren(drainageEntityType);
        // The root count is the sum of the type counts, and each entity is counted at most once.
        root.setCount(CollUtil.isEmpty(root.getChildren()) ? 0 :
                root.getChildren().stream().mapToInt(TreeDTO::getCount).sum());
        return result;
    }

    @Override
    public DrainageEntityTotalDTO countByImportantAndOther(String tenantId) {
        // 获取排水户类型
        Map<String, String> nameIdTypeMap = entityTypeService.nameIdMap(tenantId, 1);
        if (CollUtil.isEmpty(nameIdTypeMap)) {
            log.error("未配置排水户类型");
            return null;
        }
        // The industrial type is looked up by its configured name taken from the enum. A type
        // stored under a different name makes this statistic return null.
        String drainageEntityTypeId = nameIdTypeMap.get(DrainageEntityTypeEnum.GYL.getValue());
        if (StrUtil.isEmpty(drainageEntityTypeId)) {
            log.error("未配置工业类排水户类型");
            return null;
        }
        // 获取排水户类别
        Map<String, String> nameCodeCategoryMap = entityTypeService.nameIdMap(tenantId, 2);
        if (CollUtil.isEmpty(nameCodeCategoryMap)) {
            log.error("未配置排水户类别");
            return null;
        }
        String zdCode = nameCodeCategoryMap.get(DrainageEntityCategoryEnum.ZD.getValue());
        String ybCode = nameCodeCategoryMap.get(DrainageEntityCategoryEnum.YB.getValue());
        if (StrUtil.isEmpty(zdCode) || StrUtil.isEmpty(ybCode)) {
            log.error("未配置重点和一般排水户类别");
            return null;
        }
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        pageQueryDTO.setTenantId(tenantId);
        pageQueryDTO.setDrainageEntityTypeId(drainageEntityTypeId);
        // Only industrial entities are loaded, and the filters below repeat the type check. The
        // total counts all of them, so it can exceed important plus ordinary. For example, 3 ZD, 5
        // YB and 2 uncategorised give a total of 10, important 3 and ordinary 5.
        List<DrainageEntityInfoDTO> list = baseMapper.page(PageUtils.transferSort(null), pageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("排水户统计(重点和一般)为空，参数={}", tenantId);
            return null;
        }
        DrainageEntityTotalDTO dto = new DrainageEntityTotalDTO();
        long importantCount = list.stream().filter(a -> drainageEntityTypeId.equals(a.getDrainageEntityTypeId()) && zdCode.equals(a.getCategoryId())).count();
        long ordinaryCount = list.stream().filter(a -> drainageEntityTypeId.equals(a.getDrainageEntityTypeId()) && ybCode.equals(a.getCategoryId())).count();
        dto.setDrainageEntityCount(list.size());
        // Math.toIntExact throws if a count exceeds Integer.MAX_VALUE.
        dto.setOrdinaryDrainageEntityCount(Math.toIntExact(ordinaryCount));
        dto.setImportantDrainageEntityCount(Math.toIntExact(importantCount));
        return dto;
    }

    @Override
    public List<DrainageEntityChartDTO> countByTypeAndCategory(String tenantId) {
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        pageQueryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> list = baseMapper.page(PageUtils.transferSort(null), pageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("排水户统计-(根据类型和类别)为空，参数={}", tenantId);
            return null;
        }
        // 获取排水户类型
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1);
        // 获取排水户类别
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2);
        List<DrainageEntityChartDTO> dtoList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(typeMap)) {
            // Type legends count only entities without a category, because categorised ones are
            // counted under their category. Types come first and categories after, and legends
            // with zero entities are left out.
            for (Map.Entry<String, String> type : typeMap.entrySet()) {
                long count = list.stream().filter(a -> type.getKey().equals(a.getDrainageEntityTypeId()) && ObjectUtil.isNull(a.getCategoryId())).count();
                if (count == 0) {
                    continue;
                }
                DrainageEntityChartDTO dto = new DrainageEntityChartDTO();
                dto.setLegend(type.getValue());
                dto.setNum(Math.toIntExact(count));
                dtoList.add(dto);
            }
        }
        if (CollUtil.isNotEmpty(categoryMap)) {
            for (Map.Entry<String, String> category : categoryMap.entrySet()) {
                long count = list.stream().filter(a -> category.getKey().equals(a.getCategoryId())).count();
                if (count == 0) {
                    continue;
                }
                DrainageEntityChartDTO dto = new DrainageEntityChartDTO();
                dto.setLegend(category.getValue());
                dto.setNum(Math.toIntExact(count));
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    @Override
    public LicenseExpireNumDTO licenseExpireRemind(String tenantId) {
        // Counts start at zero, so a tenant without entities gets zeros and null lists rather than
        // null.
        LicenseExpireNumDTO licenseDTO = new LicenseExpireNumDTO();
        licenseDTO.setPsLicenseNum(0);
        licenseDTO.setPwLicenseNum(0);
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityList = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1);
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2);
        if (CollUtil.isNotEmpty(drainageEntityList)) {
            List<LicenseExpireDetailDTO> psList = new ArrayList<>();
            List<LicenseExpireDetailDTO> pwList = new ArrayList<>();
            // 只处理持有排水或排污许可证的排水户
            drainageEntityList.stream().filter(e -> e.getHasPsLicense() || e.getHasPwLicense()).forEach(i -> {
                if (i.getHasPsLicense()) {
                    LicenseExpireDetailDTO psDTO = new LicenseExpireDetailDTO();
                    BeanUtils.copyProperties(i, psDTO);
                    psDTO.setExpireDate(i.getPsLicenseExpireDate());
                    psDTO.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(i.getDrainageEntityTypeId()) : null);
                    psDTO.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(i.getCategoryId()) : null);
                    psList.add(psDTO);
                }
                if (i.getHasPwLicense()) {
                    LicenseExpireDetailDTO pwDTO = new LicenseExpireDetailDTO();
                    BeanUtils.copyProperties(i, pwDTO);
                    pwDTO.setExpireDate(i.getPwLicenseExpireDate());
                    pwDTO.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(i.getDrainageEntityTypeId()) : null);
                    pwDTO.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(i.getCategoryId()) : null);
                    pwList.add(pwDTO);
                }
            });
            // 按到期日期排序，无日期的排在最后
            psList.sort(Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(Comparator.naturalOrder())));
            pwList.sort(Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(Comparator.naturalOrder())));
            licenseDTO.setPsList(psList);
            licenseDTO.setPwList(pwList);
            licenseDTO.setPsLicenseNum(psList.size());
            licenseDTO.setPwLicenseNum(pwList.size());
        }
        return licenseDTO;
    }

    @Override
    public List<ChartDTO> queryLicenseStatusAnalysis(String tenantId) {
        List<ChartDTO> list = new ArrayList<>();
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityList = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        List<DrainageEntityRemind> remindList = remindMapper.page(PageUtils.transferSort(null), tenantId);
        Map<String, List<DrainageEntityRemind>> typeRemindMap = null;
        Map<String, List<DrainageEntityRemind>> categoryRemindMap = null;
        if (CollUtil.isNotEmpty(remindList)) {
            // 按排水户类型分组提醒配置
            typeRemindMap = remindList.stream().collect(Collectors.groupingBy(DrainageEntityRemind::getType));
            // 按排水户类别分组提醒配置
            categoryRemindMap = remindList.stream().filter(a -> ObjectUtil.isNotNull(a.getCategory())).collect(Collectors.groupingBy(DrainageEntityRemind::getCategory));
        }
        // Each entity adds to at most one counter. For example, 10 entities with 2 expired, 3 past
        // their reminder date and 1 without a rule give normal 4, expiring soon 3 and expired 2.
        int expiredNum = 0;
        int expiringSoonNum = 0;
        int normalNum = 0;
        for (DrainageEntityInfoDTO item : drainageEntityList) {
            boolean ifNormal = true;
            // 判断许可证是否已过期
            if (StringUtil.isNotBlank(item.getPsLicenseExpireDate())) {
                // The ps licence date takes precedence. The pw expiry date is examined only when
                // the ps date is blank, so an entity adds at most one to the expired count. Dates
                // must be in yyyy-MM-dd form, or LocalDate.parse throws and ends the whole
                // analysis.
                if (LocalDate.parse(item.getPsLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(LocalDate.now())) {
                    expiredNum++;
                    ifNormal = false;
                }
            } else if (StringUtil.isNotBlank(item.getPwLicenseExpireDate())) {
                if (LocalDate.parse(item.getPwLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(LocalDate.now())) {
                    expiredNum++;
                    ifNormal = false;
                }
            }
            // An entity that is not yet expired needs a reminder rule. A categorised entity uses
            // only its category's rule, and an uncategorised one uses only its type's rule. With
            // no matching rule the loop continues, so the entity lands in none of the three
            // buckets.
            if (ifNormal) {
                DrainageEntityRemind remind = null;
                if (ObjectUtil.isNotNull(item.getCategoryId())) {
                    if (CollUtil.isEmpty(categoryRemindMap) || !categoryRemindMap.containsKey(item.getCategoryId())) {
                        continue;
                    }
                    // When several rules share a category, the first one the mapper returned is
                    // used.
                    remind = categoryRemindMap.get(item.getCategoryId()).get(0);
                } else if (ObjectUtil.isNull(item.getCategoryId())) {
                    if (CollUtil.isEmpty(typeRemindMap) || !typeRemindMap.containsKey(item.getDrainageEntityTypeId())) {
                        continue;
                    }
                    // When several rules share a type, the first one the mapper returned is used.
                    remind = typeRemindMap.get(item.getDrainageEntityTypeId()).get(0);
                }
                if (ObjectUtil.isNull(remind)) {
                    continue;
                }
                // 根据提醒配置计算提醒日期
                LocalDate pwRemindDate = this.getRemindDate(remind, item.getPwLicenseExpireDate());
                LocalDate psRemindDate = this.getRemindDate(remind, item.getPsLicenseExpireDate());

                if (ObjectUtil.isNotNull(pwRemindDate)) {
                    assert pwRemindDate != null;
                    if (pwRemindDate.isBefore(LocalDate.now())) {
                        expiringSoonNum++;
                        ifNormal = false;
                    }
                } else if (ObjectUtil.isNotNull(psRemindDate)) {
                    assert psRemindDate != null;
                    if (psRemindDate.isBefore(LocalDate.now())) {
                        expiringSoonNum++;
                        ifNormal = false;
                    }
                }
            }
            if (ifNormal) {
                normalNum++;
            }
        }
        ChartDTO normal = new ChartDTO();
        normal.setName("正常");
        normal.setValue(String.valueOf(normalNum));
        ChartDTO expiringSoon = new ChartDTO();
        expiringSoon.setName("即将过期");
        expiringSoon.setValue(String.valueOf(expiringSoonNum));
        ChartDTO expired = new ChartDTO();
        expired.setName("已过期");
        expired.setValue(String.valueOf(expiredNum));

        list.add(normal);
        list.add(expiringSoon);
        list.add(expired);
        return list;
    }

}
