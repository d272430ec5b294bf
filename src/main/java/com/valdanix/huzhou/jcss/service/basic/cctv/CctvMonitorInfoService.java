/*
 * Declares the CctvMonitorInfo service on top of MyBatis-Plus IService, covering paged search,
 * detail, update and bulk delete of monitor records, video and flaw-total lookups, and file
 * transfer. Excel import reads a MultipartFile with a batch secret and the caller's login context.
 * The export calls take the servlet response as a parameter, and exportMonitorInfo also returns a
 * POI Workbook. The paged search and the detail call both take the logged-in user.
 */
package com.valdanix.huzhou.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.domain.cctv.CctvMonitorInfo;
import com.valdanix.huzhou.jcss.dto.request.cctv.CctvFileUploadDTO;
import com.valdanix.huzhou.jcss.dto.request.cctv.CctvMonitorInfoSaveUpdateDto;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvInfoDetailDto;
import com.valdanix.huzhou.jcss.dto.response.cctv.FlawTotalDTO;

import java.time.LocalDateTime;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

public interface CctvMonitorInfoService extends IService<CctvMonitorInfo> {
    /**
     * Unlike the other calls here, the result comes wrapped in RestResultDTO. The time range is
     * passed as LocalDateTime start and end bounds next to the keyword.
     */
    RestResultDTO<IPage<CctvInfoDetailDto>> getAllPage(Page page, String keyword, LocalDateTime startTime, LocalDateTime endTime, LoginReturnInfoDto user);

    Boolean update(CctvMonitorInfoSaveUpdateDto cctvMonitorInfoSaveUpdateDto);

    CctvInfoDetailDto getDetailById(String id, LoginReturnInfoDto user);

    Boolean deleteByIds(List<String> ids);

    List<String> listVideosByMonitorId(String id);

    FlawTotalDTO constitutiveTotal(String infoId);

    void importMonitorInfo(MultipartFile file, String batchSecret, LoginReturnInfoDto context);

    /**
     * Both selections arrive as single strings, one of monitor info ids and one of constitutive
     * ids, not as lists.
     */
    Workbook exportMonitorInfo(HttpServletResponse response, String cctvMonitorInfoIds, String constitutiveIds);

    void exportCctvTemplate(HttpServletResponse response);

    void uploadFile(CctvFileUploadDTO fileUploadDTO);
}
