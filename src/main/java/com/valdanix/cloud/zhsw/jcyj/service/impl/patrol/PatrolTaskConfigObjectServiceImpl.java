/*
 * Reads and writes link rows between an object-type form and its job objects. getMap loads every
 * link row and groups it by form id. save turns job-object DTOs into new link rows that all point
 * at one form id.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObject;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigObjectMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 任务配置巡查对象关系表
 */
@Service
public class PatrolTaskConfigObjectServiceImpl extends
        ServiceImpl<PatrolTaskConfigObjectMapper, PatrolTaskConfigObject> implements PatrolTaskConfigObjectService {

    @Override
    public Map<String, List<PatrolTaskConfigObject>> getMap() {
        Map<String, List<PatrolTaskConfigObject>> result = new HashMap<>(16);
        List<PatrolTaskConfigObject> data = this.list();
        // An empty or absent table leaves the empty map in place. Rows with a null or blank form
        // id are dropped, so rows tagged A, A, B and blank give {A: 2 rows, B: 1 row}.
        if (CollUtil.isNotEmpty(data)) {
            result = data.stream().filter(e -> StringUtils.hasText(e.getTaskConfigObjectTypeFormId()))
                    .collect(Collectors.groupingBy(PatrolTaskConfigObject::getTaskConfigObjectTypeFormId));
        }
        return result;
    }

    @Override
    public void save(List<JobObjectInfoDTO> jobObject, String relationId) {
        List<PatrolTaskConfigObject> saves = Lists.newArrayList();
        // Each DTO gives only its id, every row gets the same relationId, and all rows are written
        // in one saveBatch call.
        for(JobObjectInfoDTO data : jobObject){
            PatrolTaskConfigObject dto = new PatrolTaskConfigObject();
            dto.setJobObjectId(data.getId());
            dto.setTaskConfigObjectTypeFormId(relationId);
            saves.add(dto);
        }
        this.saveBatch(saves);
    }
}
