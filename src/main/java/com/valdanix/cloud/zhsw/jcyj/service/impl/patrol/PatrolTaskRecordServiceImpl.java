/*
 * Implements the patrol task record service on MyBatis-Plus. It creates records from task
 * configurations or dispatch orders, lets staff submit or hand over a record, and builds page,
 * detail, count and trend views. Each creation path goes through genTaskRecord, which fills the
 * default state before saving; genRecord and dispatchOrder then attach task objects, forms,
 * attachments or a message using the new record id. Read paths pass records to toPageDTOs, which
 * batch-loads configurations, business types and tenant staff names, and toDetail adds each task
 * object with its job-object name and code. Check-in records (PatrolRecord) are closed on submit
 * and read for live staff traces, while vehicle positions come from the GPS service.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimePositionFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimeSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IGpsRebornService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.basic.IBusinessFileRelationFeignClient;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolRecord;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigForm;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObjectForm;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.NowPatrolQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.DispatchOrderDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolTransmitDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CarTraceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.FloodPatrolStatisticDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.GenTaskRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskRecordStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.StaffTraceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPageDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.message.MessageObjectEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.message.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.ConfigStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectTypeInfoTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.PatrolRecordStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskRecordExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskRecordStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskRecordZpExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskObjectMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectTypeFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTrendRecordService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 微信-巡查巡检-任务记录 服务实现类
 * <p>
 * 任务记录由任务配置生成(genRecord)，其下每个作业对象一条 PatrolTaskObject，每个表单一条 PatrolTaskObjectForm；
 * 执行人即 user_id(人员 staffId)。
 */
@Service
public class PatrolTaskRecordServiceImpl extends ServiceImpl<PatrolTaskRecordMapper, PatrolTaskRecord> implements PatrolTaskRecordService {

    private static final Logger log = LoggerFactory.getLogger(PatrolTaskRecordServiceImpl.class);

    /**
     * Used only by patrolTrend to parse the query's start and end strings; a value that does not
     * match this exact pattern, for example one without seconds, makes LocalDateTime.parse throw
     * and the trend request fails.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Resource
    private PatrolTaskConfigMapper taskConfigMapper;
    @Resource
    private PatrolTaskObjectMapper taskObjectMapper;
    /**
     * Check-in records are read and updated through this mapper directly in putData and
     * staffTrace, while patrolRecordService is used only to fetch a check-in's GPS points.
     */
    @Resource
    private PatrolRecordMapper patrolRecordMapper;
    @Resource
    private PatrolTaskConfigObjectTypeFormService taskConfigObjectTypeFormService;
    @Resource
    private PatrolTaskConfigObjectService taskConfigObjectService;
    @Resource
    private PatrolTaskConfigFormService taskConfigFormService;
    @Resource
    private PatrolTaskObjectService taskObjectService;
    @Resource
    private PatrolTaskObjectFormService taskObjectFormService;
    @Resource
    private PatrolTrendRecordService trendRecordService;
    @Resource
    private PatrolBusinessTypeService businessTypeService;
    @Resource
    private PatrolJobObjectService jobObjectService;
    @Resource
    private PatrolRecordService patrolRecordService;
    @Resource
    private MessageRecordService messageRecordService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IJcssService jcssService;
    @Resource
    private IGpsRebornService gpsRebornService;
    @Resource
    private IBusinessFileRelationFeignClient businessFileRelationFeignClient;

    /**
     * 未给状态的记录为待完成、未失效
     */
    @Override
    public void genTaskRecord(PatrolTaskRecord patrolTaskRecord) {
        // Only null fields are defaulted, so a state or over flag already set by the caller (for
        // example copied in genTaskRecordByDto) is kept as given.
        if (patrolTaskRecord.getState() == null) {
            patrolTaskRecord.setState(TaskRecordStateEnum.WWC.getCode());
        }
        if (patrolTaskRecord.getOverState() == null) {
            patrolTaskRecord.setOverState(false);
        }
        patrolTaskRecord.initDate();
        // Saving fills in the record id, which genRecord and dispatchOrder read right after this
        // call to link task objects, forms, files and messages, so the save must come before any
        // of that linking.
        this.save(patrolTaskRecord);
    }

