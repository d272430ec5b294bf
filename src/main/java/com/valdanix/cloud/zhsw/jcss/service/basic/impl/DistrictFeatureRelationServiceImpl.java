/*
 * Serves district-to-feature relation rows. Deletion by district passes to the mapper,
 * getFeatureRelationMap groups every stored row by district id, and getDistrictList returns mapper
 * DTOs with a readable feature name added from DistrictFeatureEnum.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFeatureRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.district.DistrictFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictFeatureRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFeatureRelationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DistrictFeatureRelationServiceImpl extends ServiceImpl<DistrictFeatureRelationMapper, DistrictFeatureRelation> implements DistrictFeatureRelationService {

    @Override
    public void removeByDistrictId(String id) {
        baseMapper.removeByDistrictId(id);
    }

    @Override
    public Map<String, List<DistrictFeatureRelation>> getFeatureRelationMap() {
        Map<String, List<DistrictFeatureRelation>> result = new HashMap<>(16);
        // list() with no condition loads the whole table; rows without a district id are left out
        // so that groupingBy never sees a null key.
        result = list().stream().filter(e -> StringUtils.hasText(e.getDistrictId())).collect(Collectors.groupingBy(DistrictFeatureRelation::getDistrictId));
        return result;
    }

    @Override
    public List<DistrictFeatureRelationDTO> getDistrictList(String districtId, String tenantId) {
        List<DistrictFeatureRelationDTO> list = baseMapper.getDistrictList(districtId, tenantId, null);
        // Each DTO is changed in place: its stored feature code is looked up in
        // DistrictFeatureEnum through IBaseEnum.fromValue, and the constant's value text is copied
        // into featureEnumName.
        list.forEach(l ->{
            l.setFeatureEnumName(IBaseEnum.fromValue(DistrictFeatureEnum.class, l.getFeatureEnum()).getValue());
        });
        return list;
    }
}
