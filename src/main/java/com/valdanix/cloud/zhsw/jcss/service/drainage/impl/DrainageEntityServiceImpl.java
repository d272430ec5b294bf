/*
 * Stores and queries drainage entities through the MyBatis-Plus base mapper, and enriches them
 * with names, geometry and licence data from sibling services. The write paths run checkData, set
 * licence statuses with populatedLicenseStatus, save the row and let setAlarm record expiring or
 * expired licences. They then replace licence rows with saveLicense and attachment links with
 * saveFiles, in that order, because attachments need the ids of the licences just saved. Read
 * paths page or list rows through baseMapper.page and fill display names from lookup maps built
 * once per call. Other methods refresh stored licence statuses, build dashboard counts and trees,
 * and run an Excel export on a thread pool that an export log row tracks.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.sdk.api.enums.ums.PermissionScopeEnum;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.component.BaseTemplateComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentValidator;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseAlarm;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityType;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.CountTotalStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageLicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEnterpriseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRegistrationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.TreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityHasRenewalExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.warehouse.enums.facility.FacilityParamEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.PlatformTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseAlarmMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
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
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidator;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import jodd.util.StringUtil;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.collections4.MapUtils;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 污水用户实体管理
 *
 * Service for drainage entities. It handles license expiry reminders, supervision lists, dashboard
 * counts, the district lookup, the device-binding flag and export helpers.
 */
