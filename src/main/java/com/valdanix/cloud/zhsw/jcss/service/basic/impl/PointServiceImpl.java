/*
 * Keeps pipe points (a code, a category, an appendant, a location and organisational links) in a
 * MyBatis-Plus table and mirrors each point as a remote facility reached through IJcssService.
 * Writes follow one pattern: validate the DTO, copy it onto the entity, rebuild the JTS geometry
 * and the district from the GeometryInfoDTO, persist the row, then queue a pipe-maintenance change
 * message on the shared executor. Reads take the opposite path: rows come back from PointMapper
 * and getDto adds names from division, district, organisation and road maps loaded once per call.
 * Excel import, export and the tenant-wide sync hand their heavy work to the same executor, and
 * they re-enter the transactional methods through the lazy pointService proxy.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.PointDataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtPointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PtPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.RealFactorDataService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.PipeMaintenanceRecordUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class PointServiceImpl extends ServiceImpl<PointMapper, Point> implements PointService {

    private static final Logger log = LoggerFactory.getLogger(PointServiceImpl.class);
    /**
     * Accepts an optional sign followed by digits and dots only, so "12.5" and "-3" pass while
     * "1e3", "12 m" or an empty string fail; the importer's checkPoint uses it to flag a bad
     * ground elevation.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    @Resource
    private LineService lineService;
    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private DistrictService districtService;
    @Resource
    private LineMapper lineMapper;

    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private RealFactorDataService realFactorDataService;
    @Resource
    private ManholeService manholeService;
    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private SewagePlantService sewagePlantService;
    @Resource
    private FacilityService facilityService;
    /**
     * Shared by sendMsg, exportNew, the Excel import and sync, so any work handed to it runs on
     * another thread, outside the caller's transaction, and its exceptions never reach the caller.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    /**
     * Receives the change notices built in sendMsg; each send happens on the executor thread.
     */
    @Resource
    private PipeMaintenanceKafkaService kafkaService;
    @Resource
    @Lazy
    private PointService pointService;


    /**
     * Creates a point and returns its row id. The DTO is validated in full, including ground
     * elevation, division and a code that must be unique in the tenant. A snowflake facility id is
     * assigned before the insert, and both ids are written back into the DTO so that the JSON sent
     * as afterData carries them.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "POINT")
    public String save(PointSaveUpdateDTO dto) throws Exception {
        validate(dto);
        Point point = new Point();
        BeanUtils.copyProperties(dto, point);
        // Geometry is optional at this point only in form, because validate has already required
        // it. The type name is lower-cased to find the GisCategoryEnum, and the district is looked
        // up from the WKT text of the built geometry, or from null when no geometry could be
        // built.
        if(!Objects.isNull(dto.getGeometryInfo())){
            log.error("传入管点经纬度为:{}", dto.getGeometryInfo());
            Geometry location = GisSpaceUtils
                    .getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            log.error("转换后管点经纬度为:{}", location);
            point.setGeometryInfo(dto.getGeometryInfo());
            // 设置所属区域
            point.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getCategory() , null != location ?location.toString():null ));
        }
        // The facility id is set before the insert and is never changed afterwards; update copies
        // it back from the stored row so that later edits keep the link to the remote facility.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        point.setFacilityId(facilityId);
        this.save(point);
        dto.setId(point.getId());
        dto.setFacilityId(facilityId);
        //管网移动维护
        sendMsg(dto.getUserId(), point,  OperateEnum.ADD,null, JSONUtil.toJsonStr(dto));
        return point.getId();
    }

    /**
     * Variant of save with lighter checks. validateNew needs only code, category and geometry,
     * plus a unique code. It sends no change message and returns the facility id, not the row id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "POINT")
    public String saveNew(PointSaveUpdateDTO dto) {
        validateNew(dto);
        Point point = new Point();
        BeanUtils.copyProperties(dto, point);
        if(!Objects.isNull(dto.getGeometryInfo())){
            log.error("传入管点经纬度为:{}", dto.getGeometryInfo());
            Geometry location = GisSpaceUtils
                    .getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            log.error("转换后管点经纬度为:{}", location);
            point.setGeometryInfo(dto.getGeometryInfo());
            // 设置所属区域
            point.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getCategory() , null != location ?location.toString():null ));
        }
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        point.setFacilityId(facilityId);
        this.save(point);
        dto.setId(point.getId());
        dto.setFacilityId(facilityId);
        return facilityId;
    }

    /**
     * Updates a point and cascades the change only when a field really differs. Checks run unless
     * isCheck is false, which sync and the line re-saves use. A snapshot taken before the copy is
     * compared with the incoming DTO; a non-zero difference re-saves linked lines, pushes the
     * geometry to a linked facility and queues a UPD message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "POINT")
    public String update(PointSaveUpdateDTO dto) {
        if(null == dto.getIsCheck() || dto.getIsCheck().equals(true)){
            validate(dto);
        }
        Point point = baseMapper.selectById(dto.getId());
        Assert.notNull(point, "没有发现数据");
        // The snapshot must be taken before BeanUtils.copyProperties below overwrites the entity,
        // or the before and after JSON would be the same.
        PointSaveUpdateDTO beforeData = getBeforeData(point);
        // Spring's copyProperties also copies null values, so an empty relation id in the DTO
        // would wipe the stored link; it is filled from the row first, and the facility id is
        // handled the same way a few lines down.
        dto.setRelationFacilityId(StrUtil.isEmpty(dto.getRelationFacilityId())?point.getRelationFacilityId():dto.getRelationFacilityId());
        //判断已被其它设施关联的管点不能修改附属物
        boolean canNotUpdate = StrUtil.isNotEmpty(point.getRelationFacilityId()) && null != dto.getAppendant() && !dto.getAppendant().equals(point.getAppendant());
        Assert.isTrue(!canNotUpdate,"已被其它设施关联的管点不能修改附属物");

        dto.setFacilityId(point.getFacilityId());

        // Lines are looked up by the stored code, before the copy, because they reference the
        // point by code. A code change is allowed only when no line references the old code.
        List<Line> lineList = lineMapper.getByPointCode(point.getCode(), dto.getTenantId());
        Assert.isTrue(point.getCode().equals(dto.getCode()) || !CollUtil.isNotEmpty(lineList),point.getCode()+"已存在关联管线，不能修改编号！");


        BeanUtils.copyProperties(dto, point);
        if(!Objects.isNull(dto.getGeometryInfo())){
            log.error("传入管点经纬度为:{}", dto.getGeometryInfo());
            Geometry location = GisSpaceUtils
                    .getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            log.error("转换后管点经纬度为:{}", location);
            point.setGeometryInfo(dto.getGeometryInfo());
            // 设置所属区域
            point.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getCategory() , null != location ?location.toString():null ));
        }
        dto.setId(point.getId());
        this.updateById(point);

        // getDiffCount compares the two JSON forms for the point facility type. Both sides are
        // PointSaveUpdateDTO shapes, which is why getBeforeData converts the row instead of
        // serialising the entity.
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        if(diffCount>0) {
            //管线坐标更改
            if(CollUtil.isNotEmpty(lineList)){
                // Each linked line is resubmitted through lineService.update with checks off and
                // with its own stored values, so the line service reruns its update path after the
                // point has changed.
                for (Line line : lineList) {
                    LineSaveUpdateDTO updateDTO = new LineSaveUpdateDTO();
                    BeanUtils.copyProperties(line,updateDTO);
                    updateDTO.setIsCheck(false);
                    lineService.update(updateDTO);
                }
            }
            //修改关联设施信息
            if(StrUtil.isNotEmpty(point.getRelationFacilityId()) && !Objects.isNull(dto.getGeometryInfo())){
                updateRelationGeoInfo(point);
            }
            //管网移动维护
            sendMsg(dto.getUserId(), point,  OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }
        return point.getId();
    }

    /**
     * Turns a stored row into the save/update DTO shape, rebuilding geometryInfo as WGS84 from the
     * JTS location. update and the delete paths use it for before-data, and sync uses it as the
     * update payload. A row with no location keeps whatever geometryInfo was copied from the
     * entity.
     */
    private PointSaveUpdateDTO getBeforeData(Point point) {
        PointSaveUpdateDTO pointDTO = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(point, pointDTO);
        if(Objects.nonNull(point.getLocation())){
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
            pointDTO.setGeometryInfo(geometryInfoDTO);
        }
        return pointDTO;
    }

    /**
     * Like update but without geometry, districts, line cascades, relation pushes or messages. It
     * copies the DTO onto the row, keeping the stored relation and facility ids when the DTO
     * leaves them out, and saves.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "POINT")
    public String updateSimpleInfo(PointSaveUpdateDTO dto) {
        if(null == dto.getIsCheck() || dto.getIsCheck().equals(true)){
            validate(dto);
        }
        Point point = baseMapper.selectById(dto.getId());
        Assert.notNull(point, "没有发现数据");
        dto.setRelationFacilityId(StrUtil.isEmpty(dto.getRelationFacilityId())?point.getRelationFacilityId():dto.getRelationFacilityId());
        dto.setFacilityId(point.getFacilityId());
        BeanUtils.copyProperties(dto, point);
        dto.setId(point.getId());
        this.updateById(point);

        return point.getId();
    }

    /**
     * Copies a point's location, and its address when that is non-empty, onto the facility it is
     * linked to. It returns quietly when the remote facility is not found. The WGS84 DTO is
     * converted back into a Geometry and stored on the entity before the local sewage-plant or
     * pump-station row is updated, then the remote facility is saved with the same geometry. It is
     * called from update, so it runs inside that call's transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    void updateRelationGeoInfo(Point point){
        FacilityDTO dto = iJcssService.get(point.getTenantId(),point.getRelationFacilityId());
        if(ObjectUtil.isEmpty(dto)){
            return;
        }
        GeometryInfoDTO geometryInfo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),point.getLocation());
        if(Objects.nonNull(geometryInfo)) {
            Geometry location = GisSpaceUtils
                    .getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()),geometryInfo.getLngLats());
            point.setLocation(location);
        }
        //关联设施空间信息
        if(dto.getTypeCode().equalsIgnoreCase(FacilityTypeEnum.SEWAGE_PLANT.name())) {
            sewagePlantService.update(null, new LambdaUpdateWrapper<SewageTreatmentPlant>()
                    .set(SewageTreatmentPlant::getLocation, point.getLocation())
                    .set(StrUtil.isNotEmpty(point.getAddress()), SewageTreatmentPlant::getAddress, point.getAddress())
                    .eq(SewageTreatmentPlant::getFacilityId, point.getRelationFacilityId()));
        } else if(dto.getTypeCode().equalsIgnoreCase(FacilityTypeEnum.PUMP_STATION.name())) {
            pumpStationService.update(null, new LambdaUpdateWrapper<PumpStation>()
                    .set(PumpStation::getLocation, point.getLocation())
                    .set(StrUtil.isNotEmpty(point.getAddress()), PumpStation::getAddress, point.getAddress())
                    .eq(PumpStation::getFacilityId, point.getRelationFacilityId()));
        }
        dto.setGeometryInfo(geometryInfo);
        iJcssService.saveOrUpdateFacility(point.getTenantId(), dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "POINT")
    public String updateEntity(Point point) {
        this.updateById(point);
        return point.getId();
    }

    /**
     * Deletes points by row id after checking each one; an empty collection is a no-op. A missing
     * row, a row linked to a facility, or a code still used by a line throws
     * IllegalArgumentException, which rolls back the deletions made earlier in the loop. The
     * remote facilities are deleted last, in one call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds =Lists.newArrayList();
        for (String id : ids) {
            Point point = baseMapper.selectById(id);
            Assert.notNull(point, "没有发现数据");
            PointSaveUpdateDTO beforeData = getBeforeData(point);
            boolean canNotDel = StrUtil.isEmpty(point.getRelationFacilityId());
            Assert.isTrue(canNotDel,"已被其它设施关联的管点不能删除");

            List<Line> list = lineMapper.getByPointCode(point.getCode(),tenantId);
            Assert.isTrue(CollUtil.isEmpty(list), point.getCode()+"已存在关联管线");

            // Blank facility ids are skipped, so the remote delete only receives ids that exist.
            if(StrUtil.isNotBlank(point.getFacilityId())){
                facilityIds.add(point.getFacilityId());
            }
            //管网移动维护
            sendMsg(userId, point,  OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);

            baseMapper.deleteById(point.getId());
        }
        // A failure of the remote delete is only logged, so the local deletions still commit.
        try {
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        }catch (Exception e){
            log.error(e.getMessage());
        }


    }

    /**
     * Builds the pipe-maintenance message on the caller's thread and sends it on the executor
     * wrapped in a DataChangeNotifyDTO with source "CRUD" and data key "pipeMaintenance". The
     * operation key goes into the message and its value into the event. A send failure is logged
     * and dropped, so it never affects the save, update or delete that triggered it.
     */
    private void sendMsg(String userId, Point point,  OperateEnum operate, String beforeData,String afterData) {
        PipeMaintenanceMsgDTO               msgDTO     = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(point.getTenantId());
        msgDTO.setCode(point.getCode());
        msgDTO.setName(point.getName());
        msgDTO.setObjectId(point.getId());
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(point.getGeometryInfo());
        msgDTO.setRoadName(point.getRoadName());
        msgDTO.setAddress(point.getAddress());
        msgDTO.setApprovalUserId(userId);  //审批人默认与操作人一致
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(point.getManageUnitId());
        threadPoolTaskExecutor.execute(() -> {
            try {
                DataChangeNotifyDTO changeNotifyDTO = new DataChangeNotifyDTO();
                changeNotifyDTO.setSource("CRUD");
                changeNotifyDTO.setTenantId(msgDTO.getTenantId());
                changeNotifyDTO.setDataKey("pipeMaintenance");
                changeNotifyDTO.setEvent(operate.getValue());
                changeNotifyDTO.setContent(msgDTO);
                kafkaService.sendGenMsg(changeNotifyDTO);
            }catch (Exception e){
                log.error("管网移动维护消息发送失败"+e.getMessage(),e);
            }
        });
    }

    /**
     * Deletes points by facility id with the same checks as deleteById, but an empty input throws,
     * no change messages are sent, and a failing remote delete propagates, so the local deletions
     * are rolled back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        for (String facilityId : facilityIds) {
            Point point = baseMapper.getByFacilityId(facilityId);
            Assert.notNull(point, "没有发现数据");
            boolean canNotDel = StrUtil.isEmpty(point.getRelationFacilityId());
            Assert.isTrue(canNotDel,"已被其它设施关联的管点不能删除");

            List<Line> list = lineMapper.getByPointCode(point.getCode(),tenantId);
            Assert.isTrue(CollUtil.isEmpty(list), point.getCode()+"已存在关联管线");

            baseMapper.deleteById(point.getId());
        }
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
    }

    /**
     * Returns null for an unknown id. Otherwise it enriches the row through getDto without a road
     * map, then resolves only this point's road with one remote facility lookup.
     */
    @Override
    public PointDTO getById(String id) {
        Point point = baseMapper.getById(id);
        if(Objects.isNull(point)) {
            log.error("没有发现数据，id为{}", id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(point.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(point.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(point.getTenantId());
        PointDTO dto = getDto(point, divisionIdNameMap, districtMap, orgMap, null);
        //设施：道路
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(point.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * Same enrichment as getById, for a code within a tenant; null when no point has the code.
     */
    @Override
    public PointDTO getByCode(String code, String tenantId) {
        Point point = baseMapper.getByCode(code, tenantId);
        if(Objects.isNull(point)) {
            log.error("没有发现数据，编号为{}", code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(point.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(tenantId);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
        PointDTO dto = getDto(point, divisionIdNameMap, districtMap, orgMap, null);
        //设施：道路
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(point.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * Unpaged listing with full filtering and enrichment. The query object is changed in place:
     * permission ids are added when isFilterPermission is true, the division is widened to its
     * child divisions, and the manage unit is replaced by a comma-joined list of itself and its
     * children. The lookup maps are loaded once and shared by every row.
     */
    @Override
    public List<PointDTO> list(PointQueryDTO query, Sort sort) {
        if(query.getIsFilterPermission()!= null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if(StrUtil.isNotBlank(query.getDivisionId())){
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(),query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<Point> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // Road facilities are keyed by their key object. Collectors.toMap throws
        // IllegalStateException if two roads share a key, and an empty result leaves the map null,
        // which getDto treats as "no road names".
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap, roadIdNameMap)).collect(Collectors.toList());
    }

    /**
     * A light listing for SDK callers. The division is widened to its children, but permissions
     * and the manage unit are not expanded, and rows are copied without name lookups, only with
     * geometryInfo and lngLats rebuilt as WGS84.
     */
    @Override
    public List<PointDTO> sdkList(PointQueryDTO query) {
        if(StrUtil.isNotBlank(query.getDivisionId())){
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(),query.getDivisionId(), true));
        }
        List<Point> list = baseMapper.list(query);
        List<PointDTO> dtoList = Lists.newArrayList();
        for (Point point : list) {
            PointDTO pointDTO = new PointDTO();
            BeanUtils.copyProperties(point, pointDTO);
            if(Objects.nonNull(point.getLocation())){
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
                pointDTO.setGeometryInfo(geometryInfoDTO);
                pointDTO.setLngLats(null==geometryInfoDTO?null:geometryInfoDTO.getLngLats());
            }
            dtoList.add(pointDTO);
        }
        return dtoList;
    }

    /**
     * Paged listing with the same query changes and enrichment as list. The page and sort come
     * from pageable, not from the query's current and size, which only seed pointPage. A
     * searchCount of false in the query is passed to MyBatis-Plus, which then skips the count
     * query. An empty page returns a fresh empty DataStoreDTO.
     */
    @Override
    public DataStoreDTO<PointDTO> page(PointQueryDTO query, Pageable pageable) {
        IPage<PointDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        if(query.getIsFilterPermission()!= null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if(StrUtil.isNotBlank(query.getDivisionId())){
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(),query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        Page<Point> p = PageUtils.transferPage(pageable);
        if (Objects.nonNull(query.getSearchCount())) {
            p.setSearchCount(query.getSearchCount());
        }
        IPage<Point> page = baseMapper.page(p, query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        pointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap, roadIdNameMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }

    /**
     * Pages with the query's own current and size and applies no permission, division or
     * manage-unit expansion. It adds only WGS84 geometryInfo, not lngLats or names.
     */
    @Override
    public DataStoreDTO<PointDTO> pagePoint(PointQueryDTO queryDTO) {
        DataStoreDTO<PointDTO> dtoPage = new DataStoreDTO<>();
        IPage<Point> page = baseMapper.page(new Page<>(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue()), queryDTO);
        if (CollUtil.isEmpty(page.getRecords())) {
            return dtoPage;
        }
        dtoPage.setTotal(page.getTotal());
        dtoPage.setRows(page.getRecords().stream().map(point -> {
            PointDTO dto = new PointDTO();
            BeanUtils.copyProperties(point, dto);
            if (Objects.nonNull(point.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            return dto;
        }).collect(Collectors.toList()));
        return dtoPage;
    }

    /**
     * Serialises PointExcelColumnEnum in declaration order as title, field and required entries;
     * buildExcelReader reads the same enum, so the import template and the reader stay in step.
     */
    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (PointExcelColumnEnum value : PointExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO =new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }

        return JSONUtil.toJsonStr(excelColumnDTOList);
    }



    /**
     * Imports the Pt-style point sheet synchronously. Rows are matched to existing points by code,
     * so a known code updates that row and keeps its facility id. Each row is checked by
     * checkPoint, and rows with any problem are counted as failures and not stored. The rows that
     * pass are saved in one batch, and a summary of success and failure counts is returned, or
     * thrown as a RuntimeException when any row failed.
     */
    @Override
    public String importExcelPt(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<PtPointImportExcelDTO> readExcel = ExcelUtils.readExcel(file, PtPointImportExcelDTO.class, 1, null, null, null);
        List<PtPointImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        //已存在点
        LambdaQueryWrapper<Point> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(Point::getTenantId,tenantId);
        List<Point> pointList = list(pointWrapper);
        // Collectors.toMap throws IllegalStateException if two stored points of the tenant share a
        // code; the grouped map below is built from the same list and supplies the first match's
        // facility id.
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        Map<String, List<Point>> pointFacilityMap = pointList.stream().collect(Collectors.groupingBy(point-> point.getCode()));

        // For duplicate division or organisation names the first id wins.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId,(k1,k2)->k1));
        List<Point> successResult = Lists.newArrayList();
        List<Point> defeatResult = Lists.newArrayList();
        int success = 0;
        int fail = 0;
        for (PtPointImportExcelDTO dto : dtoList) {
            Point point = pointMap.get(dto.getCode());
            if (null == point) {
                point = new Point();
            }else {
                // Setting the id on the row DTO makes copyProperties carry it onto the entity
                // rather than overwrite it with null; saveOrUpdateBatch then updates this row
                // instead of inserting it.
                dto.setId(point.getId());
            }
            BeanUtils.copyProperties(dto, point);
            // Every imported row gets the same category, whatever the sheet holds, and its ground
            // elevation text is turned into a Double here, before checkPoint looks at the row.
            point.setCategory(PointCategoryEnum.WSJ.getKey());
            point.setGroundElevation(StrUtil.isNotBlank(dto.getGroundElevation()) ? Double.valueOf(dto.getGroundElevation()) : null);
            point.setTenantId(tenantId);
            List<Point> points = pointFacilityMap.get(point.getCode());
            if (CollUtil.isNotEmpty(points)) {
                point.setFacilityId(points.get(0).getFacilityId());
            }

            setPoint(divisionMap, dto,  point,orgMap);
            // Example: a row with a blank code and a blank division returns 2, so it is counted as
            // a failure and skipped; a fully valid row returns 0.
            int counter= checkPoint(dtoList,dto);
            if (counter > 0) {
                fail ++;
                defeatResult.add(point);
                continue;
            }
            success ++;
            // A passing row's lngLats text becomes a WGS84 point geometry, and the district is
            // then looked up from that geometry's WKT text.
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(dto.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());

            Geometry location = GisSpaceUtils
                    .getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(geometryInfoDTO);
            // 设置所属区域
            point.setDistrictId(districtService.getDistrictIdByLocation(tenantId, point.getCategory(), null != location ?location.toString():null ));
            successResult.add(point);
        }
        // The rows that passed are stored; a new point gets a facility id of its own, as in save().
        successResult.stream().filter(p -> StrUtil.isBlank(p.getFacilityId())).forEach(p -> p.setFacilityId(String.valueOf(SnowflakIdWokerUtil.getId())));
        saveOrUpdateBatch(successResult);

        // The batch above has already been written when this throws, so the failure counts travel
        // to the caller in the exception message.
        if (fail > 0) {
            throw new RuntimeException(new StringBuilder().append("已成功上传").append(success).append("条,").append("失败").append(fail).append("条！").toString());
        }
        return new StringBuilder().append("已成功上传").append(success).append("条,").append("失败").append(fail).append("条！").toString();
    }

    /**
     * Returns null rather than an empty list when no codes are given; otherwise the mapper looks
     * the facility ids up by code within the tenant.
     */
    @Override
    public List<String> getFacilityIdByCode(String tenantId, List<String> pointCodes) {
        if (CollUtil.isEmpty(pointCodes)) {
            log.error("窨井编码不存在");
            return null;
        }
        return baseMapper.getFacilityIdByCode(tenantId, pointCodes);
    }

    /**
     * Builds a count summary: a total first, then one entry per appendant value named through
     * PointAppendantEnum. Example: five points with appendant 1 three times and 2 twice give the
     * total 5, then 3 and 2 under those appendants' names. The group order follows the HashMap,
     * and no points gives null.
     */
    @Override
    public List<CommonEnumValueItemDTO> pointTypeAnalyze(String tenantId, String types) {
        List<Point> pointList = baseMapper.pointTypeAnalyze(tenantId, types);
        if (CollUtil.isEmpty(pointList)) {
            log.error("管点不存在");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();
        list.add(new CommonEnumValueItemDTO("总数", pointList.size()));
        Map<Integer, List<Point>> map = pointList.stream().collect(Collectors.groupingBy(Point::getAppendant));

        for (Map.Entry<Integer, List<Point>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(IBaseEnum.fromValue(PointAppendantEnum.class, entry.getKey()).getValue());
            int sum=entry.getValue().size();
            dto.setValue(sum);
            list.add(dto);
        }
        return list;
    }

    /**
     * Same column serialisation as getColumnJson, but for PtPointExcelColumnEnum, which describes
     * the Pt import sheet.
     */
    @Override
    public String getPtColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (PtPointExcelColumnEnum value : PtPointExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO =new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Reads a point sheet with the reader that buildExcelReader configures. If any cell fails the
     * reader's checks, an error file is written and its id is returned inside a failure result.
     * Otherwise the division, organisation and road name maps are built, the rows are converted,
     * and saving is handed to the executor, so the success result and row count come back before
     * any row is stored.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId)
                    .stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId)
                    .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId,(k1,k2)->k1));
            FacilitySearchDTO roadSearch = new FacilitySearchDTO();
            roadSearch.setTypeCode(FacilityTypeEnum.ROAD.name().toLowerCase());
            Collection<FacilityDTO> roads = iJcssService.getList(tenantId,roadSearch);
            // Roads with blank names are dropped first; two roads with the same non-blank name
            // make Collectors.toMap throw IllegalStateException, which ends the import.
            Map<String,String> roadMap = new HashMap<>(8);
            if(CollUtil.isNotEmpty(roads)){
                roadMap = roads.stream().filter(e->StringUtils.hasText(e.getName())).collect(Collectors.toMap(FacilityDTO::getName, FacilityDTO::getId));
            }
            saveList(tenantId, excelImportRows, divisionMap,orgMap,roadMap);
        } else {
            //保存错误文件
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
        return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
    }

    /**
     * Tells whether a facility with this code already exists for the appendant's facility type.
     * Manhole-like appendants check the manhole table, BZ the pump stations and WSC the sewage
     * plants, while PK searches remote outlet facilities. Any other appendant returns false. Both
     * appendant and code are required.
     */
    @Override
    public Boolean checkBinding(PointQueryDTO query) {
        Assert.isTrue(null != query.getAppendant(), "管点附属物为空");
        Assert.isTrue(null != query.getCode(), "编码为空");
        if (query.getAppendant().equals(PointAppendantEnum.MANHOLE.getKey()) || query.getAppendant().equals(PointAppendantEnum.YSJXJ.getKey())) {
            return manholeService.existCode(query.getCode(), query.getTenantId());
        } else if (query.getAppendant().equals(PointAppendantEnum.BZ.getKey())) {
            return pumpStationService.existCode(query.getCode(), query.getTenantId());
        } else if (query.getAppendant().equals(PointAppendantEnum.WSC.getKey())) {
            return sewagePlantService.existCode(query.getCode(), query.getTenantId());
        } else if (query.getAppendant().equals(PointAppendantEnum.PK.getKey())) {
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.OUTLET.name().toLowerCase(Locale.ROOT));
            searchDTO.setCode(query.getCode());
            Collection<FacilityDTO> list = iJcssService.getList(query.getTenantId(), searchDTO);
            return CollUtil.isNotEmpty(list);
        }
        return false;
    }

    @Override
    public Point getByFacilityId(String facilityId) {
        return baseMapper.getByFacilityId(facilityId);
    }

    /**
     * Returns null when no point is linked to the facility; otherwise the row comes back with
     * WGS84 geometryInfo and lngLats but no name lookups.
     */
    @Override
    public PointDTO getByRelationFacilityId(String relationFacilityId) {
        Point point = baseMapper.getByRelationFacilityId(relationFacilityId);
        if (point == null) {
            return null;
        }
        PointDTO dto = new PointDTO();
        BeanUtils.copyProperties(point, dto);
        if (Objects.nonNull(point.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            dto.setLngLats(null==geometryInfoDTO?null:geometryInfoDTO.getLngLats());
        }
        return dto;
    }

    /**
     * Passes the list straight to the mapper; no checks, messages or remote calls.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRelationFacilityIds(List<String> relationFacilityIds) {
        baseMapper.deleteRelationFacilityIds(relationFacilityIds);
    }

    /**
     * Stores the link on the point with the given code. An unknown code is logged and ignored, not
     * reported as an error.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRelationFacilityId(String tenantId, String code, String relationFacilityId) {
        Point point = baseMapper.getByCode(code, tenantId);
        if(null == point){
            log.error("没有发现数据，编号为{}", code);
            return;
        }
        point.setRelationFacilityId(relationFacilityId);
        this.updateById(point);
    }

    /**
     * Like getByRelationFacilityId, but the lookup is by the point's own facility id.
     */
    @Override
    public PointDTO getDetailByFacilityId(String facilityId) {
        PointDTO dto = new PointDTO();
        Point point = baseMapper.getByFacilityId(facilityId);
        if(null == point){
            log.error("没有发现数据，基础设施id为{}", facilityId);
            return null;
        }
        BeanUtils.copyProperties(point,dto);
        if(Objects.nonNull(point.getLocation())){
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            dto.setLngLats(null==geometryInfoDTO?null:geometryInfoDTO.getLngLats());
        }
        return dto;
    }

    /**
     * Unlike the other lookups, an unknown relation id yields an empty DTO rather than null, and a
     * found row is copied without geometry conversion.
     */
    @Override
    public PointDTO getDetailByRelationFacilityId(String relationFacilityId) {
        PointDTO dto = new PointDTO();
        Point point = baseMapper.getByRelationFacilityId(relationFacilityId);
        if(null == point){
            log.error("没有发现数据，关联设施基础设施id为{}", relationFacilityId);
            return dto;
        }
        BeanUtils.copyProperties(point,dto);
        return dto;
    }

    /**
     * Copies each DTO onto a fresh Point and updates the rows by id in one batch; no validation or
     * messages.
     */
    @Override
    public void updateRelationBatch(List<PointDTO> dtoList) {
        List<Point> points = dtoList.stream().map(
        x -> {
            Point point = new Point();
            BeanUtils.copyProperties(x,point);
            return point;
        }
        )
                .collect(Collectors.toList());
        updateBatchById(points);
    }

    @Override
    public PointAnalysisDTO getAnalysisByCode(String code, String tenantId) {
        return baseMapper.getAnalysisByCode(code, tenantId);
    }


    /**
     * Maps facility id to code. Empty input or no rows return null, and if two rows share a
     * facility id the later one wins.
     */
    @Override
    public Map<String, String> getCodeByFacilityIds(Set<String> facilityIds) {
        if (CollUtil.isEmpty(facilityIds)) {
            return null;
        }
        List<Point> list = baseMapper.getCodeByFacilityIds(facilityIds);
        if (CollUtil.isEmpty(list)) {
            log.error("窨井不存在");
            return null;
        }
        Map<String, String> map = Maps.newHashMap();
        for (Point point : list) {
            map.put(point.getFacilityId(), point.getCode());
        }

        return map;
    }


    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getTypeAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public Integer getCountByOrgId(String tenantId, Set<String> orgIds) {
        return baseMapper.getCountByOrgId(tenantId, orgIds);
    }

    /**
     * Lists points from every tenant: the only filter is the category list, and an empty or null
     * list returns all rows. Geometry is converted to WGS84 geometryInfo, without lngLats or
     * names.
     */
    @Override
    public List<PointDTO> listAllTenant(PointQueryDTO queryDTO) {
        List<Point> list = baseMapper.selectList(new LambdaQueryWrapper<Point>()
                .in(CollUtil.isNotEmpty(queryDTO.getCategoryList()), Point::getCategory,queryDTO.getCategoryList()
                ));
        List<PointDTO> dtoList = Lists.newArrayList();
        for (Point point : list) {
            PointDTO pointDTO = new PointDTO();
            BeanUtils.copyProperties(point, pointDTO);
            if(Objects.nonNull(point.getLocation())){
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
                pointDTO.setGeometryInfo(geometryInfoDTO);
            }
            dtoList.add(pointDTO);
        }
        return dtoList;
    }

    /**
     * Starts an export and returns its id at once. The export log and its empty target file are
     * created on the calling thread, and any failure there becomes a VortexException. exportAsync
     * then fills the file on the executor and marks the log finished, so callers follow progress
     * through the returned id.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey,String fileName, PointQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the JCSS export title.
            dto.setFileName(StringUtils.isEmpty(fileName)?ExportUniqueKeyEnum.JCSS.getTitle():fileName);
            exportLog = exportLogService.saveExportLog(dto);
            log.error("路径：" + exportLog.getEmptyFile().getAbsolutePath());
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    @Override
    public List<FacilityDTO> getPointFacility(String tenantId,Integer type) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setCodes(Arrays.asList("634W59","625W203"));
        searchDTO.setTypeCode(FacilityTypeCodeEnum.MANHOLE.getValue());
        iJcssService.getList(tenantId,searchDTO);
        return null;
    }

    @Override
    public List<FacilityDTO> getPointFacilityPage(Integer page, Integer size, String tenantId, String userId, String code) {
        List<FacilityDTO> list = new ArrayList<>();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        dataJsonMap.put("categoryId",2);
        DataStore<FacilityDTO> pageList = iJcssService.getPageList(page, size, tenantId, null, FacilityTypeCodeEnum.POINT.getValue(), true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        if (CollUtil.isNotEmpty(pageList.getRows())){
            list.addAll(pageList.getRows());
        }
        while (list.size() < pageList.getTotal()){
            DataStore<FacilityDTO> pageListWhile = iJcssService.getPageList(++page, size, tenantId, null, FacilityTypeCodeEnum.POINT.getValue(), true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
            if (CollUtil.isNotEmpty(pageListWhile.getRows())){
                list.addAll(pageListWhile.getRows());
            }
        }
        log.error(String.valueOf(list.size()));
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = this.baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if(row>0){
            LambdaQueryWrapper<Point> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(Point::getFacilityId,facilityId);
            Point point = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(point.getTenantId(),"POINT",point.getId(),point.getFacilityId());
        }
    }

    /**
     * Every point of the tenant is re-submitted to update() with checks off, one executor task per
     * point. The tasks run concurrently, each through the pointService proxy in its own
     * transaction.
     */
    @Override
    public void sync(String tenantId) {
        // The query sets only the tenant, so every point of that tenant is loaded in one call.
        PointQueryDTO query = new PointQueryDTO();
        query.setTenantId(tenantId);
        List<Point> result = this.baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        result.forEach(l->{
            // The payload is the stored row in DTO form, with geometryInfo rebuilt from the
            // location, so update recomputes the location and district from the stored values.
            PointSaveUpdateDTO pointSaveUpdate = getBeforeData(l);
            pointSaveUpdate.setIsCheck(false);
            threadPoolTaskExecutor.execute(()->pointService.update(pointSaveUpdate));
        });
    }

    /**
     * Runs on the executor. An export type of 2 loads rows through exportList with the caller's
     * filters; any other type exports an empty list. The column JSON comes from the query or,
     * failing that, from the tenant's configured point columns. A write error is logged and leaves
     * the log unfinished; a successful write stamps the end time and sets finish.
     */
    private void exportAsync(PointQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        List<PointDTO> results = Lists.newArrayList();
        //条件查询
        if (query.getExportType() == 2) {
            results = exportList(query, sort);
        }
        String columnJson;
        if(Objects.nonNull(query.getColumnJson())){
            columnJson=query.getColumnJson();
        }else {
            columnJson=facilityService.getColumnJson(query.getTenantId(),FacilityTypeCodeEnum.POINT.getValue());
        }
        HashMap<String,String[]> downMap = getDownMap(query.getTenantId());
        byte[] bytes = exportService.exportExcel(fileName, extension,columnJson, results,
                downMap, query.getExportType(), null,null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }

        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Turns each reader row into a PointSaveUpdateDTO, cell by cell, keyed by the field keys from
     * buildExcelReader. Codes already stored for the tenant bring back their id and facility id,
     * so savePoint updates them; other rows are created. The finished list is saved on the
     * executor, and an error there is only logged.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> orgMap, Map<String,String> roadMap) {
        List<PointSaveUpdateDTO> points = Lists.newArrayList();
        //已存在的点
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // The existing points come through list, which runs the full enrichment; two stored points
        // with the same code make Collectors.toMap throw IllegalStateException before any row is
        // read.
        Map<String, PointDTO> pointMap =list(queryDTO,null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            PointSaveUpdateDTO dto = new PointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "categoryStr":
                        // Category, appendant and feature cells hold enum names;
                        // IBaseEnum.fromName turns each into its key, and a blank cell leaves the
                        // field null.
                        dto.setCategory(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointCategoryEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "groundElevation":
                        // The reader types this column as Double, so the value is parsed back from
                        // its string form; an empty cell stays null.
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "appendantStr":
                        dto.setAppendant(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointAppendantEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureStr":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    // The district lookup reads the category already set on the DTO, so it is null
                    // if the categoryStr cell comes after lngLats in the row.
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO=new GeometryInfoDTO ();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        Geometry location = GisSpaceUtils
                                .getGeoLocation(GisCategoryEnum.findByName(FacilityTypeEnum.POINT.name()),(String) cell.getTargetValue());
                        // 设置所属区域
                        dto.setDistrictId(districtService.getDistrictIdByLocation(tenantId,dto.getCategory(),null != location ?location.toString():null ));
                        break;
                    case "divisionName":
                        // A division or manage-unit name that is not in the tenant's map gives a
                        // null id and no error.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        // The road name is always kept; a road id is set only when the name
                        // matches a road facility of the tenant.
                        if(CollUtil.isNotEmpty(roadMap) && roadMap.containsKey((String) cell.getTargetValue())){
                            dto.setRoadId(roadMap.get((String) cell.getTargetValue()));
                        }
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
                        break;
                    default:
                        break;
                }
            }
            points.add(dto);
        }
        threadPoolTaskExecutor.execute(() -> {
            try {
                savePoint(points);
            } catch (Exception exception) {
                log.error(exception.getMessage());
            }
        });
    }


    /**
     * Builds the reader from PointExcelColumnEnum. The ground elevation column is typed Double and
     * every other column String, which is why saveList can cast the other cells to String.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (PointExcelColumnEnum value : PointExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(PointExcelColumnEnum.GROUND_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    private void savePoint(List<PointSaveUpdateDTO> successResult) throws Exception {
        for (PointSaveUpdateDTO dto : successResult) {
            // The calls go through the service proxy, so each row runs in its own transaction; a
            // failed row is logged and skipped.
            try {
                // A row whose code matched a stored point carries its id and is updated, with full
                // validation because isCheck is null. Any other row is saved as new and gets a
                // fresh facility id in save.
                if (StringUtils.hasText(dto.getId())) {
                    pointService.update(dto);
                } else {
                    pointService.save(dto);
                }
            } catch (Exception e) {
                log.error("管点导入保存失败, code={}", dto.getCode(), e);
            }
        }
        log.info("导入成功");
    }

    /**
     * Sets the division id from its name, and only when the name cell is present; a name unknown
     * to the map sets the id to null.
     */
    private void setPoint(Map<String, String> divisionMap, PointImportExcelDTO dto, Point point) {
        if (null != dto.getDivisionStr()) {
            point.setDivisionId(divisionMap.get(dto.getDivisionStr()));
        }
    }
    /**
     * The division is handled as in the overload above. The manage unit changes only when its name
     * is known, so an unknown name leaves the value copied from the row.
     */
    private void setPoint(Map<String, String> divisionMap, PtPointImportExcelDTO dto, Point point, Map<String, String> orgMap) {
        if (null != dto.getDivisionStr()) {
            point.setDivisionId(divisionMap.get(dto.getDivisionStr()));
        }
        if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
            point.setManageUnitId(orgMap.get(dto.getManageUnitName()));
        }
    }


    /**
     * Returns null when nothing matches; otherwise the DTOs are keyed by id, and duplicate ids
     * would make Collectors.toMap throw IllegalStateException.
     */
    @Override
    public Map<String, PointDTO> pointMapByParams(PointQueryDTO query) {
        List<PointDTO> list = baseMapper.pointListByParams(query);
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现数据");
            return null;
        }
        return list.stream().collect(Collectors.toMap(BaseDTO::getId, Function.identity()));
    }

    /**
     * Gives the export's dropdown choices keyed by column field name: category, appendant, feature
     * and water-type names from their enums, plus the tenant's division and organisation names
     * when there are any. facilityClassName uses WaterTypeEnum, while getDto fills that field from
     * the category name.
     */
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap=new HashMap<>(8);
        downMap.put("categoryName", Arrays.stream(PointCategoryEnum.values()).map(PointCategoryEnum::getValue).toArray(String[]::new));
        downMap.put("appendantName", Arrays.stream(PointAppendantEnum.values()).map(PointAppendantEnum::getValue).toArray(String[]::new));
        downMap.put("featureName", Arrays.stream(PointFeatureEnum.values()).map(PointFeatureEnum::getValue).toArray(String[]::new));
        downMap.put("facilityClassName", Arrays.stream(WaterTypeEnum.values()).map(WaterTypeEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if(CollUtil.isNotEmpty(divisions)){
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if(CollUtil.isNotEmpty(orgIdNameMap)){
            downMap.put("manageUnitName",orgIdNameMap.values().toArray(new String[0]));
        }
        return downMap;

    }

    /**
     * Pt-sheet variant of getDownMap, keyed by integer rather than by field name. Division and
     * organisation names are added without an emptiness check.
     */
    @Override
    public HashMap<Integer, String[]> getPtDownMap(String tenantId) {
        HashMap<Integer, String[]> downMap=new HashMap<>(8);
        downMap.put(8, Arrays.stream(PointTypeEnum.values()).map(PointTypeEnum::getValue).toArray(String[]::new));
        downMap.put(5, Arrays.stream(PointWellShapeEnum.values()).map(PointWellShapeEnum::getValue).toArray(String[]::new));
        downMap.put(7, Arrays.stream(PointWellTextureEnum.values()).map(PointWellTextureEnum::getValue).toArray(String[]::new));
        downMap.put(9, Arrays.stream(PointFormEnum.values()).map(PointFormEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        downMap.put(15,divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        downMap.put(11,orgIdNameMap.values().toArray(new String[0]));
        return downMap;
    }

    /**
     * Does the same filtering and enrichment as list but without widening the division to its
     * children; exportAsync uses it for filtered exports.
     */
    @Override
    public List<PointDTO> exportList(PointQueryDTO query, Sort sort) {
        if(query.getIsFilterPermission()!= null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        setChildManageUnitIds(query);
        List<Point> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap,roadIdNameMap)).collect(Collectors.toList());
    }


    /**
     * Builds a point profile from the remote facility, not from the local table. Code, id and,
     * when present in dataJson, district (with its name), ground elevation, category and category
     * name are copied over, and then the latest device values for the facility are attached. An
     * unknown facility gives an empty profile.
     */
    @Override
    public PointPortrayalDTO pointPortrayal(String facilityId, String tenantId,String userId) {
        PointPortrayalDTO result = new PointPortrayalDTO();
        PointDTO point = new PointDTO();

        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        if (Objects.isNull(facility)) {
            return new PointPortrayalDTO();
        }
        point.setFacilityId(facility.getId());
        point.setCode(facility.getCode());
        if(CollUtil.isNotEmpty(facility.getDataJson())) {
            if (facility.getDataJson().containsKey("districtId")) {
                log.error("districtId:{}",facility.getDataJson().get("districtId"));
                point.setDistrictId(facility.getDataJson().get("districtId") + "");
                DistrictDTO district = districtService.getById(point.getDistrictId());
                if (district != null) {
                    point.setDistrictName(district.getName());
                }
            }
            if (facility.getDataJson().containsKey("groundElevation")) {
                // dataJson values are parsed from their string form, so a non-numeric value throws
                // NumberFormatException.
                point.setGroundElevation(Double.parseDouble(facility.getDataJson().get("groundElevation").toString()));
            }
            if (facility.getDataJson().containsKey("categoryId")) {
                point.setCategory(Integer.parseInt(facility.getDataJson().get("categoryId").toString()));
            }
            if (facility.getDataJson().containsKey("categoryName")) {
                point.setCategoryName(facility.getDataJson().get("categoryName").toString());
            }
        }


        List<MonitorDataDTO> pointDeviceValue = realFactorDataService.getDeviceValue(tenantId, userId, facility.getId());
        result.setPointDTO(point);
        result.setPointData(pointDeviceValue);
        return result;
    }

    /**
     * Shared enrichment for every listing. It copies the entity, converts the Date timestamps to
     * LocalDateTime, rebuilds WGS84 geometry and lngLats, and resolves the names from the maps the
     * caller passes in. A null or empty map leaves its name null. Category supplies both
     * categoryName and facilityClassName.
     */
    private  PointDTO getDto(Point point, Map<String, String> divisionIdNameMap, Map<String, String> districtMap, Map<String, String> orgMap, Map<Object,CommonEnumValueItemDTO> roadMap) {
        PointDTO dto = new PointDTO();
        BeanUtils.copyProperties(point, dto);
        if (null != point.getCreateTime()) {
            dto.setCreateTime(DateUtil.toLocalDateTime(point.getCreateTime()));
        }
        if (null != point.getUpdateTime()) {
            dto.setUpdateTime(DateUtil.toLocalDateTime(point.getUpdateTime()));
        }
        if (null != dto.getDistrictId()) {
            dto.setDistrictName(CollUtil.isNotEmpty(districtMap) ? districtMap.get(dto.getDistrictId()) : null);
        }
        if (Objects.nonNull(point.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            dto.setLngLats(null==geometryInfoDTO?null:geometryInfoDTO.getLngLats());
        }
        if (null != dto.getCategory()) {
            dto.setCategoryName(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
            dto.setFacilityClassName(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(CollUtil.isNotEmpty(divisionIdNameMap) ? divisionIdNameMap.get(dto.getDivisionId()) : null);
        }
        if (null != dto.getManageUnitId()) {
            dto.setManageUnitName(CollUtil.isNotEmpty(orgMap) ? orgMap.get(dto.getManageUnitId()) : null);
        }
        if (null != dto.getAppendant()) {
            dto.setAppendantName(IBaseEnum.fromValue(PointAppendantEnum.class, dto.getAppendant()).getValue());
        }
        if (null != dto.getFeature()) {
            dto.setFeatureName(IBaseEnum.fromValue(PointFeatureEnum.class, dto.getFeature()).getValue());
        }
        // With a road map given, the name comes from the map entry's value; a null road id or an
        // id missing from the map gives a null name. Without a map the name copied from the entity
        // stays, and the single-point lookups then fetch it.
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName( road == null ? null : road.getValue().toString());
        }
        return dto;
    }

    /**
     * Fills the query with the user's permitted department and division ids. The sets are always
     * replaced, even when the permission service leaves them empty.
     */
    private void setPermissionDivisions(PointQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * Widens the manage-unit filter in place to the comma-joined ids returned for it: for example
     * "A" becomes "A,B,C" when the service returns A, B and C. The field must not be widened twice
     * on one query object.
     */
    private void setChildManageUnitIds(PointQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Checks the required fields for save and for checked updates, then asks the mapper how many
     * points of the tenant share the code; any count above zero rejects the DTO with
     * IllegalArgumentException.
     */
    private void validate(PointSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getCategory(), "窨井类别为空");
        Assert.isTrue(null != dto.getGroundElevation(), "地面高程为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");

        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
    }

    private void validateNew(PointSaveUpdateDTO dto){
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getCategory(), "窨井类别为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");

        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
    }

    /**
     * Counts the distinct problem fields of a row, and any count above zero marks the row as
     * failed. A blank ground elevation and a non-numeric one both report the same field, so the
     * count grows by one either way.
     */
    private int checkPoint(List<PointImportExcelDTO> pointList, PointImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();

        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getGroundElevation())) {
            redFields.add("groundElevation");
        }
        if(StrUtil.isNotBlank(detailDTO.getGroundElevation()) && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()){
            redFields.add("groundElevation");
        }
        if (StrUtil.isBlank(detailDTO.getWellShapeStr())) {
            redFields.add("wellShapeStr");
        }
        if (StrUtil.isBlank(detailDTO.getDivisionStr())) {
            redFields.add("divisionStr");
        }
        return redFields.size();
    }
    /**
     * Same checks as the overload above for the Pt sheet, without the well-shape field.
     */
    private int checkPoint(List<PtPointImportExcelDTO> pointList, PtPointImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();

        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getGroundElevation())) {
            redFields.add("groundElevation");
        }
        if(StrUtil.isNotBlank(detailDTO.getGroundElevation()) && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()){
            redFields.add("groundElevation");
        }
        if (StrUtil.isBlank(detailDTO.getDivisionStr())) {
            redFields.add("divisionStr");
        }
        return redFields.size();
    }

    /**
     * Returns null when the mapper finds no point at the given longitude and latitude strings;
     * otherwise it enriches the point like getById, road lookup included.
     */
    @Override
    public PointDTO getByLonLat(String tenantId,String lon, String lat) {
        Point point = baseMapper.getByLonLat(tenantId,lon, lat);
        if(Objects.isNull(point)){
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(point.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(point.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(point.getTenantId());
        PointDTO dto=getDto(point,divisionIdNameMap,districtMap,orgMap,null);
        //设施：道路
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(point.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * Returns one page plus counts grouped by appendant. The query is copied first because page()
     * changes it in place (permission ids, child divisions, joined manage units), so the
     * statistics run on the caller's original filters. Groups with a blank id, or whose appendant
     * has no name, are left out.
     */
    @Override
    public PointDataStoreDTO<PointDTO> pageAndStat(PointQueryDTO query, Pageable pageable) {
        PointQueryDTO pointQueryDTO = BeanUtil.copyProperties(query, PointQueryDTO.class);
        PointDataStoreDTO<PointDTO> result = new PointDataStoreDTO<>();
        DataStoreDTO<PointDTO> page = page(query, pageable);
        result.setTotal(page.getTotal());
        result.setRows(page.getRows());

        result.setNameValueDTOList(Lists.newArrayList());
        List<NameValueDTO> nameValueDTOS = baseMapper.statGroupByAppendant(pointQueryDTO);
        for (NameValueDTO nameValueDTO : nameValueDTOS) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(nameValueDTO.getId())) {
                String value = IBaseEnum.fromValue2(PointAppendantEnum.class, Integer.valueOf(nameValueDTO.getId())).getValue();
                if (org.apache.commons.lang3.StringUtils.isNotBlank(value)) {
                    nameValueDTO.setName(value);
                    result.getNameValueDTOList().add(nameValueDTO);
                }
            }
        }
        return result;
    }

    /**
     * Finds points near a location within the given distance, up to searchCount, limited to the
     * given manage units, and passes the location to the mapper as WKT text. The appendant,
     * feature, category and organisation names are then filled in, and each distance is passed
     * through DoubleUtils.fixNumber with 2 digits. No hits give an empty list.
     */
    @Override
    public List<RetrievalPointDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()), geometryInfo.getLngLats());
        List<RetrievalPointDTO> dtoList = baseMapper.locationRetrieval(tenantId, location.toString(), distance, searchCount, manageUnitIds);
        if (CollUtil.isEmpty(dtoList)) {
            return Lists.newArrayList();
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        dtoList.forEach(dto -> {
            if (null != dto.getAppendant()) {
                dto.setAppendantName(IBaseEnum.fromValue(PointAppendantEnum.class, dto.getAppendant()).getValue());
            }
            if (null != dto.getFeature()) {
                dto.setFeatureName(IBaseEnum.fromValue(PointFeatureEnum.class, dto.getFeature()).getValue());
            }
            if (null != dto.getCategory()) {
                dto.setCategoryName(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
            }
            if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
            }
            dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(), 2));
        });
        return dtoList;
    }

    /**
     * Identical to page except that rows come from the mapper's pageAll query; the same in-place
     * query changes, count switch and enrichment apply.
     */
    @Override
    public DataStoreDTO<PointDTO> pageAll(PointQueryDTO query, Pageable pageable) {
        IPage<PointDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        if(query.getIsFilterPermission()!= null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if(StrUtil.isNotBlank(query.getDivisionId())){
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(),query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        Page<Point> p = PageUtils.transferPage(pageable);
        if (Objects.nonNull(query.getSearchCount())) {
            p.setSearchCount(query.getSearchCount());
        }
        IPage<Point> page = baseMapper.pageAll(p, query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        pointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap, roadIdNameMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }
}
