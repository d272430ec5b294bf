/*
 * Serves a patrol worker's visit to the points and districts of a task record: opening one,
 * checking it in by QR code, starting it, saving its form data, and listing the visits still
 * running. The task-object rows come from the mapper, and are enriched from job objects,
 * per-object custom forms and the tenant's form definitions, which are loaded in bulk into maps
 * and joined in memory. Starting a visit creates a patrol record and seeds Redis keys for start
 * time, distance, duration and last GPS point under that record's id, each with a one-day expiry.
 * Those keys are read back later, so a visit must be started before its duration or distance can
 * be listed.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolRecord;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObjectForm;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolEndDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStartDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.FormDataDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.RunRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskRecordFormDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.VerificationQcDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskObjectOverStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskRecordStateEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskObjectMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;
import com.valdanix.cloud.zhsw.jcyj.util.GpsUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 巡查记录-点信息 服务实现类
 * </p>
 */
@Service
public class PatrolTaskObjectServiceImpl extends ServiceImpl<PatrolTaskObjectMapper, PatrolTaskObject> implements PatrolTaskObjectService {
    private final Logger logger = LoggerFactory.getLogger(PatrolTaskObjectServiceImpl.class);
    /** 地球半径（千米） */
    private static final double EARTH_RADIUS = 6378.137;
    @Resource
    private PatrolJobObjectService jobObjectService;
    @Resource
    private PatrolTaskRecordService taskRecordService;
    @Resource
    private PatrolTaskRecordMapper taskRecordMapper;
    @Resource
    private PatrolRecordService patrolRecordService;
    @Resource
    private PatrolRecordMapper patrolRecordMapper;
    /**
     * Raw template shared by start, verificationRecord and getDuration. Values are read back with
     * casts to Long and Double, so the serializer must return them as those types.
     */
    @Resource
    private RedisTemplate redisTemplate;

    @Resource
    private PatrolTaskObjectFormService taskObjectFormService;
    @Resource
    private PatrolCustomFormService customFormService;

