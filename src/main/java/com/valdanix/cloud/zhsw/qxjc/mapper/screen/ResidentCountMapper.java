/*
 * Reads resident counts as response DTOs, filtered by the cockpit query, with generic CRUD on the
 * entity inherited from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.ResidentCount;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 居民数统计Mapper
 */
@Mapper
public interface  ResidentCountMapper extends BaseMapper<ResidentCount> {

    /**
     * Binds the same cockpit query type as the dashboard queries, under the key "query".
     */
    List<ResidentCountDTO> getList(@Param("query") ManagementCockpitQueryDTO queryDTO);
}
