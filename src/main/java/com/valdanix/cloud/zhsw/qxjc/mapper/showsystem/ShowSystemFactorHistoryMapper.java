/*
 * Loads ShowSystemFactorHistory rows filtered by a query object, on top of BaseMapper's generic
 * CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFactorHistory;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 观测因子历史数据表
 */
@Mapper
public interface ShowSystemFactorHistoryMapper extends BaseMapper<ShowSystemFactorHistory> {

    /**
     * The DTO is bound as query, so the statement reads its fields through that prefix.
     */
    List<ShowSystemFactorHistory> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);

}
