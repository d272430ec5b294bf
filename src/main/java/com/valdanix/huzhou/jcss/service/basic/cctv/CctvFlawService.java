/*
 * Declares the CctvFlaw service on top of MyBatis-Plus IService, with several results given as
 * CctvFlawDto instead of the entity: flaw ids and flaw rows by info id, a keyword page, bulk
 * delete, update from a DTO, and a detail call that also takes well number, well name and head and
 * tail photo strings; videoMate takes a VideoMateInfoDTO and returns nothing.
 */
package com.valdanix.huzhou.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.cctv.CctvFlaw;
import com.valdanix.huzhou.jcss.dto.request.cctv.VideoMateInfoDTO;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvFlawDto;

import java.util.List;

public interface CctvFlawService extends IService<CctvFlaw> {
    List<String> getFlawIdsByInfoId(String infoId);

    IPage<CctvFlawDto> getPage(Page<?> page, String infoId, String keyword);

    CctvFlawDto getFlawDetail(String id, String detectWellNumber, String headPhoto, String tailPhoto,
            String detectWellName);

    void deleteByIds(List<String> ids);

    Boolean updateOne(CctvFlawDto cctvFlawDto);

    List<CctvFlaw> listByInfoId(String infoId);

    void videoMate(VideoMateInfoDTO videoMateInfo);
}
