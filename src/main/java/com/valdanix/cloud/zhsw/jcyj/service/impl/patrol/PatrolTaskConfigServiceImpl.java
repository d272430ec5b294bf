/*
 * Manages patrol task configurations: paged and full listings labelled with staff names, business
 * types and the latest record's status, detail views built from forms, job objects and attached
 * files, and saving with a duplicate-name check and code generation. A save runs in one
 * transaction. It writes the config, replaces its object-type form rows and file links, and for RC
 * configs generates a record at once. A pool thread then writes a trend record for new configs and
 * schedules record generation on the delayed queue with TaskRecordGenListener. The delay depends
 * on type: XH configs wait for their trigger time of day or start time, ZP configs for their
 * validity window, and RC configs are skipped by the first, enable and start-time scheduling
 * paths. getPage and getList resolve their filters the same way and share toDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.basic.IBusinessFileRelationFeignClient;
import com.valdanix.cloud.zhsw.jcss.ui.basic.ISignalFeignClient;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigForm;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigPageDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.ConfigStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.MaintenanceTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskPatrolTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskRecordStateEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigObjectTypeFormMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.RedisDelayedQueue;
import com.valdanix.cloud.zhsw.jcyj.service.TaskRecordGenListener;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectTypeFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTrendRecordService;
import com.valdanix.cloud.zhsw.jcss.util.CodeGenUtils;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 巡检配置表 服务实现类
 * </p>
 */
@Service
public class PatrolTaskConfigServiceImpl extends ServiceImpl<PatrolTaskConfigMapper, PatrolTaskConfig> implements PatrolTaskConfigService {

    /**
     * Lists every staff member of the tenant; the list-building methods group it by staffId to
     * label user and creator names.
     */
    @Resource
    private IUmsService umsService;

    @Resource
    private PatrolBusinessTypeService businessTypeService;

    @Resource
    private PatrolJobObjectTypeService jobObjectTypeService;

    @Resource
    private PatrolJobObjectService jobObjectService;

    @Resource
    private PatrolCustomFormService customFormService;

    @Resource
    private PatrolTaskRecordService taskRecordService;

    /**
     * Staff source for the name-substring filters in getPage and getList, queried with a null id
     * list.
     */
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IBusinessFileRelationFeignClient businessFileRelationFeignClient;
    @Resource
    private IFileSdkService fileSdkService;
    @Resource
    private PatrolTaskConfigObjectTypeFormService taskConfigObjectTypeFormService;
    /**
     * Used only to remove all object-type form rows of a config before saveOrUpdateData writes
     * them again; inserts go through the service field above.
     */
    @Resource
    private PatrolTaskConfigObjectTypeFormMapper taskConfigObjectTypeFormMapper;

    @Resource
    private PatrolTaskConfigObjectService taskConfigObjectService;

    /**
     * Delayed queue that takes a config, a delay in seconds and TaskRecordGenListener as the
     * handler class to run when the delay ends.
     */
    @Resource
    RedisDelayedQueue queue;

    /**
     * Supplies the task records with a given execution status, so configs can be filtered by their
     * latest record.
     */
    @Resource
    private PatrolTaskRecordMapper taskRecordMapper;

    /**
     * Runs the trend-record and queue work of saveOrUpdateData on another thread, after the save
     * call has been submitted.
     */
    @Resource
    private ThreadPoolExecutor threadPoolExecutor;

    @Resource
    private PatrolTrendRecordService trendRecordService;

    @Resource
    private ISignalFeignClient signalFeignClient;

    /**
     * Returns form rows grouped by object-type form id; getTaskConfigJobObjectInfo reads one group
     * per row.
     */
    @Resource
    private PatrolTaskConfigFormService taskConfigFormService;

