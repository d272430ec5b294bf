/*
 * Reads ShowSystemPumpGateDispatch records by one query DTO, either paged or as a whole list,
 * besides BaseMapper's CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatch;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemPumpGateDispatchMapper extends BaseMapper<ShowSystemPumpGateDispatch> {
    /**
     * Bound as page whatever its Java name; the paging interceptor reads its current and size.
     */
    IPage<ShowSystemPumpGateDispatch> page(@Param("page") Page<ShowSystemPumpGateDispatch> objectPage, @Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);

    /**
     * Takes no Page, so no paging is applied to this read.
     */
    List<ShowSystemPumpGateDispatch> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO query);
}
