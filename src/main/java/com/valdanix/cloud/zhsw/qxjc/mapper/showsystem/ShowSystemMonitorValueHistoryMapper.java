/*
 * Lists ShowSystemMonitorValueHistory rows by a query DTO and inherits BaseMapper's CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemMonitorValueHistory;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemMonitorValueHistoryMapper extends BaseMapper<ShowSystemMonitorValueHistory> {

    List<ShowSystemMonitorValueHistory> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO dto);

}
