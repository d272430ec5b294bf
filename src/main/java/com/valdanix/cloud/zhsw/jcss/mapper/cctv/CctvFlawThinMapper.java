/*
 * Reads CctvFlawThin data: codes for one CCTV info id, per-flaw counts as IdCountDTO pairs, a
 * flaw's records filtered by level and code, and the records for a batch of flaw ids.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.cctv;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.IdCountDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CctvFlawThinMapper extends BaseMapper<CctvFlawThin> {

    /**
     * The argument reaches the SQL as infoId.
     */
    List<String> getCodesByInfoId(@Param("infoId") String cctvInfoId);

    List<IdCountDTO> getCountMapByFlawId();

    List<CctvFlawThinDto> listByFlawId(@Param("flawId") String flawId,@Param("thinLevel") String thinLevel,@Param("thinCode") String thinCode);

    List<CctvFlawThin> listByFlawIds(@Param("flawIds") List<String> flawIds);
}
