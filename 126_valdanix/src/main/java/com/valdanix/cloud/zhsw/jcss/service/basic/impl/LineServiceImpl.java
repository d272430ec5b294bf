package com.valdanix.cloud.zhsw.jcss.service.basic.impl;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.RealFactorDataService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationLogService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.PipeMaintenanceRecordUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.geotools.referencing.GeodeticCalculator;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {
    private static final Logger log = LoggerFactory.getLogger(LineServiceImpl.class);
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");
    private static final Double FIRST_VERSION = 1.0;
    @Resource
    private PointService pointService;

    @Resource
    private DataPermissionService permissionUtils;

    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private PointMapper pointMapper;
    @Resource
    private RealFactorDataService realFactorDataService;

    @Resource
    private LineOperationLogService lineOperationLogService;

    @Resource
    private FacilityService facilityService;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    RedisTemplate redisTemplate;
    @Resource
    private IUmsService umsService;

    @Resource
    private ManholeService manholeService;
    @Resource
    private LineService lineService;
    @Resource
    private PipeMaintenanceKafkaService kafkaService;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    private static final String KEY = "zhsw-jcss-backboot:";


    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String save(LineSaveUpdateDTO dto) {
        validate(dto);
        Line line = new Line();
        BeanUtils.copyProperties(dto, line);
        //根据pointCode查询point
        PointDTO start = pointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        PointDTO end = pointService.getByCode(dto.getEndPoint(), dto.getTenantId());
        // Geometry, address, district and computed length are set only when both point codes
        // resolve. Otherwise these fields keep whatever was copied from the DTO.
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Joins the two coordinate strings into a two-vertex polyline, e.g.
            // "120.1,30.2;120.3,30.4".
            geometryInfoDTO.setLngLats(
                    start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);
            line.setDistrictId(start.getDistrictId());
            //设置长度  按两点经纬度（wgs84坐标）计算大圆距离
            setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());
        }

        Map<String, List<ParamSettingDTO>> params = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("param_line_line_texture"));

        // Collectors.toMap throws on a duplicate parameter code or a null name, which fails the
        // whole save.
        Map<String, String> lineTextureMap = params.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        if (null != dto.getLineTexture()) {
            // An unknown texture code leaves the texture name null.
            line.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }
        // The snowflake id becomes the facility id, separate from the line id assigned by save.
        // Both are written back to the DTO so the message carries them.
        long id = SnowflakIdWokerUtil.getId();
        line.setVersion(FIRST_VERSION);
        line.setFacilityId(String.valueOf(id));
        this.save(line);
        dto.setId(line.getId());
        dto.setFacilityId(String.valueOf(id));
        //操作日志更改
        Integer type = LineUpdateTypeEnum.XZ.getType();
        if (Objects.nonNull(dto.getUpdateType())) {
            type = dto.getUpdateType();
        }
        // Read back after insert so the log's after-data matches the stored row. The type defaults
        // to XZ unless the caller gave one.
        saveOperationLog(null, getById(line.getId(), false), dto.getUserId(), type, dto.getContactCode());
        sendMsg(dto.getUserId(), line, OperateEnum.ADD, null, JSONUtil.toJsonStr(dto));
        return line.getId();

    }

    /**
     * Creates both end points from the DTO coordinates instead of looking them up. The texture
     * name comes from LineTextureEnum rather than tenant settings. No address or district is set
     * and no change message is sent.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String saveNew(LineSaveUpdateDTO dto) {
        validate(dto);
        // Both locations are required because they are used for the new points, the polyline and
        // the length.
        Assert.isTrue(ObjectUtil.isNotEmpty(dto.getStartLocation()) && ObjectUtil.isNotEmpty(dto.getEndLocation()), "起点和终点经纬度不能为空");
        //生成起点终点 point
        PointSaveUpdateDTO start = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, start);
        start.setCode(dto.getStartPoint());
        start.setGeometryInfo(dto.getStartLocation());

        PointSaveUpdateDTO end = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, end);
        end.setCode(dto.getEndPoint());
        end.setGeometryInfo(dto.getEndLocation());

        pointService.saveNew(start);
        pointService.saveNew(end);

        Line line = new Line();
        BeanUtils.copyProperties(dto, line);

        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
        geometryInfoDTO.setLngLats(dto.getStartLocation().getLngLats() + OperationEnum.SEMICOLON.getValue() + dto.getEndLocation().getLngLats());
        geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
        line.setLocation(location);
        line.setGeometryInfo(geometryInfoDTO);
        if (null != dto.getLineTexture()) {
            line.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());

        long id = SnowflakIdWokerUtil.getId();

        line.setVersion(FIRST_VERSION);
        line.setFacilityId(String.valueOf(id));
        this.save(line);
        dto.setId(line.getId());
        dto.setFacilityId(String.valueOf(id));
        Integer type = LineUpdateTypeEnum.XZ.getType();
        if (Objects.nonNull(dto.getUpdateType())) {
            type = dto.getUpdateType();
        }
        saveOperationLog(null, getById(line.getId(), false), dto.getUserId(), type, dto.getContactCode());
        return line.getId();

    }


    /**
     * desc   保存日志
     *
     * @param beforeData 更改前信息
     * @param afterData  更改后信息
     * @param userId     操作用户
     * @param updateType 操作类型
     * @param contactCode 编码
     */
    private void saveOperationLog(LineDTO beforeData, LineDTO afterData, String userId, Integer updateType, String contactCode) {
        // A missing after-record only logs an error; the caller's transaction still commits.
        if (afterData == null) {
            log.error("日志对象不存在");
            return;
        }
        LineOperationLog lineOperationLog = new LineOperationLog();
        lineOperationLog.setContactCode(contactCode);
        lineOperationLog.setTenantId(afterData.getTenantId());
        lineOperationLog.setOperationUserId(userId);
        lineOperationLog.setUpdateType(updateType);
        // The same value is stored as both update type and operation type.
        lineOperationLog.setOperationType(updateType);
        lineOperationLog.setStatus(LineStatusEnum.ZC.getKey());
        lineOperationLog.setLineId(afterData.getId());
        lineOperationLog.setLineCode(afterData.getCode());
        // Left unset on creation, where there is no prior state.
        if (null != beforeData) {
            lineOperationLog.setBeforeData(JSONObject.toJSONString(beforeData));
        }
        lineOperationLog.setAfterData(JSONObject.toJSONString(afterData));
        lineOperationLog.setVersion(afterData.getVersion());
        lineOperationLogService.save(lineOperationLog);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String update(LineSaveUpdateDTO dto) {
        //保存日志，记录更改前信息，记录更改后信息
        LineDTO beforeLine = null, afterLine = null;
        // Validation is skipped only when isCheck is explicitly false.
        if (null == dto.getIsCheck() || dto.getIsCheck().equals(true)) {
            validate(dto);
        }
        Line line = this.baseMapper.selectById(dto.getId());
        Assert.isTrue(null != line, "管线已被删除");
        // The snapshot must be taken before copyProperties below overwrites the entity, since it
        // is the "before" side of the diff that decides whether a message is sent.
        LineSaveUpdateDTO beforeData = getBeforeData(line);
        // Spring BeanUtils also copies null properties, so the stored facilityId is put on the DTO
        // first to keep it from being cleared on the entity.
        dto.setFacilityId(line.getFacilityId());

        // Read before the update so the operation log holds the persisted state prior to this
        // change.
        beforeLine = getById(dto.getId(), false);
        BeanUtils.copyProperties(dto, line);
        //根据code查询point
        PointDTO start = pointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        PointDTO end = pointService.getByCode(dto.getEndPoint(), dto.getTenantId());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(
                    start.getGeometryInfo().getLngLats() + ";" + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);
            line.setDistrictId(start.getDistrictId());
            setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());
        }
        Map<String, List<ParamSettingDTO>> params = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("param_line_line_texture"));

        Map<String, String> lineTextureMap = params.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        if (null != dto.getLineTexture()) {
            line.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }

        // Starts at 1.0 on creation and goes up by one per update, e.g. 1.0 to 2.0. A null version
        // stays null.
        if (line.getVersion() != null) {
            line.setVersion(line.getVersion() + 1);
        }
        this.updateById(line);
        dto.setId(line.getId());
        afterLine = getById(dto.getId(), false);
        // No log is written when updateType equals the YGZ key. Otherwise the log type is always
        // BJ, whatever updateType the caller sent.
        if (dto.getUpdateType() == null || dto.getUpdateType() != LineUpdateTypeEnum.YGZ.getKey()) {
            saveOperationLog(beforeLine, afterLine, dto.getUserId(), LineUpdateTypeEnum.BJ.getType(), dto.getContactCode());
        }
        // The stored values are compared with the incoming DTO; when nothing differs, no update
        // message is sent.
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        if (diffCount > 0) {
            sendMsg(dto.getUserId(), line, OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }
        return line.getId();

    }


    /**
     * Converted to the request DTO type so it can be diffed field-for-field against the incoming
     * DTO.
     */
    private LineSaveUpdateDTO getBeforeData(Line line) {
        LineSaveUpdateDTO lineDTO = new LineSaveUpdateDTO();
        BeanUtils.copyProperties(line, lineDTO);
        return lineDTO;
    }

    /**
     * Computes the length only when the caller gave none; otherwise the value copied from the DTO
     * stays. Each lngLats must start with "lng,lat", as GeoTools takes longitude first. A missing
     * comma or non-numeric part throws, which rolls back the enclosing save or update. The
     * geodesic distance on the WGS84 ellipsoid is in metres, passed through fixNumber with 3.
     */
    private void setLineLength(LineSaveUpdateDTO dto, Line line, GeometryInfoDTO geometryInfo, GeometryInfoDTO geometryInfo2) {
        if (null == dto.getLineLength()) {
            GeodeticCalculator geodeticCalculator = new GeodeticCalculator(DefaultGeographicCRS.WGS84);
            geodeticCalculator.setStartingGeographicPoint(Double.parseDouble(geometryInfo.getLngLats().split(",")[0]), Double.parseDouble(geometryInfo.getLngLats().split(",")[1]));
            geodeticCalculator.setDestinationGeographicPoint(Double.parseDouble(geometryInfo2.getLngLats().split(",")[0]), Double.parseDouble(geometryInfo2.getLngLats().split(",")[1]));
            double distance = geodeticCalculator.getOrthodromicDistance();
            // 线段长度
            line.setLineLength(DoubleUtils.fixNumber(distance, 3));
        }
    }

    /**
     * Writes the entity as given, with no validation, version bump, operation log or message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String updateEntity(Line dto) {
        this.updateById(dto);
        return dto.getId();
    }

}
