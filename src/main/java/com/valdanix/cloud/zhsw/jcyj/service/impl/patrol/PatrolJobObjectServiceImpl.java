/*
 * Manages patrol job objects: paged, listed and single reads that add type, source, state and
 * road-type names, plus manual create and update with name checks and generated codes. A
 * background sync walks the configured job-object types and upserts objects from facilities,
 * devices or an HTTP interface. It matches each object to an existing row by source id or by name,
 * reusing the stored id and code, or else assigns a new code and a QR code. After all types are
 * processed, it stamps each type's last sync time and posts unsynced objects in batches to a
 * component endpoint. The component ids in the reply are stored back on the objects by position.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.extra.qrcode.QrCodeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.basic.IBusinessFileRelationFeignClient;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.GeoLocationDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeTreeDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectFormSrcEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectTypeInfoTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RoadTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolJobObjectMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeService;
import com.valdanix.cloud.zhsw.jcss.util.CodeGenUtils;
import com.valdanix.cloud.zhsw.jcyj.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.util.HttpUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.util.IOUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Extends the MyBatis-Plus ServiceImpl, so baseMapper and the injected patrolJobObjectMapper are
 * both instances of the same mapper type, and save, updateById and saveOrUpdate act on the
 * job-object table.
 */
@Service
public class PatrolJobObjectServiceImpl extends ServiceImpl<PatrolJobObjectMapper, PatrolJobObject> implements PatrolJobObjectService {

    /**
     * Pixel size of the QR image built in saveQc, passed as both width and height, so every image
     * is 336 by 336.
     */
    private static final Integer HEIGHT = 336;
    private static final Integer WIDTH = 336;
    /**
     * Format name given to ImageIO.write; it matches the ".jpg" file name that saveQc uploads.
     */
    private static final String QR_CODE_FORMAT = "jpg";

    /**
     * The value syncInterFace requires in the reply's "result" field; any other value aborts that
     * sync.
     */
    private final String zero = "0";

    /**
     * syncBySmallType joins this host with componentSyncUrl by plain concatenation, so any
     * separator has to be part of one of the two property values.
     */
    @Value("${event.ip}")
    private String componentSyncIp;

    @Value("${event.component.sync}")
    private String componentSyncUrl;

    @Resource
    private PatrolJobObjectTypeService jobObjectTypeService;

    @Resource
    private IBusinessFileRelationFeignClient businessFileRelationFeignClient;

    @Resource
    private IFileSdkService fileSdkService;

    /**
     * Pool that sync hands its work to, so callers do not wait for the remote calls.
     */
    @Resource
    private ThreadPoolExecutor threadPoolExecutor;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IDeviceConfigService deviceConfigService;

    @Resource
    private PatrolJobObjectMapper patrolJobObjectMapper;

    /**
     * Returns one page of objects, each with its type names and its QR file info if one is stored.
     */
    @Override
    public Page<JobObjectInfoDTO> getPage(String tenantId,JobObjectSearchDTO searchDTO){
        // The result is a separate page because the mapper's page holds entities, not DTOs;
        // current and size are narrowed to int here.
        Page<JobObjectInfoDTO> resultData=new Page<>(searchDTO.getCurrent().intValue(),searchDTO.getSize().intValue());
        List<JobObjectInfoDTO> infos= Lists.newArrayList();
        IPage<PatrolJobObject> data=baseMapper.getPage(new Page<>(searchDTO.getCurrent().intValue(),searchDTO.getSize().intValue()),searchDTO,tenantId);
        // Loads every job-object type and groups the types by id; get(0) takes the first type's
        // name, and the same map serves both small and big type ids.
        Map<String,List<PatrolJobObjectType>> tMap=jobObjectTypeService.list().stream().collect(Collectors.groupingBy(AbstractPatrolBaseModel::getId));

        BusinessFileRelationQueryDTO fileQuery=new BusinessFileRelationQueryDTO();
        fileQuery.setBusinessType(BusinessFileRelationTypeEnum.ZYDXEWM.getKey());
        List<BusinessFileRelationDTO> files=businessFileRelationFeignClient.list(fileQuery).getData();
        // Only relations with a business id are keyed; Collectors.toMap throws
        // IllegalStateException if two QR relations share a business id.
        Map<String,BusinessFileRelationDTO> fMap=files.stream().filter(e->StringUtils.hasText(e.getBusinessId())).collect(Collectors.toMap(BusinessFileRelationDTO::getBusinessId, Function.identity()));

        data.getRecords().forEach(t->{
            JobObjectInfoDTO dto=new JobObjectInfoDTO();
            BeanUtils.copyProperties(t,dto);
            // relationId carries fromId, the id of the facility or device that the sync copied the
            // object from.
            dto.setRelationId(t.getFromId());
            dto.setFormSrc(t.getFromSrc());
            if(tMap.containsKey(dto.getSmallTypeId())){
                dto.setSmallTypeName(tMap.get(dto.getSmallTypeId()).get(0).getName());
            }
            if(tMap.containsKey(dto.getBigTypeId())){
                dto.setBigTypeName(tMap.get(dto.getBigTypeId()).get(0).getName());
            }
            if(fMap.containsKey(dto.getId())){
                BusinessFileRelationDTO file=fMap.get(dto.getId());
                if(StringUtils.hasText(file.getCloudFileId())){
                    // Makes one file-service call for each record on the page that has a QR
                    // relation with a cloud file id.
                    dto.setFile(fileSdkService.getFileInfoById(file.getCloudFileId()));
                }
            }
            infos.add(dto);
        });
        // The total comes from the database page, not from the size of this page's list.
        resultData.setTotal(data.getTotal());
        resultData.setRecords(infos);
        return resultData;
    }

