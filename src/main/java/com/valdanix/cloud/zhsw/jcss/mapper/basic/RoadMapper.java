/*
 * Maps roads and converts between road name and road id.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Road;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RoadMapper extends BaseMapper<Road> {

    /**
     * Road ids are Integer here; a boxed return lets no match come back as null.
     */
    Integer getIdByRoadName(@Param("roadName") String roadName, @Param("tenantId") String tenantId);

    /**
     * The Integer id is bound as id.
     */
    String getNameByRoadId(@Param("id") Integer id);
}