@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private IUmsService umsService;

    /**
     * iJcssService, facilityService and jcssService are all IJcssService injections. Deletes and
     * dynamic counts use this one, featurePage and getPageList use facilityService, and detail
     * uses jcssService.
     */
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

    /**
     * remindMapper and entityRemindMapper share a type; the reminder-rule queries in this class
     * all go through remindMapper.
     */
    @Resource
    private DrainageEntityRemindMapper remindMapper;

    /**
     * Runs exportAsync so that exportExcelNew can return the export id before the workbook is
     * built.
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
    private DrainageEntityTypeService entityTypeService;

    @Resource
    private DrainageEntityRemindMapper entityRemindMapper;

    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;

    @Resource
    private EnterpriseCodeManagementService enterpriseCodeManagementService;

    /**
     * Holds one row per expiring or expired licence; setAlarm first calls
     * updateInfoByDrainageEntityId for an existing entity and then inserts fresh rows.
     */
    @Resource
    DrainageEntityLicenseAlarmMapper drainageEntityLicenseAlarmMapper;

    /**
     * Supplies per-tenant licence configs: licenseType as the lookup key, reminderDay for
     * queryLicenseStatus, and reminderMethod for setMessage.
     */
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


    /**
     * Creates or updates an entity bound to an existing pipe point. A blank dto id means add and
     * anything else means update; that choice also drives checkData, saveLicense and saveFiles.
     * Any thrown exception rolls back the whole transaction, including licence, alarm and
     * attachment rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public Boolean save(DrainageEntitySaveUpdateDTO dto) {
        DrainageEntity drainageEntity = new DrainageEntity();
        OperateEnum operateEnum = StringUtils.isEmpty(dto.getId()) ? OperateEnum.ADD : OperateEnum.UPD;
        // dto.pointId is the point's facility id. A missing point fails with
        // IllegalArgumentException from Assert before anything is written.
        Point point = pointService.getByFacilityId(dto.getPointId());
        Assert.isTrue(null != point, "管点不存在");
        // A null flag counts as no licence; the PW flag below follows the same rule.
        boolean hasPs = ObjectUtil.isNotEmpty(dto.getHasPsLicense()) && dto.getHasPsLicense();

        boolean hasPw = ObjectUtil.isNotEmpty(dto.getHasPwLicense()) && dto.getHasPwLicense();
        //数据拷贝
        BeanUtils.copyProperties(dto, drainageEntity);
        // copyProperties brought the DTO's licence statuses over. An entity without the licence
        // keeps no status, which also keeps setAlarm from writing an alarm for that kind.
        if (!hasPs) {
            drainageEntity.setPsLicenseStatus(null);
        }
        if (!hasPw) {
            drainageEntity.setPwLicenseStatus(null);
        }

        if (!Objects.isNull(dto.getGeometryInfo())) {
            // Builds a JTS geometry from the DTO's geometry type and its lng,lat text; the type
            // name is lowercased to match GisCategoryEnum.findByName.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageEntity.setLocation(location);
            // The district is resolved from the geometry's WKT text, with 2 passed as the level
            // argument. Without geometry, the districtId copied from the DTO stays as sent.
            drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2,
                    null != drainageEntity.getLocation() ? drainageEntity.getLocation().toString() : null));
        }
        //业务验证
        checkData(dto, operateEnum);

        //雪花算法设置设施ID
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        //设施ID同时设置到实体和DTO
        drainageEntity.setFacilityId(facilityId);
        // The DTO copy is what pointService.updateRelationFacilityId reads below, so it must be
        // set before that call.
        dto.setFacilityId(facilityId);
        //组装许可证状态
        populatedLicenseStatus(drainageEntity, dto);
        //保存 我们管理户对象
        this.saveOrUpdate(drainageEntity);

        // Runs after saveOrUpdate so that the entity id exists and can be stored on the alarm
        // rows.
        setAlarm(drainageEntity);
         //排水户保存完成后，设置管点关联设施
        pointService.updateRelationFacilityId(dto.getTenantId(),dto.getPointCode(),dto.getFacilityId());

        // saveLicense and saveFiles key new licence and archive rows by dto.getId(), so the
        // generated id is copied back first.
        dto.setId(drainageEntity.getId());

        List<DrainageEntityLicense> licenses = new ArrayList<>();
        //有需要保存的许可证，解析出保存数据
        if (saveLicense(licenses, dto, operateEnum)) {
            //有许可证 则保存附件关联关系
            if (!saveFiles(licenses, dto, operateEnum)) {
                // Throwing here makes Spring roll back the entity, alarm, point and licence writes
                // made by this call.
                throw new VortexException("保存附件异常");
            }
            return true;
        }
        // saveLicense returns false only when saveBatch reports failure, so that case also rolls
        // everything back.
        throw new VortexException("组装许可证异常");
    }


    /**
     * Writes alarm rows, and optionally messages, for each of three licence kinds whose status is
     * EXPIRING_SOON or EXPIRED. Key 1 uses the PS fields, 2 the PW fields and 3 the ht fields,
     * matching the licenseType keys of the tenant configs. Statuses must already be filled by
     * populatedLicenseStatus; a null status or a null expiry date skips that kind.
     */
    private void setAlarm(DrainageEntity drainageEntity) {
        List<DrainageEntityLicenseConfig> configs = drainageEntityLicenseConfigService.getList(drainageEntity.getTenantId());
        // Configs without a licence type are dropped so that they cannot become map keys below.
        configs = configs.stream().filter(config -> Objects.nonNull(config.getLicenseType())).collect(Collectors.toList());
        Map<Integer, DrainageEntityLicenseConfig> map = null;

        if (CollUtil.isNotEmpty(configs)) {
            // toMap throws IllegalStateException when two configs share a licence type, so a
            // tenant may hold at most one config per type.
            map = configs.stream().collect(Collectors.toMap(DrainageEntityLicenseConfig::getLicenseType, Function.identity()));
        }

        // Only an entity that already has an id can own earlier alarm rows; the mapper receives
        // that id and a null second argument.
        if (StringUtils.hasText(drainageEntity.getId())) {
            //更新时先处理已有的预警记录
            drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntity.getId(), null);
        }

        // One alarm object serves all three kinds. Its id is reset before each insert so that
        // every insert creates its own row instead of reusing the id set by the previous insert.
        DrainageEntityLicenseAlarm alarm = new DrainageEntityLicenseAlarm();
        alarm.setDrainageEntityId(drainageEntity.getId());
        alarm.setIsRenewal(false);
        alarm.setTenantId(drainageEntity.getTenantId());
        //新建的管理户状态 临期和过期 写到排水设施到期预警记录表中

        if (Objects.nonNull(drainageEntity.getPsLicenseStatus()) && Objects.nonNull(drainageEntity.getPsLicenseExpireDate())
                && (drainageEntity.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType()) || drainageEntity.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()))) {
            alarm.setId(null);
            alarm.setLicenseType(1);
            // Expiry dates must be ISO yyyy-MM-dd text; anything else throws
            // DateTimeParseException and rolls back the caller's transaction.
            alarm.setExpirationDate(LocalDate.parse(drainageEntity.getPsLicenseExpireDate(), DateTimeFormatter.ISO_DATE));
            alarm.setLicenseStatus(drainageEntity.getPsLicenseStatus());
            drainageEntityLicenseAlarmMapper.insert(alarm);
            // A message is attempted only when the tenant has a config for type 1; setMessage then
            // checks the reminder method.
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
            // Same rule for PW: the message needs a config for type 2.
            if (Objects.nonNull(map) && map.containsKey(2)) {
                //如果需要发消息
                String content = new StringBuilder().append(drainageEntity.getName()).append(",您的排污许可证").append("将于").append(drainageEntity.getPwLicenseExpireDate()).append("到期，请及时办理！").toString();
                setMessage(drainageEntity.getTenantId(), content, map.get(2).getReminderMethod());
            }
        }

        // Uses htEndTime, which populatedLicenseStatus has already reduced to yyyy-MM-dd when the
        // ht fields are complete.
        if (Objects.nonNull(drainageEntity.getHtLicenseStatus()) && Objects.nonNull(drainageEntity.getHtEndTime())
                && (drainageEntity.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType()) || drainageEntity.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()))) {
            alarm.setId(null);
            alarm.setLicenseType(3);
            alarm.setExpirationDate(LocalDate.parse(drainageEntity.getHtEndTime(), DateTimeFormatter.ISO_DATE));
            alarm.setLicenseStatus(drainageEntity.getHtLicenseStatus());
            drainageEntityLicenseAlarmMapper.insert(alarm);
            // A message needs a config for type 3.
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
        if (!StringUtils.hasText(type)) {
            return;
        }
        if (!type.contains("2")) {
            return;
        }
        // Recipients are all users of the tenant holding role code "1", looked up on each call. An
        // empty result still sends the message, with an empty receiver set.
        List<UserStaffDTO> list = umsService.listUserInfoByTenanIdAndRoleCode(tenantId, "1");
        Set<String> ids = list.stream().map(UserStaffDTO::getUserId).collect(Collectors.toSet());
        ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
        Set<String> platformTypes = new HashSet<>();
        platformTypes.add(PlatformTypeEnum.COMMON_WEB.getType());
        messageSendDTO.setTenantId(tenantId);
        // Each message gets a fresh random UUID as its business key, so two alarms never share
        // one.
        messageSendDTO.setBusinessKey(UUID.randomUUID().toString());
        messageSendDTO.setContent(content);
        messageSendDTO.setTypeCode(MessageTypeEnum.PSH.getType());
        messageSendDTO.setPlatformTypes(platformTypes);
        messageSendDTO.setTitle("排水户证件到期预警");
        messageSendDTO.setReceiverIds(ids);

        umsManagerService.sendMsg(messageSendDTO);
    }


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
        // Same licence-flag rule as save: a missing or false flag drops the copied status.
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
        // Point fields come from same-named DTO properties. Code, category, appendant, relation
        // and possibly geometry are overwritten below.
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageEntity.setLocation(location);
            drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2,
                    null != drainageEntity.getLocation() ? drainageEntity.getLocation().toString() : null));
            //非点类型的几何取中心点作为管点位置
            if (!GisCategoryEnum.POINT.name().equalsIgnoreCase(dto.getGeometryInfo().getType()) && Objects.nonNull(location)) {
                // Non-point geometry is reduced to its centroid, written as x,y in WGS84, because
                // the point needs a single coordinate. A point geometry keeps the geometryInfo
                // copied from the DTO.
                GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                geometryInfoDTO.setLngLats(location.getCentroid().getCoordinate().getX() + "," + location.getCentroid().getCoordinate().getY());
                geometryInfoDTO.setType(GisCategoryEnum.POINT.name());
                point.setGeometryInfo(geometryInfoDTO);
            }
        }
        //雪花算法设置设施ID
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        // The code is "PSH-" followed by the snowflake id, so facility id 42 gives "PSH-42".
        point.setCode("PSH-" + facilityId);
        point.setCategory(PointCategoryEnum.WSJ.getKey());
        point.setAppendant(PointAppendantEnum.PSH.getKey());
        point.setRelationFacilityId(facilityId);
        // 管点
        String pointId = pointService.saveNew(point);
        // The id returned by pointService.saveNew replaces any pointId the DTO carried.
        drainageEntity.setFacilityId(facilityId);
        drainageEntity.setPointId(pointId);
        dto.setFacilityId(facilityId);
        //组装许可证状态
        populatedLicenseStatus(drainageEntity, dto);
        //保存 我们管理户对象
        this.save(drainageEntity);
        // The save call just above is the inherited MyBatis-Plus save(entity) overload, not the
        // DTO method, so it always inserts. setAlarm comes after it so that the new id is
        // available.
        setAlarm(drainageEntity);
        dto.setId(drainageEntity.getId());
        List<DrainageEntityLicense> licenses = new ArrayList<>();
        //有需要保存的许可证，解析出保存数据
        if (saveLicense(licenses, dto, operateEnum)) {
            //有许可证 则保存附件关联关系
            if (!saveFiles(licenses, dto, operateEnum)) {
                throw new VortexException("保存附件异常");
            }
            // Returns the id rather than a Boolean so that callers can address the new entity.
            return drainageEntity.getId();
        }
        throw new VortexException("组装许可证异常");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public Boolean update(DrainageEntitySaveUpdateDTO dto) {
        OperateEnum operateEnum = OperateEnum.UPD;
        // Runs before the load, so a missing id fails with 数据不存在 before getById is reached.
        checkData(dto, operateEnum);
        DrainageEntity drainageEntity = getById(dto.getId());
        // Spring's copyProperties also copies null values, so any property left null in the DTO
        // clears the loaded value on this object.
        BeanUtils.copyProperties(dto, drainageEntity);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // Stores the geometry info on the entity as well, which save and saveNew do not do.
            drainageEntity.setGeometryInfo(dto.getGeometryInfo());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageEntity.setLocation(location);
            drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2,
                    null != drainageEntity.getLocation() ? drainageEntity.getLocation().toString() : null));
        }

        try {
            // Looks up the point now linked to this facility. When no point is linked, the point
            // named by dto.pointId receives the link.
            PointDTO pointDTO = pointService.getByRelationFacilityId(drainageEntity.getFacilityId());
            if (null == pointDTO) {
                Point newPoint = pointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(drainageEntity.getFacilityId());
                pointService.updateById(newPoint);
            } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                pointDTO.setRelationFacilityId(drainageEntity.getFacilityId());
                Point point = new Point();
                BeanUtils.copyProperties(pointDTO, point);
                pointService.updateById(point);
            }
        } catch (Exception e) {
            // Every failure in the point step, including a null pointId or a missing point,
            // surfaces as VortexException with the caught exception's message appended, and rolls
            // back the transaction.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        populatedLicenseStatus(drainageEntity, dto);
        // setAlarm sees the statuses set by populatedLicenseStatus, before the reset below is
        // applied.
        setAlarm(drainageEntity);
        // Imported rows skip the reset because their licences come from flat DTO fields rather
        // than file lists.
        boolean importData = ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData();
        // Without PS licence files the expiry date is cleared and the status set to the fixed
        // value 1; PW gets the value 0 below.
        if (CollUtil.isEmpty(dto.getPsLicenseFiles()) && !importData) {
            drainageEntity.setPsLicenseExpireDate(null);
            drainageEntity.setPsLicenseStatus(1);
        }
        if (CollUtil.isEmpty(dto.getPwLicenseFiles()) && !importData) {
            drainageEntity.setPwLicenseExpireDate(null);
            drainageEntity.setPwLicenseStatus(0);
        }
        updateById(drainageEntity);
        List<DrainageEntityLicense> licenses = new ArrayList<>();
        // 批量操作证件信息
        if (saveLicense(licenses, dto, operateEnum)) {
            // 批量操作证件附件信息
            if (!saveFiles(licenses, dto, operateEnum)) {
                throw new VortexException("保存附件异常");
            }

        }
        // Unlike save, a false result from saveLicense is not treated as an error here.
        return true;
    }

    @Override
    public Boolean updateEntity(DrainageEntitySaveUpdateDTO dto) {
        DrainageEntity drainageEntity = new DrainageEntity();
        BeanUtils.copyProperties(dto, drainageEntity);
        this.updateById(drainageEntity);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEENEITY")
    public Boolean updateEntity(DrainageEntity dto) {
        this.updateById(dto);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids, String tenantId, String userId) {
        List<DrainageEntity> list = listByIds(ids);
        if (CollUtil.isNotEmpty(list)) {
            // Entities without a facility id are left out of the point and facility calls but are
            // still removed below.
            List<String> facilityIds = list.stream().map(DrainageEntity::getFacilityId)
                    .filter(StringUtil::isNotBlank)
                    .collect(Collectors.toList());
            pointService.deleteRelationFacilityIds(facilityIds);
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
            return removeByIds(ids);
        }
        return true;
    }

    @Override
    public DataStoreDTO<DrainageEntityInfoDTO> page(Pageable pageable, DrainageEntityPageQueryDTO query) {
        if (query.getNeedPermissionFiltering()) {
            // May add permission org ids to the query, which baseMapper.page then applies.
            boolean b = setPermissionFiltering(query);
            if (!b) {
                return new DataStoreDTO<>();
            }
        }
        IPage<DrainageEntityInfoDTO> dataList = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(dataList.getRecords())) {
            // Lookup maps are built once per page, not once per row, so the number of remote calls
            // stays fixed whatever the page size.
            Set<String> pointIds = dataList.getRecords().stream().map(DrainageEntityInfoDTO::getPointId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());
            Map<String, String> pointCodeMap = pointService.getCodeByFacilityIds(pointIds);
            // Collectors.toMap throws on a duplicate org id or a null org name, which fails the
            // whole page.
            Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
            List<ParamSettingDTO> waterQualities = umsService.getByParamTypeCode(query.getTenantId(), FacilityParamEnum.WATER_QUALITY_TYPE.getKey());
            Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
            // Level 1 gives type names and level 2 gives category names, both keyed by id.
            Map<String, String> typeIdMap = entityTypeService.idNameMap(query.getTenantId(), 1);
            Map<String, String> categoryIdMap = entityTypeService.idNameMap(query.getTenantId(), 2);
            for (DrainageEntityInfoDTO dto : dataList.getRecords()) {
                dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeIdMap) ? typeIdMap.get(dto.getDrainageEntityTypeId()) : null);
                dto.setCategoryName(CollUtil.isNotEmpty(categoryIdMap) ? categoryIdMap.get(dto.getCategoryId()) : null);
                dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
                // Three-state label: a null flag gives null, true gives the BooleanEnum.TRUE value
                // and false the FALSE value. The other flag labels follow the same pattern.
                dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                dto.setIsRenewalPsName(ObjectUtil.isNotEmpty(dto.getIsRenewalPs()) ? dto.getIsRenewalPs() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                dto.setIsRenewalPwName(ObjectUtil.isNotEmpty(dto.getIsRenewalPw()) ? dto.getIsRenewalPw() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                if (Objects.nonNull(dto.getPsLicenseStatus())) {
                    dto.setPsLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPsLicenseStatus()));
                }
                if (Objects.nonNull(dto.getPwLicenseStatus())) {
                    dto.setPwLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(dto.getPwLicenseStatus()));
                }
                // The licence label follows the query flags, not the row; PS wins when both query
                // flags are true.
                if (Objects.nonNull(query.getHasPsLicense()) && query.getHasPsLicense()) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(query.getHasPwLicense()) && query.getHasPwLicense()) {
                    dto.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                }
                if (CollUtil.isNotEmpty(districtMap) && districtMap.containsKey(dto.getDistrictId())) {
                    dto.setDistrictName(districtMap.get(dto.getDistrictId()));
                }
                if (CollUtil.isNotEmpty(waterQualities)) {
                    // Maps water-quality parameter codes to names; the map is rebuilt for each row
                    // from the same list.
                    Map<String, String> map = waterQualities.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                    dto.setOutWaterQualityName(map.get(dto.getOutWaterQuality()));
                    if (StrUtil.isNotEmpty(dto.getMainPollutant())) {
                        // The main pollutant field holds comma-separated codes. For "b,a", with
                        // parameters listed a then b, the names come out in parameter order, a's
                        // name then b's, and unknown codes are dropped.
                        Set<String> mainPollutants = Arrays.stream(dto.getMainPollutant().split(",")).collect(Collectors.toSet());
                        String mainPollutantNames = map.entrySet()
                                .stream()
                                .filter(a -> mainPollutants.contains(a.getKey()))
                                .map(Map.Entry::getValue)
                                .collect(Collectors.joining(","));
                        dto.setMainPollutantName(mainPollutantNames);
                    }
                }
                if (StringUtil.isNotBlank(dto.getManageUnitId())) {
                    dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()));
                }
                if (CollUtil.isNotEmpty(pointCodeMap)) {
                    dto.setPointCode(pointCodeMap.get(dto.getPointId()));
                }
            }
        }
        return new DataStoreDTO<>(dataList.getTotal(), dataList.getRecords());
    }

    @Override
    public DrainageEntityDetailDTO detail(String tenantId, String id, String facilityId, Boolean desensitization) {
        DrainageEntityDetailDTO dto = new DrainageEntityDetailDTO();
        DrainageEntity drainageEntity = null;
        if (StringUtils.isEmpty(id) && StringUtils.isEmpty(facilityId)) {
            throw new VortexException("传参错误");
        }
        if (!StringUtils.isEmpty(id)) {
            drainageEntity = getById(id);
        }
        if (!StringUtils.isEmpty(facilityId)) {
            drainageEntity = baseMapper.queryDrainageEntityByFacilityId(facilityId);
        }
        if (Objects.isNull(drainageEntity)) {
            throw new VortexException("数据为空");
        }
        // A row belonging to another tenant is refused rather than returned.
        if (!drainageEntity.getTenantId().equals(tenantId)) {
            throw new VortexException("未查询到当前租户的数据");
        }
        BeanUtils.copyProperties(drainageEntity, dto);

        DivisionDTO divisionDTO = umsManagerService.getDivisionById(drainageEntity.getTenantId(), drainageEntity.getDivisionId());
        if (Objects.nonNull(divisionDTO)) {
            dto.setDivisionName(divisionDTO.getName());
        }
        if (StringUtil.isNotBlank(drainageEntity.getDistrictId())) {
            DistrictDTO districtDTO = districtService.getById(dto.getDistrictId());
            if (Objects.nonNull(districtDTO)) {
                dto.setDistrictName(districtDTO.getName());
            }
        }
        if (Objects.nonNull(drainageEntity.getLocation())) {
            // Turns the stored geometry back into WGS84 geometryInfo text for the client.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", drainageEntity.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1);
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2);
        List<ParamSettingDTO> waterQualities = umsService.getByParamTypeCode(tenantId, FacilityParamEnum.WATER_QUALITY_TYPE.getKey());
        dto.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(dto.getDrainageEntityTypeId()) : null);
        dto.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(dto.getCategoryId()) : null);
        if (CollUtil.isNotEmpty(waterQualities)) {
            Map<String, String> map = waterQualities.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            dto.setOutWaterQualityName(map.get(dto.getOutWaterQuality()));
            if (StrUtil.isNotEmpty(dto.getMainPollutant())) {
                Set<String> mainPollutants = Arrays.stream(dto.getMainPollutant().split(",")).collect(Collectors.toSet());
                String mainPollutantNames = map.entrySet()
                        .stream()
                        .filter(a -> mainPollutants.contains(a.getKey()))
                        .map(Map.Entry::getValue)
                        .collect(Collectors.joining(","));
                dto.setMainPollutantName(mainPollutantNames);
            }
        }
        // assemblyLicense uses the id argument for both licences and archive files. It also
        // replaces the expiry dates copied from the row with the latest licence end dates.
        assemblyLicense(dto, id);
        // Point code and address come from the linked point when one is found.
        PointDTO pointDTO = pointService.getDetailByFacilityId(dto.getPointId());
        if (Objects.nonNull(pointDTO)) {
            dto.setPointCode(pointDTO.getCode());
            dto.setAddress(pointDTO.getAddress());
        }
        dto.setHasPsLicenseName(ObjectUtil.isNotEmpty(dto.getHasPsLicense()) ? dto.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
        dto.setHasPwLicenseName(ObjectUtil.isNotEmpty(dto.getHasPwLicense()) ? dto.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
        dto.setHasHtLicenseName(ObjectUtil.isNotEmpty(dto.getHasHtLicense()) ? dto.getHasHtLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
        // Masking happens only on request, and only for String fields that the facility type's
        // field config flags for desensitization.
        if (Objects.nonNull(desensitization) && desensitization) {
            FacilityTypeDTO facilityType = jcssService.getFacilityTypeByCode(tenantId, FacilityTypeCodeEnum.DRAINAGE_ENTITY.getValue());
            doDesensitization(facilityType.getFieldJson(), dto);
        }
        return dto;
    }


    /**
     * Masks in place every String field of the DTO whose name matches the showKey of a field
     * flagged for desensitization. ReflectUtil also walks superclass fields, and each non-String
     * field is logged at error level and skipped. A reflection error is logged and the DTO is
     * returned partly masked rather than failing the request.
     */
    private void doDesensitization(List<ExtendFieldDTO> fieldJson, DrainageEntityDetailDTO dto) {
        if (CollectionUtils.isEmpty(fieldJson) || Objects.isNull(dto)) {
            return;
        }
        Set<String> showKeys = fieldJson.stream().filter(a -> Objects.nonNull(a.getDesensitization()) && a.getDesensitization()).map(ExtendFieldDTO::getShowKey).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(showKeys)) {
            return;
        }
        try {
            Field[] fields = ReflectUtil.getFields(dto.getClass());
            for (Field field : fields) {
                Class<?> type = field.getType();
                if (!type.equals(String.class)) {
                    log.error(type.getName() + ":字段类型不是String，跳过处理！");
                    continue;
                }
                if (showKeys.contains(field.getName())) {
                    // Null and empty values are left as they are.
                    Object o = ReflectUtil.getFieldValue(dto, field.getName());
                    if (null == o || org.apache.commons.lang3.StringUtils.isEmpty(o.toString())) {
                        continue;
                    }
                    String value = doDesensitization(o.toString());
                    ReflectUtil.setFieldValue(dto, field.getName(), value);
                }
            }
        } catch (Exception e) {
            log.error("字段脱敏失败！", e);
        }
    }

    /**
     * Length thresholds used by the single-value masking rules below.
     */
    public static final Integer NUM_3 = 3;
    public static final Integer NUM_6 = 6;
    public static final Integer NUM_11 = 11;
    public static final Integer NUM_18 = 18;


    /**
     * Masks one value with '*', keeping a prefix that grows with the length. StrUtil.hide replaces
     * positions from start up to, but not including, end. Values of length 0 or 1 come back
     * unchanged.
     */
    private String doDesensitization(String value) {
        if (StringUtils.isEmpty(value) || value.length() == 1) {
            return value;
        }
        int length = value.length();
        // 邮箱：遮蔽@之前的部分
        if (value.contains("@")) {
            // Everything before the last @ is hidden, so "name@host" becomes "****@host". This
            // test runs before the length rules, so even short values containing @ follow it.
            return StrUtil.hide(value, 0, value.lastIndexOf("@"));
        } else if (length <= NUM_3) {
            // Lengths 2 and 3 keep one character: "abc" becomes "a**".
            return StrUtil.hide(value, 1, length);
        }
        // 按长度保留前几位，其余以*遮蔽
        else if (length <= NUM_6) {
            // Lengths 4 to 6 keep two characters: "abcde" becomes "ab***".
            return StrUtil.hide(value, 2, length);
        }
        else if (length < NUM_11) {
            // Lengths 7 to 10 keep four characters and hide the rest.
            return StrUtil.hide(value, 4, length);
        } else if (length == NUM_11) {
            // 保留前3位和后4位
            return StrUtil.hide(value, 3, NUM_11 - 4);
        } else if (length < NUM_18) {
            // Lengths 12 to 17 keep six characters. For exactly 11, the branch above hides
            // positions 3 to 6, so "12345678901" becomes "123****8901".
            return StrUtil.hide(value, 6, length);
        } else if (length == NUM_18) {
            // 保留前6位和后3位
            return StrUtil.hide(value, 6, NUM_18 - 3);
        } else {
            // Exactly 18 characters keep the first six and the last three, with nine stars
            // between; 19 or more keep nine and hide the rest.
            return StrUtil.hide(value, 9, length);
        }
    }

    @Override
    public String getColumnJson(Integer exportType, String tenantId) {
        List<ExportExcelColumnDTO> excelColumnDTOList = getColumnList(exportType, tenantId);
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String getColumnJsonRenewal() {
        List<ExportExcelColumnDTO> excelColumnDTOList = getColumnListRenewal();
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Every renewal enum constant becomes a column, in declaration order, with no template or data
     * filtering and no tenant extension fields.
     */
    private List<ExportExcelColumnDTO> getColumnListRenewal(){
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for ( DrainageEntityHasRenewalExcelColumnEnum value : DrainageEntityHasRenewalExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return excelColumnDTOList;
    }

    @Override
    public List<ExportExcelColumnDTO> getColumnList(Integer exportType, String tenantId) {
        boolean ifTemplate = exportType.equals(ExportTypeEnum.TEMPLATE.getKey());
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Titles of the fixed columns; an extension field with the same name is skipped so the
        // title does not appear twice.
        Set<String> titleSet = DrainageEntityExcelColumnEnum.getMap().keySet();

        for ( DrainageEntityExcelColumnEnum value : DrainageEntityExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());

            if (ifTemplate && value.getIfTemplate()) {
                excelColumnDTOList.add(columnDTO);
            } else if (!ifTemplate && value.getIfData()) {
                excelColumnDTOList.add(columnDTO);
            }
        }

        // Extension fields come from all tenant types, keyed by field key, so their order follows
        // the HashMap and a key shared by two types appears once.
        Map<String, com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> extendFieldMap = getExtendFieldMap(tenantId);
        if (CollUtil.isNotEmpty(extendFieldMap)) {
            for (com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO value : extendFieldMap.values()) {
                if (titleSet.contains(value.getName())) {
                    continue;
                }
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getName());
                columnDTO.setField(value.getShowKey());
                columnDTO.setRequired(value.getRequired());
                excelColumnDTOList.add(columnDTO);
            }
        }
        return excelColumnDTOList;
    }

    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        HashMap<Integer, String[]> downMap = new HashMap<>(16);

        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            downMap.put(2, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        Map<String,String> typeIdMap = entityTypeService.idNameMap(tenantId, 1);
        Map<String,String> categoryIdMap = entityTypeService.idNameMap(tenantId, 2);
        if (CollUtil.isNotEmpty(typeIdMap)) {
            // Values keep the lookup map's iteration order.
            downMap.put(3, Arrays.stream(typeIdMap.values().toArray()).toArray(String[]::new));
        }

        if (CollUtil.isNotEmpty(categoryIdMap)) {
            downMap.put(4, Arrays.stream(categoryIdMap.values().toArray()).toArray(String[]::new));
        }

        downMap.put(7,Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        downMap.put(11,Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));

        return downMap;
    }

    /**
     * Decides whether a user may see any rows, and narrows the query when needed. A user holding a
     * role with code "admin" is not filtered. Otherwise a NONE scope returns false, an ALL scope
     * returns true unchanged, and any other scope copies the user's org ids into the query,
     * returning false when that list is empty. Callers treat false as an empty result.
     */
    boolean setPermissionFiltering(DrainageEntityPageQueryDTO query){
        List<RoleDTO> roles = umsService.getrolesbyuserid(query.getUserId());
        Map<String, List<RoleDTO>> roleMap = roles.stream().collect(Collectors.groupingBy(RoleDTO::getCode));
        UserDataPermissionVO dataPermission = umsService.getDataPermission(query.getUserId());
        if (!roleMap.containsKey("admin")) {
            if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.NONE.getKey())) {
                return false;
            } else if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.ALL.getKey())) {

            } else {
                query.setPermissionOrgIds(dataPermission.getDeptOrgIds());
                if (!CollUtil.isNotEmpty(query.getPermissionOrgIds())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public List<DrainageEntityInfoDTO> queryList(Sort sort, DrainageEntityPageQueryDTO query) {
        if (query.getNeedPermissionFiltering()){
            boolean b = setPermissionFiltering(query);
            if (!b){
                return Lists.newArrayList();
            }
        }

        List<DrainageEntityInfoDTO> dataList = this.baseMapper.page(PageUtils.transferSort(sort),query).getRecords();

        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(query.getTenantId());
        Map<String, String> divisionMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(divisionList)) {
            divisionMap.putAll(divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getName)));
        }

        Map<String,String> typeMap = entityTypeService.idNameMap(query.getTenantId(), 1);
        Map<String,String> categoryMap = entityTypeService.idNameMap(query.getTenantId(), 2);

        if (CollUtil.isNotEmpty(dataList)) {
            Set<String> pointIds = dataList.stream().map(DrainageEntityInfoDTO::getPointId)
                    .filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());

            Map<String, String> pointCodeMap = pointService.getCodeByFacilityIds(pointIds);

            Map<String,String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            dataList.forEach(i -> {
                if (Objects.nonNull(i.getLocation())) {
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", i.getLocation());
                    i.setGeometryInfo(geometryInfoDTO);
                }

                if (StringUtil.isNotBlank(i.getManageUnitId())) {
                    i.setManageUnitName(deptDetailsMap.get(i.getManageUnitId()));
                }

                i.setIsRenewalPsName(ObjectUtil.isNotEmpty(i.getIsRenewalPs()) ?
                        i.getIsRenewalPs() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);

                i.setIsRenewalPwName(ObjectUtil.isNotEmpty(i.getIsRenewalPw()) ?
                        i.getIsRenewalPw() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);

                if (Objects.nonNull(i.getPsLicenseStatus())){
                    i.setPsLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(i.getPsLicenseStatus()));
                }
                if (Objects.nonNull(i.getPwLicenseStatus())){
                    i.setPwLicenseStatusName(SewageUserLicenseStatusEnum.getNameByType(i.getPwLicenseStatus()));
                }

                if (Objects.nonNull(query.getHasPsLicense()) && query.getHasPsLicense()){
                    i.setLicenseName(MessageBusinessTypeEnum.PS_LICENSE.getValue());
                } else if (Objects.nonNull(query.getHasPwLicense()) && query.getHasPwLicense()){
                    i.setLicenseName(MessageBusinessTypeEnum.PW_LICENSE.getValue());
                }

                i.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(i.getDrainageEntityTypeId()) : null);
                i.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(i.getCategoryId()) : null);

                i.setHasPsLicenseName(ObjectUtil.isNotEmpty(i.getHasPsLicense()) ? i.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                i.setHasPwLicenseName(ObjectUtil.isNotEmpty(i.getHasPwLicense()) ? i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                // A blank division id gets an empty string, not the null that page leaves.
                i.setDivisionName(StringUtil.isNotBlank(i.getDivisionId()) ? divisionMap.get(i.getDivisionId()) : "");
                i.setPointCode(CollUtil.isEmpty(pointCodeMap) ? null : pointCodeMap.get(i.getPointId()));

                i.setNeedPsLicenseName(ObjectUtil.isNotNull(i.getNeedPsLicense()) ? i.getNeedPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
                i.setNeedPwLicenseName(ObjectUtil.isNotNull(i.getNeedPwLicense()) ? i.getNeedPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue() : null);
            });
        }
        return dataList;
    }

    @Override
    public Boolean updateStatus(Integer status, String id,Integer licenseType){
        Assert.isTrue(Objects.nonNull(status),"status not empty");
        Assert.isTrue(StringUtil.isNotBlank(id),"id not empty");
        Assert.isTrue(Objects.nonNull(licenseType),"licenseType not empty");
        // 排水户信息
        DrainageEntity drainageEntity = getById(id);
        Assert.isTrue(Objects.nonNull(drainageEntity),"数据不存在！");
        if (licenseType.equals(LicenseTypeEnum.PS.getType())){
            drainageEntity.setPsLicenseStatus(status);
        }else if (licenseType.equals(LicenseTypeEnum.PW.getType())){
            drainageEntity.setPwLicenseStatus(status);
        }
        return updateById(drainageEntity);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void adjustRemindDealExpire(String tenantId,String id) {
        Assert.isTrue(StringUtil.isNotBlank(tenantId), "tenantId not empty");
        try {
            DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
            queryDTO.setTenantId(tenantId);
            // A null id recomputes every entity of the tenant.
            if (Objects.nonNull(id)){
                queryDTO.setIdList(Collections.singletonList(id));
            }
            // 排水户信息
            List<DrainageEntityInfoDTO> drainageEntityList = this.baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
            // 类型 提醒规则
            List<DrainageEntityRemind> remindList = remindMapper.page(PageUtils.transferSort(null),tenantId);
            Map<String, List<DrainageEntityRemind>> typeRemindMap = null;
            if (CollUtil.isNotEmpty(remindList)) {
                // Rules are grouped by their type field, which is compared with the entity's type
                // id; the first rule of each group is used.
                typeRemindMap = remindList.stream().collect(Collectors.groupingBy(DrainageEntityRemind::getType));
            }
            if (CollUtil.isNotEmpty(drainageEntityList)) {
                for (DrainageEntityInfoDTO e : drainageEntityList) {
                    //提醒规则
                    e.setTimeType(CollUtil.isNotEmpty(typeRemindMap) && typeRemindMap.containsKey(e.getDrainageEntityTypeId()) ? typeRemindMap.get(e.getDrainageEntityTypeId()).get(0).getTimeType() : null);
                    e.setTimeLength(CollUtil.isNotEmpty(typeRemindMap) && typeRemindMap.containsKey(e.getDrainageEntityTypeId()) ? typeRemindMap.get(e.getDrainageEntityTypeId()).get(0).getTimeLength() : null);

                    //经纬度
                    if (e.getLocation() != null) {
                        // Splits the WGS84 lng,lat text into longitude and latitude.
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e.getLocation());
                        e.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                        e.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                    }

                    // timeType 0 counts timeLength in days: with length 15, the remind date is the
                    // expiry date minus 15 days.
                    if (e.getTimeType() != null && e.getTimeType() == 0){
                        if (StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                            e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusDays(-e.getTimeLength())));
                        }
                    }
                    //给排水许可计算提醒日期
                    if (e.getTimeType() != null && e.getTimeType() == 0 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                        e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusDays(-e.getTimeLength())));
                    }
                    // timeType 1 counts months: with length 2, the remind date is two months
                    // before expiry. LocalDate clamps to the last valid day, so the 31st can
                    // become the 30th.
                    if (e.getTimeType() != null && e.getTimeType() == 1 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null){
                        e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                    }

                    //给排水许可计算提醒日期
                    if (e.getTimeType() != null && e.getTimeType() == 1 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                        e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                    }
                }
                // dealLicense fills these sets, and updateStatus writes the expired and
                // expiring-soon ones.
                Set<String> psExpiredIds = new HashSet<>();
                Set<String> psExpiringSoonIds = new HashSet<>();
                Set<String> psUnExpireIds = new HashSet<>();
                Set<String> pwExpiredIds = new HashSet<>();
                Set<String> pwExpiringSoonIds = new HashSet<>();
                Set<String> pwUnExpireIds = new HashSet<>();
                drainageEntityList.forEach(i->{
                    dealLicense(i,psExpiredIds,psExpiringSoonIds,psUnExpireIds,pwExpiredIds,pwUnExpireIds,pwExpiringSoonIds);
                    // Runs after each entity is classified, using the sets gathered up to that
                    // point.
                    updateStatus(psExpiredIds,psExpiringSoonIds,pwExpiredIds,pwExpiringSoonIds);
                });
            }
        }catch (Exception e){
            throw new UnifiedException(e.getMessage());
        }
    }

    @Override
    public Integer queryLicenseStatus(DrainageLicenseRequestDTO req) {
        // End dates are parsed as yyyy-MM-dd, and an end date of today still counts as not
        // expired.
        if ((LocalDate.parse(req.getEndDate(),DatePattern.NORM_DATE_FORMATTER).isAfter(LocalDate.now())) || LocalDate.parse(req.getEndDate(),DatePattern.NORM_DATE_FORMATTER).equals(LocalDate.now())) {
            List<DrainageEntityLicenseConfig> configs = drainageEntityLicenseConfigService.getList(req.getTenantId());
            configs = configs.stream().filter(a -> a.getLicenseType().toString().equals(req.getType())).collect(Collectors.toList());
            if (CollUtil.isEmpty(configs)) {
                return DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType();
            }
            DrainageEntityLicenseConfig config = configs.get(0);
            //判断结束日期是否在提醒天数范围内
            if (LocalDate.now().plusDays(config.getReminderDay()).isAfter(LocalDate.parse(req.getEndDate(), DateTimeFormatter.ISO_DATE))) {
                return DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType();
            }
            return DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType();
        }else {
            return DrainageEntityLicenseStatusEnum.EXPIRED.getType();
        }
    }

    @Override
    public Boolean checkBinding(DrainageEntityPageQueryDTO query) {
        Assert.isTrue(null != query.getAppendant(), "附属物类型不能为空");
        Assert.isTrue(StrUtil.isNotBlank(query.getPointId()), "管点id不能为空");
        if (query.getAppendant().equals(PointAppendantEnum.PSH.getKey())) {
            return baseMapper.existCode(query.getPointId(), query.getTenantId(), query.getId()) > 0;
        } else {
            return false;
        }
    }

    @Override
    public List<CommonEnumValueItemDTO> getCategoryByType(Integer type) {
        Map<Integer, String> categoryByType = DrainageEntityCategoryEnum.getCategoryByType(type);
        if (CollUtil.isEmpty(categoryByType)) {
            return null;
        }
        return categoryByType.entrySet().stream().map(entry -> {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(entry.getKey());
            dto.setValue(entry.getValue());
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<DrainageEntityLicenseDTO> listLicense(String drainageEntityId, Integer licenseType) {
        List<DrainageEntityLicenseDTO> list = new ArrayList<>();
        Set<String> businessIds = Sets.newHashSet();
        List<DrainageEntityLicense> licenses = drainageEntityLicenseMapper.listLicense(drainageEntityId, licenseType);
        if (CollUtil.isNotEmpty(licenses)) {
            businessIds.addAll(licenses.stream().map(DrainageEntityLicense::getId).collect(Collectors.toSet()));
        }

        Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
        List<Integer> businessTypes = Arrays.asList(
                BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey(),
                BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
        // Runs even when the entity has no licences, with an empty id set.
        List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusinessTypeId(businessTypes, businessIds);
        if (CollUtil.isNotEmpty(files)) {
            businessFileRelationMap.putAll(files.stream().collect(Collectors.groupingBy(file -> String.format("%s_%s", file.getBusinessId(), file.getBusinessType()))));
        }

        if (CollUtil.isNotEmpty(licenses)) {
            licenses.stream().collect(Collectors.groupingBy(DrainageEntityLicense::getLicenseType)).forEach((type, typedLicenses) -> {
                if (type.equals(LicenseTypeEnum.PS.getType())) {
                    typedLicenses.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(relation -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(relation, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        list.add(licenseDTO);
                    });
                } else if (type.equals(LicenseTypeEnum.PW.getType())) {
                    typedLicenses.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(relation -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(relation, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        list.add(licenseDTO);
                    });
                }
            });
        }

        return list;
    }

    @Override
    public List<DrainageEntityWaterQualityDTO> listWaterQuality(DrainageEntityPageQueryDTO query) {
        List<DrainageEntityInfoDTO> dataList = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        List<DrainageEntityWaterQualityDTO> records = Lists.newArrayList();
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        Random random = new Random();
        for (DrainageEntityInfoDTO entityInfoDTO : dataList) {
            DrainageEntityWaterQualityDTO sewageUserWaterQualityDTO = new DrainageEntityWaterQualityDTO();
            sewageUserWaterQualityDTO.setName(entityInfoDTO.getName());
            sewageUserWaterQualityDTO.setTime(LocalDateTime.now());
            sewageUserWaterQualityDTO.setSampleNumber(String.format("%08d", random.nextInt(100000000)));
            sewageUserWaterQualityDTO.setConclusion("合格");
            sewageUserWaterQualityDTO.setShape("微白/微浊");
            sewageUserWaterQualityDTO.setNH(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setPH(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setTP(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setSS(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setCOD(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setCR(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            records.add(sewageUserWaterQualityDTO);
        }
        return records;
    }

    @Override
    public DataStoreDTO<DrainageEntityFeatureDTO> featurePage(DrainageEntityQueryDTO queryDTO) {
        // 获取设施分页列表
        DataStore<FacilityDTO> pageList = getPageList(queryDTO);
        if (CollUtil.isEmpty(pageList.getRows())) {
            return new DataStoreDTO<>();
        }
        DataStoreDTO<DrainageEntityFeatureDTO> page = new DataStoreDTO<>();
        List<DrainageEntityFeatureDTO> list = Lists.newArrayList();
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        // 查询时间段，近一个月
        LocalDateTime now = LocalDateTime.now();
        // Both bounds are formatted and reparsed with hutool, giving "yyyy-MM-dd HH:mm:ss" text
        // for the alarm query.
        String monthBegin = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now.minusMonths(1))).toString();
        String monthEnd = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now)).toString();
        // 获取指标
        List<MonitorFactorSdkDTO> factors = factorService.factorList(queryDTO.getTenantId(), new MonitorFactorQuerySdkDTO());
        // All tenant factors keyed by id, used to turn alarm statistics into factor names;
        // duplicate ids would make toMap throw.
        Map<String, MonitorFactorSdkDTO> fMap = factors.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getId, Function.identity()));
        // 统计每个设施的近一月异常数量
        for (FacilityDTO dto : pageList.getRows()) {
            // 每个设施都按近一个月、不限状态统计
            alarmQuery.setAlarmStatuses(null);
            // The shared query object is reset on every pass because the current-alarm query at
            // the end of the previous pass set a status filter and cleared the time window.
            // Without the reset, the monthly figures would cover only occurring alarms with no
            // window.
            alarmQuery.setAlarmStartTimeBegin(monthBegin);
            alarmQuery.setAlarmStartTimeEnd(monthEnd);
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getId())));
            AlarmInfoStatisticsSdkDTO alarmStatistics = deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery);
            DrainageEntityFeatureDTO featureDTO = new DrainageEntityFeatureDTO();
            featureDTO.setFacilityId(dto.getId());
            featureDTO.setName(dto.getName());
            Map<String, Long> count = new HashMap<>(16);

            MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
            monitorFactorQuerySdk.setFacilityId(dto.getId());
            List<MonitorFactorSdkDTO> facilityFactors = factorService.factorList(queryDTO.getTenantId(), monitorFactorQuerySdk);
            // Every factor of the facility starts at 0, so factors without alarms still appear in
            // the count map.
            facilityFactors.forEach(factor -> count.put(factor.getFactorName(), 0L));

            if (alarmStatistics != null) {
                featureDTO.setMonthExcessiveCount(alarmStatistics.getTotal().toString());
                // Codes are ordered by ascending alarm count; statistics without a count are left
                // out.
                List<String> codeList = alarmStatistics.getStatistics().stream().filter(stat -> stat.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).map(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getCode).collect(Collectors.toList());
                featureDTO.setMainIndicatorList(codeList);
                List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> alarmInfoStatistics = alarmStatistics.getStatistics().stream().filter(stat -> stat.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).collect(Collectors.toList());
                alarmInfoStatistics.forEach(statistic -> {
                    if (CollUtil.isNotEmpty(fMap) && StringUtils.hasText(statistic.getFactorId()) && fMap.containsKey(statistic.getFactorId())) {
                        // Counts are keyed by factor name, so two factors with the same name keep
                        // whichever value was written last.
                        count.put(fMap.get(statistic.getFactorId()).getFactorName(), statistic.getNum());
                    }
                });
            }
            featureDTO.setMainIndicatorExcessiveCount(count);

            // 设置当前超标指标
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
            // Second use of the shared query: only occurring alarms, with no time window.
            alarmQuery.setAlarmStartTimeBegin(null);
            alarmQuery.setAlarmStartTimeEnd(null);
            List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            if (CollUtil.isNotEmpty(alarmInfoList)) {
                // The first returned alarm's factor code becomes the single headline indicator;
                // all named factors form the list.
                featureDTO.setExcessiveIndicator(alarmInfoList.get(0).getFactorCode());
                List<String> excessiveIndicators = Lists.newArrayList();
                alarmInfoList.forEach(alarm -> {
                    if (StringUtils.hasText(alarm.getFactorName())) {
                        excessiveIndicators.add(alarm.getFactorName());
                    }
                });
                featureDTO.setExcessiveIndicators(excessiveIndicators);
            }
            list.add(featureDTO);
        }
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

    @Override
    public DataStoreDTO<DrainageEntityWaterStatisticsDTO> drainagePage(DrainageEntityQueryDTO queryDTO) {
        // 获取设施分页列表
        DataStore<FacilityDTO> pageList = getPageList(queryDTO);
        if (CollUtil.isEmpty(pageList.getRows())) {
            return new DataStoreDTO<>();
        }
        Set<String> idList = pageList.getRows().stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        DataStoreDTO<DrainageEntityWaterStatisticsDTO> page = new DataStoreDTO<>();
        List<DrainageEntityWaterStatisticsDTO> list = Lists.newArrayList();

        // 获取排水统计
        LocalDateTime endTime = LocalDateTime.now();
        LocalDateTime startTime = endTime.minusDays(1);
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // 日
        sdkDTO.setFactorCode("out_water_day");
        // One query object is reused: the month queries below only swap factor code and frequency,
        // keeping subtypes and facility ids.
        sdkDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase()));
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        sdkDTO.setFacilityIds(idList);
        Map<String, List<FactorValueLiteSdkDTO>> nowDayMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        Map<String, List<FactorValueLiteSdkDTO>> lastDayMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusDays(1), endTime.minusDays(1));
        // 月
        startTime = endTime.minusMonths(1);
        // startTime now lies one month back, so the previous-month window runs from endTime minus
        // two months to endTime minus one month.
        sdkDTO.setFactorCode("out_water_month");
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.MONTH_COLLECT.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> nowMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        Map<String, List<FactorValueLiteSdkDTO>> lastMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusMonths(1), endTime.minusMonths(1));

        // 统计整理
        for (FacilityDTO dto : pageList.getRows()) {
            String nowDayValue = null;
            String lastDayValue = null;
            String nowMonthValue = null;
            String lastMonthValue = null;
            DrainageEntityWaterStatisticsDTO waterDrainageDTO = new DrainageEntityWaterStatisticsDTO();
            waterDrainageDTO.setFacilityId(dto.getId());
            waterDrainageDTO.setName(dto.getName());
            // The permit scale is read from the facility's dynamic data under
            // "drainagePermitScale".
            Object psLicenseSize = dto.getDataJson().get("drainagePermitScale");
            waterDrainageDTO.setOutWaterSize(ObjectUtil.isEmpty(psLicenseSize) ? null : psLicenseSize.toString());
            // getHisDataMap returns null when a window has no data, hence the map checks.
            if (CollUtil.isNotEmpty(nowDayMap) && CollUtil.isNotEmpty(nowDayMap.get(dto.getId()))) {
                nowDayValue = nowDayMap.get(dto.getId()).get(0).getValue();
            }
            if (CollUtil.isNotEmpty(lastDayMap) && CollUtil.isNotEmpty(lastDayMap.get(dto.getId()))) {
                lastDayValue = lastDayMap.get(dto.getId()).get(0).getValue();

            }
            if (CollUtil.isNotEmpty(nowMonthMap) && CollUtil.isNotEmpty(nowMonthMap.get(dto.getId()))) {
                nowMonthValue = nowMonthMap.get(dto.getId()).get(0).getValue();
            }
            if (CollUtil.isNotEmpty(lastMonthMap) && CollUtil.isNotEmpty(lastMonthMap.get(dto.getId()))) {
                lastMonthValue = lastMonthMap.get(dto.getId()).get(0).getValue();
            }
            waterDrainageDTO.setDayOutWater(nowDayValue);
            waterDrainageDTO.setMonthOutWater(nowMonthValue);
            // The change values come from DoubleUtils.getCompareValue, which also receives null
            // when a window has no value.
            waterDrainageDTO.setDayOutWaterChain(DoubleUtils.getCompareValue(nowDayValue, lastDayValue));
            waterDrainageDTO.setMonthOutWaterChain(DoubleUtils.getCompareValue(nowMonthValue, lastMonthValue));
            list.add(waterDrainageDTO);
        }
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

    @Override
    public List<TreeDTO> tree(DrainageEntityTreeQueryDTO queryDTO) {
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        BeanUtils.copyProperties(queryDTO, pageQueryDTO);
        List<DrainageEntityInfoDTO> list = baseMapper.page(PageUtils.transferSort(null), pageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("排水户信息为空，参数={}", queryDTO);
            return null;
        }
        // 按排水户类型分组
        Map<String, List<DrainageEntityInfoDTO>> typeEntityMap =
                list.stream().collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId));
        // 按排水户类别分组
        Map<String, List<DrainageEntityInfoDTO>> categoryEntityMap =
                list.stream().filter(a -> ObjectUtil.isNotNull(a.getCategoryId())).collect(Collectors.groupingBy(DrainageEntityInfoDTO::getCategoryId));
        // The groupings above put entities by type id, which every entity must carry, and
        // separately by category id for those that have one.
        List<TreeDTO> result = Lists.newArrayList();
        TreeDTO root = new TreeDTO();
        result.add(root);
        root.setName("所有排水户");
        List<TreeDTO> drainageEntityType = Lists.newArrayList();
        // 获取排水户类型
        Map<String, DrainageEntityType> typeMap = entityTypeService.entityMap(queryDTO.getTenantId(), 1);
        // 查询类别下级
        DrainageEntityTypeQueryDTO typeQuery = new DrainageEntityTypeQueryDTO();
        typeQuery.setTenantId(queryDTO.getTenantId());
        typeQuery.setLevel(2);
        List<DrainageEntityTypeDTO> categoryList = entityTypeService.list(typeQuery, null);
        Map<String, List<DrainageEntityTypeDTO>> typeCategoryMap = null;
        // 排水户类别分组
        if (CollUtil.isNotEmpty(categoryList)) {
            // Level 2 rows are categories; grouping by parentId ties each one to its type.
            typeCategoryMap = categoryList.stream().collect(Collectors.groupingBy(DrainageEntityTypeDTO::getParentId));
        }
        if (CollUtil.isEmpty(typeMap)) {
            return result;
        }
        for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
            DrainageEntityType value = type.getValue();
            // 排水户类型不为空
            if (ObjectUtil.isNotNull(queryDTO.getDrainageEntityTypeId()) && !type.getKey().equals(queryDTO.getDrainageEntityTypeId())) {
                continue;
            }
            TreeDTO typeTree = new TreeDTO();
            typeTree.setName(value.getName());
            typeTree.setOrderIndex(value.getOrderIndex());
            drainageEntityType.add(typeTree);
            Map<String, String> categoryMap = null;
            if (CollUtil.isNotEmpty(typeCategoryMap) && typeCategoryMap.containsKey(type.getKey())) {
                // Duplicate category ids keep the first name.
                categoryMap = typeCategoryMap.get(type.getKey()).stream().collect(Collectors.toMap(BaseDTO::getId, DrainageEntityTypeDTO::getName, (a, b) -> a));
            }
            // Under a type with categories, its entities that lack a category id are not shown.
            if (CollUtil.isEmpty(categoryMap)) {
                typeTree.setChildren(this.setTreeChild(type.getKey(), typeEntityMap));
                // For example, a type with no categories and 3 entities gets count 3; a category
                // with no entities has null children and count 0.
                typeTree.setCount(CollUtil.isEmpty(typeTree.getChildren()) ? 0 : typeTree.getChildren().size());
            } else {
                List<TreeDTO> childTree = Lists.newArrayList();
                for (Map.Entry<String, String> category : categoryMap.entrySet()) {
                    TreeDTO categoryTree = new TreeDTO();
                    categoryTree.setName(category.getValue());
                    categoryTree.setChildren(this.setTreeChild(category.getKey(), categoryEntityMap));
                    childTree.add(categoryTree);
                    categoryTree.setCount(CollUtil.isEmpty(categoryTree.getChildren()) ? 0 : categoryTree.getChildren().size());
                }
                typeTree.setChildren(childTree);
                typeTree.setCount(CollUtil.isEmpty(typeTree.getChildren()) ? 0 :
                        typeTree.getChildren().stream().mapToInt(TreeDTO::getCount).sum());
            }
        }
        // Type nodes are ordered by the orderIndex from the type configuration.
        drainageEntityType =
                drainageEntityType.stream().sorted(Comparator.comparing(TreeDTO::getOrderIndex)).collect(Collectors.toList());
        root.setChildren(drainageEntityType);
        root.setCount(CollUtil.isEmpty(root.getChildren()) ? 0 :
                root.getChildren().stream().mapToInt(TreeDTO::getCount).sum());
        return result;
    }

    @Override
    public DrainageEntityTotalDTO countByImportantAndOther(String tenantId) {
        // 获取排水户类型
        Map<String, String> nameIdTypeMap = entityTypeService.nameIdMap(tenantId, 1);
        if (CollUtil.isEmpty(nameIdTypeMap)) {
            log.error("未配置排水户类型");
            return null;
        }
        String drainageEntityTypeId = nameIdTypeMap.get(DrainageEntityTypeEnum.GYL.getValue());
        if (StrUtil.isEmpty(drainageEntityTypeId)) {
            log.error("未配置工业类排水户类型");
            return null;
        }
        // 获取排水户类别
        Map<String, String> nameCodeCategoryMap = entityTypeService.nameIdMap(tenantId, 2);
        if (CollUtil.isEmpty(nameCodeCategoryMap)) {
            log.error("未配置排水户类别");
            return null;
        }
        String zdCode = nameCodeCategoryMap.get(DrainageEntityCategoryEnum.ZD.getValue());
        String ybCode = nameCodeCategoryMap.get(DrainageEntityCategoryEnum.YB.getValue());
        if (StrUtil.isEmpty(zdCode) || StrUtil.isEmpty(ybCode)) {
            log.error("未配置重点和一般排水户类别");
            return null;
        }
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        pageQueryDTO.setTenantId(tenantId);
        pageQueryDTO.setDrainageEntityTypeId(drainageEntityTypeId);
        List<DrainageEntityInfoDTO> list = baseMapper.page(PageUtils.transferSort(null), pageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("排水户统计(重点和一般)为空，参数={}", tenantId);
            return null;
        }
        DrainageEntityTotalDTO dto = new DrainageEntityTotalDTO();
        // The query already filters by type id; the filter repeats that test and adds the
        // category.
        long importantCount = list.stream().filter(a -> drainageEntityTypeId.equals(a.getDrainageEntityTypeId()) && zdCode.equals(a.getCategoryId())).count();
        long ordinaryCount = list.stream().filter(a -> drainageEntityTypeId.equals(a.getDrainageEntityTypeId()) && ybCode.equals(a.getCategoryId())).count();
        dto.setDrainageEntityCount(list.size());
        dto.setOrdinaryDrainageEntityCount(Math.toIntExact(ordinaryCount));
        dto.setImportantDrainageEntityCount(Math.toIntExact(importantCount));
        return dto;
    }

    @Override
    public List<DrainageEntityChartDTO> countByTypeAndCategory(String tenantId) {
        DrainageEntityPageQueryDTO pageQueryDTO = new DrainageEntityPageQueryDTO();
        pageQueryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> list = baseMapper.page(PageUtils.transferSort(null), pageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("排水户统计-(根据类型和类别)为空，参数={}", tenantId);
            return null;
        }
        // 获取排水户类型
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1);
        // 获取排水户类别
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2);
        List<DrainageEntityChartDTO> dtoList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(typeMap)) {
            for (Map.Entry<String, String> type : typeMap.entrySet()) {
                long count = list.stream().filter(a -> type.getKey().equals(a.getDrainageEntityTypeId()) && ObjectUtil.isNull(a.getCategoryId())).count();
                if (count == 0) {
                    continue;
                }
                DrainageEntityChartDTO dto = new DrainageEntityChartDTO();
                dto.setLegend(type.getValue());
                dto.setNum(Math.toIntExact(count));
                dtoList.add(dto);
            }
        }
        if (CollUtil.isNotEmpty(categoryMap)) {
            for (Map.Entry<String, String> category : categoryMap.entrySet()) {
                long count = list.stream().filter(a -> category.getKey().equals(a.getCategoryId())).count();
                if (count == 0) {
                    continue;
                }
                DrainageEntityChartDTO dto = new DrainageEntityChartDTO();
                dto.setLegend(category.getValue());
                dto.setNum(Math.toIntExact(count));
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    @Override
    public LicenseExpireNumDTO licenseExpireRemind(String tenantId) {
        LicenseExpireNumDTO licenseDTO = new LicenseExpireNumDTO();
        licenseDTO.setPsLicenseNum(0);
        licenseDTO.setPwLicenseNum(0);
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityList = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1);
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2);
        if (CollUtil.isNotEmpty(drainageEntityList)) {
            List<LicenseExpireDetailDTO> psList = new ArrayList<>();
            List<LicenseExpireDetailDTO> pwList = new ArrayList<>();
            // 只处理持有排水或排污许可证的排水户
            drainageEntityList.stream().filter(e -> e.getHasPsLicense() || e.getHasPwLicense()).forEach(i -> {
                if (i.getHasPsLicense()) {
                    LicenseExpireDetailDTO psDTO = new LicenseExpireDetailDTO();
                    BeanUtils.copyProperties(i, psDTO);
                    psDTO.setExpireDate(i.getPsLicenseExpireDate());
                    psDTO.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(i.getDrainageEntityTypeId()) : null);
                    psDTO.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(i.getCategoryId()) : null);
                    psList.add(psDTO);
                }
                if (i.getHasPwLicense()) {
                    LicenseExpireDetailDTO pwDTO = new LicenseExpireDetailDTO();
                    BeanUtils.copyProperties(i, pwDTO);
                    pwDTO.setExpireDate(i.getPwLicenseExpireDate());
                    pwDTO.setDrainageEntityTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(i.getDrainageEntityTypeId()) : null);
                    pwDTO.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(i.getCategoryId()) : null);
                    pwList.add(pwDTO);
                }
            });
            // 按到期日期排序，无日期的排在最后
            psList.sort(Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(Comparator.naturalOrder())));
            // Dates are yyyy-MM-dd strings, so natural string order matches chronological order.
            pwList.sort(Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(Comparator.naturalOrder())));
            licenseDTO.setPsList(psList);
            licenseDTO.setPwList(pwList);
            licenseDTO.setPsLicenseNum(psList.size());
            licenseDTO.setPwLicenseNum(pwList.size());
        }
        return licenseDTO;
    }

    @Override
    public List<ChartDTO> queryLicenseStatusAnalysis(String tenantId) {
        List<ChartDTO> list = new ArrayList<>();
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityList = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        List<DrainageEntityRemind> remindList = remindMapper.page(PageUtils.transferSort(null), tenantId);
        Map<String, List<DrainageEntityRemind>> typeRemindMap = null;
        Map<String, List<DrainageEntityRemind>> categoryRemindMap = null;
        if (CollUtil.isNotEmpty(remindList)) {
            // 按排水户类型分组提醒配置
            typeRemindMap = remindList.stream().collect(Collectors.groupingBy(DrainageEntityRemind::getType));
            // 按排水户类别分组提醒配置
            categoryRemindMap = remindList.stream().filter(a -> ObjectUtil.isNotNull(a.getCategory())).collect(Collectors.groupingBy(DrainageEntityRemind::getCategory));
        }
        int expiredNum = 0;
        int expiringSoonNum = 0;
        int normalNum = 0;
        for (DrainageEntityInfoDTO item : drainageEntityList) {
            boolean ifNormal = true;
            // 判断许可证是否已过期
            if (StringUtil.isNotBlank(item.getPsLicenseExpireDate())) {
                if (LocalDate.parse(item.getPsLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(LocalDate.now())) {
                    expiredNum++;
                    ifNormal = false;
                }
            } else if (StringUtil.isNotBlank(item.getPwLicenseExpireDate())) {
                if (LocalDate.parse(item.getPwLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(LocalDate.now())) {
                    expiredNum++;
                    ifNormal = false;
                }
            }
            if (ifNormal) {
                DrainageEntityRemind remind = null;
                // A category id selects the rule by category; otherwise the rule for the type id
                // is used, and the first rule of a group wins.
                if (ObjectUtil.isNotNull(item.getCategoryId())) {
                    if (CollUtil.isEmpty(categoryRemindMap) || !categoryRemindMap.containsKey(item.getCategoryId())) {
                        continue;
                    }
                    remind = categoryRemindMap.get(item.getCategoryId()).get(0);
                } else if (ObjectUtil.isNull(item.getCategoryId())) {
                    if (CollUtil.isEmpty(typeRemindMap) || !typeRemindMap.containsKey(item.getDrainageEntityTypeId())) {
                        continue;
                    }
                    remind = typeRemindMap.get(item.getDrainageEntityTypeId()).get(0);
                }
                if (ObjectUtil.isNull(remind)) {
                    continue;
                }
                // 根据提醒配置计算提醒日期
                LocalDate pwRemindDate = this.getRemindDate(remind, item.getPwLicenseExpireDate());
                // The PW remind date is tested first, and the PS date only when PW has none. For
                // example, with a rule of timeType 0 and length 30, a PW expiry 20 days ahead
                // gives a remind date 10 days ago, so the entity is expiring soon; an expiry 40
                // days ahead leaves it normal.
                LocalDate psRemindDate = this.getRemindDate(remind, item.getPsLicenseExpireDate());

                if (ObjectUtil.isNotNull(pwRemindDate)) {
                    assert pwRemindDate != null;
                    if (pwRemindDate.isBefore(LocalDate.now())) {
                        expiringSoonNum++;
                        ifNormal = false;
                    }
                } else if (ObjectUtil.isNotNull(psRemindDate)) {
                    assert psRemindDate != null;
                    if (psRemindDate.isBefore(LocalDate.now())) {
                        expiringSoonNum++;
                        ifNormal = false;
                    }
                }
            }
            if (ifNormal) {
                normalNum++;
            }
        }
        // Slices always come back in the order normal, expiring soon, expired, with their values
        // as strings.
        ChartDTO normal = new ChartDTO();
        normal.setName("正常");
        normal.setValue(String.valueOf(normalNum));
        ChartDTO expiringSoon = new ChartDTO();
        expiringSoon.setName("即将过期");
        expiringSoon.setValue(String.valueOf(expiringSoonNum));
        ChartDTO expired = new ChartDTO();
        expired.setName("已过期");
        expired.setValue(String.valueOf(expiredNum));

        list.add(normal);
        list.add(expiringSoon);
        list.add(expired);
        return list;
    }

    @Override

    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey,
                                 String fileName, DrainageEntityPageQueryDTO queryDTO,
                                 Sort sort) {
        ExportLogDTO exportLog = null;
        String exportId = IdWorker.getIdStr();
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the JCSS export title.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);

        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // A null log from saveExportLog also aborts, through IllegalArgumentException.
        Assert.notNull(exportLog, "导出失败");

        // A final copy is needed because the lambda cannot capture the reassigned exportLog
        // variable.
        final ExportLogDTO finalExportLog = exportLog;
        this.threadPoolTaskExecutor.execute(() -> this.exportAsync(queryDTO, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean deleteByFacilityIds(List<String> facilityIds, String tenantId) {
        List<DrainageEntity> list = this.list(
                new LambdaQueryWrapper<DrainageEntity>().in(DrainageEntity::getFacilityId, facilityIds));
        Assert.isTrue(CollUtil.isNotEmpty(list), "没有发现数据");
        List<String> ids = list.stream().map(AbstractBaseModel::getId).collect(Collectors.toList());

        this.pointService.deleteRelationFacilityIds(facilityIds);
        this.iJcssService.deleteFacility(null, null, facilityIds);
        return this.removeByIds(ids);
    }

    /**
     * 排放实体按照类型统计数量
     *
     * @param tenantId
     * @return List<DrainageEntityCountDTO>
     */
    @Override
    public List<DrainageEntityCountDTO> countByType(String tenantId) {
        List<DrainageEntityCountDTO> retList = Lists.newArrayList();
        List<DrainageEntityCountDTO> dtoList = this.baseMapper.countGroupByType(tenantId);
        Map<String, DrainageEntityCountDTO> typeEntityMap = null;
        if (CollUtil.isNotEmpty(dtoList)) {
            typeEntityMap = dtoList.stream().collect(Collectors.toMap(DrainageEntityCountDTO::getDrainageEntityTypeId, Function.identity()));
        }
        Map<String, DrainageEntityType> typeMap = this.entityTypeService.entityMap(tenantId, 1);
        if (CollUtil.isEmpty(typeMap)) {
            return null;
        }
        for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
            DrainageEntityType value = type.getValue();
            if (!CollUtil.isNotEmpty(typeEntityMap) || !typeEntityMap.containsKey(type.getKey())) {
                DrainageEntityCountDTO dto = new DrainageEntityCountDTO();
                dto.setCount(0);
                dto.setDrainageEntityTypeId(type.getKey());
                dto.setName(value.getName());
                dto.setOrderIndex(value.getOrderIndex());
                retList.add(dto);
            } else {
                DrainageEntityCountDTO countDTO = typeEntityMap.get(type.getKey());
                // The DTO returned by the mapper is reused and only gains its orderIndex.
                countDTO.setOrderIndex(value.getOrderIndex());
                retList.add(countDTO);
            }
        }
        retList = retList.stream().sorted(Comparator.comparing(DrainageEntityCountDTO::getOrderIndex)).collect(Collectors.toList());
        return retList;
    }

    /**
     * 按照排放实体类型统计执照过期数量
     *
     * @param tenantId
     * @return
     */
    @Override
    public LicenseExpireNumDTO licenseExpireByType(String tenantId) {
        LicenseExpireNumDTO licenseDTO = new LicenseExpireNumDTO();
        licenseDTO.setPsLicenseNum(0);
        licenseDTO.setPwLicenseNum(0);
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityList = this.baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        Map<String, DrainageEntityType> typeMap = this.entityTypeService.entityMap(tenantId, 1);

        if (CollUtil.isEmpty(typeMap)) {
            // Without types, and also without entities, the lists stay unset and both totals stay
            // 0.
            return licenseDTO;
        }
        if (CollUtil.isNotEmpty(drainageEntityList)) {
            List<LicenseExpireDetailDTO> psList = new ArrayList<>();
            List<LicenseExpireDetailDTO> pwList = new ArrayList<>();
            Map<String, List<DrainageEntityInfoDTO>> psMap = drainageEntityList.stream()
                    .filter(e -> ObjectUtil.isNotEmpty(e.getHasPsLicense()) && e.getHasPsLicense()
                            && DrainageEntityLicenseStatusEnum.EXPIRED.getType().equals(e.getPsLicenseStatus()))
                    .collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId));
            Map<String, List<DrainageEntityInfoDTO>> pwMap = drainageEntityList.stream()
                    .filter(e -> ObjectUtil.isNotEmpty(e.getHasPwLicense()) && e.getHasPwLicense()
                            && DrainageEntityLicenseStatusEnum.EXPIRED.getType().equals(e.getPwLicenseStatus()))
                    .collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId));
            for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
                DrainageEntityType value = type.getValue();
                LicenseExpireDetailDTO dto = new LicenseExpireDetailDTO();
                dto.setDrainageEntityTypeId(type.getKey());
                dto.setDrainageEntityTypeName(value.getName());
                dto.setOrderIndex(value.getOrderIndex());
                dto.setCount(CollUtil.isNotEmpty(psMap) && psMap.containsKey(type.getKey()) ? psMap.get(type.getKey()).size() : 0);
                psList.add(dto);
            }
            for (Map.Entry<String, DrainageEntityType> type : typeMap.entrySet()) {
                DrainageEntityType value = type.getValue();
                LicenseExpireDetailDTO dto = new LicenseExpireDetailDTO();
                dto.setDrainageEntityTypeId(type.getKey());
                dto.setDrainageEntityTypeName(value.getName());
                dto.setOrderIndex(value.getOrderIndex());
                dto.setCount(CollUtil.isNotEmpty(pwMap) && pwMap.containsKey(type.getKey()) ? pwMap.get(type.getKey()).size() : 0);
                pwList.add(dto);
            }
            psList = psList.stream().sorted(Comparator.comparing(LicenseExpireDetailDTO::getOrderIndex)).collect(Collectors.toList());
            pwList = pwList.stream().sorted(Comparator.comparing(LicenseExpireDetailDTO::getOrderIndex)).collect(Collectors.toList());
            licenseDTO.setPsList(psList);
            licenseDTO.setPwList(pwList);
            licenseDTO.setPsLicenseNum(psList.stream().mapToInt(LicenseExpireDetailDTO::getCount).sum());
            licenseDTO.setPwLicenseNum(pwList.stream().mapToInt(LicenseExpireDetailDTO::getCount).sum());
        }
        return licenseDTO;
    }

    /**
     * 按照类型统计 // 企业级别,根据json字段统计(如isGreenBuilding)
     *
     * @param tenantId
     * @param jsonKey  (如isGreenBuilding)
     * @return CountTotalStatisticDTO
     */
    @Override
    public CountTotalStatisticDTO getCountByJsonKey(String tenantId, String jsonKey) {
        CountTotalStatisticDTO res = new CountTotalStatisticDTO();
        res.setTotalCount(0L);
        List<CountStatisticDTO> countByJsonKey = this.baseMapper.getCountByJsonKey(tenantId, jsonKey);
        if (CollUtil.isEmpty(countByJsonKey)) {
            return res;
        }
        List<CountStatisticDTO> countList = Lists.newArrayList();
        List<ParamSettingDTO> levelList = umsService.getByParamTypeCode(tenantId, FacilityParamEnum.PARAM_ENTERPRISE_LEVEL.getKey());
        Map<String, String> map = levelList.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
        for (CountStatisticDTO countStatisticDTO : countByJsonKey) {
            res.setTotalCount(res.getTotalCount() + countStatisticDTO.getCount());
            if (map.containsKey(countStatisticDTO.getKey())) {
                countStatisticDTO.setValue(map.get(countStatisticDTO.getKey()));
                countList.add(countStatisticDTO);
            }
        }
        res.setCountStatisticList(countList);
        return res;
    }

    @Override
    public List<DrainageEntityInfoDTO> sampleList(DrainageEntityPageQueryDTO req) {
        List<DrainageEntityInfoDTO> drainageEntityInfoDTOS = this.baseMapper.sampleList(req);
        for (DrainageEntityInfoDTO drainageEntityInfoDTO : drainageEntityInfoDTOS) {
            drainageEntityInfoDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), drainageEntityInfoDTO.getLocation()));
        }
        return drainageEntityInfoDTOS;
    }

    @Override
    public DrainageEntityRegistrationDTO getDrainageEntityRegistration(String tenantId) {
        String _needPsLicense = "needPsLicense";
        String _hasPsLicense = "hasPsLicense";
        String _needPwLicense = "needPwLicense";
        String _hasPwLicense = "hasPwLicense";
        String t = "true";
        DrainageEntityRegistrationDTO registrationDTO = new DrainageEntityRegistrationDTO();
        registrationDTO.setPsRate("0%");
        registrationDTO.setPwRate("0%");
        Long needPsLicenseCount = 0L;
        Long needPwLicenseCount = 0L;
        Long hasPsLicenseCount = 0L;
        Long hasPwLicenseCount = 0L;

        FacilityDynamicSearchDTO searchDTO = new FacilityDynamicSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT));
        Set<String> groupKeys = Sets.newHashSet();
        groupKeys.add(_needPsLicense);
        groupKeys.add(_hasPsLicense);
        searchDTO.setGroupKeys(groupKeys);
        List<FacilityDynamicCountDTO> dtoList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        for (FacilityDynamicCountDTO facilityDynamicCountDTO : dtoList) {
            // Group counts are added through intValue.
            if (facilityDynamicCountDTO.containsKey(_needPsLicense) && facilityDynamicCountDTO.get(_needPsLicense).equals(t)) {
                needPsLicenseCount = (needPsLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                if (facilityDynamicCountDTO.containsKey(_hasPsLicense) && facilityDynamicCountDTO.get(_hasPsLicense).equals(t)) {
                    hasPsLicenseCount = (hasPsLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                }
            }

        }
        // The same set object that searchDTO holds is cleared and refilled for the PW query.
        groupKeys.clear();
        groupKeys.add(_needPwLicense);
        groupKeys.add(_hasPwLicense);
        searchDTO.setGroupKeys(groupKeys);
        List<FacilityDynamicCountDTO> dtoList2 = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        for (FacilityDynamicCountDTO facilityDynamicCountDTO : dtoList2) {
            if (facilityDynamicCountDTO.containsKey(_needPwLicense) && facilityDynamicCountDTO.get(_needPwLicense).equals(t)) {
                needPwLicenseCount = (needPwLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                if (facilityDynamicCountDTO.containsKey(_hasPwLicense) && facilityDynamicCountDTO.get(_hasPwLicense).equals(t)) {
                    hasPwLicenseCount = (hasPwLicenseCount + facilityDynamicCountDTO.getCount().intValue());
                }
            }

        }
        // rate = licensed entities / entities that need the licence, as a rounded percentage
        if (needPsLicenseCount != 0) {
            // For example, need 8 and has 3 give 300 / 8 = 37.5, which rounds to 38, so the rate
            // is "38%".
            registrationDTO.setPsRate(Math.round(NumberUtil.div(hasPsLicenseCount.doubleValue() * 100.0, needPsLicenseCount.doubleValue(), 2)) + "%");
        }
        if (needPwLicenseCount != 0) {
            registrationDTO.setPwRate(Math.round(NumberUtil.div(hasPwLicenseCount.doubleValue() * 100.0, needPwLicenseCount.doubleValue(), 2)) + "%");
        }

        return registrationDTO;
    }

    @Override
    public List<LicenseExpireDTO> licenseExpireRemindQt(String tenantId, Integer licenseType, Integer isExpire) {
        Assert.isTrue(null != licenseType, "许可证类型不能为空");
        Assert.isTrue(null != isExpire, "是否过期不能为空");

        List<LicenseExpireDTO> res = Lists.newArrayList();
        DrainageEntityPageQueryDTO queryDTO = new DrainageEntityPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityList = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();
        if (CollUtil.isEmpty(drainageEntityList)) {
            log.error("排水户列表为空");
            return res;
        }
        LocalDateTime now = LocalDateTime.now();
        YearMonth yearMonth = YearMonth.now();
        LocalDateTime firstDayOfMonth = yearMonth.atDay(1).atStartOfDay();
        LocalDateTime lastDayOfMonth =  yearMonth.atEndOfMonth().atTime(23, 59, 59,0);
        List<DrainageEntityInfoDTO> dtoList = Lists.newArrayList();
        if (licenseType.equals(LicenseTypeEnum.PS.getType())) {
            if (isExpire.equals(1)) {
                // Dates parse to midnight, so an entity expiring today already counts as expired
                // under filter 1.
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPsLicense()) && e.getHasPsLicense() && StrUtil.isNotBlank(e.getPsLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPsLicenseExpireDate(), "yyyy-MM-dd").isBefore(now)).collect(Collectors.toList());
            } else if (isExpire.equals(2)) {
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPsLicense()) && e.getHasPsLicense() && StrUtil.isNotBlank(e.getPsLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPsLicenseExpireDate(), "yyyy-MM-dd").isAfter(now) && DateUtil.parseLocalDateTime(e.getPsLicenseExpireDate(), "yyyy-MM-dd").isBefore(lastDayOfMonth)).collect(Collectors.toList());
            }
        } else if (licenseType.equals(LicenseTypeEnum.PW.getType())) {
            if (isExpire.equals(1)) {
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPwLicense()) && e.getHasPwLicense() && StrUtil.isNotBlank(e.getPwLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPwLicenseExpireDate(), "yyyy-MM-dd").isBefore(now)).collect(Collectors.toList());
            } else if (isExpire.equals(2)) {
                dtoList = drainageEntityList.stream().filter(e -> Objects.nonNull(e.getHasPwLicense()) && e.getHasPwLicense() && StrUtil.isNotBlank(e.getPwLicenseExpireDate()) && DateUtil.parseLocalDateTime(e.getPwLicenseExpireDate(), "yyyy-MM-dd").isAfter(now) && DateUtil.parseLocalDateTime(e.getPwLicenseExpireDate(), "yyyy-MM-dd").isBefore(lastDayOfMonth)).collect(Collectors.toList());
            }
        }
        List<DrainageEntityLicense> licenses = Lists.newArrayList();
        Map<String, List<DrainageEntityLicense>> licenseMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dtoList)) {
            List<String> ids = dtoList.stream().map(DrainageEntityInfoDTO::getId).collect(Collectors.toList());
            // All licences of the type are fetched for the filtered entities, and each row's
            // expiry comes from the licence record, not from the entity's date.
            licenses = drainageEntityLicenseMapper.getByDrainageEntityIds(ids, licenseType);
            licenseMap = licenses.stream().collect(Collectors.groupingBy(DrainageEntityLicense::getDrainageEntityId));
        }
        for (DrainageEntityInfoDTO dto : dtoList) {
            if (CollUtil.isEmpty(licenseMap) || !licenseMap.containsKey(dto.getId())) {
                continue;
            }
            for (DrainageEntityLicense license : licenseMap.get(dto.getId())) {
                LicenseExpireDTO expireDTO = new LicenseExpireDTO();
                // The sewage user id field carries the facility id, not the entity id.
                expireDTO.setSewageUserId(dto.getFacilityId());
                expireDTO.setSewageUserName(dto.getName());
                expireDTO.setPrincipalName(dto.getLinkman());
                expireDTO.setLicenseNo(license.getLicenseNo());
                if (licenseType.equals(LicenseTypeEnum.PS.getType())) {
                    expireDTO.setExpireDate(license.getEndDate());
                } else if (licenseType.equals(LicenseTypeEnum.PW.getType())) {
                    expireDTO.setExpireDate(license.getEndDate());
                }
                res.add(expireDTO);
            }
        }
        res = res.stream().sorted(Comparator.comparing(LicenseExpireDTO::getExpireDate).reversed()).collect(Collectors.toList());
        return res;
    }

    @Override
    public List<DrainageEnterpriseDTO> queryDynamicSupervisionList(Sort sort, EnterpriseCodeManagementQueryDTO query) {
        List<DrainageEnterpriseDTO> res = Lists.newArrayList();
        Map<String, EnterpriseCodeManagementDTO> enterpriseLatestCodeMap = enterpriseCodeManagementService.getEnterpriseLatestCodeMap(query);
        if (CollUtil.isEmpty(enterpriseLatestCodeMap)) {
            return res;
        }
        for (Map.Entry<String, EnterpriseCodeManagementDTO> stringListEntry : enterpriseLatestCodeMap.entrySet()) {
            if (Objects.isNull(stringListEntry.getValue())) {
                continue;
            }
            EnterpriseCodeManagementDTO value = stringListEntry.getValue();
            DrainageEnterpriseDTO drainageEnterpriseDTO = new DrainageEnterpriseDTO();
            drainageEnterpriseDTO.setId(stringListEntry.getKey());
            drainageEnterpriseDTO.setFacilityId(value.getFacilityId());
            drainageEnterpriseDTO.setEnterpriseName(value.getEnterpriseName());
            drainageEnterpriseDTO.setCodeType(value.getCodeType());
            drainageEnterpriseDTO.setCodeTypeName(value.getCodeTypeName());
            drainageEnterpriseDTO.setAssignTime(value.getAssignTime());
            drainageEnterpriseDTO.setLinkman(value.getLinkman());
            res.add(drainageEnterpriseDTO);
        }
        res = res.stream().sorted(Comparator.comparing(DrainageEnterpriseDTO::getAssignTime).reversed()).collect(Collectors.toList());
        return res;
    }

    /**
     * 排水户总数
     */
    @Override
    public SewageUserTotalDTO sewageTotal(String tenantId) {
        SewageUserTotalDTO dto = new SewageUserTotalDTO();
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(tenantId);
        List<DrainageEntityInfoDTO> drainageEntityInfoDTOS = sampleList(drainageEntityPageQueryDTO);
        dto.setSewageUserNum(drainageEntityInfoDTOS.size());
        dto.setImportSewageUserNum(0);
        if (CollUtil.isNotEmpty(drainageEntityInfoDTOS)) {
            dto.setImportSewageUserNum(
                    (int) drainageEntityInfoDTOS.stream().filter(t -> Objects.nonNull(t.getIfImportant()) && t.getIfImportant()).count()
            );
        }
        dto.setOrdinarySewageUserNum(dto.getSewageUserNum() - dto.getImportSewageUserNum());
        return dto;
    }


    /**
     * 按排水户类型统计
     */
    @Override
    public List<SewageUserChartDTO> sewageUserTotal(String tenantId) {
        List<SewageUserChartDTO> dataList = new ArrayList<>();
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(tenantId);

        List<DrainageEntityInfoDTO> drainageEntityInfoDTOS = sampleList(drainageEntityPageQueryDTO);
        if (CollUtil.isEmpty(drainageEntityInfoDTOS)) return dataList;
        drainageEntityInfoDTOS = drainageEntityInfoDTOS.stream().filter(a -> Objects.nonNull(a.getDrainageEntityTypeName())).collect(Collectors.toList());
        Map<String, Long> collect = drainageEntityInfoDTOS.stream().collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeName, Collectors.counting()));
        for (Map.Entry<String, Long> stringLongEntry : collect.entrySet()) {
            SewageUserChartDTO chartDTO = new SewageUserChartDTO();
            chartDTO.setLegend(stringLongEntry.getKey());
            chartDTO.setNum(stringLongEntry.getValue().intValue());
            dataList.add(chartDTO);
        }
        return dataList;
    }


    @Override
    public DistrictDTO getDrainageDistrict(String tenantId, String id) {
        DrainageEntity d = getById(id);
        if (Objects.isNull(d)) {
            log.error("没有发现此排水户！");
            return null;
        }
        List<District> list = districtService.getByFacilityIds(d.getDistrictId(), tenantId);
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现此排水户对应的片区！");
            return null;
        }
        list = list.stream().filter(a -> Objects.nonNull(a.getLevel()) && a.getLevel() == 1).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现此排水户对应的一级片区！");
            return null;
        }
        // When several level-1 districts match, the first is used.
        District district = list.get(0);
        List<DistrictFeatureRelationDTO> relations = districtFeatureRelationService.getDistrictList(district.getId(), district.getTenantId());
        if (CollUtil.isNotEmpty(relations)) {
            district.setFeatures(relations.stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getFeatureEnum)));
        }
        DistrictDTO dto = new DistrictDTO();
        BeanUtils.copyProperties(district, dto);
        // For a repeated feature type, the first relation is the one used for the plant lookup.
        Map<Integer, DistrictFeatureRelationDTO> map = relations.stream().collect(Collectors.toMap(DistrictFeatureRelationDTO::getFeatureEnum, Function.identity(), (x1, x2) -> x1));
        if (map.containsKey(3)) {
            log.error("污水厂id为：{}", map.get(3).getFeatureId());
            dto.setSewagePlant(sewagePlantService.getByFacilityIdClean(map.get(3).getFeatureId(), dto.getTenantId()));
        }
        if (Objects.nonNull(district.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", district.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<DrainageEntity> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(DrainageEntity::getFacilityId, facilityId);
            DrainageEntity drainageEntity = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(drainageEntity.getTenantId(), "DRAINAGEENEITY", drainageEntity.getId(), drainageEntity.getFacilityId());
        }
    }

    /**
     * Builds and stores the workbook for a logged export. Export type 2 fills data rows through
     * queryList, including its permission rule; any other type exports columns and dropdowns with
     * no rows. The bytes go into the file the log already holds, and then the log is marked
     * finished.
     */
    private void exportAsync(DrainageEntityPageQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<DrainageEntityInfoDTO> results = new ArrayList<>();
        if (query.getExportType() == 2) {
            results = queryList(sort, query);
        }
        String columnJson;
        // Column JSON sent with the query takes precedence over the computed default.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.getColumnJson(query.getExportType(), query.getTenantId());
        }
        HashMap<Integer, String[]> downMap = this.getDownMap(query.getTenantId());
        byte[] bytes = exportService.exportExcel(fileName,
                extension,
                columnJson,
                results,
                downMap,
                query.getExportType()).getBody();
        // On a write failure the method only logs and returns, so the log is never marked
        // finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log is read again by the DTO's fileId and marked finished with the current time.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }


    /**
     * Subtracts the rule's time length from a yyyy-MM-dd date: in days for timeType 0, in months
     * for 1. A blank date or any other time type gives null, which callers treat as no reminder.
     */
    private LocalDate getRemindDate(DrainageEntityRemind remind, String date) {
        if (StrUtil.isEmpty(date)) {
            return null;
        }
        if (0 == remind.getTimeType()) {
            return LocalDate.parse(date, DatePattern.NORM_DATE_FORMATTER).minusDays(remind.getTimeLength());
        } else if (1 == remind.getTimeType()) {
            return LocalDate.parse(date, DatePattern.NORM_DATE_FORMATTER).minusMonths(remind.getTimeLength());
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when the group is absent; callers turn that into
     * count 0.
     */
    private List<TreeDTO> setTreeChild(String typeOrCategory, Map<String, List<DrainageEntityInfoDTO>> drainageEntityMap) {
        if (!CollUtil.isEmpty(drainageEntityMap) && drainageEntityMap.containsKey(typeOrCategory)) {
            return drainageEntityMap.get(typeOrCategory).stream().map(a -> {
                TreeDTO dto = new TreeDTO();
                dto.setName(a.getName());
                dto.setId(a.getId());
                dto.setFacilityId(a.getFacilityId());
                return dto;
            }).collect(Collectors.toList());
        }
        return null;
    }


    /**
     * Fetches factor history for the window and groups it by facility id, returning null instead
     * of an empty map when nothing comes back. The LocalDateTime bounds are formatted and reparsed
     * into the Date type the history service takes.
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHisDataMap(DrainageEntityQueryDTO queryDTO, MonitorFactorQuerySdkDTO sdkDTO,
                                                                   LocalDateTime startTime, LocalDateTime endTime) {
        List<FactorValueLiteSdkDTO> lastMonth = iFactorHistoryService
                .factorValues(queryDTO.getTenantId(),
                        DateUtil.parse(DateUtil.formatLocalDateTime(startTime)),
                        DateUtil.parse(DateUtil.formatLocalDateTime(endTime)),
                        sdkDTO);
        if (CollUtil.isNotEmpty(lastMonth)) {
            return lastMonth.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        return null;
    }

    /**
     * Pages drainage facilities from the facility service, filtering by name through the
     * dynamic-data JSON. When a facility id is given, the page result is replaced by that single
     * facility with total 1, or by an empty store when the facility is not found.
     */
    private DataStore<FacilityDTO> getPageList(DrainageEntityQueryDTO queryDTO) {
        String code = FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        if (StrUtil.isNotEmpty(queryDTO.getName())) {
            dataJsonMap.put("name", queryDTO.getName());
        }
        DataStore<FacilityDTO> pageList = facilityService.getPageList(queryDTO.getCurrent(), queryDTO.getSize(),
                queryDTO.getTenantId(), queryDTO.getUserId(), code, true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        //指定设施时只返回该设施
        if (StringUtils.hasText(queryDTO.getFacilityId())) {
            List<FacilityDTO> facilityList = Lists.newArrayList();
            FacilityDTO facility = facilityService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (facility == null) {
                log.error("\u6392\u6c34\u6237\u4e0d\u5b58\u5728");
                return new DataStore<>();
            }
            facilityList.add(facility);
            pageList.setRows(facilityList);
            pageList.setTotal(1L);
        }
        if (CollUtil.isEmpty(pageList.getRows())) {
            log.error("\u6392\u6c34\u6237\u5206\u9875\u67e5\u8be2\u4e3a\u7a7a");
        }
        return pageList;
    }

    /**
     * Writes only the non-empty sets, with one mapper call per licence kind and target status.
     */
    private void updateStatus(Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> pwExpiredIds, Set<String> pwExpiringSoonIds) {
        //已经过期变过期
        if (CollUtil.isNotEmpty(psExpiredIds)) {
            baseMapper.updateLicenseStatusByIds(psExpiredIds, LicenseTypeEnum.PS.getType(), DrainageEntityLicenseStatusEnum.EXPIRED.getType());
        }
        if (CollUtil.isNotEmpty(psExpiringSoonIds)) {
            //过提醒日期,变即将过期
            baseMapper.updateLicenseStatusByIds(psExpiringSoonIds, LicenseTypeEnum.PS.getType(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType());

        }
        //已经过期变过期
        if (CollUtil.isNotEmpty(pwExpiredIds)) {
            baseMapper.updateLicenseStatusByIds(pwExpiredIds, LicenseTypeEnum.PW.getType(), DrainageEntityLicenseStatusEnum.EXPIRED.getType());

        }
        if (CollUtil.isNotEmpty(pwExpiringSoonIds)) {
            //过提醒日期,变即将过期
            baseMapper.updateLicenseStatusByIds(pwExpiringSoonIds, LicenseTypeEnum.PW.getType(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType());
        }
    }


    /**
     * Classifies one entity's PS and PW licences against today and adds its id to the set for the
     * status it should have, skipping ids whose stored status already matches. Only licences
     * flagged as held and having a non-blank expiry date are judged. For example, expiry today is
     * not expired, but a remind date of yesterday makes it expiring soon; expiry yesterday makes
     * it expired whatever the remind date.
     */
    private void dealLicense(DrainageEntityInfoDTO entityInfoDTO, Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> psUnExpireIds, Set<String> pwExpiredIds, Set<String> pwUnExpireIds, Set<String> pwExpiringSoonIds) {
        //处理排水证有效期
        if (ObjectUtil.isNotEmpty(entityInfoDTO.getHasPsLicense()) && entityInfoDTO.getHasPsLicense() && StringUtil.isNotBlank(entityInfoDTO.getPsLicenseExpireDate())) {
            //已过期
            if (LocalDate.parse(entityInfoDTO.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(entityInfoDTO.getPsLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRED.getType())) {
                    psExpiredIds.add(entityInfoDTO.getId());
                }
            } else {
                //过提醒日期
                if (StrUtil.isNotEmpty(entityInfoDTO.getPsRemindDate()) && LocalDate.parse(entityInfoDTO.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    if (!Objects.equals(entityInfoDTO.getPsLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        psExpiringSoonIds.add(entityInfoDTO.getId());
                    }

                } else if (Objects.isNull(entityInfoDTO.getPsLicenseStatus())) {
                    // A licence with no stored status goes to the not-expired set.
                    psUnExpireIds.add(entityInfoDTO.getId());
                } else if (!entityInfoDTO.getPsLicenseStatus().equals(DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType())) {
                    //现在都是未过期,如果原来不是,直接修改
                    psUnExpireIds.add(entityInfoDTO.getId());
                }
            }

        }

        //处理污水证有效期
        if (ObjectUtil.isNotEmpty(entityInfoDTO.getHasPwLicense()) && entityInfoDTO.getHasPwLicense() && StringUtil.isNotBlank(entityInfoDTO.getPwLicenseExpireDate())) {

            if (LocalDate.parse(entityInfoDTO.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(entityInfoDTO.getPwLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRED.getType())) {
                    pwExpiredIds.add(entityInfoDTO.getId());
                }
            } else {
                //过提醒日期
                if (StrUtil.isNotEmpty(entityInfoDTO.getPwRemindDate()) && LocalDate.parse(entityInfoDTO.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    if (!Objects.equals(entityInfoDTO.getPwLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        pwExpiringSoonIds.add(entityInfoDTO.getId());
                    }

                } else if (Objects.isNull(entityInfoDTO.getPwLicenseStatus())) {
                    pwUnExpireIds.add(entityInfoDTO.getId());
                } else if (!entityInfoDTO.getPwLicenseStatus().equals(DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType())) {
                    //现在都是未过期.如果原来不是,则修改
                    pwUnExpireIds.add(entityInfoDTO.getId());
                }
            }
        }

    }

    /**
     * Fills the detail with the PS and PW licence lists, their files and the archive files, all
     * from one file query. The entity id is in businessIds because archive files belong to the
     * entity, while licence files belong to licence ids. The expiry date of each kind is replaced
     * by the latest licence end date.
     */
    private void assemblyLicense(DrainageEntityDetailDTO detailDTO, String id) {
        Set<String> businessIds = Sets.newHashSet(id);

        List<DrainageEntityLicense> licenses = drainageEntityLicenseMapper.getByDrainageEntityId(id);
        //查询附件
        if (CollUtil.isNotEmpty(licenses)) {
            businessIds.addAll(licenses.stream().map(DrainageEntityLicense::getId).collect(Collectors.toSet()));
        }
        Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
        //两类许可证附件及档案信息附件
        List<Integer> businessTypes = Arrays.asList(BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey(), BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey(),
                BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
        List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusinessTypeId(businessTypes, businessIds);
        if (CollUtil.isNotEmpty(files)) {
            businessFileRelationMap.putAll(files.stream().collect(Collectors.groupingBy(e -> String.format("%s_%s", e.getBusinessId(), e.getBusinessType()))));
        }
        if (CollUtil.isNotEmpty(licenses)) {
            //处理许可证信息
            List<DrainageEntityLicenseDTO> psLicense = new ArrayList<>();
            List<DrainageEntityLicenseDTO> pwLicense = new ArrayList<>();
            Map<Integer, List<DrainageEntityLicense>> licenseBy = licenses.stream().collect(Collectors.groupingBy(DrainageEntityLicense::getLicenseType));

            licenseBy.forEach((k, v) -> {
                //排水许可证信息
                if (k.equals(LicenseTypeEnum.PS.getType())) {
                    v.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(a -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(a, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        psLicense.add(licenseDTO);
                    });
                } else if (k.equals(LicenseTypeEnum.PW.getType())) {
                    v.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(a -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(a, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        pwLicense.add(licenseDTO);
                    });
                }

            });
            detailDTO.setPsLicenseList(psLicense);
            //取到期时间最大的一条装进去
            Optional<DrainageEntityLicenseDTO> psMax = psLicense.stream().max(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate, Comparator.nullsFirst(Comparator.naturalOrder())));
            if (psMax.isPresent() && psMax.get().getEndDate() != null) {
                detailDTO.setPsLicenseExpireDate(psMax.get().getEndDate());
            }
            detailDTO.setPwLicenseList(pwLicense);
            Optional<DrainageEntityLicenseDTO> pwMax = pwLicense.stream().max(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate, Comparator.nullsFirst(Comparator.naturalOrder())));
            if (pwMax.isPresent() && pwMax.get().getEndDate() != null) {
                detailDTO.setPwLicenseExpireDate(pwMax.get().getEndDate());
            }
        }

        //档案信息附件
        List<BusinessFileRelationDTO> archivesInfoFiles = new ArrayList<>();
        // archivesInfoFiles stays unset when the entity has no archive files.
        if (businessFileRelationMap.containsKey(id + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey())) {
            businessFileRelationMap.get(id + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey()).forEach(file -> {
                BusinessFileRelationDTO fileDTO = new BusinessFileRelationDTO();
                BeanUtils.copyProperties(file, fileDTO);
                archivesInfoFiles.add(fileDTO);
            });
            detailDTO.setArchivesInfoFiles(archivesInfoFiles);
        }
    }


    /**
     * Stores attachment links for licences and archive files; imports skip this step. Licence
     * files are attached to the id of the licence with the same number, so saveLicense must run
     * first to set those ids. On update, existing links under the entity id are removed first:
     * archive links always, plus PS and/or PW links when the DTO sends files of that kind.
     */
    private boolean saveFiles(List<DrainageEntityLicense> licenses, DrainageEntitySaveUpdateDTO dto, OperateEnum operateEnum) {

        if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData()) {
            return true;
        }

        List<BusinessFileRelation> files = new ArrayList<>();
        //许可证编号与id放在一起
        Map<String, String> licenseNoMap = licenses.stream().collect(Collectors.toMap(DrainageEntityLicense::getLicenseNo, DrainageEntityLicense::getId, (e1, e2) -> e1));

        if (operateEnum.equals(OperateEnum.UPD)) {
            //先删除所有相关附件
            QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId, dto.getId());
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                queryWrapper.lambda().and(l -> {
                    l.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
                });
            } else if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isEmpty(dto.getPwLicenseFiles())) {
                queryWrapper.lambda().and(l -> {
                    l.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
                });
            } else if (CollUtil.isEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                queryWrapper.lambda().and(l -> {
                    l.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
                });
            } else {
                queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
            }
            businessFileRelationService.remove(queryWrapper);
        }
        //排水许可证附件
        if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
            // A licence number missing from the map gives a null business id; when two licences
            // share a number, the first one's id is used.
            dto.getPsLicenseFiles().forEach(i -> {
                assemblyFile(i.getFile(), licenseNoMap.get(i.getLicenseNo()), dto, files);
            });
        }
        //排污许可证附件
        if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
            dto.getPwLicenseFiles().forEach(i -> {
                assemblyFile(i.getFile(), licenseNoMap.get(i.getLicenseNo()), dto, files);
            });
        }

        //档案信息附件
        if (CollUtil.isNotEmpty(dto.getArchivesInfoFiles())) {
            assemblyFile(dto.getArchivesInfoFiles(), dto.getId(), dto, files);
        }

        if (CollUtil.isNotEmpty(files)) {
            // Returns saveBatch's result, so a failed batch makes the caller throw.
            return businessFileRelationService.saveBatch(files);
        }

        return true;
    }

    // 组装附件关联
    private void assemblyFile(List<BusinessFileRelationDTO> fileDTOs, String businessId, DrainageEntitySaveUpdateDTO dto,
                              List<BusinessFileRelation> files) {
        if (CollUtil.isEmpty(fileDTOs)) {
            return;
        }
        files.addAll(fileDTOs.stream().map(fileDTO -> {
            BusinessFileRelation file = new BusinessFileRelation();
            BeanUtils.copyProperties(fileDTO, file);
            file.setBusinessId(businessId);
            file.setTenantId(dto.getTenantId());
            return file;
        }).collect(Collectors.toList()));
    }


    // 证照保存
    private boolean saveLicense(List<DrainageEntityLicense> licenses, DrainageEntitySaveUpdateDTO dto,
                                OperateEnum operateEnum) {
        if (operateEnum.equals(OperateEnum.UPD)) {
            drainageEntityLicenseService.remove(Wrappers.<DrainageEntityLicense>lambdaQuery()
                    .eq(DrainageEntityLicense::getDrainageEntityId, dto.getId()).eq(DrainageEntityLicense::getLicenseType, LicenseTypeEnum.PS.getType()));
            drainageEntityLicenseService.remove(Wrappers.<DrainageEntityLicense>lambdaQuery()
                    .eq(DrainageEntityLicense::getDrainageEntityId, dto.getId()).eq(DrainageEntityLicense::getLicenseType, LicenseTypeEnum.PW.getType()));
        }
        if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData()) {
            // 排水证
            if (Objects.nonNull(dto.getPsStartDate()) && dto.getHasPsLicense()) {
                // Imported dates pass through isValidDate, so a malformed date is stored as null
                // instead of failing. The flag is unboxed and must be set whenever a start date
                // is.
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(dto.getPsLicenseNo())
                        .startDate(isValidDate(dto.getPsStartDate()))
                        .endDate(isValidDate(dto.getPsEndDate()))
                        .licenseType(LicenseTypeEnum.PS.getType())
                        .divisionId(dto.getDivisionId())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }

            // 排污证
            if (Objects.nonNull(dto.getPwStartDate()) && dto.getHasPwLicense()) {
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(dto.getPwLicenseNo())
                        .startDate(isValidDate(dto.getPwStartDate()))
                        .endDate(isValidDate(dto.getPwEndDate()))
                        .licenseType(LicenseTypeEnum.PW.getType())
                        .divisionId(dto.getDivisionId())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }
        }
        if (Objects.nonNull(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
            for (DrainageEntityLicenseDTO psLicenseFile : dto.getPsLicenseFiles()) {
                // File entries keep their dates and limits as sent; licence type and division come
                // from the method and the DTO.
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(psLicenseFile.getLicenseNo())
                        .startDate(psLicenseFile.getStartDate())
                        .endDate(psLicenseFile.getEndDate())
                        .licenseType(LicenseTypeEnum.PS.getType())
                        .divisionId(dto.getDivisionId())
                        .receivingWater(psLicenseFile.getReceivingWater())
                        .inWater(psLicenseFile.getInWater())
                        .codLimit(psLicenseFile.getCodLimit())
                        .ndLimit(psLicenseFile.getNdLimit())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }
        }
        if (Objects.nonNull(dto.getPwLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
            for (DrainageEntityLicenseDTO pwLicenseFile : dto.getPwLicenseFiles()) {
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(pwLicenseFile.getLicenseNo())
                        .startDate(pwLicenseFile.getStartDate())
                        .endDate(pwLicenseFile.getEndDate())
                        .licenseType(LicenseTypeEnum.PW.getType())
                        .divisionId(dto.getDivisionId())
                        .receivingWater(pwLicenseFile.getReceivingWater())
                        .inWater(pwLicenseFile.getInWater())
                        .codLimit(pwLicenseFile.getCodLimit())
                        .ndLimit(pwLicenseFile.getNdLimit())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }
        }

        if (CollUtil.isNotEmpty(licenses)) {
            // saveBatch sets the generated ids on these objects, which saveFiles relies on.
            return drainageEntityLicenseService.saveBatch(licenses);
        }
        return true;
    }

    // 是否有交集
    public static boolean hasIntersection(List<String> list1, List<String> list2) {
        list1.retainAll(list2);
        return !list1.isEmpty();
    }

    // 基础数据校验
    private void checkData(DrainageEntitySaveUpdateDTO dto, OperateEnum operateEnum) {
        if (operateEnum.equals(OperateEnum.UPD)) {
            int count = (int) count(new LambdaQueryWrapper<DrainageEntity>().eq(DrainageEntity::getId, dto.getId()));
            Assert.isTrue(count == 1, "数据不存在");
        }

        List<String> psString = new ArrayList<>();
        if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
            psString = dto.getPsLicenseFiles().stream().map(DrainageEntityLicenseDTO::getLicenseNo).collect(Collectors.toList());
        }
        List<String> pwString = new ArrayList<>();
        if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
            pwString = dto.getPwLicenseFiles().stream().map(DrainageEntityLicenseDTO::getLicenseNo).collect(Collectors.toList());
        }
        if (CollUtil.isNotEmpty(psString) && CollUtil.isNotEmpty(pwString)) {
            // psString is a list built here, so the mutation made by hasIntersection does not
            // touch the DTO.
            boolean hasIntersection = hasIntersection(psString, pwString);
            Assert.isTrue(!hasIntersection, "排水排污编码不能重复！");
        }
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDrainageEntityTypeId()), "类型不能为空");

        boolean importData = ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData();

        Assert.isTrue(
                !(operateEnum.equals(OperateEnum.UPD)) ||
                        !StringUtils.isEmpty(dto.getFacilityId()),
                "设施ID不可为空！"
        );
        checkRepeat(dto, operateEnum);
        //按需校验扩展字段
        if (null != dto.getNeedValidate() && dto.getNeedValidate()) {
            this.validate(dto);
        }
        checkLicense(dto);
    }

    // 验证
    private void validate(DrainageEntitySaveUpdateDTO dto) {
        DrainageEntityTypeDTO type = entityTypeService.getById(dto.getDrainageEntityTypeId());
        List<com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> fields = type.getFieldJson();
        if (StrUtil.isNotEmpty(dto.getCategoryId())) {
            DrainageEntityTypeDTO category = entityTypeService.getById(dto.getCategoryId());
            Boolean categoryHasField = ObjectUtil.isNotEmpty(category)
                    && CollUtil.isNotEmpty(category.getFieldJson());
            fields = categoryHasField ? category.getFieldJson() : fields;
        }
        if (CollUtil.isEmpty(fields)) {
            return;
        }

        JSONObject validateDataJson = JSONUtil.parseObj(dto);

        boolean hasDataJson = StrUtil.isNotEmpty(dto.getDataJson());
        if (hasDataJson) {
            JSONObject parseObj = JSONUtil.parseObj(dto.getDataJson());
            if (CollUtil.isNotEmpty((Map<?, ?>) parseObj)) {
                validateDataJson.putAll(parseObj);
            }
        }
        List<String> msgList = new ArrayList<>();
        if (MapUtils.isNotEmpty(validateDataJson)) {
            fields.stream().filter(com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO::getEnabled).forEach(field -> {
                com.alibaba.fastjson.JSONObject parameter = field.getComponent().getParameter();
                Integer maxLength = field.getMaxLength();
                if (Objects.nonNull(parameter)) {
                    BaseTemplateComponentDTO validateComponentDTO = parameter.toJavaObject(BaseTemplateComponentDTO.class);
                    for (ComponentValidator validatorDto : validateComponentDTO.getValidators()) {
                        //需要联动校验的字段的联动值为真
                        if (null != field.getLinkedDisplay() && field.getLinkedDisplay() &&
                                org.apache.commons.lang3.StringUtils.equals(validatorDto.getName(),
                                        FacilityValidatorEnum.REQUIRE.name())
                        ) {
                            // A REQUIRE rule on a linked-display field applies only when the
                            // linked key's value is in linkedValues. For example, linkedKey x with
                            // values [1] and data x = 2 skips the requirement.
                            List<String> linkedValues = field.getLinkedValues();
                            //联动key和联动Value
                            String linkedKey = field.getLinkedKey();
                            String linkedCheckValue = validateDataJson.getStr(linkedKey);
                            //需要联动校验的字段的联动值为真，且联动字段的值不在联动值列表中，跳过整个非空校验工作
                            boolean needCheck = CollectionUtils.isNotEmpty(linkedValues) && null != linkedCheckValue && linkedValues.contains(linkedCheckValue);
                            if (!needCheck) {
                                continue;
                            }
                        }
                        FacilityValidator validator = facilityValidatorUtil.getValidatorByName(validatorDto.getName());
                        String value = field.getKey();
                        if (Objects.nonNull(value)) {
                            String name = validatorDto.getName();
                            // STRING_MAX takes its limit from the field's maxLength when that is
                            // set, replacing the validator's own parameter.
                            if ("STRING_MAX".equals(name) && Objects.nonNull(maxLength)) {
                                validatorDto.setParameter(maxLength);
                            }
                            boolean pass = validator.validate(validateDataJson.get(value), validatorDto.getParameter(), dto.getTenantId());
                            if (!pass) {
                                validator.setMessage(validatorDto.getMsg());
                                msgList.add(field.getName() + validator.getMessage());
                            }
                        }
                    }
                }
            });
        }
        Assert.isTrue(msgList.size() == 0, String.join(",", msgList));
    }

    /**
     * Merges the extension fields of every type row the type service lists for the tenant into one
     * map keyed by field key. A later row overwrites an earlier one with the same key, while a key
     * repeated inside one row's list makes toMap throw.
     */
    private Map<String, com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> getExtendFieldMap(String tenantId) {
        // 根据租户查询排水户类型数据
        DrainageEntityTypeQueryDTO typeQuery = new DrainageEntityTypeQueryDTO();
        typeQuery.setTenantId(tenantId);
        List<DrainageEntityTypeDTO> typeList = entityTypeService.list(typeQuery, null);

        Map<String, com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> fieldMap = Maps.newHashMap();
        if (CollUtil.isEmpty(typeList)) {
            return fieldMap;
        }

        List<List<com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO>> list = typeList.stream().filter(typeDTO -> CollUtil.isNotEmpty(typeDTO.getFieldJson())).map(DrainageEntityTypeDTO::getFieldJson).collect(Collectors.toList());

        if (CollUtil.isEmpty(list)) {
            return fieldMap;
        }
        for (List<com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> dtoList : list) {
            if (CollUtil.isEmpty(dtoList)) {
                continue;
            }
            fieldMap.putAll(dtoList.stream().collect(Collectors.toMap(com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO::getKey, Function.identity())));
        }
        return fieldMap;
    }

    private void checkLicense(DrainageEntitySaveUpdateDTO dto) {
    }

    // 校验重复
    private void checkRepeat(DrainageEntitySaveUpdateDTO dto, OperateEnum operateEnum) {
        QueryWrapper<DrainageEntity> queryWrapper = new QueryWrapper<>();
        QueryWrapper<DrainageEntity> creditCodeWrapper = new QueryWrapper<>();
        if (operateEnum.equals(OperateEnum.UPD)) {
            queryWrapper.lambda().ne(DrainageEntity::getId, dto.getId());
            creditCodeWrapper.lambda().ne(DrainageEntity::getId, dto.getId());
        }

        queryWrapper.lambda().eq(DrainageEntity::getName, dto.getName());
        int num = (int) count(queryWrapper);
        Assert.isTrue(num == 0, "排水户名称已存在！");

        if (StrUtil.isNotEmpty(dto.getCreditCode())) {
            creditCodeWrapper.lambda().eq(DrainageEntity::getCreditCode, dto.getCreditCode());
            Assert.isTrue(count(creditCodeWrapper) == 0, "排水户统一信用代码已存在！");
        }
    }

    // 根据证照类型 计算状态
    private void populatedLicenseStatus(DrainageEntity drainageEntity, DrainageEntitySaveUpdateDTO dto) {
        if (ObjectUtil.isNotEmpty(dto.getHasHtLicense()) &&
                dto.getHasHtLicense() &&
                Objects.nonNull(dto.getHtEndTime()) &&
                Objects.nonNull(dto.getHtStartTime())) {
            String endDate = DrainageEntityServiceImpl.this.isValidDate(dto.getHtEndTime());
            String startDate = DrainageEntityServiceImpl.this.isValidDate(dto.getHtStartTime());
            drainageEntity.setHtLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                    .endDate(endDate)
                    .type("3")
                    .tenantId(drainageEntity.getTenantId())
                    .build()));

            drainageEntity.setHtStartTime(startDate);
            drainageEntity.setHtEndTime(endDate);
        }

        if (ObjectUtil.isNotEmpty(dto.getHasPsLicense()) && dto.getHasPsLicense()) {
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
                // Sorting in descending order of the yyyy-MM-dd text puts the latest end date
                // first.
                List<DrainageEntityLicenseDTO> collect = dto.getPsLicenseFiles().stream().sorted(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate).reversed()).collect(Collectors.toList());
                String endDate = IterableUtils.first(collect).getEndDate();
                drainageEntity.setPsLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("1")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPsLicenseExpireDate(endDate);
            }
            if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData() && Objects.nonNull(dto.getPsEndDate())) {
                String endDate = DrainageEntityServiceImpl.this.isValidDate(dto.getPsEndDate());
                drainageEntity.setPsLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("1")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPsLicenseExpireDate(endDate);
            }
        }

        if (ObjectUtil.isNotEmpty(dto.getHasPwLicense()) && dto.getHasPwLicense()) {
            if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                List<DrainageEntityLicenseDTO> collect = dto.getPwLicenseFiles().stream().sorted(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate).reversed()).collect(Collectors.toList());
                String endDate = IterableUtils.first(collect).getEndDate();
                drainageEntity.setPwLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("2")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPwLicenseExpireDate(endDate);
            }
            if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData() && Objects.nonNull(dto.getPwEndDate())) {
                String endDate = DrainageEntityServiceImpl.this.isValidDate(dto.getPwEndDate());
                drainageEntity.setPwLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("2")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPwLicenseExpireDate(endDate);
            }
        }

    }

    // 日期转换
    private String isValidDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setLenient(false);
        try {
            Date date = dateFormat.parse(dateString);
            // 如果成功解析，则返回格式化后的日期字符串
            return dateFormat.format(date);
        } catch (ParseException e) {
            // 如果解析失败，返回null
            return null;
        }
    }
}
