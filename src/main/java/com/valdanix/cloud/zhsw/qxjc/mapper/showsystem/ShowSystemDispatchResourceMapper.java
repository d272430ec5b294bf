/*
 * Reads ShowSystemDispatchResource records one page at a time, filtered by a
 * ShowSystemMonitorValueHistoryQueryDTO, besides BaseMapper's CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchResource;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemDispatchResourceMapper extends BaseMapper<ShowSystemDispatchResource> {
    /**
     * With the MyBatis-Plus pagination interceptor registered, current 2 and size 10 give rows 11
     * to 20, plus a total count.
     */
    IPage<ShowSystemDispatchResource> page(@Param("page") Page<ShowSystemDispatchResource> page, @Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);

}
