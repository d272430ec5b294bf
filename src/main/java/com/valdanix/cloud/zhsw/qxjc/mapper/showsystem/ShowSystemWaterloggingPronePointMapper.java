/*
 * Reads ShowSystemWaterloggingPronePoint records by one query DTO, either a page at a time or as a
 * whole list, besides BaseMapper's CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemWaterloggingPronePoint;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 易涝点检测
 */
@Mapper
public interface ShowSystemWaterloggingPronePointMapper extends BaseMapper<ShowSystemWaterloggingPronePoint> {
    /**
     * Under the pagination interceptor, current 1 and size 10 return up to 10 rows with the total
     * filled into the Page.
     */
    IPage<ShowSystemWaterloggingPronePoint> page(@Param("page") Page<ShowSystemWaterloggingPronePoint> page, @Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);
    /**
     * Same filter as the paged read, but no Page, so no paging is applied.
     */
    List<ShowSystemWaterloggingPronePoint> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);

}
