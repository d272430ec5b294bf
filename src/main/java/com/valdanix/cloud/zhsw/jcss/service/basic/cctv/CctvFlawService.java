package com.valdanix.cloud.zhsw.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlaw;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.VideoMateInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawDto;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface CctvFlawService extends IService<CctvFlaw> {

    /**
     * 根据管道基础信息查询该管道下缺陷id的集合
     *
     * @param infoId
     * @return
     */
    List<String> getFlawIdsByInfoId(String infoId);

    /**
     * 分页查询
     *
     * @param page
     * @param infoId
     * @return
     */
    IPage<CctvFlawDto> getPage(Page<?> page,
                               String infoId,
                               String lineCode);

    /**
     * Returns one flaw detail matched on flaw id or line code, with its thins filtered by thin level
     * and thin code.
     */
    CctvFlawDto getFlawDetail(String flawId, String thinLevel, String thinCode, String facilityId,   String lineCode);

    void deleteByIds(List<String> ids);

    Boolean updateOne(CctvFlawDto cctvFlawDto);

    /**
     * Returns whole flaw rows for one info id. getFlawIdsByInfoId returns only their ids.
     */
    List<CctvFlaw> listByInfoId(String infoId);

    void videoMate(VideoMateInfoDTO videoMateInfoDTO);
}