    /**
     * GPS service URLs are built by plain concatenation as ip + ":" + port + path, e.g. ip "h",
     * port "p" and path "/q" give "h:p/q". The ip value must therefore carry any scheme itself.
     */
    @Value("${gps.ip}")
    private String ip;
    @Value("${gps.send.port}")
    private String sendPort;
    @Value("${gps.query.port}")
    private String queryPort;
    @Value("${gps.send.url}")
    private String sendUrl;
    @Value("${gps.query.url}")
    private String queryUrl;
    /**
     * @param tenantId   租户id
     * @param taskRecordId    任务记录id
     * @param jobObjectId 作业对象id
     * @param districtId  区域id
     * @return 点巡检跳转界面需要的信息
     */
    @Override
    public TaskObjectDetailDTO getTaskObjectInfo(String tenantId, String taskRecordId, String jobObjectId,String districtId) {
        // The result is filled in stages: the task-object row, then job-object details and forms,
        // then the patrol record with its GPS track.
        TaskObjectDetailDTO result = new TaskObjectDetailDTO();
        // At least one of the two ids is required; taskRecordId is not checked here.
        if(jobObjectId == null && districtId == null){
            logger.error("作业对象id为空");
            throw new IllegalArgumentException("请填写一个查询参数");
        }
        PatrolTaskObject patrolTaskObject = null;
        if(jobObjectId != null){
            // The fourth argument is left null here, while verificationQc passes the
            // finished-state code in that position.
            patrolTaskObject = baseMapper.getByParam(taskRecordId,jobObjectId,null,null);
            if(patrolTaskObject == null){
                logger.error("巡查记录不存在");
                throw new IllegalArgumentException("记录不存在");
            }
            // Forms for the whole tenant are loaded and then looked up by this task object's id.
            Map<String,List<PatrolTaskObjectForm>> patrolTaskObjectFormMap = taskObjectFormService.getMapByTaskObjectId(tenantId);
            // Every job object is loaded and grouped by id, and only the first element of each
            // group is used.
            Map<String, List<PatrolJobObject>> jMap = jobObjectService.list().stream().collect(Collectors.groupingBy(AbstractPatrolBaseModel::getId));
            Map<String, CustomRpcDTO> cMap = customFormService.getMapData(tenantId);
            BeanUtils.copyProperties(patrolTaskObject,result);
            if(jMap.containsKey(result.getJobObjectId())){
                result.setJobObjectCode(jMap.get(result.getJobObjectId()).get(0).getCode());
                result.setJobObjectName(jMap.get(result.getJobObjectId()).get(0).getName());
                // The stored location is converted with the "wgs84" coordinate system name.
                result.setLoc(GisSpaceUtils.getGeometryInfoDto("wgs84",jMap.get(result.getJobObjectId()).get(0).getLoc()));
            }
            List<CustomFormInfoDTO> customFormInfos = Lists.newArrayList();
            // customForms is only set when the object has form rows; otherwise the DTO keeps its
            // default.
            if(patrolTaskObjectFormMap.containsKey(patrolTaskObject.getId())){
                List<PatrolTaskObjectForm> patrolTaskObjectForms = patrolTaskObjectFormMap.get(patrolTaskObject.getId());
                for(PatrolTaskObjectForm patrolTaskObjectForm :patrolTaskObjectForms){
                    // A form row whose custom id has no definition in the tenant's form map is
                    // left out, so the form JSON always comes from that map.
                    if(cMap.containsKey(patrolTaskObjectForm.getCustomId())){
                        CustomFormInfoDTO dto = new CustomFormInfoDTO();
                        dto.setId(patrolTaskObjectForm.getId());
                        dto.setFormId(patrolTaskObjectForm.getCustomId());
                        dto.setFormName(patrolTaskObjectForm.getCustomName());
                        dto.setFormJson(cMap.get(patrolTaskObjectForm.getCustomId()).getFormJson());
                        dto.setDataJson(patrolTaskObjectForm.getDataJson());
                        customFormInfos.add(dto);
                    }
                }
                result.setCustomForms(customFormInfos);
            }
        }
        // When both ids are given, this second lookup runs as well, and its copyProperties writes
        // over the fields already copied from the job-object row.
        if(districtId != null){
            patrolTaskObject = baseMapper.getByParam(taskRecordId,null,districtId,null);
            if(patrolTaskObject == null){
                logger.error("巡查记录不存在");
                throw new IllegalArgumentException("记录不存在");
            }
            BeanUtils.copyProperties(patrolTaskObject,result);
        }
        // The patrol record is looked up by task record and job object id, on the district path as
        // well.
        PatrolRecord patrolRecord =  patrolRecordMapper.getByParam(taskRecordId, jobObjectId);
        if(null != patrolRecord){
            TaskPatrolRecordDetailDTO dto = new TaskPatrolRecordDetailDTO();
            BeanUtils.copyProperties(patrolRecord, dto);
            String url = ip + ":" + queryPort + queryUrl;
            // The GPS track covers the whole span from the record's start time up to the moment of
            // the call.
            List<GpsDataDTO> gpsDataDtoList = GpsUtils.queryData(url, patrolRecord.getId(), patrolRecord.getStartTime(), LocalDateTime.now());
            dto.setGpsData(gpsDataDtoList);
            result.setPatrolRecord(dto);
        }
        return result;
    }

    @Override
    public TaskObjectDetailDTO verificationQc(String tenantId, VerificationQcDTO req) {
        // The parent object must belong to the same task record and already be in the finished
        // state; anything else is treated as a QR code that does not match.
        PatrolTaskObject parentObject = baseMapper.getByParam(req.getTaskRecordId(),req.getParentJobObjectId(),null, TaskObjectOverStateEnum.WC.getCode());
        if(parentObject == null){
            logger.error("所扫描的二维码不匹配,二维码内容{}",req);
            throw new IllegalArgumentException("所扫描的二维码不匹配");
       }
       // Same enrichment as getTaskObjectInfo, but only the job-object name is filled. No code,
       // location or patrol record is added.
       Map<String, List<PatrolJobObject>> jMap = jobObjectService.list().stream().collect(Collectors.groupingBy(AbstractPatrolBaseModel::getId));
       Map<String,List<PatrolTaskObjectForm>> patrolTaskObjectFormMap = taskObjectFormService.getMapByTaskObjectId(tenantId);
       Map<String, CustomRpcDTO> cMap = customFormService.getMapData(tenantId);
       TaskObjectDetailDTO result = new TaskObjectDetailDTO();
       BeanUtils.copyProperties(parentObject,result);
       if(jMap.containsKey(result.getJobObjectId())){
           result.setJobObjectName(jMap.get(result.getJobObjectId()).get(0).getName());
       }

       List<CustomFormInfoDTO> customFormInfos = Lists.newArrayList();
       if(patrolTaskObjectFormMap.containsKey(parentObject.getId())){
           List<PatrolTaskObjectForm> patrolTaskObjectForms = patrolTaskObjectFormMap.get(parentObject.getId());
           for(PatrolTaskObjectForm patrolTaskObjectForm :patrolTaskObjectForms){
               if(cMap.containsKey(patrolTaskObjectForm.getCustomId())){
                   CustomFormInfoDTO customFormInfoDTO = new CustomFormInfoDTO();
                   customFormInfoDTO.setId(patrolTaskObjectForm.getId());
                   customFormInfoDTO.setFormId(patrolTaskObjectForm.getCustomId());
                   customFormInfoDTO.setFormName(patrolTaskObjectForm.getCustomName());
                   customFormInfoDTO.setFormJson(cMap.get(patrolTaskObjectForm.getCustomId()).getFormJson());
                   customFormInfoDTO.setDataJson(patrolTaskObjectForm.getDataJson());
                   customFormInfos.add(customFormInfoDTO);
               }
           }
           result.setCustomForms(customFormInfos);
       }
       return result;
    }