    /**
     * Builds the full view of one object, converting its stored location and resolving names the
     * same way getList does.
     */
    @Override
    public JobObjectInfoDTO detail(String tenantId,String id){
        // getById gives null for an unknown id, and Spring's copyProperties rejects a null source
        // with IllegalArgumentException, so the id must exist.
        PatrolJobObject entry=this.getById(id);
        JobObjectInfoDTO result=new JobObjectInfoDTO();
        BeanUtils.copyProperties(entry,result);
        result.setFormSrc(entry.getFromSrc());
        // Names are set only for the two known source codes and the two known state codes; any
        // other code leaves the name null.
        if(JobObjectFormSrcEnum.XZ.getCode().equals(result.getFormSrc())){
            result.setFormSrcName(JobObjectFormSrcEnum.XZ.getValue());
        }
        if(JobObjectFormSrcEnum.TB.getCode().equals(result.getFormSrc())){
            result.setFormSrcName(JobObjectFormSrcEnum.TB.getValue());
        }
        if(JobObjectStateEnum.JY.getCode().equals(result.getState())){
            result.setStateName(JobObjectStateEnum.JY.getValue());
        }
        if(JobObjectStateEnum.QY.getCode().equals(result.getState())){
            result.setStateName(JobObjectStateEnum.QY.getValue());
        }
        if(entry.getLoc()!=null) {
            // Converts the stored location into a geometry DTO labelled with the "wgs84"
            // coordinate type.
            result.setLoc(GisSpaceUtils.getGeometryInfoDto("wgs84",entry.getLoc()));
        }
        Map<String,List<PatrolJobObjectType>> tMap=jobObjectTypeService.list().stream().collect(Collectors.groupingBy(AbstractPatrolBaseModel::getId));
        if(tMap.containsKey(result.getSmallTypeId())){
            result.setSmallTypeName(tMap.get(result.getSmallTypeId()).get(0).getName());
        }
        if(tMap.containsKey(result.getBigTypeId())){
            result.setBigTypeName(tMap.get(result.getBigTypeId()).get(0).getName());
        }

        return result;
    }

    /**
     * Copies the request onto an entity as is and updates it by id, without the name check, code
     * handling, location conversion or QR step of saveOrUpdateData.
     */
    @Override
    public void update(String tenantId,JobObjectInfoDTO req){
        Assert.isTrue(StringUtils.hasText(req.getId()),"id为空");
        PatrolJobObject jobObject=new PatrolJobObject();
        BeanUtils.copyProperties(req,jobObject);
        this.updateById(jobObject);
    }

