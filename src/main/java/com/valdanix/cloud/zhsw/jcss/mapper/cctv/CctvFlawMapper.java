/*
 * Queries CctvFlaw rows by CCTV info id, returning full entities, bare flaw ids, CctvFlawDto rows
 * also filtered by line code, or one page of entities.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.cctv;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlaw;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CctvFlawMapper extends BaseMapper<CctvFlaw> {

    /**
     * The argument reaches the SQL as infoId, not cctvInfoId.
     */
    List<CctvFlaw> getListByInfoId(@Param("infoId") String cctvInfoId);

    List<String> getFlawIdsByInfoId(@Param("infoId") String cctvInfoId);

    List<CctvFlawDto> getList(@Param("infoId") String infoId,@Param("lineCode") String lineCode);

    /**
     * MyBatis-Plus takes the Page argument as the paging request and returns it filled with that
     * page's records.
     */
    Page<CctvFlaw> getPage(@Param("page") Page page, @Param("infoId") String infoId, @Param("lineCode") String lineCode);
}
