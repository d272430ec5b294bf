/*
 * Handles attachments of CCTV reports under /api/cctv/file: registering uploaded files with a
 * report, streaming a stored file back by its cloud file id, and listing a report's files page by
 * page. Uploads go through the monitor-info service, while download and listing call the file SDK
 * for bytes and metadata. The listing first reads the report's business-file relations of type
 * CCTV, then asks the SDK about each file.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvFileUploadDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFileDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvMonitorInfoService;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 原始文件
 */
@RestController
@RequestMapping("/api/cctv/file")
@Tag(name = "cctv相关附件")
public class CctvMonitorFileController {

    @Resource
    IFileSdkService iFileSdkService;
    @Resource
    BusinessFileRelationService businessFileRelationService;
    @Resource
    private CctvMonitorInfoService cctvMonitorInfoService;
    /**
     * The service call runs inside one transaction that rolls back on any Exception, checked ones
     * included, so a failed upload commits none of its database writes.
     */
    @PostMapping(value = "/uploadInfo")
    @Transactional(rollbackFor = Exception.class)
    public RestResultDTO<Void> upload( @RequestBody @Valid CctvFileUploadDTO files){
        cctvMonitorInfoService.uploadFile(files);
        return RestResultDTO.newSuccess(null, "保存成功");
    }

    /**
     * 下载附件
     */
    @PostMapping(value="/download")
    public RestResultDTO<?> download(String cloudFileId, HttpServletResponse response) {
        // The whole file is held in memory, and its length becomes the Content-Length header
        // below.
        byte[] buffer = iFileSdkService.downloadFile(cloudFileId);
        UploadFileDTO file = iFileSdkService.getFileInfoById(cloudFileId);
        String fileName = file.getFileName();
        // reset clears any headers and buffered body set earlier, so only the headers added below
        // reach the client.
        response.reset();
        OutputStream toClient = null;
        try {
            // Encoding the name to UTF-8 and decoding those bytes as ISO-8859-1 maps each byte to
            // one char, so the container writes the raw UTF-8 bytes into the header. For example,
            // 报告.mp4 is 10 UTF-8 bytes and so becomes 10 header chars.
            response.addHeader("Content-Disposition", "attachment;filename=" + new String(fileName.getBytes(StandardCharsets.UTF_8), "ISO8859-1"));
            response.addHeader("Content-Length", "" + buffer.length);
            toClient = new BufferedOutputStream(
                    response.getOutputStream());
            response.setContentType("application/octet-stream");
            toClient.write(buffer);
            toClient.flush();
            toClient.close();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        // The body has already been written to the servlet stream, so no result object is
        // returned.
        return null;
    }

    @GetMapping("/page")
    public RestResultDTO<?> page(Page<?> page, String infoId) {
        // When the report has no relations, this freshly constructed Page is returned without
        // being filled.
        Page pageResult = new Page();
        BusinessFileRelationQueryDTO dto = new BusinessFileRelationQueryDTO();
        dto.setBusinessId(infoId);
        dto.setBusinessType(BusinessFileRelationTypeEnum.CCTV.getKey());
        List<BusinessFileRelationDTO> list = businessFileRelationService.getList(dto);
        if(CollUtil.isNotEmpty(list)){
            List<CctvFileDTO> ret = Lists.newArrayList();
            for (BusinessFileRelationDTO relationFile : list) {
                // 调用云附件接口，获取文件信息
                CctvFileDTO cctvFileDTO = new CctvFileDTO();
                cctvFileDTO.setCloudFileId(relationFile.getCloudFileId());
                cctvFileDTO.setId(relationFile.getId());
                UploadFileDTO file = iFileSdkService.getFileInfoById(relationFile.getCloudFileId());

                // If the SDK returns no info or a blank name, only id and cloudFileId are set on
                // the entry.
                if (null != file && StringUtils.isNotBlank(file.getFileName())) {
                    String fileName = file.getFileName();
                    // The name is split at the last dot. a.b.mp4 gives name a.b and format mp4,
                    // and README keeps its whole name with no format. clip. gives name clip and
                    // leaves the format unset, because its dot is the last character.
                    int dot = fileName.lastIndexOf('.');
                    cctvFileDTO.setFileName(dot >= 0 ? fileName.substring(0, dot) : fileName);
                    if (dot >= 0 && dot < fileName.length() - 1) {
                        cctvFileDTO.setFileFormat(fileName.substring(dot + 1));
                    }
                }
                ret.add(cctvFileDTO);
                // These paging fields are recomputed after every added file, so the values left
                // after the last pass cover the full list. With 25 files, current 2 and size 10,
                // the total is 25 and the records are files 11 to 20.
                pageResult.setSize(page.getSize());
                pageResult.setCurrent(page.getCurrent());
                pageResult.setTotal(ret.size());
                List<CctvFileDTO> records = ret.stream()
                        .skip((page.getCurrent() - 1) * page.getSize())
                        .limit(page.getSize())
                        .collect(Collectors.toList());
                pageResult.setRecords(records);
            }
        }
        return RestResultDTO.newSuccess(pageResult);
    }
}
