package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseAlarm;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.PlatformTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseAlarmMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFeatureRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeManagementService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseConfigService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.util.FacilityValidatorUtil;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private IUmsService umsService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private DrainageEntityLicenseService drainageEntityLicenseService;

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Resource
    private BusinessFileRelationMapper businessFileRelationMapper;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private DrainageEntityLicenseMapper drainageEntityLicenseMapper;

    @Resource
    private DistrictService districtService;

    @Resource
    private PointService pointService;

    @Resource
    private IMonitorFactorService factorService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private IJcssService facilityService;

    @Resource
    private IFactorHistoryService iFactorHistoryService;

    @Resource
    private DrainageEntityRemindMapper remindMapper;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private DrainageEntityTypeService entityTypeService;

    @Resource
    private DrainageEntityRemindMapper entityRemindMapper;

    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;

    @Resource
    private EnterpriseCodeManagementService enterpriseCodeManagementService;

    @Resource
    DrainageEntityLicenseAlarmMapper drainageEntityLicenseAlarmMapper;

    @Resource
    DrainageEntityLicenseConfigService drainageEntityLicenseConfigService;

    @Resource
    private DataPermissionService permissionUtils;

    @Resource
    private DistrictFeatureRelationService districtFeatureRelationService;

    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    @Resource
    private SewagePlantService sewagePlantService;

    @Autowired
    private IJcssService jcssService;

    /**
     * 每天日期格式化
     */
    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final String EMAIL_FLAG = "@";


    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public Boolean save(DrainageEntitySaveUpdateDTO dto) {
        DrainageEntity drainageEntity = new DrainageEntity();
        // An empty or null id means a new record, and anything else is an update. The same result
        // is passed on to checkData, saveLicense and saveFiles.
        OperateEnum operateEnum = StringUtils.isEmpty(dto.getId()) ? OperateEnum.ADD : OperateEnum.UPD;
        // The DTO's pointId is looked up as the point's facility id. If no point matches, the
        // Assert throws IllegalArgumentException and nothing has been written yet.
        Point point = pointService.getByFacilityId(dto.getPointId());
        Assert.isTrue(null != point, "管点不存在");
        // A null flag counts as false, so only an explicit true keeps the copied licence status.
        boolean hasPs = ObjectUtil.isNotEmpty(dto.getHasPsLicense()) && dto.getHasPsLicense();

        boolean hasPw = ObjectUtil.isNotEmpty(dto.getHasPwLicense()) && dto.getHasPwLicense();
        //数据拷贝
        BeanUtils.copyProperties(dto, drainageEntity);
        // Clearing the status for a licence the entity does not hold makes setAlarm skip that
        // licence type.
        if (!hasPs) {
            drainageEntity.setPsLicenseStatus(null);
        }
        if (!hasPw) {
            drainageEntity.setPwLicenseStatus(null);
        }

        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type must be set whenever geometryInfo is present, because toLowerCase
            // runs on it directly. If no location results, the district lookup gets a null
            // location string.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageEntity.setLocation(location);
            drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2,
                    null != drainageEntity.getLocation() ? drainageEntity.getLocation().toString() : null));
        }
        //业务验证
        checkData(dto, operateEnum);

        //雪花算法设置设施ID
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        //设施ID同时设置到实体和DTO
        drainageEntity.setFacilityId(facilityId);
        // The DTO carries the new facility id so that the point relation update and the licence
        // and file saving below see the same value as the entity.
        dto.setFacilityId(facilityId);
        //组装许可证状态
        populatedLicenseStatus(drainageEntity, dto);
        //保存 我们管理户对象
        this.saveOrUpdate(drainageEntity);

        // This runs after the entity is persisted, because each alarm row is keyed by the entity
        // id.
        setAlarm(drainageEntity);
         //排水户保存完成后，设置管点关联设施
        pointService.updateRelationFacilityId(dto.getTenantId(),dto.getPointCode(),dto.getFacilityId());

        // Licences and files are linked through the DTO id, so it must be copied back before they
        // are saved.
        dto.setId(drainageEntity.getId());

        List<DrainageEntityLicense> licenses = new ArrayList<>();
        //有需要保存的许可证，解析出保存数据
        if (saveLicense(licenses, dto, operateEnum)) {
            //有许可证 则保存附件关联关系
            if (!saveFiles(licenses, dto, operateEnum)) {
                // Throwing here rolls back the entity, the alarm rows and the point relation
                // together, because the transaction rolls back on any Exception.
                throw new VortexException("保存附件异常");
            }
            return true;
        }
        throw new VortexException("组装许可证异常");
    }


    /**
     * Records expiry alarms for the drainage, discharge and contract licences, stored as licence
     * types 1, 2 and 3. A reminder is sent when the tenant's config has an entry for that type.
     */
    private void setAlarm(DrainageEntity drainageEntity) {
        List<DrainageEntityLicenseConfig> configs = drainageEntityLicenseConfigService.getList(drainageEntity.getTenantId());
        // Configs without a licence type are dropped before toMap. Two configs with the same
        // licence type make toMap throw IllegalStateException.
        configs = configs.stream().filter(config -> Objects.nonNull(config.getLicenseType())).collect(Collectors.toList());
        // This stays null when the tenant has no usable configs, so every send below checks for
        // null first.
        Map<Integer, DrainageEntityLicenseConfig> map = null;

        if (CollUtil.isNotEmpty(configs)) {
            map = configs.stream().collect(Collectors.toMap(DrainageEntityLicenseConfig::getLicenseType, Function.identity()));
        }

        // On update, the existing alarm rows for this entity are handled first, so repeated saves
        // do not pile up stale alarms.
        if (StringUtils.hasText(drainageEntity.getId())) {
            //更新时先处理已有的预警记录
            drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntity.getId(), null);
        }

        // One alarm object is reused for all three licence types.
        DrainageEntityLicenseAlarm alarm = new DrainageEntityLicenseAlarm();
        alarm.setDrainageEntityId(drainageEntity.getId());
        alarm.setIsRenewal(false);
        alarm.setTenantId(drainageEntity.getTenantId());
        //新建的管理户状态 临期和过期 写到排水设施到期预警记录表中

        if (Objects.nonNull(drainageEntity.getPsLicenseStatus()) && Objects.nonNull(drainageEntity.getPsLicenseExpireDate())
                && (drainageEntity.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType()) || drainageEntity.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()))) {
            // The id is reset before each insert, so every licence type gets its own row instead
            // of reusing the id left by the previous insert.
            alarm.setId(null);
            alarm.setLicenseType(1);
            // The expiry date must be in yyyy-MM-dd form. Any other text throws
            // DateTimeParseException, which rolls back the whole save.
            alarm.setExpirationDate(LocalDate.parse(drainageEntity.getPsLicenseExpireDate(), DateTimeFormatter.ISO_DATE));
            alarm.setLicenseStatus(drainageEntity.getPsLicenseStatus());
            drainageEntityLicenseAlarmMapper.insert(alarm);
            if (Objects.nonNull(map) && map.containsKey(1)) {
                //如果需要发消息
                String content = new StringBuilder().append(drainageEntity.getName()).
                        append(",您的排水许可证").append("将于").
                        append(drainageEntity.getPsLicenseExpireDate()).
                        append("到期，请及时办理！").toString();
                setMessage(drainageEntity.getTenantId(), content, map.get(1).getReminderMethod());
            }
        }

        if (Objects.nonNull(drainageEntity.getPwLicenseStatus()) && Objects.nonNull(drainageEntity.getPwLicenseExpireDate())
                && (drainageEntity.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType()) || drainageEntity.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()))) {
            alarm.setId(null);
            alarm.setLicenseType(2);
            alarm.setExpirationDate(LocalDate.parse(drainageEntity.getPwLicenseExpireDate(), DateTimeFormatter.ISO_DATE));
            alarm.setLicenseStatus(drainageEntity.getPwLicenseStatus());
            drainageEntityLicenseAlarmMapper.insert(alarm);
            if (Objects.nonNull(map) && map.containsKey(2)) {
                //如果需要发消息
                String content = new StringBuilder().append(drainageEntity.getName()).append(",您的排污许可证").append("将于").append(drainageEntity.getPwLicenseExpireDate()).append("到期，请及时办理！").toString();
                setMessage(drainageEntity.getTenantId(), content, map.get(2).getReminderMethod());
            }
        }

        if (Objects.nonNull(drainageEntity.getHtLicenseStatus()) && Objects.nonNull(drainageEntity.getHtEndTime())
                && (drainageEntity.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType()) || drainageEntity.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()))) {
            alarm.setId(null);
            alarm.setLicenseType(3);
            alarm.setExpirationDate(LocalDate.parse(drainageEntity.getHtEndTime(), DateTimeFormatter.ISO_DATE));
            alarm.setLicenseStatus(drainageEntity.getHtLicenseStatus());
            drainageEntityLicenseAlarmMapper.insert(alarm);
            if (Objects.nonNull(map) && map.containsKey(3)) {
                //如果需要发消息
                String content = new StringBuilder().append(drainageEntity.getName()).append(",您的排污合同").append("将于").append(drainageEntity.getHtEndTime()).append("到期，请及时办理！").toString();
                setMessage(drainageEntity.getTenantId(), content, map.get(3).getReminderMethod());
            }
        }


    }

    /**
     * 发送消息
     */
    private void setMessage(String tenantId, String content, String type) {
        // A blank reminder method sends nothing.
        if (!StringUtils.hasText(type)) {
            return;
        }
        // This is a substring test, so any method string containing the character 2, such as
        // "1,2", sends a web message.
        if (!type.contains("2")) {
            return;
        }
        List<UserStaffDTO> list = umsService.listUserInfoByTenanIdAndRoleCode(tenantId, "1");
        // Collecting into a set removes users who appear more than once in the list.
        Set<String> ids = list.stream().map(UserStaffDTO::getUserId).collect(Collectors.toSet());
        ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
        Set<String> platformTypes = new HashSet<>();
        platformTypes.add(PlatformTypeEnum.COMMON_WEB.getType());
        messageSendDTO.setTenantId(tenantId);
        // A new random business key is used for each message, so every call is sent as a separate
        // message.
        messageSendDTO.setBusinessKey(UUID.randomUUID().toString());
        messageSendDTO.setContent(content);
        messageSendDTO.setTypeCode(MessageTypeEnum.PSH.getType());
        messageSendDTO.setPlatformTypes(platformTypes);
        messageSendDTO.setTitle("排水户证件到期预警");
        messageSendDTO.setReceiverIds(ids);

        umsManagerService.sendMsg(messageSendDTO);
    }


    /**
     * This save creates a new point for the entity instead of requiring an existing one, and it
     * returns the new entity id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public String saveNew(DrainageEntitySaveUpdateDTO dto) {
        DrainageEntity drainageEntity = new DrainageEntity();
        OperateEnum operateEnum = StringUtils.isEmpty(dto.getId()) ? OperateEnum.ADD : OperateEnum.UPD;
        //数据拷贝
        BeanUtils.copyProperties(dto, drainageEntity);
        boolean hasPs = ObjectUtil.isNotEmpty(dto.getHasPsLicense()) && dto.getHasPsLicense();
        boolean hasPw = ObjectUtil.isNotEmpty(dto.getHasPwLicense()) && dto.getHasPwLicense();
        if (!hasPs) {
            drainageEntity.setPsLicenseStatus(null);
        }
        if (!hasPw) {
            drainageEntity.setPwLicenseStatus(null);
        }
        //业务验证
        checkData(dto, operateEnum);
        //保存管点
        PointSaveUpdateDTO point = new PointSaveUpdateDTO();
        // All matching DTO fields are copied onto the point first. For a point geometry the point
        // keeps the DTO's geometryInfo, and only other geometry types replace it below.
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageEntity.setLocation(location);
            drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2,
                    null != drainageEntity.getLocation() ? drainageEntity.getLocation().toString() : null));
            //非点类型的几何取中心点作为管点位置
            if (!GisCategoryEnum.POINT.name().equalsIgnoreCase(dto.getGeometryInfo().getType()) && Objects.nonNull(location)) {
                GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                // The centroid becomes an "x,y" string marked as WGS84. For example, a line from
                // (0,0) to (2,0) gives "1.0,0.0".
                geometryInfoDTO.setLngLats(location.getCentroid().getCoordinate().getX() + "," + location.getCentroid().getCoordinate().getY());
                geometryInfoDTO.setType(GisCategoryEnum.POINT.name());
                point.setGeometryInfo(geometryInfoDTO);
            }
        }
        //雪花算法设置设施ID
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        // The point code is derived from the facility id. For example, facility id 123 gives
        // "PSH-123".
        point.setCode("PSH-" + facilityId);
        point.setCategory(PointCategoryEnum.WSJ.getKey());
        point.setAppendant(PointAppendantEnum.PSH.getKey());
        // The relation to the facility is set on the point before it is saved, so this path needs
        // no separate updateRelationFacilityId call.
        point.setRelationFacilityId(facilityId);
        // 管点
        String pointId = pointService.saveNew(point);
        drainageEntity.setFacilityId(facilityId);
        // The entity is linked to the point id returned by the point save, not to any pointId sent
        // in the DTO.
        drainageEntity.setPointId(pointId);
        dto.setFacilityId(facilityId);
        //组装许可证状态
        populatedLicenseStatus(drainageEntity, dto);
        //保存 我们管理户对象
        this.save(drainageEntity);
        // This runs after the insert, so the alarm rows get the generated entity id.
        setAlarm(drainageEntity);
        dto.setId(drainageEntity.getId());
        List<DrainageEntityLicense> licenses = new ArrayList<>();
        //有需要保存的许可证，解析出保存数据
        if (saveLicense(licenses, dto, operateEnum)) {
            //有许可证 则保存附件关联关系
            if (!saveFiles(licenses, dto, operateEnum)) {
                throw new VortexException("保存附件异常");
            }
            return drainageEntity.getId();
        }
        // If saveLicense reports failure, this exception rolls back the new point as well as the
        // entity.
        throw new VortexException("组装许可证异常");
    }
}
