/*
 * Data access for PumpOther rows, adding one list lookup keyed by pumpId to BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpOther;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 泵站其他设备
 */
@Mapper
public interface PumpOtherMapper extends BaseMapper<PumpOther> {

    /**
     * MyBatis returns an empty list, not null, when no rows match.
     */
    List<PumpOther> getListByPumpId(@Param("pumpId") String pumpId);
}
