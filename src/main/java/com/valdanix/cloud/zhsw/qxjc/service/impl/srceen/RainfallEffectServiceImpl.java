/*
 * Keeps one rainfall-effect record per waterlogged point and returns it with facility names filled
 * in. save and update first look up any record already tied to the request's waterlog id and
 * refuse a second record for the same point; both run in a transaction that rolls back on any
 * exception. getById, list and page read entities through the mapper, then fetch the tenant's
 * district and waterlogged-point facilities from the facility service. They pass both maps to
 * getDto, which copies matching properties and fills in the district name, waterlog name and
 * geometry.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainfallEffect;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainfallEffectQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainfallEffectSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainfallEffectDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainfallEffectMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainfallEffectService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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

/**
 * <p>
 * 历史雨情表 服务实现类
 * </p>
 *
 */
@Service
public class RainfallEffectServiceImpl extends ServiceImpl<RainfallEffectMapper, RainfallEffect> implements RainfallEffectService {

    private static final Logger log = LoggerFactory.getLogger(RainfallEffectServiceImpl.class);

    /**
     * Facility lookup service that resolves district and waterlogged-point names for the returned
     * DTOs.
     */
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(RainfallEffectSaveUpdateDTO dto) {
        RainfallEffect rainfallEffect = baseMapper.getByWaterlogId(dto.getWaterlogId());
        // Hutool's Assert throws IllegalArgumentException with this message when a record for the
        // same waterlog id already exists, so each point can be configured only once.
        Assert.isTrue(null == rainfallEffect, "该历史降雨积水点已配置");
        RainfallEffect effect = new RainfallEffect();
        BeanUtils.copyProperties(dto, effect);
        save(effect);
        // Returns the entity's id as it stands after the inherited insert.
        return effect.getId();
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(RainfallEffectSaveUpdateDTO dto) {
        RainfallEffect rainfallEffect = baseMapper.getByWaterlogId(dto.getWaterlogId());
        RainfallEffect effect = new RainfallEffect();
        BeanUtils.copyProperties(dto, effect);
        // The check passes when no record has this waterlog id, or when that record is the one
        // being updated: with an existing record id A on point W, an update carrying id A passes
        // and one carrying id B fails.
        Assert.isTrue(null == rainfallEffect || Objects.equals(rainfallEffect.getId(), effect.getId()), "该历史降雨积水点已配置");
        // updateById matches on the id copied from the DTO, so the request must carry the record's
        // id.
        updateById(effect);
        return effect.getId();
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty id collection is logged and ignored instead of being passed to
        // removeByIds.
        if (CollUtil.isEmpty(ids)) {
            log.error("删除id列表为空");
            return;
        }
        removeByIds(ids);
    }

    @Override
    public RainfallEffectDTO getById(String id) {
        RainfallEffect effect = baseMapper.selectById(id);
        // A missing id yields null rather than an exception, so callers must check for null.
        if (Objects.isNull(effect)) {
            log.error("历史降雨维护不存在,id为{}", id);
            return null;
        }
        //查询所有行政区信息
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.DISTRICT.name());
        Collection<FacilityDTO> districts = iJcssService.getList(effect.getTenantId(), searchDTO);
        // Collectors.toMap here has no merge function, so two facilities with the same id would
        // raise IllegalStateException.
        Map<String, String> districtMap = districts.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        //查询所有降雨积水点信息
        searchDTO.setTypeCode(FacilityTypeEnum.WATERLOGGED_POINT.name());
        // The same search object is reused, so its type code must be switched before this second
        // call and after the districts have been fetched.
        Collection<FacilityDTO> waterlogs = iJcssService.getList(effect.getTenantId(), searchDTO);
        Map<String, FacilityDTO> waterlogMap = waterlogs.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        return getDto(effect, districtMap, waterlogMap);
    }

    /**
     * Copies same-named properties from the entity, then looks up names by the entity's district
     * and waterlog ids; an id absent from a map leaves the district name null and the waterlog
     * name and geometry unset.
     */
    private RainfallEffectDTO getDto(RainfallEffect effect, Map<String, String> districtMap, Map<String, FacilityDTO> waterlogMap) {
        RainfallEffectDTO dto = new RainfallEffectDTO();
        BeanUtils.copyProperties(effect, dto);
        dto.setDistrictName(CollUtil.isNotEmpty(districtMap) ? districtMap.get(effect.getDistrictId()) : null);
        if(CollUtil.isNotEmpty(waterlogMap) && null != waterlogMap.get(effect.getWaterlogId())) {
            dto.setWaterlogName(waterlogMap.get(effect.getWaterlogId()).getName());
            dto.setWaterlogGeometryInfo(waterlogMap.get(effect.getWaterlogId()).getGeometryInfo());
        }
        return dto;
    }

    @Override
    public List<RainfallEffectDTO> list(RainfallEffectQueryDTO query, Sort sort) {
        // Takes only the records of the mapper's page query, built from the sort through
        // PageUtils.transferSort, and skips the facility calls when none come back.
        List<RainfallEffect> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("降雨影响列表数据为空");
            // An empty result gives an empty mutable list, not null.
            return Lists.newArrayList();
        }
        //查询所有行政区信息
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.DISTRICT.name());
        Collection<FacilityDTO> districts = iJcssService.getList(query.getTenantId(), searchDTO);
        Map<String, String> districtMap = districts.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        //查询所有降雨积水点信息
        searchDTO.setTypeCode(FacilityTypeEnum.WATERLOGGED_POINT.name());
        Collection<FacilityDTO> waterlogs = iJcssService.getList(query.getTenantId(), searchDTO);
        Map<String, FacilityDTO> waterlogMap = waterlogs.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // Every entity is mapped against the same two maps, so the facility service is called
        // twice per request however many rows there are.
        return list.stream().map(x -> getDto(x, districtMap, waterlogMap)).collect(Collectors.toList());
    }

    @Override
    public DataStoreDTO<RainfallEffectDTO> page(RainfallEffectQueryDTO query, Pageable pageable) {
        // Raw Page used only as a holder for the total and the mapped records handed to
        // DataStoreDTO.
        Page page = new Page();
        IPage<RainfallEffect> pageResult = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(pageResult.getRecords())) {
            log.error("降雨影响分页数据为空");
            // An empty page returns a DataStoreDTO built with its no-argument constructor.
            return new DataStoreDTO<>();
        }
        // Pages and size are copied, but only total and records reach the returned DataStoreDTO.
        page.setTotal(pageResult.getTotal());
        page.setPages(pageResult.getPages());
        page.setSize(pageResult.getSize());
        //查询所有行政区信息
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.DISTRICT.name());
        Collection<FacilityDTO> districts = iJcssService.getList(query.getTenantId(), searchDTO);
        Map<String, String> districtMap = districts.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        //查询所有降雨积水点信息
        searchDTO.setTypeCode(FacilityTypeEnum.WATERLOGGED_POINT.name());
        Collection<FacilityDTO> waterlogs = iJcssService.getList(query.getTenantId(), searchDTO);
        Map<String, FacilityDTO> waterlogMap = waterlogs.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        page.setRecords(pageResult.getRecords().stream().map(x -> getDto(x, districtMap, waterlogMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }
}
