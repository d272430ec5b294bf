/*
 * Stores and serves water users together with their links to districts. Queries load WaterUser
 * rows and the tenant's relation rows, then getDto merges them into DTOs with WGS84 geometry and
 * the linked district ids, facility ids and names. Save and update both go through validate and
 * saveAndUpdate; update calls updateByWaterUserId on the existing links before saveRelation
 * inserts the new ones. Excel import checks rows with ExcelReader and fills each DTO from its
 * cells, reverse-geocoding the location and matching it against district shapes. It then saves the
 * DTOs on the thread pool, so the request returns before they are stored. Export saves an export
 * log entry, then builds the file in the background and marks that entry finished.
 */
package com.valdanix.cloud.zhsw.jcss.water.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUser;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserDistrictRelation;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserDistrictRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.water.WaterUserExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.water.WaterUserExcelImportColumnEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.water.WaterUserMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserDistrictRelationService;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 用水户表 服务实现类
 *
 */
@Service
public class WaterUserServiceImpl extends ServiceImpl<WaterUserMapper, WaterUser> implements WaterUserService {

  private static final Logger log = LoggerFactory.getLogger(WaterUserServiceImpl.class);

  /**
   * Source of the relation rows that getDto merges into DTOs, and the target of saveRelation's
   * writes.
   */
  @Resource
  WaterUserDistrictRelationService waterUserDistrictRelationService;

  /**
   * Supplies a tenant's districts and the point-in-shape test used by judgeDistrict.
   */
  @Resource
  DistrictMapper districtMapper;

  /**
   * Runs the import saves and the export file generation off the request thread.
   */
  @Resource
  private ThreadPoolTaskExecutor threadPoolTaskExecutor;

  @Resource
  private ExportLogService exportLogService;

  @Resource
  private ExportService exportService;

  @Resource
  private ExportLogMapper exportLogMapper;

  /**
   * Used only by getAddress to turn an imported location into an address.
   */
  @Resource
  private ILbsSDKService lbsSDKService;

  /**
   * Maps the requested page through the mapper's page query and converts each record with one
   * shared list of the tenant's relation rows.
   */
  @Override
  public DataStoreDTO<WaterUserDTO> page(WaterUserQueryDTO query, Pageable pageable) {
    DataStoreDTO<WaterUserDTO> waterUserPage = new DataStoreDTO<>();
    IPage<WaterUser> page = baseMapper.page(PageUtils.transferPage(pageable),query);
    // An empty page returns a fresh DataStoreDTO, so no total is set and the relation query is
    // skipped.
    if (CollUtil.isEmpty(page.getRecords())) return new DataStoreDTO<>();
    List<WaterUserDistrictRelation> list = waterUserDistrictRelationService.list(query.getTenantId());
    waterUserPage.setTotal(page.getTotal());
    waterUserPage.setRows(page.getRecords().stream().map(a -> getDto(a, list)).collect(Collectors.toList()));
    return waterUserPage;
  }

