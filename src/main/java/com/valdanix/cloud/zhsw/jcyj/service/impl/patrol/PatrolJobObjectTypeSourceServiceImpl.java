/*
 * Loads every link row between patrol job object types and their source ids, then groups the rows
 * by type id so the type service can look up each type's links from one map.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeSource;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolJobObjectTypeSourceMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeSourceService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * [巡检关联]的服务实现类
 */
@Service
public class PatrolJobObjectTypeSourceServiceImpl extends ServiceImpl<PatrolJobObjectTypeSourceMapper, PatrolJobObjectTypeSource>
        implements PatrolJobObjectTypeSourceService {

    /**
     * Starts with an empty HashMap, so callers get an empty map rather than null when there are no
     * rows. Rows whose type id is null or blank are dropped first, which keeps groupingBy from
     * hitting a null key. For example, rows (t1,a), (t1,b) and (t2,c) give {t1=[a,b], t2=[c]}.
     */
    @Override
    public Map<String, List<PatrolJobObjectTypeSource>> getMapByJobObjectId() {
        Map<String, List<PatrolJobObjectTypeSource>> result = new HashMap<>(16);
        List<PatrolJobObjectTypeSource> sources = this.list();
        if (CollUtil.isNotEmpty(sources)) {
            result= sources.stream().filter(e -> StringUtils.hasText(e.getJobObjectTypeId())).collect(Collectors.groupingBy(PatrolJobObjectTypeSource::getJobObjectTypeId));
        }
        return result;
    }
}