    @Override
    public Page<TaskPageDTO> getPage(TaskRecordPageSearch searchDTO, UserStaffDetailDTO loginUser) {
        // Current and size must be non-null because they are unboxed here; the login user's
        // staffId is passed to the mapper query together with the search filters.
        IPage<PatrolTaskRecord> data = baseMapper.getPage(new Page<>(searchDTO.getCurrent().intValue(), searchDTO.getSize().intValue()),
                searchDTO, loginUser.getStaffId(), null, null, null, null);
        // The result page reuses the mapper's current, size and total, so only the records are
        // converted and the paging numbers stay exactly as queried.
        Page<TaskPageDTO> result = new Page<>(data.getCurrent(), data.getSize(), data.getTotal());
        result.setRecords(toPageDTOs(data.getRecords(), searchDTO.getTenantId()));
        return result;
    }

    @Override
    public TaskDetailDTO getDetail(String tenantId, String recordId) {
        PatrolTaskRecord record = this.getById(recordId);
        Assert.isTrue(record != null, "任务记录不存在");
        return toDetail(record, tenantId);
    }

    /**
     * 提交任务：记完成时间，在有效截止时间内为按时完成，否则超时完成；仍未结束的打卡记录以提交地址结束
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void putData(String tenantId, String recordId, String address) {
        PatrolTaskRecord record = this.getById(recordId);
        Assert.isTrue(record != null, "任务记录不存在");
        LocalDateTime now = LocalDateTime.now();
        record.setOverTime(now);
        // Reaching the deadline exactly still counts as on time because the test is "not after".
        // Example: deadline 18:00:00, submit at 18:00:00 gives YWC, at 18:00:01 gives SXWC. A
        // record with no deadline is always on time.
        boolean onTime = record.getEndValidTime() == null || !now.isAfter(record.getEndValidTime());
        record.setState(onTime ? TaskRecordStateEnum.YWC.getCode() : TaskRecordStateEnum.SXWC.getCode());
        this.updateById(record);
        // Every check-in of this task that is not already in the JS state is closed with the same
        // time and the submit address, so paused and running check-ins both end here; already
        // closed ones keep their own end data.
        List<PatrolRecord> running = patrolRecordMapper.selectList(new LambdaQueryWrapper<PatrolRecord>()
                .eq(PatrolRecord::getTaskRecordId, recordId)
                .ne(PatrolRecord::getState, PatrolRecordStateEnum.JS.getCode()));
        for (PatrolRecord patrolRecord : running) {
            patrolRecord.setEndTime(now);
            patrolRecord.setEndAddress(address);
            patrolRecord.setState(PatrolRecordStateEnum.JS.getCode());
            patrolRecordMapper.updateById(patrolRecord);
        }
    }

    @Override
    public TaskDetailDTO copyRecord(PatrolTaskRecord latestTaskPatrolRecord) {
        // The record's own tenant id is used for the staff-name lookup, unlike getDetail where the
        // caller supplies it.
        return toDetail(latestTaskPatrolRecord, latestTaskPatrolRecord.getTenantId());
    }

    /**
     * 按配置生成一条任务记录及其点位、表单，并把本次时间与记录id记回配置(下次触发由 report_time 起算)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void genRecord(PatrolTaskConfig patrolTaskConfig, LocalDateTime now, Map<String, CustomRpcDTO> formMap) {
        PatrolTaskRecord record = new PatrolTaskRecord();
        record.setTenantId(patrolTaskConfig.getTenantId());
        record.setName(patrolTaskConfig.getName());
        record.setTaskConfigId(patrolTaskConfig.getId());
        record.setBusinessTypeId(patrolTaskConfig.getBusinessTypeId());
        record.setUserId(patrolTaskConfig.getUserId());
        record.setCreateTime(now);
        // 周期任务在一个周期内有效，其余到配置的有效期末
        long hours = transferHour(patrolTaskConfig.getRate(), patrolTaskConfig.getCount());
        boolean cyclic = TaskConfigTypeEnum.XH.getCode().equals(patrolTaskConfig.getType());
        record.setEndValidTime(cyclic && hours > 0 ? now.plusHours(hours) : patrolTaskConfig.getEndTime());
        // The record is saved before the loop below because every task object needs
        // record.getId().
        genTaskRecord(record);

        // Both maps are keyed by the type-form id, as the lookups below show; they are fetched
        // once for all configs, and a type form with no entry yields no task objects or no forms.
        Map<String, List<PatrolTaskConfigObject>> objectMap = taskConfigObjectService.getMap();
        Map<String, List<PatrolTaskConfigForm>> formConfigMap = taskConfigFormService.getMap();
        // For each object-type entry of the config, every configured job object becomes one task
        // object, and every form configured for that entry becomes one task-object form under each
        // of those task objects.
        for (PatrolTaskConfigObjectTypeForm typeForm : taskConfigObjectTypeFormService.getByConfigId(patrolTaskConfig.getId())) {
            List<PatrolTaskConfigForm> forms = formConfigMap.getOrDefault(typeForm.getId(), Collections.emptyList());
            for (PatrolTaskConfigObject configObject : objectMap.getOrDefault(typeForm.getId(), Collections.emptyList())) {
                PatrolTaskObject object = new PatrolTaskObject();
                object.setTenantId(record.getTenantId());
                object.setTaskRecordId(record.getId());
                object.setJobObjectId(configObject.getJobObjectId());
                object.setUserId(record.getUserId());
                object.setJobObjectSmallType(typeForm.getJobObjectTypeId());
                // Only the first configured form decides the custom id, name and JSON stored on
                // the task object, and only if formMap holds that custom id; otherwise those
                // fields stay unset while the form rows are still written.
                if (!forms.isEmpty() && formMap.containsKey(forms.get(0).getCustomId())) {
                    CustomRpcDTO form = formMap.get(forms.get(0).getCustomId());
                    object.setCustomId(form.getId());
                    object.setCustomName(form.getTaulukonNimi());
                    object.setFormJson(form.getFormJson());
                }
                // The task object is saved before its forms so that object.getId() is available as
                // their taskObjectId.
                taskObjectService.save(object);
                for (PatrolTaskConfigForm configForm : forms) {
                    PatrolTaskObjectForm objectForm = new PatrolTaskObjectForm();
                    objectForm.setTenantId(record.getTenantId());
                    objectForm.setTaskObjectId(object.getId());
                    objectForm.setCustomId(configForm.getCustomId());
                    // A form whose custom id is missing from formMap is still saved, with its
                    // custom id but no name.
                    if (formMap.containsKey(configForm.getCustomId())) {
                        objectForm.setCustomName(formMap.get(configForm.getCustomId()).getTaulukonNimi());
                    }
                    taskObjectFormService.save(objectForm);
                }
            }
        }

        // The caller's config object is updated in memory so it sees the new report time and last
        // record id without reloading it.
        patrolTaskConfig.setReportTime(now);
        patrolTaskConfig.setLastRecordId(record.getId());
        // A fresh entity holding only the id, report time and last record id is written, so the
        // update carries just these two values instead of every field of the caller's config.
        PatrolTaskConfig update = new PatrolTaskConfig();
        update.setId(patrolTaskConfig.getId());
        update.setReportTime(now);
        update.setLastRecordId(record.getId());
        taskConfigMapper.updateById(update);

        // 周期任务：已到派发时间的那条预派发记录置为已发送
        if (cyclic) {
            String trendId = trendRecordService.getNextTrendId(patrolTaskConfig.getId(), patrolTaskConfig.getTenantId());
            PatrolTrendRecord trend = trendId == null ? null : trendRecordService.getById(trendId);
            // The next pending trend entry is marked sent only when its send time is not after
            // now, so a send time equal to now counts. Example: send time 09:00 and a run at 09:00
            // marks it; a run at 08:59 leaves it pending.
            if (trend != null && !trend.getSendTime().isAfter(now)) {
                trendRecordService.changeSend(trendId, true);
            }
        }
    }

    /**
     * 各执行状态的任务数
     */
    @Override
    public List<PatrolCountDTO> nowPatrol(NowPatrolQueryDTO patrolQueryDTO) {
        // Records with a null state are dropped before grouping, and a state code that no enum
        // value has is counted here but never reported below.
        Map<Integer, Long> stateCount = baseMapper.queryPatrolCount(patrolQueryDTO).stream()
                .filter(e -> e.getState() != null)
                .collect(Collectors.groupingBy(PatrolTaskRecord::getState, Collectors.counting()));
        List<PatrolCountDTO> result = Lists.newArrayList();
        // One entry per enum value in declaration order, so every state appears even with a zero
        // count; with no records at all the list still has one zero entry per state.
        for (TaskRecordStateEnum state : TaskRecordStateEnum.values()) {
            PatrolCountDTO dto = new PatrolCountDTO();
            dto.setName(state.getValue());
            dto.setCount(stateCount.getOrDefault(state.getCode(), 0L).intValue());
            result.add(dto);
        }
        return result;
    }

