/*
 * Supplies dropdown option lists: monitor station types and sewage levels come from enum maps
 * built by IBaseEnum.toMap, and districts come from DistrictService's id-to-name map. Each map
 * entry becomes a CommonEnumValueItemDTO holding its key and value, in the map's iteration order.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.huzhou.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.MonitorTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.SewageLevelEnum;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.service.basic.PullDownService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PullDownServiceImpl implements PullDownService {
    @Resource
    private DistrictService districtService;

    @Override
    public List<CommonEnumValueItemDTO> getMonitorStationTypeList() {
        // Each enum map entry becomes one option whose key and value are taken unchanged.
        return IBaseEnum.toMap(MonitorTypeEnum.class).entrySet().stream().map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getSewageLevelList() {
        return IBaseEnum.toMap(SewageLevelEnum.class).entrySet().stream().map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getDistrictList() {
        final Map<String, String> map = districtService.idNameMap();
        // CollUtil.isEmpty is true for both a null and an empty map, and in that case null is
        // returned rather than an empty list, so callers must handle null.
        if (CollUtil.isEmpty(map)) {
            return null;
        }
        return map.entrySet().stream().map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
    }
}