    @Override
    public void saveOrUpdateData(String tenantId,JobObjectInfoDTO req){
        // Counts rows by name, small type and id; any non-zero count rejects the save with
        // IllegalArgumentException before anything is written.
        int count = this.baseMapper.getNameCount(req.getName(), req.getSmallTypeId(), req.getId());
        Assert.isTrue(count==0,"名称已存在");

        PatrolJobObject entry=new PatrolJobObject();
        BeanUtils.copyProperties(req,entry);
        entry.setTenantId(tenantId);

        // A null id means a new object, which gets a code from the tenant's row count. For
        // example, 41 existing rows give "DXBH-000042".
        if(req.getId()==null){
            Integer allCount = this.baseMapper.getAllCount(tenantId);
            String format = String.format("%06d", allCount + 1);
            entry.setCode("DXBH"+"-"+format);

        }else {
            // Editing keeps the stored code; if no row has that id, the code stays whatever the
            // request carried.
            PatrolJobObject jobObject = this.getById(req.getId());
            if (jobObject!=null){
                entry.setCode(jobObject.getCode());
            }
        }
        // Every object saved through this path is marked with the XZ source code, whatever the
        // request sent.
        entry.setFromSrc(JobObjectFormSrcEnum.XZ.getCode());
        if(req.getLoc()!= null) {
            // The request geometry's type name selects a GisCategoryEnum value, and its lngLats
            // are converted into the stored location form.
            entry.setLoc(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(req.getLoc().getType()),req.getLoc().getLngLats()));
        }

