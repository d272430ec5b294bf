/*
 * Stores one object-type form under a task config, together with its job-object links and custom
 * forms. save inserts the form row first. It then merges the loose job-object ids into the DTO's
 * job-object list. Finally it hands that list and the new row's id to the object-link service, and
 * the custom forms to the form service, so both child sets share that id.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigObjectTypeFormMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectTypeFormService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PatrolTaskConfigObjectTypeFormServiceImpl extends
        ServiceImpl<PatrolTaskConfigObjectTypeFormMapper, PatrolTaskConfigObjectTypeForm> implements
        PatrolTaskConfigObjectTypeFormService {

    @Resource
    private PatrolTaskConfigObjectService taskConfigObjectService;
    @Resource
    private PatrolTaskConfigFormService taskConfigFormService;

    @Override
    public List<PatrolTaskConfigObjectTypeForm> getByConfigId(String id) {
        return baseMapper.getListByConfigId(id);
    }

    @Override
    public void save(TaskConfigObjectDetailDTO dto) {
        PatrolTaskConfigObjectTypeForm save = new PatrolTaskConfigObjectTypeForm();
        save.setTaskConfigId(dto.getTaskConfigId());
        save.setJobObjectTypeId(dto.getJobObjectTypeId());
        // The row is inserted before its children because its id, read back through save.getId(),
        // becomes the relation id for every link row and custom form.
        this.save(save);

        if(CollUtil.isNotEmpty(dto.getJobObjectIds())){
            List<JobObjectInfoDTO> jobObject = Lists.newArrayList();
            // When the DTO already holds job objects, the ids are appended to that same list, so
            // the caller's list grows. Otherwise a fresh list is built.
            if(CollUtil.isNotEmpty(dto.getJobObject())){
                jobObject = dto.getJobObject();
            }
            for(String id : dto.getJobObjectIds()){
                JobObjectInfoDTO infoDTO =new JobObjectInfoDTO();
                infoDTO.setId(id);
                jobObject.add(infoDTO);
            }
            dto.setJobObject(jobObject);
        }

        // A null list becomes empty so the link service's loop has no null to walk. Custom forms
        // are saved only when some are present.
        List<JobObjectInfoDTO> jobObjects = dto.getJobObject() == null ? Lists.newArrayList() : dto.getJobObject();
        taskConfigObjectService.save(jobObjects, save.getId());
        if(CollUtil.isNotEmpty(dto.getCustomForms())){
            taskConfigFormService.save(dto.getCustomForms(), save.getId());
        }
    }
}
