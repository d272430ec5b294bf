/*
 * Spring service that wraps the facility SDK client, turning its results into lists, maps keyed by
 * facility id or code, and facility type lookups. The list method turns a null or empty result
 * into a new mutable list, and both map builders rely on it. Type lookups fetch the tenant's whole
 * type list and filter it in memory by code.
 */
package com.valdanix.cloud.zhsw.jcyj.manager;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;

import javax.annotation.Resource;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Slf4j
@Service
public class JcssManagerService {

    @Autowired
    private IJcssService jcssService;

    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private JcssManagerService jcssManagerService;


    /**
     * Copies the SDK collection into a new ArrayList, so callers always get a mutable list, empty
     * when the SDK returns null or nothing.
     */
    public List<FacilityDTO> getFacilityList(String tenantId, FacilitySearchDTO searchDTO) {
        Collection<FacilityDTO> list = jcssService.getList(tenantId, searchDTO);
        return CollectionUtils.isNotEmpty(list) ? Lists.newArrayList(list) : Lists.newArrayList();
    }

    public Map<String, FacilityDTO> getFacilityIdMap(String tenantId, FacilitySearchDTO searchDTO) {
        List<FacilityDTO> facilityList = getFacilityList(tenantId, searchDTO);
        // The merge function keeps the first facility when ids repeat, e.g. two facilities with id
        // "a" leave only the earlier one in the map.
        return CollectionUtils.isEmpty(facilityList) ? Maps.newHashMap() :
                facilityList.stream().collect(Collectors.toMap(
                        FacilityDTO::getId, Function.identity(), (key1, key2) -> key1));
    }

    /**
     * Builds a search limited to one type code and the given id set, then delegates to the map
     * builder above.
     */
    public Map<String, FacilityDTO> getFacilityIdMap(String tenantId, String typeCode, Set<String> ids) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        searchDTO.setIds(ids);

        return getFacilityIdMap(tenantId, searchDTO);
    }

    /**
     * Keyed by code instead of id, with the same first-wins rule for duplicate codes.
     */
    public Map<String, FacilityDTO> getFacilityCodeMap(String tenantId, String typeCode) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        List<FacilityDTO> facilityList = getFacilityList(tenantId, searchDTO);
        return CollectionUtils.isEmpty(facilityList) ? Maps.newHashMap() :
                facilityList.stream().collect(Collectors.toMap(
                        FacilityDTO::getCode, Function.identity(), (key1, key2) -> key1));
    }

    /**
     * 说明 根据基础设施类型编码获取基础设施类型信息
     */
    public FacilityTypeDTO getJcssTypeInfoByCode(String tenantId, String jcssTypeCode) {
        // Assert.hasText throws IllegalArgumentException for null, empty or whitespace-only input.
        Assert.hasText(tenantId, "租户id不能为空");
        Assert.hasText(jcssTypeCode, "基础设施类型编码不能为空");
        // 获取基础设施类型列表
        Collection<FacilityTypeDTO> typeList = jcssService.getFacilityTypeList(tenantId, null);
        if (Objects.isNull(typeList)) {
            return null;
        }
        // 根据编码过滤行数据 最后取第一个元素
        return typeList.stream().filter(m -> jcssTypeCode.equals(m.getCode())).findFirst().orElse(null);
    }

    public List<FacilityTypeDTO> getJcssTypeInfoByCode(String tenantId, List<String> jcssTypeCodes) {
        Assert.hasText(tenantId, "租户id不能为空");
        // 获取基础设施类型列表
        Collection<FacilityTypeDTO> typeList = jcssService.getFacilityTypeList(tenantId, null);
        if (Objects.isNull(typeList)) {
            return Lists.newArrayList();
        }
        // A null or empty code list means no filter, so every type is returned in a new
        // LinkedList.
        if (CollUtil.isEmpty(jcssTypeCodes)) {
            return new LinkedList<>(typeList);
        }

        // The result keeps the SDK's type order, not the order of the requested codes.
        return typeList.stream().filter(m -> jcssTypeCodes.contains(m.getCode())).collect(Collectors.toList());
    }
}
