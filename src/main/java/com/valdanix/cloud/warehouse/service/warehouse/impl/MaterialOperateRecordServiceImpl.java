/*
 * Stores and reads a tenant's material stock-change records and aggregates them into statistics.
 * list and page build a tenant-scoped MyBatis-Plus query in buildQuery, then transferFromEntity
 * enriches the rows with material details from MaterialDetailService and operator names from
 * IUmsService. save stamps the change status and today's date before inserting. statisticCount and
 * statisticMaterialTypeNum both start from the mapper's statistic query and fold its rows per
 * ChangeStatusEnum constant; the second also groups them by material type.
 */
package com.valdanix.cloud.warehouse.service.warehouse.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialOperateRecord;
import com.valdanix.cloud.warehouse.dto.NameValueDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordVO;
import com.valdanix.cloud.warehouse.enums.warehouse.ChangeStatusEnum;
import com.valdanix.cloud.warehouse.mapper.MaterialOperateRecordMapper;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialDetailService;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialOperateRecordService;

import java.time.LocalDate;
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
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 物料 变更记录表
 *
 */

@Service
public class MaterialOperateRecordServiceImpl extends ServiceImpl<MaterialOperateRecordMapper, MaterialOperateRecord> implements MaterialOperateRecordService {

    /**
     * Both copiers are built once and reused, and they use no converter, so only properties whose
     * names and types match are copied.
     */
    private static final BeanCopier ENTITY_TO_VO = BeanCopier.create(MaterialOperateRecord.class, MaterialOperateRecordVO.class, false);
    private static final BeanCopier DTO_TO_ENTITY = BeanCopier.create(MaterialOperateRecordDTO.class, MaterialOperateRecord.class, false);

    @Lazy
    @Resource
    private MaterialDetailService materialDetailService;

