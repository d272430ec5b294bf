/*
 * Manages pump stations. Each save or update checks the request, turns its geometry into a stored
 * location with a district and an address, and links the station to a pipe point whose kind
 * depends on smallType. It then rewrites the station's picture, attached pumps and gates, other
 * pumps, upstream and downstream binds and an operation log, all inside one transaction. Reads
 * build detail or list DTOs by joining names from the user, river, division and district services
 * and facility info from the remote facility service. Excel import checks a sheet synchronously
 * and saves its rows on a pool thread through this bean's own proxy, while export writes its file
 * in the background against an export log. QR codes for one or many stations are drawn, then
 * uploaded as an image or a zip.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.qrcode.QrCodeUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpAttachment;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpOther;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationOperationLog;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PumpStationImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpOtherSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationBindSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PatrolRecordDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpOtherDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationDoorTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PumpStationExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PumpStationTemplateExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.LbsManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpAttachmentMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpAttachmentService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpOtherService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationBindService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationOperationLogService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.ScanCodeDTO;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 泵站表 服务实现类
 *
 */
@Service
public class PumpStationServiceImpl extends ServiceImpl<PumpStationMapper, PumpStation> implements PumpStationService {

    private static final Logger log = LoggerFactory.getLogger(PumpStationServiceImpl.class);

    /**
     * Attachment rows go through this service for writes and for reads by type (pumps are type 1,
     * gates type 2). The mapper below serves the untyped getAttachList reads used by update and
     * the delete methods.
     */
    @Resource
    private PumpAttachmentService pumpAttachmentService;
    @Resource
    private PumpAttachmentMapper pumpAttachmentMapper;
    @Resource
    private DistrictService districtService;
    /**
     * Fills a user's permitted department and division id sets. setPermissionDivisions copies them
     * onto the query so the mapper can filter by them.
     */
    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Remote facility service. getDTO resolves linked facilities through it, analysisList fetches
     * point summaries in one call, bindFacility reads the facility name, and both delete methods
     * remove the remote facility records.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private RiverService riverService;
    @Resource
    private BusinessFileRelationService businessFileRelationService;
    @Resource
    private BusinessFileRelationMapper businessFileRelationMapper;
    @Resource
    private IFileSdkService fileSdkService;
    /**
     * Holds the pipe points for smallTypes CQYSBZ and WSBZ. The two services below hold the supply
     * points for GSJYBZ and the raw water points for YSBZ, and each of the three stores the
     * station's facilityId as relationFacilityId.
     */
    @Resource
    private PointService pointService;
    @Resource
    private WaterSupplyPointService supplyPointService;
    @Resource
    private RawWaterPointService rawWaterPointService;
    /**
     * Receives the create, edit and delete entries written by saveOperationLog. list and page read
     * them back to show each station's latest status and log time.
     */
    @Resource
    private PumpStationOperationLogService pumpStationOperationLogService;
    @Resource
    private IUmsService umsService;
    @Resource
    private PumpOtherService pumpOtherService;
    /**
     * Runs Excel imports and exports off the request thread. Both callers hand their work to it
     * and return at once, so failures inside that work never reach the HTTP caller.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    /**
     * Export bookkeeping. exportLogService creates the entry whose id the caller polls,
     * exportService renders the workbook bytes, and exportLogMapper marks the entry finished once
     * the file is written.
     */
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;
    /**
     * Only read here, in getAloneCountList, for a cached JSON list of per-tenant counts. Nothing
     * in this class writes that key.
     */
    @Resource
    RedisTemplate redisTemplate;
    @Resource
    private FacilityService facilityService;
    @Resource
    IXcglService xcglService;
    /**
     * Stores the upstream and downstream station binds. save and saveNew append to them, update
     * deletes them all before inserting, and getById reads them back by bindType.
     */
    @Resource
    PumpStationBindService pumpStationBindService;
    /**
     * Reverse geocoding for setAddress, fed with the geometry's lngLats text and its coordinate
     * type.
     */
    @Resource
    private LbsManagerService lbsManagerService;
    /**
     * Used only by updateHasBindDevice, to record a consistency entry under the type "PUMPSTATION"
     * after a row changes.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    @Lazy
    @Resource
    private PumpStationService pumpStationService;


    /**
     * Prefix for the Redis keys read in getAloneCountList.
     */
    private static final String KEY = "zhsw-jcss-backboot:";

    private static final String QR_CODE_FORMAT = "jpg";

    /**
     * QR images are 336 by 336 pixels. QR_CODE_FORMAT is both the ImageIO format name and the file
     * extension.
     */
    private static final Integer HEIGHT = 336;

    private static final Integer WIDTH = 336;

    /**
     * Required property with no default, so the context fails to start without it. Patrol QR codes
     * encode this value followed directly by a facilityId, so any separator must already be part
     * of the value.
     */
    @Value("${VORTEX_ROUTE}")
    private String url;

    @Value(value = "${QC_PARAM_VAlUE:}")
    private String QC_PARAM_VAlUE;

    @Value(value = "${pump_qr_url:}")
    private String pump_qr_url;

