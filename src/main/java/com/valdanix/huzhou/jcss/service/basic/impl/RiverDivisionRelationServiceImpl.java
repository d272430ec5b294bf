/*
 * Maintains links between rivers and divisions for each tenant. save splits a comma-separated
 * division id string into one row per id. update replaces a river's links by deleting and then
 * saving. getRiverIdDivisionIdMap groups all of a tenant's links by river id.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcss.domain.basic.RiverDivisionRelation;
import com.valdanix.huzhou.jcss.mapper.basic.RiverDivisionRelationMapper;
import com.valdanix.huzhou.jcss.service.basic.RiverDivisionRelationService;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class RiverDivisionRelationServiceImpl extends ServiceImpl<RiverDivisionRelationMapper, RiverDivisionRelation> implements RiverDivisionRelationService {

    @Resource
    private RiverDivisionRelationMapper riverDivisionRelationMapper;

    @Override
    public void save(String tenantId, String riverId, String divisionId) {
        // An empty division string or a null river id writes nothing. String.split keeps empty
        // middle entries and drops trailing ones, so "a,,b" yields three rows (one with an empty
        // id) while "a,b," yields two.
        if (StringUtils.isEmpty(divisionId) || riverId == null) {
            return;
        }
        List<String> divisions = Arrays.asList(divisionId.split(","));
        List<RiverDivisionRelation> relations = Lists.newArrayList();
        for (String division : divisions) {
            RiverDivisionRelation relation = RiverDivisionRelation.builder()
                    .riverId(riverId)
                    .tenantId(tenantId)
                    .divisionId(division)
                    .build();
            relations.add(relation);
        }
        this.saveBatch(relations);
    }

    @Override
    public void update(String tenantId, String riverId, String divisionId) {
        List<String> riverIds = Lists.newArrayList();
        riverIds.add(riverId);
        // Deletes come first, so an empty new division string leaves the river with no links at
        // all.
        deleteByRiverIds(tenantId, riverIds);
        save(tenantId, riverId, divisionId);
    }

    @Override
    public void deleteByRiverIds(String tenantId, Collection<String> riverId) {
        // The tenant filter means rows for the same river under another tenant are kept.
        this.remove(new LambdaQueryWrapper<RiverDivisionRelation>()
                .in(RiverDivisionRelation::getRiverId, riverId)
                .eq(RiverDivisionRelation::getTenantId, tenantId));
    }

    @Override
    public Map<String, List<String>> getRiverIdDivisionIdMap(String tenantId) {
        Map<String, List<String>> map = new HashMap<>(16);
        List<RiverDivisionRelation> all = riverDivisionRelationMapper.getRiverIdAndDivisionId(tenantId);
        if (CollUtil.isNotEmpty(all)) {
            // Rows with a null river id are skipped. The result is an empty map, never null, when
            // the tenant has no links.
            map = all.stream().filter(e -> e.getRiverId() != null)
                    .collect(Collectors.groupingBy(RiverDivisionRelation::getRiverId
                            , Collectors.mapping(RiverDivisionRelation::getDivisionId, Collectors.toList())));
        }
        return map;
    }

}