    @Override
    public Page<TaskConfigPageDTO> getPage(String tenantId, TaskConfigSearchDTO searchDTO) {
        // The early exits below return this page unchanged, with no records and total 0, and the
        // paging fields of the request are not copied onto it.
        Page<TaskConfigPageDTO> resultData = new Page<>();
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // groupingBy is used instead of toMap, so a staffId that appears on several entries does
        // not throw; readers take the first entry. Entries with a blank staffId are dropped.
        Map<String, List<UserStaffDetailDTO>> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.groupingBy(UserStaffDetailDTO::getStaffId));
        List<PatrolTaskRecord> records = taskRecordService.list();
        // Every task record is loaded so toDTO can resolve each config's lastRecordId.
        // Collectors.toMap throws IllegalStateException if two records share an id.
        Map<String, PatrolTaskRecord> rMap = records.stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        List<TaskConfigPageDTO> infos = Lists.newArrayList();
        List<String> taskRecordIds = Lists.newArrayList();
        // The status filter becomes a list of record ids for the mapper. No record in that status
        // means no config can match, so an empty page is returned without running the main query.
        if (searchDTO.getExecutionStatus() != null) {
            List<PatrolTaskRecord> recordSearch = taskRecordMapper.getListByParam(searchDTO.getExecutionStatus());
            if (CollUtil.isEmpty(recordSearch)) {
                return resultData;
            }
            taskRecordIds = recordSearch.stream().map(AbstractPatrolBaseModel::getId).collect(Collectors.toList());
        }
        List<String> userIdList = Lists.newArrayList();
        if (StringUtils.hasText(searchDTO.getUserName())) {
            // Matches by substring of staffName over all staff. For example, the filter "Li"
            // matches both "Li Ming" and "Zhao Li". No match returns the empty page at once.
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getUserName())).collect(Collectors.toList());
            if (CollUtil.isEmpty(userList)) {
                return resultData;
            }
            userIdList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }

        List<String> createIdList = Lists.newArrayList();
        // Creator filter built the same way as the user filter, producing staff ids for the
        // createBy column.
        if (StringUtils.hasText(searchDTO.getCreateByName())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getCreateByName())).collect(Collectors.toList());
            if (CollUtil.isEmpty(userList)) {
                return resultData;
            }
            createIdList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        List<String> keyWordCreatorList = Lists.newArrayList();
        // Unlike the user and creator filters, an empty match here does not short-circuit: the
        // empty list is passed on and the query still runs.
        if (StringUtils.hasText(searchDTO.getKeyWord())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getKeyWord())).collect(Collectors.toList());
            keyWordCreatorList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        List<String> keyWordAppList = Lists.newArrayList();
        if (StringUtils.hasText(searchDTO.getKeyWordApp())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getKeyWordApp())).collect(Collectors.toList());
            keyWordAppList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        // current and size must be non-null, because intValue is called on them. The total comes
        // from the mapper's page, while the records are rebuilt through toDTO.
        IPage<PatrolTaskConfig> data = baseMapper.getPage(new Page<>(searchDTO.getCurrent().intValue(), searchDTO.getSize().intValue()), searchDTO, taskRecordIds, userIdList, createIdList, keyWordCreatorList, keyWordAppList);
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        for (PatrolTaskConfig t : data.getRecords()) {
            TaskConfigPageDTO dto = toDTO(t, aUserMap, typeMap, rMap);
            infos.add(dto);
        }
        resultData.setRecords(infos);
        resultData.setTotal(data.getTotal());
        return resultData;
    }

    /**
     * Turns one config row into a list row by copying same-named properties and then filling
     * labels from the preloaded maps. It makes no remote or database calls of its own.
     */
    private TaskConfigPageDTO toDTO(PatrolTaskConfig t, Map<String, List<UserStaffDetailDTO>> aUserMap, Map<String, BusinessTypeInfoDTO> typeMap, Map<String, PatrolTaskRecord> rMap) {
        TaskConfigPageDTO dto = new TaskConfigPageDTO();
        BeanUtils.copyProperties(t, dto);
        if (StringUtils.hasText(dto.getUserId()) && aUserMap.containsKey(dto.getUserId())) {
            dto.setUserName(aUserMap.get(dto.getUserId()).get(0).getStaffName());
        }
        // A config with no user id is shown with the fixed label 班组 instead of a staff name.
        if (!StringUtils.hasText(dto.getUserId())) {
            dto.setUserName("班组");
        }
        if (typeMap.containsKey(dto.getBusinessTypeId())) {
            dto.setBusinessTypeName(typeMap.get(dto.getBusinessTypeId()).getName());
        }
        // Only the JY and QY codes get a state label; any other state code leaves stateName null.
        if (TaskConfigStateEnum.JY.getCode().equals(dto.getState())) {
            dto.setStateName(TaskConfigStateEnum.JY.getValue());
        }
        if (TaskConfigStateEnum.QY.getCode().equals(dto.getState())) {
            dto.setStateName(TaskConfigStateEnum.QY.getValue());
        }
        if (dto.getPatrolType() != null) {
            dto.setPatrolTypeName(TaskPatrolTypeEnum.findByKey(dto.getPatrolType()).getValue());
        }
        if (dto.getConfigState() != null) {
            // A stored WKS state is reported as JXZ before it is labelled, so list rows never show
            // WKS even when dealConfigState stored it.
            if (dto.getConfigState().equals(ConfigStateEnum.WKS.getCode())) {
                dto.setConfigState(ConfigStateEnum.JXZ.getCode());
            }
            dto.setConfigStateName(ConfigStateEnum.findByKey(dto.getConfigState()).getValue());
        }
        // The execution status is taken from the config's latest record. A lastRecordId that is
        // null or missing from rMap leaves both status fields empty.
        if (rMap.containsKey(t.getLastRecordId())) {
            dto.setExecutionStatus(rMap.get(t.getLastRecordId()).getState());
            dto.setExecutionStatusName(TaskRecordStateEnum.findByKey(dto.getExecutionStatus()).getValue());
        }
        dto.setCreateBy(t.getCreateBy());
        if (aUserMap.containsKey(dto.getCreateBy())) {
            dto.setCreateByName(aUserMap.get(dto.getCreateBy()).get(0).getStaffName());
        }

        if (dto.getMaintenanceType()!= null){
            dto.setMaintenanceTypeStr(MaintenanceTypeEnum.findByKey(dto.getMaintenanceType()).getValue());
        }
        // Every row gets a type label, resolved through IBaseEnum.fromValue against
        // TaskConfigTypeEnum.
        dto.setTypeName(IBaseEnum.fromValue(TaskConfigTypeEnum.class, dto.getType()).getValue());
        return dto;
    }

    @Override
    public TaskConfigDetailDTO getDetail(String id, String tenantId) {
        // The id must exist, because Spring's BeanUtils.copyProperties throws
        // IllegalArgumentException on a null source.
        PatrolTaskConfig config = this.getById(id);
        TaskConfigDetailDTO result = new TaskConfigDetailDTO();
        BeanUtils.copyProperties(config, result);
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        if (typeMap.containsKey(result.getBusinessTypeId())) {
            result.setBusinessTypeName(typeMap.get(result.getBusinessTypeId()).getName());
            // The patrol code shown in the detail comes from the business type, not from the
            // config row.
            result.setPatrolCode(typeMap.get(result.getBusinessTypeId()).getPatrolCode());
        }
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, List<UserStaffDetailDTO>> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.groupingBy(UserStaffDetailDTO::getStaffId));
        // Maps are built over all job object types, job objects and custom forms of the tenant;
        // tMap and cMap are handed to getTaskConfigJobObjectInfo for the object section.
        Map<String, PatrolJobObjectType> tMap = jobObjectTypeService.list().stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        Map<String, PatrolJobObject> jMap = jobObjectService.list().stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        Map<String, CustomRpcDTO> cMap = customFormService.getMapData(tenantId);
        // Name and phone both come from the first staff entry with the config's user id.
        if (aUserMap.containsKey(result.getUserId())) {
            result.setUserName(aUserMap.get(result.getUserId()).get(0).getStaffName());
            result.setPhone(aUserMap.get(result.getUserId()).get(0).getPhone());
        }
        if (aUserMap.containsKey(result.getCreateBy())) {
            result.setCreateByName(aUserMap.get(result.getCreateBy()).get(0).getStaffName());
        }
        if (result.getConfigState() != null) {
            result.setConfigStateName(ConfigStateEnum.findByKey(result.getConfigState()).getValue());
        }

        if (result.getMaintenanceType() != null) {
            result.setMaintenanceTypeStr(MaintenanceTypeEnum.findByKey(result.getMaintenanceType()).getValue());
        }
        BusinessFileRelationQueryDTO fileQuery = new BusinessFileRelationQueryDTO();
        fileQuery.setBusinessType(BusinessFileRelationTypeEnum.RWPZFJ.getKey());
        fileQuery.setBusinessId(id);
        //获取文件关联信息
        RestResultDTO<List<BusinessFileRelationDTO>> fileResult = businessFileRelationFeignClient.list(fileQuery);
        // A result code of 0 is treated as success; any other code leaves files unset on the
        // detail.
        if (fileResult.getResult() == 0) {
            List<BusinessFileRelationDTO> relations = fileResult.getData();
            if (CollUtil.isNotEmpty(relations)) {
                // Relations without a cloud file id are skipped, so files can be shorter than
                // relations.
                List<String> cloudIds = relations.stream().map(BusinessFileRelationDTO::getCloudFileId).filter(StringUtils::hasText).collect(Collectors.toList());
                List<UploadFileDTO> files = Lists.newArrayList();
                // One remote lookup is made per file id, and the order of the relations is kept.
                for (String cloudId : cloudIds) {
                    UploadFileDTO file = fileSdkService.getFileInfoById(cloudId);
                    files.add(file);
                }
                result.setFiles(files);

            }
        }
        // Count of copies of this config, taken from the mapper through getCopyCount.
        result.setCopyCount(getCopyCount(id));

        // Adds the forms and job objects of each object type to the detail.
        List<TaskConfigObjectDetailDTO> taskConfigObjectDetails = getTaskConfigJobObjectInfo(tMap, cMap, id, tenantId);
        result.setObjectInfos(taskConfigObjectDetails);
        return result;
    }

    //任务配置下各作业对象类型的表单与点位
    @Override
    public List<TaskConfigObjectDetailDTO> getTaskConfigJobObjectInfo(Map<String, PatrolJobObjectType> tMap, Map<String, CustomRpcDTO> cMap, String id, String tenantId) {
        List<TaskConfigObjectDetailDTO> result = Lists.newArrayList();
        // Builds one DTO per object-type form row of the config; a config with no rows yields an
        // empty list.
        List<PatrolTaskConfigObjectTypeForm> patrolTaskConfigObjectTypeForms = taskConfigObjectTypeFormService.getByConfigId(id);

        // Both maps cover every config and are keyed by object-type form row id, so each row below
        // picks out its own group.
        Map<String, List<PatrolTaskConfigObject>> jobObjectMap = taskConfigObjectService.getMap();

        Map<String, List<PatrolTaskConfigForm>> taskConfigFormMap = taskConfigFormService.getMap();
        for (PatrolTaskConfigObjectTypeForm patrolTaskConfigObjectTypeForm : patrolTaskConfigObjectTypeForms) {
            TaskConfigObjectDetailDTO dto = new TaskConfigObjectDetailDTO();
            dto.setTaskConfigId(id);
            dto.setJobObjectTypeId(patrolTaskConfigObjectTypeForm.getJobObjectTypeId());
            if (tMap.containsKey(dto.getJobObjectTypeId())) {
                dto.setJobObjectTypeName(tMap.get(dto.getJobObjectTypeId()).getName());
            }

            if (taskConfigFormMap.containsKey(patrolTaskConfigObjectTypeForm.getId())) {
                //表单
                List<PatrolTaskConfigForm> customForms = taskConfigFormMap.get(patrolTaskConfigObjectTypeForm.getId());
                List<CustomFormInfoDTO> customFormInfos = Lists.newArrayList();
                for (PatrolTaskConfigForm patrolTaskConfigForm : customForms) {
                    // Form links whose custom id is missing from cMap are skipped silently, so
                    // customForms can hold fewer entries than the links.
                    if (cMap.containsKey(patrolTaskConfigForm.getCustomId())) {
                        CustomRpcDTO customRpcDto = cMap.get(patrolTaskConfigForm.getCustomId());
                        CustomFormInfoDTO customFormInfoDto = new CustomFormInfoDTO();
                        customFormInfoDto.setFormId(patrolTaskConfigForm.getCustomId());
                        // The form name is read from getTaulukonNimi on the custom form DTO.
                        customFormInfoDto.setFormName(customRpcDto.getTaulukonNimi());
                        customFormInfoDto.setFormJson(customRpcDto.getFormJson());
                        customFormInfos.add(customFormInfoDto);
                    }
                }
                dto.setCustomForms(customFormInfos);
            }

            if (jobObjectMap.containsKey(patrolTaskConfigObjectTypeForm.getId())) {
                //点位
                List<PatrolTaskConfigObject> jobObjects = jobObjectMap.get(patrolTaskConfigObjectTypeForm.getId());
                // Blank job object ids are removed before the search, so they never reach getList.
                List<String> jobObjectIds = jobObjects.stream().map(PatrolTaskConfigObject::getJobObjectId).filter(StringUtils::hasText).collect(Collectors.toList());
                JobObjectListSearchDTO search = new JobObjectListSearchDTO();
                search.setIds(jobObjectIds);
                // One job object query is made per object-type form row.
                List<JobObjectInfoDTO> jobObjectInfos = jobObjectService.getList(tenantId, search);
                dto.setJobObject(jobObjectInfos);
            }
            result.add(dto);
        }
        return result;
    }


    @Override
    public Map<String, PatrolTaskConfig> getTaskConfigMap() {
        // With no configs, an empty HashMap is returned instead of a map from toMap.
        Map<String, PatrolTaskConfig> result = new HashMap<>(16);
        List<PatrolTaskConfig> configs = this.list();
        if (CollUtil.isNotEmpty(configs)) {
            result = configs.stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        }
        return result;
    }

    @Override
    public void setState(TaskConfigReqDTO req) {
        Boolean enable = false;
        PatrolTaskConfig config = this.getById(req.getId());
        // Fails with IllegalArgumentException and the message 配置不存在 when the id is unknown.
        Assert.isTrue(config != null, "配置不存在");
        // Only a change from state 0 to state 1 stamps openTime and queues generation. For
        // example, 1 to 0 or 1 to 1 only saves the new state, and a null on either side never
        // counts as enabling.
        if (req.getState() != null && config.getState() != null && req.getState() == 1 && config.getState() == 0) {
            config.setOpenTime(LocalDateTime.now());
            enable = true;
        }
        config.setIsCopy(config.getIsCopy());
        config.setState(req.getState());
        // The new state is saved first; putEnableQueen then receives the updated entity.
        this.saveOrUpdate(config);
        if (enable) {
            // Queues something only for XH configs, with a 1-second delay.
            putEnableQueen(config);
        }
    }

    @Override
    public List<TaskConfigPageDTO> getList(String tenantId, TaskConfigSearchDTO searchDTO) {
        List<TaskConfigPageDTO> resultData = Lists.newArrayList();
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, List<UserStaffDetailDTO>> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.groupingBy(UserStaffDetailDTO::getStaffId));
        List<PatrolTaskRecord> records = taskRecordService.list();
        Map<String, PatrolTaskRecord> rMap = records.stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        List<String> taskRecordIds = Lists.newArrayList();
        if (searchDTO.getExecutionStatus() != null) {
            List<PatrolTaskRecord> recordSearch = taskRecordMapper.getListByParam(searchDTO.getExecutionStatus());
            if (CollUtil.isEmpty(recordSearch)) {
                return resultData;
            }
            taskRecordIds = recordSearch.stream().map(AbstractPatrolBaseModel::getId).collect(Collectors.toList());
        }
        List<String> userIdList = Lists.newArrayList();
        if (StringUtils.hasText(searchDTO.getUserName())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getUserName())).collect(Collectors.toList());
            if (CollUtil.isEmpty(userList)) {
                return resultData;
            }
            userIdList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        List<String> createIdList = Lists.newArrayList();
        if (StringUtils.hasText(searchDTO.getCreateByName())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getCreateByName())).collect(Collectors.toList());
            if (CollUtil.isEmpty(userList)) {
                return resultData;
            }
            createIdList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        List<String> keyWordCreatorList = Lists.newArrayList();
        if (StringUtils.hasText(searchDTO.getKeyWord())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getKeyWord())).collect(Collectors.toList());
            keyWordCreatorList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        List<String> keyWordAppList = Lists.newArrayList();
        if (StringUtils.hasText(searchDTO.getKeyWordApp())) {
            List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(tenantId, null).stream().filter(e -> e.getStaffName().contains(searchDTO.getKeyWordApp())).collect(Collectors.toList());
            keyWordAppList = userList.stream().map(UserStaffDetailDTO::getStaffId).collect(Collectors.toList());
        }
        // Unpaged mapper query taking the same filter lists as getPage.
        List<PatrolTaskConfig> data = baseMapper.getList(searchDTO,  taskRecordIds, userIdList, createIdList, keyWordCreatorList, keyWordAppList);
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        for (PatrolTaskConfig t : data) {
            TaskConfigPageDTO dto = toDTO(t, aUserMap, typeMap, rMap);
            resultData.add(dto);
        }
        return resultData;
    }


    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Each key and value of the column map becomes one ExcelColumnDTO(key, value), in the
        // map's iteration order, and the list is serialised to a JSON array.
        Map<String, String> map = TaskConfigExcelColumnEnum.getMap();
        map.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveOrUpdateData(TaskConfigReqDTO req, String tenantId, UserStaffDetailDTO userInfo) {
        // The four flags are set only on the edit path; together with the request id they decide
        // which queue entries dealRelayedQueue adds after the save.
        Boolean enable = false;
        Boolean modifyTriggerTime = false;
        Boolean modifyStartTime = false;
        Boolean modifyRateOrCount = false;
        PatrolTaskConfig entry = new PatrolTaskConfig();
        // For an edit the request id is copied, so saveOrUpdate updates the existing row instead
        // of inserting one.
        BeanUtils.copyProperties(req, entry);
        entry.setTenantId(tenantId);

        if (req.getId() == null) {
            // Names must be unique within a type. A new config passes a null exclusion id, while
            // an edit passes its own id so it can keep its name.
            Integer existCount = baseMapper.getSameCount(req.getName(), req.getType(), null);
            if (existCount > 0) {
                log.error("名称重复");
                throw new IllegalArgumentException("名称重复");
            }
            // A new config is stamped with the current time as its open time and the caller's
            // staff id as creator.
            entry.setOpenTime(LocalDateTime.now());
            entry.setCreateBy(userInfo.getStaffId());
        } else {
            //修改
            Integer existCount = baseMapper.getSameCount(req.getName(), req.getType(), req.getId());
            if (existCount > 0) {
                log.error("名称重复");
                throw new IllegalArgumentException("名称重复");
            }
            // The stored config must exist, because its state and times are read below without a
            // null check.
            PatrolTaskConfig config = this.getById(req.getId());
            if (req.getState() != null && config.getState() != null && req.getState() == 1 && config.getState() == 0) {
                entry.setOpenTime(LocalDateTime.now());
                enable = true;
            }
            // isCopy is taken from the stored row, not from the request.
            entry.setIsCopy(config.getIsCopy());
            // Compares the stored and requested trigger times; see isSaveTime. For example, 08:00
            // changed to 09:00 sets the flag, while null kept as null does not.
            if (isSaveTime(config.getTriggerTime(), req.getTriggerTime())) {
                modifyTriggerTime = true;
            }
            if (isSaveTime(config.getStartTime(), req.getStartTime())) {
                modifyStartTime = true;
            }
            //频率，频次
            if (isSaveRateOrCount(config, req)) {
                modifyRateOrCount = true;
            }
        }
        /*
            生成任务code
         */
        setCode(tenantId, req, entry);
        // The code is set before this first save.
        this.saveOrUpdate(entry);

        /*
            转存时间
         */
        entry = this.getById(entry.getId());
        // Reloads the saved row, then writes the request's validity window onto it and saves
        // again, so the later steps work on the stored columns plus the requested start and end
        // times.
        entry.setStartTime(req.getStartTime());
        entry.setEndTime(req.getEndTime());
        this.saveOrUpdate(entry);

        // The object-type form rows are replaced, not merged: all existing rows are removed, and
        // an empty objectInfos leaves the config with none.
        taskConfigObjectTypeFormMapper.removeByConfigId(entry.getId());
        if (CollUtil.isNotEmpty(req.getObjectInfos())) {
            for (TaskConfigObjectDetailDTO taskConfigObjectDetailDTO : req.getObjectInfos()) {
                taskConfigObjectDetailDTO.setTaskConfigId(entry.getId());
                taskConfigObjectTypeFormService.save(taskConfigObjectDetailDTO);
            }
        }
        // File links are also replaced through remote calls, which the local transaction cannot
        // roll back.
        dealFile(req, entry);
        /*
            日常任务立即生成一份巡检任务
         */
        if (TaskConfigTypeEnum.RC.getCode().equals(req.getType())) {
            Map<String, CustomRpcDTO> cMap = customFormService.getMapData(tenantId);
            // RC configs get a record right away with the form map of the tenant; dealConfigState
            // then sets and saves the config's state from its validity window.
            taskRecordService.genRecord(entry, LocalDateTime.now(), cMap);
            //修改巡检计划的执行状态
            this.dealConfigState(entry, LocalDateTime.now());
        }
        // The lambda needs effectively final variables, so the reassigned entry and the flags are
        // copied first.
        PatrolTaskConfig finalEntry = entry;
        Boolean finalEnable = enable;
        Boolean finalModifyTriggerTime = modifyTriggerTime;
        Boolean finalModifyStartTime = modifyStartTime;
        Boolean finalModifyRateOrCount = modifyRateOrCount;
        // Runs on the pool thread independently of this call, so trend writing and queueing may
        // still be running after the id is returned.
        threadPoolExecutor.execute(() -> {
            this.dealTrendRecord(req, finalEntry);
            this.dealRelayedQueue(req, finalEntry,  finalEnable, finalModifyTriggerTime, finalModifyStartTime, finalModifyRateOrCount);
        });
        // For new configs, the id is the one assigned by the first saveOrUpdate.
        return entry.getId();
    }

    /**
     * 操作记录表
     *
     * @param req
     * @param entry
     */
    private void dealTrendRecord(TaskConfigReqDTO req, PatrolTaskConfig entry) {
        // A new config gets a trend record. An edit writes none; its changes are queued by dealRelayedQueue.
        if (req.getId() == null ) {
            trendRecordService.save(entry);
        }
    }

    /**
     * 修改巡检计划的执行状态
     * 有效期为空 则为进行中
     * 生效时间
     *
     * @param record
     * @param now
     */
    @Override
    public void dealConfigState(PatrolTaskConfig record, LocalDateTime now) {
        //有效期为空 设置为进行中
        if (record.getStartTime() == null && record.getEndTime() == null) {
            // The checks run in order, and a later match overrides an earlier one. For example,
            // start 08:00 and end 18:00 with now 12:00 gives JXZ, and the same window with now
            // 20:00 gives YJS.
            record.setConfigState(ConfigStateEnum.JXZ.getCode());
        }
        //生效时间大于当前，则设置为未开始
        if (record.getStartTime() != null && record.getStartTime().isAfter(now)) {
            record.setConfigState(ConfigStateEnum.WKS.getCode());
        }
        //生效时间小于当前 小于有效时间 设置为进行中
        if (record.getStartTime() != null && record.getEndTime() != null && record.getStartTime().isBefore(now) && record.getEndTime().isAfter(now)) {
            // A start time or end time exactly equal to now matches neither the before nor the
            // after test, so such a boundary leaves the state as the other checks set it.
            record.setConfigState(ConfigStateEnum.JXZ.getCode());
        }

        //有效时间小于当前时间 设置为已结束
        if (record.getEndTime() != null && record.getEndTime().isBefore(now)) {
            // A start of null with an end in the future matches no check, so the state keeps
            // whatever value it had.
            record.setConfigState(ConfigStateEnum.YJS.getCode());
        }
        // Saves even when no check matched.
        this.saveOrUpdate(record);
    }

    @Override
    public TaskConfigDetailDTO getTemplate(String tenantId, String businessTypeId) {
        TaskConfigDetailDTO result = new TaskConfigDetailDTO();
        // Returns an empty detail DTO when the tenant has no template for the business type;
        // otherwise it returns the full getDetail of that config.
        String configId = baseMapper.getTemplateId(tenantId, businessTypeId);
        if (StringUtils.hasText(configId)) {
            result = getDetail(configId, tenantId);
        }
        return result;
    }

    /**
     * 延迟队列
     *
     * @param req
     * @param entry
     * @param enable              是否修改状态
     * @param modifyTriggerTime   是否修改生成时间
     * @param modifyStartTime     是否修改生效时间
     * @param modifyRateOrCount   是否修改频率或频次
     */
    private void dealRelayedQueue(TaskConfigReqDTO req, PatrolTaskConfig entry, Boolean enable, Boolean modifyTriggerTime, Boolean modifyStartTime, Boolean modifyRateOrCount) {
        // A new config gets only the first scheduling. An edit can queue several entries at once
        // when several flags are true, for example both enable and a start-time change.
        if (req.getId() == null ) {
            putFirstQueen(entry);
        } else {
            if (enable) {
                putEnableQueen(entry);
            }
            if (modifyTriggerTime) {
                putModifyTriggerTime(entry);
            }
            if (modifyStartTime) {
                putModifyStartTime(entry);

            }
            if (modifyRateOrCount) {
                putModifyRateOrCount(entry);
            }
        }
    }

    private void setCode(String tenantId, TaskConfigReqDTO req, PatrolTaskConfig entry) {
        if (req.getId() == null) {
            // Counts the configs of this tenant and type created today, from 00:00 to the last
            // nanosecond of the day, and passes that count, a width of 4 and a prefix for each
            // type to CodeGenUtils.
            Integer allCount = baseMapper.getAllCount(tenantId, req.getType(), LocalDateTime.now().with(LocalTime.MIN), LocalDateTime.now().with(LocalTime.MAX));
            if (TaskConfigTypeEnum.XH.getCode().equals(req.getType())) {
                // Each of XH, ZP and RC has its own prefix; any other type gets no generated code,
                // and keeps whatever code the request carried.
                entry.setCode(CodeGenUtils.getCode(allCount, 4, "ZQRW"));
            }
            if (TaskConfigTypeEnum.ZP.getCode().equals(req.getType())) {
                entry.setCode(CodeGenUtils.getCode(allCount, 4, "LSRW"));
            }
            if (TaskConfigTypeEnum.RC.getCode().equals(req.getType())) {
                entry.setCode(CodeGenUtils.getCode(allCount, 4, "RCRW"));
            }
        } else {
            // An edit keeps the stored code, so codes do not change after creation; if the row has
            // gone, the code copied from the request stays.
            PatrolTaskConfig config = this.getById(req.getId());
            if (config != null) {
                entry.setCode(config.getCode());
            }
        }
    }

    private void dealFile(TaskConfigReqDTO req, PatrolTaskConfig entry) {
        // Deletes every link of this config, then saves one link per requested file id; an empty
        // fileIds list clears all attachments.
        BusinessFileRelationQueryDTO deleteQuery = new BusinessFileRelationQueryDTO();
        deleteQuery.setBusinessType(BusinessFileRelationTypeEnum.RWPZFJ.getKey());
        deleteQuery.setBusinessId(entry.getId());
        businessFileRelationFeignClient.deleteByParams(deleteQuery);
        if (CollUtil.isNotEmpty(req.getFileIds())) {
            for (String fileId : req.getFileIds()) {
                BusinessFileRelationDTO fileSaveDTO = new BusinessFileRelationDTO();
                fileSaveDTO.setBusinessId(entry.getId());
                fileSaveDTO.setCloudFileId(fileId);
                fileSaveDTO.setBusinessType(BusinessFileRelationTypeEnum.RWPZFJ.getKey());
                fileSaveDTO.setTenantId(entry.getTenantId());
                businessFileRelationFeignClient.save(fileSaveDTO);
            }
        }
    }


    //频率，频次发生修改
    private void putModifyRateOrCount(PatrolTaskConfig config) {
        // Acts only after a record has been generated, and then needs a non-null reportTime as the
        // base of the delay.
        if (StringUtils.isEmpty(config.getLastRecordId())) {
            return;
        }
        // The next trigger is reportTime plus the hours from transferHour. For example, 24 hours
        // gives 86400 seconds, which is queued as 86401.
        LocalDateTime nextTriggerTime = getNextTriggerTime(config.getReportTime(), config);
        // Math.abs keeps the delay positive even when the computed time lies before reportTime.
        Long seconds = Math.abs(config.getReportTime().until(nextTriggerTime, ChronoUnit.SECONDS));
        queue.addQueueSeconds(config, seconds + 1, TaskRecordGenListener.class);

    }

    private LocalDateTime getNextTriggerTime(LocalDateTime now, PatrolTaskConfig config) {
        return now.plusHours(transferHour(config.getRate(), config.getCount()));
    }

    private Long transferHour(Integer rate, Integer count) {
        // A rate with no matching RateEnum entry gives 0 hours, so the next trigger equals
        // reportTime and the entry is queued after 1 second.
        RateEnum rateEnum = RateEnum.findByRateNum(rate);
        if (rateEnum == null) {
            return 0L;
        }
        return rateEnum.getRateNum(count);
    }

    /**
     * 是否保存了频率或频次(频率或频次不为空)产生变化
     *
     * @param config 原来配置
     * @param req    新配置
     * @return
     */
    private boolean isSaveRateOrCount(PatrolTaskConfig config, TaskConfigReqDTO req) {
        // Returns false when rate is null on both sides or count is null on both sides. For
        // example, rate 1 changed to 2 with both counts null returns false, while rate 1 to 2 with
        // counts 3 and 3 returns true.
        Boolean isNull = (config.getRate() == null && req.getRate() == null) || (config.getCount() == null && req.getCount() == null);
        if (isNull) {
            return false;
        }else {
            return !ObjectUtils.nullSafeEquals(config.getRate(), req.getRate()) || !ObjectUtils.nullSafeEquals(config.getCount(), req.getCount());
        }
    }




    /**
     * 生效时间修改后重新放入延迟队列
     *
     * @param req
     */
    private void putModifyStartTime(PatrolTaskConfig req) {
        // now is read once, so both branches below measure from the same instant.
        LocalDateTime now = LocalDateTime.now();
        if (TaskConfigTypeEnum.RC.getCode().equals(req.getType())) {
            return;
        }
        if (TaskConfigTypeEnum.ZP.getCode().equals(req.getType())) {
            //随时随到没有延时队列
            return;
        }
        if (TaskConfigTypeEnum.XH.getCode().equals(req.getType())) {
            // An XH config that already has a record is queued only when its new start time lies
            // in the future; otherwise nothing is queued.
            if (req.getLastRecordId() != null) {
                //生效时间在当前之后，则在生效时间生成
                if (req.getStartTime() != null && req.getStartTime().isAfter(now)) {
                    LocalDateTime startTime = req.getStartTime();
                    Long seconds = Math.abs(now.until(startTime, ChronoUnit.SECONDS));

                    queue.addQueueSeconds(req, seconds + 1, TaskRecordGenListener.class);
                }
            } else {
                //当前时间晚于生成时间,取第二天的生成时间
                if (now.isAfter(req.getTriggerTime())) {
                    // Uses the next occurrence of the trigger time of day after now. Example: now
                    // 10:00 and trigger 08:00 the same day gives 22 h = 79200 s, queued at 79201 s.
                    LocalDateTime nextTrigger = now.toLocalDate().atTime(req.getTriggerTime().toLocalTime());
                    // Moves to the next day when today's occurrence is not strictly after now, so
                    // the delay is never zero or negative.
                    if (!nextTrigger.isAfter(now)) {
                        nextTrigger = nextTrigger.plusDays(1);
                    }
                    Long seconds = Math.abs(now.until(nextTrigger, ChronoUnit.SECONDS));
                    queue.addQueueSeconds(req, seconds + 1, TaskRecordGenListener.class);
                }
                //当前时间早于生成时间,取当天的生成时间
                if (now.isBefore(req.getTriggerTime())) {
                    // Uses the full trigger date-time, which can lie several days ahead. If now
                    // equals the trigger time exactly, neither branch queues anything.
                    Long seconds = Math.abs(now.until(req.getTriggerTime(), ChronoUnit.SECONDS));
                    queue.addQueueSeconds(req, seconds + 1, TaskRecordGenListener.class);
                }
            }
        }
    }

    /**
     * 生成时间修改后，尚未生成过任务记录时重新放入延迟队列
     *
     * @param entry
     */
    private void putModifyTriggerTime(PatrolTaskConfig entry) {
        // Once any record exists a new trigger time is not re-queued here; only a config with no
        // record yet is scheduled again as if it were new.
        if (StringUtils.hasText(entry.getLastRecordId())) {
            return;
        }
        putFirstQueen(entry);
    }

    /**
     * 是否保存了时间,一个为null 一个不为null,或者都不为null但是值有变动
     *
     * @param timeOne  原来时间
     * @param timeTwo 新时间
     * @return
     */
    private boolean isSaveTime(LocalDateTime timeOne, LocalDateTime timeTwo) {
        // For example, null and null gives false, null and 08:00 gives true, and 08:00 and 08:00
        // gives false. The final equals is reached only when both values are non-null.
        Boolean isOneFover = (timeOne != null && timeTwo == null) || (timeOne == null && timeTwo != null);
        if (timeOne == null && timeTwo == null) {
            return false;
        } else if(isOneFover){
                return true;
            }else {
                return !timeOne.equals(timeTwo);
            }
    }



    /**
     * 从无起用到起用需要补一份巡检任务
     * 从无起用到起用状态更改需要更改队列
     *
     * @param req
     */
    private void putEnableQueen(PatrolTaskConfig req) {
        // Only XH configs are queued, with a 1-second delay; RC and ZP configs return without
        // queueing.
        if (TaskConfigTypeEnum.RC.getCode().equals(req.getType())) {
            //日常不用更改生成时间
            return;
        }
        if (TaskConfigTypeEnum.XH.getCode().equals(req.getType())) {
            //巡视马上生成任务
            queue.addQueueSeconds(req, 1L, TaskRecordGenListener.class);
        }
        if (TaskConfigTypeEnum.ZP.getCode().equals(req.getType())) {
            //随时随到
            return;
        }
    }

    private void putFirstQueen(PatrolTaskConfig req) {
        // now is read once for every comparison below.
        LocalDateTime now = LocalDateTime.now();
        if (TaskConfigTypeEnum.RC.getCode().equals(req.getType())) {
            //日常不用更改生成时间
            return;
        }
        // When either bound is set, both start and end must be set, because the window checks read
        // both. A ZP config whose end has already passed is not queued.
        if (TaskConfigTypeEnum.ZP.getCode().equals(req.getType())) {
            //如果生效日期为空马上生成
            if (req.getStartTime() == null && req.getEndTime() == null) {
                // With no validity window, generation is queued after 1 second.
                queue.addQueueSeconds(req, 1L, TaskRecordGenListener.class);
            } else if (now.isAfter(req.getStartTime()) && now.isBefore(req.getEndTime())) {
                //在生效日期内马上生成
                queue.addQueueSeconds(req, 1L, TaskRecordGenListener.class);
            } else if (now.isBefore(req.getStartTime())) {
                //未生效则在生效时间开始生成
                LocalDateTime startTime = req.getStartTime();
                Long seconds = Math.abs(now.until(startTime, ChronoUnit.SECONDS));
                queue.addQueueSeconds(req, seconds + 1, TaskRecordGenListener.class);
            }
        }
        // triggerTime must be non-null here. For example, now 07:00 and trigger 09:30 the same day
        // gives 9000 seconds, queued at 9001.
        if (TaskConfigTypeEnum.XH.getCode().equals(req.getType())) {
            //生成时间已过取第二天的生成时间，否则取当天的生成时间
            if (now.isAfter(req.getTriggerTime())) {
                // Keeps the trigger time of day but moves it onto today's date, and onto the next
                // day if that is not after now.
                LocalDateTime nextTrigger = now.toLocalDate().atTime(req.getTriggerTime().toLocalTime());
                if (!nextTrigger.isAfter(now)) {
                    nextTrigger = nextTrigger.plusDays(1);
                }
                Long seconds = Math.abs(now.until(nextTrigger, ChronoUnit.SECONDS));
                queue.addQueueSeconds(req, seconds + 1, TaskRecordGenListener.class);
            }
            // A trigger exactly equal to now matches neither branch, so no entry is queued.
            if (now.isBefore(req.getTriggerTime())) {
                Long seconds = Math.abs(now.until(req.getTriggerTime(), ChronoUnit.SECONDS));
                queue.addQueueSeconds(req, seconds + 1, TaskRecordGenListener.class);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<String> ids) {
        // Deletes only the config rows with these ids, inside one transaction.
        this.removeByIds(ids);
    }

    @Override
    public Integer getCopyCount(String id) {
        // Copy count for one config, read from the mapper and shown by getDetail.
        return baseMapper.getCopyCount(id);
    }
}