  /**
   * Copies the entity's properties, then adds the derived fields that BeanUtils cannot copy. For
   * example, relations (u1,d1,"A") and (u1,d2,"B") give user u1 the districtIds [d1,d2] and the
   * districtNames "A,B".
   */
  private WaterUserDTO getDto(WaterUser waterUser, List<WaterUserDistrictRelation> list) {
    Map<String, List<WaterUserDistrictRelation>> map = null;
    WaterUserDTO dto = new WaterUserDTO();
    BeanUtils.copyProperties(waterUser, dto);
    // Converts the Date update time to LocalDateTime, since the DTO holds a different type.
    if (Objects.nonNull(waterUser.getUpdateTime())) {
      dto.setUpdateTime(DateUtil.toLocalDateTime(waterUser.getUpdateTime()));
    }

    if(Objects.nonNull(waterUser.getLocation())){
      GeometryInfoDTO geometryInfoDTO =
          GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), waterUser.getLocation());
      dto.setGeometryInfo(geometryInfoDTO);
    }

    // Maps the Boolean flag to BooleanEnum's display value; a null flag leaves the name unset.
    if(Objects.nonNull(waterUser.getIsServiceDistrict())){
      dto.setIsServiceDistrictName(waterUser.getIsServiceDistrict() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
    }

    if (CollUtil.isNotEmpty(list)) {
      // The relations are grouped by water user id on each call. Users with no entry keep null id
      // lists and names.
      map = list.stream().collect(Collectors.groupingBy(WaterUserDistrictRelation::getWaterUserId));

      if (map.containsKey(waterUser.getId())) {
        List<WaterUserDistrictRelation> relationList = map.get(waterUser.getId());
        List<String> ids = relationList.stream().map(WaterUserDistrictRelation::getDistrictId).collect(Collectors.toList());
        dto.setDistrictIds(ids);

        List<String> facilityIds = relationList.stream().map(WaterUserDistrictRelation::getDistrictFacilityId).collect(Collectors.toList());
        dto.setDistrictFacilityIds(facilityIds);

        List<String> strings = relationList.stream().map(WaterUserDistrictRelation::getDistrictName).collect(Collectors.toList());
        dto.setDistrictNames(String.join(",", strings));
      }
    }
    return dto;
  }

  @Override
  public List<WaterUserDTO> list(WaterUserQueryDTO query,Sort sort) {
    // Reuses the mapper's page query with the page object that PageUtils.transferSort builds from
    // the sort. Relation rows are then loaded once for the whole result.
    List<WaterUser> list = baseMapper.page(PageUtils.transferSort(sort),query).getRecords();
    List<WaterUserDistrictRelation> relationList = waterUserDistrictRelationService.list(query.getTenantId());
    return list.stream().map(a -> getDto(a,relationList)).collect(Collectors.toList());
  }


  @Override
  public String save(WaterUserDTO dto) {
    // The insert runs before saveRelation, which links the new relation rows to waterUser.getId().
    WaterUser waterUser = saveAndUpdate(dto);
    save(waterUser);
    return saveRelation(dto, waterUser,false);
  }

  @Override
  public String update(WaterUserDTO dto) {
    WaterUser waterUser = saveAndUpdate(dto);
    // saveAndUpdate only ever sets the flag to true. Here an update with no relations explicitly
    // sets it to false.
    if(CollUtil.isEmpty(dto.getRelationList())){
      waterUser.setIsServiceDistrict(false);
    }
    updateById(waterUser);
    return saveRelation(dto, waterUser,true);
  }

  /**
   * isDeleted is true only on update. The new relation rows are copied from the DTO and stamped
   * with this user's id and tenant. If the DTO has no relations, nothing is inserted.
   */
  private String saveRelation(WaterUserDTO dto, WaterUser waterUser,Boolean isDeleted) {
    String id = waterUser.getId();
    if(isDeleted){
      waterUserDistrictRelationService.updateByWaterUserId(id);
    }
    if (CollUtil.isNotEmpty(dto.getRelationList())) {
      List<WaterUserDistrictRelation> list = dto.getRelationList().stream().map(a -> {
        WaterUserDistrictRelation w = new WaterUserDistrictRelation();
        BeanUtils.copyProperties(a, w);
        w.setWaterUserId(id);
        w.setTenantId(waterUser.getTenantId());
        return w;
      }).collect(Collectors.toList());
      waterUserDistrictRelationService.saveBatch(list);
    }
    return id;
  }


  /**
   * Shared by save and update: validates, copies the DTO and converts the geometry info into a JTS
   * Geometry. The service-district flag is set only when relations are present.
   */
  private WaterUser saveAndUpdate(WaterUserDTO dto) {
    validate(dto);
    WaterUser waterUser = new WaterUser();
    BeanUtils.copyProperties(dto, waterUser);

    if (!Objects.isNull(dto.getGeometryInfo())) {
      // The geometry type is lowercased before GisCategoryEnum.findByName, so "Point" and "point"
      // resolve the same way.
      Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
      waterUser.setLocation(location);
    }

    if (CollUtil.isNotEmpty(dto.getRelationList())) {
      waterUser.setIsServiceDistrict(true);
    }
    return waterUser;
  }

  @Override
  public void deleteById(Collection<String> ids) {
    // Rejects a null or empty id collection. Only water user rows are removed here; relation rows
    // are not touched in this method.
    Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");

    removeByIds(ids);
  }

  /**
   * Returns null when no row exists. Otherwise the DTO is built with the relations of the user's
   * own tenant.
   */
  @Override
  public WaterUserDTO getById(String id) {
    WaterUser waterUser = baseMapper.selectById(id);
    if (Objects.isNull(waterUser)) return null;
    List<WaterUserDistrictRelation> relationList = waterUserDistrictRelationService.list(waterUser.getTenantId());

    return getDto(waterUser, relationList);
  }

  @Override
  public List<DistrictDTO> judgeDistrict(List<District> list, WaterUserDTO waterUser) {
    List<DistrictDTO> dtoList = new ArrayList<>();
    // A null or empty district list makes it load every district of the user's tenant (getByIds
    // with null ids).
    if (CollUtil.isEmpty(list)) {
      list = districtMapper.getByIds(null,waterUser.getTenantId());
    }

    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(waterUser.getGeometryInfo().getType().toLowerCase()), waterUser.getGeometryInfo().getLngLats());
    // If GisSpaceUtils yields no geometry, no district is matched.
    if (Objects.isNull(location)) return dtoList;
    list.forEach(l -> {
      // Both geometries are passed to the mapper as JTS toString text (WKT), with one query per
      // district.
      Boolean f = districtMapper.judgePointLocation(l.getLocation().toString(), location.toString());
      if (f) {
        dtoList.add(getDistrictDTO(l));
      }
    });

    return dtoList;
  }

  /**
   * Builds the JSON array of export columns, with one entry per WaterUserExcelColumnEnum constant
   * in declaration order.
   */
  @Override
  public String getColumnJson() {
    List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    for (WaterUserExcelColumnEnum value : WaterUserExcelColumnEnum.values()) {
      ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
      columnDTO.setTitle(value.getTitle());
      columnDTO.setField(value.getField());
      columnDTO.setRequired(value.getRequired());

      excelColumnDTOList.add(columnDTO);
    }

    return JSONUtil.toJsonStr(excelColumnDTOList);
  }

  /**
   * Same shape as getColumnJson, but from the import column enum. buildExcelReader parses this
   * JSON back to build its field rules.
   */
  @Override
  public String getImportColumnJson() {
    List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    for (WaterUserExcelImportColumnEnum value : WaterUserExcelImportColumnEnum.values()) {
      ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
      columnDTO.setTitle(value.getTitle());
      columnDTO.setField(value.getField());
      columnDTO.setRequired(value.getRequired());

      excelColumnDTOList.add(columnDTO);
    }

    return JSONUtil.toJsonStr(excelColumnDTOList);
  }

  /**
   * On success, the result count is the number of rows read. Those rows are saved asynchronously
   * afterwards, so a save that fails later is only logged.
   */
  @Override
  public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
    Assert.hasText(tenantId, "租户ID不能为空");

    ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum);
    List<ExcelImportRow> excelImportRows = excelReader.readRows();
    if (!excelReader.hasError()) {
      // All of the tenant's districts are loaded once and reused for every row's district
      // matching.
      List<District> list = districtMapper.getByIds(null,tenantId);
      saveList(tenantId, excelImportRows, list);
      return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
    }

    // When any row fails validation, nothing is saved. The error file's id is returned as the
    // result data.
    String errorFileId = excelReader.writeError();
    RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
    restResultDTO.setData(errorFileId);
    return restResultDTO;
  }

  /**
   * Wraps the point in a single WorkElementDTO. reverseGeocoding reads it through getParams and
   * writes the address back through setDescription, treating the point as GPS coordinates. A null
   * point yields "".
   */
  private String getAddress(String point) {
    if(Objects.isNull(point)) return "";
    List<WorkElementDTO> records = Lists.newArrayList();
    WorkElementDTO w = new WorkElementDTO();
    w.setParams(point);
    records.add(w);
    lbsSDKService.reverseGeocoding(records, CoordtypeEnum.gps.getKey(), WorkElementDTO::getParams, WorkElementDTO::setDescription);
    return records.get(0).getDescription();
  }

  private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, List<District> list) {
    List<WaterUserDTO> dtoList = Lists.newArrayList();

    for (ExcelImportRow excelImportRow : excelImportRows) {
      WaterUserDTO dto = new WaterUserDTO();
      dto.setTenantId(tenantId);
      // Unknown field keys fall through the switch and are ignored. Cells are applied in order, so
      // the address comes from whichever of the address or location cells is processed last.
      for (ExcelImportCell cell : excelImportRow.getCells()) {
        switch (cell.getField().getKey()) {
          case "code":
            dto.setCode(String.valueOf(cell.getTargetValue()));
            break;
          case "name":
            dto.setName(String.valueOf(cell.getTargetValue()));
            break;
          case "address":
            if (Objects.nonNull(cell.getTargetValue())) {
              dto.setAddress(String.valueOf(cell.getTargetValue()));
            }
            break;
          case "remark":
            dto.setRemark((String) cell.getTargetValue());
            break;
          case "location":
            // A location cell becomes a WGS84 point geometry and a geocoded address. It also
            // becomes relation entries for every district that contains it, and then the
            // service-district flag is set.
            String location = (String) cell.getTargetValue();
            if(Objects.nonNull(location)){
              dto.setAddress(getAddress(location));
              GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
              geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
              geometryInfoDTO.setLngLats((String) cell.getTargetValue());
              geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
              dto.setGeometryInfo(geometryInfoDTO);

              List<DistrictDTO> districtList = judgeDistrict(list, dto);
              if (CollUtil.isNotEmpty(districtList)) {
                dto.setIsServiceDistrict(true);
                List<WaterUserDistrictRelationDTO> relationList = districtList.stream().map(a -> {
                  WaterUserDistrictRelationDTO w = new WaterUserDistrictRelationDTO();
                  w.setDistrictId(a.getId());
                  w.setDistrictFacilityId(a.getFacilityId());
                  return w;
                }).collect(Collectors.toList());
                dto.setRelationList(relationList);
              }
            }
            break;
        }
      }
      dtoList.add(dto);
    }

    // All DTOs are saved in one background task, in row order, through save(WaterUserDTO). A row
    // that fails validation or insert is logged and skipped, and the remaining rows still run.
    threadPoolTaskExecutor.execute(() -> dtoList.forEach(d -> {
      try {
        save(d);
      } catch (Exception e) {
        log.error("导入保存失败", e);
      }
    }));
  }

  /**
   * Builds one import field per import column. Code and name get fixed keys and titles, are
   * required, are limited to 50 characters, are unique within the file and have a database
   * duplicate check. Remark is limited to 200 characters, and the other columns use the enum's
   * required flag.
   */
  private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
    List<ExcelImportField> fields = Lists.newArrayList();
    String columnJson = getImportColumnJson();
    List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
    for (ExportExcelColumnDTO value : columns) {
      String key = value.getField();
      String name = value.getTitle();
      Boolean required = value.getRequired();
      if(Objects.nonNull(key)&&key.equals(WaterUserExcelImportColumnEnum.CODE.getField())){
        fields.add(ExcelImportField.builder()
            .key("code").title("用水户编码").type(String.class)
            .required(true).length(50).unique(true)
            .convertFunction((message, sourceValue) -> {
              // Counts existing codes with a null id, and adds messages instead of throwing. The
              // value is returned unchanged, so both the duplicate check and the alphanumeric
              // check report on the same cell.
              int count = baseMapper.getSameCount(sourceValue.toString(), null);
              if (count > 0) message.add("用水户编码" + sourceValue + "在系统中已存在");
              if (!judgeNumberAndLetter(sourceValue.toString())) message.add("编码必须为数字或者字母");
              return sourceValue;
            }).build());
      }else if(Objects.nonNull(key)&&key.equals(WaterUserExcelImportColumnEnum.NAME.getField())){
        fields.add(ExcelImportField.builder().key("name")
            .title("用水户").type(String.class).required(true)
            .length(50).unique(true).convertFunction((message, sourceValue) -> {
              int count = baseMapper.getSameCountName(sourceValue.toString(), null);
              if (count > 0) message.add("用水户" + sourceValue + "在系统中已存在");

              return sourceValue;
            }).build());
      }else if(Objects.nonNull(key)&&key.equals(WaterUserExcelImportColumnEnum.REMARK.getField())){
        fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).length(200).build());
      }else{
        fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
      }
    }

    // startRowNum and startCellNum are passed straight through as the reader's first data row and
    // column.
    return ExcelReader.builder()
        .inputStream(file.getInputStream())
        .fields(fields)
        .startRowNum(startRowNum)
        .startColNum(startCellNum)
        .rowValidateFunction((readRows, row) -> {
        })
        .build();
  }

  /**
   * Returns the new export id at once, while the file is produced on the thread pool. An empty
   * fileName gives the log entry the JCSS title, but exportAsync still receives the fileName
   * argument as passed.
   */
  @Override
  public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterUserQueryDTO query,Sort sort) {
    String exportId = IdWorker.getIdStr();
    ExportLogDTO exportLog = null;
    try {
      SaveExportLogDTO dto = new SaveExportLogDTO();
      dto.setId(exportId);
      dto.setTenantId(tenantId);
      dto.setUserId(userId);
      dto.setUniqueKey(uniqueKey);
      dto.setFileType(extension);
      dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
      exportLog = exportLogService.saveExportLog(dto);
    } catch (Exception e) {
      log.error("触发后台导出失败！", e);
      throw new VortexException("导出失败");
    }

    Assert.notNull(exportLog, "导出失败");

    // Copied into an effectively final variable so the lambda can capture it.
    ExportLogDTO finalExportLog = exportLog;
    threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName,sort));
    return exportId;
  }

  /**
   * Uses the same query and conversion as list. It falls back to the default column JSON when the
   * query has none, writes the bytes into the log's empty file, then marks the log finished with
   * an end time.
   */
  private void exportAsync(WaterUserQueryDTO query, String extension, ExportLogDTO export, String fileName,Sort sort) {
    List<WaterUserDTO> results = list(query,sort);

    String columnJson = query.getColumnJson();

    if (Objects.isNull(columnJson)) {
      columnJson = getColumnJson();
    }

    byte[] bytes = exportService.exportExcel(fileName,
        extension, columnJson, results, null, null).getBody();
    try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
      fos.write(bytes);
    } catch (IOException e) {
      // On a write failure the method returns early, so the log entry stays unfinished.
      log.error("写入失败" + e.getMessage());
      return;
    }

    // The log row is looked up by the export DTO's file id before it is updated.
    ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
    Assert.notNull(exportLog, "未查询到日志");
    exportLog.setEndTime(new Date());
    exportLog.setFinish(true);
    exportLogMapper.updateById(exportLog);
  }

  /**
   * Copies the district and adds its WGS84 geometry info when a location exists.
   */
  private DistrictDTO getDistrictDTO(District district) {
    DistrictDTO dto = new DistrictDTO();
    BeanUtils.copyProperties(district, dto);

    if(Objects.nonNull(district.getLocation())){
      GeometryInfoDTO geometryInfoDTO =
          GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), district.getLocation());
      dto.setGeometryInfo(geometryInfoDTO);
    }
    return dto;
  }

  /**
   * 判断是否为数字或字母
   */
  private Boolean judgeNumberAndLetter(String text){
    // The anchors and the + require at least one character and nothing but ASCII letters and
    // digits. For example, "AB12" matches, while "AB-12" and "" do not.
    String regex = "^[a-zA-Z0-9]+$";
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(text);
    return matcher.matches();
  }
  /**
   * Null checks run before the regex check, because matching a null code would throw. The
   * duplicate counts get the DTO's id, which is null for a new user.
   */
  private void validate(WaterUserDTO dto) {
    Assert.isTrue(null != dto.getName(), "名称为空");
    Assert.isTrue(null != dto.getCode(), "编码为空");
    Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
    Assert.isTrue(judgeNumberAndLetter(dto.getCode()), "编码必须为数字或者字母");

    int count = baseMapper.getSameCount(dto.getCode(), dto.getId());
    Assert.isTrue(count == 0, "编码已存在");

    int countName = baseMapper.getSameCountName(dto.getName(), dto.getId());
    Assert.isTrue(countName == 0, "名称已存在");
  }

}
