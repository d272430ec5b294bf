/*
 * Keeps the links between a river and the divisions it belongs to, with one row per river-division
 * pair. save splits a comma-separated division list into rows. update replaces a river's rows by
 * deleting them and saving again. getRiverIdDivisionIdMap gathers a tenant's rows back into a
 * river-to-divisions map.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverDivisionRelation;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverDivisionRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverDivisionRelationService;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description: 河道和所属区域关联自定义信息服务
 */
@Service
public class RiverDivisionRelationServiceImpl extends ServiceImpl<RiverDivisionRelationMapper, RiverDivisionRelation> implements RiverDivisionRelationService {

	@Resource
	private RiverDivisionRelationMapper riverDivisionRelationMapper;

	/**
	 * 方法实现说明 河道和所属区域的保存方法
	 *
	 * @param tenantId   租户id
	 * @param riverId    河道主键id
	 * @param divisionId 所属区域id
	 */
	@Override
	public void save(String tenantId, String riverId, String divisionId) {
		// An empty division list or a null river id makes save do nothing. So update with an empty
		// division list ends with the river's links deleted and none added.
		if (StringUtils.isEmpty(divisionId) || riverId == null) {
			return;
		}
		// Creates one relation per comma-separated entry. Example: river r1 with "d1,d2" saves the
		// two rows (r1,d1) and (r1,d2). Entries are neither trimmed nor de-duplicated.
		List<String> divisions = Arrays.asList(divisionId.split(OperationEnum.COMMA.getValue()));
		List<RiverDivisionRelation> relations = Lists.newArrayList();
		for (String division : divisions) {
			RiverDivisionRelation relation = RiverDivisionRelation.builder()
					.riverId(riverId)
					.tenantId(tenantId)
					.divisionId(division)
					.build();
			relations.add(relation);
		}
		saveBatch(relations);
	}

	/**
	 * 方法实现说明 河道和所属区域的编辑方法--先删后新增
	 *
	 * @param tenantId   租户id
	 * @param riverId    河道主键id
	 * @param divisionId 所属区域id
	 */
	@Override
	public void update(String tenantId, String riverId, String divisionId) {
		List<String> riverIds = Lists.newArrayList();
		riverIds.add(riverId);
		// Replace semantics: the existing links go first, then the new list is saved.
		deleteByRiverIds(tenantId, riverIds);
		save(tenantId, riverId, divisionId);
	}

	/**
	 * 方法实现说明 河道和所属区域的删除方法
	 *
	 * @param tenantId 租户id
	 * @param riverIds 河道id
	 */
	@Override
	public void deleteByRiverIds(String tenantId, Collection<String> riverIds) {
		// Deletes by river id only; tenantId is not part of the mapper call.
		baseMapper.removeByRiverIds(riverIds);
	}

	@Override
	public Map<String, List<String>> getRiverIdDivisionIdMap(String tenantId) {
		Map<String, List<String>> map = new HashMap<>(8);
		List<RiverDivisionRelation> all = riverDivisionRelationMapper.getRiverIdAndDivisionId(tenantId);
		if (CollUtil.isNotEmpty(all)) {
			// Rows with a null river id are dropped and the rest are grouped. Example:
			// (r1,d1),(r1,d2),(r2,d3) becomes r1→[d1,d2], r2→[d3]. With no rows the empty map
			// created above is returned.
			map = all.stream().filter(e -> e.getRiverId() != null).collect(Collectors.groupingBy(RiverDivisionRelation::getRiverId, Collectors.mapping(RiverDivisionRelation::getDivisionId, Collectors.toList())));
		}
		return map;
	}

}
