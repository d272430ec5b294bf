package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.excel.LineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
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
import com.valdanix.cloud.zhsw.jcss.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.FacilityValidatorUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * This service imports tenant-scoped basic facility data from uploaded Excel sheets. It resolves
 * names in the sheet to ids using the tenant's points, divisions, departments and parameter
 * settings.
 */
@Service
public class ImportExcelServiceImpl  implements ImportExcelService {
    private static final Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);
    @Resource
    SewagePlantMonthDataService sewagePlantMonthDataService;
    @Resource
    PointService pointService;
    @Resource
    UmsManagerService umsManagerService;
    @Resource
    ManholeService manholeService;
    @Resource
    ManholeMapper manholeMapper;
    @Resource
    LineService lineService;
    @Resource
    LineMapper lineMapper;
    @Resource
    IJcssService iJcssService;
    @Resource
    DistrictService districtService;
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
    @Resource
    IUmsService umsService;
    @Resource
    WarehouseService warehouseService;
    @Resource
    WarehouseMapper warehouseMapper;
    @Resource
    WaterSupplyPointService waterSupplyPointService;
    @Resource
    WaterSupplyLineService waterSupplyLineService;
    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private SparePartSupplierService sparePartSupplierService;
    @Resource
    private DrainageEntityService entityService;
    @Resource
    private DrainageEntityTypeService entityTypeService;
    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;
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
     * This accepts an optional sign followed by digits and dots only. For example "-12.5" matches
     * and "1e3" does not. Dots are not counted, so "1.2.3" also matches.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    /**
     * This imports manholes. Rows are saved only when the whole sheet is valid. The return value
     * is the row count on success or the error file id on failure.
     */
    @Override
    public RestResultDTO<?> manholeImportExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception{
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        //点位信息
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        //部门名称和ID映射
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        // The department and division maps are built before reading because the reader and the
        // later save both use them.
        ExcelReader excelReader = buildManholeExcelReader(tenantId, file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // If any row fails validation, nothing is saved. The caller gets the id of the written
        // error file as data.
        if(!excelReader.hasError()){
            saveManholeList(tenantId, excelImportRows, pointMap, orgNameIdMap, divisionNameIdMap);
            return RestResultDTO.newSuccess( excelImportRows.size(), "导入成功");
        }else{
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * This imports lines and matches them to stored lines by code: a new code is inserted and a
     * known code is updated. It returns or throws a message with the success and fail counts.
     */
    @Override
    public String importLineExcel(String tenantId, String userId, MultipartFile file, String fileName) {
        // 读取excel文件
        ExcelReadDTO<LineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, LineImportExcelDTO.class, 1, null, null, null);
        List<LineImportExcelDTO> dtoList = readExcel.getDatas();
        // An empty sheet is reported by a message, not an exception, and nothing is saved.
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
        // Collectors.toMap without a merge function throws IllegalStateException if two stored
        // lines share a code. It throws NullPointerException if a value is null. Either one stops
        // the import before any row is read.
        Map<String, Line> lineMap = lineService.list(lineWrapper).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        // 取出点位的编码
        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        // 获取区划
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
        // 获取部门
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        // 获取压力类型
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type","param_ys_line_pressure_type","param_ws_line_pressure_type"));
        // The import stops only when none of the three pressure type codes returns anything. A
        // code that is missing or empty leaves its map empty instead.
        if (CollUtil.isEmpty(paramsMap)){
            throw  new IllegalArgumentException("压力类型未配置");
        }
        // These start as empty maps so that setLine always receives a non-null map for each
        // pressure type.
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

        // These count rows that pass and rows that fail checkLine. They feed the result message.
        int success = 0,fail =0 ;
        for (LineImportExcelDTO dto : dtoList) {
            // 判断编码对应的管线是否存在，不存在新增，存在更新
            Line line = lineMap.get(dto.getCode());
            if(null == line){
                line = new Line();
            }else {
                // Passing the stored id onto the row keeps the record's id through copyProperties,
                // which also copies null values. Without it the existing line would lose its id
                // and be saved as a new one.
                dto.setId(line.getId());
            }
            BeanUtils.copyProperties(dto,line);
            line.setTenantId(tenantId);
            // A non-blank value that is not a number makes Double.valueOf throw
            // NumberFormatException. That ends the whole import before any save is scheduled.
            line.setStartDeep(StrUtil.isNotBlank(dto.getStartDeep()) ? Double.valueOf(dto.getStartDeep()) : null);
            line.setStartZ(StrUtil.isNotBlank(dto.getStartZ()) ? Double.valueOf(dto.getStartZ()) : null);
            line.setEndDeep(StrUtil.isNotBlank(dto.getEndDeep()) ? Double.valueOf(dto.getEndDeep()) : null);
            line.setEndZ(StrUtil.isNotBlank(dto.getEndZ()) ? Double.valueOf(dto.getEndZ()) : null);
            // Only null is skipped here. Any non-null value has to parse as a number.
            line.setLineLength(null != dto.getLineLength() ? Double.valueOf(dto.getLineLength()) : null);
            line.setDs(null != dto.getDs() ? Double.valueOf(dto.getDs()) : null);
            line.setRoughness(null != dto.getRoughness() ? Double.valueOf(dto.getRoughness()) : null);
            setLine(dto, line, ysMap, wsMap, yswsMap);
            if (null != dto.getDivisionStr()) {
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }
            if (null != dto.getManageUnitName()) {
                line.setManageUnitId(deptDetailsMap.get(dto.getManageUnitName()));
            }
            // Rows are checked only after the Line has been filled. A row that fails counts toward
            // fail and is left out of the save list.
            int counter = checkLine(dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }
            success++;
            // This overwrites any division taken from the sheet's division column. The stored
            // division is always the one of the point named as the line's start point.
            line.setDivisionId(pointMap.get(line.getStartPoint()).getDivisionId());
            // 设置geom
            setGeometry(line, pointMap);
            successResult.add(line);
        }
        // 异步保存管线
        threadPoolTaskExecutor.execute(()->saveLine(successResult,userId));
        if (fail > 0){
            // When any row fails the caller gets an exception instead of a return value. Its
            // message still carries both counts, for example "已成功上传8条,失败2条！" for 8 good rows and 2
            // bad ones.
            throw new RuntimeException("已成功上传"+success+"条,"+"失败"+fail+"条！");
        }
        return "已成功上传"+success+"条,"+"失败"+fail+"条！";
    }

    /**
     * This is the same flow as importLineExcel for the PtLineImportExcelDTO layout, with every
     * line set to the WS network type.
     */
    @Override
    public String importLineExcelPt(String tenantId, String userId, MultipartFile file, String fileName) {
        // 读取excel文件
        ExcelReadDTO<PtLineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, PtLineImportExcelDTO.class, 1, null, null, null);
        List<PtLineImportExcelDTO> dtoList = readExcel.getDatas();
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
        Map<String, Line> lineMap = lineService.list(lineWrapper).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        // 取出点位的编码
        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        // 获取区划
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
        // 获取部门
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        // 获取压力类型
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type","param_ys_line_pressure_type","param_ws_line_pressure_type"));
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

        int success = 0,fail =0 ;
        for (PtLineImportExcelDTO dto : dtoList) {
            // 判断编码对应的管线是否存在，不存在新增，存在更新
            Line line = lineMap.get(dto.getCode());
            if(null == line){
                line = new Line();
            }else {
                dto.setId(line.getId());
            }
            BeanUtils.copyProperties(dto,line);
            line.setTenantId(tenantId);
            // The network type is forced to WS after the copy, so a network type given in the
            // sheet is always replaced.
            line.setNetworkType(LineNetworkTypeEnum.WS.getKey());
            line.setStartDeep(StrUtil.isNotBlank(dto.getStartDeep()) ? Double.valueOf(dto.getStartDeep()) : null);
            line.setStartZ(StrUtil.isNotBlank(dto.getStartZ()) ? Double.valueOf(dto.getStartZ()) : null);
            line.setEndDeep(StrUtil.isNotBlank(dto.getEndDeep()) ? Double.valueOf(dto.getEndDeep()) : null);
            line.setEndZ(StrUtil.isNotBlank(dto.getEndZ()) ? Double.valueOf(dto.getEndZ()) : null);
            line.setLineLength(null != dto.getLineLength() ? Double.valueOf(dto.getLineLength()) : null);
            line.setDs(null != dto.getDs() ? Double.valueOf(dto.getDs()) : null);
            line.setRoughness(null != dto.getRoughness() ? Double.valueOf(dto.getRoughness()) : null);
            // This overload also receives the department map. The manage unit is resolved inside
            // it, not by a name lookup in the loop as in importLineExcel.
            setLine(dto, line, orgMap, ysMap, wsMap, yswsMap);
            if (null != dto.getDivisionStr()) {
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }
            int counter = checkLine(dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }
            success++;
            line.setDivisionId(pointMap.get(line.getStartPoint()).getDivisionId());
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
     * This is a line import that validates the whole sheet first. It saves only if no row has an
     * error, and otherwise returns the error file id.
     */
    @Override
    public RestResultDTO<?> importLineExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception{
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        //点位信息
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));

        ExcelReader excelReader = buildLineExcelReader(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // The division and department lookups are fetched only when every row is valid. They are
        // used only for saving.
        if(!excelReader.hasError()){
            //区划名称 和ID
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
            //部门名称和ID映射
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));

            saveLineList(tenantId, excelImportRows,divisionMap,orgMap,pointMap,null);
            return RestResultDTO.newSuccess( excelImportRows.size(), "导入成功");
        }else{
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

}