    @Override
    public List<String> getRecordIdsByJobObjectId(String jobObjectId) {
        return baseMapper.getRecordIdsByJobObjectId(jobObjectId);
    }

    /**
     * @description 填报数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean putFormData(String tenantId, TaskRecordFormDataDTO req) {
        // Every task object of the record is indexed twice, by job object id and by district id;
        // rows with a null key are left out of that index.
        List<PatrolTaskObject> patrolTaskObjects = baseMapper.getListByTaskRecordId(req.getTaskRecordId());
        Map<String, List<PatrolTaskObject>> taMap = patrolTaskObjects.stream().filter(e->e.getJobObjectId()!=null).collect(Collectors.groupingBy(PatrolTaskObject::getJobObjectId));
        Map<String, List<PatrolTaskObject>> diMap = patrolTaskObjects.stream().filter(e->e.getDistrictId()!=null).collect(Collectors.groupingBy(PatrolTaskObject::getDistrictId));
        List<PatrolTaskObject> updateObject = Lists.newArrayList();
        Map<String,List<PatrolTaskObjectForm>> patrolTaskObjectFormMap = taskObjectFormService.getMapByTaskObjectId(tenantId);
        for(FormDataDTO dataDto : req.getFormDatas()){
            PatrolTaskObject object = null;
            if(taMap.containsKey(dataDto.getJobObjectId())){
                object = taMap.get(dataDto.getJobObjectId()).get(0);
            }
            // A district match is checked second, so it replaces a job-object match when a form
            // entry carries both ids.
            if(diMap.containsKey(dataDto.getDistrictId())){
                object = diMap.get(dataDto.getDistrictId()).get(0);
            }
            if(object != null) {
                // Form values are written only when the entry has custom form data; an empty or
                // null list skips straight to the state change.
                if(CollUtil.isNotEmpty(dataDto.getCustomFormDataInfo())){
                    List<PatrolTaskObjectForm> objectForms = patrolTaskObjectFormMap.get(object.getId());
                    for(CustomFormInfoDTO customFormInfoDTO :dataDto.getCustomFormDataInfo()){
                        // A form id is accepted only if it is already attached to this task
                        // object, so an id belonging to another object, or a null id, is skipped.
                        boolean belongsToObject = objectForms != null && customFormInfoDTO.getId() != null
                                && objectForms.stream().anyMatch(f -> Objects.equals(f.getId(), customFormInfoDTO.getId()));
                        if(!belongsToObject){
                            continue;
                        }
                        // Each accepted form is reloaded by id and updated on its own, before the
                        // batch save at the end.
                        PatrolTaskObjectForm taskObjectForm = taskObjectFormService.getById(customFormInfoDTO.getId());
                        if(taskObjectForm != null){
                            taskObjectForm.setDataJson(customFormInfoDTO.getDataJson());
                            taskObjectFormService.updateById(taskObjectForm);
                        }
                    }
                }
                // isStag false finishes the object and ends its patrol record, and true marks it
                // in progress. With null the state is left as is, but the object is still added to
                // the batch.
                if(req.getIsStag() != null && !req.getIsStag()){
                    object.setIsOver(TaskObjectOverStateEnum.WC.getCode());
                    object.setOverTime(LocalDateTime.now());
                    // The punch record is found by job object id. A failed Assert throws, and
                    // rollbackFor Exception undoes the form updates already made.
                    PatrolRecord record = patrolRecordMapper.getByParam(req.getTaskRecordId(), dataDto.getJobObjectId());
                    Assert.isTrue(record != null,"不存在的打卡记录");
                    PatrolEndDTO patrolEndDTO = new PatrolEndDTO();
                    patrolEndDTO.setTaskPatrolId(record.getId());
                    patrolEndDTO.setEndLon(req.getEndLon());
                    patrolEndDTO.setEndLat(req.getEndLat());
                    patrolEndDTO.setDuration(req.getDuration());
                    patrolEndDTO.setAddress(req.getAddress());
                    patrolEndDTO.setDistance(req.getDistance());
                   // The end position, duration, address and distance come from the request
                   // itself, so every finished entry in one call gets the same values.
                   patrolRecordService.end(patrolEndDTO);
                }else if(req.getIsStag() != null && req.getIsStag() ){
                    object.setIsOver(TaskObjectOverStateEnum.JXZ.getCode());
                }
                updateObject.add(object);
            }
        }
        // The return value reflects only this batch save, not the form updates or the task-record
        // change.
        Boolean saveResult = saveOrUpdateBatch(updateObject);
        // The task record is set to in progress on every call, even when no entry matched a task
        // object.
        PatrolTaskRecord taskRecord = taskRecordService.getById(req.getTaskRecordId());
        taskRecord.setState(TaskRecordStateEnum.JXZ.getCode());
        taskRecordService.saveOrUpdate(taskRecord);
        return saveResult;
    }
    /**
     * @param tenantId      租户id
     * @param taskRecordId  任务记录id
     * @param jobObjectId   作业对象id
     * @param districtId    区域id
     * @param startLon      开始经度
     * @param startLat      开始纬度
     * @param address       地址
     * @return 巡检界面需要的信息
     */
    @Override
    public TaskObjectDetailDTO start(String tenantId, String taskRecordId, String jobObjectId, String districtId, Double startLon, Double startLat, String address) {
        // Starting runs in this order: find the object, mark it in progress, create the patrol
        // record, save the object, seed Redis, send the first GPS point, and return the detail
        // view.
        TaskObjectDetailDTO result = new TaskObjectDetailDTO();
        if(jobObjectId == null && districtId == null){
            logger.error("参数为空");
            throw new IllegalArgumentException("请填写一个查询参数");
        }
        PatrolTaskObject patrolTaskObject = null;
        if(jobObjectId != null ){
            patrolTaskObject = baseMapper.getByParam(taskRecordId,jobObjectId,null,null);
        }
        if(districtId !=null){
            // As in putFormData, a district lookup, when given, replaces the job-object lookup.
            patrolTaskObject = baseMapper.getByParam(taskRecordId,null,districtId,null);
        }
        if(patrolTaskObject == null){
            logger.error("巡查记录不存在");
            throw new IllegalArgumentException("记录不存在");
        }
        //修改作业点状态
        patrolTaskObject.setIsOver(TaskObjectOverStateEnum.JXZ.getCode());
        //打卡
        PatrolStartDTO patrolStartDTO = new PatrolStartDTO();
        patrolStartDTO.setTenantId(tenantId);
        patrolStartDTO.setStartLat(startLat);
        patrolStartDTO.setStartLon(startLon);
        patrolStartDTO.setAddress(address);
        patrolStartDTO.setTaskId(taskRecordId);
        patrolStartDTO.setJobObjectId(jobObjectId);
        // The record returned here supplies the id, start time and start coordinates used for the
        // Redis keys and the first GPS point.
        TaskPatrolRecordDetailDTO patrolRecord = patrolRecordService.start(patrolStartDTO);
        // The object is saved only after the patrol record has been created.
        this.saveOrUpdate(patrolTaskObject);
        //记录开始时间
        redisTemplate.opsForValue().set("GJ_START_TIME" + patrolRecord.getId(), patrolRecord.getStartTime().atZone(ZoneId.systemDefault()).toEpochSecond(), 1L, TimeUnit.DAYS);
        //记录轨迹距离
        redisTemplate.opsForValue().set("GJ_DISTANCE" + patrolRecord.getId(), 0d, 1L, TimeUnit.DAYS);
        //记录持续时长
        redisTemplate.opsForValue().set("GJ_DURATION" + patrolRecord.getId(), 0L, 1L, TimeUnit.DAYS);
        //发送起点gps
        GpsDataDTO gpsData = new GpsDataDTO();
        gpsData.setLatitude(String.valueOf(patrolRecord.getStartLatitude()));
        gpsData.setLongitude(String.valueOf(patrolRecord.getStartLongitude()));
        gpsData.setTime(patrolRecord.getStartTime());
        gpsData.setPatrolRecordId(patrolRecord.getId());
        // The start point goes to the send endpoint, and the same DTO is then cached in Redis as
        // the last known point.
        String url = ip + ":" + sendPort + sendUrl;
        GpsUtils.sendData(url,gpsData);
        //保存最后一条
        redisTemplate.opsForValue().set("GJ_LAST_POINT" + patrolRecord.getId(), gpsData, 1L, TimeUnit.DAYS);

        Long startTimeSecond = (Long)redisTemplate.opsForValue().get("GJ_START_TIME" + patrolRecord.getId());

        // The method rebuilds its result through getTaskObjectInfo, which now finds the new patrol
        // record and queries its GPS track.
        return this.getTaskObjectInfo(tenantId,taskRecordId,jobObjectId,districtId);
    }

