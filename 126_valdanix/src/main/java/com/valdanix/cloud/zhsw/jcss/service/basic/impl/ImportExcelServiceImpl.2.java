package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PumpStationImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.util.ExcelUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel imports per facility kind. Each import reads the whole sheet first and saves nothing if
 * any row fails validation; the caller then gets the id of the written error file instead.
 */
@Service
public class ImportExcelServiceImpl implements ImportExcelService {


    @Resource
    PointService pointService;
    @Resource
    UmsManagerService umsManagerService;
    @Resource
    IJcssService iJcssService;

    @Resource
    PumpStationService pumpStationService;
    @Resource
    RawWaterPointService rawWaterPointService;
    @Resource
    IUmsService umsService;
    @Resource
    WaterSupplyPointService waterSupplyPointService;
    @Resource
    WaterSupplyLineService waterSupplyLineService;
    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;


    @Override
    public RestResultDTO<?> importLineExcelPtNew(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum, String userId) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        // toMap without a merge function throws IllegalStateException if two points of the tenant
        // share a code. The map is built before reading because the reader is given it.
        Map<String, PointDTO> pointMap = pointService.list(pointQueryDTO, null).stream()
                .collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        ExcelReader excelReader = buildLineExcelReaderPt(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            saveLineList(tenantId, excelImportRows, divisionMap, orgMap, pointMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        // The returned data is the id of the file holding the rows with errors.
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
        Assert.hasText(tenantId, "租户ID不能为空");
        ExcelReader excelReader = buildPointExcelReader(tenantId, file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(FacilityTypeEnum.ROAD.name().toLowerCase());
            Collection<FacilityDTO> roads = iJcssService.getList(tenantId, facilitySearchDTO);
            // Stays empty when the tenant has no roads. Roads without a name are dropped, but two
            // roads with the same name still make toMap throw.
            Map<String, String> roadMap = new HashMap<>(8);
            if (CollUtil.isNotEmpty(roads)) {
                roadMap = roads.stream().filter(e -> StringUtils.hasText(e.getName()))
                        .collect(Collectors.toMap(FacilityDTO::getName, FacilityDTO::getId));
            }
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
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");
        // Lookups are loaded before reading because the reader uses them to validate names and
        // codes.
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<PumpStation> pumpStations = pumpStationService.list(new LambdaQueryWrapper<PumpStation>().eq(PumpStation::getTenantId, tenantId)
                .eq(PumpStation::getBigType, bigType).eq(PumpStation::getSmallType, smallType));
        // Both maps throw IllegalStateException if existing stations of this tenant and type
        // repeat a code or a name.
        Map<String, PumpStation> pumpStationCodeMap = pumpStations.stream().collect(Collectors.toMap(PumpStation::getCode, Function.identity()));
        Map<String, PumpStation> pumpStationNameMap = pumpStations.stream().collect(Collectors.toMap(PumpStation::getName, Function.identity()));
        ExcelReader excelReader = buildPumpStationExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap,
                pumpStationCodeMap, pumpStationNameMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // 校验、转换数据
            List<PumpStationImportExcelDTO> dtoList = validateAndTransfer(tenantId, excelImportRows);
            List<PumpStationSaveUpdateDTO> list = Lists.newArrayList();
            for (PumpStationImportExcelDTO excelDTO : dtoList) {
                PumpStationSaveUpdateDTO pumpStationSaveUpdateDTO = new PumpStationSaveUpdateDTO();
                // A code already stored for this tenant and type updates that record: the stored
                // entity's fields, including its id, are copied and the sheet's own fields are
                // not. A new code copies the sheet row and clears the id so it is inserted.
                if (CollUtil.isNotEmpty(pumpStationCodeMap) && pumpStationCodeMap.containsKey(excelDTO.getCode())) {
                    BeanUtils.copyProperties(pumpStationCodeMap.get(excelDTO.getCode()), pumpStationSaveUpdateDTO);
                } else {
                    BeanUtils.copyProperties(excelDTO, pumpStationSaveUpdateDTO);
                    pumpStationSaveUpdateDTO.setId(null);
                }
                // These fields always come from the request or the lookup maps and override the
                // copied values. A manage unit or division name that is not found becomes null.
                pumpStationSaveUpdateDTO.setBigType(bigType);
                pumpStationSaveUpdateDTO.setSmallType(smallType);
                pumpStationSaveUpdateDTO.setManageUnitId(orgNameIdMap.get(excelDTO.getManageUnitName()));
                pumpStationSaveUpdateDTO.setDivisionId(divisionNameIdMap.get(excelDTO.getDivisionName()));
                pumpStationSaveUpdateDTO.setTenantId(tenantId);
                if (StringUtils.hasText(excelDTO.getGeometryInfo())) {
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    // Sheet coordinates are always taken as a single WGS84 point.
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(excelDTO.getGeometryInfo());
                    geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                    pumpStationSaveUpdateDTO.setGeometryInfo(geometryInfoDTO);
                }
                list.add(pumpStationSaveUpdateDTO);
            }
            // Saving runs on the pool, so the success result is returned before any pump station
            // is stored, and a failure during the save does not reach this response. The list is
            // fully built before it is handed off.
            threadPoolTaskExecutor.execute(() -> importPumpStation(list));
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    @Override
    public RestResultDTO<?> importRawWaterLineExcel(String tenantId, MultipartFile file, Integer startRowNum,
            Integer startCellNum,
            String userId) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        RawWaterPointQueryDTO pointQueryDTO = new RawWaterPointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.list(pointQueryDTO, null).stream()
                .collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        ExcelReader excelReader = buildRawWaterLineExcelReader(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (x1, x2) -> x1));
            // Grouping keeps every org that shares a name, whereas the other imports keep only the
            // first id.
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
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
        Assert.hasText(tenantId, "租户ID不能为空");
        ExcelReader excelReader = buildRawWaterPointExcelReader(tenantId, file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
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
        Assert.hasText(tenantId, "租户ID不能为空");
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // Only users with a staff id are kept, keyed by user name; duplicate user names make toMap
        // throw.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e->StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getUserName, Function.identity()));
        ExcelReader excelReader = buildWarehouseExcelReader(file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            saveWarehouseList(tenantId, excelImportRows,aUserMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    @Override
    public String importWaterSupplyLineExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<WaterSupplyLineImportExcelDTO> excelReadDTO = ExcelUtils.readExcel(file, WaterSupplyLineImportExcelDTO.class, 1, null, null, null);

        List<WaterSupplyLineImportExcelDTO> dtoList = excelReadDTO.getDatas();
        // An empty sheet stops here without querying or saving anything.
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        List<WaterSupplyLine> successResult = Lists.newArrayList();
        //从点表里获取所有的编码
        LambdaQueryWrapper<WaterSupplyPoint> queryPointWrapper = new LambdaQueryWrapper<>();
        queryPointWrapper.eq(WaterSupplyPoint::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(queryPointWrapper);

        //从db中获取所有的管段线
        LambdaQueryWrapper<WaterSupplyLine> queryLineWrapper = new LambdaQueryWrapper<>();
        queryLineWrapper.eq(WaterSupplyLine::getTenantId, tenantId);
        // Existing lines are keyed by code, and duplicate codes throw IllegalStateException.
        Map<String, WaterSupplyLine> lineMap = waterSupplyLineService.list(queryLineWrapper).stream().collect(Collectors.toMap(WaterSupplyLine::getCode, Function.identity()));

        List<String> dbCodes = pointList.stream().map(WaterSupplyPoint::getCode).collect(Collectors.toList());
        Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));

        int success = 0;
        int fail = 0;
        for (WaterSupplyLineImportExcelDTO dto : dtoList) {
            // The code is always rebuilt from the two endpoints joined by the UNDERLINE value, so
            // any code in the sheet is ignored. A null endpoint becomes the text "null".
            dto.setCode(dto.getStartPoint() + OperationEnum.UNDERLINE.getValue() + dto.getEndPoint());
            //先从数据库中获取数据，没有的话，新增。有的话修改
            WaterSupplyLine waterSupplyLine = lineMap.get(dto.getCode());
            if (null == waterSupplyLine) {
                waterSupplyLine = new WaterSupplyLine();
            } else {
                // Carrying the stored id onto the dto makes the next copy keep it, so the row
                // updates that line instead of inserting.
                dto.setId(waterSupplyLine.getId());
            }
            BeanUtils.copyProperties(dto, waterSupplyLine);
            waterSupplyLine.setTenantId(tenantId);
            // A non-numeric length or diameter throws NumberFormatException. Because that happens
            // before the save is submitted, nothing is stored.
            waterSupplyLine.setLineLength(StrUtil.isNotEmpty(dto.getLineLength()) ? Double.valueOf(dto.getLineLength()) : null);
            waterSupplyLine.setDs(StrUtil.isNotEmpty(dto.getDs()) ? Double.valueOf(dto.getDs()) : null);

            //把所有的中文变成id
            setWaterSupplyLine(dto, waterSupplyLine);
            if (null != dto.getDivisionName()) {
                waterSupplyLine.setDivisionId(divisionMap.get(dto.getDivisionName()));
            }
            // An unknown unit name leaves whatever value the property copy put there.
            if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
                waterSupplyLine.setManageUnitId(orgMap.get(dto.getManageUnitName()));
            }

            //校验
            int counter = checkWaterSupplyLine(dtoList, dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }

            success++;
            // This replaces any division set from the sheet with the start point's division. If
            // the start point is not in pointMap, the get returns null and this throws
            // NullPointerException.
            waterSupplyLine.setDivisionId(pointMap.get(waterSupplyLine.getStartPoint()).getDivisionId());
            //设置geometryInfo
            setGeometry(waterSupplyLine, pointMap);
            successResult.add(waterSupplyLine);
        }

        // The save is submitted even when some rows failed, so valid rows are persisted while the
        // caller still gets an exception. For example, 10 rows with 2 rejected saves 8 in the
        // background and throws "已成功上传8条,失败2条！".
        threadPoolTaskExecutor.execute(() -> saveWaterSupplyLine(successResult, null));
        if (fail > 0) {
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }
        return "已成功上传" + success + "条," + "失败" + fail + "条！";

    }

}
