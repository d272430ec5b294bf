/*
 * Manages links that attach custom forms to job object types under a business type, and turns them
 * into display DTOs. Reads first fetch lookup maps from the business type, custom form and job
 * object type services, then query link rows through PatrolJobObjectTypeFormMapper. Names are
 * filled only where a lookup hits. Saving rejects a link the mapper already counts. The grouped
 * view calls the job object service once per job object type to attach that type's job objects.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeFormQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomFormDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolJobObjectTypeFormDelParamDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolJobObjectTypeFormMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 作业对象类型表单关联
 */
@Service
public class PatrolJobObjectTypeFormServiceImpl extends ServiceImpl<PatrolJobObjectTypeFormMapper, PatrolJobObjectTypeForm> implements PatrolJobObjectTypeFormService {

    /**
     * Name lookups come from these services, and the job object service supplies the objects
     * listed under each type.
     */
    @Resource
    private PatrolBusinessTypeService businessTypeService;
    @Resource
    private PatrolCustomFormService customFormService;
    @Resource
    private PatrolJobObjectTypeService jobObjectTypeService;
    @Resource
    private PatrolJobObjectService jobObjectService;

    @Override
    public List<JobObjectTypeFormInfoDTO> getList(JobObjectTypeFormQueryDTO query) {
        List<JobObjectTypeFormInfoDTO> result = Lists.newArrayList();
        // Both lookup maps are rebuilt from their services on every call, before the link query
        // runs.
        Map<String, BusinessTypeInfoDTO> bMap = businessTypeService.getTypeMap();
        Map<String, CustomRpcDTO> cMap = customFormService.getMapData(query.getTenantId());
        // Each link row becomes one DTO with form and business type names filled from the maps.
        List<PatrolJobObjectTypeForm> patrolJobObjectTypeForms = this.baseMapper.getListByParam(query);
        for (PatrolJobObjectTypeForm patrolJobObjectTypeForm : patrolJobObjectTypeForms) {
            result.add(toDto(patrolJobObjectTypeForm, cMap, bMap));
        }
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(List<String> ids) {
        // Runs in a transaction that rolls back on any exception, so the batch removal applies
        // fully or not at all.
        this.removeByIds(ids);
    }

    @Override
    public void save(JobObjectTypeFormInfoDTO dto) {
        // A duplicate link is rejected before the insert; the tenant is then set from the request
        // explicitly.
        this.validExist(dto);
        PatrolJobObjectTypeForm patrolJobObjectTypeForm = new PatrolJobObjectTypeForm();
        BeanUtils.copyProperties(dto, patrolJobObjectTypeForm);
        patrolJobObjectTypeForm.setTenantId(dto.getTenantId());
        this.save(patrolJobObjectTypeForm);
    }

    @Override
    public List<JobObjectTypeFormInfoDTO> getTypeInfoByBussinessTypeId(String businessTypeId, String tenantId) {
        List<JobObjectTypeFormInfoDTO> result = Lists.newArrayList();
        Map<String, BusinessTypeInfoDTO> bMap = businessTypeService.getTypeMap();
        Map<String, CustomRpcDTO> cMap = customFormService.getMapData(tenantId);
        // Job object type names are fetched with a null first argument and the tenant.
        Map<String, String> tMap = jobObjectTypeService.getNameMap(null, tenantId);


        // businessTypeId and tenantId are both set, so the link query is narrowed by tenant; tenantId
        // also scopes the name lookups and the job object search.
        JobObjectTypeFormQueryDTO queryDTO = new JobObjectTypeFormQueryDTO();
        queryDTO.setBusinessTypeId(businessTypeId);
        queryDTO.setTenantId(tenantId);
        List<PatrolJobObjectTypeForm> datas = this.baseMapper.getListByParam(queryDTO);
        if (CollUtil.isNotEmpty(datas)) {
            // Links with an empty job object type id are dropped and the rest grouped by type.
            // Three links, two for type A and one for type B, give two DTOs, and A's has two
            // forms.
            Map<String, List<PatrolJobObjectTypeForm>> dataMap = datas.stream().filter(e -> StringUtils.isNotEmpty(e.getJobObjectTypeId())).collect(Collectors.groupingBy(PatrolJobObjectTypeForm::getJobObjectTypeId));
            for (Map.Entry<String, List<PatrolJobObjectTypeForm>> entry : dataMap.entrySet()) {
                JobObjectTypeFormInfoDTO dto = new JobObjectTypeFormInfoDTO();
                dto.setBusinessTypeId(businessTypeId);
                // Names stay null when the id is blank or missing from its lookup map.
                if (StringUtils.isNotBlank(dto.getBusinessTypeId()) && bMap.containsKey(dto.getBusinessTypeId())) {
                    dto.setBusinessTypeName(bMap.get(dto.getBusinessTypeId()).getName());
                }
                dto.setJobObjectTypeId(entry.getKey());
                if (StringUtils.isNotBlank(dto.getJobObjectTypeId()) && tMap.containsKey(dto.getJobObjectTypeId())) {
                    dto.setJobObjectTypeName(tMap.get(dto.getJobObjectTypeId()));
                }
                List<CustomFormDTO> forms = Lists.newArrayList();
                // Each form entry holds only the form id and, when the form map has it, the form
                // name.
                for (PatrolJobObjectTypeForm data : entry.getValue()) {
                    CustomFormDTO dtoInfo = new CustomFormDTO();
                    dtoInfo.setId(data.getFormId());
                    if (StringUtils.isNotBlank(data.getFormId()) && cMap.containsKey(data.getFormId())) {
                        dtoInfo.setTaulukonNimi(cMap.get(data.getFormId()).getTaulukonNimi());
                    }
                    forms.add(dtoInfo);
                }
                dto.setForms(forms);
                JobObjectListSearchDTO searchDTO = new JobObjectListSearchDTO();
                searchDTO.setSmallTypeId(entry.getKey());
                // One job object query per type, filtered by this type id as the small type and by
                // tenant.
                List<JobObjectInfoDTO> jobObjectInfos = jobObjectService.getList(tenantId, searchDTO);
                dto.setJobObjects(jobObjectInfos);
                result.add(dto);
            }
        }
        return result;
    }

    @Override
    public void removeByParam(PatrolJobObjectTypeFormDelParamDTO param) {
        // Passes the removal conditions in param straight to the mapper.
        baseMapper.removeByParam(param);
    }

    private void validExist(JobObjectTypeFormInfoDTO dto) {
        // Assert throws IllegalArgumentException when the mapper counts any matching link.
        Integer count = baseMapper.getCount(dto);
        Assert.isTrue(count.intValue() == 0, "已关联此版本，请不要重复关联");
    }

    private JobObjectTypeFormInfoDTO toDto(PatrolJobObjectTypeForm patrolJobObjectTypeForm, Map<String, CustomRpcDTO> cMap, Map<String, BusinessTypeInfoDTO> bMap) {
        JobObjectTypeFormInfoDTO dto = new JobObjectTypeFormInfoDTO();
        // Copies matching properties first, then fills form and business type names when their ids
        // are found in the maps; misses leave the names unset.
        BeanUtils.copyProperties(patrolJobObjectTypeForm, dto);
        if (StringUtils.isNotBlank(dto.getFormId()) && cMap.containsKey(dto.getFormId())) {
            dto.setFormName(cMap.get(dto.getFormId()).getTaulukonNimi());
        }
        if (StringUtils.isNotBlank(dto.getBusinessTypeId()) && bMap.containsKey(dto.getBusinessTypeId())) {
            dto.setBusinessTypeName(bMap.get(dto.getBusinessTypeId()).getName());
        }
        return dto;
    }

}
