/*
 * Lists CCTV monitor well rows by info id and well code, alongside the generic CRUD of BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.cctv;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorWell;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CctvMonitorWellMapper extends BaseMapper<CctvMonitorWell> {
    /**
     * Takes infoId before wellCode.
     */
    List<CctvMonitorWell> listByInfoId(@Param("infoId") String infoId,@Param("wellCode") String wellCode);
}
