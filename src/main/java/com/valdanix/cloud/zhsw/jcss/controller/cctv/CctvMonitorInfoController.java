/*
 * Serves CCTV inspection report endpoints under /api/cctv/monitor: paged search, detail, update,
 * delete, a report's video list, defect totals, Excel import and export, and a blank import
 * template. Handlers that need the caller read login info or the tenant id from the request
 * through BaseController and hand it to the report service, which does the work. The export and
 * template endpoints write straight to the servlet response instead of returning a RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvMonitorInfoSaveUpdateDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvInfoDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.FlawTotalDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvMonitorInfoService;

import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/cctv/monitor")
@Tag(name = "cctv监测报告")
public class CctvMonitorInfoController extends BaseController {


    @Resource
    CctvMonitorInfoService cctvMonitorInfoService;
    /**
     * 分页结果
     */
    @GetMapping("/getAllPage")
    public RestResultDTO<IPage<CctvInfoDetailDTO>> getAllPage(Page page, @Parameter(name = "roadName", description = "路名") String roadName,
                                                              @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime startTime,
                                                              @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime endTime,
                                                              HttpServletRequest request) {
        // startTime and endTime must follow the pattern yyyy-MM-dd HH:mm:ss or binding fails. The
        // service builds the whole RestResultDTO itself, so it is returned without wrapping.
        return cctvMonitorInfoService.getAllPage(page, roadName, startTime, endTime, super.getLoginInfo(request));
    }

    @GetMapping("getDetailById")
    @ApiOperation("获取CCTV检测信息详情")
    public RestResultDTO<CctvInfoDetailDTO> getDetailById(String id, HttpServletRequest request) {
        return RestResultDTO.newSuccess(cctvMonitorInfoService.getDetailById(id, super.getLoginInfo(request)));
    }

    @PostMapping("update")
    @ApiOperation("修改报告")
    public RestResultDTO<Boolean> update(@RequestBody @Valid CctvMonitorInfoSaveUpdateDto info) {
        // @Valid applies the DTO's constraints before the service runs.
        return RestResultDTO.newSuccess(cctvMonitorInfoService.update(info));
    }

    @PostMapping("deleteByIds")
    @ApiOperation("删除cctv")
    public RestResultDTO<Boolean> deleteByIds(@RequestBody @Valid List<String> ids) {
        return RestResultDTO.newSuccess(cctvMonitorInfoService.deleteByIds(ids));
    }

    /**
     * 根据cctv报告id查看视频列表
     */
    @GetMapping("listVideosByMonitorId")
    @ApiOperation("视频查看列表")
    public RestResultDTO<List<String>> listVideosByMonitorId(String infoId) {
        List<String> list = cctvMonitorInfoService.listVideosByMonitorId(infoId);
        return RestResultDTO.newSuccess(list);
    }

    /**
     * 不同类型缺陷总数
     */
    @GetMapping("/flawTotal")
    @ApiOperation("缺陷统计")
    public RestResultDTO<FlawTotalDTO> constitutiveTotal(String infoId){
        return RestResultDTO.newSuccess(cctvMonitorInfoService.constitutiveTotal(infoId));
    }

    /**
     * 总导出
     */
    @PostMapping(value = "exportMonitorInfo")
    @ApiOperation("总导出")
    public void exportMonitorInfo(HttpServletRequest request, HttpServletResponse response, @RequestBody List<String> ids){
        OutputStream output = null;
        BufferedOutputStream bufferedOutPut = null;
        // Only the first id in the body is exported. An empty list throws
        // IndexOutOfBoundsException here, before the try block, so it is not turned into 导出失败. The
        // workbook is built before any header is set.
        Workbook workbook = cctvMonitorInfoService.exportMonitorInfo(response,ids.get(0),super.getTenantId(request));
        String fileName = "cctv报告";
        try {
            fileName = new StringBuilder().append(fileName).append(".").append("xls").toString();
            // URL-encoding turns the Chinese part of cctv报告.xls into ASCII %XX escapes.
            // Re-decoding as ISO-8859-1 therefore leaves that text as it is, given an
            // ASCII-compatible default charset.
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name());
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            // reset drops any headers and buffered output placed on the response earlier,
            // including anything the service wrote to it.
            response.reset();

            //解决文件名乱码问题
            String userAgent = request.getHeader("USER-AGENT");
            // The header uses the extended filename* form charset'language'encoded-name, so
            // clients decode the escapes back into the Chinese name. Because of toLowerCase, a
            // User-Agent containing firefox in any letter case takes the first branch.
            if (userAgent != null && userAgent.toLowerCase().indexOf("firefox") >= 0) {
                response.setHeader("content-disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            }else{
                response.setHeader("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            }
            response.setContentType("application/vnd.ms-excel;charset=UTF-8");
            response.setCharacterEncoding("UTF-8");
            output = response.getOutputStream();
            bufferedOutPut  = new BufferedOutputStream(output);
            workbook.write(bufferedOutPut);
            //最后一定刷新
            bufferedOutPut .flush();
            if (bufferedOutPut  != null){
                bufferedOutPut.close();
            }
            if( output != null){
                output.close();
            }
        } catch (Exception e) {
            // Any failure while setting headers or writing the workbook becomes an
            // IllegalArgumentException with the message 导出失败 and no cause attached.
            throw new IllegalArgumentException("导出失败");
        }
    }
    @PostMapping(value = "importMonitorInfo")
    @ApiOperation("总导入")
    public RestResultDTO<Void> importMonitorInfo( MultipartFile file,String addPeople, HttpServletRequest request){
        // The uploaded file, addPeople and the caller's login info all go to the service. The
        // success message is returned only if the service does not throw.
        cctvMonitorInfoService.importMonitorInfo(file,addPeople,super.getLoginInfo(request));
        return RestResultDTO.newSuccess(null, "导入成功" );
    }
    @ApiOperation("导出检测信息模板")
    @GetMapping("exportCctvTemplate")
    public void  exportCctvTemplate(HttpServletResponse response){
        // The service writes the template to the response itself, so this handler returns nothing.
        cctvMonitorInfoService.exportCctvTemplate(response);
    }
}
