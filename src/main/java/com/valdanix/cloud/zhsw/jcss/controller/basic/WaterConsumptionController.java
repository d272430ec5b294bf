/*
 * Spring REST controller for water consumption records, served under /api/waterConsumption. It
 * covers CRUD, listing and paging, Excel template export, asynchronous export and import,
 * consumption and displacement statistics with their exports, and enterprise and park water
 * balance analysis. Most handlers copy the tenant and user headers into the query or save DTO and
 * then hand the work to WaterConsumptionService. Exports take one of three routes: they return
 * bytes built by ExportService, they return ObjectExcelView with model attributes, or they fill a
 * classpath template with EasyExcel and write it directly to the servlet response.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.metadata.fill.FillWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterConsumptionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterConsumptionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DisplacementStatistics;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DisplacementStatisticsExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.handler.SecondColumnMergeStrategy;
import com.valdanix.cloud.zhsw.jcss.handler.SixthColumnMergeStrategy;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterConsumptionService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.excel.export.ObjectExcelView;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.View;

/**
 * <p> 控制层 </p>
 *
 */
@Slf4j
@RestController
@RequestMapping(value = "/api/waterConsumption")
public class WaterConsumptionController {

    /**
     * Every save, query, statistic, title and column-JSON call in this controller goes to this
     * service.
     */
    @Resource
    private WaterConsumptionService waterConsumptionService;

    /**
     * Builds the byte-array Excel responses for the template, enterprise balance and park balance
     * exports.
     */
    @Resource
    private ExportService exportService;

    /**
     * Returned as the view by consumptionStatisticExport, which places the template path, data,
     * file name and style flag in the model for it.
     */
    @Resource
    private ObjectExcelView objectExcelView;

    private WriteSheet writeSheet;

