/*
 * Implements the pipe-line service on top of LineMapper. Writes validate the input, build a
 * two-point WGS84 polyline and a length from the start and end points, raise a version, store a
 * LineOperationLog snapshot and publish a change message on the thread pool. Reads load Line rows
 * and convert each through getDto, getDtoList or getListDto, fed by lookup maps built once per
 * call from UMS divisions, organisations, parameter settings and road facilities. Statistics sum
 * lengths in metres and report kilometres. Excel import checks rows in the request and saves
 * accepted rows later through the lineService proxy; exports write bytes to the export log's file
 * on the pool.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationLog;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.LineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LinePortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineExcelColumnEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineExcelPtColumnEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineHistoryExcelColumnEnum;
import com.valdanix.cloud.warehouse.enums.excel.PtLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.RealFactorDataService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationLogService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.PipeMaintenanceRecordUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.geotools.referencing.GeodeticCalculator;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * This service builds line DTOs from mapper rows. It adds names resolved per tenant from
 * divisions, organisations, road facilities and UMS parameter settings.
 *
 * Line queries: analysis list, export, paged list with name lookups and total length, and a line
 * portrait built from facility data and its end points.
 *
 * 管线业务实现类
 *
 * <p>
 * 线表 服务实现类
 * </p>
 *
 * <p>
 * 设施-管线表 服务实现类
 * </p>
 *
 * Builds line DTOs with display names resolved from enums and lookup maps, and validates lines
 * before save.
 */
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {
    private static final Logger log = LoggerFactory.getLogger(LineServiceImpl.class);
    /**
     * Accepts an optional sign followed only by digits and dots, so "-12.5" and "3" match while
     * "12m" or "1e3" do not. checkLine uses it for the elevation and length columns after
     * importExcel has already parsed them with Double.valueOf, so a row only reaches this check
     * when its numbers parsed.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");
    /**
     * Version stamped on every line created by save and saveNew. update adds 1 to whatever is
     * stored, so a line created once and updated twice carries 3.0.
     */
    private static final Double FIRST_VERSION = 1.0;
    /**
     * Resolves end points by code for geometry in save and update, answers batch point queries for
     * list pages and creates the two end points in saveNew.
     */
    @Resource
    private PointService pointService;

    /**
     * Fills the caller's permitted org and division id sets in setPermissionDivisions, which the
     * permission-filtered queries call before reaching the mapper.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Supplies division and organisation lookup maps and expands a parent division or management
     * unit into its child ids for query filters.
     */
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Client for the facility platform: reads single facilities (road names, portrait data),
     * deletes facilities after local deletes, and returns dynamic counts for lineAnalyze.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private PointMapper pointMapper;
    /**
     * Supplies the monitoring values that linePortrayal attaches to the portrait for the line's
     * facility id.
     */
    @Resource
    private RealFactorDataService realFactorDataService;

    /**
     * Persists the LineOperationLog rows built in saveOperationLog.
     */
    @Resource
    private LineOperationLogService lineOperationLogService;

    /**
     * Returns the tenant's road facilities as key/value items; the list methods turn them into a
     * road-id-to-name map.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * Runs work that should not hold up the request: change messages, import saves, sync updates
     * and exports. Each task runs outside the caller's transaction, and an exception inside it
     * never reaches the caller.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Creates the export log row in exportExcelNew before any export task is queued; the returned
     * DTO carries the empty file the task writes into.
     */
    @Resource
    private ExportLogService exportLogService;

    /**
     * Turns a column JSON, a row list and drop-down options into workbook bytes for the three
     * export tasks.
     */
    @Resource
    private ExportService exportService;
    /**
     * Used by the export tasks to reload the export log row and mark it finished once the file is
     * written.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Raw-typed template; values read back are checked with instanceof before casting, because
     * pipeDsAnalyze expects ArrayList values and lineTypeAnalyzeRedis expects a LinkedHashSet of
     * keys.
     */
    @Resource
    RedisTemplate redisTemplate;
    /**
     * Reads tenant parameter settings by type code; the code-to-name maps for pressure type,
     * texture and level all come from it.
     */
    @Resource
    private IUmsService umsService;

    /**
     * Supplies the manhole portrait used by linePortrayal for well depth and monitoring data of
     * each end point.
     */
    @Resource
    private ManholeService manholeService;
    @Resource
    private LineService lineService;
    /**
     * Sends the DataChangeNotifyDTO built in sendMsg.
     */
    @Resource
    private PipeMaintenanceKafkaService kafkaService;
    /**
     * Writes the consistency log entry after updateHasBindDevice changes a row.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    private static final String KEY = "zhsw-jcss-backboot:";


    /**
     * Creates a line whose geometry comes from end points already stored under the given codes.
     * Order: validate, copy, derive geometry and length, resolve the texture name, insert, log,
     * then publish. Any exception rolls the insert and log back, but a message already queued is
     * not recalled.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String save(LineSaveUpdateDTO dto) {
        // Runs before any write so a bad request throws IllegalArgumentException with nothing
        // stored; it also rounds a supplied lineLength on the dto in place, which the copy below
        // then carries over.
        validate(dto);
        Line line = new Line();
        // Copies every same-named property from the request into the new entity, including the
        // caller's lineLength, address and district, which the block below may overwrite.
        BeanUtils.copyProperties(dto, line);
        //根据pointCode查询point
        PointDTO start = pointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        PointDTO end = pointService.getByCode(dto.getEndPoint(), dto.getTenantId());
        // Geometry, address, district and computed length are set only when both codes resolve; if
        // either point is missing the line is stored with whatever the request carried for those
        // fields.
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Each point's lngLats is one "lng,lat" pair, so the result is two pairs joined by the
            // SEMICOLON value, start first; setLineLength relies on that single-pair shape when it
            // splits on the comma.
            geometryInfoDTO.setLngLats(
                    start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);
            // The line takes its district, like its address, from the start point, never from the
            // end point.
            line.setDistrictId(start.getDistrictId());
            //设置长度  按两点经纬度（wgs84坐标）计算大圆距离
            setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());
        }

        // Fetches only the texture settings group; the map below turns it into parmCode to
        // parmName, and stays empty when the tenant has no such settings, in which case the
        // texture name becomes null.
        Map<String, List<ParamSettingDTO>> params = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("param_line_line_texture"));

        Map<String, String> lineTextureMap = CollUtil.isEmpty(params) || CollUtil.isEmpty(params.get("param_line_line_texture")) ? new HashMap<String, String>() : params.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        if (null != dto.getLineTexture()) {
            // The lookup key is the texture code as a string, so texture 3 reads the setting whose
            // parmCode is "3".
            line.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }
        // The generated number becomes the line's facility id as a string; it is separate from the
        // primary key that the insert leaves on line.getId().
        long id = SnowflakIdWokerUtil.getId();
        line.setVersion(FIRST_VERSION);
        line.setFacilityId(String.valueOf(id));
        // Resolves to the inherited ServiceImpl.save(Line) overload because the argument is an
        // entity, not to this method, so there is no recursion.
        this.save(line);
        // The ids are written back to the request so the JSON sent as the message's after data
        // carries both the primary key and the facility id.
        dto.setId(line.getId());
        dto.setFacilityId(String.valueOf(id));
        //操作日志更改
        Integer type = LineUpdateTypeEnum.XZ.getType();
        // A caller-supplied update type replaces the XZ default for the log entry.
        if (Objects.nonNull(dto.getUpdateType())) {
            type = dto.getUpdateType();
        }
        // Rereads the stored row through getById so the log holds the enriched DTO with display
        // names; creation has no before snapshot.
        saveOperationLog(null, getById(line.getId(), false), dto.getUserId(), type, dto.getContactCode());
        // Published after the insert with the request JSON as after data and no before data; the
        // send runs on the pool.
        sendMsg(dto.getUserId(), line, OperateEnum.ADD, null, JSONUtil.toJsonStr(dto));
        return line.getId();

    }

    /**
     * Creates a line together with its two end points, taking geometry directly from the start and
     * end locations in the request rather than from stored points. Unlike save it takes the
     * texture name from LineTextureEnum, sets no address or district, and publishes no change
     * message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String saveNew(LineSaveUpdateDTO dto) {
        validate(dto);
        // Both locations are required because the points and the polyline are built from them; a
        // missing one fails here before anything is written.
        Assert.isTrue(ObjectUtil.isNotEmpty(dto.getStartLocation()) && ObjectUtil.isNotEmpty(dto.getEndLocation()), "起点和终点经纬度不能为空");
        //生成起点终点 point
        PointSaveUpdateDTO start = new PointSaveUpdateDTO();
        // Each end point starts as a copy of the line request, so it inherits tenant and other
        // same-named fields, then gets its own code and location.
        BeanUtils.copyProperties(dto, start);
        start.setCode(dto.getStartPoint());
        start.setGeometryInfo(dto.getStartLocation());

        PointSaveUpdateDTO end = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, end);
        end.setCode(dto.getEndPoint());
        end.setGeometryInfo(dto.getEndLocation());

        // Both points are created before the line; an exception from either, or from the line
        // insert, rolls back all three because of rollbackFor = Exception.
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
            // Texture name comes from the enum here, whereas save and update resolve it from the
            // tenant's param_line_line_texture settings.
            line.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        // The point DTOs hold the request locations, so the length is the distance between the two
        // supplied coordinates unless the request already carries a length.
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
        // The log is written but no change message is published, unlike save.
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
        // afterData is null when getById cannot find the row; then nothing is logged and the
        // surrounding write still stands.
        if (afterData == null) {
            log.error("日志对象不存在");
            return;
        }
        LineOperationLog lineOperationLog = new LineOperationLog();
        lineOperationLog.setContactCode(contactCode);
        lineOperationLog.setTenantId(afterData.getTenantId());
        lineOperationLog.setOperationUserId(userId);
        // The same update type is stored as both the update type and the operation type of the log
        // row.
        lineOperationLog.setUpdateType(updateType);
        lineOperationLog.setOperationType(updateType);
        // Every log row starts in status ZC.
        lineOperationLog.setStatus(LineStatusEnum.ZC.getKey());
        lineOperationLog.setLineId(afterData.getId());
        lineOperationLog.setLineCode(afterData.getCode());
        if (null != beforeData) {
            // Before data is present only for updates; creations and deletions pass null and leave
            // the column empty.
            lineOperationLog.setBeforeData(JSONObject.toJSONString(beforeData));
        }
        lineOperationLog.setAfterData(JSONObject.toJSONString(afterData));
        // Taken from the after snapshot, so the log row carries the version the line has after the
        // write.
        lineOperationLog.setVersion(afterData.getVersion());
        lineOperationLogService.save(lineOperationLog);
    }


    /**
     * Updates a stored line from a full request, rebuilds geometry from the end points, raises the
     * version, logs before and after snapshots, and publishes a message only when the diff counter
     * finds changes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String update(LineSaveUpdateDTO dto) {
        //保存日志，记录更改前信息，记录更改后信息
        LineDTO beforeLine = null, afterLine = null;
        // A null isCheck counts as true, so validation is skipped only when a caller sets it to
        // false explicitly; sync and the import save path leave it null and are validated.
        if (null == dto.getIsCheck() || dto.getIsCheck().equals(true)) {
            validate(dto);
        }
        // A row missing from the table fails the Assert with IllegalArgumentException before
        // anything changes.
        Line line = this.baseMapper.selectById(dto.getId());
        Assert.isTrue(null != line, "管线已被删除");
        // Raw entity snapshot taken before the copy, used only for the diff count and the message;
        // beforeLine below is the enriched DTO used for the log.
        LineSaveUpdateDTO beforeData = getBeforeData(line);
        // Spring's BeanUtils.copyProperties copies null values as well, so every request field
        // overwrites the entity; putting the stored facility id on the request first keeps the
        // copy from clearing it.
        dto.setFacilityId(line.getFacilityId());

        // Read before updateById so the log's before data reflects the stored state.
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
            // Recomputed only when the request has no length; a request copied from the stored row
            // keeps its old length.
            setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());
        }
        Map<String, List<ParamSettingDTO>> params = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("param_line_line_texture"));

        Map<String, String> lineTextureMap = CollUtil.isEmpty(params) || CollUtil.isEmpty(params.get("param_line_line_texture")) ? new HashMap<String, String>() : params.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        if (null != dto.getLineTexture()) {
            line.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }

        // A stored version of 1.0 becomes 2.0; a null version stays null.
        if (line.getVersion() != null) {
            line.setVersion(line.getVersion() + 1);
        }
        // The reread after the update gives the log the stored state with display names.
        this.updateById(line);
        dto.setId(line.getId());
        afterLine = getById(dto.getId(), false);
        // YGZ updates write no log; every other update type is logged as BJ, whatever type the
        // request carried.
        if (dto.getUpdateType() == null || dto.getUpdateType() != LineUpdateTypeEnum.YGZ.getKey()) {
            saveOperationLog(beforeLine, afterLine, dto.getUserId(), LineUpdateTypeEnum.BJ.getType(), dto.getContactCode());
        }
        // Compares the JSON of the pre-update entity copy with the incoming request for facility
        // type "line"; a diff of 0 sends no message, so resubmitting unchanged data publishes
        // nothing.
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        if (diffCount > 0) {
            sendMsg(dto.getUserId(), line, OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }
        return line.getId();

    }


    /**
     * Converts the entity into the request's type so the diff compares two JSON documents with the
     * same property names.
     */
    private LineSaveUpdateDTO getBeforeData(Line line) {
        LineSaveUpdateDTO lineDTO = new LineSaveUpdateDTO();
        BeanUtils.copyProperties(line, lineDTO);
        return lineDTO;
    }

    /**
     * Fills lineLength only when the request has none. Each GeometryInfoDTO holds one "lng,lat"
     * pair: index 0 is longitude and index 1 latitude. GeodeticCalculator returns the WGS84
     * ellipsoid distance in metres, passed to DoubleUtils.fixNumber with 3. Two points 0.001
     * degrees of latitude apart on the same meridian give about 111 m.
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
     * Writes the entity as given: no validation, geometry, version change, operation log or
     * message; only the annotations wrap it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINE")
    public String updateEntity(Line dto) {
        this.updateById(dto);
        return dto.getId();
    }

    /**
     * 同步到设施平台
     *
     * @param line
     * @param start
     * @param end
     * @return
     */
    private String saveJcss(Line line,
                            PointDTO start,
                            PointDTO end) throws IllegalAccessException, ParseException {
        // Builds the facility-platform record for a line and hands it to
        // iJcssService.saveOrUpdateFacility, returning that call's result. The end points
        // contribute their facility ids and the start point its district.
        FacilityDTO facilityDTO = new FacilityDTO();
        // 获取设施id
        if (StrUtil.isNotBlank(line.getFacilityId())) {
            facilityDTO.setId(line.getFacilityId());
        } else {
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
            searchDTO.setFacilityName(line.getCode());
            List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(line.getTenantId(), searchDTO);
            // Collectors.toMap without a merge function throws IllegalStateException if the search
            // returns two facilities with the same code.
            Map<String, String> pointMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, FacilitySimpleDTO::getId));
            if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(line.getCode())) {
                facilityDTO.setId(pointMap.get(line.getCode()));
            }
        }
        // dataJson数据
        JcssLineDataJsonDTO dataJsonDTO = new JcssLineDataJsonDTO();
        // Same-named properties come over first; the enum-coded fields are then added as string
        // ids and infoTime as an ISO date string.
        BeanUtils.copyProperties(line, dataJsonDTO);
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        dataJsonDTO.setNetworkTypeId(null != line.getNetworkType() ? String.valueOf(line.getNetworkType()) : null);
        dataJsonDTO.setFlowDirectionId(null != line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);
        dataJsonDTO.setLineTextureId(null != line.getLineTexture() ? String.valueOf(line.getLineTexture()) : null);
        dataJsonDTO.setLayWayId(null != line.getLayWay() ? String.valueOf(line.getLayWay()) : null);
        dataJsonDTO.setPressureTypeId(null != line.getPressureType() ? String.valueOf(line.getPressureType()) : null);
        dataJsonDTO.setSectionFormId(null != line.getSectionForm() ? String.valueOf(line.getSectionForm()) : null);
        dataJsonDTO.setInfoTime(null != line.getInfoTime() ? line.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE) : null);
        dataJsonDTO.setDistrictId(null != start ? start.getDistrictId() : null);
        // getDeclaredFields lists only fields declared on JcssLineDataJsonDTO itself, and only
        // non-null values go into the map, so dataJson omits every field the line left empty.
        Field[] fields = JcssLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(line.getRemark());
        // buildTime must be "yyyy-MM-dd"; any other text throws ParseException out of this method.
        facilityDTO.setBuildDate(StrUtil.isNotBlank(line.getBuildTime()) ? new SimpleDateFormat("yyyy-MM-dd").parse(line.getBuildTime()) : null);
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        facilityDTO.setManageUnitId(line.getManageUnitId());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(line.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        // Parameter value maps to parameter key, so the class id is found by the network type's
        // enum display value.
        Map<String, String> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamValue, ParameterDTO::getParamKey));
        facilityDTO.setFacilityClassId(paramMap.get(IBaseEnum.fromValue(LineNetworkTypeEnum.class, line.getNetworkType()).getValue()));
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        // Facility type code maps to id; the line's type id is the one whose code is "line".
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(line.getAddress());
        facilityDTO.setGeometryInfo(line.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }

    /**
     * 根据id删除数据
     *
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids,
                           String userId,
                           Integer updateType,
                           String contactCode) {
        // An empty or null id list is a no-op, whereas deleteByFacilityIds rejects it.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // SC is the default log type when the caller passes none.
        Integer type = LineUpdateTypeEnum.SC.getType();
        if (Objects.nonNull(updateType)) {
            type = updateType;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            Line line = this.baseMapper.selectById(id);
            // A missing id throws and rolls back the status updates already made for earlier ids,
            // but messages queued for those ids are already on the pool.
            Assert.notNull(line, "没有发现数据");
            LineSaveUpdateDTO beforeData = getBeforeData(line);
            // The status change to YSC is written before removeByIds, so the stored row carries
            // it.
            line.setStatus(LineStatusEnum.YSC.getKey());
            updateById(line);
            if (StrUtil.isNotBlank(line.getFacilityId())) {
                facilityIds.add(line.getFacilityId());
            }
            // Logged before removeByIds runs, while the row can still be read through getById(id,
            // false).
            saveOperationLog(null, getById(id, false), userId, type, contactCode);
            // 发送管网移动维护消息
            sendMsg(userId, line, OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);
        }
        // All rows are removed in one call after the loop.
        removeByIds(ids);
        // 批量删除
        try {
            // Lines without a facility id are left out of the platform delete; a platform failure
            // is only logged, so the local delete still commits.
            iJcssService.deleteFacility(null, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * 发送消息
     *
     * @param userId
     * @param line
     * @param beforeData
     * @param afterData
     */
    private void sendMsg(String userId, Line line, OperateEnum operate, String beforeData, String afterData) {
        // The message is built on the calling thread from the line's state at this moment; only
        // the send happens on the pool.
        PipeMaintenanceMsgDTO msgDTO = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(line.getTenantId());
        msgDTO.setCode(line.getCode());
        msgDTO.setObjectId(line.getId());
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(line.getGeometryInfo());
        msgDTO.setRoadName(line.getRoadName());
        msgDTO.setAddress(line.getAddress());
        msgDTO.setApprovalUserId(userId);
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(line.getManageUnitId());
        // The send runs outside any transaction: a later rollback of the caller does not recall
        // the message, and a send failure is only logged.
        threadPoolTaskExecutor.execute(() -> {
            try {
                DataChangeNotifyDTO changeNotifyDTO = new DataChangeNotifyDTO();
                // Every message uses source "CRUD" and data key "pipeMaintenance"; the event is
                // the operate enum's value.
                changeNotifyDTO.setSource("CRUD");
                changeNotifyDTO.setTenantId(msgDTO.getTenantId());
                changeNotifyDTO.setDataKey("pipeMaintenance");
                changeNotifyDTO.setEvent(operate.getValue());
                changeNotifyDTO.setContent(msgDTO);
                kafkaService.sendGenMsg(changeNotifyDTO);
            } catch (Exception e) {
                log.error("管网移动维护消息发送失败" + e.getMessage(), e);
            }
        });
    }

    /**
     * 根据设施ids删除数据
     *
     * @param facilityIds
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds,
                                    String userId,
                                    Integer updateType,
                                    String contactCode) {
        // Null or empty input throws IllegalArgumentException here, unlike deleteById.
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        Integer type = LineUpdateTypeEnum.SC.getType();
        if (Objects.nonNull(updateType)) {
            type = updateType;
        }
        List<String> ids = Lists.newArrayList();
        for (String facilityId : facilityIds) {
            // One query per facility id; an unknown facility id fails the Assert below and rolls
            // back the whole batch.
            Line line = this.baseMapper.selectOne(new LambdaQueryWrapper<Line>()
                    .eq(Line::getFacilityId, facilityId));
            Assert.notNull(line, "没有发现数据");
            // Same status-then-log order as deleteById; no change message is published on this
            // path.
            line.setStatus(LineStatusEnum.YSC.getKey());
            updateById(line);
            ids.add(line.getId());
            saveOperationLog(null, getById(line.getId(), false), userId, type, contactCode);
        }
        if (CollUtil.isNotEmpty(ids)) {
            // Removal is skipped when the loop collected nothing.
            removeByIds(ids);
        }
        // Not wrapped in try/catch: a platform failure propagates and, through rollbackFor, undoes
        // the local status changes, logs and removals.
        iJcssService.deleteFacility(null, userId, facilityIds);
    }

    /**
     * 根据 ID 获取
     *
     * @param id
     * @param includeDeleted
     * @return
     */
    @Override
    public LineDTO getById(String id,
                           Boolean includeDeleted) {
        // The mapper is told whether deleted rows count; a miss is logged and returns null rather
        // than throwing.
        Line line = this.baseMapper.getById(id, includeDeleted);
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： " + id);
            return null;
        }
        // Every call loads the tenant's divisions, organisations and four parameter groups, so a
        // single read costs several lookups.
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(line.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        // Each group missing or empty leaves its map empty, and getDto then leaves the matching
        // name null.
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        // getDto gets no road map and no point map with export false, so it looks up each end
        // point by code; the road name is filled below instead.
        LineDTO dto = getDto(line, divisionIdNameMap, null, deptDetailsMap, null, false, finalYsMap, finalWsMap, finalYswsMap, lineTextureMap);
        // 补充道路名称
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            // A remote facility read per call; when the platform returns null the road name is
            // cleared.
            FacilityDTO road = iJcssService.get(line.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * 根据设施id获取
     *
     * @param facilityId
     * @return
     */
    @Override
    public LineDTO getFacilityId(String facilityId) {
        // Returns the copied entity plus geometry only; none of the lookup names are filled.
        Line line = this.baseMapper.getFacilityId(facilityId);
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        return dto;
    }

    /**
     * 根据 code 获取
     *
     * @param code
     * @param tenantId
     * @return
     */
    @Override
    public LineDTO getByCode(String code,
                             String tenantId) {
        // Same enrichment as getById, but the row is found by code within the tenant and there is
        // no include-deleted switch.
        Line line = this.baseMapper.getByCode(code,tenantId);
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： " + code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(line.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        LineDTO dto = getDto(line, divisionIdNameMap, null, deptDetailsMap, null, false, ysMap, wsMap, yswsMap, lineTextureMap);
        // 补充道路名称
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(line.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    @Override
    public List<LineDTO> getByPointCode(String code, String tenantId) {
        // 查起始点、终点的线段信息
        List<Line> list = baseMapper.getByPointCode(code, tenantId);

        // Built once and shared by every line in the result.
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        // 最新的道路名称
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId,
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // 所属公司
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId)
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));

        // Null when the tenant has no roads; getDto then keeps whatever road name the row carried.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        //查询 管网压力类别 让他分别支持 雨水 污水 雨污水
        List<String> yswsPressure = new ArrayList<>();
        yswsPressure.add("param_wsys_line_pressure_type");
        yswsPressure.add("param_ys_line_pressure_type");
        yswsPressure.add("param_ws_line_pressure_type");
        yswsPressure.add("param_line_line_texture");

        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, yswsPressure);
        Map<String, String> ysMap = new HashMap<String, String>(16);
        Map<String, String> wsMap = new HashMap<String, String>(16);
        Map<String, String> yswsMap = new HashMap<String, String>(16);
        Map<String, String> lineTextureMap = new HashMap<String, String>();


        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                    ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                    wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                    yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_line_line_texture")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                    lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;

        Map<String, String> finalLineTextureMap = lineTextureMap;
        // Each line gets two point lookups by code because no point map is passed.
        return list.stream().map(x -> getDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, null, false, finalYsMap,finalWsMap, finalYswsMap, finalLineTextureMap)).collect(Collectors.toList());
    }

    @Override
    public List<LineAnalysisDTO> getAnalysisByCodes(List<String> codes, String tenantId) {
        // Rows come back already in the analysis shape; only names are added below.
        List<LineAnalysisDTO> dtoList = baseMapper.getAnalysisByCodes(codes, tenantId);
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);

        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId,
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);

        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        for (LineAnalysisDTO dto : dtoList) {
            // An unknown road id gives a null road name; the whole step is skipped when the tenant
            // has no roads.
            if (StrUtil.isNotEmpty(dto.getRoadId()) && roadIdNameMap != null) {
                CommonEnumValueItemDTO road = roadIdNameMap.get(dto.getRoadId());
                dto.setRoadName(road == null ? null : road.getValue().toString());
            }
            if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
            }
            if (null != dto.getLayWay()) {
                // Lay way text comes from LineLayWayEnum rather than a tenant setting.
                dto.setLayWayStr(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
            }
        }
        return dtoList;
    }

    @Override
    public LineDTO getDetailById(String id, String tenantId, Boolean includeDeleted) {
        // getById already attached full start and end point DTOs; the blocks below replace them
        // with DTOs carrying only the point id.
        LineDTO lineDTO = getById(id, includeDeleted);
        Assert.notNull(lineDTO, "没有发现数据");
        if (StrUtil.isNotBlank(lineDTO.getStartPoint())) {
            // Looks the point up in the tenant passed in, not necessarily the line's own tenant.
            PointDTO sp = pointService.getByCode(lineDTO.getStartPoint(), tenantId);
            if (Objects.nonNull(sp)) {
                PointDTO pointDTO = new PointDTO();
                pointDTO.setId(sp.getId());
                lineDTO.setStartPointDto(pointDTO);
            }
        }
        if (StrUtil.isNotBlank(lineDTO.getEndPoint())) {
            PointDTO ep = pointService.getByCode(lineDTO.getEndPoint(), tenantId);
            if (Objects.nonNull(ep)) {
                PointDTO pointDTO = new PointDTO();
                pointDTO.setId(ep.getId());
                lineDTO.setEndPointDto(pointDTO);
            }
        }

        // The road name is fetched again from the platform, replacing the one getById set.
        if (StrUtil.isNotEmpty(lineDTO.getRoadId())) {
            FacilityDTO road = iJcssService.get(lineDTO.getTenantId(), lineDTO.getRoadId());
            lineDTO.setRoadName(road == null ? null : road.getName());
        }

        return lineDTO;
    }

    @Override
    public List<LineDTO> list(LineQueryDTO query, Sort sort) {
        // Permission sets go onto the query first, then the division is expanded to its children
        // and the management unit to its child units, so the mapper filters on all of them.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // Records only; the total is not used here.
        List<Line> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();

        // An empty result returns before any lookup map is built.
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // 行政区划名称
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // 最新的道路名称
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(),
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        // 所属公司
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(query.getTenantId(), ParamsEnum.LINE_LEVEL.getField());
        // Level parmCode maps to the whole setting; getListDto reads the name from it.
        Map<String, ParamSettingDTO> levelMap = levelName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode,x->x));

        //查询 管网压力类别 让他分别支持 雨水 污水 雨污水
        List<String> yswsPressure = new ArrayList<>();
        yswsPressure.add("param_wsys_line_pressure_type");
        yswsPressure.add("param_ys_line_pressure_type");
        yswsPressure.add("param_ws_line_pressure_type");

        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), yswsPressure);
        Map<String, String> ysMap = new HashMap<String, String>(16);
        Map<String, String> wsMap = new HashMap<String, String>(16);
        Map<String, String> yswsMap = new HashMap<String, String>(16);

        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                    ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                    wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                    yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;

        // getListDto resolves texture names from LineTextureEnum, not from a tenant setting.
        return list.stream().map(x -> getListDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap,levelMap, finalYsMap, finalWsMap, finalYswsMap)).collect(Collectors.toList());
    }


    /**
     * Converts one row for list and export results: enum names, pressure type names from the map
     * matching the network type, level name, division, management unit, road, status and update
     * type names.
     */
    private LineDTO getListDto(Line line, Map<String, String> divisionIdNameMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<String, String> deptDetailsMap, Map<String, ParamSettingDTO> levelMap, Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap) {
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);
        //createTime
        dto.setCreateTime(DateUtil.parseLocalDateTime(DateUtil.format(line.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));

        // 经纬度
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // 管网类型
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        // 管网流向
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        // 管线材质
        if (null != dto.getLineTexture()) {
            dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        // 断面形状
        if (null != dto.getSectionForm()) {
            dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        // 敷设方式
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
        }
        // 压力类别
        if (dto.getNetworkType() != null && dto.getPressureType() != null) {
            // Only the map matching the network type is consulted: a WS line with pressure type 2
            // reads wsMap.get("2"), and a code missing from that map leaves the name as copied.
            if (dto.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(ysMap.get(dto.getPressureType().toString()));
            }

            if (dto.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(wsMap.get(dto.getPressureType().toString()));
            }

            if (dto.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(yswsMap.get(dto.getPressureType().toString()));
            }
        }

        // 是否倒虹管
        if (null != dto.getIsInvertedSiphon()) {
            // The Boolean becomes 1 or 0 so BooleanEnum can supply the display text.
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue(BooleanEnum.class, dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        // 是否主干管网
        if (null != dto.getIsBackbone()) {
            dto.setIsBackboneStr(IBaseEnum.fromValue(BooleanEnum.class, dto.getIsBackbone() ? 1 : 0).getValue());
        }
        // 行政区划名称
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // 管养单位名称
        if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()));
        }

        if (line.getUpdateType() != null) {
            // An unknown update type key leaves both the title and the name unset.
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(line.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                dto.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                dto.setTypeStr(lineUpdateTypeEnum.getName());
            }
        }
        if (null != dto.getStatus()) {
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(dto.getStatus());
            if (lineStatusEnum != null) {
                dto.setStatusName(lineStatusEnum.getName());
            }
        }

        // When the tenant has roads, the name is overwritten even when the road id is unknown,
        // which leaves it null.
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }

        if (Objects.nonNull(dto.getLevel()) && CollUtil.isNotEmpty(levelMap)) {
            // A level without a matching setting shows its raw value, so level 3 with no parmCode
            // "3" displays "3".
            dto.setLevelName(Objects.nonNull(levelMap.get(dto.getLevel().toString())) ? levelMap.get(dto.getLevel().toString()).getParmName() : dto.getLevel().toString());
        }
        return dto;
    }

    @Override
    public List<LineDTO> sdkList(LineQueryDTO query) {
        // Same filters as list, but rows come from the unpaged mapper list and get only geometry,
        // management unit, road and division names.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<LineDTO> result = Lists.newArrayList();
        List<Line> list = baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            return result;
        }
        // 所属公司
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(query.getTenantId());
        // 行政区划信息
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(),
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        for (Line line : list) {
            LineDTO lineDTO = new LineDTO();
            BeanUtils.copyProperties(line, lineDTO);
            // 经纬度
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                lineDTO.setGeometryInfo(geometryInfoDTO);
            }
            if (CollUtil.isNotEmpty(orgIdNameMap)) {
                lineDTO.setManageUnitName(orgIdNameMap.get(line.getManageUnitId()));
            }
            if (CollUtil.isNotEmpty(roadIdNameMap)) {
                CommonEnumValueItemDTO road = roadIdNameMap.get(lineDTO.getRoadId());
                lineDTO.setRoadName(road == null ? null : road.getValue().toString());
            }
            // The division name is set only when the id is in the map, so an unknown id keeps the
            // copied value.
            if (CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(lineDTO.getDivisionId())) {
                String divisionName = divisionIdNameMap.get(lineDTO.getDivisionId());
                lineDTO.setDivisionName(divisionName);
            }
            result.add(lineDTO);
        }
        return result;
    }

    @Override
    public List<LineDTO> lineAnalyzeList(LineQueryDTO query) {
        // Only the division is expanded here; no permission sets or unit expansion are applied.
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        return baseMapper.lineAnalyzeList(query);
    }

    @Override
    public List<LineDTO> exportList(LineQueryDTO query, Sort sort) {
        // Same filters, query and conversion as list, used by the page-based export.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<Line> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // 组织
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        //部门
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(query.getTenantId(),
                ParamsEnum.LINE_LEVEL.getField());
        Map<String, ParamSettingDTO> levelMap = levelName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, x -> x));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));

        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        return list.stream().map(x -> getListDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, levelMap, finalYsMap, finalWsMap, finalYswsMap)).collect(Collectors.toList());
    }

    /**
     * 管线画像
     *
     * @param tenantId
     * @param userId
     * @param facilityId
     * @return
     */
    @Override
    public LinePortrayalDTO linePortrayal(String tenantId, String userId, String facilityId) {

        // Built from the platform facility record rather than the local Line row. Depth at each
        // end is taken from the first source available: dataJson, manhole well depth, point ground
        // elevation minus pipe elevation and diameter, then ground minus top elevation.
        LinePortrayalDTO result = new LinePortrayalDTO();
        LineDTO line = new LineDTO();
        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        line.setCode(facility.getCode());
        line.setNetworkTypeName(facility.getFacilityClassName());
        // Values are read as text and parsed, so a non-numeric value in dataJson throws
        // NumberFormatException.
        if (CollUtil.isNotEmpty(facility.getDataJson())) {
            if (facility.getDataJson().containsKey("ds")) {
                line.setDs(Double.parseDouble(facility.getDataJson().get("ds").toString()));
            }
            if (facility.getDataJson().containsKey("lineLength")) {
                line.setLineLength(Double.parseDouble(facility.getDataJson().get("lineLength").toString()));
            }
            if (facility.getDataJson().containsKey("lineTextureName")) {
                line.setLineTextureName(facility.getDataJson().get("lineTextureName").toString());
            }
            if (facility.getDataJson().containsKey("startPointTopElevation")) {
                line.setStartPointTopElevation(DoubleUtils.parseDouble(facility.getDataJson().get("startPointTopElevation").toString()));
            }
            if (facility.getDataJson().containsKey("endPointTopElevation")) {
                line.setEndPointTopElevation(DoubleUtils.parseDouble(facility.getDataJson().get("endPointTopElevation").toString()));
            }
            if (facility.getDataJson().containsKey("startPointGroundElevation")) {
                line.setStartPointGroundElevation(DoubleUtils.parseDouble(facility.getDataJson().get("startPointGroundElevation").toString()));
            }
            if (facility.getDataJson().containsKey("endPointGroundElevation")) {
                line.setEndPointGroundElevation(DoubleUtils.parseDouble(facility.getDataJson().get("endPointGroundElevation").toString()));
            }
            if (facility.getDataJson().containsKey("roadName")) {
                line.setRoadName(facility.getDataJson().get("roadName").toString());
            }
            if (facility.getDataJson().containsKey("flowDirectionId")) {
                // Direction stays null when dataJson has no flowDirectionId; otherwise the name
                // comes from LineDirectionEnum.findByType.
                line.setFlowDirection(Integer.parseInt(facility.getDataJson().get("flowDirectionId").toString()));
                line.setFlowDirectionName(LineDirectionEnum.findByType(line.getFlowDirection()).getValue());
            }
            // startZ and endZ are filled from the same startDeep and endDeep keys as the depths,
            // and the slope below uses them.
            line.setStartDeep(facility.getDataJson().get("startDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("startDeep").toString()));
            line.setEndDeep(facility.getDataJson().get("endDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("endDeep").toString()));
            line.setStartZ(facility.getDataJson().get("startDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("startDeep").toString()));
            line.setEndZ(facility.getDataJson().get("endDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("endDeep").toString()));
            // The start point contributes its own portrait, then the manhole it relates to through
            // relationFacilityId.
            if (Objects.nonNull(facility.getDataJson().get("startPointId")) && facility.getDataJson().containsKey("startPointId")) {
                String startPointId = facility.getDataJson().get("startPointId").toString();
                PointPortrayalDTO startPoint = pointService.pointPortrayal(startPointId, tenantId, userId);
                Point point = pointService.getByFacilityId(startPointId);
                if (Objects.nonNull(point) && StrUtil.isNotEmpty(point.getRelationFacilityId())) {
                    PointPortrayalDTO startPointData = manholeService.pointPortrayal(point.getRelationFacilityId(), tenantId, userId);
                    if (startPointData != null) {
                        result.setStartPointData(startPointData.getPointData());
                    }
                    // The manhole's well depth fills the start depth only when dataJson gave none.
                    if (startPointData != null && startPointData.getPointDTO() != null && line.getStartDeep() == null) {
                        line.setStartDeep(startPointData.getPointDTO().getWellDeep());
                    }

                }


                // Third fallback: ground elevation 5.0, startZ 2.0 and ds 0.5 give a start depth
                // of 2.5.
                if (startPoint != null && startPoint.getPointDTO() != null && line.getStartDeep() == null && startPoint.getPointDTO().getGroundElevation() != null && line.getStartZ() != null) {
                    line.setStartDeep(startPoint.getPointDTO().getGroundElevation() - line.getStartZ() - line.getDs());
                }
                // Last fallback: ground 4.256 minus top 1.1 is 3.156, stored as 3.16 after HALF_UP
                // to two places.
                if (line.getStartDeep() == null && line.getStartPointTopElevation() != null && line.getStartPointGroundElevation() != null) {
                    double d = line.getStartPointGroundElevation() - line.getStartPointTopElevation();
                    line.setStartDeep(BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }

                if (startPoint != null) {
                    result.setStartPointDTO(startPoint.getPointDTO());
                }
            }
            // The end point goes through the same four-step fallback as the start point.
            if (Objects.nonNull(facility.getDataJson().get("endPointId")) && facility.getDataJson().containsKey("endPointId")) {
                String endPointId = facility.getDataJson().get("endPointId").toString();
                PointPortrayalDTO endPoint = pointService.pointPortrayal(endPointId, tenantId, userId);
                Point point = pointService.getByFacilityId(endPointId);
                if (Objects.nonNull(point) && StrUtil.isNotEmpty(point.getRelationFacilityId())) {
                    PointPortrayalDTO endPointData = manholeService.pointPortrayal(point.getRelationFacilityId(), tenantId, userId);
                    if (endPointData != null) {
                        result.setEndPointData(endPointData.getPointData());
                    }
                    if (endPointData != null && endPointData.getPointDTO() != null && line.getEndDeep() == null) {
                        line.setEndDeep(endPointData.getPointDTO().getWellDeep());
                    }
                }

                if (endPoint != null && endPoint.getPointDTO() != null && line.getEndDeep() == null && endPoint.getPointDTO().getGroundElevation() != null && line.getEndZ() != null) {
                    line.setEndDeep(endPoint.getPointDTO().getGroundElevation() - line.getEndZ() - line.getDs());
                }
                if (line.getEndDeep() == null && line.getEndPointTopElevation() != null && line.getEndPointGroundElevation() != null) {
                    double d = line.getEndPointGroundElevation() - line.getEndPointTopElevation();
                    line.setEndDeep(BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
                if (endPoint != null) {
                    result.setEndPointDTO(endPoint.getPointDTO());
                }
            }
        }
        // Monitoring values are read by the line's facility id.
        List<MonitorDataDTO> lineFactorData = realFactorDataService.getDeviceValue(tenantId, userId, facilityId);
        result.setLineDTO(line);
        result.setLineData(lineFactorData);
        // Slope is in degrees: startZ 10, endZ 9 and length 100 give atan(0.01) × 180 / π ≈
        // 0.5729, stored as 0.573; a zero length gives 0.0 instead of dividing.
        if (Objects.nonNull(line.getStartZ()) && Objects.nonNull(line.getEndZ()) && Objects.nonNull(line.getLineLength())) {
            if (BigDecimal.valueOf(line.getLineLength().doubleValue()).compareTo(new BigDecimal(0)) == 0) {
                result.setSlope(0.0);
            } else {
                double d = Math.atan((line.getStartZ() - line.getEndZ()) / line.getLineLength()) * 180 / Math.PI;
                result.setSlope(BigDecimal.valueOf(d).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
        }
        return result;
    }

    @Override
    public LinePageDTO<LineDTO> page(LineQueryDTO query, Pageable pageable) {
        // Paged list with permission filters, a batch point lookup and the total length of all
        // matching lines.
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();

        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        IPage<Line> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        //点位基础信息
        PointQueryDTO point = new PointQueryDTO();
        point.setTenantId(query.getTenantId());
        // Every start and end code on the page goes into one set, so shared points are queried
        // once.
        Set<String> pointCodes = new HashSet<>(16);
        for (Line line : page.getRecords()) {
            if (!pointCodes.contains(line.getStartPoint())) {
                pointCodes.add(line.getStartPoint());
            }
            if (!pointCodes.contains(line.getEndPoint())) {
                pointCodes.add(line.getEndPoint());
            }
        }
        point.setCodes(pointCodes);
        // One point query for the whole page; getDtoList then reads the start and end point DTOs
        // from this map.
        Map<String, PointDTO> pointMap = pointService.list(point, null).stream().collect(Collectors.toMap(PointDTO::getCode, x -> x));

        // 根据行政区id，获取组织名
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        //部门
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        //压力类型及管材
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));

        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        Map<String, String> finalLineTextureMap = lineTextureMap;
        // 获取管线长度
        double length = baseMapper.getLength(query);
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        // The length covers the whole query, not just this page, in kilometres: 12345.6 m gives
        // 12.3456, stored as 12.35.
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        // Texture names come from the tenant map here; a point code missing from pointMap gives a
        // null point DTO.
        List<LineDTO> rows = page.getRecords().stream().map(x -> getDtoList(x, divisionIdNameMap, roadIdNameMap, pointMap, deptDetailsMap, finalYsMap, finalWsMap, finalYswsMap, finalLineTextureMap)).collect(Collectors.toList());
        linePageDTO.setRows(rows);

        return linePageDTO;
    }

    @Override
    public LinePageDTO<LineDTO> pageLine(LineQueryDTO queryDTO) {
        // The query's current and size go straight into Page; there is no permission filter or id
        // expansion.
        LinePageDTO<LineDTO> dtoPage = new LinePageDTO<>();
        IPage<Line> page = baseMapper.page(new Page(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue()), queryDTO);

        if (CollUtil.isEmpty(page.getRecords())) {
            return dtoPage;
        }
        dtoPage.setTotal(page.getTotal());
        dtoPage.setRows(page.getRecords().stream().map(a -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(a, dto);
            if (Objects.nonNull(a.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), a.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            if (dto.getInfoTime() != null) {
                // Age uses whole calendar years only, so a line recorded in December of the
                // previous year counts as 1.
                dto.setLineAge(LocalDate.now().getYear() - dto.getInfoTime().getYear());
            }
            return dto;
        }).collect(Collectors.toList()));
        return dtoPage;
    }

    @Override
    public String getColumnJson() {
        // Column definitions come from PtLineExcelColumnEnum in its declared order; exportAsyncPt
        // and exportAsyncAll use this JSON when the query has none.
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (PtLineExcelColumnEnum value : PtLineExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String importExcel(String tenantId, String userId, MultipartFile file, String fileName) {
        // Only LineImportExcelDTO rows are read; an empty sheet returns a message instead of
        // throwing.
        ExcelReadDTO<LineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, LineImportExcelDTO.class, 1, null, null, null);
        List<LineImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }

        List<Line> successResult = Lists.newArrayList();

        LambdaQueryWrapper<Point> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(Point::getTenantId, tenantId);
        // All tenant points are loaded once and serve the code check, the start point's division
        // and the geometry of accepted rows.
        List<Point> pointList = pointService.list(pointWrapper);

        LambdaQueryWrapper<Line> lineWrapper = new LambdaQueryWrapper<>();
        lineWrapper.eq(Line::getTenantId, tenantId);
        // A row whose code already exists updates that line. Collectors.toMap without a merge
        // function throws IllegalStateException if the tenant already has two lines with the same
        // code.
        Map<String, Line> lineMap = this.list(lineWrapper).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));

        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));

        // For a repeated division name the first id is kept, as in the org map below.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (a, b) -> a));

        // Organisation name maps to id for resolving the management unit column.
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (a, b) -> a));


        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId , Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        // A tenant without any pressure-type settings has the whole import rejected before any row
        // is read.
        if (CollUtil.isEmpty(paramsMap)) {
            throw new IllegalArgumentException("压力类型未配置");
        }

        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);

        if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
            // Reversed against the read paths, name maps to code here so sheet text resolves to
            // the stored code.
            ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
            wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_wsys_line_pressure_type") &&  CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
            yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        int success = 0;

        int fail = 0;

        for (LineImportExcelDTO dto : dtoList) {
            // Reusing the stored id sends the row down the update path in saveLineNew.
            Line line = lineMap.get(dto.getCode());
            if (null == line) {
               line = new Line();
            } else {
               dto.setId(line.getId());
            }

            BeanUtils.copyProperties(dto , line);
            line.setTenantId(tenantId);
            // Non-numeric text throws NumberFormatException, and that row is counted as failed.
            try {
                line.setStartDeep(StrUtil.isNotBlank(dto.getStartDeep()) ? Double.valueOf(dto.getStartDeep()) : null);
                line.setStartZ(StrUtil.isNotBlank(dto.getStartZ()) ? Double.valueOf(dto.getStartZ()) : null);
                line.setEndDeep(StrUtil.isNotBlank(dto.getEndDeep()) ? Double.valueOf(dto.getEndDeep()) : null);
                line.setEndZ(StrUtil.isNotBlank(dto.getEndZ()) ? Double.valueOf(dto.getEndZ()) : null);
                line.setLineLength(null != dto.getLineLength() ? Double.valueOf(dto.getLineLength()) : null);
                line.setDs(null != dto.getDs() ? Double.valueOf(dto.getDs()) : null);
                line.setRoughness(null != dto.getRoughness() ? Double.valueOf(dto.getRoughness()) : null);
            } catch (NumberFormatException e) {
                fail++;
                continue;
            }

            // Network type, direction, texture, section, pressure type, lay way and the two flags
            // are resolved from display text after the numbers parsed.
            setLine(dto, line, ysMap, wsMap, yswsMap);

            // An unknown division or organisation name resolves to a null id.
            if (null != dto.getDivisionStr()) {
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }

            if (null != dto.getManageUnitName()) {
                line.setManageUnitId(deptDetailsMap.get(dto.getManageUnitName()));
            }

            // Any flagged field rejects the row; the fail counter counts rows, not fields.
            int counter = checkLine(dbCodes, dto);

            if (counter > 0) {
                fail++;
            } else {
                success++;
                // Accepted rows take the start point's division, when that point exists, which
                // replaces whatever the sheet name resolved to above.
                Point startPoint = pointMap.get(line.getStartPoint());
                if (null != startPoint) {
                    line.setDivisionId(startPoint.getDivisionId());
                }
                // Geometry needs both points; otherwise the row is saved without location.
                setGeometry(line , pointMap);
                successResult.add(line);
            }
        }

        // Queued before the fail check, so accepted rows are saved even when the method then
        // throws.
        threadPoolTaskExecutor.execute(() -> saveLine(successResult, userId));

        if (fail > 0) {
            // Any failed row turns the result into a RuntimeException carrying both counts; with 8
            // accepted and 2 failed the caller gets an exception while the pool still saves the 8.
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }

        return "已成功上传" + success + "条," + "失败" + fail + "条！";
    }

    /**
     * Rows are written by saveLineNew: one at a time through the lineService proxy, each in its own
     * transaction; a failed row is logged and skipped.
     */
    private void saveLine(List<Line> successResult, String userId) {
        // Converts each entity into a save request carrying the importing user; isCheck stays
        // null, so every row is validated again when save or update runs.
        saveLineNew(successResult.stream().map(line -> {
            LineSaveUpdateDTO dto = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, dto);
            dto.setUserId(userId);
            return dto;
        }).collect(Collectors.toList()));
    }

    /**
     * 设置Line对象
     * @param dto dto
     * @param line Line
     * @param ysMap 雨水压力
     * @param wsMap 污水压力
     * @param yswsMap 雨水污水合流压力
     */
    private  void setLine(LineImportExcelDTO dto , Line line  , Map<String, String> ysMap , Map<String, String> wsMap , Map<String, String> yswsMap) {
        // Only null is skipped, so blank text still goes to IBaseEnum.fromName.
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType( IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
        }

        if (null != dto.getFlowDirectionStr()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionStr()).getKey());
        }

        if (null != dto.getLineTextureStr()) {
            line.setLineTexture(IBaseEnum.fromName(LineTextureEnum.class, dto.getLineTextureStr()).getKey());
        }

        if (null != dto.getSectionFormStr()) {
            line.setSectionForm(IBaseEnum.fromName(LineSectionFormEnum.class, dto.getSectionFormStr()).getKey());
        }

        // Pressure type is set only when the network type resolved and the text is non-blank, and
        // only from the map of that network type.
        if (null != line.getNetworkType() && StringUtils.hasText(dto.getPressureTypeStr())) {
            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }

        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }

        if (null != dto.getIsInvertedSiphonStr()) {
            // True only for exact BooleanEnum.TRUE text; any other non-null text sets false.
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }

        if (null != dto.getIsBackboneStr()) {
            line.setIsBackbone(dto.getIsBackboneStr().equals(BooleanEnum.TRUE.getValue()));
        }
    }

    /**
     * 设置Line对象
     * @param dto dto
     * @param line Line
     * @param orgMap 管理单位
     * @param ysMap 雨水压力
     * @param wsMap 污水压力
     * @param yswsMap 雨水污水合流压力
     */
    private  void setLine(PtLineImportExcelDTO dto , Line line , Map<String, String> orgMap , Map<String, String> ysMap , Map<String, String> wsMap , Map<String, String> yswsMap) {
        // Same mapping for the PtLineImportExcelDTO layout, plus management unit by name and info
        // time; it has no backbone column.
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType( IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
        }

        if (null != dto.getFlowDirectionStr()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionStr()).getKey());
        }

        if (null != dto.getLineTextureStr()) {
            line.setLineTexture(IBaseEnum.fromName(LineTextureEnum.class, dto.getLineTextureStr()).getKey());
        }

        if (null != dto.getSectionFormStr()) {
            line.setSectionForm(IBaseEnum.fromName(LineSectionFormEnum.class, dto.getSectionFormStr()).getKey());
        }

        if (null != line.getNetworkType() && StringUtils.hasText(dto.getPressureTypeStr())) {
            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }

        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }

        if (null != dto.getIsInvertedSiphonStr()) {
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }

        // 管理单位
        if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
            line.setManageUnitId(orgMap.get(dto.getManageUnitName()));
        }

        // 信息时间
        if (StringUtils.hasText(dto.getInfoTime())) {
            // Info time must be ISO "yyyy-MM-dd"; any other format throws DateTimeParseException.
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    /**
     * 设置geometry
     * @param line Line
     * @param pointMap Point Map
     */
    private void setGeometry(Line line , Map<String, Point> pointMap) {
        // Builds the polyline from two stored points by code; if either code is missing the line
        // keeps no geometry.
        Point start = pointMap.get(line.getStartPoint());
        Point end = pointMap.get(line.getEndPoint());

        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),  start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation());

            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()) , geometryInfoDTO.getLngLats());
            // District always comes from the start point, but division only fills a blank one.
            line.setDistrictId(start.getDistrictId());

            if (null ==  line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            line.setAddress(start.getAddress());
        }
    }
    
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        // Field name maps to the allowed values for that column's drop-down in the exported
        // workbook.
        HashMap<String, String[]> downMap = new HashMap<>(8);
        downMap.put("networkTypeName", Arrays.stream(LineNetworkTypeEnum.values()).map(LineNetworkTypeEnum::getValue).toArray(String[]::new));
        downMap.put("sectionFormName", Arrays.stream(LineSectionFormEnum.values()).map(LineSectionFormEnum::getValue).toArray(String[]::new));
        downMap.put("layWayName", Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getValue).toArray(String[]::new));
        downMap.put("lineTextureName", Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getValue).toArray(String[]::new));
        downMap.put("flowDirectionName", Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));

        // Names from all three pressure groups merge into one list without repeats, in the order
        // the map iterates.
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId , Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        if (CollUtil.isNotEmpty(paramsMap)) {
            List<String> s = Lists.newArrayList();
            paramsMap.forEach((k , v) -> {
                for (ParamSettingDTO p : v) {
                    if (!s.contains(p.getParmName())) {
                        s.add(p.getParmName());
                    }
                }
            });
            downMap.put("pressureTypeName", s.toArray(new String[0]));
        }

        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }

        downMap.put("isInvertedSiphonName", Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        downMap.put("facilityClassName", Arrays.stream(WaterTypeEnum.values()).map(WaterTypeEnum::getValue).toArray(String[]::new));
        downMap.put("isBackboneName", Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(tenantId, ParamsEnum.LINE_LEVEL.getField());
        if (CollUtil.isNotEmpty(levelName)) {
            // Level names appear in the settings' order; the key is left out when the tenant has
            // none.
            String[] levelNameArr = levelName.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList()).toArray(new String[levelName.size()]);
            downMap.put("levelName", levelNameArr);
        }
        return  downMap;
    }

    /**
     * 获取管线下拉选项
     *
     * @param tenantId 租户ID
     * @return 字段名与可选值
     */
    @Override
    public HashMap<String, String[]> getPtDownMap(String tenantId) {
        // Drop-downs for the PtLine workbook; the lay-way key is "layWaName" and management unit
        // names come from the org map.
        HashMap<String, String[]> downMap = new HashMap<>(8);
        // 敷设方式：
        downMap.put("layWaName", Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getValue).toArray(String[]::new));
        // 网络类别
        downMap.put("networkTypeName", Arrays.stream(LineNetworkTypeEnum.values()).map(LineNetworkTypeEnum::getValue).toArray(String[]::new));
        //管线材质
        downMap.put("lineTextureName", Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getValue).toArray(String[]::new));
        // 流向：
        downMap.put("flowDirectionName", Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));

        // 压力类别
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        if (CollUtil.isNotEmpty(paramsMap)) {
            List<String> s = Lists.newArrayList();
            paramsMap.forEach((k, v) -> {
                for (ParamSettingDTO p : v) {
                    if (!s.contains(p.getParmName())) {
                        s.add(p.getParmName());
                    }
                }
            });
            downMap.put("pressureTypeName", s.toArray(new String[0]));
        }
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }

        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if (CollUtil.isNotEmpty(orgIdNameMap)) {
            // Org names are taken as they are, so two units with the same name both appear.
            downMap.put("manageUnitName", orgIdNameMap.values().toArray(new String[0]));
        }
        return downMap;
    }

    @Override
    public List<String> getFacilityIdByCode(String tenantId, List<String> lineCodes) {
        // Empty input returns null, not an empty list.
        if (CollUtil.isEmpty(lineCodes)) {
            log.error("编码为空");
            return null;
        }
        return baseMapper.getFacilityIdByCode(tenantId, lineCodes);
    }

    @Override
    public List<CommonEnumValueItemDTO> tubAnalyze(String tenantId, String types) {
        // Lines without texture are left out; null lengths count as nothing; each texture reports
        // kilometres to two places.
        List<Line> lineList = baseMapper.tubAnalyze(tenantId, types);
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();
        Map<Integer, List<Line>> map = lineList.stream().filter(e -> null != e.getLineTexture()).collect(Collectors.groupingBy(Line::getLineTexture));
        for (Map.Entry<Integer, List<Line>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            // The key is the texture enum's name.
            dto.setKey(IBaseEnum.fromValue(LineTextureEnum.class, entry.getKey()).getName());
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
            sum = BigDecimal.valueOf(sum / 1000.00).setScale(2, RoundingMode.HALF_UP).doubleValue();
            dto.setValue(sum);
            list.add(dto);
        }
        // Ascending sort followed by reverse gives descending order, so the largest texture comes
        // first.
        list = list.stream().sorted(Comparator.comparing(t -> Double.parseDouble(t.getValue().toString()))).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    @Override
    public List<CommonEnumValueItemDTO> pipeDsAnalyze(String tenantId, String types) {
        List<CommonEnumValueItemDTO> list = new ArrayList<>();
        //获取redis的key
        String allDataKey = "zhsw-jcss-backboot::" + OperationConfigEnum.DS_COUNT.getField() + tenantId;
        if (Objects.nonNull(types)) {
            // types must be comma-separated integers, so "1,2" reads two keys; any other text
            // throws NumberFormatException.
            List<Integer> typeList = Arrays.stream(types.split(",")).map(Integer::valueOf).collect(Collectors.toList());
            for (Integer type : typeList) {
                String typeKey = allDataKey + ":" + type;
                Object s = redisTemplate.opsForValue().get(typeKey);
                // A missing key or a value that is not an ArrayList adds nothing.
                if (Objects.nonNull(s) && s instanceof ArrayList) {
                    for (Object o : (List<?>) s) {
                        list.add((CommonEnumValueItemDTO) o);
                    }
                }
            }
            Map<String, Double> dsAnalyzMap = Maps.newHashMap();
            for (CommonEnumValueItemDTO commonEnumValueItemDTO : list) {
                // Items without key or value are skipped.
                if (commonEnumValueItemDTO.getKey() == null || commonEnumValueItemDTO.getValue() == null) {
                    continue;
                }

                if (dsAnalyzMap.containsKey(commonEnumValueItemDTO.getKey().toString())) {
                    // Values for the same key are summed across types: 1.5 under type 1 and 2.25
                    // under type 2 give 3.75. The cast requires the cached values to be Double.
                    dsAnalyzMap.put(commonEnumValueItemDTO.getKey().toString(), dsAnalyzMap.get(commonEnumValueItemDTO.getKey().toString()) + (Double) commonEnumValueItemDTO.getValue());
                } else {
                    dsAnalyzMap.put(commonEnumValueItemDTO.getKey().toString(), (Double) commonEnumValueItemDTO.getValue());
                }
            }

            List<CommonEnumValueItemDTO> result = Lists.newArrayList();
            dsAnalyzMap.forEach((k, v) -> {
                CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
                dto.setKey(k);
                dto.setValue(0);
                if (Objects.nonNull(v)) {
                    dto.setValue(DoubleUtils.fixNumber(v, 2));
                }
                result.add(dto);
            });
            // The merged result is sorted by value ascending.
            Collections.sort(result, (c1, c2) -> Double.compare((Double) c1.getValue(), (Double) c2.getValue()));
            return result;
        } else {
            // Without types the tenant-level list is returned as cached: unmerged, unrounded and
            // unsorted.
            Object s = redisTemplate.opsForValue().get(allDataKey);
            if (s instanceof ArrayList) {
                for (Object o : (List<?>) s) {
                    list.add((CommonEnumValueItemDTO) o);
                }
            }
        }
        return list;
    }

    @Override
    public List<CommonEnumValueItemDTO> lineAgeAnalyze(String tenantId, String types) {
        // All five bands are always reported, empty ones with 0.0, in HashMap order rather than
        // band order.
        List<Line> lineList = baseMapper.lineAgeAnalyze(tenantId, types);
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();
        Map<String, List<Line>> map = Maps.newHashMap();
        map.put("5年以内", Lists.newArrayList());
        map.put("5-10年", Lists.newArrayList());
        map.put("10-20年", Lists.newArrayList());
        map.put("20-30年", Lists.newArrayList());
        map.put("30年以上", Lists.newArrayList());
        for (Line line : lineList) {
            // 未填写管龄时默认按15年计
            int age = 15;
            if (null != line.getLineAge()) {
                age = line.getLineAge();
            }
            // Bands are half-open: age 4 is in the first, 10 in "10-20年" and 30 in "30年以上"; a line
            // with no age goes in "10-20年".
            if (age < 5) {
                map.get("5年以内").add(line);
            } else if (age < 10) {
                map.get("5-10年").add(line);

            } else if (age < 20) {
                map.get("10-20年").add(line);
            } else if (age < 30) {
                map.get("20-30年").add(line);
            } else {
                map.get("30年以上").add(line);
            }
        }
        for (Map.Entry<String, List<Line>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(entry.getKey());
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
            // Metres to kilometres, two places HALF_UP: 2499 m gives 2.5.
            sum = BigDecimal.valueOf(sum / 1000.00).setScale(2, RoundingMode.HALF_UP).doubleValue();
            dto.setValue(sum);
            list.add(dto);
        }
        return list;
    }

    @Override
    public List<CommonCountValueDTO> lineTypeAnalyze(String tenantId, String types) {
        // One entry per network type with count, kilometres and the overall total.
        List<Line> lineList = baseMapper.lineTypeAnalyze(tenantId, types);
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        double total = 0;
        List<CommonCountValueDTO> list = Lists.newArrayList();
        // groupingBy throws NullPointerException for a null key, so every row must carry a network
        // type.
        Map<Integer, List<Line>> map = lineList.stream().collect(Collectors.groupingBy(Line::getNetworkType));
        for (Map.Entry<Integer, List<Line>> entry : map.entrySet()) {
            CommonCountValueDTO dto = new CommonCountValueDTO();
            dto.setKey(LineNetworkTypeEnum.getNameByType(entry.getKey()));
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
            // Totals are kept in metres; 1234 m and 2346 m give values "1.23" and "2.35" and every
            // entry's total "3.58".
            total = sum + total;
            dto.setCount(entry.getValue().size());
            dto.setValue(NumberUtil.roundStr(sum / 1000.00, 2));
            list.add(dto);
        }
        double finalTotal = total;
        list.forEach(l -> l.setTotal(NumberUtil.roundStr(finalTotal / 1000.00, 2)));
        return list;
    }

    @Override
    public List<CommonCountValueDTO> lineTypeAnalyzeRedis(String tenantId, String types) {
        // Same report as lineTypeAnalyze, built from district-to-facility lists cached in Redis.
        Set<DistrictFacilityRelationDTO> lineList = new HashSet<>();

        if (!StringUtils.hasText(types)) {
            // No types means types 1 and 2.
            types = "1,2";
        }
        String[] strings = types.split(",");
        for (String string : strings) {
            List<String> redisKeys = new ArrayList<>();
            // The key pattern is tenant id, ":", the prefix, ":", the DISTRICT_FACILITY_ID field,
            // ":", the type, ":", the LINE type value and a trailing ":"; the scan below appends
            // "*".
            String redisKey = new StringBuilder().append(tenantId).append(":").append("zhsw-jcss-backboot:").append(":").append(OperationConfigEnum.DISTRICT_FACILITY_ID.getField()).append(":").append(string).append(":").append(FacilityTypeCodeEnum.LINE.getValue()).append(":").toString();
            Object s = redisTemplate.keys(redisKey + "*");
            if (Objects.nonNull(s)) {
                // Keys are read only when the template returns a LinkedHashSet; any other result
                // type yields no keys.
                if (s instanceof LinkedHashSet) {
                    for (Object o : (LinkedHashSet<?>) s) {
                        redisKeys.add((String) o);
                    }
                }
            }

            if (CollUtil.isNotEmpty(redisKeys)) {
                // The set is copied into an effectively final variable so the lambda can add to
                // it.
                Set<DistrictFacilityRelationDTO> finalList = lineList;
                redisKeys.forEach(l -> {
                    Object r = redisTemplate.opsForValue().get(l);
                    if (Objects.nonNull(r) && r instanceof ArrayList) {
                        for (Object o1 : (List<?>) r) {
                            finalList.add((DistrictFacilityRelationDTO) o1);
                        }
                    }
                });

            }
        }

        // Keeps the first seen entry per facility id, so a line cached under several districts
        // counts once; which duplicate survives follows HashSet iteration.
        lineList = lineList.stream().filter(distinctByKey(DistrictFacilityRelationDTO::getFacilityId)).collect(Collectors.toSet());
        log.error("管线数量为:{}", lineList.size());

        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        double total = 0;
        List<CommonCountValueDTO> list = Lists.newArrayList();
        // Each cached entry's type becomes the grouping key, as networkType does in
        // lineTypeAnalyze.
        Map<Integer, List<DistrictFacilityRelationDTO>> map = lineList.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getType));
        for (Map.Entry<Integer, List<DistrictFacilityRelationDTO>> entry : map.entrySet()) {
            CommonCountValueDTO dto = new CommonCountValueDTO();

            dto.setKey(LineNetworkTypeEnum.getNameByType(entry.getKey()));
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
            total = sum + total;
            dto.setCount(entry.getValue().size());
            dto.setValue(NumberUtil.roundStr(sum / 1000.00, 2));
            list.add(dto);
        }
        double finalTotal = total;
        list.forEach(l -> l.setTotal(NumberUtil.roundStr(finalTotal / 1000.00, 2)));
        return list;
    }

    /**
     * Stateful filter: the set records each key, and add returns false for a repeat, so only the
     * first element per key passes. The concurrent set also tolerates parallel streams; build a
     * new predicate for every stream, since reusing one filters out keys seen before.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * 分页查询
     *
     * @param query    查询dto
     * @param pageable 分页条件
     * @return 列表
     */
    @Override
    public LinePageDTO<LineDTO> pageAll(LineQueryDTO query, Pageable pageable) {
        // Like page but through the pageAll query and getDto, with the query's export flag
        // deciding whether point DTOs are attached.
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);

        IPage<Line> page = baseMapper.pageAll(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        double length = baseMapper.getLength(query);
        // 4 is BigDecimal.ROUND_HALF_UP, so 9876.5 m gives 9.88.
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000.00).setScale(2, 4).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        // The records are copied to LineDTO only so getPointDto can read their start and end
        // codes.
        Map<String, PointDTO> pointMap = this.getPointDto(query.getTenantId(), BeanUtil.copyToList(page.getRecords(), LineDTO.class));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            //管线材质
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        Map<String, String> finalLineTextureMap = lineTextureMap;

        // Points are attached from pointMap only when the export flag is exactly false.
        linePageDTO.setRows(page.getRecords().stream()
                .map(x -> getDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, pointMap, query.getExport(), finalYsMap, finalWsMap, finalYswsMap, finalLineTextureMap))
                .collect(Collectors.toList()));
        return linePageDTO;
    }

    /**
     * Collects every start and end code, queries the points once, and keeps the first point per
     * code; with no lines or no points it returns an empty map, never null.
     */
    private Map<String, PointDTO> getPointDto(String tenantId, List<LineDTO> list) {
        Map<String, PointDTO> map = new HashMap<>();
        if (CollUtil.isNotEmpty(list)) {
            Set<String> codes = new HashSet<>();
            List<String> codeStart = list.stream().map(LineDTO::getStartPoint).collect(Collectors.toList());
            List<String> codeEnd = list.stream().map(LineDTO::getEndPoint).collect(Collectors.toList());
            codes.addAll(codeStart);
            codes.addAll(codeEnd);
            PointQueryDTO query = new PointQueryDTO();
            query.setCodes(codes);
            query.setTenantId(tenantId);
            List<PointDTO> points = pointService.list(query, null);
            if (CollUtil.isNotEmpty(points)) {
                return points.stream().collect(Collectors.toMap(PointDTO::getCode, x -> x, (x1, x2) -> x1));
            }
        }
        return map;
    }

    @Override
    public String getHistoryColumnJson() {
        // Column key and title come straight from LineHistoryExcelColumnEnum.getMap, in that map's
        // iteration order.
        List<ExcelColumnDTO> excelColumnDTOList = Lists.<ExcelColumnDTO>newArrayList();
        Map<String, String> map = LineHistoryExcelColumnEnum.getMap();
        map.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public List<LineDTO> listAll(LineQueryDTO query, Sort sort) {
        setPermissionDivisions(query);
        // Divisions are expanded only when a tenant is also present.
        if (StrUtil.isNotBlank(query.getDivisionId()) && StrUtil.isNotBlank(query.getTenantId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // Same query as pageAll with sorting only; the records are all matching lines.
        List<Line> list = baseMapper.pageAll(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        // 查询参数设置
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        Map<String, String> finalLineTextureMap = lineTextureMap;
        // No point map is passed, so with the export flag false each line costs two point queries;
        // exportAsyncAll sets the flag to true to avoid them.
        return list.stream()
                .map(x -> getDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, null, query.getExport(), finalYsMap, finalWsMap, finalYswsMap, finalLineTextureMap))
                .collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getNetworkInfo(String tenantId) {
        // Four items in fixed order: YS length, WS length, CASTOR always 0, and the tenant's point
        // count.
        List<CommonEnumValueItemDTO> dtoList = new ArrayList<>();
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setNetworkType(LineNetworkTypeEnum.YS.getKey());
        lineQuery.setTenantId(tenantId);
        List<Line> lineRainList = baseMapper.list(lineQuery);
        double r = lineRainList.stream().filter(a -> Objects.nonNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
        // Metres become kilometres as a "%.2f" string, so 12346 m gives "12.35".
        CommonEnumValueItemDTO rainLine = new CommonEnumValueItemDTO(FacilityTypeEnum.RAIN_WATER_PIPE.getValue(), String.format("%.2f", r / 1000));
        dtoList.add(rainLine);
        // The same query object is reused with only the network type changed.
        lineQuery.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        List<Line> lineSewageList = baseMapper.list(lineQuery);
        double s = lineSewageList.stream().filter(a -> Objects.nonNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
        CommonEnumValueItemDTO sewageLine = new CommonEnumValueItemDTO(FacilityTypeEnum.SEWAGE_PIPE.getValue(), String.format("%.2f", s / 1000));
        dtoList.add(sewageLine);
        CommonEnumValueItemDTO comb = new CommonEnumValueItemDTO(FacilityTypeEnum.CASTOR.getValue(), 0);
        dtoList.add(comb);
        PointQueryDTO pointQuery = new PointQueryDTO();
        pointQuery.setTenantId(tenantId);
        // Counts every point the tenant's point query returns, without permission filters.
        List<Point> pointList = pointMapper.list(pointQuery);
        CommonEnumValueItemDTO point = new CommonEnumValueItemDTO(FacilityTypeEnum.MANHOLE.getValue(), pointList.size());
        dtoList.add(point);
        return dtoList;
    }

    @Override
    public List<String> getRoadList(LineQueryDTO queryDTO) {
        return baseMapper.getRoadList(queryDTO);
    }

    @Override
    public List<LineDTO> getBasicList(LineQueryDTO queryDTO) {
        // Permission and division filters only; an empty result returns null.
        setPermissionDivisions(queryDTO);
        if (StrUtil.isNotBlank(queryDTO.getDivisionId())) {
            queryDTO.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true));
        }
        List<Line> list = baseMapper.list(queryDTO);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(line -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(line, dto);
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode) {
        return baseMapper.getHealthNewParam(tenantId, lineCode);
    }

    @Override
    public List<String> getTenantIdList() {
        return baseMapper.getTenantIdList();
    }

    @Override
    public LineAnalysisDTO getAnalysisByCode(String code,String tenantId) {

        // The org map is loaded before the query, even when no line matches.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId)
                .stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));

        LineAnalysisDTO lineAnalysis = baseMapper.getAnalysisByCode(code,tenantId);

        // The name is filled only for a known management unit id.
        if(lineAnalysis!=null && StringUtils.hasText(lineAnalysis.getManageUnitId()) && deptDetailsMap.containsKey(lineAnalysis.getManageUnitId())){
            lineAnalysis.setManageUnitName(deptDetailsMap.get(lineAnalysis.getManageUnitId()).getName());
        }

        return lineAnalysis;
    }

    @Override
    public List<LineDTO> getByStartPoint(String tenantId,String pointCode) {
        // Lines starting at the given point, each with its start and end point DTOs; an empty
        // result returns null.
        List<Line> list = baseMapper.getByStartPoint(tenantId,pointCode);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // 获取开始和结束点的code
        List<String> startPointCodes = list.stream().map(Line::getStartPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> endPointCodes = list.stream().map(Line::getEndPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> strings = new LinkedList<>();
        if (CollUtil.isNotEmpty(startPointCodes)) {
            strings.addAll(startPointCodes);
        }
        if (CollUtil.isNotEmpty(endPointCodes)) {
            strings.addAll(endPointCodes);
        }
        // 批量查询设施点
        Map<String, PointDTO> pointCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(strings)) {
            PointQueryDTO pointQueryDTO = new PointQueryDTO();
            // The set removes repeated codes before the single point query.
            pointQueryDTO.setCodes(new HashSet<>(strings));
            pointQueryDTO.setTenantId(tenantId);
            List<Point> list1 = pointMapper.list(pointQueryDTO);
            List<PointDTO> pointDTOS = BeanUtil.copyToList(list1, PointDTO.class);
            // The first point wins when two share a code.
            pointCodeMap = pointDTOS.stream()
                    .collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (first, second) -> first));
        }
        // 添加起点和终点字段
        Map<String, PointDTO> finalPointCodeMap = pointCodeMap;
        List<LineDTO> dtoList = list.stream().map(line -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(line, dto);
            dto.setStartPointDto(finalPointCodeMap.get(dto.getStartPoint()));
            dto.setEndPointDto(finalPointCodeMap.get(dto.getEndPoint()));
            return dto;
        }).collect(Collectors.toList());

        return dtoList;
    }

    @Override
    public List<LineDTO> getByEndPoint(String tenantId, String pointCode) {
        // Same as getByStartPoint but for lines ending at the point.
        List<Line> list = baseMapper.getByEndPoint(tenantId, pointCode);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // 获取开始和结束点的code
        List<String> startPointCodes = list.stream().map(Line::getStartPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> endPointCodes = list.stream().map(Line::getEndPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> strings = new LinkedList<>();
        if (CollUtil.isNotEmpty(startPointCodes)) {
            strings.addAll(startPointCodes);
        }
        if (CollUtil.isNotEmpty(endPointCodes)) {
            strings.addAll(endPointCodes);
        }
        // 批量查询设施点
        Map<String, PointDTO> pointCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(strings)) {
            PointQueryDTO pointQueryDTO = new PointQueryDTO();
            pointQueryDTO.setCodes(new HashSet<>(strings));
            pointQueryDTO.setTenantId(tenantId);
            List<Point> list1 = pointMapper.list(pointQueryDTO);
            List<PointDTO> pointDTOS = BeanUtil.copyToList(list1, PointDTO.class);
            pointCodeMap = pointDTOS.stream()
                    .collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (first, second) -> first));
        }
        // 添加起点和终点字段
        Map<String, PointDTO> finalPointCodeMap = pointCodeMap;
        List<LineDTO> dtoList = list.stream().map(line -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(line, dto);
            dto.setStartPointDto(finalPointCodeMap.get(dto.getStartPoint()));
            dto.setEndPointDto(finalPointCodeMap.get(dto.getEndPoint()));
            return dto;
        }).collect(Collectors.toList());

        return dtoList;
    }

    /**
     * Each line is re-saved on the thread pool, so sync returns once the tasks are queued and does
     * not wait for them. The update call goes through the injected lineService proxy.
     */
    @Override
    public void sync(String tenantId) {
        LineQueryDTO query = new LineQueryDTO();
        query.setTenantId(tenantId);
        // Sorting without paging gives every line of the tenant. Each copy has a null isCheck and
        // null user, so update validates it again and logs it without a user.
        List<Line> result = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        result.forEach(line -> {
            LineSaveUpdateDTO lineSaveUpdate = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, lineSaveUpdate);
            threadPoolTaskExecutor.execute(() -> lineService.update(lineSaveUpdate));
        });
    }

    @Override
    public void updateLength(String tenantId) {
        // Resaves every line of the tenant so update recomputes the length from the two end
        // points.
        LineQueryDTO query = new LineQueryDTO();
        query.setTenantId(tenantId);
        List<Line> result = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        result.forEach(line -> {
            LineSaveUpdateDTO lineSaveUpdate = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, lineSaveUpdate);
            // Clearing the length is what makes setLineLength compute it; lines whose points do
            // not resolve get no computed length.
            lineSaveUpdate.setLineLength(null);
            // Runs in the caller's thread through the proxy, one transaction per line; an
            // exception stops the loop and earlier lines stay updated.
            lineService.update(lineSaveUpdate);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The consistency log is written only when a row changed.
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(Line::getFacilityId, facilityId);
            // getOne throws when more than one line has this facility id.
            Line line = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(line.getTenantId(), "LINE", line.getId(), line.getFacilityId());
        }
    }


    @Override
    public List<CommonEnumValueItemDTO> lineAnalyze(String tenantId) {
        // Count and total length of "line" facilities from the platform; lengths in metres become
        // kilometres.
        List<CommonEnumValueItemDTO> res = Lists.newArrayList();
        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.LINE.getValue());
        Set<String> sumKeys = new HashSet<>();
        sumKeys.add("lineLength");
        f.setSumKeys(sumKeys);
        List<FacilityDynamicCountDTO> ysList = iJcssService.facilityDynamicCount(tenantId, f);
        // Only the first element is read; an empty reply gives 0.
        int count = CollUtil.isEmpty(ysList) ? 0 : ysList.get(0).getCount().intValue();
        res.add(new CommonEnumValueItemDTO("排水管线总数量", count));
        // 15432.1 m divided by 1000 at two places HALF_UP gives 15.43.
        BigDecimal length = CollUtil.isEmpty(ysList) ? new BigDecimal(0) : BigDecimal.valueOf(Double.parseDouble(ysList.get(0).get("lineLength").toString()))
                .divide(BigDecimal.valueOf(1000L),2, RoundingMode.HALF_UP);
        res.add(new CommonEnumValueItemDTO("排水管线总长度(km)", length));
        return res;
    }

    @Override
    public LinePageDTO<LineDTO> getLinesByDistance(LineQueryDTO query) {
        // Both the distance and the reference location are required.
        Assert.isTrue(null != query.getDistance(), "查询距离不能为空");
        Assert.isTrue(!Objects.isNull(query.getCurrentLoc()), "查询点位信息不能为空");
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(query.getCurrentLoc().getType().toLowerCase()), query.getCurrentLoc().getLngLats());
        query.setCurrentGeom(location);
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();
        // Results are sorted by distance ascending; page and size come from the query.
        Sort sort = Sort.by(Sort.Direction.ASC, "distance");
        IPage<LineDTO> page = baseMapper.getLinesByDistance(PageUtils.transferPage(PageRequest.of(query.getPage().intValue(), query.getSize().intValue(), sort)), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        linePageDTO.setTotal(page.getTotal());
        linePageDTO.setRows(page.getRecords());
        // One batch point query for the page, read by code below.
        Map<String, PointDTO> pointMap = getPointDto(query.getTenantId(), linePageDTO.getRows());
        page.getRecords().forEach(dto -> {
            if (null != dto.getNetworkType()) {
                dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
            }
            if (null != dto.getFlowDirection()) {
                dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
            }
            if (null != dto.getLineTexture()) {
                dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
            }
            if (null != dto.getSectionForm()) {
                dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
            }
            if (null != dto.getLayWay()) {
                dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
            }
            if (Objects.nonNull(pointMap)) {
                if (pointMap.containsKey(dto.getStartPoint())) {
                    dto.setStartPointDto(pointMap.get(dto.getStartPoint()));
                }
                if (pointMap.containsKey(dto.getEndPoint())){
                    dto.setEndPointDto(pointMap.get(dto.getEndPoint()));
                }
            } else {
                if (StringUtils.hasText(dto.getStartPoint())) {
                    dto.setStartPointDto(pointService.getByCode(dto.getStartPoint(), query.getTenantId()));
                }
                if (StringUtils.hasText(dto.getEndPoint())) {
                    dto.setEndPointDto(pointService.getByCode(dto.getEndPoint(), query.getTenantId()));
                }
            }
        });
        return linePageDTO;
    }

    @Override
    public List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query) {
        return baseMapper.listDistrictLineLength(query);
    }

    @Override
    public List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        // The geometry's string form is passed to the mapper together with the distance, result
        // count and management units.
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()), geometryInfo.getLngLats());
        List<RetrievalLineDTO> dtoList = baseMapper.locationRetrieval(tenantId, location.toString(), distance, searchCount, manageUnitIds);
        if (CollUtil.isEmpty(dtoList)) {
            return Lists.newArrayList();
        }
        Set<String> pointCodes = Sets.newHashSet();
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getStartPoint).collect(Collectors.toSet()));
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getEndPoint).collect(Collectors.toSet()));
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        pointQueryDTO.setCodes(pointCodes);
        // Points are mapped by code without a merge function, so two points with the same code
        // throw IllegalStateException.
        Map<String, PointDTO> pointMap = pointService.list(pointQueryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, x -> x));
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        dtoList.forEach(dto -> {
            if (null != dto.getLineTexture()) {
                dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
            }
            if (null != dto.getNetworkType()) {
                dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
            }
            // Distances go out at two places through DoubleUtils.fixNumber.
            dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(), 2));
            if (CollUtil.isNotEmpty(pointMap)) {
                if (pointMap.containsKey(dto.getStartPoint())) {
                    PointDTO pointDTO = pointMap.get(dto.getStartPoint());
                    dto.setStartAddress(pointDTO.getAddress());
                    dto.setStartAppendantName(pointDTO.getAppendantName());
                }
                if (pointMap.containsKey(dto.getEndPoint())) {
                    PointDTO pointDTO = pointMap.get(dto.getEndPoint());
                    dto.setEndAddress(pointDTO.getAddress());
                    dto.setEndAppendantName(pointDTO.getAppendantName());
                }
                // Line age and management unit name are filled inside the non-empty point map
                // branch, so they stay unset when no end point matched.
                if(dto.getInfoTime()!=null){
                    dto.setLineAge(LocalDate.now().getYear()-dto.getInfoTime().getYear());
                }
                if(StrUtil.isNotEmpty(dto.getManageUnitId())){
                    dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
                }
            }
        });
        return dtoList;
    }

    @Override
    public List<LineDTO> getStatisticByType(LineStatisticQueryDTO queryDTO) {
        // Types 1 to 5 pick the statistic: diameter, texture, depth, age and ownership unit; any
        // other value returns null.
        if(queryDTO.getStatisticType().equals(1)){
            return baseMapper.getStatisticByDs(queryDTO);
        }else if(queryDTO.getStatisticType().equals(2)){
            return baseMapper.getStatisticByLineTexture(queryDTO);
        }else if(queryDTO.getStatisticType().equals(3)){
            return baseMapper.getStatisticByDeep(queryDTO);
        }else if(queryDTO.getStatisticType().equals(4)){
            return baseMapper.getStatisticByLineAge(queryDTO);
        }else if(queryDTO.getStatisticType().equals(5)){
            return baseMapper.getStatisticByOwnershipUnit(queryDTO);
        }
        return null;
    }

    @Override
    public int updateInfoById(Integer isDeleted, Integer status, String id) {
        return baseMapper.updateInfoById(isDeleted, status, id);
    }

    @Override
    public int updateContactById(String contactLineId,String ids) {
        return baseMapper.updateContactById(contactLineId,ids);
    }

    @Override
    public int getSameCountByPoint(String startPoint, String endPoint, String id, String tenantId, String code) {
        return baseMapper.getSameCountByPoint(startPoint,endPoint,id,tenantId,code);
    }

    @Override
    public int getSameCount(String code, String id, String tenantId) {
        return baseMapper.getSameCount(code,id,tenantId);
    }

    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getTypeAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public List<ComprehensiveWaterDTO> getDsAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getDsAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        // Rows come from the mapper; only the display name is added below.
        List<ComprehensiveWaterDTO> list = baseMapper.getTextureAnalyze(tenantId, orgIds, divisionIds);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        for (ComprehensiveWaterDTO dto : list) {
            // The name comes from LineTextureEnum by the row's type.
            dto.setName(LineTextureEnum.findByKey(dto.getType()).getName());
        }
        return list;
    }

    @Override
    public Double getLengthByNetWorkType(String tenantId, Set<String> orgIds, Integer netWorkType) {
        return baseMapper.getLengthByNetWorkType(tenantId, orgIds, netWorkType);
    }

    @Override
    public Set<String> getCodesByOrgId(String tenantId, String orgId) {
        // The parent org is added only when it has children; otherwise an empty set goes to the
        // mapper.
        Set<String> orgIds = umsManagerService.getOrgIdByParentId(tenantId, orgId, true);
        if (CollUtil.isNotEmpty(orgIds)) {
            orgIds.add(orgId);
        }
        return baseMapper.getCodesByOrgId(tenantId, orgIds);
    }

    @Override
    public List<LineDTO> listAllTenant(LineQueryDTO queryDTO) {
        // No tenant filter; the network type filter applies only when the list is non-empty.
        List<Line> list = baseMapper.selectList(new LambdaQueryWrapper<Line>()
                .in(CollUtil.isNotEmpty(queryDTO.getNetworkTypeList()), Line::getNetworkType, queryDTO.getNetworkTypeList()));
        List<LineDTO> dtoList = Lists.newArrayList();
        for (Line line : list) {
            LineDTO lineDTO = new LineDTO();
            BeanUtils.copyProperties(line, lineDTO);
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                lineDTO.setGeometryInfo(geometryInfoDTO);
            }
            dtoList.add(lineDTO);
        }
        return dtoList;
    }

    @Override
    public Double getLineLength(LineQueryDTO query) {
       return baseMapper.getLength(query);
    }

    @Override
    public DataStoreDTO<LineDTO> pageComprehensiveSewageControl(LineQueryDTO query) {
        // The page's total and records are wrapped in a DataStoreDTO.
        IPage<LineDTO> lineDTOIPage = baseMapper.pageComprehensiveSewageControl(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
        return new DataStoreDTO(lineDTOIPage.getTotal(), lineDTOIPage.getRecords());
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName,LineQueryDTO query, Integer type,Sort sort) {
        // Records the export first and returns its id at once, leaving the file to a pool task; a
        // failure to record it becomes VortexException.
        ExportLogDTO exportLog = null;
        String exportId = IdWorker.getIdStr();
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A blank file name falls back to the JCSS title.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        log.error("文件id为：" + finalExportLog.getFileId());
        log.error("路径为：" + finalExportLog.getEmptyFile().getAbsolutePath());
        //异步方法会开启新线程
        if (type == 1) {
            // Type 1 exports all lines, 2 the list view and 3 the PtLine layout; any other type
            // queues nothing and the log stays unfinished.
            threadPoolTaskExecutor.execute(() -> exportAsyncAll(query,extension,finalExportLog,fileName,sort));

        } else if (type == 2) {
            threadPoolTaskExecutor.execute(() -> exportAsync(query,extension,finalExportLog,fileName,sort));
        } else if (type == 3) {
            threadPoolTaskExecutor.execute(() -> exportAsyncPt(query,extension,finalExportLog,fileName,sort));
        }
        return exportId;
    }

    private void exportAsyncPt(LineQueryDTO query, String extension, ExportLogDTO export,String fileName,Sort sort) {
        List<LineDTO> results = Lists.newArrayList();
        // Data is loaded only for export type 2; any other type passes an empty list.
        if(query.getExportType()==2){
            results = exportList(query,sort);
        }
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        // The PtLine drop-downs are built for the tenant and passed to the workbook.
        HashMap<String, String[]> downMap = getPtDownMap(query.getTenantId());

        // The bytes are written to the empty file the export log prepared.
        byte[] bytes = exportService.exportExcel(fileName,extension, columnJson, results,  downMap, query.getExportType(), null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is looked up by the export's file id, and it is marked finished only when
        // writing the file succeeded.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

	/**
	 * 异步导出
	 */
	private void exportAsync(LineQueryDTO query, String extension,
			ExportLogDTO export, String fileName, Sort sort) {
		// Default columns come from LineExcelColumnEnum and are used when the query has no column
		// JSON.
		List<LineDTO> results = Lists.newArrayList();
		//默认列
		List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
		for (LineExcelColumnEnum value : LineExcelColumnEnum.values()) {
			ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
			columnDTO.setTitle(value.getTitle());
			columnDTO.setField(value.getField());
			columnDTO.setRequired(value.getRequired());
			excelColumnDTOList.add(columnDTO);
		}
		String columnJson = query.getColumnJson();
		if (Objects.isNull(query.getColumnJson())) {
			columnJson = JSONUtil.toJsonStr(excelColumnDTOList);
		}
		// Drop-downs for the standard layout.
		HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
		if (query.getExportType() == 2) {
			results = this.exportList(query, sort);
		}
		byte[] bytes = exportService.exportExcel(fileName,
				extension, columnJson, results, downMap, query.getExportType(), null, null).getBody();
		try (FileOutputStream fos = new FileOutputStream(
				export.getEmptyFile().getAbsoluteFile())) {
			fos.write(bytes);
		} catch (IOException e) {
			// A write failure is logged and the export log is not marked finished.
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
	 * 异步导出全部
	 */
	private void exportAsyncAll(LineQueryDTO query, String extension,
			ExportLogDTO export, String fileName, Sort sort) {
		// Setting the export flag keeps getDto from querying points for every line.
		query.setExport(true);
		// Every matching line goes out, not a page.
		List<LineDTO> results = this.listAll(query, sort);
		String columnJson;
		if (Objects.nonNull(query.getColumnJson())) {
			columnJson = query.getColumnJson();
		} else {
			columnJson = getColumnJson();
		}
		// This call passes no drop-down map and no export type.
		byte[] bytes = exportService.exportExcel(fileName,
				extension, columnJson, results, null, null).getBody();
		try (FileOutputStream fos = new FileOutputStream(
				export.getEmptyFile().getAbsoluteFile())) {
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
	 * 保存管线信息
	 */
	private void saveLineNew(List<LineSaveUpdateDTO> lines) {
		for (LineSaveUpdateDTO dto : lines) {
			// A row with a non-blank id updates the existing line; otherwise a new line is saved.
			// Rows are processed in list order through the lineService proxy; a failed row is
			// logged and skipped.
			try {
				if (StringUtils.hasText(dto.getId())) {
					lineService.update(dto);
				} else {
					lineService.save(dto);
				}
			} catch (Exception e) {
				log.error("管线导入保存失败, code={}", dto.getCode(), e);
			}
		}
		// Logged once after the loop, whatever happened to individual rows.
		log.info("管线导入成功");
	}

	/**
	 * 构建Excel读取器
	 */
	private ExcelReader buildExcelReaderPt(MultipartFile file, Integer startRowNum, Integer startCellNum,
			Map<String, PointDTO> pointMap) throws Exception {
		// Defines the PtLine import columns: start and end codes are checked against pointMap, and
		// the diameter, length and both elevation columns are read as Double.
		List<ExcelImportField> fields = Lists.newArrayList();
		for (LineExcelPtColumnEnum value : LineExcelPtColumnEnum.values()) {
			String key = value.getField();
			String name = value.getTitle();
			Boolean required = value.getRequired();

			if (key.equals(LineExcelPtColumnEnum.START_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							// The point check runs only when pointMap has entries; otherwise any
							// code passes.
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("起点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelPtColumnEnum.END_POINT.getField()) || key.equals(LineExcelPtColumnEnum.END_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("终点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelPtColumnEnum.DS.getField()) || key.equals(LineExcelPtColumnEnum.LENGTH.getField())
					|| key.equals(LineExcelPtColumnEnum.START_Z.getField()) || key.equals(LineExcelPtColumnEnum.END_Z.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(Double.class)
						.required(required)
						.build());
			} else {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.build());
			}
		}

		// The reader takes the upload's stream and checks each row with the function below.
		ExcelReader excelReader = ExcelReader.builder()
				.inputStream(file.getInputStream())
				.fields(fields)
				.startRowNum(startRowNum)
				.startColNum(startCellNum)
				.rowValidateFunction((readRows, currentRow) -> {
					// code is read in an earlier cell of the same row, so the code column must
					// come before the point columns in the enum's order.
					String code = null;
					String startPoint = null;
					String endPoint = null;
					for (ExcelImportCell cell : currentRow.getCells()) {
						if (cell.getField().getKey().equals(LineExcelPtColumnEnum.CODE.getField())) {
							code = (String) cell.getTargetValue();
							// The code must contain the UNDERLINE value.
							if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
								cell.getMessages().add("管线编码格式不正确");
							}
						}
						if (cell.getField().getKey().equals(LineExcelPtColumnEnum.START_POINT.getField())) {
							startPoint = (String) cell.getTargetValue();
							// The start code must equal the part before the first separator.
							if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
								cell.getMessages().add("起点编码与管线编号不符");
							}
						}
						if (cell.getField().getKey().equals(LineExcelPtColumnEnum.END_POINT.getField())) {
							endPoint = (String) cell.getTargetValue();
							String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
							// The end code must equal the second part; codes with three parts
							// still compare only the second.
							if (codeParts.length < 2 || !endPoint.equals(codeParts[1])) {
								cell.getMessages().add("终点编码与管线编号不符");
							}
						}
					}
				})
				.build();
		return excelReader;
	}

	private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
			Map<String, PointDTO> pointMap) throws Exception {
		// Same reader for the standard layout, which also reads both depths and roughness as
		// Double.
		List<ExcelImportField> fields = Lists.newArrayList();
		for (LineExcelColumnEnum value : LineExcelColumnEnum.values()) {
			String key = value.getField();
			String name = value.getTitle();
			Boolean required = value.getRequired();

			if (key.equals(LineExcelColumnEnum.START_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("起点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelColumnEnum.END_POINT.getField()) || key.equals(LineExcelColumnEnum.END_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("终点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelColumnEnum.DS.getField()) || key.equals(LineExcelColumnEnum.LENGTH.getField())
					|| key.equals(LineExcelColumnEnum.START_Z.getField()) || key.equals(LineExcelColumnEnum.END_Z.getField())
					|| key.equals(LineExcelColumnEnum.START_DEEP.getField()) || key.equals(LineExcelColumnEnum.END_DEEP.getField())
					|| key.equals(LineExcelColumnEnum.ROUGHNESS.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(Double.class)
						.required(required)
						.build());
			} else {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.build());
			}
		}

		ExcelReader excelReader = ExcelReader.builder()
				.inputStream(file.getInputStream())
				.fields(fields)
				.startRowNum(startRowNum)
				.startColNum(startCellNum)
				.rowValidateFunction((readRows, currentRow) -> {
					String code = null;
					String startPoint = null;
					String endPoint = null;
					for (ExcelImportCell cell : currentRow.getCells()) {
						if (cell.getField().getKey().equals(LineExcelColumnEnum.CODE.getField())) {
							code = (String) cell.getTargetValue();
							if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
								cell.getMessages().add("管线编码格式不正确");
							}
						}
						if (cell.getField().getKey().equals(LineExcelColumnEnum.START_POINT.getField())) {
							startPoint = (String) cell.getTargetValue();
							if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
								cell.getMessages().add("起点编码与管线编号不符");
							}
						}
						if (cell.getField().getKey().equals(LineExcelColumnEnum.END_POINT.getField())) {
							endPoint = (String) cell.getTargetValue();
							String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
							if (codeParts.length < 2 || !endPoint.equals(codeParts[1])) {
								cell.getMessages().add("终点编码与管线编号不符");
							}
						}
					}
				})
				.build();
		return excelReader;
	}

	private int checkLine(List<String> dbCodes, LineImportExcelDTO detailDTO) {
		// Returns the number of distinct flagged field names. A blank startZ and a lineLength of
		// "12m" give 2, and a row with equal start and end codes flags both.
		Set<String> redFields = new HashSet<>();
		if (StrUtil.isBlank(detailDTO.getCode())) {
			redFields.add("code");
		}
		if (StrUtil.isBlank(detailDTO.getNetworkTypeStr())) {
			redFields.add("networkTypeStr");
		}
		if (StrUtil.isBlank(detailDTO.getStartPoint())) {
			redFields.add("startPoint");
		} else {
			// Point codes are checked only when the tenant has points.
			if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
				redFields.add("startPoint");
			}
		}
		if (StrUtil.isBlank(detailDTO.getEndPoint())) {
			redFields.add("endPoint");
		} else {
			if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
				redFields.add("endPoint");
			}
		}
		// Equal codes flag both fields; the set keeps each flagged once.
		if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
			redFields.add("startPoint");
			redFields.add("endPoint");
		}
		// Blank or non-numeric elevations and lengths are flagged against PATTERN.
		if (StrUtil.isBlank(detailDTO.getStartZ())) {
			redFields.add("startZ");
		} else if (StrUtil.isNotBlank(detailDTO.getStartZ())) {
			if (!PATTERN.matcher(detailDTO.getStartZ()).matches()) {
				redFields.add("startZ");
			}
		}
		if (StrUtil.isBlank(detailDTO.getEndZ())) {
			redFields.add("endZ");
		} else if (StrUtil.isNotBlank(detailDTO.getEndZ())) {
			if (!PATTERN.matcher(detailDTO.getEndZ()).matches()) {
				redFields.add("endZ");
			}
		}
		if (StrUtil.isBlank(detailDTO.getLineLength())) {
			redFields.add("lineLength");
		} else if (StrUtil.isNotBlank(detailDTO.getLineLength())) {
			if (!PATTERN.matcher(detailDTO.getLineLength()).matches()) {
				redFields.add("lineLength");
			}
		}
		// Diameter is checked only for presence.
		if (StrUtil.isBlank(detailDTO.getDs())) {
			redFields.add("ds");
		}
		return redFields.size();
	}

	private int checkLine(List<String> dbCodes, PtLineImportExcelDTO detailDTO) {
		// PtLine version: no network type or elevation checks, only code, points, length and
		// diameter.
		Set<String> redFields = new HashSet<>();
		if (StrUtil.isBlank(detailDTO.getCode())) {
			redFields.add("code");
		}
		if (StrUtil.isBlank(detailDTO.getStartPoint())) {
			redFields.add("startPoint");
		} else {
			if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
				redFields.add("startPoint");
			}
		}
		if (StrUtil.isBlank(detailDTO.getEndPoint())) {
			redFields.add("endPoint");
		} else {
			if (CollectionUtils.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
				redFields.add("endPoint");
			}
		}
		if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
			redFields.add("startPoint");
			redFields.add("endPoint");
		}
		if (StrUtil.isBlank(detailDTO.getLineLength())) {
			redFields.add("lineLength");
		} else if (StrUtil.isNotBlank(detailDTO.getLineLength())) {
			if (!PATTERN.matcher(detailDTO.getLineLength()).matches()) {
				redFields.add("lineLength");
			}
		}
		if (StrUtil.isBlank(detailDTO.getDs())) {
			redFields.add("ds");
		}
		return redFields.size();
	}

    /**
     * 获取管线
     *
     * @param line          管线
     * @param divisionIdNameMap 行政区划Id和名称Map
     * @param roadMap           道路信息map
     * @param deptDetailsMap    管理单位id与管理单位名称对应map
     * @return LineDTO
     */
    private LineDTO getDtoList(Line line, Map<String, String> divisionIdNameMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<String, PointDTO> pointMap, Map<String, DeptOrgDetailDTO> deptDetailsMap,
            Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap, Map<String, String> lineTextureMap) {
        // Row conversion for page: texture names come from the tenant map and point DTOs always
        // from pointMap.
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // 管道类别
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        // A null texture map leaves the texture name as copied.
        if (null != dto.getLineTexture() && lineTextureMap != null) {
            dto.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }
        // 截面形式
        if (null != dto.getSectionForm()) {
            dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        //敷设方式
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class,dto.getLayWay()).getValue());
        }
        if (dto.getNetworkType() != null && dto.getPressureType() != null) {
            if (dto.getNetworkType()==LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(ysMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(wsMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(yswsMap.get(dto.getPressureType().toString()));
            }
        }
        if (null != dto.getIsInvertedSiphon()) {
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        // 是否骨干管
        if (null != dto.getIsBackbone()) {
            dto.setIsBackboneStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsBackbone() ? 1 : 0).getValue());
        }
        // 行政区域
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // 起点信息
        if(StringUtils.hasText(dto.getStartPoint())){
            // pointMap must be non-null here; an absent code gives a null point DTO.
            dto.setStartPointDto(pointMap.get(dto.getStartPoint()));
        }
        // 终点信息
        if(StringUtils.hasText(dto.getEndPoint())){
            dto.setEndPointDto(pointMap.get(dto.getEndPoint()));
        }
        if (null != dto.getStatus()) {
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(dto.getStatus());
            if (lineStatusEnum != null) {
                dto.setStatusName(lineStatusEnum.getName());
            }
        }
        // Only known management unit ids get a name.
        if(StringUtils.hasText(dto.getManageUnitId()) && deptDetailsMap.containsKey(dto.getManageUnitId())){
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }
        if (line.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(line.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                dto.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                dto.setTypeStr(lineUpdateTypeEnum.getName());
            }
        }
        return dto;
    }

    /**
     * 获取管线
     *
     * @param line          管线
     * @param divisionIdNameMap 行政区划Id和名称Map
     * @param roadMap           道路信息map
     * @param deptDetailsMap    管理单位id与管理单位名称对应map
     * @param export            是否导出
     * @param pointMap 点位code到对象映射
     * @return LineDTO
     */
    private LineDTO getDto(Line line, Map<String, String> divisionIdNameMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<String, DeptOrgDetailDTO> deptDetailsMap, Map<String, PointDTO> pointMap,
                           Boolean export, Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap, Map<String, String> lineTextureMap) {
        // Row conversion for single reads and pageAll: both timestamps are converted, names
        // resolved, and point DTOs attached according to the export flag.
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);
        if (null != line.getCreateTime()) {
            dto.setCreateTime(DateUtil.toLocalDateTime(line.getCreateTime()));
        }
        if (null != line.getUpdateTime()) {
            dto.setUpdateTime(DateUtil.toLocalDateTime(line.getUpdateTime()));
        }
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // 管道类别
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
            // Facility class name is set to the same network type text.
            dto.setFacilityClassName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        if (null != dto.getLineTexture() && lineTextureMap != null) {
            dto.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }
        // 截面形式
        if (null != dto.getSectionForm()) {
            dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        //敷设方式
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class,dto.getLayWay()).getValue());
        }
        if (dto.getNetworkType() != null && dto.getPressureType() != null) {
            if (dto.getNetworkType()==LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(ysMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(wsMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(yswsMap.get(dto.getPressureType().toString()));
            }
        }
        if (null != dto.getIsInvertedSiphon()) {
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        // 是否骨干管
        if (null != dto.getIsBackbone()) {
            dto.setIsBackboneStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsBackbone() ? 1 : 0).getValue());
        }
        // 行政区域
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // A null flag counts as export, so only exactly false attaches points.
        if (export != null && !export) {
            // 查点
            if (Objects.nonNull(pointMap)) {
                // 起点信息
                if (pointMap.containsKey(dto.getStartPoint())) {
                    dto.setStartPointDto(pointMap.get(dto.getStartPoint()));
                }
                // 终点信息
                if (pointMap.containsKey(dto.getEndPoint())) {
                    dto.setEndPointDto(pointMap.get(dto.getEndPoint()));
                }
            } else {
                // 起点信息
                if (StringUtils.hasText(dto.getStartPoint())) {
                    dto.setStartPointDto(pointService.getByCode(dto.getStartPoint(),line.getTenantId()));
                }
                // 终点信息
                if (StringUtils.hasText(dto.getEndPoint())) {
                    dto.setEndPointDto(pointService.getByCode(dto.getEndPoint(),line.getTenantId()));
                }
            }
        }
        // 管理单位信息
        if (StringUtils.hasText(dto.getManageUnitId()) && deptDetailsMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        if (null != dto.getStatus()) {
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(dto.getStatus());
            if (lineStatusEnum != null) {
                dto.setStatusName(lineStatusEnum.getName());
            }
        }
        // 道路名称
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }
        if (line.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(line.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                dto.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                dto.setTypeStr(lineUpdateTypeEnum.getName());
            }
        }
        return dto;
    }

    
    /**
     * 设置权限部门
     *
     * @param dto
     */
    private void setPermissionDivisions(LineQueryDTO dto) {
        // Both sets are replaced on every call, even when the user has no permissions.
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    private void setChildManageUnitIds(LineQueryDTO query) {
        // Replaces the single id with a comma-joined list of the ids returned: a unit whose lookup
        // returns u1 and u2 becomes "u1,u2", in set order. Call it once per query, since a second
        // call would treat that joined text as one id.
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    private void validate(LineSaveUpdateDTO dto) {
        // Spring's Assert throws IllegalArgumentException carrying the message, so nothing is
        // written for a failed check.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点编码为空");
        Assert.isTrue(null != dto.getNetworkType(), "管道类别为空");
        Assert.isTrue(null!=dto.getStartZ(),"起点管底标高为空");
        Assert.isTrue(null!=dto.getEndZ(),"终点管底标高为空");
        Assert.isTrue(null!=dto.getDs(),"管径为空");
        // 校验编码是否已存在
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
        // A second line with the same start and end points is also rejected.
        int sameCount = baseMapper.getSameCountByPoint(dto.getStartPoint(), dto.getEndPoint(), dto.getId(), dto.getTenantId(), dto.getCode());
        Assert.isTrue(sameCount == 0, "编码已存在");
        if (dto.getLineLength() != null) {
            // The rounded value is written back onto the request, so save and update store it.
            dto.setLineLength(DoubleUtils.fixNumber(dto.getLineLength(), 3));
        }
    }
}