    /**
     * Creates a station for a point that already exists. The point named by dto.pointId is loaded
     * according to smallType, the station row is saved under a freshly generated facilityId, and
     * that point's relationFacilityId is set to it. Attachments, other pumps, the create log and
     * the up and down binds follow in one transaction, so any throw undoes the whole save. The
     * database id of the new row is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "PUMPSTATION")
    public String save(PumpStationSaveUpdateDTO dto) {

        Point point = new Point();
        WaterSupplyPoint supplyPoint = new WaterSupplyPoint();
        RawWaterPoint rawWaterPoint = new RawWaterPoint();

        // In save() the point must already exist for the given smallType. The station is attached
        // to it rather than creating one, and this check runs before validate().
        if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) || dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {
            point = pointService.getByFacilityId(dto.getPointId());
            Assert.isTrue(null != point, "管点不存在");
        }

        if (dto.getSmallType().equals(PumpStationSmallTypeEnum.GSJYBZ.getKey())) {
            supplyPoint = supplyPointService.getByFacilityId(dto.getPointId());
            Assert.isTrue(null != supplyPoint, "管点不存在");
        }
        if (dto.getSmallType().equals(PumpStationSmallTypeEnum.YSBZ.getKey())) {
            rawWaterPoint = rawWaterPointService.getByFacilityId(dto.getPointId());
            Assert.isTrue(null != rawWaterPoint, "管点不存在");
        }
        // 验证参数
        validate(dto);
        // 数据组装
        PumpStation pumpStation = new PumpStation();
        // Copies same-named request fields onto the new entity. Location, district, address and
        // facilityId are set separately below because they are derived rather than copied.
        BeanUtils.copyProperties(dto, pumpStation);

        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry kind is found by the lowercased type name (for example "Point" becomes
            // "point"), and the lngLats text becomes a JTS Geometry stored as the location. The
            // original geometryInfo is kept alongside it.
            Geometry location =
                    GisSpaceUtils.getGeoLocation(
                            GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto
                                    .getGeometryInfo().getLngLats());
            pumpStation.setLocation(location);
            pumpStation.setGeometryInfo(dto.getGeometryInfo());

            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) || dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {
                // The district is looked up from the location's WKT text for this tenant and
                // bigType. A null location passes null, and the returned value replaces whatever
                // districtId the request copied in.
                pumpStation.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getBigType(),
                        null != location ? location.toString() : null));
            }
            // setAddress reads geometryInfo without a null check, so it is called only inside this
            // branch, after geometryInfo has been set.
            setAddress(pumpStation);
        }

        // facilityId comes from the snowflake generator, not from the database id, so the point
        // relation can be set before the row is saved.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());

        pumpStation.setFacilityId(facilityId);
        // This resolves to the inherited MyBatis-Plus save(entity), not to this DTO overload. The
        // insert fills pumpStation's id, which dealFile, the child rows and the bind rows all need
        // next.
        save(pumpStation);

        // The picture relation is keyed by the id that was just generated, so it can only be
        // written after the insert.
        dealFile(pumpStation, dto.getPicId());

        // The request object is updated in place, so a caller holding it can read the new id and
        // facilityId after the call.
        dto.setId(pumpStation.getId());
        dto.setFacilityId(facilityId);

        // The generated facilityId is written to the existing point as its relationFacilityId.
        // update later finds the station's current point through that value, so the link must be
        // set here.
        if (null != point) {
            point.setRelationFacilityId(facilityId);
            pointService.updateById(point);
        }

        if (null != supplyPoint) {
            supplyPoint.setRelationFacilityId(facilityId);
            supplyPointService.updateById(supplyPoint);
        }
        if (null != rawWaterPoint) {
            rawWaterPoint.setRelationFacilityId(facilityId);
            rawWaterPointService.updateById(rawWaterPoint);
        }
        // Each attachment is stamped with the station's id, facilityId, tenant and manage unit
        // before the batch call. batchAddOrUpdate takes pumpId, type and facilityId from the first
        // item and binds every new device to that facilityId.
        if (CollUtil.isNotEmpty(dto.getAttachPumpList())) {
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
                saveUpdateDTO.setManageUnitId(pumpStation.getManageUnitId());
            }
            // A false result throws, and the rollbackFor setting then undoes the station row and
            // everything written so far in this transaction.
            if (!pumpAttachmentService.batchAddOrUpdate(dto.getAttachPumpList())) {
                throw new VortexException("基础设施保存失败");
            }
        }
        // Gates go in a separate call from pumps. batchAddOrUpdate treats its list as the full set
        // for one pump and type, so mixing both types in one list would delete one kind while
        // saving the other.
        if (CollUtil.isNotEmpty(dto.getAttachGateList())) {
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachGateList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
                saveUpdateDTO.setManageUnitId(pumpStation.getManageUnitId());
            }
            if (!pumpAttachmentService.batchAddOrUpdate(dto.getAttachGateList())) {
                throw new VortexException("基础设施保存失败");
            }
        }

        // Other pumps carry only the station id and tenant. They get no facilityId or manage unit,
        // unlike the attachments above.
        if (CollUtil.isNotEmpty(dto.getOtherPumpList())) {
            for (PumpOtherSaveUpdateDTO saveUpdateDTO : dto.getOtherPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
            }
            if (!pumpOtherService.batchAddOrUpdate(dto.getOtherPumpList())) {
                throw new VortexException("基础设施保存失败");
            }
        }

        // The operation log is written after all child rows, and it reads the station back so
        // afterData reflects the stored state.
        saveOperationLog(null, getById(pumpStation.getId()), dto.getUserId(), LineUpdateTypeEnum.XZ.getType(),
                LineStatusEnum.ZC.getKey());

        // One map serves both lists. A bindId may appear only once across downstream and upstream
        // together, so listing the same station as both up and down is rejected.
        Map<String, String> pumpStationBindIdMap = new HashMap<>();
        List<PumpStationBindSaveUpdateDTO> downPumpStations = dto.getDownPumpStations();
        if (CollUtil.isNotEmpty(downPumpStations)) {
            for (PumpStationBindSaveUpdateDTO pumpStationBindSaveUpdateDTO : downPumpStations) {
                pumpStationBindSaveUpdateDTO.setPumpStationId(pumpStation.getId());
                pumpStationBindSaveUpdateDTO.setTenantId(pumpStation.getTenantId());
                // bindType 0 marks downstream and 1 marks upstream. getById reads them back with
                // the same values.
                pumpStationBindSaveUpdateDTO.setBindType(0);
                // HashMap accepts a null key, so a null bindId is tracked as well, and a second
                // null bindId in either list is rejected as a duplicate.
                if (pumpStationBindIdMap.containsKey(pumpStationBindSaveUpdateDTO.getBindId())) {
                    throw new VortexException("上下游泵站不能重复");
                }
                pumpStationBindIdMap.put(pumpStationBindSaveUpdateDTO.getBindId(), pumpStationBindSaveUpdateDTO.getBindId());
            }
        }

        List<PumpStationBindSaveUpdateDTO> upPumpStations = dto.getUpPumpStations();
        if (CollUtil.isNotEmpty(upPumpStations)) {
            for (PumpStationBindSaveUpdateDTO pumpStationBindSaveUpdateDTO : upPumpStations) {
                pumpStationBindSaveUpdateDTO.setPumpStationId(pumpStation.getId());
                pumpStationBindSaveUpdateDTO.setTenantId(pumpStation.getTenantId());
                pumpStationBindSaveUpdateDTO.setBindType(1);
                if (pumpStationBindIdMap.containsKey(pumpStationBindSaveUpdateDTO.getBindId())) {
                    throw new VortexException("上下游泵站不能重复");
                }
                pumpStationBindIdMap.put(pumpStationBindSaveUpdateDTO.getBindId(), pumpStationBindSaveUpdateDTO.getBindId());
            }
        }
        // Saving starts only after both lists pass the duplicate check, so a duplicate throws
        // before any bind row is written.
        if (CollUtil.isNotEmpty(downPumpStations)) {
            // Downstream rows are saved before upstream ones. Each row already has its bindType,
            // so the order does not change what is stored.
            pumpStationBindService.saveList(downPumpStations);
        }
        if (CollUtil.isNotEmpty(upPumpStations)) {
            pumpStationBindService.saveList(upPumpStations);
        }

        // The database id is returned, not the facilityId. Callers that need the facilityId read
        // it from the updated request object.
        return pumpStation.getId();
    }

    /**
     * Creates a station together with its point. Unlike save, the point is built from the request
     * and saved first, carrying the station's pre-generated facilityId as relationFacilityId, and
     * the returned point id becomes the station's pointId. The rest follows save: picture,
     * attachments, other pumps, the create log and up and down binds, all in one transaction. The
     * importer reaches this method for each sheet row through the proxy.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "PUMPSTATION")
    public String saveNew(PumpStationSaveUpdateDTO dto) {

        // 验证参数
        validate(dto);
        // 数据组装
        PumpStation pumpStation = new PumpStation();
        // Same-named request fields are copied first, so the point DTOs below can copy the same
        // request and then override only their own fields.
        BeanUtils.copyProperties(dto, pumpStation);

        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location =
                    GisSpaceUtils.getGeoLocation(
                            GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto
                                    .getGeometryInfo().getLngLats());
            pumpStation.setLocation(location);
            pumpStation.setGeometryInfo(dto.getGeometryInfo());

            // District lookup by location applies only to CQYSBZ and WSBZ. It runs before the
            // point is built, because the point copies pumpStation.getDistrictId().
            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) || dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {
                pumpStation.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getBigType(),
                        null != location ? location.toString() : null));
            }
            setAddress(pumpStation);
        }


        // The facilityId has to exist before the point is built, because the point stores it as
        // relationFacilityId before the station row is written.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());

        pumpStation.setFacilityId(facilityId);

        // saveNew creates the linked point itself, unlike save(). It carries relationFacilityId
        // before the station row exists, and its id is written back as the station's pointId.
        if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) || dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {
            // The point takes common fields such as name and tenant from the request. Its geometry
            // and district match the station, and appendant and feature are both set to BZ.
            PointSaveUpdateDTO point = new PointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, point);
            point.setGeometryInfo(dto.getGeometryInfo());
            point.setDistrictId(pumpStation.getDistrictId());
            point.setAppendant(PointAppendantEnum.BZ.getKey());
            point.setFeature(PointFeatureEnum.BZ.getKey());
            point.setRelationFacilityId(facilityId);

            // CQYSBZ points get category YSJ, and WSBZ points get WSJ.
            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey())) {
                point.setCategory(PointCategoryEnum.YSJ.getKey());
            } else {
                point.setCategory(PointCategoryEnum.WSJ.getKey());
            }
            // The point takes the station's code, so both share one code.
            point.setCode(pumpStation.getCode());
            // pointService.saveNew returns the new point's id, which the station stores as
            // pointId. The station's own insert below therefore already carries the link.
            String pointId = pointService.saveNew(point);
            pumpStation.setPointId(pointId);
        }

        if (dto.getSmallType().equals(PumpStationSmallTypeEnum.GSJYBZ.getKey())) {

            // GSJYBZ stations get a supply point with the same geometry and code, with append and
            // feature set to BZ.
            WaterSupplyPointSaveUpdateDTO point = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, point);
            point.setGeometryInfo(dto.getGeometryInfo());
            point.setAppend(WaterSupplyPointAppendEnum.BZ.getKey());
            point.setFeature(WaterSupplyPointFeatureEnum.BZ.getKey());
            point.setCode(pumpStation.getCode());
            point.setRelationFacilityId(facilityId);
            String pointId = supplyPointService.saveNew(point);
            pumpStation.setPointId(pointId);
        }

        if (dto.getSmallType().equals(PumpStationSmallTypeEnum.YSBZ.getKey())) {

            // YSBZ stations get a raw water point built the same way, again with the station's
            // code and facilityId.
            RawWaterPointSaveUpdateDTO point = new RawWaterPointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, point);
            point.setGeometryInfo(dto.getGeometryInfo());
            point.setAppendant(WaterSupplyPointAppendEnum.BZ.getKey());
            point.setFeature(WaterSupplyPointFeatureEnum.BZ.getKey());
            point.setCode(pumpStation.getCode());
            point.setRelationFacilityId(facilityId);
            String pointId = rawWaterPointService.saveNew(point);
            pumpStation.setPointId(pointId);
        }

        // In saveNew the point ids are already set when the station row and the file relation are
        // written.
        save(pumpStation);

        // The picture is linked after the insert, because the relation needs the station's id.
        dealFile(pumpStation, dto.getPicId());

        dto.setId(pumpStation.getId());
        dto.setFacilityId(facilityId);

        // Attachments, other pumps and their failure handling are the same as in save. Each list
        // is stamped with the new station's ids before its batch call.
        if (CollUtil.isNotEmpty(dto.getAttachPumpList())) {
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
                saveUpdateDTO.setManageUnitId(pumpStation.getManageUnitId());
            }
            if (!pumpAttachmentService.batchAddOrUpdate(dto.getAttachPumpList())) {
                throw new VortexException("基础设施保存失败");
            }
        }
        if (CollUtil.isNotEmpty(dto.getAttachGateList())) {
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachGateList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
                saveUpdateDTO.setManageUnitId(pumpStation.getManageUnitId());
            }
            if (!pumpAttachmentService.batchAddOrUpdate(dto.getAttachGateList())) {
                throw new VortexException("基础设施保存失败");
            }
        }

        if (CollUtil.isNotEmpty(dto.getOtherPumpList())) {
            for (PumpOtherSaveUpdateDTO saveUpdateDTO : dto.getOtherPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
            }
            if (!pumpOtherService.batchAddOrUpdate(dto.getOtherPumpList())) {
                throw new VortexException("基础设施保存失败");
            }
        }

        // The create log reads the station back, so afterData includes the attachments and other
        // pumps just saved.
        saveOperationLog(null, getById(pumpStation.getId()), dto.getUserId(), LineUpdateTypeEnum.XZ.getType(),
                LineStatusEnum.ZC.getKey());

        // Same duplicate rule as in save. One map covers both lists, and the check finishes before
        // any bind row is written.
        Map<String, String> pumpStationBindIdMap = new HashMap<>();
        List<PumpStationBindSaveUpdateDTO> downPumpStations = dto.getDownPumpStations();
        if (CollUtil.isNotEmpty(downPumpStations)) {
            for (PumpStationBindSaveUpdateDTO pumpStationBindSaveUpdateDTO : downPumpStations) {
                pumpStationBindSaveUpdateDTO.setPumpStationId(pumpStation.getId());
                pumpStationBindSaveUpdateDTO.setTenantId(pumpStation.getTenantId());
                pumpStationBindSaveUpdateDTO.setBindType(0);
                if (pumpStationBindIdMap.containsKey(pumpStationBindSaveUpdateDTO.getBindId())) {
                    throw new VortexException("上下游泵站不能重复");
                }
                pumpStationBindIdMap.put(pumpStationBindSaveUpdateDTO.getBindId(), pumpStationBindSaveUpdateDTO.getBindId());
            }
        }

        List<PumpStationBindSaveUpdateDTO> upPumpStations = dto.getUpPumpStations();
        if (CollUtil.isNotEmpty(upPumpStations)) {
            for (PumpStationBindSaveUpdateDTO pumpStationBindSaveUpdateDTO : upPumpStations) {
                pumpStationBindSaveUpdateDTO.setPumpStationId(pumpStation.getId());
                pumpStationBindSaveUpdateDTO.setTenantId(pumpStation.getTenantId());
                pumpStationBindSaveUpdateDTO.setBindType(1);
                if (pumpStationBindIdMap.containsKey(pumpStationBindSaveUpdateDTO.getBindId())) {
                    throw new VortexException("上下游泵站不能重复");
                }
                pumpStationBindIdMap.put(pumpStationBindSaveUpdateDTO.getBindId(), pumpStationBindSaveUpdateDTO.getBindId());
            }
        }
        if (CollUtil.isNotEmpty(downPumpStations)) {
            pumpStationBindService.saveList(downPumpStations);
        }
        if (CollUtil.isNotEmpty(upPumpStations)) {
            pumpStationBindService.saveList(upPumpStations);
        }

        // Returns the new station's database id.
        return pumpStation.getId();
    }

    /**
     * 保存操作日志
     *
     * @param beforeData
     * @param afterData
     * @param userId
     * @param updateType
     * @param status
     */
    private void saveOperationLog(PumpStationDTO beforeData, PumpStationDTO afterData, String userId, Integer updateType, Integer status) {
        // A null afterData only logs an error. No operation log row is written, and no exception
        // is raised.
        if (afterData == null) {
            log.error("日志对象不存在");
            return;
        }
        // Each log row records who changed which station, the kind of change and the resulting
        // status, plus JSON snapshots of the station.
        PumpStationOperationLog pumpStationOperationLog = new PumpStationOperationLog();
        // The tenant is taken from afterData, so every caller must pass a loaded station DTO
        // there.
        pumpStationOperationLog.setTenantId(afterData.getTenantId());
        pumpStationOperationLog.setOperationUserId(userId);
        pumpStationOperationLog.setUpdateType(updateType);
        pumpStationOperationLog.setStatus(status);
        // The log's facilityId field holds the station's primary id, not its facilityId. list()
        // and page() match logs against PumpStationDTO.getId() for this reason.
        pumpStationOperationLog.setFacilityId(afterData.getId());
        // The station code is stored next to its id, so a log row still names the station after
        // the station itself is deleted.
        pumpStationOperationLog.setFacilityCode(afterData.getCode());
        if (beforeData != null) {
            // beforeData is serialised only when given. Create and delete logs pass null and store
            // no before snapshot, while edit logs store both.
            pumpStationOperationLog.setBeforeData(JSONObject.toJSONString(beforeData));
        }
        pumpStationOperationLog.setAfterData(JSONObject.toJSONString(afterData));
        // version is cleared so the log row is saved with no version value.
        pumpStationOperationLog.setVersion(null);
        // The log is saved in the caller's transaction, so a later throw in save or update
        // discards it along with the change.
        pumpStationOperationLogService.save(pumpStationOperationLog);
    }