        // saveOrUpdate inserts when entry has no id and otherwise updates by id.
        this.saveOrUpdate(entry);
        // Runs after the save because saveQc writes entry's id into both the QR content and the
        // file relation. This test uses hasText, while the code branch above checks for null.
        if(!StringUtils.hasText(req.getId())){
            saveQc(entry);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatchData(List<Integer> ids){
        this.removeByIds(ids);
    }

    /**
     * Unpaged variant of getPage that also resolves source, state and road-type names. The sync
     * methods and getMap build their lookup maps from its result.
     */
    @Override
    public List<JobObjectInfoDTO> getList(String tenantId, JobObjectListSearchDTO searchDTO){
        List<JobObjectInfoDTO> infos= Lists.newArrayList();
        List<PatrolJobObject> data=baseMapper.getList(searchDTO,tenantId);

        Map<String,List<PatrolJobObjectType>> tMap=jobObjectTypeService.list().stream().collect(Collectors.groupingBy(AbstractPatrolBaseModel::getId));
        data.forEach(t->{
            JobObjectInfoDTO dto=new JobObjectInfoDTO();
            BeanUtils.copyProperties(t,dto);
            dto.setFormSrc(t.getFromSrc());
            if(tMap.containsKey(dto.getSmallTypeId())){
                dto.setSmallTypeName(tMap.get(dto.getSmallTypeId()).get(0).getName());
            }
            if(tMap.containsKey(dto.getBigTypeId())){
                dto.setBigTypeName(tMap.get(dto.getBigTypeId()).get(0).getName());
            }
            if(JobObjectFormSrcEnum.XZ.getCode().equals(dto.getFormSrc())){
                dto.setFormSrcName(JobObjectFormSrcEnum.XZ.getValue());
            }
            if(JobObjectFormSrcEnum.TB.getCode().equals(dto.getFormSrc())){
                dto.setFormSrcName(JobObjectFormSrcEnum.TB.getValue());
            }
            if(JobObjectStateEnum.JY.getCode().equals(dto.getState())){
                dto.setStateName(JobObjectStateEnum.JY.getValue());
            }
            if(JobObjectStateEnum.QY.getCode().equals(dto.getState())){
                dto.setStateName(JobObjectStateEnum.QY.getValue());
            }
            if (t.getRoadType() != null) {
                // A road type that findByType does not know yields null, and requireNonNull then
                // throws NullPointerException, which fails the whole list.
                dto.setRoadTypeName(Objects.requireNonNull(RoadTypeEnum.findByType(t.getRoadType())).getValue());

            }
            // The sync methods key existing objects by this relationId, which is the copied
            // fromId.
            dto.setRelationId(t.getFromId());
            infos.add(dto);
        });
        return infos;
    }

    @Override
    public void sync(LoginReturnInfoDto loginInfo){
        // Returns at once; syncData runs on the shared pool, and its exceptions do not reach the
        // caller.
        threadPoolExecutor.execute(()->{
            syncData(loginInfo);
        });
    }

    @Override
    public JobObjectInfoDTO getJobObjectInfoByfromTypeAndFromId(String tenantId, Integer fromType, String fromId){
        // Passes straight through to the mapper query.
        return baseMapper.getJobObjectInfoByfromTypeAndFromId(tenantId,fromType,fromId);
    }

    @Override
    public Map<String, JobObjectInfoDTO> getMap(String tenantId, JobObjectListSearchDTO searchDTO) {
        Map<String, JobObjectInfoDTO> result = new HashMap<>(16);
        List<JobObjectInfoDTO> objectInfos = getList(tenantId, searchDTO);
        // The empty map made above is replaced. Objects with a blank relationId are dropped, and a
        // repeated relationId makes toMap throw IllegalStateException.
        result = objectInfos.stream().filter(e->StringUtils.hasText(e.getRelationId())).collect(Collectors.toMap(JobObjectInfoDTO::getRelationId,Function.identity()));
        return result;
    }

    @Override
    public JobObjectInfoDTO getByDeviceId(String tenantId, Integer fromType, String fromId) {
        // Returns the first row the mapper gives, or null when none match.
        List<JobObjectInfoDTO> byDeviceId = baseMapper.getByDeviceId(tenantId, fromType, fromId);
        if (CollUtil.isEmpty(byDeviceId)){
            return null;
        }
        return byDeviceId.get(0);
    }

    /**
     * Entry point of the background sync for one tenant's type tree.
     */
    private void syncData(LoginReturnInfoDto loginInfo){
        List<JobObjectTypeTreeDTO> tree = jobObjectTypeService.getTree(loginInfo.getTenantId());
        if (CollUtil.isNotEmpty(tree)) {
            // The ids of the tree's top-level nodes become the id filter for the type-info query.
            List<String> bigIds = tree.stream().map(JobObjectTypeTreeDTO::getId).collect(Collectors.toList());
            JobObjectQueryDTO jobTypeQuery=new JobObjectQueryDTO();
            jobTypeQuery.setIds(bigIds);
            jobTypeQuery.setTenantId(loginInfo.getTenantId());
            List<JobObjectTypeInfoDTO> typeInfos=jobObjectTypeService.getList(jobTypeQuery);
            // With an empty tree nothing runs, including the component push.
            syncBySmallType(typeInfos,loginInfo);
        }
    }

    /**
     * Runs one sync pass over the given types. Facility and device types are loaded once and
     * shared across all the types in the loop.
     */
    private void syncBySmallType(List<JobObjectTypeInfoDTO> typeInfos,LoginReturnInfoDto loginInfo){
        // One timestamp taken before any work is written as the last sync time of every type in
        // this pass.
        LocalDateTime syncTime=LocalDateTime.now();
        FacilityTypeSearchDTO facilityTypeSearchDTO=new FacilityTypeSearchDTO();
        Collection<FacilityTypeDTO> facilityTypes=iJcssService.getFacilityTypeList(loginInfo.getTenantId(),facilityTypeSearchDTO);
        // Keyed by type id so syncFacility can check a type's fromId entries; a repeated id makes
        // toMap throw.
        Map<String,FacilityTypeDTO> facilityTypeMap=facilityTypes.stream().collect(Collectors.toMap(FacilityTypeDTO::getId, Function.identity()));
        DeviceTypeSdkQueryDTO deviceTypeQuery = new DeviceTypeSdkQueryDTO();
        deviceTypeQuery.setEnable(true);
        // Only enabled device types are fetched, so syncDevice ignores fromIds that point at
        // disabled types.
        List<DeviceTypeSdkVO> deviceTypes = deviceConfigService.getDeviceTypeList(loginInfo.getTenantId(), deviceTypeQuery);
        Map<String, DeviceTypeSdkVO> deviceTypeMap = deviceTypes.stream().collect(Collectors.toMap(DeviceTypeSdkVO::getId, Function.identity()));
        List<PatrolJobObjectType> updateTimes = Lists.newArrayList();
        // Each type is dispatched on its fromType code; a type matching none of the three codes
        // still gets its sync time.
        for(JobObjectTypeInfoDTO type:typeInfos){
            if(JobObjectTypeInfoTypeEnum.SS.getCode().equals(type.getFromType())){
                syncFacility(type,loginInfo,facilityTypeMap);
            }
            if(JobObjectTypeInfoTypeEnum.SB.getCode().equals(type.getFromType())){
                syncDevice(type,loginInfo,deviceTypeMap);
            }

            if(JobObjectTypeInfoTypeEnum.JK.getCode().equals(type.getFromType())){
                this.syncInterFace(type,loginInfo);
            }

            // A partial entity carrying only id and lastSyncTime, collected for one batch write
            // after the loop.
            PatrolJobObjectType jobObjectType=new PatrolJobObjectType();
            jobObjectType.setId(type.getId());
            jobObjectType.setLastSyncTime(syncTime);
            updateTimes.add(jobObjectType);
        }
        // Written only after every type is processed; an exception from any sync method, such as
        // the one syncInterFace throws, skips this write and the component push.
        jobObjectTypeService.saveOrUpdateBatch(updateTimes);
        // 将部件信息同步给事件上报、处置部件管理
        syncComponent(componentSyncIp + componentSyncUrl, loginInfo);
    }

    /**
     * 与事件上报、处置快速上报打通（将部件信息给事件上报、处置部件管理）
     *
     * @param url
     * @param loginInfo
     */
    private void syncComponent(String url, LoginReturnInfoDto loginInfo) {
        // Each unsynced object becomes one JSON entry. syncOverData keeps the same objects in the
        // same order, because dealResult matches reply ids by position.
        List<PatrolJobObject> jobObjects = patrolJobObjectMapper.getAllUnSyncComponent(loginInfo.getTenantId());
        int index = 1;
        JSONArray params = new JSONArray();
        List<PatrolJobObject> syncOverData = Lists.newArrayList();
        for (PatrolJobObject jobObject : jobObjects) {
            JSONObject param = new JSONObject();
            String processDefinitionKey = "water_case_process";
            // The process key and the manage id are the same for every object in a run.
            String eventAndComponentManageId = getEventAndComponentManageId(processDefinitionKey);
            param.put("eventAndComponentManageId", eventAndComponentManageId);
            param.put("name", jobObject.getName());
            // Uses the lower-cased geometry type, or null when the object has no location.
            param.put("shapeType", jobObject.getLoc() != null ? GisSpaceUtils.getGeometryInfoDto("wgs84", jobObject.getLoc()).getType().toLowerCase() : null);
            String divisionId = getDivisionId();
            param.put("divisionId", divisionId);
            String gridId = getGridId(divisionId);
            param.put("gridId", gridId);
            param.put("partsStatus", 0);
            // 固定值
            param.put("manageDeptId", "4f4c9b93fedd75a6c422ce30a92a24d8");
            // Both dates are taken when the sync runs: the start date is today and the change date
            // is the day after.
            param.put("startDate", LocalDate.now());
            param.put("changeDate", LocalDate.now().plusDays(1));
            param.put("largeClass", "01");
            param.put("subClass", "01");
            GeometryInfoDTO loc = GisSpaceUtils.getGeometryInfoDto("wgs84", jobObject.getLoc());
            GeoLocationDTO locCover = new GeoLocationDTO();
            // An object without geometry is sent with an empty GeoLocationDTO.
            if (loc != null) {
                locCover.setLngLats(loc.getLngLats());
                locCover.setCoordinateType(loc.getCoordType());
                locCover.setShapeType(loc.getType());
            }
            param.put("geoLocationDTO", locCover);
            param.put("processDefinitionKey", processDefinitionKey);
            params.add(param);
            syncOverData.add(jobObject);
            // The loop adds the entry first, and index then equals the batch size, so a batch is
            // posted when it holds 1001 entries. Resetting index to 0, followed by the increment,
            // restarts the count at 1. For 2500 objects the posts carry 1001, 1001 and 498
            // entries.
            while (index > 1000) {
                String result = HttpUtils.post(url, params.toJSONString(), loginInfo);
                this.dealResult(result, syncOverData);
                index = 0;
                params = new JSONArray();
                syncOverData = Lists.newArrayList();
            }
            index++;
        }
        // Sends whatever is left, which is an empty array when there were no unsynced objects or
        // when the last batch was exactly full.
        String result = HttpUtils.post(url, params.toJSONString(), loginInfo);
        this.dealResult(result, syncOverData);
    }

    /**
     * Parses the reply as a flat JSON-style array of ids and stores them on the sent objects in
     * order.
     */
    private void dealResult(String result, List<PatrolJobObject> syncOverDatas) {
        // Drops the first and last characters, removes quotes and splits on commas. For example,
        // ["c1","c2"] becomes c1 and c2.
        List<String> data = Arrays.asList(result.substring(1, result.length() - 1).replace("\"", "").split(","));
        int index = 0;
        for (PatrolJobObject syncOverData : syncOverDatas) {
            // Matching is by position only; objects beyond the number of returned ids keep their
            // current componentId.
            if (data.size() > index) {
                syncOverData.setComponentId(data.get(index));
            }
            index++;
        }
        // Every sent object is written back, including any that got no id.
        this.saveOrUpdateBatch(syncOverDatas);
    }

    private String getGridId(String divisionId) {
        // Returns a constant; the divisionId argument is not read.
        return "7c7e42caf6b344e2b786a1f711783417";
    }

    private String getDivisionId() {
        return "1651581664025088002";
    }

    /**
     * Returns a constant; the processDefinitionKey argument is not read.
     */
    private String getEventAndComponentManageId(String processDefinitionKey) {
        return "1651796513120264193";
    }

    /**
     * Pulls records from the type's own URL and upserts them by name. A type with no URL is left
     * untouched.
     */
    private void syncInterFace(JobObjectTypeInfoDTO type,LoginReturnInfoDto loginInfo){
        if (StringUtils.hasText(type.getUrl())) {
            JSONObject dataObject = HttpUtils.get(type.getUrl());
            // A reply whose "result" is not "0" logs its "msg" and throws
            // IllegalArgumentException, which ends the whole sync pass.
            if (!zero.equals(dataObject.getString("result"))) {
                log.warn(dataObject.getString("msg"));
                throw new IllegalArgumentException("接口调用失败");
            }
            JSONObject datas = dataObject.getJSONObject("data");
            // Expects the records array under data.records.
            JSONArray dataArrays = datas.getJSONArray("records");
            // A record is known by its name within the small type, where names are unique.
            JobObjectListSearchDTO interfaceExistJobObjectSearch=new JobObjectListSearchDTO();
            interfaceExistJobObjectSearch.setFromType(JobObjectTypeInfoTypeEnum.JK.getCode());
            interfaceExistJobObjectSearch.setBigTypeId(type.getBigTypeId());
            interfaceExistJobObjectSearch.setSmallTypeId(type.getId());
            // The merge function keeps the first object when two existing objects share a name.
            Map<String,JobObjectInfoDTO> iExistMap=this.getList(loginInfo.getTenantId(),interfaceExistJobObjectSearch).stream().collect(Collectors.toMap(JobObjectInfoDTO::getName, Function.identity(), (first, second) -> first));
            for (int i = 0; i < dataArrays.size(); i++) {
                JSONObject data = dataArrays.getJSONObject(i);
                // Records without a "loc" key are skipped entirely.
                if (data.containsKey("loc")) {
                    PatrolJobObject save = new PatrolJobObject();
                    save.setTenantId(loginInfo.getTenantId());
                    save.setName(data.getString("name"));
                    save.setSmallTypeId(type.getId());
                    save.setBigTypeId(type.getBigTypeId());
                    save.setState(JobObjectStateEnum.QY.getCode());
                    save.setFromSrc(JobObjectFormSrcEnum.TB.getCode());
                    save.setFromType(JobObjectTypeInfoTypeEnum.JK.getCode());
                    JSONObject loc = data.getJSONObject("loc");
                    // Both the geometry type and the lonlats string are lower-cased before
                    // conversion.
                    save.setLoc(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(loc.getString("type").toLowerCase()), loc.getString("lonlats").toLowerCase()));
                    // A match by name keeps the stored id and code and is updated in place; no new
                    // QR code is made for it.
                    if (iExistMap.containsKey(save.getName())) {
                        save.setId(iExistMap.get(save.getName()).getId());
                        save.setCode(iExistMap.get(save.getName()).getCode());
                        this.updateById(save);
                        continue;
                    }
                    // The count is read again for each new record, so each insert raises the count
                    // used for the next code.
                    Integer count = patrolJobObjectMapper.getAllCount(loginInfo.getTenantId());
                    String code = CodeGenUtils.getCode(count, 4, "DXBH");
                    save.setCode(code);
                    this.save(save);
                    // The QR code is built after the insert so that it can use the new id.
                    this.saveQc(save);
                }
            }
        }
    }

