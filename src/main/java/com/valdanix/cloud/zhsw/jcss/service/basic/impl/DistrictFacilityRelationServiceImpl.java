/*
 * Serves district-to-facility relation rows. Removals and plain lookups pass straight to the
 * mapper, while getFacilityRelationMap and page reshape what the mapper returns. filterLine reads
 * from Redis instead of the database. There, lists of relation DTOs are stored under keys built
 * from the DISTRICT_FACILITY_ID field, the type and the facility type code, followed by a district
 * id. It gathers every matching key, merges their lists and keeps one DTO per facility id through
 * the distinctByKey helper.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictFacilityRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFacilityRelationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.data.domain.Pageable;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DistrictFacilityRelationServiceImpl extends ServiceImpl<DistrictFacilityRelationMapper, DistrictFacilityRelation> implements DistrictFacilityRelationService {

    /**
     * The template is untyped, so keys and values come back as Object and filterLine narrows them
     * with instanceof checks.
     */
    @Resource
    RedisTemplate redisTemplate;

    /**
     * filterLine adds its own colon after this prefix, so every key it reads has two colons right
     * after the prefix text.
     */
    private static final String KEY = "zhsw-jcss-backboot:";

    @Override
    public void removeByDistrictId(String id) {
        baseMapper.removeByDistrictId(id);
    }

    @Override
    public int removeByFacilityIds(String facilityIds, String districtId) {
        return baseMapper.removeByFacilityIds(facilityIds, districtId);
    }

    @Override
    public Map<String, List<DistrictFacilityRelation>> getFacilityRelationMap() {
        Map<String, List<DistrictFacilityRelation>> result = new HashMap<>(16);
        // Rows whose district id is null, empty or only whitespace are dropped before grouping,
        // because groupingBy throws on a null key; each district's list keeps the mapper's order.
        result = baseMapper.getList(null, null, null, null).stream().filter(e -> StringUtils.hasText(e.getDistrictId())).collect(Collectors.groupingBy(DistrictFacilityRelation::getDistrictId));
        return result;
    }

    @Override
    public List<DistrictFacilityRelation> getList(Integer type, String districtId, String facilityType, String districtIndex) {
        return baseMapper.getList(type, districtId, facilityType, districtIndex);
    }

    @Override
    public List<DistrictFacilityRelation> getListAll(Integer type, String districtId, String facilityType, String districtIndex) {
        return baseMapper.getListAll(type, districtId, facilityType, districtIndex);
    }

    @Override
    public DataStoreDTO<DistrictFacilityRelation> page(Integer type, String districtId, String facilityType, String districtIndex, Pageable pageable) {
        // PageUtils.transferPage turns the Spring Pageable into the MyBatis page that the mapper
        // fills; the page's total and current records are then wrapped in a DataStoreDTO.
        IPage<DistrictFacilityRelation> dto = baseMapper.getList(PageUtils.transferPage(pageable), type, districtId, facilityType, districtIndex);
        return new DataStoreDTO<>(dto.getTotal(), dto.getRecords());
    }

    @Override
    public int removeByDistrictIds(String districtIds, String facilityId) {
        return baseMapper.removeByDistrictIds(districtIds, facilityId);
    }

    /**
     * Collects the cached relations from redis for the given type and facility type
     * (all districts when districtId is null), one entry per facility.
     */
    @Override
    public Set<DistrictFacilityRelationDTO> filterLine(String districtId, Integer type, String facilityTypeCode) {
        Set<DistrictFacilityRelationDTO> list = new HashSet<>();
        List<String> redisKeys = new ArrayList<>();
        String redisKey = KEY + ":" + OperationConfigEnum.DISTRICT_FACILITY_ID.getField() + ":" + type + ":"
                              + facilityTypeCode + ":";
        Object s;
        // A null district id widens the lookup to a wildcard over every district under this type
        // and facility type; otherwise only that one exact key is matched.
        if (Objects.isNull(districtId)) {
            s = redisTemplate.keys(redisKey + "*");
        } else {
            s = redisTemplate.keys(redisKey + districtId);
        }
        // Keys are collected only when the template returns a LinkedHashSet; any other result
        // leaves redisKeys empty, and the method then returns an empty set.
        if (Objects.nonNull(s) && s instanceof LinkedHashSet) {
            for (final Object o : (LinkedHashSet)s) {
                redisKeys.add((String)o);
            }
        }
        if (CollUtil.isNotEmpty(redisKeys)) {
            Set<DistrictFacilityRelationDTO> finalList = list;
            redisKeys.forEach(l -> {
                Object r = redisTemplate.opsForValue().get(l);
                // Each key's value must be a stored ArrayList of DTOs; a missing value or any
                // other type is skipped without error.
                if (Objects.nonNull(r) && r instanceof ArrayList) {
                    for (final Object o1 : (List)r) {
                        finalList.add((DistrictFacilityRelationDTO)o1);
                    }
                }
            });
        }
        // The input is a HashSet, so which duplicate survives for a facility id depends on
        // iteration order; for example, two DTOs with facility id F from districts A and B yield
        // only one of them.
        list = list.stream().filter(distinctByKey(DistrictFacilityRelationDTO::getFacilityId))
                .collect(Collectors.toSet());
        return list;
    }

    /**
     * Returns a stateful filter that passes an element only the first time its key appears, so it
     * must be created anew for each stream; the concurrent set copes with parallel streams but
     * throws NullPointerException on a null key.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }
}