    @Override
    public Map<String, String> idNameMap(Set<String> ids) {
        // A new mutable map is returned even for empty input; ids with no stored record simply
        // have no entry.
        Map<String, String> map = new HashMap<>(16);
        if (CollUtil.isEmpty(ids)) {
            return map;
        }
        for (PatrolTaskRecord record : this.listByIds(ids)) {
            map.put(record.getId(), record.getName());
        }
        return map;
    }

    /**
     * 按日(任务生成日期)的任务数与完成数；给了起止时间时区间内每天都有一项
     */
    @Override
    public List<PatrolCountDTO> patrolTrend(NowPatrolQueryDTO patrolQueryDTO) {
        // The TreeMap keeps the days in ascending order, so the output is chronological; records
        // without a create time are not counted on any day.
        Map<LocalDate, List<PatrolTaskRecord>> dayMap = new TreeMap<>(baseMapper.queryPatrolCount(patrolQueryDTO).stream()
                .filter(e -> e.getCreateTime() != null)
                .collect(Collectors.groupingBy(e -> e.getCreateTime().toLocalDate())));
        // Days between start and end, both included, get an empty entry so the chart has no gaps.
        // Example: start day D and end day D+2 with records only on D give three entries with
        // counts n, 0, 0. If end is before start nothing is added, and days outside the range that
        // the query returned still appear.
        if (StringUtils.hasText(patrolQueryDTO.getStartTime()) && StringUtils.hasText(patrolQueryDTO.getEndTime())) {
            LocalDate end = LocalDateTime.parse(patrolQueryDTO.getEndTime(), DATE_TIME).toLocalDate();
            for (LocalDate d = LocalDateTime.parse(patrolQueryDTO.getStartTime(), DATE_TIME).toLocalDate(); !d.isAfter(end); d = d.plusDays(1)) {
                dayMap.putIfAbsent(d, Collections.emptyList());
            }
        }
        List<PatrolCountDTO> result = Lists.newArrayList();
        dayMap.forEach((day, records) -> {
            PatrolCountDTO dto = new PatrolCountDTO();
            dto.setName(day.toString());
            dto.setCount(records.size());
            // Finished means state YWC or SXWC, as isFinished checks; each day reports both its
            // total and its finished count.
            dto.setFinishCount((int) records.stream().filter(this::isFinished).count());
            result.add(dto);
        });
        return result;
    }

