/*
 * Turns uploaded Excel sheets into tenant-scoped facility records: points, lines, manholes, raw
 * water and water supply facilities, pump stations, valves, warehouses, suppliers, workshops,
 * outlets, drainage entities and sewage plant monthly figures. Most imports build an ExcelReader
 * from field definitions, often taken from the tenant's column config, with converters and row
 * validators that check values against maps loaded beforehand. If readRows leaves errors, the id
 * from writeError is returned inside a failure result. Otherwise cells become save DTOs, stored
 * ids are attached by code or name so the save updates, and the list goes to
 * threadPoolTaskExecutor. Four older imports bind rows to DTOs, count failures per row, queue the
 * passing rows and then throw a summary.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.component.BaseTemplateComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentValidator;
import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutlet;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantMonthData;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SparePartSupplier;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Workshop;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.DrainageEntityImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.DrainageValveImportExcelDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.LineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PumpStationImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyPointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WarehouseQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DrainageValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantMonthDataSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SparePartSupplierSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DrainageValveCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseOutletWaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GroundAttachmentsEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ManholeCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ValveExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WarehouseLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineExcelColumnEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineExcelPtColumnEnum;
import com.valdanix.cloud.warehouse.enums.excel.ManholeExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RawWaterLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RawWaterPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SewagePlantMonthDataExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SparePartSupplierExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WarehouseExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterSupplyLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterSupplyPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WarehouseMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DrainageValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantMonthDataService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SparePartSupplierService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.FacilityValidatorUtil;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidator;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import jodd.util.StringUtil;
import org.geotools.referencing.GeodeticCalculator;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * This service imports tenant-scoped basic facility data from uploaded Excel sheets. It resolves
 * names in the sheet to ids using the tenant's points, divisions, departments and parameter
 * settings.
 *
 * Excel imports per facility kind. Each import reads the whole sheet first and saves nothing if
 * any row fails validation; the caller then gets the id of the written error file instead.
 *
 * Imports uploaded Excel sheets per tenant. The reader-based imports validate every row first and
 * persist only when no row failed; otherwise they write an error file and return its id with a
 * failure result.
 *
 * Excel imports scoped to one tenant. Each import reads and checks the whole sheet first and saves
 * nothing if any cell has an error; it then returns a failure whose data is the error file id.
 *
 * Imports valve, enterprise outlet and sewage plant monthly sheets. Validation runs synchronously
 * while reading, and rows that pass are saved later on threadPoolTaskExecutor.
 *
 * Excel import service implementation: reads spreadsheet rows and turns them into water supply
 * point, water supply line and warehouse records, then saves them.
 *
 * Imports raw water points, raw water lines, pump stations and drainage valves from Excel. The
 * column layout comes from each tenant's facility column config, and existing rows are matched by
 * code so that a match is updated instead of inserted.
 *
 * Builds Excel readers for pump stations, drainage valves and pipe points. Imported pipe points
 * are saved asynchronously.
 */
