/*
 * Keeps district sync configuration records and shows them as DTOs. Save and update copy DTO
 * fields onto a new entity, and reads go through the mapper and getDto, which fills display names
 * for the geometry type and region relation codes. When a list query asks for counts, each listed
 * config makes one remote facility query through IJcssService. That query is filtered by the
 * config's facility type and class codes and the query's district, and its total becomes the
 * config's count.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictSyncConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictSyncConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictSyncConfigDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DistrictRegionRelationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictSyncConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictSyncConfigService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * <p>
 * 区域同步配置 服务实现类
 * </p>
 *
 */
@Service
public class DistrictSyncConfigServiceImpl extends ServiceImpl<DistrictSyncConfigMapper, DistrictSyncConfig> implements DistrictSyncConfigService {
    /**
     * Remote facility service, used only by getFacilityCodeCount.
     */
    @Resource
    IJcssService jcssService;

    @Override
    public String save(DistrictSyncConfigDTO dto) {
        DistrictSyncConfig d = new DistrictSyncConfig();
        BeanUtils.copyProperties(dto, d);
        // This resolves to the inherited entity save, not this DTO overload, because the argument
        // has the entity type; the id returned is whatever the entity holds after the insert.
        save(d);
        return d.getId();
    }

    @Override
    public String update(DistrictSyncConfigDTO dto) {
        DistrictSyncConfig d = new DistrictSyncConfig();
        BeanUtils.copyProperties(dto, d);
        // The row to update is found only by the id copied from the DTO, and that same id is
        // returned.
        updateById(d);
        return d.getId();
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty collection throws IllegalArgumentException with this message before any
        // delete is sent.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        this.removeByIds(ids);
    }

    @Override
    public DistrictSyncConfigDTO getById(String id) {
        DistrictSyncConfig districtSyncConfig = baseMapper.getById(id);
        return getDto(districtSyncConfig);
    }

    private DistrictSyncConfigDTO getDto(DistrictSyncConfig districtSyncConfig) {
        DistrictSyncConfigDTO d = new DistrictSyncConfigDTO();
        BeanUtils.copyProperties(districtSyncConfig, d);
        // A display name is set only when its code is present and matches an enum constant;
        // otherwise the name field keeps whatever copyProperties left there.
        if (d.getGeometryType() != null) {
            IBaseEnum baseEnum = IBaseEnum.fromValue(GisCategoryEnum.class, d.getGeometryType());
            if (baseEnum != null) {
                d.setGeometryTypeName(baseEnum.getValue());
            }
        }
        if (d.getRegionRelationConfig() != null) {
            IBaseEnum districtRegionRelationConfigEnum = IBaseEnum.fromValue(DistrictRegionRelationConfigEnum.class, d.getRegionRelationConfig());
            if (districtRegionRelationConfigEnum != null) {
                d.setRegionRelationConfigName(districtRegionRelationConfigEnum.getValue());
            }
        }
        return d;
    }

    @Override
    public List<DistrictSyncConfigDTO> list(DistrictSyncConfigQueryDTO query, Sort sort) {
        // The query is paged by sort alone through transferSort, and only that page's records are
        // used, not its total.
        List<DistrictSyncConfig> districtSyncConfigs = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        List<DistrictSyncConfigDTO> list = districtSyncConfigs.stream().map(this::getDto).collect(Collectors.toList());
        // Counting runs only when isHaveCount is true; null or false skips the remote call for
        // each row.
        if (Objects.nonNull(query.getIsHaveCount()) && query.getIsHaveCount()) {
            list.forEach(l -> {
                l.setCount(this.getFacilityCodeCount(l, query.getDistrictId()));
            });
        }
        return list;
    }

    private Integer getFacilityCodeCount(DistrictSyncConfigDTO dto, String districtId) {
        FacilitySdkFilterDTO searchDTO = new FacilitySdkFilterDTO();
        searchDTO.setTypeCode(dto.getFacilityTypeCode());
        // Class codes and the district filter are added only when present, so a null districtId
        // counts facilities of that type in every district.
        if (Objects.nonNull(dto.getFacilityClassCodes())) {
            searchDTO.setFacilityClassId(dto.getFacilityClassCodes());
        }
        if (Objects.nonNull(districtId)) {
            List<FacilityMapperDTO> extendData = new ArrayList<>();
            FacilityMapperDTO mapper = new FacilityMapperDTO();
            mapper.setKey("districtId");
            // The district id is matched with a like operator against the facility extension field
            // districtId, so the remote service decides how matching works.
            mapper.setOperator("like");
            mapper.setValue(districtId);
            extendData.add(mapper);
            searchDTO.setExtendData(extendData);
        }
        // Only the total of the remote page is used; the tenant comes from the config itself, and
        // the second argument is passed as null.
        DataStore<FacilityDTO> getCount = jcssService.getPageForSdk(dto.getTenantId(), null, searchDTO);
        if (Objects.nonNull(getCount)) {
            // The total is narrowed to int by the cast, and a null response counts as 0.
            return (int) getCount.getTotal();
        }
        return 0;
    }


}