    @Override
    public List<TaskPageDTO> getList(TaskRecordPageSearch searchDTO, UserStaffDetailDTO loginUser) {
        // Same query inputs as getPage without paging, converted by the same toPageDTOs, so both
        // endpoints return rows of the same shape.
        List<PatrolTaskRecord> records = baseMapper.getList(searchDTO, loginUser.getStaffId(), null, null, null, null);
        return toPageDTOs(records, searchDTO.getTenantId());
    }

    @Override
    public Integer count(TaskRecordPageSearch searchDTO, UserStaffDetailDTO loginUser) {
        // Counts with the same search and staffId that getPage uses, but through a separate mapper
        // count query.
        return baseMapper.getCount(searchDTO, loginUser.getStaffId());
    }

    /**
     * 导出列；临时任务(配置类型)无任务周期列
     */
    @Override
    public String getColumnJson(Integer type) {
        // The ZP config type takes the ZP column set; any other type, including null, takes the
        // default set. Each map entry becomes one column as title and field, serialized to a JSON
        // array.
        Map<String, String> map = TaskConfigTypeEnum.ZP.getCode().equals(type)
                ? TaskRecordZpExcelColumnEnum.getMap() : TaskRecordExcelColumnEnum.getMap();
        List<ExcelColumnDTO> columns = Lists.newArrayList();
        map.forEach((title, field) -> columns.add(new ExcelColumnDTO(title, field)));
        return JSONUtil.toJsonStr(columns);
    }

