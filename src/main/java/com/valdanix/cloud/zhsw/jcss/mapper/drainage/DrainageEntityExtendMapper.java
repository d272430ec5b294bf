/*
 * MyBatis-Plus mapper for DrainageEntityExtend rows: generic CRUD inherited from BaseMapper, plus
 * one lookup keyed by drainage entity id.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityExtend;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 经营主体拓展信息Mapper
 *
 */
@Mapper
public interface DrainageEntityExtendMapper extends BaseMapper<DrainageEntityExtend> {

    /**
     * Returns a single object, so MyBatis yields null when no row matches and throws
     * TooManyResultsException when several rows do.
     */
    DrainageEntityExtend getByDrainageEntityId(@Param("drainageEntityId") String drainageEntityId);

}