    /**
     * CRUD
     */

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody WaterConsumptionSaveUpdateDTO dto) {
        // The tenant header overwrites any tenantId the body carries. The header is optional, so
        // this can set null.
        dto.setTenantId(tenantId);
        // The string the service returns becomes the result payload, sent with a fixed success
        // message.
        return RestResultDTO.newSuccess(waterConsumptionService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody WaterConsumptionSaveUpdateDTO dto) {
        // Same header-over-body rule as save: a missing header nulls the DTO's tenantId.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterConsumptionService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Tenant and user go to the service together with the ids. An empty collection is passed
        // on unchanged.
        waterConsumptionService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<WaterConsumptionDTO> getById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                      @Parameter(description = "入参") String id) {
        // The tenantId header is mandatory here, so a request without it is rejected before this
        // runs. The lookup itself uses only the id.
        return RestResultDTO.newSuccess(waterConsumptionService.getById(id));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<WaterConsumptionDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @ParameterObject @SortDefault(sort = "accountingDate", direction = Sort.Direction.DESC) Sort sort,
                                                         @Parameter(description = "查询") WaterConsumptionQueryDTO query) {
        // The query is bound from request parameters. The header values then replace whatever
        // tenantId or userId those parameters supplied.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterConsumptionService.list(query, sort));
    }

    /**
     * Reads no headers, so tenant and user come only from the JSON body. Unlike list, the default
     * sort here is ascending by accountingDate.
     */
    @Operation(summary = "查询列表")
    @PostMapping(value = "/sdk/list")
    public RestResultDTO<List<WaterConsumptionDTO>> sdkList(
            @ParameterObject @SortDefault(sort = "accountingDate", direction = Sort.Direction.ASC) Sort sort,
            @RequestBody WaterConsumptionQueryDTO query) {
        // Uses the same service list method as the header-based endpoint, with the body query as
        // given.
        return RestResultDTO.newSuccess(waterConsumptionService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterConsumptionDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @PageableDefault(sort = "accountingDate", direction = Sort.Direction.DESC) Pageable pageable,
                                                                 @Parameter(description = "查询") WaterConsumptionQueryDTO query) {
        // Only the tenant is set here; userId stays as bound from the request. Paging and sort
        // come from Pageable, which defaults to accountingDate descending.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterConsumptionService.page(query, pageable));
    }

    @Operation(summary = "导出Excel模板")
    @RequestMapping(value = "exportTemplate", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody WaterConsumptionQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The query is filled in, but only tenantId is passed on to the export call below.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Tenant-specific map from a string key to an array of strings. It goes to exportExcel as
        // the map argument of the template export.
        HashMap<String, String[]> downMap = waterConsumptionService.getDownMap(tenantId);
        // A template export sends an empty data list with the TEMPLATE column JSON, so the file
        // carries headers but no records.
        return exportService.exportExcel("用水量核算模板",
                extension,
                waterConsumptionService.getColumnJson(ExportTypeEnum.TEMPLATE.getKey()),
                Lists.newArrayList(),
                downMap,
                ExportTypeEnum.TEMPLATE.getKey(),
                tenantId,
                null
        );
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                WaterConsumptionQueryDTO query,
                                                @ParameterObject @SortDefault(sort = "accountingDate", direction = Sort.Direction.DESC) Sort sort,
                                                @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The query is bound from form parameters, not from a JSON body.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The separate columnJson request parameter is not read. Only the query's own columnJson
        // counts, and when it is blank the default DATA column set is used.
        if (StrUtil.isBlank(query.getColumnJson())) {
            query.setColumnJson(waterConsumptionService.getColumnJson(ExportTypeEnum.DATA.getKey()));
        }
        // Returns whatever string the service produces for the asynchronous export. The file name
        // comes from the query and the unique key from the WATER_CONSUMPTION enum entry.
        return RestResultDTO.newSuccess(
                waterConsumptionService.exportExcelNew(tenantId, userId, extension,
                        ExportUniqueKeyEnum.WATER_CONSUMPTION.getField(), query.getFileName(), query, sort)
        );
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // startRowNum and startCellNum default to 1 and are passed through as given. The service
        // builds the whole RestResultDTO.
        return waterConsumptionService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

    @Operation(summary = "用水量统计")
    @RequestMapping(value = "/consumptionStatistic", method = RequestMethod.POST)
    public RestResultDTO<WaterConsumptionStatisticDTO> consumptionStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @RequestBody WaterConsumptionQueryDTO query) {
        query.setTenantId(tenantId);
        // Returns the statistic DTO as produced. The export below reuses the same call.
        return RestResultDTO.newSuccess(waterConsumptionService.consumptionStatistic(query));
    }

    @Operation(summary = "用水量统计导出")
    @RequestMapping(value = "/consumptionStatisticExport", method = RequestMethod.POST)
    public View consumptionStatisticExport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "查询") @RequestBody WaterConsumptionQueryDTO query,
                                           Model model,
                                           @Parameter(description = "文件扩展名") @RequestParam(defaultValue = "xlsx") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // The outer map goes from sheet name to that sheet's report map, and the view receives it
        // as "data".
        Map<String, Object> data = new HashMap<>(16);
        Map<String, Object> report = new HashMap<>(16);
        // Title kind 0 is used here. The other exports ask for kinds 1, 3 and 4.
        String title = waterConsumptionService.getTitle(query, 0);
        report.put("title", title);
        report.put("createTime", new Date());
        List<List<Object>> dataList = Lists.newArrayList();
        WaterConsumptionStatisticDTO statistic = waterConsumptionService.consumptionStatistic(query);
        // When the statistic is null, only the title and createTime are filled and the data list
        // stays empty.
        if (null != statistic) {
            // The total row is appended to this list in place, so the service must return a
            // modifiable list or the add call throws.
            List<WaterConsumptionDTO> waterConsumptions = statistic.getWaterConsumptions();
            // 添加合计记录
            waterConsumptions.add(new WaterConsumptionDTO("合计",
                    statistic.getWaterConsumptionSum(),
                    statistic.getOwnWaterSum(),
                    statistic.getTotalWaterConsumptionSum()));
            // The total row was appended before this loop, so it becomes the last data row.
            for (WaterConsumptionDTO waterConsumption : waterConsumptions) {
                List<Object> d = new ArrayList<>();
                // Six nulls are added first so that set by index works. Calling set on an empty
                // ArrayList would throw IndexOutOfBoundsException.
                for (int i = 0; i < 6; i++) {
                    d.add(null);
                }
                d.set(0, waterConsumption.getSerial());
                d.set(1, waterConsumption.getEnterpriseName());
                d.set(2, waterConsumption.getAccountingDate());
                d.set(3, waterConsumption.getWaterConsumption());
                d.set(4, waterConsumption.getOwnWater());
                d.set(5, waterConsumption.getTotalWaterConsumption());
                dataList.add(d);
            }
        }

        // Column order per row: serial, enterprise name, accounting date, consumption, own water,
        // total.
        report.put("data", dataList);
        // sheet json
        data.put("用水量统计", report);
        // The workbook template is loaded from the classpath, not from the request.
        model.addAttribute("excelUrl", "classpath:templates/WaterConsumptionStatisticExport.xlsx");
        model.addAttribute("data", data);
        // The file name always ends in .xlsx; the extension parameter is not used in this method.
        model.addAttribute("fileName", title + ".xlsx");
        // Passed to the view so it can keep the template's cell styles.
        model.addAttribute("inheritStyle", true);
        return objectExcelView;
    }

    @Operation(summary = "排水量统计")
    @RequestMapping(value = {"/displacementStatistics","/sdk/displacementStatistics"}, method = RequestMethod.POST)
    public RestResultDTO<List<DisplacementStatistics>> displacementStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @RequestBody WaterConsumptionQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterConsumptionService.displacementStatistics(query));
    }

    @Operation(summary = "排水量统计导出")
    @RequestMapping(value = "/displacementStatisticsExport", method = RequestMethod.POST)
    public void displacementStatisticsExport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             @Parameter(description = "查询") @RequestBody WaterConsumptionQueryDTO query,
                                             HttpServletResponse response,
                                             @Parameter(description = "文件扩展名") @RequestParam(defaultValue = "xlsx") String extension) throws IOException {
        query.setTenantId(tenantId);
        query.setUserId(userId);

        Map<String, Object> report = Maps.newHashMap();
        // Title kind 1 names this export and its file.
        String title = waterConsumptionService.getTitle(query, 1);
        report.put("title", title);
        // Here createTime is a formatted yyyy-MM-dd string, whereas the consumption export puts a
        // Date.
        report.put("createTime", DateUtil.format(new Date(), "yyyy-MM-dd"));
        List<Map<String, Object>> list = Lists.newLinkedList();
        List<DisplacementStatisticsExcelDTO> dataList = Lists.newLinkedList();
        List<DisplacementStatistics> displacementStatistics = waterConsumptionService.displacementStatistics(query);
        // With no rows, list stays empty and no total row is written; the template still gets the
        // title and date.
        if (CollUtil.isNotEmpty(displacementStatistics)) {
            // Each displacement string is parsed as a double, so a null or non-numeric value
            // throws and aborts the export. For example, "1.5" and "2.25" sum to 3.75.
            double total = displacementStatistics.stream().mapToDouble(e -> Double.parseDouble(e.getDisplacement())).sum();
            // copyProperties copies the properties that share a name from each statistic into an
            // Excel DTO.
            dataList = displacementStatistics.stream().map(x -> {
                DisplacementStatisticsExcelDTO displacementStatisticsExcelDTO = new DisplacementStatisticsExcelDTO();
                BeanUtils.copyProperties(x, displacementStatisticsExcelDTO);
                return displacementStatisticsExcelDTO;
            }).collect(Collectors.toList());
            for (DisplacementStatisticsExcelDTO x : dataList) {
                // LinkedHashMap keeps the keys in insertion order. The keys are the field names
                // that the template's data placeholders refer to.
                HashMap<String, Object> hashMap = new LinkedHashMap<>();
                hashMap.put("serial", x.getSerial());
                hashMap.put("time", x.getTime());
                hashMap.put("workshopEnteredStr", x.getWorkshopEnteredStr());
                hashMap.put("workshopName", x.getWorkshopName());
                hashMap.put("displacement", x.getDisplacement());
                list.add(hashMap);
            }
            // 合计
            HashMap<String, Object> hashMap = Maps.newHashMap();
            hashMap.put("serial", null);
            hashMap.put("time", null);
            hashMap.put("workshopEnteredStr", null);
            hashMap.put("workshopName", "合计");
            hashMap.put("displacement", DoubleUtils.fixStringNumber(total, 2));
            list.add(hashMap);
        }
        // 合并单元格的起始行
        int startRowIndex = 4;
        // try-with-resources closes the template stream after the writer finishes.
        try (InputStream is = getClass().getClassLoader().getResourceAsStream("templates/DisplacementStatisticExport.xlsx")) {
            // Percent-encodes the UTF-8 title, so the header value holds only ASCII characters and
            // can be used in the filename* parameter below.
            String fileName = URLEncoder.encode(title + ".xlsx", StandardCharsets.UTF_8.name());
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            // The headers are set before getOutputStream is first used by the writer, since
            // headers cannot change once the body starts.
            response.addHeader("Content-Type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=UTF-8");
            response.addHeader("Accept-Charset", StandardCharsets.UTF_8.name());
            response.addHeader("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            // Both merge handlers get the same row list, including the total row, so their merge
            // ranges line up with the filled data.
            ExcelWriter excelWriter =
                    EasyExcel.write(response.getOutputStream()).
                            withTemplate(is)
                            .registerWriteHandler(new SecondColumnMergeStrategy(list,startRowIndex))
                            .registerWriteHandler(new SixthColumnMergeStrategy(list,startRowIndex))
                            .build();
            // The finally block makes sure finish runs and the workbook is written to the response
            // even if a fill throws.
            try {
            // 指定使用第一个sheet
            WriteSheet writeSheet = EasyExcel.writerSheet().build();
            // 先填充
            excelWriter.fill(report, writeSheet);
            excelWriter.fill(new FillWrapper("data", list), writeSheet);
            // Reaches the underlying POI workbook after filling, so getLastRowNum includes the
            // rows just added.
            Workbook workbook = excelWriter.writeContext().writeWorkbookHolder().getWorkbook();
            Sheet sheet = workbook.getSheetAt(0);
            // 最后一行 + 2，空出一行
            int lastRowNum = sheet.getLastRowNum() + 2;
            Row row = sheet.createRow(lastRowNum);
            // The three signature labels go in columns 1 to 3; column 0 is left blank.
            Cell cell1 = row.createCell(1);
            cell1.setCellValue("制表人：");
            Cell cell2 = row.createCell(2);
            cell2.setCellValue("审核人：");
            Cell cell3 = row.createCell(3);
            cell3.setCellValue("分管领导：");
            } finally {
                // finish completes the workbook and writes it to the response output stream.
                excelWriter.finish();
            }
        }
    }

    @Operation(summary = "企业水平衡分析")
    @RequestMapping(value = {"/enterpriseWaterBalance","/sdk/enterpriseWaterBalance"}, method = RequestMethod.POST)
    public RestResultDTO<List<EnterpriseWaterBalanceStatisticDTO>> enterpriseWaterBalance(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                          @RequestBody WaterConsumptionQueryDTO query) {
        // Returns one statistic per entry, as the service produces them.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterConsumptionService.enterpriseWaterBalance(query));
    }

    @Operation(summary = "企业水平衡分析导出")
    @RequestMapping(value = "/enterpriseWaterBalanceExport", method = RequestMethod.POST)
    public ResponseEntity<byte[]> enterpriseWaterBalanceExport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestBody WaterConsumptionQueryDTO query,
                                                               @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        // Starts empty, so a null or empty balance result gives an export with headers only.
        List<EnterpriseWaterBalanceDataDTO> dataList = Lists.newArrayList();
        List<EnterpriseWaterBalanceStatisticDTO> balance = waterConsumptionService.enterpriseWaterBalance(query);
        if (CollUtil.isNotEmpty(balance)) {
            for (EnterpriseWaterBalanceStatisticDTO dto : balance) {
                // Each entry's rows are added in the service's order. A null getDataList would
                // make addAll throw NullPointerException.
                dataList.addAll(dto.getDataList());
            }
        }
        // Uses the enterprise column layout, not the template or DATA layouts.
        String columnJson = waterConsumptionService.getEnterpriseColumnJson();
        // Title kind 3 names the enterprise balance export. This shorter exportExcel overload
        // takes null for both trailing arguments.
        return exportService.exportExcel(waterConsumptionService.getTitle(query, 3),
                extension,
                columnJson,
                dataList,
                null,
                null
        );
    }

    @Operation(summary = "园区水平衡分析")
    @RequestMapping(value = {"/parkWaterBalance","/sdk/parkWaterBalance"}, method = RequestMethod.POST)
    public RestResultDTO<EnterpriseWaterBalanceStatisticDTO> parkWaterBalance(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                              @RequestBody WaterConsumptionQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterConsumptionService.parkWaterBalance(query));
    }

    @Operation(summary = "园区水平衡分析导出")
    @RequestMapping(value = "/parkWaterBalanceExport", method = RequestMethod.POST)
    public ResponseEntity<byte[]> parkWaterBalanceExport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @RequestBody WaterConsumptionQueryDTO query,
                                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Only the tenant is set on the query; the user header is read but not applied.
        query.setTenantId(tenantId);
        List<EnterpriseWaterBalanceDataDTO> dataList = Lists.newArrayList();
        EnterpriseWaterBalanceStatisticDTO statisticDTO = waterConsumptionService.parkWaterBalance(query);
        if (null != statisticDTO) {
            // When a statistic is returned, its own list is exported as is, even if that list is
            // null.
            dataList = statisticDTO.getDataList();
        }
        // Title kind 4 and the park column layout are used for this export.
        String columnJson = waterConsumptionService.getParkColumnJson();
        return exportService.exportExcel(waterConsumptionService.getTitle(query, 4),
                extension,
                columnJson,
                dataList,
                null,
                null
        );
    }

    @Operation(summary = "园区水平衡分析折线图")
    @RequestMapping(value = "/enterpriseWaterBalanceStatistic", method = RequestMethod.POST)
    public RestResultDTO<List<EnterpriseWaterBalanceDTO>> enterpriseWaterBalanceStatistic(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                                          @RequestBody WaterConsumptionQueryDTO query) {
        query.setTenantId(tenantId);
        // Delegates straight to the service's enterpriseWaterBalanceStatistic with the tenant set
        // on the query.
        return RestResultDTO.newSuccess(waterConsumptionService.enterpriseWaterBalanceStatistic(query));
    }
}