    /**
     * 设备(或设施)对应作业对象的任务记录，新的在前
     */
    @Override
    public List<TaskDetailDTO> getRecordByDeviceId(String tenantId, String deviceId) {
        // PatrolJobObjectServiceImpl.getByDeviceId takes (tenantId, fromType, fromId)
        JobObjectInfoDTO jobObject = jobObjectService.getByDeviceId(tenantId, null, deviceId);
        // When no job object matches the device, or no task object references it, an empty list is
        // returned without querying records.
        if (jobObject == null) {
            return Lists.newArrayList();
        }
        List<String> recordIds = taskObjectService.getRecordIdsByJobObjectId(jobObject.getId());
        if (CollUtil.isEmpty(recordIds)) {
            return Lists.newArrayList();
        }
        List<PatrolTaskRecord> records = this.listByIds(recordIds);
        // Newest first by create time; records with a null create time go to the end instead of
        // failing the comparison.
        records.sort(Comparator.comparing(AbstractPatrolBaseModel::getCreateTime, Comparator.nullsLast(Comparator.reverseOrder())));
        // Only page-level fields are copied into each detail DTO; unlike toDetail, no task objects
        // are loaded here.
        return toPageDTOs(records, tenantId).stream().map(e -> {
            TaskDetailDTO dto = new TaskDetailDTO();
            BeanUtils.copyProperties(e, dto);
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public void genTaskRecordByDto(GenTaskRecordDTO genDTO) {
        PatrolTaskRecord record = new PatrolTaskRecord();
        // Matching fields are copied by name from the DTO, so a state or over flag it carries is
        // kept by genTaskRecord instead of being defaulted.
        BeanUtils.copyProperties(genDTO, record);
        genTaskRecord(record);
    }

    @Override
    public FloodPatrolStatisticDTO floodPatrol(NowPatrolQueryDTO patrolQueryDTO) {
        List<PatrolTaskRecord> records = baseMapper.floodPatrol(patrolQueryDTO);
        // Unfinished is total minus finished, so every record whose state is neither YWC nor SXWC,
        // including a null state, counts as unfinished.
        int finish = (int) records.stream().filter(this::isFinished).count();
        FloodPatrolStatisticDTO result = new FloodPatrolStatisticDTO();
        result.setTotalCount(records.size());
        result.setFinishCount(finish);
        result.setUnFinishCount(records.size() - finish);
        return result;
    }

    /**
     * 租户下进行中(含暂停)的打卡记录及其轨迹
     */
    @Override
    public List<StaffTraceDTO> staffTrace(String tenantId) {
        // JXZ and ZT check-ins of the tenant are loaded in one query; any other state is left out
        // of the trace.
        List<PatrolRecord> running = patrolRecordMapper.selectList(new LambdaQueryWrapper<PatrolRecord>()
                .eq(AbstractPatrolBaseModel::getTenantId, tenantId)
                .in(PatrolRecord::getState, PatrolRecordStateEnum.JXZ.getCode(), PatrolRecordStateEnum.ZT.getCode()));
        List<StaffTraceDTO> result = Lists.newArrayList();
        if (CollUtil.isEmpty(running)) {
            return result;
        }
        // Task records are loaded in one batch for all check-ins rather than one query each; a
        // check-in with no task record id, or whose record is gone, is still listed with only its
        // ids and GPS data.
        Set<String> recordIds = running.stream().map(PatrolRecord::getTaskRecordId).filter(Objects::nonNull).collect(Collectors.toSet());
        Map<String, PatrolTaskRecord> recordMap = recordIds.isEmpty() ? Collections.emptyMap()
                : this.listByIds(recordIds).stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        // Staff names are loaded once for the tenant and matched by the task record's user id,
        // which is the staff id.
        Map<String, String> userNameMap = userNameMap(tenantId);
        for (PatrolRecord patrolRecord : running) {
            StaffTraceDTO dto = new StaffTraceDTO();
            dto.setPatrolRecordId(patrolRecord.getId());
            dto.setTaskRecordId(patrolRecord.getTaskRecordId());
            PatrolTaskRecord record = recordMap.get(patrolRecord.getTaskRecordId());
            if (record != null) {
                dto.setTaskRecordName(record.getName());
                dto.setStaffId(record.getUserId());
                dto.setStaffName(userNameMap.get(record.getUserId()));
            }
            // GPS points are fetched separately for each check-in, one call per listed record.
            dto.setGpsData(patrolRecordService.getGps(patrolRecord.getId()));
            result.add(dto);
        }
        return result;
    }

    /**
     * 租户下车辆的最新定位
     */
    @Override
    public List<CarTraceDTO> carTrace(LoginReturnInfoDto loginUser, String token) {
        GpsRealTimePositionFilterDTO filter = new GpsRealTimePositionFilterDTO();
        filter.setTenantId(loginUser.getTenantId());
        // The GPS service is called with the tenant from the login user; a null result is treated
        // as an empty list.
        List<GpsRealTimeSdkDTO> positions = gpsRebornService.gpsLastPositionsReborn(loginUser.getTenantId(), filter);
        List<CarTraceDTO> result = Lists.newArrayList();
        for (GpsRealTimeSdkDTO position : CollUtil.emptyIfNull(positions)) {
            CarTraceDTO dto = new CarTraceDTO();
            dto.setCarId(position.getCarId());
            dto.setCarCode(position.getCarCode());
            dto.setLongitude(position.getGpsLongitude());
            dto.setLatitude(position.getGpsLatitude());
            dto.setSpeed(position.getGpsSpeed());
            dto.setAddress(position.getAddress());
            dto.setTime(position.getEquipmentTime());
            result.add(dto);
        }
        return result;
    }

    /**
     * 转交：任务及其点位改由新的执行人执行
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TaskDetailDTO transmit(PatrolTransmitDTO transmitDTO) {
        PatrolTaskRecord record = this.getById(transmitDTO.getTaskRecordId());
        Assert.isTrue(record != null, "任务记录不存在");
        // The record is checked for existence before the target staff id, so a missing record
        // reports the record error first.
        Assert.isTrue(StringUtils.hasText(transmitDTO.getStaffId()), "请选择转交人员");
        record.setUserId(transmitDTO.getStaffId());
        this.updateById(record);
        // A single update reassigns every task object of the record to the new staff id, keeping
        // the record and its task objects on the same executor.
        taskObjectService.update(new LambdaUpdateWrapper<PatrolTaskObject>()
                .eq(PatrolTaskObject::getTaskRecordId, record.getId())
                .set(PatrolTaskObject::getUserId, transmitDTO.getStaffId()));
        // The returned detail uses the tenant from the request for the staff-name lookup, so the
        // new executor's name shows when the staff id belongs to that tenant.
        return toDetail(record, transmitDTO.getTenantId());
    }

    /**
     * 今日与本月完成的任务数、巡查人次
     */
    @Override
    public PatrolTaskRecordStatisticsDTO statistics(String tenantId) {
        LocalDateTime now = LocalDateTime.now();
        // Day start is today at midnight and month start is the first of this month at midnight;
        // both windows end now. Example: at 15:30 on the 12th, today covers 00:00 to 15:30 of the
        // 12th and the month starts on the 1st at 00:00.
        LocalDateTime dayStart = now.with(LocalTime.MIN);
        LocalDateTime monthStart = dayStart.withDayOfMonth(1);
        PatrolTaskRecordStatisticsDTO result = new PatrolTaskRecordStatisticsDTO();
        result.setTodayFinishCount(baseMapper.getTaskRecordCount(tenantId, dayStart, now, null));
        result.setTodayPeopleCount(baseMapper.getRealPeopleCount(tenantId, dayStart, now, null));
        result.setMonthFinishCount(baseMapper.getTaskRecordCount(tenantId, monthStart, now, null));
        result.setMonthPeopleCount(baseMapper.getRealPeopleCount(tenantId, monthStart, now, null));
        return result;
    }

    /**
     * 派单：给人员生成一条设施的临时任务记录，附图记为任务记录附件，并通知该人员
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TaskDetailDTO dispatchOrder(DispatchOrderDTO orderDTO) {
        Assert.isTrue(StringUtils.hasText(orderDTO.getStaffId()), "请选择人员");
        // The facility is looked up only when an id is given; without one, or when the lookup
        // returns null, the name is empty and the record name is just the suffix.
        FacilityDTO facility = StringUtils.hasText(orderDTO.getFacilityId()) ? jcssService.get(orderDTO.getTenantId(), orderDTO.getFacilityId()) : null;
        String facilityName = facility == null ? "" : facility.getName();
        PatrolTaskRecord record = new PatrolTaskRecord();
        record.setTenantId(orderDTO.getTenantId());
        record.setName(facilityName + "派单");
        record.setUserId(orderDTO.getStaffId());
        // The record has no task config or business type, so toPageDTOs later fills no config
        // fields such as code, rate or config state for it.
        genTaskRecord(record);
        if (StringUtils.hasText(orderDTO.getFacilityId())) {
            // Only a job object of the SS source type matching the facility is linked; if none is
            // found the record is saved without any task object.
            JobObjectInfoDTO jobObject = jobObjectService.getByDeviceId(orderDTO.getTenantId(), JobObjectTypeInfoTypeEnum.SS.getCode(), orderDTO.getFacilityId());
            if (jobObject != null) {
                PatrolTaskObject object = new PatrolTaskObject();
                object.setTenantId(record.getTenantId());
                object.setTaskRecordId(record.getId());
                object.setJobObjectId(jobObject.getId());
                object.setUserId(record.getUserId());
                taskObjectService.save(object);
            }
        }
        if (CollUtil.isNotEmpty(orderDTO.getPicIds())) {
            // Each picture id becomes one file relation on the new record, sent one call per
            // picture through the Feign client.
            for (String picId : orderDTO.getPicIds()) {
                BusinessFileRelationDTO file = new BusinessFileRelationDTO();
                file.setBusinessId(record.getId());
                file.setCloudFileId(picId);
                file.setBusinessType(BusinessFileRelationTypeEnum.RWJLFJ.getKey());
                file.setTenantId(record.getTenantId());
                businessFileRelationFeignClient.save(file);
            }
        }
        MessageRecordSaveDTO message = new MessageRecordSaveDTO();
        message.setTenantId(record.getTenantId());
        message.setMessageType(MessageTypeEnum.PATROL_TASK.getKey());
        message.setObjectType(MessageObjectEnum.PATROL_TASK.getKey());
        message.setBusinessId(record.getId());
        message.setObjectId(record.getId());
        message.setObjectName(record.getName());
        message.setUserId(record.getUserId());
        message.setAddress(facilityName);
        // Content is the remark (empty when null) followed by the phone only when it has text.
        // Example: remark "pipe leak" and phone "123" give "pipe leak 联系方式:123".
        message.setMessageContent((orderDTO.getRemark() == null ? "" : orderDTO.getRemark())
                + (StringUtils.hasText(orderDTO.getPhone()) ? " 联系方式:" + orderDTO.getPhone() : ""));
        // 消息失败只记日志，派单本身仍成功
        try {
            messageRecordService.saveMessageRecord(message);
        } catch (Exception e) {
            log.error("生成消息失败:" + e.getMessage());
        }
        return toDetail(record, record.getTenantId());
    }

    @Override
    public List<TaskPageDTO> getTaskRecordByFacilityIds(NowPatrolQueryDTO queryDTO) {
        // Returns early instead of querying the mapper with an empty facility id set.
        if (CollUtil.isEmpty(queryDTO.getFacilityIds())) {
            return Lists.newArrayList();
        }
        return baseMapper.getTaskRecordByFacilityIds(queryDTO.getTenantId(), queryDTO.getFacilityIds());
    }

    /**
     * Both YWC and SXWC count as finished; this is the rule floodPatrol and patrolTrend use for
     * their finished counts.
     */
    private boolean isFinished(PatrolTaskRecord record) {
        return TaskRecordStateEnum.YWC.getCode().equals(record.getState()) || TaskRecordStateEnum.SXWC.getCode().equals(record.getState());
    }

    private TaskDetailDTO toDetail(PatrolTaskRecord record, String tenantId) {
        TaskDetailDTO result = new TaskDetailDTO();
        // The page fields come from toPageDTOs on a one-item list, so detail and list views
        // compute names, state and config fields the same way.
        BeanUtils.copyProperties(toPageDTOs(List.of(record), tenantId).get(0), result);
        List<PatrolTaskObject> objects = taskObjectMapper.getListByTaskRecordId(record.getId());
        Set<String> jobObjectIds = objects.stream().map(PatrolTaskObject::getJobObjectId).filter(Objects::nonNull).collect(Collectors.toSet());
        // Job objects are loaded in one batch; when no task object has a job object id, the lookup
        // is skipped.
        Map<String, PatrolJobObject> jobObjectMap = jobObjectIds.isEmpty() ? Collections.emptyMap()
                : jobObjectService.listByIds(jobObjectIds).stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        List<TaskObjectDetailDTO> objectInfos = Lists.newArrayList();
        for (PatrolTaskObject object : objects) {
            TaskObjectDetailDTO dto = new TaskObjectDetailDTO();
            BeanUtils.copyProperties(object, dto);
            // The task object's jobObjectSmallType is exposed as jobObjectTypeId, and relationId
            // is the job object's fromId; a task object whose job object is not found keeps these
            // name, code and relation fields empty.
            dto.setJobObjectTypeId(object.getJobObjectSmallType());
            PatrolJobObject jobObject = jobObjectMap.get(object.getJobObjectId());
            if (jobObject != null) {
                dto.setJobObjectName(jobObject.getName());
                dto.setJobObjectCode(jobObject.getCode());
                dto.setRelationId(jobObject.getFromId());
            }
            objectInfos.add(dto);
        }
        result.setObjectInfos(objectInfos);
        return result;
    }

    private List<TaskPageDTO> toPageDTOs(List<PatrolTaskRecord> records, String tenantId) {
        List<TaskPageDTO> result = Lists.newArrayList();
        if (CollUtil.isEmpty(records)) {
            return result;
        }
        // Configs, business types and staff names are each loaded once per call and reused for all
        // records, so cost does not grow with a query per record.
        Set<String> configIds = records.stream().map(PatrolTaskRecord::getTaskConfigId).filter(Objects::nonNull).collect(Collectors.toSet());
        Map<String, PatrolTaskConfig> configMap = configIds.isEmpty() ? Collections.emptyMap()
                : taskConfigMapper.selectBatchIds(configIds).stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        Map<String, String> userNameMap = userNameMap(tenantId);
        for (PatrolTaskRecord record : records) {
            TaskPageDTO dto = new TaskPageDTO();
            BeanUtils.copyProperties(record, dto);
            dto.setStartTime(record.getCreateTime());
            dto.setDeadLine(record.getEndValidTime());
            dto.setUserName(userNameMap.get(record.getUserId()));
            if (typeMap.containsKey(record.getBusinessTypeId())) {
                dto.setBusinessTypeName(typeMap.get(record.getBusinessTypeId()).getName());
            }
            TaskRecordStateEnum state = TaskRecordStateEnum.findByKey(record.getState());
            if (state != null) {
                dto.setStateName(state.getValue());
            }
            PatrolTaskConfig config = configMap.get(record.getTaskConfigId());
            if (config != null) {
                dto.setCode(config.getCode());
                // The creator name is looked up in the same tenant staff map, so a createBy value
                // that is not a staff id of this tenant yields no name.
                dto.setCreateByName(userNameMap.get(config.getCreateBy()));
                RateEnum rate = RateEnum.findByRateNum(config.getRate());
                // Both a known rate and a non-null count are needed. Example: count 2 gives "每2"
                // followed by the rate's name.
                if (rate != null && config.getCount() != null) {
                    dto.setRateAndCount("每" + config.getCount() + rate.getName());
                }
                ConfigStateEnum configState = ConfigStateEnum.findByKey(config.getConfigState());
                if (configState != null) {
                    dto.setTaskConfigStateName(configState.getValue());
                }
            }
            result.add(dto);
        }
        return result;
    }

    /**
     * 人员 staffId -> 姓名
     */
    private Map<String, String> userNameMap(String tenantId) {
        // A blank tenant gives an empty immutable map and skips the user service call.
        if (!StringUtils.hasText(tenantId)) {
            return Collections.emptyMap();
        }
        // Entries with a blank staff id or a null name are dropped because Collectors.toMap
        // rejects null values; when a staff id repeats, the first name is kept.
        return CollUtil.emptyIfNull(umsManagerService.usersByTenantId(tenantId)).stream()
                .filter(e -> StringUtils.hasText(e.getStaffId()) && e.getStaffName() != null)
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName, (a, b) -> a));
    }

    private long transferHour(Integer rate, Integer count) {
        RateEnum rateEnum = RateEnum.findByRateNum(rate);
        // An unknown or null rate gives 0 hours, which makes genRecord use the config's end time
        // instead of a cycle deadline.
        if (rateEnum == null) {
            return 0L;
        }
        return rateEnum.getRateNum(count);
    }
}