    /**
     * 进行中的巡查
     * @return 需要巡检的记录
     */
    @Override
    public List<RunRecordDTO> verificationRecord(LoginReturnInfoDto loginInfo) {
        // Only task records returned by getUnfailList for these two state codes count; running
        // objects of any other record are skipped.
        List<Integer> states = Lists.newArrayList();
        states.add(TaskRecordStateEnum.SXWC.getCode());
        states.add(TaskRecordStateEnum.YWC.getCode());
        Map<String, PatrolTaskRecord> tMap = taskRecordMapper.getUnfailList(states).stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        // These are the objects of this staff member that are still in the in-progress state.
        List<PatrolTaskObject> recordIsRun = baseMapper.getRunningList(loginInfo.getStaffId(), TaskObjectOverStateEnum.JXZ.getCode());
        List<RunRecordDTO> result = Lists.newArrayList();
        for(PatrolTaskObject dto : recordIsRun){
            if(!tMap.containsKey(dto.getTaskRecordId())){
                continue;
            }
            RunRecordDTO temp = new RunRecordDTO();
            temp.setRecordId(dto.getTaskRecordId());
            temp.setIsOver(dto.getIsOver());
            // District objects get only the record info; job details, patrol state, duration and
            // distance are filled only for job objects.
            if(dto.getJobObjectId() != null){
                temp.setJobInfos(jobObjectService.detail(loginInfo.getTenantId(),dto.getJobObjectId()));
                PatrolRecord patrolRecord = patrolRecordMapper.getByParam(dto.getTaskRecordId(), dto.getJobObjectId());
                if(null != patrolRecord){
                    temp.setPatrolRecordState(patrolRecord.getState());
                    //持续时长
                    Long now = System.currentTimeMillis()/1000;
                    Long duration = getDuration(patrolRecord.getId(),now);
                    temp.setDuration(duration);
                    //巡检里程
                    Double distanceNew = (Double) redisTemplate.opsForValue().get("GJ_DISTANCE" + patrolRecord.getId());
                    Assert.isTrue(distanceNew != null,"请先开始巡查");
                    temp.setDistance(distanceNew);
                }
            }
            // The task-record detail is fetched once per running object, so two objects of one
            // record fetch it twice.
            temp.setRecordInfo(taskRecordService.getDetail(loginInfo.getTenantId(),dto.getTaskRecordId()));
            result.add(temp);
        }
        return result;
    }

