/*
 * Pages ShowSystemPumpGateDispatchExtend records by a query DTO, besides BaseMapper's CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatchExtend;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis supplies the implementation by proxy.
 */
@Mapper
public interface ShowSystemPumpGateDispatchExtendMapper extends BaseMapper<ShowSystemPumpGateDispatchExtend> {
    /**
     * With the pagination interceptor, current 3 and size 5 skip 10 rows and return rows 11 to 15
     * along with a total.
     */
    IPage<ShowSystemPumpGateDispatchExtend> page(@Param("page") Page<ShowSystemPumpGateDispatchExtend> page, @Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);
}
