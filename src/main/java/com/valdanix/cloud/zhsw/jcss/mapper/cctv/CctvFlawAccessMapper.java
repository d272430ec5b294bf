/*
 * Reads CCTV flaw access rows by info id, line code and CCTV line code, on top of BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.cctv;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawAccess;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CctvFlawAccessMapper extends BaseMapper<CctvFlawAccess> {
    /**
     * The three filters are all Strings, so argument order is not checked.
     */
    List<CctvFlawAccess> listByInfoId(@Param("infoId") String infoId,
                                      @Param("lineCode") String lineCode,
                                      @Param("cctvLineCode") String cctvLineCode);
}