    /**
     * 数据回滚
     *
     * @param facilityIds
     */
    private void rollbackFacilityData(List<String> facilityIds) {
        // Remote facilities are deleted with null tenant and user ids.
        iJcssService.deleteFacility(null, null, facilityIds);
    }

    /**
     * The business id's file relations are always deleted first, then at most one picture is
     * re-added. A blank picId therefore clears the picture.
     */
    private void dealFile(PumpStation pumpStation, String picId) {
        // The delete is keyed by businessId alone, so every relation stored under this station id
        // goes, whatever its type.
        BusinessFileRelationQueryDTO queryDTO = new BusinessFileRelationQueryDTO();
        queryDTO.setBusinessId(pumpStation.getId());
        businessFileRelationMapper.deleteByQueryDto(queryDTO);
        if (StrUtil.isNotBlank(picId)) {
            // At most one relation is written back: a picture (TP) of business type PUMP_STATION
            // pointing at the uploaded cloud file.
            BusinessFileRelation businessFileRelation = new BusinessFileRelation();
            businessFileRelation.setTenantId(pumpStation.getTenantId());
            businessFileRelation.setCloudFileId(picId);
            businessFileRelation.setBusinessType(BusinessFileRelationTypeEnum.PUMP_STATION.getKey());
            businessFileRelation.setBusinessId(pumpStation.getId());
            businessFileRelation.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
            businessFileRelationService.save(businessFileRelation);
        }

    }

