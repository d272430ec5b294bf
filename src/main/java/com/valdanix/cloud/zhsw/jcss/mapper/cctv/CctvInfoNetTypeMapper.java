/*
 * Reads and deletes the CctvInfoNetType rows linked to one CCTV info id, on top of BaseMapper's
 * generic CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.cctv;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvInfoNetType;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CctvInfoNetTypeMapper extends BaseMapper<CctvInfoNetType> {
    List<CctvInfoNetType> getListByInfoId(@Param("infoId") String infoId);

    /**
     * Returns the number of deleted rows, so zero means nothing matched.
     */
    int removeByInfoId(@Param("infoId") String infoId);
}