    @Resource
    private IUmsService umsService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MaterialOperateRecordVO> list(Sort sort, MaterialOperateRecordQueryDTO queryDTO) {
        // The tenant id is required because buildQuery always filters on it, and a blank or null
        // id fails here with IllegalArgumentException.
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        final QueryWrapper<MaterialOperateRecord> queryWrapper = buildQuery(queryDTO);
        // The sort is added to the wrapper after the filters from buildQuery.
        PageUtils.transferSort(queryWrapper, sort);

        final List<MaterialOperateRecord> records = list(queryWrapper);
        return transferFromEntity(queryDTO.getTenantId(), records);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataStoreDTO<MaterialOperateRecordVO> page(Pageable pageable, MaterialOperateRecordQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");
        final QueryWrapper<MaterialOperateRecord> queryWrapper = buildQuery(queryDTO);
        final Page<MaterialOperateRecord> page = PageUtils.transferPage(pageable);
        // page returns the Page object passed in, now filled with the total
        // and the current records.
        final Page<MaterialOperateRecord> result = this.page(page, queryWrapper);
        // The total counts every matching row, while the list holds only this page's records,
        // enriched the same way as in list.
        return new DataStoreDTO<>(result.getTotal(), transferFromEntity(queryDTO.getTenantId(), result.getRecords()));
    }

    /**
     * 构建查询条件
     *
     * @param queryDTO
     * @return
     */
    private QueryWrapper<MaterialOperateRecord> buildQuery(MaterialOperateRecordQueryDTO queryDTO) {
        // Only the tenant filter is always added; each eq, ge or le that takes a boolean adds its
        // clause only when that boolean is true.
        QueryWrapper<MaterialOperateRecord> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(MaterialOperateRecord::getTenantId, queryDTO.getTenantId());
        // A null or empty id set adds no id filter, so the query returns all of the tenant's
        // records rather than none.
        if (CollUtil.isNotEmpty(queryDTO.getIds())) {
            queryWrapper.lambda().in(MaterialOperateRecord::getId, queryDTO.getIds());
        }
        queryWrapper.lambda().eq(StringUtils.isNotBlank(queryDTO.getChangeStatus()), MaterialOperateRecord::getOperateStatus, queryDTO.getChangeStatus());
        queryWrapper.lambda().eq(StringUtils.isNotBlank(queryDTO.getMaterialDetailId()), MaterialOperateRecord::getMaterialDetailId, queryDTO.getMaterialDetailId());
        // Both date bounds are inclusive and either can be omitted; for example, giving only a
        // start date matches update dates on or after it.
        queryWrapper.lambda().ge(Objects.nonNull(queryDTO.getUpdateStartDate()), MaterialOperateRecord::getUpdateDate, queryDTO.getUpdateStartDate());
        queryWrapper.lambda().le(Objects.nonNull(queryDTO.getUpdateEndDate()), MaterialOperateRecord::getUpdateDate, queryDTO.getUpdateEndDate());
        return queryWrapper;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public MaterialOperateRecordVO get(String id) {
        Assert.hasText(id, "ID不能为空");
        final MaterialOperateRecord entity = this.getById(id);
        // An unknown id fails here, and the message names that id.
        Assert.notNull(entity, "找不到ID为" + id + " 的记录");
        return transferFromEntity(entity);
    }


    /**
     * 从实体对象转为VO
     *
     * @param entity:
     * @return MaterialOperateRecordVO
     */
    private MaterialOperateRecordVO transferFromEntity(MaterialOperateRecord entity) {
        if (Objects.isNull(entity)) {
            return null;
        }
        // Wraps the single entity in a list so that it goes through the same batch enrichment,
        // then takes the only result.
        return transferFromEntity(entity.getTenantId(), Lists.newArrayList(entity)).get(0);
    }

    /**
     * 列表合并转化vo
     *
     * @param tenantId:
     * @param records:
     * @return List<MaterialOperateRecordVO>
     */
    private List<MaterialOperateRecordVO> transferFromEntity(String tenantId, List<MaterialOperateRecord> records) {
        // Empty input returns at once, without calling the detail or staff services.
        if (CollectionUtils.isEmpty(records)) {
            return Lists.newArrayList();
        }
        Set<String> detailIdList = records.stream().map(MaterialOperateRecord::getMaterialDetailId).collect(Collectors.toSet());
        // 占位ID，保证ID集合非空
        detailIdList.add("-1");

        MaterialDetailQueryDTO materialDetailQueryDTO = new MaterialDetailQueryDTO();
        materialDetailQueryDTO.setTenantId(tenantId);
        materialDetailQueryDTO.setIds(detailIdList);
        // Details are limited to this tenant and to the collected ids; the order does not matter
        // because the next line turns them into a map that keeps the first entry for any duplicate
        // id.
        List<MaterialDetailDTO> materialDetailList = materialDetailService.list(Sort.by("createTime"), materialDetailQueryDTO);
        // 明细
        Map<String, MaterialDetailDTO> detailDTOMap = materialDetailList.stream().collect(Collectors.toMap(MaterialDetailDTO::getId, Function.identity(), (a, b) -> a));

        List<String> userIdList = records.stream().map(MaterialOperateRecord::getOperateUserId).distinct().collect(Collectors.toList());
        // The returned staff map is keyed by user id and is read per record below.
        Map<String, CloudStaffDTO> cloudStaffDTOMap = umsService.getStaffsByUserIds(Lists.newArrayList(userIdList));

        return records.stream().map(entity -> {
            final MaterialOperateRecordVO vo = new MaterialOperateRecordVO();
            // 拷贝属性
            ENTITY_TO_VO.copy(entity, vo, null);
            // Change is after minus before; for example, stock going from 10 to 7 gives -3.
            vo.setChangeNum(entity.getAfterStockNum() - entity.getBeforeStockNum());
            vo.setOperateStatusName(ChangeStatusEnum.getValueByKey(entity.getOperateStatus()));
            // A record whose detail was not found takes these three fields from a fresh
            // MaterialDetailDTO instead of failing.
            vo.setMaterialTypeId(detailDTOMap.getOrDefault(entity.getMaterialDetailId(), new MaterialDetailDTO()).getMaterialTypeId());
            vo.setMaterialTypeName(detailDTOMap.getOrDefault(entity.getMaterialDetailId(), new MaterialDetailDTO()).getMaterialTypeName());
            vo.setMaterialSpecs(detailDTOMap.getOrDefault(entity.getMaterialDetailId(), new MaterialDetailDTO()).getMaterialSpecs());

            // The same fallback applies to an operator the staff service did not return.
            vo.setOperateStaffName(cloudStaffDTOMap.getOrDefault(entity.getOperateUserId(), new CloudStaffDTO()).getName());
            return vo;
        }).collect(Collectors.toList());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void save(MaterialOperateRecordDTO dto, ChangeStatusEnum changeStatusEnum) {
        // The status is set on the caller's DTO before copying, so the DTO passed in is changed as
        // well.
        dto.setOperateStatus(changeStatusEnum.getKey());
        final MaterialOperateRecord entity = transferToEntity(null, dto);
        save(entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MaterialOperateRecordVO> statistic(MaterialOperateRecordQueryDTO queryDTO) {
        return baseMapper.statistic(queryDTO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NameValueDTO> statisticCount(MaterialOperateRecordQueryDTO queryDTO) {
        List<NameValueDTO> result = Lists.newArrayList();

        List<MaterialOperateRecordVO> statistic = statistic(queryDTO);

        // Counts rows per operateStatus key; Collectors.groupingBy throws NullPointerException if
        // any row has a null status.
        Map<String, Long> collect = statistic.stream().collect(Collectors.groupingBy(MaterialOperateRecordVO::getOperateStatus, Collectors.counting()));

        // Emits one entry per enum constant in declaration order, including zero counts; for
        // example, 3 IN rows and none of the other statuses give IN "3" and every other entry "0".
        // Counted statuses that match no constant are dropped.
        for (ChangeStatusEnum value : ChangeStatusEnum.values()) {
            NameValueDTO nameValueDTO = new NameValueDTO();
            nameValueDTO.setName(value.getValue());
            nameValueDTO.setId(value.getKey());
            nameValueDTO.setValue(collect.getOrDefault(value.getKey(), 0L).toString());
            result.add(nameValueDTO);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NameValueDTO> statisticMaterialTypeNum(MaterialOperateRecordQueryDTO queryDTO) {
        List<NameValueDTO> result = Lists.newArrayList();


        List<MaterialOperateRecordVO> statistic = statistic(queryDTO);
        // 物料类型 - > 操作类型
        Map<String, Map<String, List<MaterialOperateRecordVO>>> collect = statistic.stream().collect(Collectors.groupingBy(MaterialOperateRecordVO::getMaterialTypeId, Collectors.groupingBy(MaterialOperateRecordVO::getOperateStatus)));
        // When rows of one type carry different names, the first name seen is kept.
        Map<String, String> materialTypeIdName = statistic.stream().collect(Collectors.toMap(MaterialOperateRecordVO::getMaterialTypeId, MaterialOperateRecordVO::getMaterialTypeName, (a, b) -> a));


        // One parent entry per material type id, in the map's iteration order, which is not
        // sorted.
        for (Map.Entry<String, Map<String, List<MaterialOperateRecordVO>>> stringMapEntry : collect.entrySet()) {
            NameValueDTO nameValueDTO = new NameValueDTO();
            nameValueDTO.setName(materialTypeIdName.get(stringMapEntry.getKey()));
            nameValueDTO.setId(stringMapEntry.getKey());

            Map<String, List<MaterialOperateRecordVO>> value = stringMapEntry.getValue();
            List<NameValueDTO> children = Lists.newArrayList();
            for (ChangeStatusEnum value1 : ChangeStatusEnum.values()) {
                NameValueDTO n = new NameValueDTO();

                n.setName(value1.getValue());
                n.setId(value1.getKey());

                List<MaterialOperateRecordVO> v = value.get(value1.getKey());
                int i = 0;

                if (CollectionUtils.isNotEmpty(v)) {
                    // Any constant not listed below keeps 0 even when it has rows.
                    switch (value1) {
                        case IN:
                        case COUNT:
                            // 入库、盘点 数量为变更后减变更前
                            i = v.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum() - v.stream().mapToInt(MaterialOperateRecordVO::getBeforeStockNum).sum();
                            break;
                        case OUT:
                            // 出库 数量为变更前减变更后
                            i = v.stream().mapToInt(MaterialOperateRecordVO::getBeforeStockNum).sum() - v.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum();
                            break;
                        case SAVE:
                            // 库存 数量为变更后的
                            i = v.stream().mapToInt(MaterialOperateRecordVO::getAfterStockNum).sum();
                            break;
                    }
                }

                n.setValue(Integer.toString(i));

                children.add(n);
            }
            nameValueDTO.setChilds(children);
            result.add(nameValueDTO);
        }


        return result;
    }

    /**
     * DTO转化为实体
     *
     * @param entity:
     * @param dto:
     * @return MaterialOperateRecord
     */
    private MaterialOperateRecord transferToEntity(MaterialOperateRecord entity, MaterialOperateRecordDTO dto) {
        // The only caller, save, passes null, so a new entity is always created on that path.
        if (Objects.isNull(entity)) {
            entity = new MaterialOperateRecord();
        }
        DTO_TO_ENTITY.copy(dto, entity, null);
        // Set after the copy, so any update date held by the DTO is replaced with today's date.
        entity.setUpdateDate(LocalDate.now());

        return entity;
    }
}