    /**
     * Writes request fields straight to the row by id. Validation, geometry, point links,
     * pictures, children and the operation log are all skipped.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "PUMPSTATION")
    public String updateEntity(PumpStationSaveUpdateDTO dto) {
        PumpStation pumpStation = new PumpStation();
        // The DTO is copied into a fresh entity, so with the default not-null strategy only
        // non-null DTO fields are updated.
        BeanUtils.copyProperties(dto, pumpStation);
        updateById(pumpStation);
        return dto.getId();
    }

    /**
     * Writes the given entity as it stands, by id. No checks are run, and no log or child rows are
     * written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "PUMPSTATION")
    public String updateEntity(PumpStation dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * Edits an existing station. It checks the request, snapshots the current detail, copies the
     * request over the loaded row, and moves the point link if pointId changed. It then rewrites
     * the picture, attachments, other pumps and binds, and logs the edit with before and after
     * snapshots. Any throw rolls the whole edit back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "PUMPSTATION")
    public String update(PumpStationSaveUpdateDTO dto) {
        PumpStationDTO beforeLine = null;
        PumpStationDTO afterLine = null;
        // 验证参数
        validate(dto);
        // 更新基础设施
        PumpStation pumpStation = baseMapper.getById(dto.getId());

        // 赋值
        beforeLine = getById(dto.getId());
        // Spring's copyProperties also copies null values, so any field left null in the request
        // becomes null on this entity.
        BeanUtils.copyProperties(dto, pumpStation);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location =
                    GisSpaceUtils.getGeoLocation(
                            GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto
                                    .getGeometryInfo().getLngLats());
            // The location and geometry are replaced only when the request carries geometry.
            // Otherwise the loaded values, after the copy above, are kept.
            pumpStation.setLocation(location);
            pumpStation.setGeometryInfo(dto.getGeometryInfo());
            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) || dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {
                pumpStation.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getBigType(),
                        null != location ? location.toString() : null));
            }
            // setAddress fills the address only when it is empty after the copy, so an address
            // sent in the request is kept.
            setAddress(pumpStation);
        }
        try {
            // The facilityId comes from the request, and every point lookup below keys on it, so
            // callers must send the station's existing facilityId.
            pumpStation.setFacilityId(dto.getFacilityId());
            // The point kind follows smallType. CQYSBZ and WSBZ use pointService, GSJYBZ uses
            // supplyPointService, and YSBZ uses rawWaterPointService. Each branch detaches the old
            // point and attaches the one given by pointId.
            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) || dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {

                // Three cases. If no point is linked to this facilityId yet, the point named by
                // pointId is linked. If a different point is linked, it is released by setting its
                // relation to null and the new one is linked. If the linked point already matches
                // pointId, nothing changes. For example, linked F1 with pointId F2 releases F1 and
                // links F2.
                PointDTO pointDTO = pointService.getByRelationFacilityId(dto.getFacilityId());
                if (null == pointDTO) {
                    PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                    if (Objects.nonNull(newPoint)) {
                        pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                    }
                    if (newPoint != null) {
                        pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                    }
                } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {

                    pointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);

                    PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());

                    if (Objects.nonNull(newPoint)) {
                        pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                    }
                }

            }
            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.GSJYBZ.getKey())) {
                // Supply points follow the same three cases. When none is linked, the entity
                // loaded by pointId is given the facilityId and written with updateById, not
                // through updateRelationFacilityId.
                WaterSupplyPointDTO pointDTO = supplyPointService.getByRelationFacilityId(dto.getFacilityId());
                if (null == pointDTO) {
                    WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                    newPoint.setRelationFacilityId(dto.getFacilityId());
                    supplyPointService.updateById(newPoint);
                } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                    supplyPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                    supplyPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                }
            }
            if (dto.getSmallType().equals(PumpStationSmallTypeEnum.YSBZ.getKey())) {
                // Raw water points follow the same three cases, and both the link and the release
                // go through updateRelationFacilityId by code.
                RawWaterPointDTO pointDTO = rawWaterPointService.getByRelationFacilityId(dto.getFacilityId());
                if (null == pointDTO) {
                    RawWaterPoint newPoint = rawWaterPointService.getByFacilityId(dto.getPointId());
                    rawWaterPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                    rawWaterPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    RawWaterPoint newPoint = rawWaterPointService.getByFacilityId(dto.getPointId());
                    rawWaterPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                }
            }


        } catch (Exception e) {
            // Any failure in the point handling is rethrown as a VortexException with the cause's
            // message appended, which still rolls back the transaction.
            e.printStackTrace();
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }

        // The station row is written only after its point links are settled, so a failed relink
        // leaves the row untouched.
        updateById(pumpStation);

        // The picture relations are replaced, and a blank picId leaves the station with no
        // picture.
        dealFile(pumpStation, dto.getPicId());


        // Every attachment of either type is loaded once, before any change. The list is used only
        // by the two empty-list deletes below.
        List<PumpAttachment> attachments = pumpAttachmentMapper.getAttachList(pumpStation.getId(), null);

        // An empty pump list deletes every existing type-1 (pump) attachment. A non-empty list is
        // upserted, and attachments left out of it are kept.
        if (CollUtil.isEmpty(dto.getAttachPumpList())) {
            List<PumpAttachment> attachmentList =
                    attachments.stream().filter(e -> e.getType() == 1).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(attachmentList)) {
                pumpAttachmentService.deleteByIds(
                        attachmentList.stream().map(AbstractBaseModel::getId).collect(Collectors.toList()));
            }
        } else {
            // batchAddOrUpdate lists this station's attachments of the first item's type and, once
            // the list is saved, deletes those whose ids are not in it, along with their devices.
            // The submitted list therefore becomes the full set for that type.
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
            }
            pumpAttachmentService.batchAddOrUpdate(dto.getAttachPumpList());
        }
        // Same rule for gates, type 2: an empty list removes all gates, a non-empty list is
        // upserted.
        if (CollUtil.isEmpty(dto.getAttachGateList())) {
            List<PumpAttachment> attachmentList =
                    attachments.stream().filter(e -> e.getType() == 2).collect(Collectors.toList());

            if (CollUtil.isNotEmpty(attachmentList)) {
                pumpAttachmentService.deleteByIds(
                        attachmentList.stream().map(AbstractBaseModel::getId).collect(Collectors.toList()));
            }
        } else {
            // Gates are stamped the same way and sent on their own, so the gate list replaces only
            // type-2 attachments.
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachGateList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
            }
            pumpAttachmentService.batchAddOrUpdate(dto.getAttachGateList());
        }

        // Other pumps are read by tenant and station id, so only rows under the request's tenant
        // are cleared by the empty-list branch.
        List<PumpOtherDTO> pumpOtherList = pumpOtherService.getListByPumpId(dto.getTenantId(), pumpStation.getId());

        // An empty other-pump list removes all existing other pumps. Otherwise the list is
        // upserted and omitted rows stay.
        if (CollUtil.isEmpty(dto.getOtherPumpList())) {
            if (CollUtil.isNotEmpty(pumpOtherList)) {
                pumpOtherService.deleteByIds(pumpOtherList.stream().map(BaseDTO::getId).collect(Collectors.toSet()));
            }
        } else {
            for (PumpOtherSaveUpdateDTO saveUpdateDTO : dto.getOtherPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setTenantId(pumpStation.getTenantId());
            }
            pumpOtherService.batchAddOrUpdate(dto.getOtherPumpList());
        }

        // The after-snapshot is read only after attachments and other pumps are written, so it
        // reflects the whole edit.
        afterLine = getById(dto.getId());

        // An edit is logged as BJ with status ZC, with both snapshots.
        saveOperationLog(beforeLine, afterLine, dto.getUserId(), LineUpdateTypeEnum.BJ.getType(),
                LineStatusEnum.ZC.getKey());

        // Binds are checked for duplicates across both lists, as in save, before the old binds are
        // deleted.
        Map<String, String> pumpStationBindIdMap = new HashMap<>();
        List<PumpStationBindSaveUpdateDTO> downPumpStations = dto.getDownPumpStations();
        if (CollUtil.isNotEmpty(downPumpStations)) {
            for (PumpStationBindSaveUpdateDTO pumpStationBindSaveUpdateDTO : downPumpStations) {
                pumpStationBindSaveUpdateDTO.setPumpStationId(pumpStation.getId());
                pumpStationBindSaveUpdateDTO.setTenantId(pumpStation.getTenantId());
                pumpStationBindSaveUpdateDTO.setBindType(0);
                if (pumpStationBindIdMap.containsKey(pumpStationBindSaveUpdateDTO.getBindId())) {
                    throw new VortexException("上下游泵站不能重复");
                }
                pumpStationBindIdMap.put(pumpStationBindSaveUpdateDTO.getBindId(), pumpStationBindSaveUpdateDTO.getBindId());
            }
        }

        List<PumpStationBindSaveUpdateDTO> upPumpStations = dto.getUpPumpStations();
        if (CollUtil.isNotEmpty(dto.getUpPumpStations())) {
            for (PumpStationBindSaveUpdateDTO pumpStationBindSaveUpdateDTO : upPumpStations) {
                pumpStationBindSaveUpdateDTO.setPumpStationId(pumpStation.getId());
                pumpStationBindSaveUpdateDTO.setTenantId(pumpStation.getTenantId());
                pumpStationBindSaveUpdateDTO.setBindType(1);
                if (pumpStationBindIdMap.containsKey(pumpStationBindSaveUpdateDTO.getBindId())) {
                    throw new VortexException("上下游泵站不能重复");
                }
                pumpStationBindIdMap.put(pumpStationBindSaveUpdateDTO.getBindId(), pumpStationBindSaveUpdateDTO.getBindId());
            }
        }

        // Binds are replaced wholesale. All existing binds for the station are deleted, then the
        // submitted lists are inserted, so empty lists clear every bind.
        pumpStationBindService.deleteByPumpId(pumpStation.getTenantId(), pumpStation.getId());
        if (CollUtil.isNotEmpty(downPumpStations)) {
            pumpStationBindService.saveList(downPumpStations);
        }
        if (CollUtil.isNotEmpty(upPumpStations)) {
            pumpStationBindService.saveList(upPumpStations);
        }


        // Returns the station's database id.
        return pumpStation.getId();
    }

    private void setAddress(PumpStation pumpStation) {
        // An address already on the entity is kept. Only an empty one is filled by reverse lookup
        // from the coordinates and their coordinate type.
        if (StrUtil.isEmpty(pumpStation.getAddress())) {
            // geometryInfo is read without a null check. Every caller here invokes this only after
            // a non-null geometryInfo has been set on the entity.
            pumpStation.setAddress(lbsManagerService.getAddress(pumpStation.getGeometryInfo().getLngLats(),
                    pumpStation.getGeometryInfo().getCoordType()));
        }
    }

    private void setFacilityType(FacilityDTO facilityDTO, Map<String, String> facilityTypeMap, FacilityTypeEnum riverPumpStation) {
        // typeId is looked up by the enum constant's lowercased name. typeCode is the lowercased
        // name found by its key.
        facilityDTO.setTypeId(facilityTypeMap.get(riverPumpStation.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(riverPumpStation.getKey()).toLowerCase());
    }

    /**
     * Deletes stations by primary id. Each station is loaded, its attachments and their devices
     * are removed, and a delete log is written. Then the rows are removed, point links of all
     * three kinds are released, and the remote facilities are deleted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<String> ids, String userId) {
        // An empty id list is rejected. A single missing station aborts the whole batch through
        // Assert.notNull.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            // A plain row read by id serves the existence check. The richer getById below is used
            // only to build the log snapshot.
            PumpStation pumpStation = this.baseMapper.selectById(id);
            Assert.notNull(pumpStation, "没有发现数据");
            // Stations with a blank facilityId are still deleted locally but are left out of the
            // point and remote cleanup.
            if (StrUtil.isNotBlank(pumpStation.getFacilityId())) {
                facilityIds.add(pumpStation.getFacilityId());
            }
            // Attachments go through pumpAttachmentService.deleteByIds, which also deletes each
            // attachment's device from the device service.
            List<PumpAttachment> attachments = pumpAttachmentMapper.getAttachList(id, null);
            if (CollUtil.isNotEmpty(attachments)) {
                pumpAttachmentService
                        .deleteByIds(attachments.stream().map(AbstractBaseModel::getId).collect(Collectors.toList()));
            }

            // The delete log is written while the row still exists, because it reads the station
            // through getById.
            saveOperationLog(null, getById(id), userId, LineUpdateTypeEnum.SC.getType(), LineStatusEnum.YSC.getKey());

        }

        // Rows are removed only after every id has been checked and logged, so a failure on any id
        // leaves all of them in place.
        this.removeByIds(ids);

        // Points of all three kinds that reference the deleted facilityIds are released, whatever
        // smallType each station had.
        pointService.deleteRelationFacilityIds(facilityIds);
        supplyPointService.deleteRelationFacilityIds(facilityIds);
        rawWaterPointService.deleteRelationFacilityIds(facilityIds);

        // In deleteByIds a remote delete failure is only logged, so the local deletion still
        // commits.
        try {
            // The remote delete is sent with a null tenant and the acting user's id, for all
            // collected facilityIds in one call.
            iJcssService.deleteFacility(null, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Same flow as deleteByIds but keyed by facilityId. The tenant is passed through to the remote
     * delete, and a remote failure rolls everything back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(List<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数为空");
        List<String> ids = Lists.newArrayList();
        for (String facilityId : facilityIds) {
            // The station is resolved by facilityId, and the assertion stops the whole batch at
            // the first one missing.
            PumpStation pumpStation = baseMapper.getByFacilityId(facilityId);
            Assert.notNull(pumpStation, "没有发现数据");
            ids.add(pumpStation.getId());
            List<PumpAttachment> attachments = pumpAttachmentMapper.getAttachList(pumpStation.getId(), null);
            if (CollUtil.isNotEmpty(attachments)) {
                pumpAttachmentService
                        .deleteByIds(attachments.stream().map(AbstractBaseModel::getId).collect(Collectors.toList()));
            }
            // The delete log is written while the row still exists, with type SC and status YSC.
            saveOperationLog(null, getById(pumpStation.getId()), userId, LineUpdateTypeEnum.SC.getType(), LineStatusEnum.YSC.getKey());

        }
        this.removeByIds(ids);
        // Every facilityId given is used for the point release and the remote delete, since each
        // one has already been matched to a station above.
        pointService.deleteRelationFacilityIds(facilityIds);
        supplyPointService.deleteRelationFacilityIds(facilityIds);
        rawWaterPointService.deleteRelationFacilityIds(facilityIds);
        // Unlike deleteByIds, a remote failure here propagates and rolls back the local deletion.
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
    }

    /**
     * Builds the full detail view of one station: division names, river names by code and staff by
     * id are loaded for the tenant, getDTO maps the row, and attachments by type, other pumps and
     * both bind lists are added. A missing row returns null rather than throwing.
     */
    @Override
    public PumpStationDTO getById(String id) {
        // Only a null id fails. A well-formed id with no row gives null, and callers must handle
        // that.
        Assert.isTrue(id != null, "参数为空");
        PumpStation pumpStation = baseMapper.getById(id);
        if (pumpStation == null) {
            log.error("没有找到此id详情： " + id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(pumpStation.getTenantId(), true,
                null, null);
        RiverQueryDTO riverQueryDTO = new RiverQueryDTO();
        riverQueryDTO.setTenantId(pumpStation.getTenantId());
        // All rivers of the tenant are read unsorted, only to map river codes to names.
        List<RiverListDTO> riverList = riverService.list(riverQueryDTO, null);
        Map<String, String> riverMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(riverList)) {
            riverMap = riverList.stream()
                    .collect(Collectors.toMap(RiverListDTO::getCode, RiverListDTO::getName, (a, b) -> a));
        }


        // All staff of the tenant are loaded once, so getDTO can find the duty user's name in
        // memory.
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(pumpStation.getTenantId());

        // Staff ids must be unique. Collectors.toMap without a merge function throws
        // IllegalStateException on a duplicate key. The river map above keeps the first entry
        // instead.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));


        // getDTO makes several remote calls for the linked facilities, the picture and the manage
        // unit name.
        PumpStationDTO dto = getDTO(pumpStation, divisionIdNameMap, riverMap, aUserMap);

        PumpAttachmentQueryDTO attachPumpQuery = new PumpAttachmentQueryDTO();
        attachPumpQuery.setPumpId(id);
        attachPumpQuery.setType(1);
        // Type 1 lists the attached pumps, and type 2 below lists the gates.
        dto.setAttachPumpList(pumpAttachmentService.list(attachPumpQuery));
        PumpAttachmentQueryDTO attachGateQuery = new PumpAttachmentQueryDTO();
        attachGateQuery.setPumpId(id);
        attachGateQuery.setType(2);
        dto.setAttachGateList(pumpAttachmentService.list(attachGateQuery));

        // Other pumps are read by tenant and station id.
        dto.setOtherPumpList(pumpOtherService.getListByPumpId(pumpStation.getTenantId(), id));
        if (CollUtil.isNotEmpty(dto.getAttachPumpList())) {
            // number is overwritten with the type-1 attachment count only when that list is
            // non-empty. Otherwise the value set in getDTO stays.
            dto.setNumber(dto.getAttachPumpList().size());
        }
        // bindType 0 yields the downstream stations and 1 the upstream ones, matching how the save
        // paths store them.
        dto.setDownPumpStations(
                pumpStationBindService.getListByPumpId(pumpStation.getTenantId(), pumpStation.getId(), 0));
        dto.setUpPumpStations(
                pumpStationBindService.getListByPumpId(pumpStation.getTenantId(), pumpStation.getId(), 1));
        return dto;
    }

    /**
     * Lists stations for a query without paging the result. It applies the deletion flag,
     * permissions and the manage unit and division widening, maps each row with listDTO, then adds
     * status and log time from the operation logs and the division, district and belonging
     * facility names.
     */
    @Override
    public List<PumpStationDTO> list(PumpStationQueryDTO query, Sort sort) {
        // isDeleted defaults to 0 when absent. A value of 2 is turned into null by the next line,
        // which drops the deletion filter. So null→0, 0→0, 1→1, and 2→null meaning no filter.
        query.setIsDeleted(query.getIsDeleted() == null ? 0 : query.getIsDeleted());
        query.setIsDeleted(query.getIsDeleted() == 2 ? null : query.getIsDeleted());
        // Permission filtering is skipped only when passPermissionVerify is explicitly true. null
        // or false applies it.
        if (Objects.isNull(query.getPassPermissionVerify()) || !query.getPassPermissionVerify()) {
            setPermissionDivisions(query);
        }
        // The manage unit filter always widens to the unit and its children, whatever
        // passPermissionVerify says.
        setChildManageUnitIds(query);
        // The division filter becomes the id set returned for that parent, stored next to the
        // original divisionId for the mapper.
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(
                    umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        List<PumpStation> pumpStations =
                baseMapper.getPage(PageUtils.transferSort(sort), query).getRecords();
        // Returns null, not an empty list, when nothing matches.
        if (CollUtil.isEmpty(pumpStations)) {
            log.error("列表为空");
            return null;
        }

        Set<String> facilityIds = pumpStations.stream().map(PumpStation::getFacilityId).collect(Collectors.toSet());

        // Org ids must be unique and names non-null, since Collectors.toMap throws on a duplicate
        // key and on a null value.
        Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        List<PumpStationDTO> pumpStationDtos =
                pumpStations.stream().map(t -> listDTO(t, deptDetailsMap)).collect(Collectors.toList());
        PumpStationOperationLogQueryDTO logQueryDTO = new PumpStationOperationLogQueryDTO();
        logQueryDTO.setTenantId(query.getTenantId());
        logQueryDTO.setFacilityIds(facilityIds);
        // Logs are queried by the stations' facilityIds, and the grouping below is keyed by each
        // log's facilityId field.
        List<PumpStationOperationLogPageDTO> list = pumpStationOperationLogService.list(logQueryDTO, null);
        // Logs with a null facilityId are dropped because groupingBy throws on a null key.
        list = list.stream().filter(a -> a.getFacilityId() != null).collect(Collectors.toList());
        Map<String, List<PumpStationOperationLogPageDTO>> map =
                list.stream().collect(Collectors.groupingBy(PumpStationOperationLogPageDTO::getFacilityId));

        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(query.getTenantId());
        // Division ids must be unique for this toMap, and the same holds for district ids below.
        Map<String, DivisionDTO> mapDivision = divisions.stream().collect(Collectors.toMap(DivisionDTO::getId, x -> x));

        DistrictQueryDTO d = new DistrictQueryDTO();
        d.setTenantId(query.getTenantId());
        List<NameValueDTO> districtList = districtService.getDistrictList(d);
        Map<String, NameValueDTO> districtListMap = districtList.stream().collect(Collectors.toMap(NameValueDTO::getId, x -> x));

        pumpStationDtos.forEach(l -> {
            if (Objects.nonNull(l.getHasGate())) {
                // hasGate is a Boolean, mapped to 1 or 0 to look up its BooleanEnum label.
                l.setHasGateName(IBaseEnum.fromValue(BooleanEnum.class, l.getHasGate() ? 1 : 0).getValue());
            }
            if (Objects.nonNull(l.getGateType())) {
                // gateType is mapped to its GateStationDoorTypeEnum label, and fromValue must find
                // the value for getValue to succeed.
                l.setGateTypeName(IBaseEnum.fromValue(GateStationDoorTypeEnum.class, l.getGateType()).getValue());
            }
            // Only the first log of each station is used for status and time; unsorted,
            // pumpStationOperationLogService.list returns the newest log first.
            if (map.containsKey(l.getId())) {
                l.setStatusStr(map.get(l.getId()).get(0).getStatusStr());
                l.setLogUpdateTime(map.get(l.getId()).get(0).getCreateTime());
            }
            // Stations whose divisionId is missing from the tenant's divisions keep a null
            // divisionName.
            if (mapDivision.containsKey(l.getDivisionId())) {
                l.setDivisionName(mapDivision.get(l.getDivisionId()).getName());
            }
            if (Objects.nonNull(l.getDistrictId()) && districtListMap.containsKey(l.getDistrictId())) {
                l.setDistrictName(districtListMap.get(l.getDistrictId()).getName());
            }

            // The belonging facility name is set only when belongFacilityInfo is present on the
            // DTO.
            if (Objects.nonNull(l.getBelongFacilityInfo())) {
                l.setBelongFacilityName(l.getBelongFacilityInfo().getName());
            }
        });
        return pumpStationDtos;
    }

    /**
     * Plain copies of the matching rows, each enriched with the POINT facility summary named by
     * its pointId. An empty match gives an empty list, not null.
     */
    @Override
    public List<PumpStationDTO> analysisList(PumpStationQueryDTO query) {
        List<PumpStation> list = baseMapper.getList(query);
        List<PumpStationDTO> res = Lists.newArrayList();
        if (CollUtil.isNotEmpty(list)) {

            // Blank point ids are left out, so the remote lookup is skipped when no station has a
            // point.
            Set<String> pointIds = list.stream().map(PumpStation::getPointId).filter(StringUtils::hasText).collect(Collectors.toSet());

            List<FacilitySimpleDTO> simpleLists = Lists.newArrayList();

            Map<String, FacilitySimpleDTO> pointMap = new HashMap<>(16);

            if (CollUtil.isNotEmpty(pointIds)) {
                FacilitySimpleSearchDTO facilitySimpleSearch = new FacilitySimpleSearchDTO();
                facilitySimpleSearch.setIds(pointIds);
                // All point ids are resolved in one remote call as POINT-type facilities. Stations
                // with no match leave relationFacilityInfoSimple unset.
                facilitySimpleSearch.setTypeCode(FacilityTypeEnum.POINT.name().toLowerCase());
                simpleLists = iJcssService.simpleList(query.getTenantId(), facilitySimpleSearch);
                if (CollUtil.isNotEmpty(simpleLists)) {
                    // The remote ids must be unique, since toMap without a merge function throws
                    // on a duplicate.
                    pointMap = simpleLists.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, Function.identity()));
                }
            }


            for (PumpStation pumpStation : list) {
                PumpStationDTO dto = new PumpStationDTO();
                // Same-named fields are copied as they stand. No names or labels are resolved
                // here.
                BeanUtils.copyProperties(pumpStation, dto);
                if (StringUtils.hasText(dto.getPointId()) && CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getPointId())) {
                    dto.setRelationFacilityInfoSimple(pointMap.get(dto.getPointId()));
                }
                res.add(dto);
            }
        }
        return res;
    }

    /**
     * Asks the permission service to fill two empty sets for the query's user, then stores them as
     * the permitted division ids and org ids for the mapper.
     */
    private void setPermissionDivisions(PumpStationQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);

    }

    private void setChildManageUnitIds(PumpStationQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds =
                    umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            // Replaces the single manage unit id with a comma-joined set of that unit and its
            // children. For example, "a" with children b and c becomes "a,b,c". Set order is not
            // fixed.
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Pages stations for a query. The deletion and permission filters are applied as in list, each
     * row is mapped with listDTO, and status and log time, division name and per-station counts of
     * pumps, gates and other pumps are added. An empty page returns null.
     */
    @Override
    public DataStoreDTO<PumpStationDTO> page(PumpStationQueryDTO query, Pageable pageable) {
        // Same isDeleted mapping as list(): null→0, 2→null meaning no deletion filter, other
        // values pass through.
        query.setIsDeleted(query.getIsDeleted() == null ? 0 : query.getIsDeleted());
        query.setIsDeleted(query.getIsDeleted() == 2 ? null : query.getIsDeleted());
        // page() always applies data permissions. It has no passPermissionVerify bypass.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(
                    umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // The manage unit is widened after the permission sets are set, so both filters reach the
        // mapper together.
        setChildManageUnitIds(query);
        // Sorting and paging both come from the Pageable, through transferPage.
        IPage<PumpStation> page = baseMapper.getPage(PageUtils.transferPage(pageable), query);
        // An empty page returns null rather than an empty DataStoreDTO.
        if (CollUtil.isEmpty(page.getRecords())) {
            log.error("分页数据为空");
            return null;
        }
        Set<String> facilityIds =
                page.getRecords().stream().map(PumpStation::getFacilityId).collect(Collectors.toSet());
        // Org ids must be unique and names non-null, as in list.
        Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        // The result page copies the current page and size from the query, and total and pages
        // from the database page.
        IPage<PumpStationDTO> realPage = new Page<>(query.getCurrent(), query.getSize());
        realPage.setPages(page.getPages());
        realPage.setTotal(page.getTotal());
        realPage.setRecords(
                page.getRecords().stream().map(t -> listDTO(t, deptDetailsMap)).collect(Collectors.toList()));
        PumpStationOperationLogQueryDTO logQueryDTO = new PumpStationOperationLogQueryDTO();
        logQueryDTO.setFacilityIds(facilityIds);
        logQueryDTO.setTenantId(query.getTenantId());
        List<PumpStationOperationLogPageDTO> list = pumpStationOperationLogService.list(logQueryDTO, null);
        // Null facilityIds are dropped because the match below calls equals on each log's
        // facilityId.
        list = list.stream().filter(a -> a.getFacilityId() != null).collect(Collectors.toList());
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(query.getTenantId());
        Map<String, DivisionDTO> mapDivision = divisions.stream().collect(Collectors.toMap(DivisionDTO::getId, x -> x));

        // Only the current page's station ids are collected, so the three child queries below stay
        // limited to this page.
        List<String> pumpIdList = CollectionUtil.isEmpty(realPage.getRecords()) ? new ArrayList<>() : realPage.getRecords().stream().map(BaseDTO::getId).collect(Collectors.toList());
        // The "#" entry keeps pumpIdList non-empty, so the three IN queries below always get at
        // least one value.
        pumpIdList.add("#");
        // 水泵信息
        PumpAttachmentQueryDTO attachPumpQuery = new PumpAttachmentQueryDTO();
        attachPumpQuery.setPumpIdList(pumpIdList);
        attachPumpQuery.setType(1);
        List<PumpAttachmentDTO> attachPumpList = pumpAttachmentService.list(attachPumpQuery);
        // Rows are grouped by pumpId, and each group's size becomes the count on its station.
        Map<String, List<PumpAttachmentDTO>> attachPumpListMap = CollectionUtil.isEmpty(attachPumpList) ? new HashMap<>() : attachPumpList.stream().collect(Collectors.groupingBy(PumpAttachmentDTO::getPumpId));

        // 闸门信息
        PumpAttachmentQueryDTO attachGateQuery = new PumpAttachmentQueryDTO();
        attachGateQuery.setPumpIdList(pumpIdList);
        attachGateQuery.setType(2);
        List<PumpAttachmentDTO> attachGateList = pumpAttachmentService.list(attachGateQuery);
        Map<String, List<PumpAttachmentDTO>> attachGateListMap = CollectionUtil.isEmpty(attachGateList) ? new HashMap<>() : attachGateList.stream().collect(Collectors.groupingBy(PumpAttachmentDTO::getPumpId));

        // 其他水泵
        QueryWrapper<PumpOther> queryWrapper = new QueryWrapper<>();
        // Other pumps are queried through a lambda wrapper with an IN over the same id list,
        // including "#".
        queryWrapper.lambda().in(PumpOther::getPumpId, pumpIdList);
        List<PumpOther> pumpOtherList = pumpOtherService.list(queryWrapper);
        Map<String, List<PumpOther>> pumpOtherListMap = CollectionUtil.isEmpty(pumpOtherList) ? new HashMap<>() : pumpOtherList.stream().collect(Collectors.groupingBy(PumpOther::getPumpId));

        // A final copy of the log list lets the lambda below read it.
        List<PumpStationOperationLogPageDTO> finalList = list;
        realPage.getRecords().forEach(l -> {
            // Same first-log rule as list(): a station's status and time come from the first log
            // whose facilityId equals the station id.
            if (finalList.stream().anyMatch(a -> a.getFacilityId().equals(l.getId()))) {
                List<PumpStationOperationLogPageDTO> log = finalList.stream().filter(a -> a.getFacilityId().equals(l.getId())).collect(Collectors.toList());
                l.setStatusStr(log.get(0).getStatusStr());
                l.setLogUpdateTime(log.get(0).getCreateTime());
            }
            // Stations whose divisionId is missing from the map keep a null divisionName.
            if (mapDivision.containsKey(l.getDivisionId())) {
                l.setDivisionName(mapDivision.get(l.getDivisionId()).getName());
            }
            // 水泵数量
            if (attachPumpListMap.containsKey(l.getId())){
                // The counts stay unset, not 0, for stations with no rows of that kind.
                l.setAttachPumpCount(attachPumpListMap.get(l.getId()).size());
            }
            // 闸门数量
            if (attachGateListMap.containsKey(l.getId())){
                l.setAttachGateCount(attachGateListMap.get(l.getId()).size());
            }
            // 其他水泵数量
            if (pumpOtherListMap.containsKey(l.getId())){
                l.setOtherPumpCount(pumpOtherListMap.get(l.getId()).size());
            }

        });
        // Only the total and the current page's records are returned. The page count is dropped
        // here.
        return new DataStoreDTO(realPage.getTotal(), realPage.getRecords());
    }

    /**
     * Builds a JSON array of key and title column pairs from PumpStationExcelColumnEnum, in the
     * order its map iterates.
     */
    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = PumpStationExcelColumnEnum.getMap();
        map.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Same detail build as getById, but found by facilityId and without the upstream and
     * downstream bind lists. A null facilityId fails the assertion, and a missing row returns
     * null.
     */
    @Override
    public PumpStationDTO getByFacilityId(String facilityId) {
        Assert.isTrue(facilityId != null, "id为空");
        PumpStation pumpStation = baseMapper.getByFacilityId(facilityId);
        if (pumpStation == null) {
            log.error("没有找到此基础设施id详情： " + facilityId);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(pumpStation.getTenantId(), true,
                null, null);
        RiverQueryDTO riverQueryDTO = new RiverQueryDTO();
        riverQueryDTO.setTenantId(pumpStation.getTenantId());
        List<RiverListDTO> riverList = riverService.list(riverQueryDTO, null);
        Map<String, String> riverMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(riverList)) {
            riverMap = riverList.stream()
                    .collect(Collectors.toMap(RiverListDTO::getCode, RiverListDTO::getName, (a, b) -> a));
        }
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(pumpStation.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // getDTO sets number from all attachments. It is overwritten below only when there are
        // type-1 pumps.
        PumpStationDTO dto = getDTO(pumpStation, divisionIdNameMap, riverMap, aUserMap);
        PumpAttachmentQueryDTO attachPumpQuery = new PumpAttachmentQueryDTO();
        attachPumpQuery.setPumpId(pumpStation.getId());
        attachPumpQuery.setType(1);

        dto.setAttachPumpList(pumpAttachmentService.list(attachPumpQuery));

        PumpAttachmentQueryDTO attachGateQuery = new PumpAttachmentQueryDTO();
        attachGateQuery.setPumpId(pumpStation.getId());
        attachGateQuery.setType(2);
        dto.setAttachGateList(pumpAttachmentService.list(attachGateQuery));
        dto.setOtherPumpList(pumpOtherService.getListByPumpId(pumpStation.getTenantId(), pumpStation.getId()));
        if (CollUtil.isNotEmpty(dto.getAttachPumpList())) {
            dto.setNumber(dto.getAttachPumpList().size());
        }
        return dto;
    }

    /**
     * Adds the facility's patrol scan records to the station detail. Each scan entry is copied
     * field by field into a PatrolRecordDTO.
     */
    @Override
    public PumpStationDTO scanCode(String facilityId) {
        PumpStationDTO pumpStation = getByFacilityId(facilityId);
        // An empty string is passed as the first argument and the facilityId as the second.
        List<ScanCodeDTO> list = xcglService.getScanCodeList("", facilityId);
        if (CollUtil.isNotEmpty(list)) {
            List<PatrolRecordDTO> records = list.stream().map(a -> {
                PatrolRecordDTO p = new PatrolRecordDTO();
                BeanUtils.copyProperties(a, p);
                return p;
            }).collect(Collectors.toList());
            // Patrol records and their count are set only when the scan list is non-empty.
            // Otherwise both stay as getByFacilityId left them.
            pumpStation.setPatrolRecords(records);
            pumpStation.setPatrolCount(records.size());
        }
        return pumpStation;
    }

    /**
     * Updates only the relation facility id and type id on a stored station. A missing station
     * fails the assertion before anything is written.
     */
    @Override
    public void bindFacility(PumpStationSaveUpdateDTO dto) {
        PumpStation pumpStation = baseMapper.getById(dto.getId());
        Assert.isTrue(pumpStation != null, "没有发现数据");
        // Only the relation facility id and type id are overwritten. The rest of the loaded row is
        // written back unchanged.
        pumpStation.setRelationFacilityId(dto.getRelationFacilityId());
        pumpStation.setRelationFacilityTypeId(dto.getRelationFacilityTypeId());
        updateById(pumpStation);
    }

    /**
     * Imports stations from an Excel sheet. The tenant and department are checked, name-to-id maps
     * and the tenant's existing stations are loaded for the field rules, and the sheet is read. If
     * no cell fails, rows are converted and saved in the background and the row count is returned.
     * Otherwise an error file is written and its id returned inside a failure result.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum,
                                        String departmentId, Integer bigType, Integer smallType) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(departmentId), "部门id不能为空");
        // The department id must resolve to a name for this tenant, or the import stops before the
        // file is read.
        String departmentName = umsManagerService.getOrgNameById(tenantId, departmentId);
        Assert.isTrue(StrUtil.isNotEmpty(departmentName), "找不到id为" + departmentId + "部门");

        // These name-to-id maps serve twice: the field rules reject unknown names, and the
        // conversion turns names into ids.
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        // Every station of the tenant is loaded, whether or not it is deleted, so the code and
        // name checks see them all.
        List<PumpStation> pumpStations = list(new LambdaQueryWrapper<PumpStation>()
                .eq(PumpStation::getTenantId, tenantId));

        // Existing codes and names must be unique within the tenant. A duplicate makes toMap throw
        // before the file is read.
        Map<String, PumpStation> pumpStationCodeMap = pumpStations.stream().collect(Collectors.toMap(PumpStation::getCode, Function.identity()));
        Map<String, PumpStation> pumpStationNameMap = pumpStations.stream().collect(Collectors.toMap(PumpStation::getName, Function.identity()));

        // The reader is built over the uploaded stream, starting at the given row and column.
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap,
                pumpStationCodeMap, pumpStationNameMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // hasError reflects the field rules, since the row-level validators are empty.
        if (!excelReader.hasError()) {
            List<PumpStationImportExcelDTO> dtoList = validateAndTransfer(tenantId, excelImportRows);
            List<PumpStationSaveUpdateDTO> list = Lists.newArrayList();
            for (PumpStationImportExcelDTO dto : dtoList) {
                PumpStationSaveUpdateDTO saveUpdateDTO = new PumpStationSaveUpdateDTO();
                BeanUtils.copyProperties(dto, saveUpdateDTO);
                // bigType and smallType come from the request parameters, so every row of one
                // import gets the same types.
                saveUpdateDTO.setBigType(bigType);
                saveUpdateDTO.setSmallType(smallType);
                // Names from the sheet become ids through the same maps the field rules checked. A
                // blank name gives a null id.
                saveUpdateDTO.setManageUnitId(orgNameIdMap.get(dto.getManageUnitName()));
                saveUpdateDTO.setDivisionId(divisionNameIdMap.get(dto.getDivisionName()));
                // The id is forced to null, so every imported row goes through the save branch of
                // importPumpStation.
                saveUpdateDTO.setId(null);
                saveUpdateDTO.setTenantId(tenantId);
                // The coordinate text from the sheet is used as-is, as a WGS84 point.
                if (StringUtils.hasText(dto.getGeometryInfo())) {
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(dto.getGeometryInfo());
                    geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                    saveUpdateDTO.setGeometryInfo(geometryInfoDTO);
                }

                list.add(saveUpdateDTO);
            }

            // Rows are stored on a pool thread after this method returns. "导入成功" only means the
            // sheet passed validation; a row that fails to save is logged and skipped there.
            threadPoolTaskExecutor.execute(() -> importPumpStation(list));

            // The returned count is the number of rows read, not rows stored.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            // The reader writes a copy of the sheet with its error messages and returns the stored
            // file's id, which the failure result carries as its data.
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Turns each read row into a JSON object keyed by field key, holding the converted cell values
     * plus tenantId, then binds the array to PumpStationImportExcelDTO by property name.
     */
    private List<PumpStationImportExcelDTO> validateAndTransfer(String tenantId,
                                                                List<ExcelImportRow> excelImportRows) {
        JSONArray jsonArray = new JSONArray();
        for (ExcelImportRow row : excelImportRows) {
            cn.hutool.json.JSONObject jsonObject = new cn.hutool.json.JSONObject();
            // putIfAbsent lets tenantId and the first cell for each key win over later duplicates.
            jsonObject.putIfAbsent("tenantId", tenantId);
            for (ExcelImportCell cell : row.getCells()) {
                jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
            }
            jsonArray.add(jsonObject);
        }
        // Keys that match no DTO property are ignored in the binding, so only fields the DTO
        // declares are carried over.
        return JSONUtil.toList(jsonArray, PumpStationImportExcelDTO.class);
    }

    /**
     * Builds the reader for the uploaded file. The maps feed the field conversion rules built in
     * generateImportFields.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                         Map<String, String> orgNameIdMap,
                                         Map<String, String> divisionNameIdMap,
                                         Map<String, PumpStation> pumpStationCodeMap, Map<String, PumpStation> pumpStationNameMap) throws Exception {
        List<ExcelImportField> fields = generateImportFields(orgNameIdMap, divisionNameIdMap, pumpStationCodeMap, pumpStationNameMap);

        // The row and rows validators are empty, so only the field rules below can mark errors.
        return ExcelReader.builder().inputStream(file.getInputStream()).fields(fields)
                .startRowNum(startRowNum).startColNum(startCellNum).rowValidateFunction((readRows, row) -> {
                }).rowsValidateFunction(readRows -> {
                }).build();
    }

    /**
     * Defines the five import columns and their rules. Each convertFunction adds a message to mark
     * a bad cell, then returns the source value unchanged.
     */
    private List<ExcelImportField> generateImportFields(Map<String, String> orgNameIdMap, Map<String, String> divisionNameIdMap,
                                                        Map<String, PumpStation> pumpStationCodeMap, Map<String, PumpStation> pumpStationNameMap) {
        List<ExcelImportField> fields = Lists.newArrayList();
        // The code is required, at most 50 chars, and unique within the file. It must also not
        // exist yet in the tenant.
        fields.add(ExcelImportField.builder().key("code").title("设施编码").type(String.class)
                .required(true).length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    // An empty code map means the tenant has no stations, so no code can clash.
                    boolean containCode = CollUtil.isNotEmpty(pumpStationCodeMap) && pumpStationCodeMap.containsKey(sourceValue);
                    if (containCode) {
                        message.add("泵站编码" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        // The name follows the same rules as the code: required, at most 50 chars, unique within
        // the file and not yet used in the tenant.
        fields.add(ExcelImportField.builder().key("name").title("设施名称").type(String.class)
                .required(true).length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    boolean containName = CollUtil.isNotEmpty(pumpStationNameMap) && pumpStationNameMap.containsKey(sourceValue);
                    if (containName) {
                        message.add("泵站名称" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        // Manage unit and division are matched by exact name. The name is kept here and turned
        // into an id later through the same maps.
        fields.add(ExcelImportField.builder().key("manageUnitName").title("管理单位").type(String.class)
                .length(50).convertFunction((message, sourceValue) -> {
                    // An empty org map fails every value checked here, since no name can match.
                    boolean noOrg = CollUtil.isEmpty(orgNameIdMap) || !orgNameIdMap.containsKey(sourceValue);
                    if (noOrg) {
                        message.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder().key("divisionName").title("行政区划").type(String.class)
                .length(50).convertFunction((message, sourceValue) -> {
                    // The division is matched against the tenant's division names, and an empty
                    // map fails every value checked here.
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || !divisionNameIdMap.containsKey(sourceValue);
                    if (noDivision) {
                        message.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        // The location the station and its new point are saved with, read as longitude,latitude.
        fields.add(ExcelImportField.builder().key("geometryInfo").title("地理位置(经度,纬度)").type(String.class)
                .required(true).build());
        return fields;
    }

    /**
     * The sheet gives no point id, so new rows go through saveNew, which makes the station's point.
     * The calls go through the service proxy, so each row runs in its own transaction; a failed row
     * is logged and skipped.
     */
    private void importPumpStation(List<PumpStationSaveUpdateDTO> successResult) {
        // Runs on a pool thread after importExcel has returned, so nothing here can change the
        // result the caller already received.
        successResult.forEach(s -> {
            try {
                if (StrUtil.isNotBlank(s.getId())) {
                    pumpStationService.update(s);
                } else {
                    pumpStationService.saveNew(s);
                }
            } catch (Exception e) {
                log.error("泵站导入保存失败, code={}", s.getCode(), e);
            }
        });

    }

    /**
     * Counts how many of code, name, divisionName and geometryInfo are blank. 0 means all are
     * present.
     */
    private int checkData(PumpStationImportExcelDTO dto) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(dto.getCode())) {
            redFields.add("code");
        }

        if (StrUtil.isBlank(dto.getName())) {
            redFields.add("name");
        }

        if (StrUtil.isBlank(dto.getDivisionName())) {
            redFields.add("divisionName");
        }

        if (StrUtil.isBlank(dto.getGeometryInfo())) {
            redFields.add("geometryInfo");
        }
        return redFields.size();
    }

    /**
     * Same as getColumnJson but built from the template enum, giving the columns of the blank
     * import template.
     */
    @Override
    public String getTemplateColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = PumpStationTemplateExcelColumnEnum.getMap();
        map.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public Boolean existCode(String code, String tenantId) {
        // Passing a null id counts every station with this code in the tenant, with none excluded.
        int codeCount = baseMapper.getCodeCount(code, null, tenantId);
        return codeCount > 0;
    }

    /**
     * Delegates to the mapper's query for this tenant.
     */
    @Override
    public Integer getOriginalPumpCount(String tenantId) {
        return baseMapper.getOriginalPumpCount(tenantId);
    }

    /**
     * Makes the QR image for one station from its code and id and returns the uploaded file's id.
     * saveQc returns null if drawing or uploading fails.
     */
    @Override
    public String getQc(String pumpStationId) {
        PumpStation dto = baseMapper.getById(pumpStationId);
        return saveQc(dto.getCode(), dto.getId());
    }

    /**
     * Returns the uploaded file id of a patrol QR code for one facility, or null on failure.
     */
    @Override
    public String getQcInfoPatrol(String facilityId) {
        return saveQcPatrol(facilityId);
    }

    /**
     * facilityIds is a comma-separated string. A blank one zips QR codes for every station the
     * tenant query returns.
     */
    @Override
    public String getQcInfoPatrols(String tenantId, String facilityIds) {
        return saveQcs(tenantId, facilityIds);
    }

    /**
     * Delegates to the mapper for per-division counts of one smallType.
     */
    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId, int smallType) {
        return baseMapper.getDivisionCountList(tenantId, smallType);
    }


    @Override
    public List<CommonCountValueDTO> getAloneCountList(String tenantId, int smallType) {
        List<CommonCountValueDTO> list = new ArrayList<>();
        // The key takes KEY, which already ends in ":", plus another ":". For tenant t1 and
        // smallType 2 it reads "zhsw-jcss-backboot::" + field + "t1:smallType:2". Whatever writes
        // the cache must build the same string.
        Object s = redisTemplate.opsForValue().get(KEY + ":" + OperationConfigEnum.PUMP_TOTAL_RATED_FLOW.getField() + tenantId + ":smallType:" + smallType);
        if (Objects.nonNull(s)) {
            // A missing cache entry leaves the empty list, so callers never get null here.
            list = com.alibaba.fastjson.JSONArray.parseArray(s.toString(), CommonCountValueDTO.class);
        }
        return list;
    }

    /**
     * Sums the total rated flow over the mapper's rows for the tenant and smallType.
     */
    @Override
    public Double getAloneCenterInfo(String tenantId, int smallType) {
        List<PumpStation> pumpStations = baseMapper.getTotalRatedFlowInfo(tenantId, smallType);
        // With no rows this returns null, not 0.
        if (CollUtil.isEmpty(pumpStations)) {
            return null;
        }
        // Each row's flow is unboxed and added up, so rows of 10.0 and 5.5 give 15.5.
        return pumpStations.stream().mapToDouble(PumpStation::getTotalRatedFlow).sum();
    }


    /**
     * Delegates to the mapper for a count within the given org ids.
     */
    @Override
    public Integer getCountByOrgId(String tenantId, Set<String> orgIds) {
        return baseMapper.getCountByOrgId(tenantId, orgIds);
    }

    /**
     * Light list for lookups: plain copies plus geometry rebuilt from the stored location as
     * WGS84. Unlike list, it returns an empty list when nothing matches.
     */
    @Override
    public List<PumpStationDTO> getSimpleList(PumpStationQueryDTO query) {
        List<PumpStationDTO> res = Lists.newArrayList();
        List<PumpStation> list = baseMapper.getList(query);
        if (CollUtil.isEmpty(list)) {
            log.error("列表为空");
            return res;
        }
        res = list.stream().map(a -> {
            PumpStationDTO dto = new PumpStationDTO();
            BeanUtils.copyProperties(a, dto);
            if (Objects.nonNull(a.getLocation())) {
                // The location is turned back into a GeometryInfoDTO tagged WGS84, and rows with
                // no location keep the copied geometryInfo value.
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(
                        CoordinateSystemTypeEnum.WGS84.getValue(), a.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            return dto;
        }).collect(Collectors.toList());
        return res;
    }

    /**
     * Starts a background export. The export log entry is saved first and its id returned at once,
     * while exportAsync writes the file and marks the entry finished.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, PumpStationQueryDTO query, Sort sort) {
        // The export log is saved synchronously, so the returned id can be polled while the file
        // is written in the background.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty fileName falls back to the JCSS title from ExportUniqueKeyEnum.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        // A final copy lets the lambda capture the saved log.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> {
            exportAsync(query, extension, finalExportLog, fileName, sort);
        });
        // The returned id is the one generated above, which the saved log entry also carries.
        return exportId;
    }

    /**
     * Builds dropdown values for the import template: division names under "divisionName" and org
     * names under "manageUnitName". A key is left out when its source is empty.
     */
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        // 获取行政区划数据
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            // The keys "divisionName" and "manageUnitName" match the import field keys, so the
            // dropdowns line up with those template columns.
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        // 获取机构
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if (CollUtil.isNotEmpty(orgIdNameMap)) {
            // Only the org names are offered. importExcel maps a chosen name back to its id
            // through orgNameIdMap.
            downMap.put("manageUnitName", orgIdNameMap.values().toArray(new String[0]));
        }
        return downMap;
    }

    /**
     * Resolves the station by facilityId, then lists its attachments of the given type. A missing
     * station gives an empty list.
     */
    @Override
    public List<PumpAttachmentDTO> getByPumpFacilityId(String facilityId, Integer type) {
        PumpStation pumpStation = baseMapper.getByFacilityId(facilityId);
        if (pumpStation == null) {
            log.error("没有找到此基础设施id详情： " + facilityId);
            return Lists.newArrayList();
        }
        PumpAttachmentQueryDTO attachPumpQuery = new PumpAttachmentQueryDTO();
        attachPumpQuery.setPumpId(pumpStation.getId());
        attachPumpQuery.setType(type);
        return pumpAttachmentService.list(attachPumpQuery);
    }

    /**
     * Updates the scheduling thresholds, control settings, memo, pool area and dispatcher staff on
     * one station, then each attachment's start priority and default-on flag. Returns false only
     * when the station update reports no change.
     */
    @Override
    public Boolean updateOther(PumpStationSaveUpdateDTO dto) {
        Assert.notNull(dto.getId(), "id不为空");
        PumpStation pumpStation = new PumpStation();
        pumpStation.setId(dto.getId());
        pumpStation.setDailySchedulingLiquidThresholds(dto.getDailySchedulingLiquidThresholds());
        pumpStation.setRainySchedulingLiquidThresholds(dto.getRainySchedulingLiquidThresholds());
        pumpStation.setControlModes(dto.getControlModes());
        pumpStation.setMemo(dto.getMemo());
        pumpStation.setLowLevelOffPumpAlarmValue(dto.getLowLevelOffPumpAlarmValue());
        pumpStation.setPoolArea(dto.getPoolArea());
        pumpStation.setSupportedControl(dto.getSupportedControl());
        pumpStation.setDispatcherStaffIds(dto.getDispatcherStaffIds());
        // Only the listed fields are set. Under MyBatis-Plus' default not-null update strategy,
        // the other columns are left as they are.
        boolean b = updateById(pumpStation);
        if (b) {
            List<PumpAttachment> pumpAttachmentList = getPumpAttachments(dto);
            // With no attachments to change, a successful station update counts as success.
            if (CollUtil.isEmpty(pumpAttachmentList)) return true;
            // The attachments are updated by id only after the station update succeeded, and the
            // method has no transaction of its own.
            return pumpAttachmentService.updateBatchById(pumpAttachmentList);
        }
        return false;
    }

    private static List<PumpAttachment> getPumpAttachments(PumpStationSaveUpdateDTO dto) {
        List<PumpAttachmentSaveUpdateDTO> attachPumpList = dto.getAttachPumpList();
        List<PumpAttachment> pumpAttachmentList = Lists.newArrayList();
        if (CollUtil.isEmpty(attachPumpList)) {
            return pumpAttachmentList;
        }
        // Only startPumpPriority and defaultOn are carried onto each attachment, so the batch
        // update touches nothing else.
        for (PumpAttachmentSaveUpdateDTO pumpAttachmentSaveUpdateDTO : attachPumpList) {
            PumpAttachment pumpAttachment = new PumpAttachment();
            pumpAttachment.setId(pumpAttachmentSaveUpdateDTO.getId());
            pumpAttachment.setStartPumpPriority(pumpAttachmentSaveUpdateDTO.getStartPumpPriority());
            pumpAttachment.setDefaultOn(pumpAttachmentSaveUpdateDTO.getDefaultOn());
            pumpAttachmentList.add(pumpAttachment);
        }
        return pumpAttachmentList;
    }

    /**
     * Runs on a pool thread. It lists the stations, renders them with the chosen columns, writes
     * the bytes to the export log's prepared file and marks the log finished with an end time.
     */
    private void exportAsync(PumpStationQueryDTO query, String extension, ExportLogDTO export, String fileName,
                             Sort sort) {
        // The query goes through list, so the deletion flag, permissions and manage unit widening
        // apply to the export as well.
        List<PumpStationDTO> results = list(query, sort);
        String columnJson;
        // A column layout in the query wins. Otherwise the tenant's configured pump-station
        // columns are used.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = facilityService.getColumnJson(query.getTenantId(),
                    FacilityTypeCodeEnum.PUMP_STATION.getValue());
        }
        // 导出文件
        byte[] bytes = exportService
                .exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // The bytes go into the empty file that the export log entry prepared.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);

        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            // On a write failure the method returns before the log is updated, so the entry stays
            // unfinished.
            return;
        }
        // The export log is read back by its fileId, and the assertion fails if it is gone.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        // Setting finish and the end time marks the export ready for the caller polling the id.
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Draws a 336 by 336 QR code for one facility's patrol route and uploads it as a single image.
     * Returns the file id, or null on any failure.
     */
    private String saveQcPatrol(String facilityId) {
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // The file name ends with OperationEnum.DROP's value followed by QR_CODE_FORMAT.
            String fileName = "二维码" + OperationEnum.DROP.getValue() + QR_CODE_FORMAT;
            // The patrol QR code encodes the VORTEX_ROUTE value followed by the facilityId.
            BufferedImage image = QrCodeUtil.generate(url + facilityId, WIDTH, HEIGHT);
            ImageIO.write(image, QR_CODE_FORMAT, byteArrayOutputStream);
            // The uploaded file's id is returned to the caller.
            return fileSdkService.uploadFile(fileName, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            log.error("没有发现数据" + facilityId);
            log.error(e.getMessage());
            return null;
        }
    }

    /**
     * Draws one QR code per listed station and uploads them together as a zip. Returns the file
     * id, or null on any failure.
     */
    private String saveQcs(String tenantId, String facilityIds) {
        PumpStationQueryDTO query = new PumpStationQueryDTO();
        query.setTenantId(tenantId);
        // A blank id string means no facilityId filter, so every station that list() returns is
        // zipped.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(facilityIds)) {
            // The ids are split on commas only, so surrounding spaces stay part of each id.
            String[] split = facilityIds.split(",");
            query.setFacilityIds(Sets.newHashSet(split));
        }
        List<PumpStationDTO> list = list(query, null);
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // The zip stream writes into the outer buffer, which is what gets uploaded.
            ZipOutputStream zos = new ZipOutputStream(byteArrayOutputStream);

            for (PumpStationDTO facility : list) {
                ByteArrayOutputStream imageBaos = new ByteArrayOutputStream();
                // Entry names are name(code) plus the extension. Two stations with the same name
                // and code give a duplicate entry, which ZipOutputStream rejects with
                // ZipException. That is caught below and yields null.
                String fileName = facility.getName() + "(" + facility.getCode()+ ")" + OperationEnum.DROP.getValue() + QR_CODE_FORMAT;
                // Each code encodes the route prefix plus that station's facilityId, the same
                // content as the single patrol QR code.
                BufferedImage image = QrCodeUtil.generate(url + facility.getFacilityId(), WIDTH, HEIGHT);
                ImageIO.write(image, QR_CODE_FORMAT, imageBaos);
                byte[] imageBytes = imageBaos.toByteArray();
                ZipEntry zipEntry = new ZipEntry(fileName);
                zos.putNextEntry(zipEntry);
                zos.write(imageBytes);
                zos.closeEntry();
            }
            // The archive is named like the single-image file but with a zip extension.
            String fileName = "二维码" + OperationEnum.DROP.getValue() + "zip";
            // The zip must be closed before its bytes are read, so the central directory is
            // written into the buffer.
            zos.close();
            byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            // The buffer is read after closing; ByteArrayOutputStream keeps its bytes, so
            // toByteArray still returns the whole zip.
            return fileSdkService.uploadFile(fileName, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            log.error("没有发现数据" + facilityIds);
            log.error(e.getMessage());
            return null;
        }
    }

    /**
     * Draws a 336 by 336 QR code holding a small JSON object about the station and uploads it.
     * Returns the file id, or null on any failure.
     */
    private String saveQc(String code, String id) {
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            Map<String, Object> contentMap = new HashMap<>(8);
            contentMap.put("code", code);
            contentMap.put("pumpStationId", id);
            // This QR code encodes a JSON object with "code" and "pumpStationId" rather than a
            // route.
            String content = JSON.toJSONString(contentMap);
            String fileName = "二维码" + OperationEnum.DROP.getValue() + QR_CODE_FORMAT;
            BufferedImage image = QrCodeUtil.generate(content, WIDTH, HEIGHT);
            ImageIO.write(image, QR_CODE_FORMAT, byteArrayOutputStream);
            return fileSdkService.uploadFile(fileName, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            log.error("没有发现数据" + id);
            log.error(e.getMessage());
            return null;
        }
    }

    /**
     * Delegates to the mapper for the tenant's count rows.
     */
    @Override
    public List<Map<String, Object>> getCount(String tenantId) {
        return baseMapper.getCount(tenantId);
    }

    /**
     * Maps the mapper's id and name rows to DTOs by plain property copy.
     */
    @Override
    public List<PumpStationDTO> idNameList(PumpStationQueryDTO queryDTO) {
        List<PumpStation> list = baseMapper.idNameList(queryDTO);
        if (CollUtil.isEmpty(list)) {
            // Returns null instead of an empty list when nothing matches.
            return null;
        }
        return list.stream().map(a -> {
            PumpStationDTO dto = new PumpStationDTO();
            BeanUtils.copyProperties(a, dto);
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Maps one row to its detail DTO. Labels come from enums and the given maps, while the point,
     * belonging, pump and sewage facilities and the road each take a separate remote call to
     * iJcssService.get. The picture and manage unit name are fetched as well.
     */
    private PumpStationDTO getDTO(PumpStation pumpStation, Map<String, String> divisionIdNameMap,
                                  Map<String, String> riverMap, Map<String, UserStaffDetailDTO> aUserMap) {
        PumpStationDTO dto = new PumpStationDTO();
        BeanUtils.copyProperties(pumpStation, dto);
        if (Objects.nonNull(pumpStation.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(
                    CoordinateSystemTypeEnum.WGS84.getValue(), pumpStation.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // The smallType label comes from PumpStationSmallTypeEnum, and fromValue must find the
        // value for getValue to succeed.
        if (null != pumpStation.getSmallType())
            dto.setSmallTypeName(IBaseEnum
                    .fromValue(PumpStationSmallTypeEnum.class, dto.getSmallType()).getValue());
        if (null != pumpStation.getRiverId()) {
            // riverId is looked up in a map keyed by river code.
            dto.setRiverName(CollUtil.isNotEmpty(riverMap) ? riverMap.get(pumpStation.getRiverId()) : null);
        }
        // The division name comes from the prefetched id-to-name map, and an unknown id gives
        // null.
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        if (StringUtils.hasText(dto.getPointId())) {
            // Each linked facility is fetched only when its id has text. A blank id leaves that
            // info null.
            dto.setRelationFacilityInfo(iJcssService.get(dto.getTenantId(), dto.getPointId()));
        }

        if (StringUtils.hasText(dto.getBelongFacilityId())) {
            dto.setBelongFacilityInfo(iJcssService.get(dto.getTenantId(), dto.getBelongFacilityId()));
        }
        if (StringUtils.hasText(dto.getPumpFacilityId())) {
            dto.setPumpFacilityInfo(iJcssService.get(dto.getTenantId(), dto.getPumpFacilityId()));
        }

        if (StringUtils.hasText(dto.getSewageFacilityId())) {
            dto.setSewageFacilityInfo(iJcssService.get(dto.getTenantId(), dto.getSewageFacilityId()));
        }
        if (StringUtils.hasText(dto.getRoadId())) {
            // Only the road's name is kept, and a missing road leaves roadName unset.
            FacilityDTO road = iJcssService.get(pumpStation.getTenantId(), dto.getRoadId());
            if (Objects.nonNull(road)) {
                dto.setRoadName(road.getName());
            }
        }
        if (StrUtil.isNotBlank(pumpStation.getPicId())) {
            // A failed picture lookup is logged at info and leaves picture null, so the detail is
            // still returned.
            try {
                dto.setPicture(fileSdkService.getFileInfoById(pumpStation.getPicId()));
            } catch (Exception e) {
                log.info("文件获取失败:{}", e.getMessage());
            }
        }

        // The manage unit name takes its own service call here, unlike listDTO, which reads a
        // prefetched map.
        if (StringUtils.hasText(pumpStation.getManageUnitId())) {
            dto.setManageUnitName(
                    umsManagerService.getOrgNameById(pumpStation.getTenantId(), pumpStation.getManageUnitId()));
        }
        // The duty user's name is set only when the staff map holds that id.
        if (StringUtils.hasText(pumpStation.getDutyUserId()) && CollUtil.isNotEmpty(aUserMap) && aUserMap.containsKey(pumpStation.getDutyUserId())) {
            dto.setDutyUserName(aUserMap.get(pumpStation.getDutyUserId()).getStaffName());
        }

        // number starts as the size of all attachments on the entity. totalRatedFlow sums only the
        // non-null rated flows. For example, flows 2.5, null and 1.0 give 3.5 with number 3.
        dto.setNumber(pumpStation.getPumpAttachmentList().size());
        // pumpAttachmentList must not be null, since size is read above without a check.
        if (CollUtil.isNotEmpty(pumpStation.getPumpAttachmentList())) {
            dto.setTotalRatedFlow(pumpStation.getPumpAttachmentList().stream().filter(e -> null != e.getRatedFlow()).mapToDouble(PumpAttachment::getRatedFlow).sum());
        }

        // The level label comes from PumpLevelEnum.
        if (pumpStation.getLevel() != null) {
            dto.setLevelName(IBaseEnum.fromValue(PumpLevelEnum.class, pumpStation.getLevel()).getValue());
        }

        return dto;
    }

    /**
     * Lighter mapping used by list and page. Labels come from enums and the manage unit name from
     * a prefetched map, with no remote facility calls.
     */
    private PumpStationDTO listDTO(PumpStation pumpStation, Map<String, String> deptDetailsMap) {
        PumpStationDTO dto = new PumpStationDTO();
        BeanUtils.copyProperties(pumpStation, dto);
        if (Objects.nonNull(pumpStation.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(
                    CoordinateSystemTypeEnum.WGS84.getValue(), pumpStation.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if (null != pumpStation.getBigType()) {
            dto.setBigTypeName(IBaseEnum
                    .fromValue(PumpStationBigTypeEnum.class, pumpStation.getBigType()).getValue());
            // Both names come from the same bigType label.
            dto.setFacilityClassName(IBaseEnum
                    .fromValue(PumpStationBigTypeEnum.class, pumpStation.getBigType()).getValue());
        }
        if (null != pumpStation.getSmallType())
            dto.setSmallTypeName(IBaseEnum
                    .fromValue(PumpStationSmallTypeEnum.class, dto.getSmallType()).getValue());

        // An unknown manage unit id gives a null name.
        if (StringUtils.hasText(pumpStation.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(pumpStation.getManageUnitId()));
        }
        // In listings number counts all attachments on the entity, whatever their type.
        dto.setNumber(pumpStation.getPumpAttachmentList().size());
        return dto;
    }

    /**
     * Checks the fields every create and update path relies on, then checks code uniqueness within
     * the tenant. Every failure throws through Assert before anything is written.
     */
    private void validate(PumpStationSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        // smallType must be non-null here, because every caller compares it with equals right
        // after.
        Assert.isTrue(null != dto.getSmallType(), "类型为空");
        // Geometry is required here, so the geometry branches in save, saveNew and update always
        // run for requests that pass.
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        // Only a null divisionId fails. An empty string passes.
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        // The station's own id is passed so an update does not clash with its own code. On save
        // the id is null, so any existing row with the code fails.
        int codeCount = baseMapper.getCodeCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(codeCount == 0, "编码已存在");
    }

    /**
     * Finds a station by exact code through the simple list and returns the first match, or null
     * when there is none.
     */
    @Override
    public PumpStationDTO getSimpleInfoByCode(String tenantId, String code) {
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setTenantId(tenantId);
        // codeEq asks for an exact match.
        queryDTO.setCodeEq(code);
        List<PumpStationDTO> simpleList = getSimpleList(queryDTO);
        if (CollUtil.isNotEmpty(simpleList)) {
            return simpleList.get(0);
        }
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The flag is written by facilityId, and the returned count is the number of rows changed.
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        // The consistency log is written only when the mapper reports a changed row.
        if (row > 0) {
            LambdaQueryWrapper<PumpStation> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(PumpStation::getFacilityId, facilityId);
            // getOne throws when more than one row matches, so a facilityId must identify a single
            // station.
            PumpStation pumpStation = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(pumpStation.getTenantId(), "PUMPSTATION",
                    pumpStation.getId(), pumpStation.getFacilityId());
        }
    }

    /**
     * Tells whether the user is one of the station's dispatchers.
     */
    @Override
    public Boolean getPermission(String facilityId, String userId) {
        // The full detail is loaded only to read dispatcherStaffIds.
        PumpStationDTO dto = getByFacilityId(facilityId);
        // True only when the user id is contained in dispatcherStaffIds, and false when that field
        // is null.
        if (Objects.nonNull(dto.getDispatcherStaffIds()) && dto.getDispatcherStaffIds().contains(userId)) {
            return true;
        }
        return false;
    }

}