    /**
     * @description 持续时长
     * @param patrolRecordId 巡查记录id
     * @param now 当前时间（秒）
     * @return 持续时长（秒）
     */
    private Long getDuration(String patrolRecordId,Long now){
        // Both keys are written by start. If either has expired or was never set, the Assert
        // throws instead of returning a partial value.
        Long startTimeSecond = (Long)redisTemplate.opsForValue().get("GJ_START_TIME" + patrolRecordId);
        Long duration = (Long)redisTemplate.opsForValue().get("GJ_DURATION" + patrolRecordId);
        Assert.isTrue(startTimeSecond != null && duration != null,"请先开始巡查");
        // Elapsed seconds plus the stored duration, e.g. start 1000, now 1600 and stored duration
        // 0 give 600.
        return now - startTimeSecond +duration;
    }
    /**
     * @Description 获取当前点与目标点的距离
     * @params [longitude1 当前点经度, latitude1 当前点纬度, longitude2 目标点经度, latitude2 目标点纬度]
     * @return double 距离
     **/
    private double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Haversine formula on a sphere, with angles in radians.
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double lng1 = Math.toRadians(longitude1);
        double lng2 = Math.toRadians(longitude2);
        double a = lat1 - lat2;
        double b = lng1 - lng2;
        // Example: two points one degree of latitude apart on the same meridian give a = 0.017453,
        // asin(sin(a/2)) = 0.0087266, and doubled that is 0.0174533 radians.
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2)));
        // The radius is in kilometres, so the result is in km; the example above gives about
        // 111.32 km.
        distance *= EARTH_RADIUS;
        return distance;
    }
}