@Service
public class ImportExcelServiceImpl  implements ImportExcelService {
    /**
     * Used for the per-row save failures and for the dumps of whole line lists written just before
     * they are queued.
     */
    private static final Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);
    /**
     * Looked up by tenant to find stored monthly records, and called from the pool to update or
     * save them.
     */
    @Resource
    SewagePlantMonthDataService sewagePlantMonthDataService;
    /**
     * Supplies the tenant's drainage points by code, for validation and for copying location,
     * district and division data onto lines and manholes.
     */
    @Resource
    PointService pointService;
    /**
     * Provides the name-to-id maps for departments and administrative divisions that converters
     * use to validate names and save methods use to resolve ids.
     */
    @Resource
    UmsManagerService umsManagerService;
    @Resource
    ManholeService manholeService;
    /**
     * Its simpleList call gives the stored manholes that saveManholeList matches by code to decide
     * update or insert.
     */
    @Resource
    ManholeMapper manholeMapper;
    @Resource
    LineService lineService;
    /**
     * Lists stored lines for the DTO-based line imports; the reader-based path queries lineMapper,
     * and both paths save through this service.
     */
    @Resource
    LineMapper lineMapper;
    /**
     * Remote facility service: facility type configs with their extension fields, and simple
     * facility lists such as roads, factories and sewage plants by type code.
     */
    @Resource
    IJcssService iJcssService;
    @Resource
    DistrictService districtService;
    /**
     * Stored pump stations filtered by tenant and both type values are read here before the sheet
     * is checked.
     */
    @Resource
    PumpStationService pumpStationService;
    @Resource
    RawWaterPointService rawWaterPointService;
    @Resource
    RawWaterPointMapper rawWaterPointMapper;
    @Resource
    RawWaterLineMapper rawWaterLineMapper;
    @Resource
    RawWaterLineService rawWaterLineService;
    /**
     * Source of parameter settings (pressure types, valve types, cover textures, line levels) and
     * of the tenant's user list.
     */
    @Resource
    IUmsService umsService;
    @Resource
    WarehouseService warehouseService;
    @Resource
    WarehouseMapper warehouseMapper;
    /**
     * Supplies water supply points by code, both as entities for line geometry and as DTOs for
     * valve positions.
     */
    @Resource
    WaterSupplyPointService waterSupplyPointService;
    @Resource
    WaterSupplyLineService waterSupplyLineService;
    /**
     * Every save step of the imports runs as a task on this pool, so the result returned to the
     * caller does not wait for storage and an exception thrown while saving does not reach the
     * caller. Each list handed to it is fully built before execute is called and is not changed
     * afterward.
     */
    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private SparePartSupplierService sparePartSupplierService;
    @Resource
    private DrainageEntityService entityService;
    @Resource
    private DrainageEntityTypeService entityTypeService;
    /**
     * Maps a validator name from a template field's component config to a FacilityValidator; a
     * name with no validator gives null and is skipped.
     */
    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;
    /**
     * getColumnJson returns the tenant's column layout as JSON for a facility type code; that
     * layout decides the field list, order and required flags of most readers.
     */
    @Resource
    private FacilityService facilityService;
    @Resource
    private DrainageValveService drainageValveService;
    @Resource
    private WorkshopService workshopService;
    @Resource
    private EnterpriseOutletService enterpriseOutletService;
    @Resource
    private ValveService valveService;
    /**
     * Matches text made only of digits and dots with an optional leading + or -, so "-12.5" and
     * "+3" match while "1e3", "12 m" and blank text do not. Used by the DTO-based checks before
     * numbers are accepted.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    /**
     * Reader-based manhole import: loads all tenant points by code plus the department and
     * division name maps, reads the sheet with the tenant's manhole columns, and on a clean read
     * passes the rows to saveManholeList. A sheet with cell errors gets an error file whose id is
     * the data of the failure result.
     */
    @Override
    public RestResultDTO<?> manholeImportExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception{
        // Rejects a null, empty or whitespace-only tenant id with IllegalArgumentException before
        // any query runs.
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        //点位信息
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        //部门名称和ID映射
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        // The same division map is given to the reader for validation and to saveManholeList for
        // lookup, so a name that passed validation resolves to an id when saving.
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        ExcelReader excelReader = buildManholeExcelReader(tenantId, file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap);
        // Reading runs the field converters and the row validator for every row; nothing is stored
        // at this point.
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // hasError decides between storing and reporting; one bad cell anywhere means no row of
        // this sheet is passed on to saving.
        if(!excelReader.hasError()){
            saveManholeList(tenantId, excelImportRows, pointMap, orgNameIdMap, divisionNameIdMap);
            // The count is the number of rows read, not rows stored; storing happens later on the
            // pool.
            return RestResultDTO.newSuccess( excelImportRows.size(), "导入成功");
        }else{
            // The error file is produced by the reader from the messages collected during
            // readRows, and its id goes back as the result data.
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * DTO-based drainage line import. Each row is matched to a stored line by code, numeric text
     * is parsed, enum names and pressure types are resolved, checkLine counts missing or invalid
     * fields, and passing rows get division and geometry from their start point. Passing rows are
     * queued for saving even when other rows fail; the summary is then returned, or thrown as a
     * RuntimeException if any row failed.
     */
    @Override
    public String importLineExcel(String tenantId, String userId, MultipartFile file, String fileName) {
        // 读取excel文件
        ExcelReadDTO<LineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, LineImportExcelDTO.class, 1, null, null, null);
        List<LineImportExcelDTO> dtoList = readExcel.getDatas();
        // An empty sheet returns a message instead of throwing, and nothing is queued.
        if(CollUtil.isEmpty(dtoList)){
            return "excel为空！";
        }
        List<Line> successResult = Lists.newArrayList();
        // 获取点位信息
        LambdaQueryWrapper<Point> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId,tenantId);
        // All tenant points are loaded once; they serve both as the list of valid codes for
        // checkLine and as the source of line geometry.
        List<Point> pointList = pointService.list(pointWrapper);
        // 获取管线信息
        LambdaQueryWrapper<Line> lineWrapper = new LambdaQueryWrapper<>();
        lineWrapper.eq(AbstractBaseModel::getTenantId,tenantId);
        // Stored lines keyed by code; a duplicate stored code makes toMap throw
        // IllegalStateException before any row is processed.
        Map<String, Line> lineMap = lineService.list(lineWrapper).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        // 取出点位的编码
        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        // 获取区划
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        // 获取部门
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        // 获取压力类型
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type","param_ys_line_pressure_type","param_ws_line_pressure_type"));
        // Only a null or wholly empty result stops the import; a tenant with just one of the three
        // types configured continues, and the missing kinds get empty maps.
        if (CollUtil.isEmpty(paramsMap)){
            throw  new IllegalArgumentException("压力类型未配置");
        }
        // Start as empty maps so a network kind without configured pressure types simply finds no
        // code and leaves pressureType unset.
        Map<String,String> ysMap = new HashMap<>(16);
        Map<String,String> wsMap = new HashMap<>(16);
        Map<String,String> yswsMap = new HashMap<>(16);
        if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))){
             // Maps display name to code for one network kind; two parameters with the same name
             // in one kind make toMap throw.
             ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }
        if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))){
            wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }
        if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))){
            yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        // Counters for the summary text; a row counts as failed at its first failing step and is
        // not processed further.
        int success = 0,fail =0 ;
        for (LineImportExcelDTO dto : dtoList) {
            // 判断编码对应的管线是否存在，不存在新增，存在更新
            Line line = lineMap.get(dto.getCode());
            if(null == line){
                line = new Line();
            }else {
                // The id is put on the DTO because copyProperties below copies every matching
                // property, nulls included; without it a null id from the sheet would overwrite
                // the stored id and the save would insert a duplicate.
                dto.setId(line.getId());
            }
            BeanUtils.copyProperties(dto,line);
            // Set after the copy so a tenant value bound from the sheet cannot replace the
            // caller's tenant.
            line.setTenantId(tenantId);
            // A non-blank value that is not a number makes Double.valueOf throw
            // NumberFormatException. That row is then counted as failed and skipped.
            try {
                line.setStartDeep(StrUtil.isNotBlank(dto.getStartDeep()) ? Double.valueOf(dto.getStartDeep()) : null);
                line.setStartZ(StrUtil.isNotBlank(dto.getStartZ()) ? Double.valueOf(dto.getStartZ()) : null);
                line.setEndDeep(StrUtil.isNotBlank(dto.getEndDeep()) ? Double.valueOf(dto.getEndDeep()) : null);
                line.setEndZ(StrUtil.isNotBlank(dto.getEndZ()) ? Double.valueOf(dto.getEndZ()) : null);
                // The last three check only for null, so an empty string reaches Double.valueOf
                // and is counted as a failed row by the catch below.
                line.setLineLength(null != dto.getLineLength() ? Double.valueOf(dto.getLineLength()) : null);
                line.setDs(null != dto.getDs() ? Double.valueOf(dto.getDs()) : null);
                line.setRoughness(null != dto.getRoughness() ? Double.valueOf(dto.getRoughness()) : null);
            } catch (NumberFormatException e) {
                fail++;
                continue;
            }
            // Enum names become keys and the pressure type name becomes a code through the map
            // that matches the line's network kind.
            setLine(dto, line, ysMap, wsMap, yswsMap);
            // An unknown division name leaves divisionId null, since the map lookup misses.
            if (null != dto.getDivisionStr()) {
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }
            if (null != dto.getManageUnitName()) {
                // An unknown department name sets manageUnitId to null, replacing any value copied
                // from the DTO.
                line.setManageUnitId(deptDetailsMap.get(dto.getManageUnitName()));
            }
            // checkLine returns how many distinct fields are missing or invalid; any count above
            // zero fails the row.
            int counter = checkLine(dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }
            // Counted before geometry is built; geometry does not decide success.
            success++;
            // When the start point is stored, this overwrites any division taken from the sheet's
            // division column with the division of that point.
            Point startPoint = pointMap.get(line.getStartPoint());
            // A start point that is not stored leaves the division from the sheet in place.
            if (null != startPoint) {
                line.setDivisionId(startPoint.getDivisionId());
            }
            // 设置geom
            setGeometry(line, pointMap);
            successResult.add(line);
        }
        // 异步保存管线
        threadPoolTaskExecutor.execute(()->saveLine(successResult,userId));
        // The caller sees a failure whenever any row failed, although the passing rows were
        // already handed to the pool.
        if (fail > 0){
            throw new RuntimeException("已成功上传"+success+"条,"+"失败"+fail+"条！");
        }
        return "已成功上传"+success+"条,"+"失败"+fail+"条！";
    }

    /**
     * DTO-based line import for the PtLineImportExcelDTO layout. It follows importLineExcel, with
     * three differences: the network type defaults to the WS key, the department is resolved
     * inside setLine, and the check skips network type and elevations.
     */
    @Override
    public String importLineExcelPt(String tenantId, String userId, MultipartFile file, String fileName) {
        // 读取excel文件
        ExcelReadDTO<PtLineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, PtLineImportExcelDTO.class, 1, null, null, null);
        List<PtLineImportExcelDTO> dtoList = readExcel.getDatas();
        // An empty sheet returns a message and queues nothing.
        if(CollUtil.isEmpty(dtoList)){
            return "excel为空！";
        }
        List<Line> successResult = Lists.newArrayList();
        // 获取点位信息
        LambdaQueryWrapper<Point> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId,tenantId);
        List<Point> pointList = pointService.list(pointWrapper);
        // 获取管线信息
        LambdaQueryWrapper<Line> lineWrapper = new LambdaQueryWrapper<>();
        lineWrapper.eq(AbstractBaseModel::getTenantId,tenantId);
        // Stored lines keyed by code; duplicate stored codes make toMap throw before the loop.
        Map<String, Line> lineMap = lineService.list(lineWrapper).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        // 取出点位的编码
        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        // 获取区划
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        // 获取部门
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        // 获取压力类型
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type","param_ys_line_pressure_type","param_ws_line_pressure_type"));
        // The import needs at least one pressure type parameter for the tenant, otherwise it stops
        // before reading rows.
        if (CollUtil.isEmpty(paramsMap)){
            throw  new IllegalArgumentException("压力类型未配置");
        }
        Map<String,String> ysMap = new HashMap<>(16);
        Map<String,String> wsMap = new HashMap<>(16);
        Map<String,String> yswsMap = new HashMap<>(16);
        if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))){
            ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }
        if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))){
            wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }
        if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))){
            yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        // Per-row counters used in the summary; a row is counted once, at its first failure.
        int success = 0,fail =0 ;
        for (PtLineImportExcelDTO dto : dtoList) {
            // 判断编码对应的管线是否存在，不存在新增，存在更新
            Line line = lineMap.get(dto.getCode());
            if(null == line){
                line = new Line();
            }else {
                // Keeps the stored id across the null-copying copyProperties call.
                dto.setId(line.getId());
            }
            BeanUtils.copyProperties(dto,line);
            line.setTenantId(tenantId);
            // Default network kind; setLine replaces it when the sheet names a network type, and
            // the pressure lookup uses whichever value is set.
            line.setNetworkType(LineNetworkTypeEnum.WS.getKey());
            // A non-numeric value counts the row as failed and skips it.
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
            // This overload also resolves the department, only when the name is known; an unknown
            // name keeps whatever copyProperties left.
            setLine(dto, line, orgMap, ysMap, wsMap, yswsMap);
            if (null != dto.getDivisionStr()) {
                // Division from the sheet, later replaced by the start point's division when that
                // point is stored.
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }
            // The PtLineImportExcelDTO overload of checkLine: code, start, end, length and
            // diameter only.
            int counter = checkLine(dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }
            success++;
            // A stored start point supplies the division, overriding the sheet value.
            Point startPoint = pointMap.get(line.getStartPoint());
            if (null != startPoint) {
                line.setDivisionId(startPoint.getDivisionId());
            }
            // 设置geom
            setGeometry(line, pointMap);
            successResult.add(line);
        }
        // 异步保存管线
        threadPoolTaskExecutor.execute(()->saveLine(successResult,userId));
        if (fail > 0){
            throw new RuntimeException("已成功上传"+success+"条,"+"失败"+fail+"条！");
        }
        return "已成功上传"+success+"条,"+"失败"+fail+"条！";
    }

    /**
     * Reader-based drainage line import with the general line columns. Validation covers start and
     * end point codes, pressure type per network kind and the tenant's template rules; a clean
     * read is mapped and saved by saveLineList with a null user id.
     */
    @Override
    public RestResultDTO<?> importLineExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception{
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        //点位信息
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));

        // Point codes are checked inside the reader's converters only when the tenant has any
        // points.
        ExcelReader excelReader = buildLineExcelReader(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        if(!excelReader.hasError()){
            //区划名称 和ID
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            //部门名称和ID映射
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));

            // The null user id is copied onto every saved line.
            saveLineList(tenantId, excelImportRows,divisionMap,orgMap,pointMap,null);
            return RestResultDTO.newSuccess( excelImportRows.size(), "导入成功");
        }else{
            // A failed read stores nothing and returns the error file id as the data of the
            // failure.
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Reader-based line import with the "Pt" column set, whose row validator also checks that the
     * start and end codes match the parts of the line code. Saving goes through saveLineList with
     * the caller's user id.
     */
    @Override
    public RestResultDTO<?> importLineExcelPtNew(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum, String userId) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        Map<String, PointDTO> pointMap = pointService.list(pointQueryDTO, null).stream()
                .collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        // The Pt reader uses the LineExcelPtColumnEnum keys for its start, end and numeric
        // columns.
        ExcelReader excelReader = buildLineExcelReaderPt(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            // Same mapping and pressure resolution as importLineExcelNew, with the user id
            // recorded on every line.
            saveLineList(tenantId, excelImportRows, divisionMap, orgMap, pointMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        // Reached only when the reader recorded at least one cell message.
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * 点excel导入
     */
    @Override
    public RestResultDTO<?> importPointExcel(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum, String userId) throws Exception {
        // Tenant id must be non-blank before the column config is fetched.
        Assert.hasText(tenantId, "租户ID不能为空");
        // The point reader checks ground elevation as a number and applies the tenant's template
        // validators per row.
        ExcelReader excelReader = buildPointExcelReader(tenantId, file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // Name-to-id maps keep the first entry for duplicate names.
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            // Road facilities are requested by the lower-cased enum name as the type code.
            facilitySearchDTO.setTypeCode(FacilityTypeEnum.ROAD.name().toLowerCase());
            Collection<FacilityDTO> roads = iJcssService.getList(tenantId, facilitySearchDTO);
            // Left empty when no roads exist, so road names then set no road id.
            Map<String, String> roadMap = new HashMap<>(8);
            if (CollUtil.isNotEmpty(roads)) {
                // Roads without a name are dropped first; two roads with the same name make toMap
                // throw IllegalStateException.
                roadMap = roads.stream().filter(e -> StringUtils.hasText(e.getName()))
                        .collect(Collectors.toMap(FacilityDTO::getName, FacilityDTO::getId));
            }
            // Rows are mapped and queued; the count returned does not depend on how many saves
            // succeed.
            savePointList(tenantId, excelImportRows, divisionMap, orgMap, roadMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * 泵站excel导入
     */
    @Override
    public RestResultDTO<?> importPumpStationExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum,
            Integer startCellNum, String departmentId, Integer bigType, Integer smallType) throws Exception {
        // StrUtil.isNotEmpty accepts whitespace-only text, unlike the hasText checks in the other
        // imports.
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        // Only stations of the same big and small type are loaded, so codes and names are checked
        // and matched against that subset alone.
        List<PumpStation> pumpStations = pumpStationService.list(new LambdaQueryWrapper<PumpStation>().eq(PumpStation::getTenantId, tenantId)
                .eq(PumpStation::getBigType, bigType).eq(PumpStation::getSmallType, smallType));
        // Neither map has a merge function; two stored stations of this type sharing a code, or a
        // name, make toMap throw.
        Map<String, PumpStation> pumpStationCodeMap = pumpStations.stream().collect(Collectors.toMap(PumpStation::getCode, Function.identity()));
        Map<String, PumpStation> pumpStationNameMap = pumpStations.stream().collect(Collectors.toMap(PumpStation::getName, Function.identity()));
        // The code and name converters report values already present in these maps, and the unit
        // and division converters report names missing from theirs.
        ExcelReader excelReader = buildPumpStationExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap,
                pumpStationCodeMap, pumpStationNameMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // 校验、转换数据
            List<PumpStationImportExcelDTO> dtoList = validateAndTransfer(tenantId, excelImportRows);
            List<PumpStationSaveUpdateDTO> list = Lists.newArrayList();
            for (PumpStationImportExcelDTO excelDTO : dtoList) {
                PumpStationSaveUpdateDTO pumpStationSaveUpdateDTO = new PumpStationSaveUpdateDTO();
                // A code found among stored stations makes the stored station the base of the save
                // DTO; its non-blank id sends it to update.
                if (CollUtil.isNotEmpty(pumpStationCodeMap) && pumpStationCodeMap.containsKey(excelDTO.getCode())) {
                    BeanUtils.copyProperties(pumpStationCodeMap.get(excelDTO.getCode()), pumpStationSaveUpdateDTO);
                } else {
                    BeanUtils.copyProperties(excelDTO, pumpStationSaveUpdateDTO);
                    // Clearing the id makes importPumpStation pick saveNew for this row.
                    pumpStationSaveUpdateDTO.setId(null);
                }
                // Both type values come from the request, not from the sheet.
                pumpStationSaveUpdateDTO.setBigType(bigType);
                pumpStationSaveUpdateDTO.setSmallType(smallType);
                // Names are resolved to ids here; a name missing from the map gives null.
                pumpStationSaveUpdateDTO.setManageUnitId(orgNameIdMap.get(excelDTO.getManageUnitName()));
                pumpStationSaveUpdateDTO.setDivisionId(divisionNameIdMap.get(excelDTO.getDivisionName()));
                pumpStationSaveUpdateDTO.setTenantId(tenantId);
                // The location is stored only when the cell has text; the text is passed unchanged
                // as a WGS84 point.
                if (StringUtils.hasText(excelDTO.getGeometryInfo())) {
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(excelDTO.getGeometryInfo());
                    geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                    pumpStationSaveUpdateDTO.setGeometryInfo(geometryInfoDTO);
                }
                list.add(pumpStationSaveUpdateDTO);
            }
            // Saving runs on the pool, so the success result is returned before any pump station
            // is stored; a row that fails to save is logged and skipped there. The list is fully
            // built before it is handed off.
            threadPoolTaskExecutor.execute(() -> importPumpStation(list));
            // The count is the number of rows read, returned while the pool may still be saving.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * Reader-based raw water line import: raw water points by code drive start and end validation
     * and later supply elevations and depths; a clean read is mapped and saved on the pool.
     */
    @Override
    public RestResultDTO<?> importRawWaterLineExcel(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum,
            String userId) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        RawWaterPointQueryDTO pointQueryDTO = new RawWaterPointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        // A duplicate stored raw water point code makes toMap throw before reading.
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.list(pointQueryDTO, null).stream()
                .collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        // Start and end codes are checked against this map only when it is not empty.
        ExcelReader excelReader = buildRawWaterLineExcelReader(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (x1, x2) -> x1));
            // Grouping instead of toMap allows duplicate department names; the save uses the first
            // department of each name.
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
            // Existing lines are matched by code inside the save method, which loads them itself.
            saveRawWaterLineList(tenantId, excelImportRows, divisionMap, orgMap, pointMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * 原水设施excel导入
     */
    @Override
    public RestResultDTO<?> importRawWaterPointExcel(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum,
            String userId) throws Exception {
        // Rejects a blank tenant id before loading the column config.
        Assert.hasText(tenantId, "租户ID不能为空");
        // Column types and template rules come from the tenant's raw water point config.
        ExcelReader excelReader = buildRawWaterPointExcelReader(tenantId, file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            // Grouped by name so duplicate department names do not throw; the first one is used.
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
            // Stored raw water points are matched by code inside the save method.
            saveRawWaterPointList(tenantId, excelImportRows, divisionMap, orgMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    @Override
    public RestResultDTO<?> importWarehouseExcel(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum) throws Exception {
        // Tenant id is required before the user list is fetched.
        Assert.hasText(tenantId, "租户ID不能为空");
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // Only users with a staff id are indexed, by user name; two such users with the same user
        // name make toMap throw. The duty user column is matched against these names.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e->StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getUserName, Function.identity()));
        // Every warehouse column is read as plain text with only the enum's required flags; names
        // and levels are not checked while reading.
        ExcelReader excelReader = buildWarehouseExcelReader(file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // Warehouses are matched by name inside the save method.
            saveWarehouseList(tenantId, excelImportRows,aUserMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * DTO-based water supply line import. The line code is built from start and end point codes,
     * rows are matched by that code, numbers parsed, names resolved and checked, and passing rows
     * get division, geometry, elevations and length from their stored points. Passing rows are
     * queued even when others fail; a failure count above zero is thrown as a RuntimeException.
     */
    @Override
    public String importWaterSupplyLineExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<WaterSupplyLineImportExcelDTO> excelReadDTO = ExcelUtils.readExcel(file, WaterSupplyLineImportExcelDTO.class, 1, null, null, null);

        List<WaterSupplyLineImportExcelDTO> dtoList = excelReadDTO.getDatas();
        // An empty sheet returns a message and queues nothing.
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        List<WaterSupplyLine> successResult = Lists.newArrayList();
        //从点表里获取所有的编码
        LambdaQueryWrapper<WaterSupplyPoint> queryPointWrapper = new LambdaQueryWrapper<>();
        queryPointWrapper.eq(WaterSupplyPoint::getTenantId, tenantId);
        // All tenant water supply points are loaded once; their codes validate the ends and their
        // records supply geometry and elevations.
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(queryPointWrapper);

        //从db中获取所有的管段线
        LambdaQueryWrapper<WaterSupplyLine> queryLineWrapper = new LambdaQueryWrapper<>();
        queryLineWrapper.eq(WaterSupplyLine::getTenantId, tenantId);
        // Stored lines keyed by the composed code; duplicates make toMap throw.
        Map<String, WaterSupplyLine> lineMap = waterSupplyLineService.list(queryLineWrapper).stream().collect(Collectors.toMap(WaterSupplyLine::getCode, Function.identity()));

        // Plain list used by checkWaterSupplyLine; empty means the point existence check is
        // skipped.
        List<String> dbCodes = pointList.stream().map(WaterSupplyPoint::getCode).collect(Collectors.toList());
        Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));
        // Duplicate division names keep the first entry.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));

        int success = 0;
        int fail = 0;
        for (WaterSupplyLineImportExcelDTO dto : dtoList) {
            // Any code in the sheet is replaced; with separator S, start "A1" and end "B2" give
            // "A1" + S + "B2". A missing end becomes the text "null" through string concatenation.
            dto.setCode(dto.getStartPoint() + OperationEnum.UNDERLINE.getValue() + dto.getEndPoint());
            //先从数据库中获取数据，没有的话，新增。有的话修改
            WaterSupplyLine waterSupplyLine = lineMap.get(dto.getCode());
            if (null == waterSupplyLine) {
                waterSupplyLine = new WaterSupplyLine();
            } else {
                // Kept on the DTO so copyProperties, which copies nulls too, carries the stored id
                // onto the entity.
                dto.setId(waterSupplyLine.getId());
            }
            BeanUtils.copyProperties(dto, waterSupplyLine);
            // Set after the copy so the sheet cannot change the tenant.
            waterSupplyLine.setTenantId(tenantId);
            // A non-numeric length or diameter counts the row as failed and skips it.
            try {
                waterSupplyLine.setLineLength(StrUtil.isNotEmpty(dto.getLineLength()) ? Double.valueOf(dto.getLineLength()) : null);
                // These use isNotEmpty, so a value made only of spaces reaches Double.valueOf and
                // fails the row.
                waterSupplyLine.setDs(StrUtil.isNotEmpty(dto.getDs()) ? Double.valueOf(dto.getDs()) : null);
            } catch (NumberFormatException e) {
                fail++;
                continue;
            }

            //把所有的中文变成id
            setWaterSupplyLine(dto, waterSupplyLine);
            if (null != dto.getDivisionName()) {
                // An unknown division name leaves divisionId null.
                waterSupplyLine.setDivisionId(divisionMap.get(dto.getDivisionName()));
            }
            // Unknown department names leave the copied value untouched.
            if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
                waterSupplyLine.setManageUnitId(orgMap.get(dto.getManageUnitName()));
            }

            //校验
            int counter = checkWaterSupplyLine(dtoList, dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }

            // Counted before geometry; missing points just leave the geometry unset.
            success++;
            // When the start point is in pointMap, this replaces any division set from the sheet
            // with the start point's division.
            WaterSupplyPoint startPoint = pointMap.get(waterSupplyLine.getStartPoint());
            if (null != startPoint) {
                waterSupplyLine.setDivisionId(startPoint.getDivisionId());
            }
            //设置geometryInfo
            setGeometry(waterSupplyLine, pointMap);
            successResult.add(waterSupplyLine);
        }

        // Queued with a null user id, before the failure check below.
        threadPoolTaskExecutor.execute(() -> saveWaterSupplyLine(successResult, null));
        // The passing rows are already queued when this exception is thrown.
        if (fail > 0) {
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }
        return "已成功上传" + success + "条," + "失败" + fail + "条！";

    }

    /**
     * 导入供水管线excel
     */
    @Override
    public RestResultDTO<?> importWaterSupplyLineExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, String userId) throws Exception {
        // Tenant id must have text before points are loaded.
        Assert.hasText(tenantId, "租户ID不能为空");

        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(pointWrapper);
        // Points keyed by code serve the reader's start and end checks and the geometry filled in
        // when saving; a duplicate stored code throws here.
        final Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));
        // Column layout, numeric columns and ground attachment checks come from the tenant's water
        // supply line config.
        ExcelReader excelReader = this.buildWaterSupplyLineExcelReader(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // Division and department maps keep the first entry for duplicate names and are loaded
            // only after a clean read.
            final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (x1, x2) -> x1));
            final Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            // Maps each row to a line entity, fills geometry from pointMap, and queues the save
            // with the user id.
            this.saveWaterSupplyLineList(tenantId, excelImportRows, divisionMap, orgMap, pointMap, userId);

            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * 导入供水关联点上传的excel ,更新设施ID关联
     */
    @Override
    public String importWaterSupplyPointExcel(String tenantId, MultipartFile file, String fileName) {
        // Binds the whole sheet to WaterSupplyPointImportExcelDTO objects; numbers arrive as text.
        ExcelReadDTO<WaterSupplyPointImportExcelDTO> readExcel = ExcelUtils.readExcel(file,
                WaterSupplyPointImportExcelDTO.class, 1, null, null, null);
        List<WaterSupplyPointImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(pointWrapper);
        // Duplicate stored codes make toMap throw, so by the time the grouping below runs each
        // code has exactly one point.
        final Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));

        // With codes unique, points.get(0) below is the same stored point found in pointMap.
        final Map<String, List<WaterSupplyPoint>> pointFacilityMap = pointList.stream().collect(Collectors.groupingBy(WaterSupplyPoint::getCode));
        final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        final Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        // Points that passed every check and will be queued for saving.
        List<WaterSupplyPoint> successResult = Lists.newArrayList();
        List<WaterSupplyPoint> defeatResult = Lists.newArrayList();
        int success = 0;
        int fail = 0;
        for (WaterSupplyPointImportExcelDTO dto : dtoList) {
            // A stored point with the same code turns the save into an update.
            WaterSupplyPoint point = pointMap.get(dto.getCode());

            if (null == point) {
                point = new WaterSupplyPoint();
            } else {
                // Kept on the DTO because copyProperties copies nulls and would otherwise clear
                // the stored id.
                dto.setId(point.getId());
            }
            BeanUtils.copyProperties(dto, point);

            // Blank strings become null. A non-numeric value counts the row as failed and skips it.
            try {
                point.setGroundElevation(StrUtil.isNotBlank(dto.getGroundElevation()) ? Double.valueOf(dto.getGroundElevation()) : null);
                point.setPointTopElevation(StrUtil.isNotBlank(dto.getPointTopElevation()) ? Double.valueOf(dto.getPointTopElevation()) : null);
                point.setWellDeep(StrUtil.isNotBlank(dto.getWellDeep()) ? Double.valueOf(dto.getWellDeep()) : null);
                point.setWellSize(StrUtil.isNotBlank(dto.getWellSize()) ?  Double.valueOf(dto.getWellSize()): null);
            } catch (NumberFormatException e) {
                fail++;
                defeatResult.add(point);
                continue;
            }

            // Set after the copy so the sheet cannot change the tenant.
            point.setTenantId(tenantId);
            List<WaterSupplyPoint> points = pointFacilityMap.get(point.getCode());
            if (CollUtil.isNotEmpty(points)) {
                // Keeps the stored point's facility link on the updated entity.
                point.setFacilityId(points.get(0).getFacilityId());
            }
            // Converts names to keys and ids; an infoTime that is not yyyy-MM-dd throws
            // DateTimeParseException, which the NumberFormatException catch above does not cover,
            // so it ends the import before anything is queued.
            this.setPoint(divisionMap, dto, point, orgMap);

            // Counts blank or non-numeric required fields; the point is kept only when the count
            // is zero.
            int counter = this.checkPoint(dtoList, dto);

            if (counter > 0) {
                fail++;
                defeatResult.add(point);
            } else {
                success++;
                GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                // The sheet's lngLats text is stored as a WGS84 point both as GeometryInfoDTO and
                // as a JTS Geometry.
                geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                geometryInfoDTO.setLngLats(dto.getLngLats());
                geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
                point.setLocation(location);
                point.setGeometryInfo(geometryInfoDTO);
                successResult.add(point);
            }
        }
        // The passing points are queued before the failure count is checked, so they are saved
        // even if this call throws.
        threadPoolTaskExecutor.execute(() -> this.WaterSupplyPoint(successResult));
        if (fail > 0) {
            throw new RuntimeException("已成功上传" + success + "条,失败" + fail + "条！");
        }
        return "已成功上传" + success + "条,失败" + fail + "条！";

    }

    @Override
    public RestResultDTO<?> importWaterSupplyPointExcelNew(String
                                                                   tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, String userId) throws Exception {
        // Tenant id must have text before the column config is read.
        Assert.hasText(tenantId, "租户ID不能为空");
        // Three columns are read as numbers and every row is checked against the tenant's template
        // rules.
        ExcelReader excelReader = this.buildWaterSupplyPointExcelReader(tenantId, file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            // Grouped by name so duplicate department names are allowed; saving uses the first.
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
            // Stored points are matched by code inside the save method, which sets id and facility
            // id for updates.
            this.saveWaterSupplyPointList(tenantId, excelImportRows, divisionMap, orgMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * 导入备件经销商
     */
    @Override
    public RestResultDTO<?> importSparePartSupplierExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Tenant id must have text before the sheet is read.
        Assert.hasText(tenantId, "租户ID不能为空");
        // Columns, lengths and required flags come from SparePartSupplierExcelColumnEnum; no
        // lookup checks run during reading.
        ExcelReader excelReader = this.buildSparePartSupplierExcelReader(file,startRowNum,startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // Stored suppliers grouped by name; the first of each name supplies the id for an
            // update.
            Map<String, List<SparePartSupplier>> sMap = new HashMap<>(16);
            LambdaQueryWrapper<SparePartSupplier> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(AbstractBaseModel::getTenantId, tenantId);
            List<SparePartSupplier> sparePartSuppliers = sparePartSupplierService.list(wrapper);
            if (CollUtil.isNotEmpty(sparePartSuppliers)) {
                sMap = sparePartSuppliers.stream().collect(Collectors.groupingBy(SparePartSupplier::getName));
            }
            // Rows are mapped and handed to the pool, where duplicates by name are dropped.
            this.saveSparePartSupplierList(tenantId, excelImportRows, sMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }


    //导入排水设施
    @Override
    public RestResultDTO<?> importDrainageEntity(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum,
                                                 String departmentId) throws Exception {
        //获取配置的设施类型信息
        FacilityTypeDTO facilityType = iJcssService.getFacilityTypeByCode(tenantId, FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase());
        Assert.notNull(facilityType, "未配置： " + FacilityTypeEnum.DRAINAGE_ENTITY.getValue() + "基础设施");
        // Decides whether a matched point's geometry is copied, and which geometry type sheet
        // coordinates are given.
        String geometryTypeCode = facilityType.getGeometryTypeCode();
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);// 查询部门名称对应ID
        // Passed to the reader's division converter and used again to resolve ids when mapping.
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        //获取设施，点位，类型信息
        Map<String, DrainageEntity> drainageEntityMap = new HashMap<>(16);
        // Only id, name, facility id and point id are selected; entities are keyed by name and the
        // later of two with the same name wins.
        List<DrainageEntity> drainageEntityList = entityService.
                list(Wrappers.<DrainageEntity>lambdaQuery().select(AbstractBaseModel::getId, DrainageEntity::getName,DrainageEntity::getFacilityId,DrainageEntity::getPointId)
                        .eq(AbstractBaseModel::getTenantId, tenantId));
        if(CollUtil.isNotEmpty(drainageEntityList)){
            drainageEntityMap.putAll(drainageEntityList.stream().collect(Collectors.toMap(DrainageEntity::getName, Function.identity(), (e1, e2) -> e2)));
        }

        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        // Only points with the PSH appendant key are candidates for the sheet's point column,
        // matched by code with the first duplicate kept.
        queryDTO.setAppendant(PointAppendantEnum.PSH.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointService.list(queryDTO, null);
        if(CollUtil.isNotEmpty(pointList)){
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (e1, e2) -> e1)));
        }

        DrainageEntityTypeQueryDTO typeQuery = new DrainageEntityTypeQueryDTO();
        typeQuery.setTenantId(tenantId);
        // Both type levels of the tenant come from one list; level 1 names map to type ids and
        // level 2 names to category ids.
        List<DrainageEntityTypeDTO> typeList = entityTypeService.list(typeQuery, null);
        //一级分类和二级分类ID
        Map<String, String> typeIdMap = null;
        Map<String, String> categoryIdMap = null;
        Map<String, ExtendFieldDTO> fieldMap = Maps.newHashMap();
        if(CollUtil.isNotEmpty(typeList)){
            // 一级分类
            typeIdMap = typeList.stream().filter(type -> type.getLevel().equals(1))
                    .collect(Collectors.toMap(DrainageEntityTypeDTO::getName, BaseDTO::getId));
            // 二级分类
            categoryIdMap = typeList.stream().filter(type -> type.getLevel().equals(2))
                    .collect(Collectors.toMap(DrainageEntityTypeDTO::getName, BaseDTO::getId));

            // Every type's extension field list is merged into fieldMap keyed by field key; a key
            // repeated across types keeps the last one, while a key repeated within one list makes
            // toMap throw.
            List<List<ExtendFieldDTO>> list = typeList.stream().filter(type -> CollUtil.isNotEmpty(type.getFieldJson()))
                    .map(DrainageEntityTypeDTO::getFieldJson).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(list)){
                //各分类对应的字段List
                for (List<ExtendFieldDTO> dtoList : list) {
                    if(CollUtil.isEmpty(dtoList)){
                        continue;
                    }
                    fieldMap.putAll(dtoList.stream().collect(Collectors.toMap(ExtendFieldDTO::getKey, Function.identity())));
                }
            }
        }

        //读取数据和格式校验
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, tenantId, divisionNameIdMap, fieldMap,pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            List<DrainageEntityImportExcelDTO> dtoList = Lists.newArrayList();
            //获取excel中的数据
            for(ExcelImportRow row : excelImportRows){
                JSONObject jsonObject = new JSONObject();
                // Added first, so putIfAbsent below keeps this tenant id even if a column uses the
                // key "tenantId"; for repeated keys the first cell wins.
                jsonObject.putIfAbsent("tenantId", tenantId);
                for(ExcelImportCell cell : row.getCells()) {
                    jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
                }
                // Fields of the DTO are filled by key; keys with no matching property are ignored
                // by the binding but kept in dataJson.
                DrainageEntityImportExcelDTO dto = JSONUtil.toBean(jsonObject, DrainageEntityImportExcelDTO.class);
                // The full row JSON, extension fields included, travels with the entity.
                dto.setDataJson(jsonObject.toString());
                dtoList.add(dto);
            }

            //添加保存对象
            List<DrainageEntitySaveUpdateDTO> list = Lists.newArrayList();
            for(DrainageEntityImportExcelDTO dto : dtoList){
                DrainageEntitySaveUpdateDTO drainageEntity = new DrainageEntitySaveUpdateDTO();
                BeanUtils.copyProperties(dto,drainageEntity);
                //获取设施类型和分类ID,与区域ID、排污单位ID
                drainageEntity.setDrainageEntityTypeId(CollUtil.isNotEmpty(typeIdMap)? typeIdMap.get(dto.getDrainageEntityTypeName()) : null);
                drainageEntity.setCategoryId(CollUtil.isNotEmpty(categoryIdMap)?categoryIdMap.get(dto.getCategoryName()) : null);
                drainageEntity.setManageUnitId(orgNameIdMap.get(dto.getManageUnitName()));
                drainageEntity.setDivisionId(divisionNameIdMap.get(dto.getDivisionName()));

                // A known point code supplies the point id and district, and its geometry only
                // when the configured geometry type is point.
                if(CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getPointName())){
                    drainageEntity.setPointId((pointMap.get(dto.getPointName())).getFacilityId());
                    if(geometryTypeCode.equalsIgnoreCase(GisCategoryEnum.POINT.name())){
                        drainageEntity.setGeometryInfo(pointMap.get(dto.getPointName()).getGeometryInfo());
                    }
                    drainageEntity.setDistrictId((pointMap.get(dto.getPointName())).getDistrictId());
                }else {
                    // Without a known point, the sheet's coordinates are used with the configured
                    // geometry type, and the district is found from that location.
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(dto.getLngLats());
                    geometryInfoDTO.setType(geometryTypeCode.toLowerCase());
                    drainageEntity.setGeometryInfo(geometryInfoDTO);

                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryTypeCode), dto.getLngLats());
                    // A location that cannot be built passes null to the district lookup.
                    drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(tenantId, 2, null != location ? location.toString() : null));
                }

                // Both license columns are required, and only text equal to BooleanEnum.TRUE's
                // value counts as true.
                drainageEntity.setHasPsLicense(dto.getHasPsLicenseName().equals(BooleanEnum.TRUE.getValue()));
                drainageEntity.setHasPwLicense(dto.getHasPwLicenseName().equals(BooleanEnum.TRUE.getValue()));
                drainageEntity.setImportData(true);
                //设施ID
                if(ObjectUtil.isNotEmpty(drainageEntityMap.get(dto.getName()))){
                    DrainageEntity entity = drainageEntityMap.get(dto.getName());
                    drainageEntity.setId(entity.getId());
                    drainageEntity.setFacilityId(entity.getFacilityId());
                    // The stored point link is kept when the sheet gave no known point.
                    if(StrUtil.isEmpty(drainageEntity.getPointId())){
                        drainageEntity.setPointId(entity.getPointId());
                    }
                }
                drainageEntity.setTenantId(tenantId);
                list.add(drainageEntity);
            }

            // Saving picks update, saveNew or save per row on the pool.
            threadPoolTaskExecutor.execute(() -> this.saveDrainageEntityList(list));
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    @Override
    public RestResultDTO<?> importSewagePlantMonthDataExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Tenant id must have text before the plant list is fetched.
        Assert.hasText(tenantId, "租户ID不能为空");

        FacilitySimpleSearchDTO simpleSearch = new FacilitySimpleSearchDTO();
        // Plants are requested by the enum name as the type code.
        simpleSearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        List<FacilitySimpleDTO> simpleList = iJcssService.simpleList(tenantId, simpleSearch);
        // Plant name to id; two plants with the same name make toMap throw.
        Map<String, String> nameIdMap = simpleList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, FacilitySimpleDTO::getId));
        // The reader checks plant names against this map, yyyy-MM month text, and number ranges.
        ExcelReader excelReader = buildSewagePlantMonthDataExcelReader(file, startRowNum, startCellNum, nameIdMap);

        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            LambdaQueryWrapper<SewagePlantMonthData> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SewagePlantMonthData::getTenantId, tenantId);
            List<SewagePlantMonthData> list = sewagePlantMonthDataService.list(wrapper);
            // Nested map: facility id, then year-month text, then record; two stored records for
            // the same plant and month make the inner toMap throw.
            Map<String, Map<String, SewagePlantMonthData>> dataMap = list.stream().collect(Collectors.groupingBy(SewagePlantMonthData::getFacilityId, Collectors.toMap(SewagePlantMonthData::getYearMonth, Function.identity())));

            // A plant and month already stored gets its id, so that row is updated instead of
            // inserted.
            saveSewagePlantMonthDataList(tenantId, excelImportRows, nameIdMap, dataMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    @Override
    public RestResultDTO<?> importDrainageValveExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum,
                                                     Integer startCellNum, String departmentId, Integer category) throws Exception {
        // isNotEmpty lets a whitespace-only tenant id through.
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<DrainageValve> drainageValves = drainageValveService.list(new LambdaQueryWrapper<DrainageValve>().eq(DrainageValve::getTenantId, tenantId));
        // Only points whose appendant equals the literal "16" are offered for the valve's point
        // column.
        List<Point> pointList = pointService.list(new LambdaQueryWrapper<Point>().eq(Point::getTenantId, tenantId).eq(Point::getAppendant, "16"));
        // Points without a code are dropped first; two with the same code make toMap throw.
        Map<String, Point> pointMap = CollectionUtil.isEmpty(pointList) ? new HashMap<>() : pointList.stream().filter(v -> StringUtil.isNotBlank(v.getCode())).collect(Collectors.toMap(Point::getCode, Function.identity()));
        // The later valve wins for duplicate codes and for duplicate names.
        Map<String, DrainageValve> drainageValveCodeMap = CollectionUtil.isEmpty(drainageValves) ? new HashMap<>() : drainageValves.stream().collect(Collectors.toMap(DrainageValve::getCode, Function.identity(), (v1, v2) -> v2));
        Map<String, DrainageValve> drainageValveNameMap = CollectionUtil.isEmpty(drainageValves) ? new HashMap<>() : drainageValves.stream().collect(Collectors.toMap(DrainageValve::getName, Function.identity(), (v1, v2) -> v2));
        // The name and code converters report values already stored; unit and division converters
        // report unknown names.
        ExcelReader excelReader = buildDrainageValveExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap, drainageValveCodeMap, drainageValveNameMap, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // Rows become JSON objects keyed by field key and are bound to
            // DrainageValveImportExcelDTO.
            List<DrainageValveImportExcelDTO> dtoList = validateAndTransferDrainageValve(tenantId, excelImportRows);
            List<DrainageValveSaveUpdateDTO> list = Lists.newArrayList();
            for (DrainageValveImportExcelDTO dto : dtoList) {
                DrainageValveSaveUpdateDTO saveUpdateDTO = new DrainageValveSaveUpdateDTO();
                // A stored valve with this code becomes the base, and its id makes the save an
                // update.
                if (CollUtil.isNotEmpty(drainageValveCodeMap) && drainageValveCodeMap.containsKey(dto.getCode())) {
                    BeanUtils.copyProperties(drainageValveCodeMap.get(dto.getCode()), saveUpdateDTO);
                } else {
                    BeanUtils.copyProperties(dto, saveUpdateDTO);
                    // Without an id the row is saved as new.
                    saveUpdateDTO.setId(null);
                }
                saveUpdateDTO.setManageUnitId(orgNameIdMap.get(dto.getManageUnitName()));
                saveUpdateDTO.setDivisionId(divisionNameIdMap.get(dto.getDivisionName()));
                saveUpdateDTO.setTenantId(tenantId);
                // The diameter is converted with Double.valueOf only when present.
                if (dto.getDs() != null) {
                    saveUpdateDTO.setDs(Double.valueOf(dto.getDs()));
                }
                // A known point code gives the valve that point's facility id; an unknown code
                // leaves it unset.
                if (StringUtil.isNotBlank(dto.getPointName()) && pointMap.containsKey(dto.getPointName())) {
                    saveUpdateDTO.setPointId(pointMap.get(dto.getPointName()).getFacilityId());
                }
                // The category display name becomes its enum key parsed as an Integer; blank text
                // gives null.
                saveUpdateDTO.setCategory(StringUtil.isNotBlank(dto.getCategoryName()) ? (Integer.valueOf(IBaseEnum.fromName(DrainageValveCategoryEnum.class, dto.getCategoryName()).getKey())) : null);
                // Stored as a WGS84 point only when the location cell has text.
                if (StringUtils.hasText(dto.getGeometryInfo())) {
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(dto.getGeometryInfo());
                    geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                    saveUpdateDTO.setGeometryInfo(geometryInfoDTO);
                }
                list.add(saveUpdateDTO);
            }
            // Saved on the pool, where an exception stops the remaining rows of that task.
            threadPoolTaskExecutor.execute(() -> importDrainageValve(list));
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    @Override
    public RestResultDTO<?> importWorkshopExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Hutool's Assert.notEmpty rejects null or empty text, but accepts whitespace.
        cn.hutool.core.lang.Assert.notEmpty(tenantId, "租户ID不能为空");
        LambdaQueryWrapper<Workshop> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Workshop::getTenantId, tenantId);
        List<Workshop> list = workshopService.list(wrapper);
        // Stored names and codes let the converters report duplicates against the database.
        List<String> nameList = list.stream().map(Workshop::getName).collect(Collectors.toList());
        List<String> codeList = list.stream().map(Workshop::getCode).collect(Collectors.toList());
        FacilitySimpleSearchDTO facilitySimpleSearchDTO = new FacilitySimpleSearchDTO();
        facilitySimpleSearchDTO.setTypeCode(FacilityTypeEnum.FACTORY.name());
        List<FacilitySimpleDTO> facilitySimpleDTOS = iJcssService.simpleList(tenantId, facilitySimpleSearchDTO);
        // Factory name to facility id; the first factory keeps a duplicate name.
        Map<String, String> factoryFacilityIdNameMap = facilitySimpleDTOS.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, FacilitySimpleDTO::getId, (e1, e2) -> e1));
        ExcelReader excelReader = buildWorkshopExcelReader(file, startRowNum, startCellNum, nameList, codeList, factoryFacilityIdNameMap);
        // Loaded before reading although only the save step uses it.
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // An empty sheet fails without an error file, before the error check.
        if (CollUtil.isEmpty(excelImportRows)) {
            return RestResultDTO.newFail("导入失败,未识别有效数据");
        }
        if (!excelReader.hasError()) {
            // Rows are mapped and queued; geometry is built inside the pool task.
            saveWorkshopList(tenantId, divisionNameIdMap, excelImportRows, factoryFacilityIdNameMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Maps each row's cells by field key into a WorkshopDTO and queues one pool task that adds
     * polygon geometry and calls addOrUpdate for each workshop. Keys not listed in the switch are
     * ignored.
     */
    public void saveWorkshopList(String tenantId,
                                 Map<String, String> divisionNameIdMap,
                                 List<ExcelImportRow> excelImportRows,
                                 Map<String, String> factoryFacilityIdNameMap) {
        List<WorkshopDTO> workshops = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WorkshopDTO workshop = new WorkshopDTO();
            workshop.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "name":
                        // String.valueOf(Object) stores a null value
                        // as the text "null".
                        workshop.setName(String.valueOf(cell.getTargetValue()));
                        break;
                    case "code":
                        workshop.setCode(String.valueOf(cell.getTargetValue()));
                        break;
                    case "factoryFacilityName":
                        // An unknown factory or division name gives a null id.
                        workshop.setFactoryFacilityId(factoryFacilityIdNameMap.get(((String) cell.getTargetValue())));
                        break;
                    case "address":
                        // Empty addresses stay null instead of becoming text.
                        workshop.setAddress(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "divisionName":
                        workshop.setDivisionId(divisionNameIdMap.get(((String) cell.getTargetValue())));
                        break;
                    case "lngLats":
                        workshop.setLngLats((String) cell.getTargetValue());
                        break;
                }
            }
            workshops.add(workshop);
        }
        // Nothing is queued for an empty list.
        if (CollUtil.isNotEmpty(workshops)) {
            threadPoolTaskExecutor.execute(() -> {
                for (WorkshopDTO workshop : workshops) {
                    // Geometry is set inside the pool task, so it is applied after this method has
                    // returned.
                    if(StrUtil.isNotEmpty(workshop.getLngLats())){
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats(workshop.getLngLats());
                        // Workshop outlines are stored as WGS84 polygons.
                        geometryInfoDTO.setType(GisCategoryEnum.POLYGON.name().toLowerCase());
                        workshop.setGeometryInfo(geometryInfoDTO);
                    }
                    workshopService.addOrUpdate(workshop);
                }
            });
        }
    }

    /**
     * Builds the workshop reader with fixed columns; converters report stored names and codes,
     * unknown factories, and outlines that are not polygons.
     */
    private ExcelReader buildWorkshopExcelReader(MultipartFile file, Integer startRowNum,
                                                 Integer startCellNum, List<String> nameList, List<String> codeList,
                                                 Map<String, String> factoryFacilityIdNameMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        // Required, at most 30 characters, marked unique for the reader, and reported when the
        // name is already stored.
        fields.add(ExcelImportField.builder().key("name").title("名称").type(String.class).required(true).length(30).convertFunction((messages, sourceValue) -> {
            if (nameList.contains(sourceValue)) {
                messages.add("已存在名称为" + sourceValue + "厂房信息");
            }
            return sourceValue;
        }).unique(true).build());

        // Required, at most 50 characters, marked unique, and reported when the code is already
        // stored.
        fields.add(ExcelImportField.builder().key("code").title("编码").type(String.class).required(true).length(50).convertFunction((messages, sourceValue) -> {
            if (codeList.contains(sourceValue)) {
                messages.add("已存在编码为" + sourceValue + "厂房信息");
            }
            return sourceValue;
        }).unique(true).build());

        // The factory name must be one of the tenant's factories, otherwise a message is added.
        fields.add(ExcelImportField.builder().key("factoryFacilityName").title("所属厂区").type(String.class)
                .required(true).length(50).convertFunction((messages, sourceValue) -> {
                    if (!factoryFacilityIdNameMap.containsKey(sourceValue)) {
                        messages.add("不存在名称为" + sourceValue + "的厂区信息");
                    }
                    return sourceValue;
                }).unique(false).build());

        // Required but not checked against divisions here; an unknown name is saved as a null
        // division id.
        fields.add(ExcelImportField.builder().key("divisionName").title("行政区划").type(String.class)
                .required(true).length(50).build());

        fields.add(ExcelImportField.builder().key("address").title("具体位置").type(String.class).length(100).build());

        // Needs a comma and more than three ";"-separated parts, so "1,1;2,2;3,3" (3 parts) is
        // reported while "1,1;2,2;3,3;1,1" (4 parts) passes.
        fields.add(ExcelImportField.builder().key("lngLats").title("设施位置").type(String.class).required(true).convertFunction((messages, sourceValue) -> {
            if (Objects.isNull(sourceValue) || !(sourceValue.toString().contains(","))
                    || sourceValue.toString().split(";").length <= 3) {
                messages.add("该经纬度信息格式" + sourceValue + "不正确");
            }
            return sourceValue;
        }).unique(false).build());

        // No row validator is set; all checks are per cell.
        return ExcelReader.builder().inputStream(file.getInputStream()).fields(fields).startRowNum(startRowNum).startColNum(startCellNum).build();
    }

    @Override
    public RestResultDTO<?> importEnterpriseOutletExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Rejects null or empty tenant ids; whitespace passes.
        cn.hutool.core.lang.Assert.notEmpty(tenantId, "租户ID不能为空");
        LambdaQueryWrapper<EnterpriseOutlet> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(EnterpriseOutlet::getTenantId, tenantId);
        List<EnterpriseOutlet> list = enterpriseOutletService.list(wrapper);
        // Stored names and codes make the converters report duplicates against the database.
        List<String> nameList = list.stream().map(EnterpriseOutlet::getName).collect(Collectors.toList());
        List<String> codeList = list.stream().map(EnterpriseOutlet::getCode).collect(Collectors.toList());
        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        // Candidate points are limited to the outlet appendant and to categories listed in
        // EnterpriseOutletWaterTypeEnum.
        queryDTO.setAppendant(PointAppendantEnum.ENTERPRISE_OUTLET.getKey());
        queryDTO.setTenantId(tenantId);
        queryDTO.setCategoryList(Arrays.stream(EnterpriseOutletWaterTypeEnum.values()).map(EnterpriseOutletWaterTypeEnum::getKey).collect(Collectors.toList()));
        List<PointDTO> pointList = pointService.list(queryDTO,null);
        if (CollUtil.isNotEmpty(pointList)) {
            // First point wins for duplicate codes.
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (e1, e2) -> e1)));
        }
        // The point code column must match one of these points, or the cell gets a message.
        ExcelReader excelReader = buildEnterpriseOutletExcelReader(file, startRowNum, startCellNum, nameList, codeList, pointMap);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // An empty sheet fails without an error file.
        if (CollUtil.isEmpty(excelImportRows)) {
            return RestResultDTO.newFail("导入失败,未识别有效数据");
        }
        if (!excelReader.hasError()) {
            // Point data and division ids are attached while mapping, then saved on the pool.
            saveEnterpriseOutletList(tenantId, divisionNameIdMap, pointMap, excelImportRows);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    @Override
    public RestResultDTO<?> importValveExcel(String tenantId,
                                             String userId,
                                             MultipartFile file,
                                             Integer startRowNum,
                                             Integer startCellNum) throws Exception {
        // 1、基本校验
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");

        // 编码对应实体类，用于判定数据库中是否存在，同时用于给阀门保存管点经纬度、id
        WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
        // Only points with the FM feature key are loaded; the valve's point code must match one of
        // them.
        waterSupplyPointQueryDTO.setTenantId(tenantId);
        waterSupplyPointQueryDTO.setFeature(WaterSupplyPointFeatureEnum.FM.getKey());
        Map<String, WaterSupplyPointDTO> waterSupplyPointMap =
                waterSupplyPointService.getMap(waterSupplyPointQueryDTO);

        // 获取阀门类型字典
        Map<String, List<ParamSettingDTO>> valveTypeEnum = umsService.getParamByTypeCodes(tenantId,
                Lists.newArrayList("valveType"));
        // 封装阀门类型字典，用于判定导入的阀门类型在数据库中是否存在
        Map<String, String> valveTypeMap =valveTypeEnum.get("valveType").stream()
                .collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));

        // 获取检查井井盖材质字典
        Map<String, List<ParamSettingDTO>> coverTextureEnum = umsService.getParamByTypeCodes(tenantId,
                Lists.newArrayList("coverTexture"));
        // Same requirement for coverTexture; missing settings stop the import with an exception.
        Map<String, String> coverTextureMap =coverTextureEnum.get("coverTexture").stream()
                .collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        // 获取人员信息，按姓名索引
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // Users without a staff name are dropped and the first user of each name is kept.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffName()))
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffName, Function.identity(), (a, b) -> a));

        // 2、根据列枚举以及文件初始化ExcelReader
        ExcelReader excelReader = buildValveExcelReader(file, startRowNum, startCellNum,
                waterSupplyPointMap, valveTypeMap, coverTextureMap, aUserMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // 3、导入
        if (!excelReader.hasError()) {

            List<ValveSaveUpdateDTO> dtoList = Lists.newArrayList();
            for (ExcelImportRow excelImportRow:excelImportRows){
                // The tenant is set first; only the keys handled below change the DTO.
                ValveSaveUpdateDTO dto = new ValveSaveUpdateDTO();
                dto.setTenantId(tenantId);
                for (ExcelImportCell cell : excelImportRow.getCells()) {
                    String k = cell.getField().getKey();


                    switch (k) {
                        // The point's facility id and geometry go onto the valve; an unknown code
                        // gives an empty DTO, so both become null.
                        case "pointCode" -> {
                            dto.setPointId(waterSupplyPointMap.getOrDefault(
                                            (String) cell.getTargetValue(), new WaterSupplyPointDTO()
                                    )
                                    .getFacilityId());
                            dto.setGeometryInfo(waterSupplyPointMap.getOrDefault(
                                            (String) cell.getTargetValue(), new WaterSupplyPointDTO()
                                    ).getGeometryInfo());
                        }
                        // An unmatched type name stores an empty string, not null.
                        case "valveTypeStr" -> dto.setValveType(valveTypeMap.getOrDefault(
                                (String) cell.getTargetValue(), ""));
                        case "coverTextureStr" -> dto.setCoverTexture(coverTextureMap.getOrDefault(
                                (String) cell.getTargetValue(), ""));
                        // Empty cells give "", and names not found give the null staff id of an
                        // empty DTO.
                        case "dutyPeopleStr" -> dto.setDutyPeopleId(ObjectUtil.isNotEmpty(cell.getTargetValue()) ?
                                aUserMap.getOrDefault(
                                        (String) cell.getTargetValue(), new UserStaffDetailDTO()
                                )
                                .getStaffId() : "");
                        case "phone" -> {
                            dto.setPhone(ObjectUtil.isNotEmpty(cell.getTargetValue()) ? (String) cell.getTargetValue() : null);

                        }
                        default -> {
                        }
                    }
                }
                dtoList.add(dto);
            }
            // Every DTO goes to valveService.save; this import has no update branch.
            threadPoolTaskExecutor.execute(() ->{
                if (CollUtil.isNotEmpty(dtoList)){
                    dtoList.forEach(e-> valveService.save(e));
                }
            });

            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }


    /**
     * Builds one text field per ValveExcelColumnEnum value, in enum order. Point code, valve type
     * and cover texture get converters that report values missing from their maps; the other
     * columns have only the required flag.
     */
    private ExcelReader buildValveExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                              Map<String, WaterSupplyPointDTO> waterSupplyPointMap,
                                              Map<String, String> valveTypeMap,
                                              Map<String, String> coverTextureMap,
                                              Map<String, UserStaffDetailDTO> aUserMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();

        for (ValveExcelColumnEnum value : ValveExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();

            if (key.equals(ValveExcelColumnEnum.POINT_CODE.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .convertFunction(
                                        ((messages, sourceValue) -> {
                                            // True when the map is empty, even for a blank cell,
                                            // or when a non-empty value is not a key; with points
                                            // "P1" and "P2", "P3" is reported and a blank cell
                                            // passes.
                                            boolean noExist = CollUtil.isEmpty(waterSupplyPointMap)
                                                    || (ObjectUtil.isNotEmpty(sourceValue) &&
                                                    !waterSupplyPointMap.containsKey(sourceValue.toString()));
                                            if (noExist) {
                                                messages.add(
                                                        "管点" + sourceValue + "在系统中不存在"
                                                );
                                            }
                                            return sourceValue;
                                        })
                                )

                                .build()
                );
            } else if (key.equals(ValveExcelColumnEnum.VALVE_TYPE_STR.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .convertFunction(((messages, sourceValue) -> {
                                    // An empty type map reports every row; otherwise only
                                    // non-empty unknown names are reported.
                                    boolean noExist = CollUtil.isEmpty(valveTypeMap) ||
                                            (ObjectUtil.isNotEmpty(sourceValue) &&
                                                    !valveTypeMap.containsKey(sourceValue.toString()));
                                    if (noExist) {
                                        messages.add("阀门类型" + sourceValue + "在系统中不存在");
                                    }
                                    return sourceValue;
                                }))
                                .build()
                );
            } else if (key.equals(ValveExcelColumnEnum.COVER_TEXTURE_STR.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .convertFunction(((messages, sourceValue) -> {
                                    // Same rule for cover textures: an empty map reports every
                                    // row.
                                    boolean noExist = CollUtil.isEmpty(coverTextureMap) ||
                                            (ObjectUtil.isNotEmpty(sourceValue) &&
                                                    !coverTextureMap.containsKey(sourceValue.toString()));
                                    if (noExist) {
                                        messages.add("井盖材质" + sourceValue + "在系统中不存在");
                                    }
                                    return sourceValue;
                                }))
                                .build()
                );
            }
            else {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .build()
                );
            }
        }

        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction(
                        (readRows, row) -> {}
                )
                .build();
    }


    //保存到数据库中
    public void saveEnterpriseOutletList(String tenantId, Map<String, String> divisionNameIdMap,
                                         Map<String, PointDTO> pointMap, List<ExcelImportRow> excelImportRows) {
        // 2、组装
        List<EnterpriseOutletDTO> enterpriseOutletDTOList = Lists.newArrayList();
        // Each row becomes one DTO with the tenant set before its cells are read.
        for (ExcelImportRow excelImportRow : excelImportRows) {
            EnterpriseOutletDTO enterpriseOutletDTO = new EnterpriseOutletDTO();
            enterpriseOutletDTO.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                String key = cell.getField().getKey();
                switch (key) {
                    case "name":
                        // String.valueOf stores a missing value as the text "null".
                        enterpriseOutletDTO.setName(String.valueOf(cell.getTargetValue()));
                        break;
                    case "code":
                        enterpriseOutletDTO.setCode(String.valueOf(cell.getTargetValue()));
                        break;
                    case "address":
                        enterpriseOutletDTO.setAddress(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "pointCode":
                        // A known point code gives the outlet that point's facility id, geometry
                        // and category; an unknown one gives only the code.
                        enterpriseOutletDTO.setPointCode(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(enterpriseOutletDTO.getPointCode())) {
                            enterpriseOutletDTO.setPointId(pointMap.get(enterpriseOutletDTO.getPointCode()).getFacilityId());
                            enterpriseOutletDTO.setGeometryInfo(pointMap.get(enterpriseOutletDTO.getPointCode()).getGeometryInfo());
                            enterpriseOutletDTO.setCategory(pointMap.get(enterpriseOutletDTO.getPointCode()).getCategory());
                        }
                        break;
                    case "divisionName":
                        // An unknown division gives null; this case runs on into default, which
                        // only breaks.
                        enterpriseOutletDTO.setDivisionId(divisionNameIdMap.get((String) cell.getTargetValue()));
                    default:
                        break;

                }
            }
            enterpriseOutletDTOList.add(enterpriseOutletDTO);
        }
        // Nothing is queued for an empty list.
        if(CollUtil.isNotEmpty(enterpriseOutletDTOList)){
            threadPoolTaskExecutor.execute(() -> {
                for (EnterpriseOutletDTO enterpriseOutletDTO : enterpriseOutletDTOList) {
                    // addOrUpdate is called per outlet on the pool.
                    enterpriseOutletService.addOrUpdate(enterpriseOutletDTO);
                }
            });
        }
    }

    /**
     * Builds the outlet reader with fixed columns; converters report stored names and codes and
     * point codes missing from pointMap.
     */
    private ExcelReader buildEnterpriseOutletExcelReader(MultipartFile file,
                                                         Integer startRowNum,
                                                         Integer startCellNum,
                                                         List<String> nameList,
                                                         List<String> codeList,
                                                         Map<String, PointDTO> pointMap
                                                         ) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        // Required, at most 30 characters, marked unique, and reported when the name is already
        // stored.
        fields.add(ExcelImportField.builder()
                .key("name")
                .title("名称")
                .type(String.class)
                .required(true)
                .length(30)
                .convertFunction(((history, sourceValue) -> {
                    if (nameList.contains(sourceValue)) {
                        history.add("已存在名称为" + sourceValue + "企业排口信息");
                    }
                    return sourceValue;
                }))
                .unique(true).build());
        // Required, at most 50 characters, marked unique, and reported when already stored.
        fields.add(ExcelImportField.builder()
                .key("code")
                .title("编码")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction(((history, sourceValue) -> {
                    if (codeList.contains(sourceValue)) {
                        history.add("已存在编码为" + sourceValue + "企业排口信息");
                    }
                    return sourceValue;
                }))
                .unique(true).build()
        );
        // Required but not checked against the division map here.
        fields.add(ExcelImportField.builder()
                .key("divisionName")
                .title("行政区划")
                .type(String.class)
                .required(true)
                .length(50).build()
        );
        // Marked unique, so one point cannot serve two outlets in the same sheet; the code must
        // exist among the loaded outlet points.
        fields.add(ExcelImportField.builder()
                .key("pointCode")
                .title("管点编码")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction(((history, sourceValue) -> {
                    if (!pointMap.containsKey(sourceValue)) {
                        history.add("编码为" + sourceValue + "的企业排口附属物管点的信息不存在");
                    }
                    return sourceValue;
                }))
                .unique(true).build()
        );
        // Optional, at most 100 characters.
        fields.add(ExcelImportField.builder()
                .key("address")
                .title("具体位置")
                .type(String.class)
                .length(100).build());
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    /**
     * Turns rows into monthly DTOs, attaches the stored id when the plant and month already exist,
     * and queues the list for update or save.
     */
    private void saveSewagePlantMonthDataList(String tenantId, List<ExcelImportRow> excelImportRows,
                                              Map<String, String> nameIdMap,
                                              Map<String, Map<String, SewagePlantMonthData>> dataMap) {

        // 2、组装
        List<SewagePlantMonthDataSaveOrUpdateDTO> list = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            SewagePlantMonthDataSaveOrUpdateDTO dto = new SewagePlantMonthDataSaveOrUpdateDTO();
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                // Set inside the cell loop, once per cell, with the same value each time.
                dto.setTenantId(tenantId);
                String k = cell.getField().getKey();
                switch (k) {
                    case "facilityName":
                        // The plant name was validated against this map, so it resolves to an id.
                        String facilityId = nameIdMap.get(String.valueOf(cell.getTargetValue()));
                        dto.setFacilityId(facilityId);
                        break;
                    case "yearMonth":
                        // The validated yyyy-MM text is stored as it is.
                        dto.setYearMonth(String.valueOf(cell.getTargetValue()));
                        break;
                    case "qualityInCod":
                        // Each numeric column parses the text form of the value; a null cell stays
                        // null.
                        dto.setQualityInCod(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityInPh":
                        dto.setQualityInPh(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityInZd":
                        dto.setQualityInZd(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "inFlow":
                        dto.setInFlow(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutCod":
                        dto.setQualityOutCod(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutPh":
                        dto.setQualityOutPh(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutZd":
                        dto.setQualityOutZd(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutYl":
                        dto.setQualityOutYl(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutAd":
                        dto.setQualityOutAd(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutZl":
                        dto.setQualityOutZl(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutZdan":
                        dto.setQualityOutZdan(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "outFlow":
                        dto.setOutFlow(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;

                }

            }

            list.add(dto);
        }

        // Runs after all rows are mapped: a plant that already has a record for the same yyyy-MM
        // text gets that record's id, so the save updates it.
        list.forEach(
                dto -> {
                    if (dataMap.containsKey(dto.getFacilityId())) {
                        Map<String, SewagePlantMonthData> yearMonthEntityMap = dataMap.get(dto.getFacilityId());
                        if (yearMonthEntityMap.containsKey(dto.getYearMonth())) {
                            dto.setId(yearMonthEntityMap.get(dto.getYearMonth()).getId());
                        }
                    }
                }
        );

        // 保存
        threadPoolTaskExecutor.execute(() -> saveSewagePlantMonthData(list));
    }

    /**
     * 保存污水厂数据
     */
    private void saveSewagePlantMonthData(List<SewagePlantMonthDataSaveOrUpdateDTO> list) {
        // A row with an id is updated; any other row is inserted.
        for (SewagePlantMonthDataSaveOrUpdateDTO dto : list) {
            if (StringUtils.hasText(dto.getId())) {
                sewagePlantMonthDataService.update(dto);
            } else {
                sewagePlantMonthDataService.save(dto);
            }
        }
    }

    /**
     * Builds the monthly data reader from SewagePlantMonthDataExcelColumnEnum. The map passed in
     * is plant name to id and checks the plant column; the month column must be yyyy-MM and not in
     * the future; every other column is a number from 0 to 99999999.99.
     */
    private ExcelReader buildSewagePlantMonthDataExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, String> idNameMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (SewagePlantMonthDataExcelColumnEnum value : SewagePlantMonthDataExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(SewagePlantMonthDataExcelColumnEnum.FACILITY_NAME.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction((messages, sourceValue) -> {
                    // The name check runs only when the tenant has plants; with none, any name
                    // passes here.
                    if (CollUtil.isNotEmpty(idNameMap)) {
                        if (!idNameMap.containsKey(sourceValue.toString())) {
                            messages.add("污水厂名称错误");
                        }
                    }
                    return sourceValue;
                }).build());
            } else if (key.equals(SewagePlantMonthDataExcelColumnEnum.YEAR_MONTH.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction((messages, sourceValue) -> {
                    try {
                        // Parsing and the length check both apply: text with a one-digit month is
                        // 6 characters long and is reported even if it parses.
                        DateTime yearMonth = DateUtil.parse(sourceValue.toString(), "yyyy-MM");
                        if (sourceValue.toString().length() != 7) {
                            messages.add("时间格式错误,请使用yyyy-MM格式");
                        }
                        // The parsed value is the first instant of that month, so the current
                        // month passes and any later month is reported.
                        if (yearMonth.isAfter(new Date())) {
                            messages.add("只可以选择当月或历史月份");
                        }
                    } catch (Exception e) {
                        messages.add("时间格式错误,请使用yyyy-MM格式");
                    }
                    return sourceValue;
                }).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction((messages, sourceValue) -> {
                    // The bounds are inclusive: 0 and 99999999.99 pass, -0.01 and 100000000 are
                    // reported.
                    double v = Double.parseDouble(sourceValue.toString());
                    if (v > 99999999.99 || v < 0) {
                        messages.add("请输入正数且值不超过99999999.99");
                    }
                    return sourceValue;
                }).build());
            }
        }

        return ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .build();
    }

    /**
     * Drainage entity reader: fixed and extension fields plus a row validator for license fields,
     * the tenant's template rules and the point column. The template column list is read once and
     * used by index for every row.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, String tenantId, Map<String, String> divisionNameIdMap, Map<String, ExtendFieldDTO> fieldMap, Map<String, PointDTO> pointMap) throws Exception {
        // Template columns from the entity service; their order is what the index loop below
        // compares with the row's cells.
        List<ExportExcelColumnDTO> columnList = entityService.getColumnList(ExportTypeEnum.TEMPLATE.getKey(), tenantId);
        // Division names are checked per cell, and extension fields become extra text columns.
        List<ExcelImportField> fields = generateImportFields(divisionNameIdMap, fieldMap);
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                //行校验
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    boolean hasPs = false;
                    boolean hasPw = false;
                    boolean psFieldEmpty = false;
                    boolean pwFieldEmpty = false;
                    // Walks the template columns by index and reads the cell with the same index,
                    // so cells must line up with the template columns.
                    for (int i = 0; i < columnList.size(); i++) {
                        ExcelImportCell cell = cells.get(i);
                        Object cellValue = cell.getTargetValue();
                        String key = cell.getField().getKey();
                        if (key.equals(DrainageEntityExcelColumnEnum.HAS_PS_LICENSE.getField())) {
                            // Only text equal to BooleanEnum.TRUE's value counts as having the
                            // license.
                            hasPs = BooleanEnum.TRUE.getValue().equals(cellValue);
                        }
                        if (key.equals(DrainageEntityExcelColumnEnum.HAS_PW_LICENSE.getField())) {
                            hasPw = BooleanEnum.TRUE.getValue().equals(cellValue);
                        }
                        // Once any of the three drainage license fields is empty the flag stays
                        // true for the rest of the row.
                        if (key.equals(DrainageEntityExcelColumnEnum.PS_LICENSE_NO.getField()) || key.equals(DrainageEntityExcelColumnEnum.PS_START_DATE.getField()) || key.equals(DrainageEntityExcelColumnEnum.PS_END_DATE.getField())) {
                            if (!psFieldEmpty) {
                                psFieldEmpty = ObjectUtil.isEmpty(cellValue);
                            }
                        }
                        if (key.equals(DrainageEntityExcelColumnEnum.PW_LICENSE_NO.getField()) || key.equals(DrainageEntityExcelColumnEnum.PW_START_DATE.getField()) || key.equals(DrainageEntityExcelColumnEnum.PW_END_DATE.getField())) {
                            if (!pwFieldEmpty) {
                                pwFieldEmpty = ObjectUtil.isEmpty(cellValue);
                            }
                        }
                        // The license rule runs when the index reaches the last cell. Messages go
                        // to cells 6 and 10, which in generateImportFields order are the two "has
                        // license" columns; because of else-if a row gets at most one of the two
                        // messages.
                        if (i == cells.size() - 1) {
                            if (hasPs && psFieldEmpty) {
                                cells.get(6).getMessages().add("是否办理排水证为是时许可证信息不能为空");
                            } else if (hasPw && pwFieldEmpty) {
                                cells.get(10).getMessages().add("是否办理排污证为是时许可证信息不能为空");
                            }
                        }
                        // Columns without a template field skip the component validators.
                        ExtendFieldDTO templateField = fieldMap.get(columnList.get(i).getField());
                        if (ObjectUtil.isEmpty(templateField)) {
                            continue;
                        }
                        ComponentDTO component = templateField.getComponent();
                        Integer maxLength = templateField.getMaxLength();
                        // The component parameter is turned into BaseTemplateComponentDTO to get
                        // its list of validators.
                        BaseTemplateComponentDTO baseTemplateComponentDTO = component.getParameter().toJavaObject(BaseTemplateComponentDTO.class);
                        for (ComponentValidator componentValidator : baseTemplateComponentDTO.getValidators()) {
                            FacilityValidator facilityValidator = facilityValidatorUtil.getValidatorByName(componentValidator.getName());
                            if (Objects.nonNull(facilityValidator)) {
                                String name = componentValidator.getName();
//                            字符串长度校验使用字段配置的最大长度作为参数
                                if ("STRING_MAX".equals(name) && Objects.nonNull(maxLength)) {
                                    componentValidator.setParameter(maxLength);
                                }
                                // Each failing validator adds its own configured message to the
                                // cell.
                                if (!facilityValidator.validate(cellValue, componentValidator.getParameter(), tenantId)) {
                                    cell.getMessages().add(componentValidator.getMsg());
                                }
                            }
                        }

                        // A non-empty point value must be a code of the loaded PSH points.
                        if ("pointName".equals(templateField.getShowKey()) && ObjectUtil.isNotEmpty(cellValue)) {
                            if (CollUtil.isEmpty(pointMap) || !pointMap.containsKey(cellValue)) {
                                cell.getMessages().add(cellValue + "关联管点在系统内不存在");
                            }
                        }
                    }

                })
                //所有行校验
                .rowsValidateFunction(readRows -> {

                })
                .build();

        return excelReader;
    }


    /**
     * Builds the fifteen fixed drainage entity columns in a fixed order, then one extra text
     * column per extension field whose name is not one of the fixed titles. Extra columns follow
     * the iteration order of fieldMap, a HashMap.
     */
    private List<ExcelImportField> generateImportFields(Map<String, String> divisionNameIdMap, Map<String, ExtendFieldDTO> fieldMap) {
        List<ExcelImportField> fields = Lists.newArrayList();
        // Required, at most 50 characters, and marked unique for the reader.
        fields.add(ExcelImportField.builder().key("name").title("名称").type(String.class).required(true).length(50).unique(true).build());
        fields.add(ExcelImportField.builder().key("divisionName").title("行政区划").type(String.class).required(true).length(50).convertFunction((message, sourceValue) -> {
//            行政区划在系统中不存在时提示
            boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString());
            if (noDivision) {
                message.add("行政区划" + sourceValue + "在系统中不存在");
            }
            return sourceValue;
        }).build());

        fields.add(ExcelImportField.builder().key("drainageEntityTypeName").title("排水户类型").type(String.class).required(true).build());
        fields.add(ExcelImportField.builder().key("categoryName").title("排水户类别").type(String.class).build());

        fields.add(ExcelImportField.builder().key("linkman").title("排水户联系人").type(String.class).required(true).length(50).build());
        fields.add(ExcelImportField.builder().key("linkmanPhone").title("排水户联系人电话").type(String.class).required(true).length(50).build());
        // Required; the row validator compares it with BooleanEnum.TRUE's value to decide whether
        // license details are needed.
        fields.add(ExcelImportField.builder().key("hasPsLicenseName").title("是否办理排水证").type(String.class).required(true).build());
        fields.add(ExcelImportField.builder().key("psLicenseNo").title("排水许可证编号").type(String.class).required(false).build());
        // The date is checked only for format (yyyy-MM-dd), and the original text is returned
        // unchanged.
        fields.add(ExcelImportField.builder().key("psStartDate").title("排水证开始日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            // isValidDate returns null for text that is not a real yyyy-MM-dd date.
            String ymd = isValidDate(sourceValue.toString());
            if (StrUtil.isEmpty(ymd)) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy-MM-dd格式");
            }
            return sourceValue;
        }).build());
        // Same format check as the start date.
        fields.add(ExcelImportField.builder().key("psEndDate").title("排水证结束日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            if (StrUtil.isEmpty(isValidDate(sourceValue.toString()))) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy-MM-dd格式");
            }
            return sourceValue;
        }).build());
        // Required; a true value makes the three pollutant license fields mandatory in the row
        // validator.
        fields.add(ExcelImportField.builder().key("hasPwLicenseName").title("是否办理排污证").type(String.class).required(true).build());
        fields.add(ExcelImportField.builder().key("pwLicenseNo").title("排污许可证编号").type(String.class).required(false).build());
        // Same yyyy-MM-dd check for the pollutant license dates.
        fields.add(ExcelImportField.builder().key("pwStartDate").title("排污证开始日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            if (StrUtil.isEmpty(isValidDate(sourceValue.toString()))) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy-MM-dd格式");
            }
            return sourceValue;
        }).build());
        fields.add(ExcelImportField.builder().key("pwEndDate").title("排污证结束日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            if (StrUtil.isEmpty(isValidDate(sourceValue.toString()))) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy-MM-dd格式");
            }
            return sourceValue;
        }).build());
        // Required location text, parsed as coordinates only when the entity is mapped.
        fields.add(ExcelImportField.builder().key("lngLats").title("设施位置").type(String.class).required(true).build());


        //追加模板中的自定义字段
        if (CollUtil.isNotEmpty(fieldMap)) {

            // Titles of the fixed columns, used to skip extension fields that repeat them.
            Set<String> titleSet = DrainageEntityExcelColumnEnum.getMap().keySet();

            for (ExtendFieldDTO value : fieldMap.values()) {
                if (titleSet.contains(value.getName())) {
                    continue;
                }
                // Keyed by showKey with the field's own name and required flag.
                fields.add(ExcelImportField.builder().key(value.getShowKey()).title(value.getName()).type(String.class).required(value.getRequired()).build());
            }
        }
        return fields;
    }

    private void saveDrainageEntityList(List<DrainageEntitySaveUpdateDTO> list) {
        // Stored entities are updated; new ones go to saveNew without a point link and to save
        // with one.
        for (DrainageEntitySaveUpdateDTO drainageEntity : list) {
            if (StrUtil.isNotEmpty(drainageEntity.getId())) {
                entityService.update(drainageEntity);
            } else if (StrUtil.isEmpty(drainageEntity.getPointId())) {
                entityService.saveNew(drainageEntity);
            } else {
                entityService.save(drainageEntity);
            }
        }
    }

    /**
     * Maps each row to a supplier DTO, taking the id of a stored supplier with the same name, and
     * queues the list; duplicates by name are dropped in the pool task.
     */
    private void saveSparePartSupplierList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, List<SparePartSupplier>> sMap) {
        List<SparePartSupplierSaveUpdateDTO> sparePartSupplierSaveUpdates = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            SparePartSupplierSaveUpdateDTO dto = new SparePartSupplierSaveUpdateDTO();
            dto.setTenantId(tenantId);
            List<ExcelImportCell> cells = excelImportRow.getCells();
            for (ExcelImportCell cell : cells) {
                switch (cell.getField().getKey()) {
                    case "name":
                        // Only the first stored supplier of a name gives its id.
                        if (CollUtil.isNotEmpty(sMap) && sMap.containsKey(String.valueOf(cell.getTargetValue()))) {
                            dto.setId(sMap.get(String.valueOf(cell.getTargetValue())).get(0).getId());
                        }
                        // Empty cells stay null, not the text "null".
                        dto.setName(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "dutyUserName":
                        dto.setDutyUserName(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "phone":
                        dto.setPhone(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "address":
                        dto.setAddress(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "remark":
                        dto.setRemark(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "lngLats":
                        // A non-empty location is stored as a WGS84 point.
                        if (Objects.nonNull(cell.getTargetValue())) {
                            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                            geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                            geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                            dto.setLocation(geometryInfoDTO);
                        }
                        break;
                }
            }
            sparePartSupplierSaveUpdates.add(dto);
        }
        // The full list is handed over; deduplication and saving happen on the pool.
        threadPoolTaskExecutor.execute(() -> saveSparePartSupplierListNew(sparePartSupplierSaveUpdates));
    }

    /**
     * Keeps the first row for each name, then updates rows that carry an id and saves the rest.
     */
    private void saveSparePartSupplierListNew(List<SparePartSupplierSaveUpdateDTO> successResult) {
        // 按名称去重，同名只保留第一条
        List<String> existNameList = Lists.newArrayList();
        List<SparePartSupplierSaveUpdateDTO> filter = Lists.newArrayList();
        successResult.forEach(e -> {
            if (!existNameList.contains(e.getName())) {
                existNameList.add(e.getName());
                filter.add(e);
            }
        });
        for (SparePartSupplierSaveUpdateDTO sparePartSupplierSaveUpdate : filter) {
            // A fresh DTO is copied for each save, so the list items are not passed to the service
            // themselves.
            SparePartSupplierSaveUpdateDTO dto = new SparePartSupplierSaveUpdateDTO();
            BeanUtils.copyProperties(sparePartSupplierSaveUpdate, dto);
            if (StringUtils.hasText(dto.getId())) {
                sparePartSupplierService.update(dto);
            } else {
                sparePartSupplierService.save(dto);
            }
        }
    }

    /**
     * One text field per SparePartSupplierExcelColumnEnum value with its length and required
     * flags; no converters or row checks.
     */
    private ExcelReader buildSparePartSupplierExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (SparePartSupplierExcelColumnEnum value : SparePartSupplierExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            Integer length = value.getLength();
            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).length(length).required(required).build());
        }
        return ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum).build();
    }


    /**
     * Copies each water supply point entity into a save DTO and updates it when it has an id,
     * otherwise saves it.
     */
    private void WaterSupplyPoint(List<WaterSupplyPoint> successResult) {
        for (WaterSupplyPoint point : successResult) {
            WaterSupplyPointSaveUpdateDTO dto = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(point, dto);
            if (StringUtils.hasText(dto.getId())) {
                waterSupplyPointService.update(dto);
            } else {
                waterSupplyPointService.save(dto);
            }
        }
    }

	/**
	 * Returns the number of distinct fields that are missing or non-numeric; zero means the row
	 * passes. A field that is both blank and flagged later is counted once because a Set is used.
	 */
	private int checkPoint(List<WaterSupplyPointImportExcelDTO> pointList, WaterSupplyPointImportExcelDTO detailDTO ) {
		Set<String> redFields = new HashSet<>();


		// Code, feature, appendage, both elevations and division are required.
		if(StrUtil.isBlank(detailDTO.getCode()))
			redFields.add("code");

		if(StrUtil.isBlank(detailDTO.getFeatureName()))
			redFields.add("featureName");

		if(StrUtil.isBlank(detailDTO.getAppendName()))
			redFields.add("appendName");

		if(StrUtil.isBlank(detailDTO.getGroundElevation()))
			redFields.add("groundElevation");

		if(StrUtil.isBlank(detailDTO.getPointTopElevation()))
			redFields.add("pointTopElevation");

		//校验数字
		if(StrUtil.isNotBlank(detailDTO.getGroundElevation()) && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()){
			redFields.add("groundElevation");
		}

		if(StrUtil.isNotBlank(detailDTO.getPointTopElevation()) && !PATTERN.matcher(detailDTO.getPointTopElevation()).matches()){
			redFields.add("pointTopElevation");
		}
		
		if(StrUtil.isBlank(detailDTO.getDivisionName()))
			redFields.add("divisionName");

		return redFields.size();
	}
	
	/**
	 * Turns the point DTO's names into enum keys and ids on the entity. Feature and appendage need
	 * non-empty text, texture and shape only non-null; an unknown department is ignored.
	 */
	private void setPoint(Map<String, String> divisionMap, WaterSupplyPointImportExcelDTO dto, WaterSupplyPoint point, Map<String, String> orgMap) {
		if(StrUtil.isNotEmpty(dto.getFeatureName()))
			point.setFeature(IBaseEnum.fromName(WaterSupplyPointFeatureEnum.class, dto.getFeatureName()).getKey());
		if(StrUtil.isNotEmpty(dto.getAppendName()))
			point.setAppend(IBaseEnum.fromName(WaterSupplyPointAppendEnum.class, dto.getAppendName()).getKey());
		if(null != dto.getWellTextureName())
			point.setWellTexture(IBaseEnum.fromName(PointWellTextureEnum.class, dto.getWellTextureName()).getKey());
		if(null != dto.getWellShapeName())
			point.setWellShape(IBaseEnum.fromName(PointWellShapeEnum.class, dto.getWellShapeName()).getKey());
		// An unknown division name sets divisionId to null.
		if(null != dto.getDivisionName())
			point.setDivisionId(divisionMap.get(dto.getDivisionName()));
		if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
			point.setManageUnitId(orgMap.get(dto.getManageUnitName()));
		}
		if (StringUtils.hasText(dto.getInfoTime())) {
			// infoTime must be ISO yyyy-MM-dd; other text throws DateTimeParseException.
			point.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
		}
	}
	
	/**
	 * Maps each clean row to a WaterSupplyLine entity, matching stored lines by code, fills
	 * geometry and missing values from the points, logs the list and queues the save with the user
	 * id.
	 */
	private void saveWaterSupplyLineList(String tenantId, List<ExcelImportRow> excelImportRows,
										Map<String, String> divisionMap,Map<String, String> orgMap, Map<String, WaterSupplyPoint> pointMap, String userId){
		List<WaterSupplyLine> lines = Lists.newArrayList();

		LambdaQueryWrapper<WaterSupplyLine> lineWrapper = new LambdaQueryWrapper<>();
		lineWrapper.eq(WaterSupplyLine::getTenantId, tenantId);
		// Stored lines by code; duplicates make toMap throw.
		Map<String, WaterSupplyLine> lineMap = waterSupplyLineService.list(lineWrapper).stream()
				.collect(Collectors.toMap(WaterSupplyLine::getCode, Function.identity()));
		for (ExcelImportRow excelImportRow : excelImportRows) {
			WaterSupplyLine dto = new WaterSupplyLine();
			dto.setTenantId(tenantId);
			List<ExcelImportCell> cells = excelImportRow.getCells();
			for (ExcelImportCell cell : cells) {
				String key = cell.getField().getKey();
				switch (key) {
					case "code":
						// String.valueOf turns a missing code into the text "null".
						dto.setCode(String.valueOf(cell.getTargetValue()));
						//相同管线
						if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
							// A stored line with this code gives its id and facility id, so the
							// save updates it.
							dto.setId(lineMap.get(dto.getCode()).getId());
							dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
						}
						break;
					case "startPoint":
						dto.setStartPoint(String.valueOf(cell.getTargetValue()));
						break;
					case "endPoint":
						dto.setEndPoint(String.valueOf(cell.getTargetValue()));
						break;
					case "lineLength":
						// Numeric columns are read as Double by the reader, so the text form
						// parses back to the same number.
						dto.setLineLength(null!= cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()): null);
						break;
					case "ds":
						dto.setDs(null!= cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()): null);
						break;
					case "startPointGroundElevation":
						dto.setStartPointGroundElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "endPointGroundElevation":
						dto.setEndPointGroundElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "startPointTopElevation":
						dto.setStartPointTopElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "endPointTopElevation":
						dto.setEndPointTopElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "layWayName":
						// Blank text leaves the enum field null; other text is converted by
						// display name.
						dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(WaterSupplyLineLayWayEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "lineTextureName":
						dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(WaterSupplyLineTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "flowDirectionName":
						dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "divisionName":
						// An empty division map or unknown name gives null.
						dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
						break;
					case "roadName":
						dto.setRoadName((String) cell.getTargetValue());
						break;
					case "remark":
						dto.setRemark((String) cell.getTargetValue());
						break;
					case "manageUnitName":
						dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
						break;
					case "infoTime":
						if (Objects.nonNull(cell.getTargetValue())) {
							// LocalDate.parse uses ISO yyyy-MM-dd.
							LocalDate l = LocalDate.parse((String) cell.getTargetValue());
							dto.setInfoTime(l);
						}
						break;
					case "areaName":
						if (Objects.nonNull(cell.getTargetValue())) {
							dto.setAreaName((String) cell.getTargetValue());
						}
						break;
					case "groundAttachmentsName":
						if (Objects.nonNull(cell.getTargetValue())) {
							// The enum's findByName result is stored as the attachment id; the
							// reader already reported names it cannot find.
							dto.setGroundAttachmentsId(GroundAttachmentsEnum.findByName((String) cell.getTargetValue()));
						}
						break;
					default:
						break;
				}
			}
			// Fills geometry, division, end elevations and length from the two stored points when
			// both exist.
			this.setGeometry(dto, pointMap);
			lines.add(dto);
		}
		// The full list is written to the log at error level before saving.
		log.error("开始保存供水管线，管线信息为{}", lines);
		// The save runs on the pool with the caller's user id.
		threadPoolTaskExecutor.execute(()->{
			saveWaterSupplyLine(lines, userId);
		});
	}
	/**
	 * 构建供水管线工作簿读取对象
	 */
	private ExcelReader buildWaterSupplyLineExcelReader(
			String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, WaterSupplyPoint> pointMap
	) throws Exception {
		// Builds the water supply line reader from the tenant's column config: start and end codes
		// must be stored points, ground attachments must map, six columns are numbers, and each
		// row's code must contain the separator and pass the template rules.
		List<ExcelImportField> fields = Lists.newArrayList();

		String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue());
		// The config decides order and required flags; a column that is not named below becomes a
		// plain text field.
		List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
		for (ExportExcelColumnDTO value : columns) {
			String key = value.getField();
			String name = value.getTitle();
			Boolean required = value.getRequired();
			if(key.equals(WaterSupplyLineExcelColumnEnum.START_POINT.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.convertFunction((messages, sourceValue) -> {
									// 查询起点是否存在
									if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
										messages.add("起点编码错误");
									}
									return sourceValue;
								})
								.build()
				);
			}else if(key.equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.convertFunction((messages, sourceValue) -> {
									// 查询终点是否存在
									if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
										messages.add("终点编码错误");
									}
									return sourceValue;
								})
								.build()
				);
			}else if(key.equals(WaterSupplyLineExcelColumnEnum.GROUND_ATTACHMENTS.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.convertFunction((messages, sourceValue) -> {
									//地面附属物找不到对应关系
									if (GroundAttachmentsEnum.findByName(sourceValue.toString()) == null) {
										messages.add("地面附属物找不到对应关系");
									}
									return sourceValue;
								})
								.build()
				);
			}else if(key.equals(WaterSupplyLineExcelColumnEnum.DS.getField()) || key.equals(WaterSupplyLineExcelColumnEnum.LENGTH.getField())
					|| key.equals(WaterSupplyLineExcelColumnEnum.START_POINT_GROUND_ELEVATION.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.END_POINT_GROUND_ELEVATION.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.START_POINT_TOP_ELEVATION.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.END_POINT_TOP_ELEVATION.getField())){
				// Read as Double, so non-numeric text fails while reading.
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(Double.class)
								.required(required)
								.build()
				);
			} else {
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.build()
				);
			}
		}

		ExcelReader excelReader = ExcelReader.builder()
				.inputStream(file.getInputStream())
				.fields(fields)
				.startRowNum(startRowNum)
				.startColNum(startCellNum)
				.rowValidateFunction((readRows, currentRow) -> {
					// 自定义行校验规则
					String code = null;
					String startPoint = null;
					String endPoint = null;

					// 首先判断管线编码格式是否正确
					for (ExcelImportCell cell : currentRow.getCells()) {
						// The code must contain the OperationEnum.UNDERLINE separator; text
						// without it is reported.
						if (cell.getField().getKey().equals(WaterSupplyLineExcelColumnEnum.CODE.getField())) {
							code = (String) cell.getTargetValue();
							if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
								cell.getMessages().add("管线编码格式不正确");
							}
						}
					}

					List<ExcelImportCell> cells = currentRow.getCells();
					// Applies the tenant's template validators for water supply lines to this
					// row's cells by column index.
					validatorDate(tenantId,FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue(), cells);
				})
				.build();

		return excelReader;
	}

    /**
     * Maps each clean row to a point save DTO, matching stored points by code, and queues the list
     * for update or save with the user id.
     */
    private void saveWaterSupplyPointList(String tenantId, List<ExcelImportRow> excelImportRows,
                                          Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap,
                                          String userId) {
        List<WaterSupplyPointSaveUpdateDTO> points = Lists.newArrayList();
        WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Stored points by code; duplicates make toMap throw.
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.list(queryDTO, null).stream().collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WaterSupplyPointSaveUpdateDTO dto = new WaterSupplyPointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A stored point with the same code gives its id and facility id, which
                        // makes the save an update.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "name":
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case "groundElevation":
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "pointTopElevation":
                        dto.setPointTopElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;

                    case "appendName":
                        // Blank text gives null; other text is converted by display name.
                        dto.setAppend(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WaterSupplyPointAppendEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WaterSupplyPointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "wellDeep":
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "wellShapeName":
                        // Checked only for null here, so an empty string still goes to fromName.
                        dto.setWellShape(null != cell.getTargetValue() ? IBaseEnum.fromName(PointWellShapeEnum.class, cell.getTargetValue().toString()).getKey() : null);
                        break;
                    case "wellSize":
                        dto.setWellSize(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "wellTextureName":
                        dto.setWellTexture(null != cell.getTargetValue() ? IBaseEnum.fromName(PointWellTextureEnum.class, cell.getTargetValue().toString()).getKey() : null);
                        break;
                    case "geometryInfo":
                        // The location text is stored as a WGS84 point.
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "divisionName":
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // The first department of a name gives the id; unknown names give null.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue()) ? orgMap.get((String) cell.getTargetValue()).get(0).getId() : null);
                        break;
                    case "infoTime":
                        if(Objects.nonNull(cell.getTargetValue())){
                            // This column needs date and time with seconds; only the date part is
                            // kept.
                            LocalDateTime l = LocalDateTime.parse((String) cell.getTargetValue(),
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                            dto.setInfoTime(l.toLocalDate());
                        }
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "areaName":
                        if(Objects.nonNull(cell.getTargetValue())){
                            dto.setAreaName((String) cell.getTargetValue());
                        }
                        break;
                    case "manholeCoverType":
                        // Runs on into default, which only breaks.
                        dto.setManholeCoverType((String) cell.getTargetValue());
                    default:
                        break;
                }
            }
            points.add(dto);
        }
        // The list is complete before the pool task starts.
        threadPoolTaskExecutor.execute(() -> saveWaterSupplyPointNew(points));
    }

    private void saveWaterSupplyPointNew(List<WaterSupplyPointSaveUpdateDTO> points) {
        for (WaterSupplyPointSaveUpdateDTO dto : points) {
            // Points with an id are updated, the rest are inserted.
            if (StringUtils.hasText(dto.getId())) {
                waterSupplyPointService.update(dto);
            } else {
                waterSupplyPointService.save(dto);
            }
        }
    }


    /**
     * One field per configured column; three elevation and depth columns are read as Double, the
     * rest as text, and each row runs the tenant's template validators.
     */
    private ExcelReader buildWaterSupplyPointExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(WaterSupplyPointExcelColumnEnum.GROUND_ELEVATION.getField())
                    || key.equals(WaterSupplyPointExcelColumnEnum.POINT_TOP_ELEVATION.getField())
                    || key.equals(WaterSupplyPointExcelColumnEnum.DEEP.getField())
            ) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    this.validatorDate(tenantId,FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue(),cells);
                }).build();
        return excelReader;
    }

    /**
     * Copies each entity into a save DTO with the user id, then updates it when it has an id and
     * saves it otherwise.
     */
    private void saveWaterSupplyLine(List<WaterSupplyLine> successResult, String userId) {
        for (WaterSupplyLine waterSupplyLine : successResult) {
            WaterSupplyLineSaveUpdateDTO dto = new WaterSupplyLineSaveUpdateDTO();
            BeanUtils.copyProperties(waterSupplyLine, dto);
            dto.setUserId(userId);
            if (StringUtils.hasText(dto.getId())) {
                waterSupplyLineService.update(dto);
            } else {
                waterSupplyLineService.save(dto);
            }
        }
    }

    /**
     * Needs both end points in pointMap; otherwise nothing is changed. It builds a two-vertex
     * WGS84 polyline from their locations and fills division, the four elevations and the length
     * only where they are still null.
     */
    private void setGeometry(WaterSupplyLine line, Map<String, WaterSupplyPoint> pointMap) {
        WaterSupplyPoint start = pointMap.get(line.getStartPoint());
        WaterSupplyPoint end = pointMap.get(line.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation());
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // With start "lngA,latA" and end "lngB,latB" the result is "lngA,latA" + separator +
            // "lngB,latB".
            geometryInfoDTO.setLngLats(startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            if (null == line.getDivisionId()) {
                // The start point's division is used only when none was set.
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            // Values from the sheet are kept; only missing ones come from the points.
            if (Objects.isNull(line.getStartPointGroundElevation())) {
                line.setStartPointGroundElevation(start.getGroundElevation());
            }
            if (Objects.isNull(line.getStartPointTopElevation())) {
                line.setStartPointTopElevation(start.getPointTopElevation());
            }
            if (Objects.isNull(line.getEndPointGroundElevation())) {
                line.setEndPointGroundElevation(end.getGroundElevation());
            }
            if (Objects.isNull(line.getEndPointTopElevation())) {
                line.setEndPointTopElevation(end.getPointTopElevation());
            }
            if (null == line.getLineLength()) {
                GeodeticCalculator geodeticCalculator = new GeodeticCalculator(DefaultGeographicCRS.WGS84);
                // The geodesic distance in metres on WGS84 between the two points; two points
                // 0.001 degree apart in latitude give about 111 m.
                geodeticCalculator.setStartingGeographicPoint(Double.parseDouble(startGeo.getLngLats().split(",")[0]), Double.parseDouble(startGeo.getLngLats().split(",")[1]));
                geodeticCalculator.setDestinationGeographicPoint(Double.parseDouble(endGeo.getLngLats().split(",")[0]), Double.parseDouble(endGeo.getLngLats().split(",")[1]));
                double distance = geodeticCalculator.getOrthodromicDistance();
                line.setLineLength(distance);
            }
        }
    }

    /**
     * Returns the number of distinct problem fields in a water supply line row; zero means valid.
     * Missing code, ends, length, diameter or texture count, as do unknown or equal ends and
     * non-numeric length.
     */
    private int checkWaterSupplyLine(List<WaterSupplyLineImportExcelDTO> dtoList,
                                     List<String> dbCodes,
                                     WaterSupplyLineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        } else {
            // An empty code list skips the existence check, so any code is accepted.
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
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint())) {
            // A line from a point to itself flags both ends.
            if (detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
                redFields.add("startPoint");
                redFields.add("endPoint");
            }
        }
        if (StrUtil.isBlank(detailDTO.getLineLength())) {
            redFields.add("lineLength");
        } else if (StrUtil.isNotBlank(detailDTO.getLineLength())) {
            // Length must match PATTERN, for example "35.2"; "35 m" is reported.
            if (!PATTERN.matcher(detailDTO.getLineLength()).matches()) {
                redFields.add("lineLength");
            }
        }

        if (StrUtil.isBlank(detailDTO.getDs())) {
            redFields.add("ds");
        }
        if (StrUtil.isBlank(detailDTO.getLineTextureName())) {
            redFields.add("lineTextureName");
        }
        return redFields.size();
    }

    /**
     * Converts flow direction, texture and lay way names to enum keys when present, and parses an
     * ISO yyyy-MM-dd infoTime.
     */
    private void setWaterSupplyLine(WaterSupplyLineImportExcelDTO dto, WaterSupplyLine line) {
        if (null != dto.getFlowDirectionName()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionName()).getKey());
        }
        if (null != dto.getLineTextureName()) {
            line.setLineTexture(IBaseEnum.fromName(WaterSupplyLineTextureEnum.class, dto.getLineTextureName()).getKey());
        }
        if (null != dto.getLayWayName()) {
            line.setLayWay(IBaseEnum.fromName(WaterSupplyLineLayWayEnum.class, dto.getLayWayName()).getKey());
        }
        if (StringUtils.hasText(dto.getInfoTime())) {
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    /**
     * Maps each row to a warehouse DTO, matching stored warehouses by name and duty users by user
     * name, then queues the list.
     */
    private void saveWarehouseList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, UserStaffDetailDTO> aUserMap) {
        List<WarehouseSaveUpdateDTO> dtoList = Lists.newArrayList();

        WarehouseQueryDTO queryDTO = new WarehouseQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Warehouses keyed by name; two stored with the same name make toMap throw.
        Map<String, WarehouseResDTO> warehouseMap = warehouseMapper.list(queryDTO).stream().collect(Collectors.toMap(WarehouseResDTO::getName, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WarehouseSaveUpdateDTO dto = new WarehouseSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "name":
                        dto.setName(String.valueOf(cell.getTargetValue()));
                        // A stored warehouse with this name gives its id and facility id, which
                        // makes the save an update.
                        if (CollUtil.isNotEmpty(warehouseMap) && warehouseMap.containsKey(dto.getName())) {
                            dto.setId(warehouseMap.get(dto.getName()).getId());
                            dto.setFacilityId(warehouseMap.get(dto.getName()).getFacilityId());
                        }
                        break;
                    case "levelStr":
                        // The level display name becomes its enum key; blank gives null.
                        dto.setLevel(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WarehouseLevelEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "phone":
                        // String.valueOf stores an empty phone or remark as the text "null".
                        dto.setPhone(String.valueOf(cell.getTargetValue()));
                        break;
                    case "remark":
                        dto.setRemark(String.valueOf(cell.getTargetValue()));
                        break;
                    case "dutyUserName":
                        String dutyUserName = String.valueOf(cell.getTargetValue());
                        // Only a known user name sets the duty user, to that user's staff id.
                        if (CollUtil.isNotEmpty(aUserMap) && aUserMap.containsKey(dutyUserName)) {
                            dto.setDutyUser(aUserMap.get(dutyUserName).getStaffId());
                        }
                        break;
                    default:
                        break;
                }
            }
            dtoList.add(dto);
        }
        // The list is fully built before the pool task starts.
        threadPoolTaskExecutor.execute(() -> saveWarehouse(dtoList));
    }

    private void saveWarehouse(List<WarehouseSaveUpdateDTO> successResult) {
        for (WarehouseSaveUpdateDTO dto : successResult) {
            // Warehouses with an id are updated; the rest are saved.
            if (StringUtils.hasText(dto.getId())) {
                warehouseService.update(dto);
            } else {
                warehouseService.save(dto);
            }
        }
        log.info("导入成功");
    }

    /**
     * One text field per WarehouseExcelColumnEnum value; only the required flags are checked.
     */
    private ExcelReader buildWarehouseExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (WarehouseExcelColumnEnum value : WarehouseExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
        }
        return ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .build();
    }

    /**
     * 保存原水采集点
     * @param tenantId
     * @param excelImportRows
     * @param divisionMap
     * @param orgMap
     * @param userId
     */
    private void saveRawWaterPointList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap, String userId) {
        // Builds save DTOs for raw water points, matching stored points by code, and queues them.
        List<RawWaterPointSaveUpdateDTO> points = Lists.newArrayList();
        // 查询已存在的点位
        RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Stored raw water points by code; duplicates make toMap throw.
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.list(queryDTO, null)
                .stream().collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        // Excel导入的数据
        for (ExcelImportRow excelImportRow : excelImportRows) {
            RawWaterPointSaveUpdateDTO dto = new RawWaterPointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // String.valueOf(Object) turns an empty code cell into
                        // the text "null" rather than throwing.
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A match gives id and facility id, so the save updates the stored point.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "name":
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case "groundElevation":
                        dto.setGroundElevation(
                                null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "pointTopElevation":
                        dto.setPointTopElevation(null != cell.getTargetValue()
                                ? Double.parseDouble(cell.getTargetValue().toString())
                                : null);
                        break;
                    case "appendantName":
                        // Blank text gives null; other text is converted by display name.
                        dto.setAppendant(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(PointAppendantEnum.class,
                                (String) cell.getTargetValue()).getKey()
                                : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey()
                                : null);
                        break;
                    case "wellDeep":
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "geometryInfo":
                        // The location is stored as a WGS84 point.
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "divisionName":
                        dto.setDivisionId(
                                CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // The first department with that name gives the id.
                        dto.setManageUnitId(
                                CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue())
                                        ? orgMap.get((String) cell.getTargetValue()).get(0).getId()
                                        : null);
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    default:
                        break;
                }
            }
            points.add(dto);
        }

        // 保存原水采集点
        threadPoolTaskExecutor.execute(() -> this.saveRawWaterPoint(points));

    }
    private void saveRawWaterPoint(List<RawWaterPointSaveUpdateDTO> points){
        // Points with an id are updated, the rest inserted.
        for(RawWaterPointSaveUpdateDTO dto : points){
            if (StringUtils.hasText(dto.getId())) {
                rawWaterPointService.update(dto);
            } else {
                rawWaterPointService.save(dto);
            }
        }
        log.info("导入成功");
    }

    /**
     * 构造原水采集点的导入组件
     * @param tenantId 租户id
     * @param file 文件流
     * @param startRowNum 起始行
     * @param startCellNum 起始列
     */
    private ExcelReader buildRawWaterPointExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Builds the raw water point reader from the tenant's column config, with ground elevation
        // and well depth read as numbers and template rules applied per row.
        List<ExcelImportField> fields = Lists.newArrayList();

        String columnJson =
                facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.RAW_WATER_POINT.getValue());
        // The configured order and required flags define the sheet layout.
        List<ExportExcelColumnDTO> param = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : param) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(RawWaterPointExcelColumnEnum.GROUND_ELEVATION.getField())
                    || key.equals(RawWaterPointExcelColumnEnum.WELL_DEEP.getField())) {
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }

        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields)
                .startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    // 校验字段
                    this.validatorDate(tenantId, FacilityTypeCodeEnum.RAW_WATER_POINT.getValue(), cells);
                }).build();
        return excelReader;
    }


    // ============================原水管线导入============================ //
    /**
     * 保存原水管线
     * @param tenantId
     * @param excelImportRows
     * @param divisionMap
     * @param orgMap
     * @param pointMap
     * @param userId
     */
    private void saveRawWaterLineList(String tenantId, List<ExcelImportRow> excelImportRows,
                                      Map<String, String> divisionMap,
                                      Map<String, List<DeptOrgDetailDTO>> orgMap,
                                      Map<String, RawWaterPointDTO> pointMap,
                                      String userId) {
        List<RawWaterLineSaveUpdateDTO> lines = Lists.newArrayList();
        RawWaterLineQueryDTO lineQueryDTO = new RawWaterLineQueryDTO();
        lineQueryDTO.setTenantId(tenantId);
        // Stored lines by code; duplicates make toMap throw.
        Map<String, RawWaterLine> lineMap = rawWaterLineMapper.list(lineQueryDTO)
                .stream().collect(Collectors.toMap(RawWaterLine::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            RawWaterLineSaveUpdateDTO dto = new RawWaterLineSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // String.valueOf stores a missing code as "null".
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
                            dto.setId(lineMap.get(dto.getCode()).getId());
                            dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "startPoint":
                        dto.setStartPoint(String.valueOf(cell.getTargetValue()));
                        // A known start point gives the start elevation from its ground elevation
                        // and the start depth from its well depth.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getStartPoint())) {
                            dto.setStartZ(pointMap.get(dto.getStartPoint()).getGroundElevation());
                            dto.setStartDeep(pointMap.get(dto.getStartPoint()).getWellDeep());
                        }
                        break;
                    case "endPoint":
                        dto.setEndPoint(String.valueOf(cell.getTargetValue()));
                        // The end point fills the end values the same way.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getEndPoint())) {
                            dto.setEndZ(pointMap.get(dto.getEndPoint()).getGroundElevation());
                            dto.setEndDeep(pointMap.get(dto.getEndPoint()).getWellDeep());
                        }
                        break;
                    case "lineLength":
                        dto.setLineLength(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "lngLats":
                        // The sheet's coordinates are stored as a WGS84 polyline as they are.
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "layWayName":
                        dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(LineLayWayEnum.class,
                                (String) cell.getTargetValue())
                                .getKey()
                                : null);
                        break;
                    case "lineTextureName":
                        dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(LineTextureEnum.class,
                                (String) cell.getTargetValue())
                                .getKey()
                                : null);
                        break;
                    case "flowDirectionName":
                        dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey()
                                : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(
                                CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(
                                CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue())
                                        ? orgMap.get((String) cell.getTargetValue()).get(0).getId()
                                        : null);
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    default:
                        break;
                }
            }
            lines.add(dto);
        }

        // The full list is logged at error level before saving.
        log.error("开始保存原水管线，管线信息为{}",lines);
        // 保存原水管线
        threadPoolTaskExecutor.execute(() -> this.saveRawWaterLine(lines));
    }
    private void saveRawWaterLine(List<RawWaterLineSaveUpdateDTO> lines){
        // Lines with an id are updated, the rest inserted.
        for(RawWaterLineSaveUpdateDTO dto : lines){
            if (StringUtils.hasText(dto.getId())) {
                rawWaterLineService.update(dto);
            } else {
                rawWaterLineService.save(dto);
            }
        }
        log.info("导入成功");
    }


    /**
     * 构造原水管线的导入组件
     * @param tenantId 租户id
     * @param file 文件流
     * @param startRowNum 起始行
     * @param startCellNum 起始列
     */
    private ExcelReader buildRawWaterLineExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, RawWaterPointDTO> pointMap) throws Exception {
        // Builds the raw water line reader from the tenant's column config: start and end codes
        // must be stored points, length and diameter are numbers, and the row validator checks the
        // code against its ends.
        List<ExcelImportField> fields = Lists.newArrayList();

        String columnJson =
                facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.RAW_WATER_LINE.getValue());
        List<ExportExcelColumnDTO> param = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : param) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(RawWaterLineExcelColumnEnum.START_POINT.getField())) {
                fields.add(ExcelImportField
                        .builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Checked only when raw water points exist.
                            if(CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())){
                                messages.add("起点编码错误");
                            }
                            return sourceValue;
                        })
                        .build());
            }else if(key.equals(RawWaterLineExcelColumnEnum.END_POINT.getField()) || key.equals(RawWaterLineExcelColumnEnum.END_POINT.getField())){
                fields.add(ExcelImportField
                        .builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if(CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())){
                                messages.add("终点编码错误");
                            }
                            return sourceValue;
                        })
                        .build());
            }else if(key.equals(RawWaterLineExcelColumnEnum.DS.getField()) || key.equals(RawWaterLineExcelColumnEnum.LENGTH.getField())){
                // Read as Double so non-numeric text fails on reading.
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }

        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields)
                .startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {
                    String code = null;
                    String startPoint = null;
                    String endPoint = null;
                    // Code is taken earlier in the same pass, so the code column must come before
                    // the start and end columns in the configured order.
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        if(cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.CODE.getField())){
                            code = (String) cell.getTargetValue();
                            // The code must contain the separator S.
                            if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
                                cell.getMessages().add("管线编码格式不正确");
                            }
                        }
                        if(cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.START_POINT.getField())){
                            startPoint = (String) cell.getTargetValue();
                            // The start must equal the part before the first separator: code "A1"
                            // + S + "B2" needs start "A1".
                            if(!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])){
                                cell.getMessages().add("起点编码与管线编号不符");
                            }
                        }
                        if(cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.END_POINT.getField())){
                            endPoint = (String) cell.getTargetValue();
                            // 管线编码缺少终点部分时同样视为不符
                            String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
                            if(codeParts.length < 2 || !endPoint.equals(codeParts[1])){
                                cell.getMessages().add("终点编码与管线编号不符");
                            }
                        }
                    }
                    // Template rules for raw water lines run after the code checks.
                    List<ExcelImportCell> cells = currentRow.getCells();
                    // 校验字段
                    this.validatorDate(tenantId, FacilityTypeCodeEnum.RAW_WATER_LINE.getValue(), cells);
                }).build();
        return excelReader;
    }


    /**
     * Runs in the calling thread, unlike the raw water saves. A row with a non-blank id is updated
     * and any other row goes through saveNew. Each row runs in its own transaction through the
     * service proxy; a failed row is logged and skipped.
     */
    private void importPumpStation(List<PumpStationSaveUpdateDTO> successResult) {
        // Blank and whitespace-only ids both go to saveNew.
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
     * Updates valves with an id and saves the others; with no try block, an exception ends the
     * rest of the list.
     */
    private void importDrainageValve(List<DrainageValveSaveUpdateDTO> successResult) {
        successResult.forEach(s -> {
            if (StrUtil.isNotBlank(s.getId())) {
                drainageValveService.update(s);
            } else {
                drainageValveService.save(s);
            }
        });
    }

    /**
     * 校验 转换
     * @param tenantId
     * @param excelImportRows
     */
    private List<DrainageValveImportExcelDTO> validateAndTransferDrainageValve(String tenantId, List<ExcelImportRow> excelImportRows) {
        // Builds one JSON object per row, tenant id first, each cell under its field key, with the
        // first cell winning for a repeated key, and binds the array to
        // DrainageValveImportExcelDTO.
        JSONArray jsonArray = new JSONArray();
        for (ExcelImportRow row : excelImportRows) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putIfAbsent("tenantId", tenantId);
            for (ExcelImportCell cell : row.getCells()) {
                jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
            }
            jsonArray.add(jsonObject);
        }
        return JSONUtil.toList(jsonArray, DrainageValveImportExcelDTO.class);

    }
    /**
     * 校验 转换
     * @param tenantId
     * @param excelImportRows
     */
    private List<PumpStationImportExcelDTO> validateAndTransfer(String tenantId, List<ExcelImportRow> excelImportRows) {
        // Same JSON binding for pump station rows into PumpStationImportExcelDTO; values are not
        // checked again here.
        JSONArray jsonArray = new JSONArray();
        for (ExcelImportRow row : excelImportRows) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putIfAbsent("tenantId", tenantId);
            for (ExcelImportCell cell : row.getCells()) {
                jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
            }
            jsonArray.add(jsonObject);
        }
        return JSONUtil.toList(jsonArray, PumpStationImportExcelDTO.class);

    }

    /**
     * 构建泵站excelReader
     */
    private ExcelReader buildPumpStationExcelReader(MultipartFile file,
                                                    Integer startRowNum,
                                                    Integer startCellNum,
                                                    Map<String, String> orgNameIdMap,
                                                    Map<String, String> divisionNameIdMap,
                                                    Map<String, PumpStation> pumpStationCodeMap,
                                                    Map<String, PumpStation> pumpStationNameMap
    ) throws Exception {

        //字段
        List<ExcelImportField> fields = generateImportFields(orgNameIdMap, divisionNameIdMap, pumpStationCodeMap, pumpStationNameMap);

        // Both validators are empty, so only the per-field converters decide errors.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                })
                .rowsValidateFunction(readRows -> {
                })
                .build();
    }

    /**
     * 构建排水阀excelReader
     */
    private ExcelReader buildDrainageValveExcelReader(MultipartFile file,
                                                      Integer startRowNum,
                                                      Integer startCellNum,
                                                      Map<String, String> orgNameIdMap,
                                                      Map<String, String> divisionNameIdMap,
                                                      Map<String, DrainageValve> drainageValveCodeMap,
                                                      Map<String, DrainageValve> drainageValveNameMap,
                                                      Map<String, Point> pointMap
    ) throws Exception {

        //字段
        List<ExcelImportField> fields = generateDrainageValveImportFields(orgNameIdMap, divisionNameIdMap, drainageValveCodeMap, drainageValveNameMap, pointMap);

        // The point map is handed to the field builder; the validators are empty.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                })
                .rowsValidateFunction(readRows -> {
                })
                .build();
    }

    /**
     * 泵站导入字段
     */
    private List<ExcelImportField> generateImportFields(Map<String, String> orgNameIdMap,
                                                        Map<String, String> divisionNameIdMap,
                                                        Map<String, PumpStation> pumpStationCodeMap,
                                                        Map<String, PumpStation> pumpStationNameMap) {

        // Builds the five fixed pump station fields; code and name are reported when stored, unit
        // and division when unknown.
        List<ExcelImportField> fields = Lists.newArrayList();

        fields.add(ExcelImportField.builder()
                .key("code").title("设施编码")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在编码不对
                    boolean containCode = CollUtil.isNotEmpty(pumpStationCodeMap) && pumpStationCodeMap.containsKey(sourceValue);
                    if (containCode) {
                        message.add("泵站编码" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("name").title("设施名称")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在名称不对
                    boolean containName = CollUtil.isNotEmpty(pumpStationNameMap) && pumpStationNameMap.containsKey(sourceValue);
                    if (containName) {
                        message.add("泵站名称" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("manageUnitName").title("管理单位")
                .type(String.class)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noOrg = CollUtil.isEmpty(orgNameIdMap) || (!orgNameIdMap.containsKey(sourceValue));
                    if (noOrg) {
                        message.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("divisionName").title("行政区划")
                .type(String.class)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || (!divisionNameIdMap.containsKey(sourceValue));
                    if (noDivision) {
                        message.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        // The location the station and its new point are saved with, read as longitude,latitude.
        fields.add(ExcelImportField.builder()
                .key("geometryInfo").title("地理位置(经度,纬度)")
                .type(String.class)
                .required(true)
                .build());
        return fields;
    }

    /**
     * 排水阀导入字段
     */
    private List<ExcelImportField> generateDrainageValveImportFields(Map<String, String> orgNameIdMap,
                                                                    Map<String, String> divisionNameIdMap,
                                                                    Map<String, DrainageValve> drainageValveCodeMap,
                                                                    Map<String, DrainageValve> drainageValveNameMap,
                                                                    Map<String, Point> pointMap) {

        // Builds the nine fixed drainage valve fields in a fixed order; name and code are reported
        // when stored, unit and division when unknown, and the rest pass their values unchanged.
        List<ExcelImportField> fields = Lists.newArrayList();

        fields.add(ExcelImportField.builder()
                .key("name").title("排水阀名称")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在名称不对
                    boolean containName = CollUtil.isNotEmpty(drainageValveNameMap) && drainageValveNameMap.containsKey(sourceValue);
                    if (containName) {
                        message.add("排水阀名称" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("code").title("排水阀编码")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在编码不对
                    boolean containCode = CollUtil.isNotEmpty(drainageValveCodeMap) && drainageValveCodeMap.containsKey(sourceValue);
                    if (containCode) {
                        message.add("排水阀编码" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("manageUnitName").title("管理单位")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noOrg = CollUtil.isEmpty(orgNameIdMap) || (!orgNameIdMap.containsKey(sourceValue));
                    if (noOrg) {
                        message.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("divisionName").title("行政区划")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || (!divisionNameIdMap.containsKey(sourceValue));
                    if (noDivision) {
                        message.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        // Any non-empty name passes reading; the enum conversion happens when mapping.
        fields.add(ExcelImportField.builder()
                .key("categoryName").title("类别")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        // Read as Double; non-numeric text fails while reading.
        fields.add(ExcelImportField.builder()
                .key("ds").title("管径(mm)")
                .type(Double.class)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        fields.add(ExcelImportField.builder()
                .key("texture").title("材质")
                .type(String.class)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        // Required; not checked against pointMap here.
        fields.add(ExcelImportField.builder()
                .key("pointName").title("管点")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        fields.add(ExcelImportField.builder()
                .key("geometryInfo").title("地理位置")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    return sourceValue;
                })
                .build());
        return fields;
    }

    /**
     * 校验数据
     */
    private void validatorDate(String tenantId, String facilityTypeCode, List<ExcelImportCell> cells) {
        // Runs once per row from the row validators, fetching the facility type and its field
        // config each time. Only enabled fields take part, and cells are matched to them by
        // position.
        FacilityTypeDTO facilityTypeDTO = iJcssService.getFacilityTypeByCode(tenantId, facilityTypeCode);
        // Disabled template fields are dropped, so they neither form columns nor take part in
        // validation.
        List<com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO> dtoList = facilityTypeDTO.getFieldJson().stream().filter(com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO::getEnabled).collect(Collectors.toList());

        // Copies each SDK field and its component into the local DTO types that the validator code
        // uses.
        List<ExtendFieldDTO> field = dtoList.stream().map(sdkField -> {
            ExtendFieldDTO extendFieldDTO = new ExtendFieldDTO();
            BeanUtils.copyProperties(sdkField, extendFieldDTO);
            com.valdanix.cloud.sdk.api.dto.jcss.reborn.ComponentDTO componentDTO = sdkField.getComponent();
            ComponentDTO targetComponent = new ComponentDTO();
            BeanUtils.copyProperties(componentDTO, targetComponent);
            extendFieldDTO.setComponent(targetComponent);
            return extendFieldDTO;
        }).collect(Collectors.toList());

        // Keyed by showKey; two enabled fields with the same showKey make toMap throw.
        Map<String, ExtendFieldDTO> fieldMap = field.stream().collect(Collectors.toMap(ExtendFieldDTO::getShowKey, extendField -> extendField));

        // Column list in the same order as the enabled fields; index i of this list is compared
        // with cell i.
        List<ExportExcelColumnDTO> columnList = dtoList.stream().map(sdkField -> {
            ExportExcelColumnDTO column = new ExportExcelColumnDTO();
            column.setField(sdkField.getShowKey());
            column.setTitle(sdkField.getShowName());
            column.setRequired(!Objects.isNull(sdkField.getRequired())&&sdkField.getRequired());
            return column;
        }).collect(Collectors.toList());

        for (int i = 0; i < columnList.size(); i++) {
            // A row with fewer cells than enabled fields makes cells.get(i) throw
            // IndexOutOfBoundsException.
            ExcelImportCell cell = cells.get(i);
            Object cellValue = cell.getTargetValue();
            ExtendFieldDTO templateField = fieldMap.get(columnList.get(i).getField());
            if (!ObjectUtil.isEmpty(templateField)) {
                ComponentDTO component = templateField.getComponent();
                Integer maxLength = templateField.getMaxLength();
                BaseTemplateComponentDTO baseTemplateComponentDTO = component.getParameter().toJavaObject(BaseTemplateComponentDTO.class);
                for (ComponentValidator componentValidator : baseTemplateComponentDTO.getValidators()) {
                    FacilityValidator facilityValidator = facilityValidatorUtil.getValidatorByName(componentValidator.getName());
                    if (Objects.nonNull(facilityValidator)) {
                        String name = componentValidator.getName();
                        // The STRING_MAX validator takes the field's maximum length as its
                        // parameter when one is set.
                        if ("STRING_MAX".equals(name)&&Objects.nonNull(maxLength)){
                            componentValidator.setParameter(maxLength);
                        }
                        // Each failing validator adds its configured message to the cell.
                        if (!facilityValidator.validate(cellValue, componentValidator.getParameter(),tenantId)) {
                            cell.getMessages().add(componentValidator.getMsg());
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建管点数据excelReader
     */
    private ExcelReader buildPointExcelReader(String tenantId,
                                              MultipartFile file,
                                              Integer startRowNum,
                                              Integer startCellNum

    ) throws Exception {
        //字段
        List<ExcelImportField> fields = Lists.newArrayList();
        // Point columns come from the tenant's config and set order and required flags.
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.POINT.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        columns.forEach(column -> {
            // Only the column whose field key equals the ground elevation entry is read as Double.
            // Every other column is read as String.
            if (column.getField().equals(PointExcelColumnEnum.GROUND_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(column.getField()).title(column.getTitle())
                        .type(Double.class)
                        .required(column.getRequired())
                        .build());
            } else {
                fields.add(ExcelImportField.builder()
                        .key(column.getField()).title(column.getTitle())
                        .type(String.class)
                        .required(column.getRequired())
                        .build());
            }
        });
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    // Template validators for points run on every row.
                    validatorDate(tenantId, FacilityTypeCodeEnum.POINT.getValue(), cells);
                })
                .build();

        return excelReader;
    }

    /**
     * 保存管点数据
     */

    private void savePointList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> orgMap, Map<String, String> roadMap, String userId) {
        // Maps each row to a point DTO, matching stored points by code, resolving categories,
        // roads and districts, and queues the list.
        List<PointSaveUpdateDTO> points = Lists.newArrayList();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Stored points by code; duplicates make toMap throw.
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            PointSaveUpdateDTO dto = new PointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case ("code"):
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A match gives id and facility id, so the save updates the point.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case ("name"):
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case ("categoryName"):
                        // Blank text gives null; other text is converted by display name.
                        dto.setCategory(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointCategoryEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case ("groundElevation"):
                        // The value goes through toString before parsing. The reader reads this
                        // column as a number, so text that is not numeric was already reported
                        // as a cell error.
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "appendantName":
                        dto.setAppendant(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointAppendantEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case ("geometryInfo"):
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        // The district lookup uses the category already set on the DTO, so the
                        // category column must come before the location column to take effect.
                        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(FacilityTypeEnum.POINT.name()), (String) cell.getTargetValue());
                        dto.setDistrictId(districtService.getDistrictIdByLocation(tenantId, dto.getCategory(), null != location ? location.toString() : null));
                        break;
                    case ("divisionName"):
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case ("roadName"):
                        dto.setRoadName((String) cell.getTargetValue());
                        // A known road name also sets the road id; an unknown one keeps only the
                        // name.
                        if (CollUtil.isNotEmpty(roadMap) && roadMap.containsKey((String) cell.getTargetValue())) {
                            dto.setRoadId(roadMap.get((String) cell.getTargetValue()));
                        }
                        break;
                    case ("address"):
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case ("manageUnitName"):
                        // An empty department map or unknown name gives null.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
                        break;
                    default:
                        break;
                }
            }
            points.add(dto);
        }
        // The full list goes to the pool.
        threadPoolTaskExecutor.execute(() -> savePoint(points));
    }

    private void savePoint(List<PointSaveUpdateDTO> successResult) {
        for (PointSaveUpdateDTO dto : successResult) {
            // Each row has its own try, so one failure is logged and the rest still save.
            try {
                if (StringUtils.hasText(dto.getId())) {
                    pointService.update(dto);
                    continue;
                }
                pointService.save(dto);
            } catch (Exception e) {
                log.error("保存管点数据失败:{}", dto, e);
            }
        }
        log.info("导入成功");
    }

    /**
     * Builds the Pt line reader from the tenant's line config: start and end codes must be stored
     * points, four columns are numbers, and the row validator checks the code against its ends.
     */
    private ExcelReader buildLineExcelReaderPt(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, PointDTO> pointMap) throws Exception {

        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.LINE.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : columns) {
            final String key = value.getField();
            final String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(LineExcelPtColumnEnum.START_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // The point checks run only when the tenant has points.
                            if (CollUtil.isNotEmpty(pointMap)) {
                                if (!pointMap.containsKey(sourceValue.toString())) {
                                    messages.add("起点编码错误");
                                }
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(LineExcelPtColumnEnum.END_POINT.getField()) || key.equals(LineExcelPtColumnEnum.END_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap)) {
                                if (!pointMap.containsKey(sourceValue.toString())) {
                                    messages.add("终点编码错误");
                                }
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(LineExcelPtColumnEnum.DS.getField())
                    || key.equals(LineExcelPtColumnEnum.LENGTH.getField())
                    || key.equals(LineExcelPtColumnEnum.START_Z.getField())
                    || key.equals(LineExcelPtColumnEnum.END_Z.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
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
                    // Code is read first in the same pass, so the code column must precede the
                    // start and end columns in the config.
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        if (cell.getField().getKey().equals(LineExcelPtColumnEnum.CODE.getField())) {

                            code = (String) cell.getTargetValue();
                            if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
                                cell.getMessages().add("管线编码格式不正确");
                            }
                        }
                        if (cell.getField().getKey().equals(LineExcelPtColumnEnum.START_POINT.getField())) {

                            startPoint = (String) cell.getTargetValue();
                            // The start must equal the text before the first separator.
                            if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
                                cell.getMessages().add("起点编码与管线编号不符");
                            }
                        }
                        if (cell.getField().getKey().equals(LineExcelPtColumnEnum.END_POINT.getField())) {

                            endPoint = (String) cell.getTargetValue();
                            // A code with no second part reports the end; with three parts only
                            // the second is compared.
                            String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
                            if (codeParts.length < 2 || !endPoint.equals(codeParts[1])) {
                                cell.getMessages().add("终点编码与管线编号不符");
                            }
                        }
                    }
                    List<ExcelImportCell> cells = currentRow.getCells();
                    // Template rules for lines run after the code checks.
                    validatorDate(tenantId, FacilityTypeCodeEnum.LINE.getValue(), cells);

                })
                .build();

        return excelReader;
    }

    /**
     * Maps clean line rows to save DTOs: stored lines by code, network type by name, enums, road,
     * level, unit and division ids. After the loop it resolves each line's pressure type code from
     * its name through the map for its network kind, logs the list and queues it.
     */
    private void saveLineList(String tenantId,List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> orgMap, Map<String, PointDTO> pointMap, String userId) {

        List<LineSaveUpdateDTO> lines = Lists.newArrayList();
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setTenantId(tenantId);
        // Stored lines by code; duplicates make toMap throw.
        Map<String, Line> lineMap = lineMapper.list(lineQueryDTO).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(tenantId, ParamsEnum.LINE_LEVEL.getField());
        // Level name to parameter; the first setting wins for duplicate names.
        Map<String, ParamSettingDTO> levelMap = levelName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, x -> x, (x1, x2) -> x1));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));

        // At least one pressure type parameter is required, otherwise saving stops before any row
        // is mapped.
        if (CollUtil.isEmpty(paramsMap)) {
            throw new IllegalArgumentException("压力类型未配置");
        }

        FacilitySimpleSearchDTO roadSearch = new FacilitySimpleSearchDTO();
        roadSearch.setTypeCode(FacilityTypeCodeEnum.ROAD.getValue());

        List<FacilitySimpleDTO> roads = iJcssService.simpleList(tenantId, roadSearch);
        Map<String, FacilitySimpleDTO> roadMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(roads)) {
            // Road name to facility, keeping the first of duplicates.
            roadMap = roads.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, x -> x, (x1, x2) -> x1));
        }

        for (ExcelImportRow excelImportRow : excelImportRows) {
            LineSaveUpdateDTO dto = new LineSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            // Default kind, replaced when the row has a network type name column.
            dto.setNetworkType(LineNetworkTypeEnum.WS.getKey());
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A stored line with this code gives its id and facility id, which makes
                        // the save an update.
                        if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
                            dto.setId(lineMap.get(dto.getCode()).getId());
                            dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "networkTypeName":
                        String type = String.valueOf(cell.getTargetValue());
                        // The network type name is converted by LineNetworkTypeEnum.getTypeByName.
                        dto.setNetworkType(LineNetworkTypeEnum.getTypeByName(type));
                        break;
                    case "startPointName":
                        dto.setStartPoint(String.valueOf(cell.getTargetValue()));
                        break;
                    case "endPointName":
                        dto.setEndPoint(String.valueOf(cell.getTargetValue()));
                        break;
                    case "lineLength":
                        dto.setLineLength(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "startZ":
                        dto.setStartZ(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "endZ":
                        dto.setEndZ(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "startDeep":
                        dto.setStartDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "endDeep":
                        dto.setEndDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "layWayName":
                        dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineLayWayEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "lineTextureName":
                        dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "flowDirectionName":
                        dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "pressureTypeName":
                        // Only the name is stored here; the code is set after all rows are mapped.
                        dto.setPressureTypeName(StrUtil.isNotBlank((String) cell.getTargetValue()) ? (String) cell.getTargetValue() : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        // A known road name also gives the road id.
                        if (StrUtil.isNotBlank((String) cell.getTargetValue()) && CollUtil.isNotEmpty(roadMap) && roadMap.containsKey((String) cell.getTargetValue())) {

                            dto.setRoadId(roadMap.get((String) cell.getTargetValue()).getId());
                        }
                        break;
                    case "infoTime":
                        if (Objects.nonNull(cell.getTargetValue())) {
                            // Needs date and time with seconds; only the date is kept.
                            LocalDateTime l = LocalDateTime.parse(((String) cell.getTargetValue()), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                            dto.setInfoTime(l.toLocalDate());
                        }
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "isBackboneName":
                        // Text equal to BooleanEnum.TRUE's value is true, other text false, and an
                        // empty cell null.
                        dto.setIsBackbone(cell.getTargetValue() == null ? null : cell.getTargetValue().equals(BooleanEnum.TRUE.getValue()));
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "sectionFormName":
                        dto.setSectionForm(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineSectionFormEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "isInvertedSiphonName":
                        dto.setIsInvertedSiphon(cell.getTargetValue() == null ? null : cell.getTargetValue().equals(BooleanEnum.TRUE.getValue()));
                        break;
                    case "ownershipUnit":
                        dto.setOwnershipUnit((String) cell.getTargetValue());
                        break;
                    case "roughness":
                        dto.setRoughness(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "buildTime":
                        dto.setBuildTime(Objects.nonNull(cell.getTargetValue()) ? ((String) cell.getTargetValue()) : null);
                        break;
                    case "levelName":
                        // A known level name becomes its parameter code parsed as an int; unknown
                        // or empty gives null.
                        dto.setLevel(Objects.nonNull(cell.getTargetValue()) ? (Objects.nonNull(levelMap.get(cell.getTargetValue().toString())) ? Integer.parseInt(levelMap.get(cell.getTargetValue().toString()).getParmCode()) : null) : null);
                        break;
                    default:
                        break;
                }
            }

            lines.add(dto);
        }

        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);

        // Each kind's map is filled only when that kind has settings; names repeated within one
        // kind make toMap throw.
        if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {

            ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {

            wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {

            yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        // Copies to effectively final variables so the lambda below can use them.
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        // resolve the pressure type code from its name, per network type
        lines.forEach(l -> {
            // A line with no network type or no pressure name keeps pressureType unset.
            if (l.getNetworkType() != null && StringUtils.hasText(l.getPressureTypeName())) {
                if (l.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && finalYsMap.containsKey(l.getPressureTypeName())) {
                    l.setPressureType(Integer.parseInt(finalYsMap.get(l.getPressureTypeName())));
                }
                if (l.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && finalWsMap.containsKey(l.getPressureTypeName())) {
                    l.setPressureType(Integer.parseInt(finalWsMap.get(l.getPressureTypeName())));
                }
                if (l.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && finalYswsMap.containsKey(l.getPressureTypeName())) {
                    l.setPressureType(Integer.parseInt(finalYswsMap.get(l.getPressureTypeName())));
                }
            }
        });
        // The full list is logged at error level before saving.
        log.error("开始保存排水管线，管线信息为{}", lines);
        threadPoolTaskExecutor.execute(() -> this.saveLineNew(lines));
    }

    /**
     * Updates lines that have an id and saves the rest, in list order.
     */
    private void saveLineNew(List<LineSaveUpdateDTO> lines) {

        for (LineSaveUpdateDTO dto : lines) {
            if (StringUtils.hasText(dto.getId())) {
                lineService.update(dto);
            } else {
                lineService.save(dto);
            }
        }
        log.info("管线导入成功");
    }

    /**
     * Builds the general line reader from the tenant's line config: start and end codes must be
     * stored points, seven numeric columns are read as Double, and each row is checked for
     * pressure type per network kind and against the template rules.
     */
    private ExcelReader buildLineExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, PointDTO> pointMap) throws Exception {
        // Loaded once per build and used by validPressuer for every row.
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId,
                Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId,FacilityTypeCodeEnum.LINE.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : columns) {
            final String key = value.getField();
            final String name = value.getTitle();
            Boolean required = value.getRequired();

            // Each matched column ends its iteration with continue, so it gets only one field
            // definition.
            if (key.equals(LineExcelColumnEnum.START_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class)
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
                continue;
            }
            if (key.equals(LineExcelColumnEnum.END_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class)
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
                continue;
            }

            // Elevations, depths, length, diameter and roughness are read as numbers.
            if (key.equals(LineExcelColumnEnum.DS.getField())
                    || key.equals(LineExcelColumnEnum.LENGTH.getField())
                    || key.equals(LineExcelColumnEnum.START_Z.getField())
                    || key.equals(LineExcelColumnEnum.END_Z.getField())
                    || key.equals(LineExcelColumnEnum.START_DEEP.getField())
                    || key.equals(LineExcelColumnEnum.END_DEEP.getField())
                    || key.equals(LineExcelColumnEnum.ROUGHNESS.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
                continue;
            }

            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
        }

        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {

                    List<ExcelImportCell> cells = row.getCells();

                    // The pressure check runs before the template validators and may add its
                    // message first.
                    validPressuer(cells, paramsMap);

                    validatorDate(tenantId, FacilityTypeCodeEnum.LINE.getValue(), cells);
                })
                .build();

        return excelReader;
    }

    /**
     * Walks the row's cells, remembering the network type and pressure name once seen, and checks
     * the pressure name against the settings of that kind. The check repeats at every cell once
     * both are known, so a mismatch is attached to the later of the two columns, and the method
     * returns after the first message.
     */
    private void validPressuer(List<ExcelImportCell> cells, Map<String, List<ParamSettingDTO>> paramsMap) {
        String netWorkType = "";
        String pressuer = "";
        for (ExcelImportCell cell : cells) {
            if (cell.getField().getKey().equals(LineExcelColumnEnum.NETWORK_TYPE.getField())) {
                netWorkType = (String) cell.getTargetValue();
            }
            if (cell.getField().getKey().equals(LineExcelColumnEnum.PRESSURE_TYPE_STR.getField())) {
                pressuer = (String) cell.getTargetValue();
            }
            // Each of the three blocks compares the network name with one fixed kind name and uses
            // the matching parameter list.
            if (StringUtils.hasText(netWorkType) && StringUtils.hasText(pressuer) && CollUtil.isNotEmpty(paramsMap)
                    && paramsMap.containsKey("param_ys_line_pressure_type") && "雨水管线".equals(netWorkType)) {
                List<ParamSettingDTO> params = paramsMap.get("param_ys_line_pressure_type");
                List<String> paramNames = params.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList());
                if (!paramNames.contains(pressuer)) {
                    cell.getMessages().add("压力类型和管道类别不匹配");
                    return;
                }
            }
            if (StringUtils.hasText(netWorkType) && StringUtils.hasText(pressuer) && CollUtil.isNotEmpty(paramsMap)
                    && paramsMap.containsKey("param_ws_line_pressure_type") && "污水管线".equals(netWorkType)) {
                List<ParamSettingDTO> params = paramsMap.get("param_ws_line_pressure_type");
                List<String> paramNames = params.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList());
                if (!paramNames.contains(pressuer)) {
                    cell.getMessages().add("压力类型和管道类别不匹配");
                    return;
                }
            }
            if (StringUtils.hasText(netWorkType) && StringUtils.hasText(pressuer) && CollUtil.isNotEmpty(paramsMap)
                    && paramsMap.containsKey("param_wsys_line_pressure_type") && "雨污合流管线".equals(netWorkType)) {
                List<ParamSettingDTO> params = paramsMap.get("param_wsys_line_pressure_type");
                List<String> paramNames = params.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList());
                if (!paramNames.contains(pressuer)) {
                    cell.getMessages().add("压力类型和管道类别不匹配");
                    return;
                }
            }
        }

    }

    /**
     * Copies each entity into a save DTO with the user id, then updates when there is an id and
     * saves otherwise.
     */
    private void saveLine(List<Line> successResult, String userId) {
        for (Line line : successResult) {
            LineSaveUpdateDTO dto = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, dto);
            dto.setUserId(userId);
            if (StringUtils.hasText(dto.getId())) {
                lineService.update(dto);
            } else {
                lineService.save(dto);
            }
        }
    }

    /**
     * Counts distinct problem fields of a Pt line row: missing code, ends, length or diameter,
     * unknown or equal ends, and non-numeric length. Zero means the row passes.
     */
    private int checkLine(List<String> dbCodes, PtLineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        }
        if (StrUtil.isBlank(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        } else if (CollectionUtils.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        }
        // A line from a point back to the same point flags both ends.
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
            redFields.add("startPoint");
            redFields.add("endPoint");
        }
        if (StrUtil.isBlank(detailDTO.getLineLength())) {
            redFields.add("lineLength");
        } else if (StrUtil.isNotBlank(detailDTO.getLineLength()) && !PATTERN.matcher(detailDTO.getLineLength()).matches()) {
            redFields.add("lineLength");
        }
        if (StrUtil.isBlank(detailDTO.getDs())) {
            redFields.add("ds");
        }
        return redFields.size();
    }

    /**
     * Like the Pt variant, but network type and both end elevations are also required, and the
     * elevations must match PATTERN.
     */
    private int checkLine(List<String> dbCodes, LineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if(StrUtil.isBlank(detailDTO.getNetworkTypeStr())){
            redFields.add("networkTypeStr");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        }
        if (StrUtil.isBlank(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        }
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
            redFields.add("startPoint");
            redFields.add("endPoint");
        }

        // An elevation such as "-3.2" passes; "3.2m" is reported.
        if (StrUtil.isBlank(detailDTO.getStartZ())) {
            redFields.add("startZ");
        } else if (StrUtil.isNotBlank(detailDTO.getStartZ()) && !PATTERN.matcher(detailDTO.getStartZ()).matches()) {
            redFields.add("startZ");
        }
        if (StrUtil.isBlank(detailDTO.getEndZ())) {
            redFields.add("endZ");
        } else if (StrUtil.isNotBlank(detailDTO.getEndZ()) && !PATTERN.matcher(detailDTO.getEndZ()).matches()) {
            redFields.add("endZ");
        }
        if (StrUtil.isBlank(detailDTO.getLineLength())) {
            redFields.add("lineLength");
        } else if (StrUtil.isNotBlank(detailDTO.getLineLength()) && !PATTERN.matcher(detailDTO.getLineLength()).matches()) {
            redFields.add("lineLength");
        }
        if (StrUtil.isBlank(detailDTO.getDs())) {
            redFields.add("ds");
        }
        return redFields.size();
    }


    /**
     * Needs both end points stored; builds a two-vertex WGS84 polyline from their locations and
     * takes the district and address from the start point, and its division only when none is set.
     */
    private void setGeometry(Line line, Map<String, Point> pointMap) {
        Point start = pointMap.get(line.getStartPoint());
        Point end = pointMap.get(line.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation());
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(
                    startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // The JTS geometry is built from the same coordinate text stored in geometryInfo.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setDistrictId(start.getDistrictId());
            if (null == line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            line.setAddress(start.getAddress());

        }
    }

    /**
     * Turns the Pt DTO's names into keys on the entity, picks the pressure code from the map for
     * the line's network kind, sets the department only for known names and parses an ISO
     * infoTime.
     */
    private void setLine(PtLineImportExcelDTO dto, Line line, Map<String, String> orgMap, Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType(IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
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
        // Only one map can match, since the network type equals at most one of the three keys; an
        // unknown pressure name leaves pressureType unchanged.
        if (null != line.getNetworkType() && StringUtils.hasText(dto.getPressureTypeStr())) {
            if (line.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }
        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }
        if (null != dto.getIsInvertedSiphonStr()) {
            // Text equal to BooleanEnum.TRUE's value is true; any other text is false.
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }
        if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
            line.setManageUnitId(orgMap.get(dto.getManageUnitName()));
        }

        if (StringUtils.hasText(dto.getInfoTime())) {
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    /**
     * Same conversions as the Pt overload, plus the backbone flag; department and infoTime are not
     * set here.
     */
    private void setLine(LineImportExcelDTO dto, Line line,  Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType(IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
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
            if (line.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }
        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }
        if (null != dto.getIsInvertedSiphonStr()) {
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }
        if (null != dto.getIsBackboneStr()) {
            line.setIsBackbone(dto.getIsBackboneStr().equals(BooleanEnum.TRUE.getValue()));
        }
    }

    /**
     * Builds the manhole reader from the tenant's manhole config: unit and division names are
     * checked against their maps, infoTime is read as a LocalDate, and each row runs the template
     * validators.
     */
    private ExcelReader buildManholeExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, String> orgNameIdMap, Map<String, String> divisionNameIdMap) throws Exception{
        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.MANHOLE.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();

            if (key.equals(ManholeExcelColumnEnum.CODE.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            } else if(key.equals(ManholeExcelColumnEnum.MANAGE_UNIT_NAME.getField())) {
                // 管理单位
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction(((messages, sourceValue) -> {
                    // Reads as A || (B && C): an empty map reports every row, otherwise only a
                    // non-empty unknown name.
                    if (CollUtil.isEmpty(orgNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !orgNameIdMap.containsKey(sourceValue.toString())) {
                        messages.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })).build());
            } else if(key.equals(ManholeExcelColumnEnum.DIVISION_NAME.getField())) {
                // 行政区划
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction(((messages, sourceValue) -> {
                    // With a non-empty map, an empty cell gets only the "empty" message; with an
                    // empty map it gets both messages.
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString());
                    if (ObjectUtil.isEmpty(sourceValue)) {
                        messages.add("行政区划不能为空");
                    }
                    if (noDivision) {
                        messages.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })).build());
            } else if(key.equals(ManholeExcelColumnEnum.DEEP.getField()) || key.equals(ManholeExcelColumnEnum.SIZE.getField()) || key.equals(ManholeExcelColumnEnum.BOTTOM_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            } else if(key.equals(ManholeExcelColumnEnum.INFO_TIME.getField())) {
                // Read as LocalDate so saveManholeList can cast the value directly.
                fields.add(ExcelImportField.builder().key(key).title(name).type(LocalDate.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    validatorDate(tenantId, FacilityTypeCodeEnum.MANHOLE.getValue(), cells);
                })
                .build();
        return excelReader;
    }

	/**
	 * Returns the date formatted as yyyy-MM-dd when strict parsing succeeds, or null when it
	 * fails; with lenient off, month 13 or day 32 is rejected instead of rolling over.
	 */
	private String isValidDate(String dateString) {
		// 创建 SimpleDateFormat 对象，并指定日期格式
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// 设置非宽松的日期解析，以防止日期超出范围
		dateFormat.setLenient(false);
		// 尝试解析日期字符串
		try {
			Date date = dateFormat.parse(dateString);
			return dateFormat.format(date);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Maps manhole rows to save DTOs. A stored manhole with the same code gives id and facility
	 * id, and a point with that code gives category, location, road, address, district, division,
	 * unit and point id. Later cells in the row can replace those values. The list is then queued.
	 */
	private void saveManholeList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, PointDTO> pointMap, Map<String, String> deptDetailsMap, Map<String, String> divisionNameIdMap) {
		List<ManholeSaveUpdateDTO> dtoList = Lists.newArrayList();
		PointQueryDTO queryDTO = new PointQueryDTO();
		queryDTO.setTenantId(tenantId);
		List<Manhole> manholeList = manholeMapper.simpleList(queryDTO);
		// Stored manholes by code; duplicates make toMap throw.
		Map<String, Manhole> manholeMap = manholeList.stream().collect(Collectors.toMap(Manhole::getCode, Function.identity()));
		for (ExcelImportRow excelImportRow : excelImportRows) {
			ManholeSaveUpdateDTO dto = new ManholeSaveUpdateDTO();
			dto.setTenantId(tenantId);
			List<ExcelImportCell> cells = excelImportRow.getCells();
			for (ExcelImportCell cell: cells) {
				switch (cell.getField().getKey()) {
					case "code": dto.setCode(String.valueOf(cell.getTargetValue()));
						if (CollUtil.isNotEmpty(manholeMap) && manholeMap.containsKey(dto.getCode())) {
							dto.setId(manholeMap.get(dto.getCode()).getId());
							dto.setFacilityId(manholeMap.get(dto.getCode()).getFacilityId());
						}
						// The point's values are taken when the code cell is read, so any of these
						// columns that comes later in the row replaces them.
						if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
							dto.setCategory(pointMap.get(dto.getCode()).getCategory());
							dto.setGeometryInfo(pointMap.get(dto.getCode()).getGeometryInfo());
							dto.setRoadName(pointMap.get(dto.getCode()).getRoadName());
							dto.setAddress(pointMap.get(dto.getCode()).getAddress());
							dto.setDistrictId(pointMap.get(dto.getCode()).getDistrictId());
							dto.setDivisionId(pointMap.get(dto.getCode()).getDivisionId());
							dto.setManageUnitId(pointMap.get(dto.getCode()).getManageUnitId());
							dto.setPointId(pointMap.get(dto.getCode()).getFacilityId());
						}
						break;
					case "categoryName": dto.setCategory(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
									IBaseEnum.fromName(ManholeCategoryEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "geometryInfo":
						GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
						geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
						geometryInfoDTO.setLngLats((String) cell.getTargetValue());
						geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
						dto.setGeometryInfo(geometryInfoDTO);
						Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(FacilityTypeEnum.POINT.name()), (String) cell.getTargetValue());
						// The district lookup uses the category set so far, so the category column
						// must come first for it to count.
						dto.setDistrictId(districtService.getDistrictIdByLocation(tenantId, dto.getCategory(), null != location ? location.toString() : null));
						break;
					case "typeName": dto.setType(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(PointTypeEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					// Numeric columns are read as text and parsed; text that is not a number makes
					// parseDouble throw.
					case "wellDeep": dto.setWellDeep(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
						break;
					case "wellSize": dto.setWellSize(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
						break;
					case "bottomElevation": dto.setBottomElevation(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
						break;
					case "wellShapeName": dto.setWellShape(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(PointWellShapeEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "wellTextureName": dto.setWellTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(PointWellTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "ownershipUnit": dto.setOwnershipUnit((String) cell.getTargetValue());
						break;
					case "buildTime": dto.setBuildTime((String) cell.getTargetValue());
						break;
					case "infoTime":
						if (Objects.nonNull(cell.getTargetValue())) {
							// The reader typed this column as LocalDate, which makes the cast
							// match.
							dto.setInfoTime((LocalDate) cell.getTargetValue());
						}
						break;
					case "remark": dto.setRemark((String) cell.getTargetValue());
						break;
					case "manageUnitName": dto.setManageUnitId(CollUtil.isNotEmpty(deptDetailsMap) && deptDetailsMap.containsKey((String) cell.getTargetValue()) ? deptDetailsMap.get((String) cell.getTargetValue()) : null);
						break;
					// An unknown division name sets null, replacing a division copied from the
					// point.
					case "divisionName": dto.setDivisionId(CollUtil.isNotEmpty(divisionNameIdMap) && divisionNameIdMap.containsKey((String) cell.getTargetValue()) ? divisionNameIdMap.get((String) cell.getTargetValue()) : null);
						break;
					case "groundElevation":
						if (null != cell.getTargetValue()) {
							dto.setGroundElevation(Double.parseDouble(cell.getTargetValue().toString()));
						}
						break;
					default:
						break;
				}
			}
			dtoList.add(dto);
		}
		// The list is complete before it is handed to the pool.
		threadPoolTaskExecutor.execute(() -> {
			saveManhole(dtoList);
		});
	}

	private void saveManhole(List<ManholeSaveUpdateDTO> successResult) {
		for (ManholeSaveUpdateDTO dto: successResult) {
			// 已有窨井则更新；否则按是否关联了点位选择新增方式
			if (StringUtils.hasText(dto.getId())) {
				manholeService.update(dto);
			} else {
				// A manhole linked to a point goes to save; one without a point link goes to
				// saveNew.
				if (StrUtil.isNotEmpty(dto.getPointId())) {
					manholeService.save(dto);
				} else {
					manholeService.saveNew(dto);
				}
			}
		}
		log.info("导入成功");
	}
}