    /**
     * Upserts one object for each device of the type's configured device types, keyed by device
     * id. Each object takes its location from the device's bound facility.
     */
    private void syncDevice(JobObjectTypeInfoDTO type,LoginReturnInfoDto loginInfo,Map<String,DeviceTypeSdkVO> deviceTypeMap){
        JobObjectListSearchDTO deviceExistJobObjectSearch=new JobObjectListSearchDTO();
        deviceExistJobObjectSearch.setFromType(JobObjectTypeInfoTypeEnum.SB.getCode());
        deviceExistJobObjectSearch.setBigTypeId(type.getBigTypeId());
        deviceExistJobObjectSearch.setSmallTypeId(type.getId());
        List<JobObjectInfoDTO> deviceExistJobObjects=this.getList(loginInfo.getTenantId(),deviceExistJobObjectSearch);
        // Existing objects for this small type, keyed by relationId, which holds the device id
        // from earlier syncs.
        Map<String,JobObjectInfoDTO> dExistMap=deviceExistJobObjects.stream().filter(e->StringUtils.hasText(e.getRelationId())).collect(Collectors.toMap(JobObjectInfoDTO::getRelationId, Function.identity()));

        if(CollUtil.isNotEmpty(type.getFromId())){
            for(String formId:type.getFromId()){
                // Skips fromIds that are not ids of enabled device types.
                if(deviceTypeMap.containsKey(formId)){
                    DeviceEntityQueryDTO search=new DeviceEntityQueryDTO();
                    search.setDeviceTypeId(formId);
                    List<DeviceEntityVO> devices = deviceEntityService.getDeviceList(loginInfo.getTenantId(), search);
                    for (DeviceEntityVO device:devices) {
                        Boolean qcSave = false;
                        PatrolJobObject save = new PatrolJobObject();
                        save.setTenantId(loginInfo.getTenantId());
                        // The device code becomes the object name.
                        save.setName(device.getCode());
                        save.setSmallTypeId(type.getId());
                        save.setBigTypeId(type.getBigTypeId());
                        save.setState(JobObjectStateEnum.QY.getCode());
                        save.setFromSrc(JobObjectFormSrcEnum.TB.getCode());
                        save.setFromType(JobObjectTypeInfoTypeEnum.SB.getCode());
                        save.setFromId(device.getId());

                        // Devices without a bound facility get no object.
                        if (StringUtils.isEmpty(device.getFacilityId())) {
                            continue;
                        }
                        // Only the first of a comma-separated list is used, so "f1,f2" yields
                        // "f1".
                        String bindFacility = device.getFacilityId().split(",")[0];
                        FacilityDTO facility = iJcssService.get(loginInfo.getTenantId(),bindFacility);
                        // If the facility is missing or has no geometry, the device is not saved
                        // at all.
                        if (facility!=null && facility.getGeometryInfo()!=null) {
                            save.setLoc(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(facility.getGeometryInfo().getType().toLowerCase()), facility.getGeometryInfo().getLngLats()));

                            if (dExistMap.containsKey(device.getId())) {
                                save.setId(dExistMap.get(device.getId()).getId());
                                save.setCode(dExistMap.get(device.getId()).getCode());
                            } else {
                                Integer count = patrolJobObjectMapper.getAllCount(loginInfo.getTenantId());
                                String code = CodeGenUtils.getCode(count, 4, "DXBH");
                                save.setCode(code);
                                // The flag makes the QR step run only for inserts, after
                                // saveOrUpdate has stored the row.
                                qcSave = true;
                            }
                            this.saveOrUpdate(save);
                            if (qcSave) {
                                this.saveQc(save);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Upserts one object for each facility of the type's configured facility types, keyed by
     * facility id, and copies any road type id.
     */
    private void syncFacility(JobObjectTypeInfoDTO type,LoginReturnInfoDto loginInfo,Map<String,FacilityTypeDTO> facilityTypeMap){
        JobObjectListSearchDTO facilityExistJobObjectSearch=new JobObjectListSearchDTO();
        facilityExistJobObjectSearch.setFromType(JobObjectTypeInfoTypeEnum.SS.getCode());
        facilityExistJobObjectSearch.setBigTypeId(type.getBigTypeId());
        facilityExistJobObjectSearch.setSmallTypeId(type.getId());
        List<JobObjectInfoDTO> facilityExistJobObjects=this.getList(loginInfo.getTenantId(),facilityExistJobObjectSearch);
        // Existing objects for this small type, keyed by relationId, which holds the facility id
        // from earlier syncs.
        Map<String,JobObjectInfoDTO> fExistMap=facilityExistJobObjects.stream().filter(e->StringUtils.hasText(e.getRelationId())).collect(Collectors.toMap(JobObjectInfoDTO::getRelationId, Function.identity()));

        if(CollUtil.isNotEmpty(type.getFromId())){
            for(String formId:type.getFromId()){
                // The facility type id is translated to its code, because the facility search
                // filters by type code.
                if(facilityTypeMap.containsKey(formId)){
                    FacilitySearchDTO search=new FacilitySearchDTO();
                    search.setTypeCode(facilityTypeMap.get(formId).getCode());
                    Collection<FacilityDTO> facilitys=iJcssService.getList(loginInfo.getTenantId(),search);
                    for (FacilityDTO facility:facilitys){
                        Boolean qcSave=false;
                        PatrolJobObject save=new PatrolJobObject();
                        save.setTenantId(loginInfo.getTenantId());
                        save.setName(facility.getName());
                        save.setSmallTypeId(type.getId());
                        save.setBigTypeId(type.getBigTypeId());
                        save.setState(JobObjectStateEnum.QY.getCode());
                        save.setFromSrc(JobObjectFormSrcEnum.TB.getCode());
                        save.setFromType(JobObjectTypeInfoTypeEnum.SS.getCode());
                        save.setFromId(facility.getId());
                        // Facilities without geometry are skipped before any code is taken.
                        if (facility.getGeometryInfo() == null) {
                            continue;
                        }
                        save.setLoc(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(facility.getGeometryInfo().getType().toLowerCase()), facility.getGeometryInfo().getLngLats()));

                        if(fExistMap.containsKey(facility.getId())){
                            save.setId(fExistMap.get(facility.getId()).getId());
                            save.setCode(fExistMap.get(facility.getId()).getCode());
                        }else {
                            Integer count = patrolJobObjectMapper.getAllCount(loginInfo.getTenantId());
                            String code = CodeGenUtils.getCode(count, 4, "DXBH");
                            save.setCode(code);
                            qcSave=true;
                        }
                        // roadTypeId is read through String.valueOf and then parsed, so 3 and "3"
                        // both give 3; a non-numeric value throws NumberFormatException and ends
                        // the pass.
                        if (CollUtil.isNotEmpty(facility.getDataJson()) && facility.getDataJson().containsKey("roadTypeId")){
                            save.setRoadType(Integer.parseInt(String.valueOf(facility.getDataJson().get("roadTypeId"))));
                        }
                        this.saveOrUpdate(save);
                        if(qcSave){
                            this.saveQc(save);
                        }
                    }
                }
            }
        }



    }



    /**
     * Builds a QR image for the object, uploads it, and records a ZYDXEWM relation that getPage
     * later reads back.
     */
    private void saveQc(PatrolJobObject save) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            Map<String,Object> contentMap=new HashMap<>(16);
            // The QR content is the object's id under one key. For example, id "a1" gives
            // {"childJobObjectIds":"a1"}.
            contentMap.put("childJobObjectIds",save.getId());
            String content=JSON.toJSONString(contentMap);
            // 文件名称
            String fileName = "巡检二维码.jpg";
            //生成二维码
            BufferedImage image = QrCodeUtil.generate(content, WIDTH, HEIGHT);
            ImageIO.write(image, QR_CODE_FORMAT, byteArrayOutputStream);
            // The upload returns the cloud file id that the relation stores.
            String cloudId = fileSdkService.uploadFile(fileName, byteArrayOutputStream.toByteArray());
            BusinessFileRelationDTO saveFile=new BusinessFileRelationDTO();
            saveFile.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
            saveFile.setCloudFileId(cloudId);
            saveFile.setTenantId(save.getTenantId());
            saveFile.setBusinessType(BusinessFileRelationTypeEnum.ZYDXEWM.getKey());
            // Binding the file to the object's id is what lets getPage find the QR file through
            // its business-id map.
            saveFile.setBusinessId(save.getId());
            businessFileRelationFeignClient.save(saveFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the in-memory stream quietly in every case.
            IOUtils.closeQuietly(byteArrayOutputStream);
        }
    }
}
