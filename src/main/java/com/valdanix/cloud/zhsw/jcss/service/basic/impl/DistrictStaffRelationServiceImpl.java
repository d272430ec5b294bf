/*
 * Serves district-to-staff relation rows for a tenant. Deletion and listing pass to the mapper,
 * and getStaffRelationMap reshapes that listing into staff ids per district.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictStaffRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictStaffRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictStaffRelationService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DistrictStaffRelationServiceImpl extends ServiceImpl<DistrictStaffRelationMapper, DistrictStaffRelation> implements DistrictStaffRelationService{

	@Override
	public void removeByDistrictId(String id){
		baseMapper.removeByDistrictId(id);
	}

	@Override
	public List<DistrictStaffRelationDTO> getDistrictList(String districtId,String tenantId) {
		return baseMapper.getDistrictList(districtId,tenantId);
	}

	@Override
	public Map<String,List<String>> getStaffRelationMap(String tenantId) {
		// Reuses getDistrictList with no district filter and drops blank district ids. Each
		// district then maps to its staff ids in listing order, duplicates included; for example,
		// rows (D1,S1), (D1,S2), (D2,S1) give D1→[S1,S2] and D2→[S1].
		return getDistrictList(null, tenantId).stream().filter(e -> StringUtils.hasText(e.getDistrictId())).collect(Collectors.groupingBy(DistrictStaffRelationDTO::getDistrictId,Collectors.mapping(DistrictStaffRelationDTO::getStaffId,Collectors.toList())));
	}
}
