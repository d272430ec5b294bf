/*
 * Keeps a two-level tree of patrol job object types for a tenant, plus the links from each type to
 * facility type ids or device type ids. Reads take the top level from rows queried with the DL
 * code and the second level by parent id. Each returned row is then enriched with its parent's
 * name, a label for its source kind, and the linked ids and names. Facility names come from
 * IJcssService and device names from DataQueryService. Writes check the name, save the type and
 * then replace its link rows, while deletes refuse a type that has children and remove its forms
 * and links before the row itself.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeSource;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeTreeDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolJobObjectTypeFormDelParamDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.UnifiedExceptionEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectTypeInfoTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolJobObjectTypeMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolJobObjectTypeSourceMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.DataQueryService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeSourceService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * [巡检分类]的服务实现类
 */
@Service
public class PatrolJobObjectTypeServiceImpl extends ServiceImpl<PatrolJobObjectTypeMapper, PatrolJobObjectType>
        implements PatrolJobObjectTypeService {

    /**
     * Used only by delete, which logs the has-children message just before it throws.
     */
    private final Logger logger = LoggerFactory.getLogger(PatrolJobObjectTypeServiceImpl.class);

    //设施服务
    @Resource
    private IJcssService jcssService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    //数据查询部分
    @Resource
    private DataQueryService dataQueryService;
    /**
     * 关联关系服务接口
     */
    @Resource
    private PatrolJobObjectTypeSourceService jobObjectTypeSourceService;

    /**
     * Used for the bulk removeByTypeId delete, while inserts go through
     * jobObjectTypeSourceService.saveOrUpdateBatch.
     */
    @Resource
    private PatrolJobObjectTypeSourceMapper jobObjectTypeSourceMapper;
    /**
     * Used by delete to remove the forms tied to a type before the type row is removed.
     */
    @Resource
    private PatrolJobObjectTypeFormService jobObjectTypeFormService;



    /**
     * Runs one query for the top level and one more for each top-level entry, so N top-level rows
     * cost N+1 queries. Nodes carry only type, id and name, and nesting stops at two levels.
     */
    @Override
    public List<JobObjectTypeTreeDTO> getTree(String tenantId) {
        List<JobObjectTypeTreeDTO> result = Lists.newArrayList();
        //查询一级结构
        List<PatrolJobObjectType> oneLevel = baseMapper.getListByParam(JobObjectTypeEnum.DL.getCode(), null,tenantId);
        for (PatrolJobObjectType t : oneLevel) {//一级分类
            // Built fresh for each top-level entry, so an entry with no children gets an empty
            // list rather than null.
            List<JobObjectTypeTreeDTO> oneChild = Lists.newArrayList();
            JobObjectTypeTreeDTO dto = new JobObjectTypeTreeDTO();
            dto.setType(t.getType());
            dto.setId(t.getId());
            dto.setName(t.getName());
            // Children are found by passing the parent's id together with the XL code and the same
            // tenant.
            List<PatrolJobObjectType> twoLevel = baseMapper.getListByParam(JobObjectTypeEnum.XL.getCode(), t.getId(),tenantId);
            for (PatrolJobObjectType t1 : twoLevel) {//子集
                JobObjectTypeTreeDTO dto1 = new JobObjectTypeTreeDTO();
                dto1.setType(t1.getType());
                dto1.setId(t1.getId());
                dto1.setName(t1.getName());
                oneChild.add(dto1);
            }
            dto.setChildren(oneChild);
            result.add(dto);
        }
        return result;
    }

    /**
     * Returns null for an unknown id before any remote lookup is made. Otherwise it loads the same
     * lookup maps as getPage and fills one DTO the same way.
     */
    @Override
    public JobObjectTypeInfoDTO getById(String tenantId, String id) {
        PatrolJobObjectType jobObjectType = baseMapper.selectById(id);
        if (jobObjectType == null) {
            return null;
        }
        Map<String, String> bigTypeNameMap = getNameMap(JobObjectTypeEnum.DL.getCode(), tenantId);
        FacilityTypeSearchDTO facilityTypeSearchDTO = new FacilityTypeSearchDTO();
        facilityTypeSearchDTO.setContainsDeleted(false);
        // Only facility types that are not deleted are fetched, so links to deleted ones keep
        // their id but get no name.
        Collection<FacilityTypeDTO> jcssTypes =  jcssService.getFacilityTypeList(tenantId, facilityTypeSearchDTO);
        // Collectors.toMap throws IllegalStateException on a repeated id and NullPointerException
        // on a null name, so one bad facility type fails the whole read.
        Map<String, String> jMap = jcssTypes.stream().collect(Collectors.toMap(FacilityTypeDTO::getId, FacilityTypeDTO::getName));
        //所有的关联关系
        Map<String, List<PatrolJobObjectTypeSource>> sourceMap = jobObjectTypeSourceService.getMapByJobObjectId();
        Map<String, String> dMap = dataQueryService.getDeviceType(tenantId);

        JobObjectTypeInfoDTO dto = new JobObjectTypeInfoDTO();
        // Copies the properties whose names match; the parent name and source fields are filled in
        // below.
        BeanUtils.copyProperties(jobObjectType, dto);
        //大类名称
        if (bigTypeNameMap.containsKey(jobObjectType.getParentId())) {
            dto.setBigTypeId(jobObjectType.getParentId());
            dto.setBigTypeName(bigTypeNameMap.get(jobObjectType.getParentId()));
        }
        //设施,从设施类型数据里查询
        if (JobObjectTypeInfoTypeEnum.SS.getCode().equals(jobObjectType.getFromType())) {
            dto.setFromTypeName(JobObjectTypeInfoTypeEnum.SS.getValue());
            List<String> names = Lists.newArrayList();
            List<String> ids = Lists.newArrayList();
            // A type with no link rows skips this block, and fromId and fromName are not set by
            // it.
            if (sourceMap.containsKey(jobObjectType.getId())) {
                List<PatrolJobObjectTypeSource> sources = sourceMap.get(jobObjectType.getId());
                for (PatrolJobObjectTypeSource source : sources) {
                    // Every linked id is kept but only resolvable names are added, so links [a, b]
                    // with only a known give two ids and one name.
                    ids.add(source.getFormId());
                    if (jMap.containsKey(source.getFormId())) {
                        names.add(jMap.get(source.getFormId()));
                    }
                }
                dto.setFromId(ids);
                // StrUtil.join puts commas between the names, so names X and Y give "X,Y" and no
                // resolved names give an empty string.
                dto.setFromName(StrUtil.join(",", names));
            }
        }
        //设备,从设备类型数据里查询
        if (JobObjectTypeInfoTypeEnum.SB.getCode().equals(jobObjectType.getFromType())) {
            dto.setFromTypeName(JobObjectTypeInfoTypeEnum.SB.getValue());
            List<String> names = Lists.newArrayList();
            List<String> ids = Lists.newArrayList();
            if (sourceMap.containsKey(jobObjectType.getId())) {
                List<PatrolJobObjectTypeSource> sources = sourceMap.get(jobObjectType.getId());
                for (PatrolJobObjectTypeSource source : sources) {
                    ids.add(source.getFormId());
                    //key是设备类型uuid
                    if (dMap.containsKey(source.getFormId())) {
                        names.add(dMap.get(source.getFormId()));
                    }
                }
                dto.setFromId(ids);
                dto.setFromName(StrUtil.join(",", names));
            }
        }
        return dto;
    }

    /**
     * 保存或更新
     *
     * @param tenantId 租户ID
     * @param req      分类数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateData(String tenantId, JobObjectTypeDTO req) {
        // The count must be zero, or Assert.isTrue throws IllegalArgumentException with the given
        // message. Because the check runs before any write and rollbackFor covers all exceptions,
        // a clash stores nothing.
        int count = baseMapper.getNameCount(req.getName(), req.getParentId(),req.getId());
        Assert.isTrue(count == 0, "\u5206\u7c7b\u4e2d\u5df2\u6709\u76f8\u540c\u7684\u7c7b\u578b\u540d\u79f0\uff0c\u8bf7\u4fee\u6539\u540e\u518d\u4fdd\u5b58");
        PatrolJobObjectType entry = new PatrolJobObjectType();
        // Properties with matching names are copied from the request, and the tenant then comes
        // from the argument, not the request.
        BeanUtils.copyProperties(req, entry);
        entry.setTenantId(tenantId);
        // MyBatis-Plus inserts when there is no matching id and updates otherwise. The link step
        // below reads entry.getId(), so it must come after this call.
        this.saveOrUpdate(entry);
        //巡检对象和业务关联
        if (CollUtil.isNotEmpty(req.getFromId())) {
            // A non-empty fromId replaces every existing link of this type with the new list.
            saveSource(req.getFromId(), entry.getId());
        } else if (req.getFromId() != null) {
            // An empty but non-null fromId clears all links. A null fromId skips both branches and
            // leaves the existing links untouched.
            jobObjectTypeSourceMapper.removeByTypeId(entry.getId());
        }
    }

    /**
     * 保存关联关系
     *
     * @param fromIds 前端传来的数组
     */
    private void saveSource(List<String> fromIds, String id) {
        //先删除,再保存
        jobObjectTypeSourceMapper.removeByTypeId(id);

        // Delete-then-insert makes the stored links match fromIds exactly, inside the caller's
        // transaction. Repeated ids are not merged, so ["a","a"] stores two rows.
        List<PatrolJobObjectTypeSource> saves = Lists.newArrayList();
        for (String formId : fromIds) {
            PatrolJobObjectTypeSource save = new PatrolJobObjectTypeSource();
            save.setFormId(formId);
            save.setJobObjectTypeId(id);
            saves.add(save);
        }
        //保存
        jobObjectTypeSourceService.saveOrUpdateBatch(saves);
    }

    /**
     * 删除
     *
     * @param id 分类ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(String id) {
        // Children are looked up with only the parent set to this id. Any child aborts with
        // IllegalArgumentException before anything is removed.
        List<PatrolJobObjectType> listByParam =  baseMapper.getListByParam(null, id, null);
        if (CollUtil.isNotEmpty(listByParam)){
            logger.error(UnifiedExceptionEnum.HAVE_CHILE.getMessage());
            throw new IllegalArgumentException(UnifiedExceptionEnum.HAVE_CHILE.getMessage());
        }
        //删除关联的 巡检表单数据
        PatrolJobObjectTypeFormDelParamDTO param = new PatrolJobObjectTypeFormDelParamDTO();
        // The forms go first, then the links, then the type row. All three steps share one
        // transaction, so a failure in any of them rolls back the others.
        param.setJobObjectTypeId(id);
        jobObjectTypeFormService.removeByParam(param);
        jobObjectTypeSourceMapper.removeByTypeId(id);
        this.removeById(id);
    }


    /**
     * The lookup maps are built once per call and reused for every row on the page. The returned
     * Page carries only records and total, while current and size keep the Page defaults.
     */
    @Override
    public Page<JobObjectTypeInfoDTO> getPage(JobObjectQueryDTO query) {
        Page<JobObjectTypeInfoDTO> resultData = new Page<>();
        List<JobObjectTypeInfoDTO> infos = Lists.newArrayList();
        Map<String, String> bigTypeNameMap = getNameMap(JobObjectTypeEnum.DL.getCode(), query.getTenantId());

        FacilityTypeSearchDTO facilityTypeSearchDTO = new FacilityTypeSearchDTO();
        facilityTypeSearchDTO.setContainsDeleted(false);
        Collection<FacilityTypeDTO> jcssTypes =  jcssService.getFacilityTypeList(query.getTenantId(), facilityTypeSearchDTO);
        Map<String, String> jMap = jcssTypes.stream().collect(Collectors.toMap(FacilityTypeDTO::getId, FacilityTypeDTO::getName));
        //所有的关联关系
        Map<String, List<PatrolJobObjectTypeSource>> sourceMap = jobObjectTypeSourceService.getMapByJobObjectId();
        Map<String, String> dMap = dataQueryService.getDeviceType(query.getTenantId());

        //分页
        IPage<PatrolJobObjectType> data = baseMapper.getPage(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        for (PatrolJobObjectType t : data.getRecords()) {
            JobObjectTypeInfoDTO dto = new JobObjectTypeInfoDTO();
            BeanUtils.copyProperties(t, dto);
            //大类名称
            if (bigTypeNameMap.containsKey(t.getParentId())) {
                dto.setBigTypeId(t.getParentId());
                dto.setBigTypeName(bigTypeNameMap.get(t.getParentId()));
            }
            //设施类型名称
            if (JobObjectTypeInfoTypeEnum.SS.getCode().equals(t.getFromType())) {
                dto.setFromTypeName(JobObjectTypeInfoTypeEnum.SS.getValue());
                List<String> names = Lists.newArrayList();
                List<String> ids = Lists.newArrayList();
                if (sourceMap.containsKey(t.getId())) {
                    List<PatrolJobObjectTypeSource> sources = sourceMap.get(t.getId());
                    for (PatrolJobObjectTypeSource source : sources) {
                        ids.add(source.getFormId());
                        if (jMap.containsKey(source.getFormId())) {
                            // The names come from the facility map built above, and unknown ids
                            // add nothing here.
                            names.add(jMap.get(source.getFormId()));
                        }
                    }
                    dto.setFromId(ids);
                    dto.setFromName(StrUtil.join(",", names));
                }
            }
            //设备类型名称
            if (JobObjectTypeInfoTypeEnum.SB.getCode().equals(t.getFromType())) {
                dto.setFromTypeName(JobObjectTypeInfoTypeEnum.SB.getValue());
                List<String> names = Lists.newArrayList();
                List<String> ids = Lists.newArrayList();
                if (sourceMap.containsKey(t.getId())) {
                    List<PatrolJobObjectTypeSource> sources = sourceMap.get(t.getId());
                    for (PatrolJobObjectTypeSource source : sources) {
                        ids.add(source.getFormId());
                        if (dMap.containsKey(source.getFormId())) {
                            // The names come from the tenant's device type map, keyed the same way
                            // as the ids in fromId.
                            names.add(dMap.get(source.getFormId()));
                        }
                    }
                    dto.setFromId(ids);
                    dto.setFromName(StrUtil.join(",", names));
                }
            }
            infos.add(dto);
        }
        resultData.setRecords(infos);
        // The total is the mapper's count for the whole query, not the size of this page.
        resultData.setTotal(data.getTotal());
        return resultData;
    }

    /**
     * 管理列表
     *
     * @param query 查询条件
     * @return {@link List< JobObjectTypeInfoDTO> }
     */
    @Override
    public List<JobObjectTypeInfoDTO> getList(JobObjectQueryDTO query) {
        List<JobObjectTypeInfoDTO> infos = Lists.newArrayList();
        Map<String, String> bigTypeNameMap = getNameMap(JobObjectTypeEnum.DL.getCode(), query.getTenantId());

        FacilityTypeSearchDTO facilityTypeSearchDTO = new FacilityTypeSearchDTO();
        facilityTypeSearchDTO.setContainsDeleted(false);
        Collection<FacilityTypeDTO> jcssTypes =  jcssService.getFacilityTypeList(query.getTenantId(), facilityTypeSearchDTO);
        Map<String, String> jMap = jcssTypes.stream().collect(Collectors.toMap(FacilityTypeDTO::getId, FacilityTypeDTO::getName));
        //所有的关联关系
        Map<String, List<PatrolJobObjectTypeSource>> sourceMap = jobObjectTypeSourceService.getMapByJobObjectId();
        Map<String, String> dMap = dataQueryService.getDeviceType(query.getTenantId());

        List<PatrolJobObjectType> data = this.baseMapper.getList(query);
        for (PatrolJobObjectType t : data) {
            JobObjectTypeInfoDTO dto = new JobObjectTypeInfoDTO();
            BeanUtils.copyProperties(t, dto);
            //大类名称
            if (bigTypeNameMap.containsKey(t.getParentId())) {
                dto.setBigTypeId(t.getParentId());
                dto.setBigTypeName(bigTypeNameMap.get(t.getParentId()));
            }
            //设施类型名称
            if (JobObjectTypeInfoTypeEnum.SS.getCode().equals(t.getFromType())) {
                dto.setFromTypeName(JobObjectTypeInfoTypeEnum.SS.getValue());
                List<String> names = Lists.newArrayList();
                List<String> ids = Lists.newArrayList();
                if (sourceMap.containsKey(t.getId())) {
                    List<PatrolJobObjectTypeSource> sources = sourceMap.get(t.getId());
                    for (PatrolJobObjectTypeSource source : sources) {
                        ids.add(source.getFormId());
                        if (jMap.containsKey(source.getFormId())) {
                            names.add(jMap.get(source.getFormId()));
                        }
                    }
                    dto.setFromId(ids);
                    dto.setFromName(StrUtil.join(",", names));
                }
            }
            //设备类型名称
            if (JobObjectTypeInfoTypeEnum.SB.getCode().equals(t.getFromType())) {
                dto.setFromTypeName(JobObjectTypeInfoTypeEnum.SB.getValue());
                List<String> names = Lists.newArrayList();
                List<String> ids = Lists.newArrayList();
                if (sourceMap.containsKey(t.getId())) {
                    List<PatrolJobObjectTypeSource> sources = sourceMap.get(t.getId());
                    for (PatrolJobObjectTypeSource source : sources) {
                        ids.add(source.getFormId());
                        if (dMap.containsKey(source.getFormId())) {
                            names.add(dMap.get(source.getFormId()));
                        }
                    }
                    dto.setFromId(ids);
                    dto.setFromName(StrUtil.join(",", names));
                }
            }
            infos.add(dto);
        }
        return infos;
    }

    /**
     * Maps id to name for the rows of the given type in the tenant. For example, rows 1=A and 2=B
     * give {1=A, 2=B}. A repeated id or a null name makes toMap throw.
     */
    @Override
    public Map<String, String> getNameMap(Integer type, String tenantId) {
        List<PatrolJobObjectType> list = baseMapper.getListByParam(type, null, tenantId);
        return list.stream().collect(Collectors.toMap(PatrolJobObjectType::getId, PatrolJobObjectType::getName));//id和name
    }
}
