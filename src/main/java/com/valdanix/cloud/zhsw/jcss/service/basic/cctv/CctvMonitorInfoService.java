package com.valdanix.cloud.zhsw.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorInfo;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvFileUploadDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvMonitorInfoSaveUpdateDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvInfoDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.FlawTotalDTO;

import java.time.LocalDateTime;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface CctvMonitorInfoService extends IService<CctvMonitorInfo> {

    /**
     * 分页查询管道基础信息
     *
     * @param page
     * @param roadName
     * @param startTime
     * @param endTime
     * @return
     */
    RestResultDTO<IPage<CctvInfoDetailDTO>> getAllPage(Page page,
                                                    String roadName,
                                                    LocalDateTime startTime,
                                                    LocalDateTime endTime,LoginReturnInfoDto loginInfoDto);

    /**
     * 更新视频基础信息数据
     *
     * @param cctvMonitorInfoSaveUpdateDto
     * @return
     */
    Boolean update(CctvMonitorInfoSaveUpdateDto cctvMonitorInfoSaveUpdateDto);

    /**
     * 获取详情
     *
     * @param monitorId
     * @return
     */
    CctvInfoDetailDTO getDetailById(String monitorId, LoginReturnInfoDto loginInfoDto);

    /**
     * 根据id删除数据
     *
     * @param ids
     * @return
     */
    Boolean deleteByIds(List<String> ids);

    /**
     * 根据管道基础信息id查询对应的视频
     *
     *  @param infoId
     * @return
     */
    List<String> listVideosByMonitorId(String infoId);

    /**
     * 统计总数
     * @param infoId
     * @return
     */
    FlawTotalDTO constitutiveTotal(String infoId);


    /**
     * 导入
     *
     */
    void importMonitorInfo(MultipartFile file, String addPeople, LoginReturnInfoDto loginInfo);

    /**
     * 导出
     *
     * @param response
     * @param infoId
     */
    Workbook exportMonitorInfo(HttpServletResponse response, String infoId, String tenantId);

    /**
     * 导出模板
     *
     * @param response
     */
    void exportCctvTemplate(HttpServletResponse response);

    /**
     * 上传视频
     *
     * @param fileUploadDTO
     */
    void uploadFile(CctvFileUploadDTO fileUploadDTO);
}
