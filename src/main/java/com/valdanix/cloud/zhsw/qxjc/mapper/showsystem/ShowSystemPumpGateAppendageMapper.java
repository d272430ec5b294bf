/*
 * Lists ShowSystemPumpGateAppendage rows by a query DTO shared with other mappers here, beside
 * inherited CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateAppendage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 附件表
 */
@Mapper
public interface ShowSystemPumpGateAppendageMapper extends BaseMapper<ShowSystemPumpGateAppendage> {
    /**
     * The DTO is exposed as query, so its fields are reached as query-prefixed properties in the
     * statement.
     */
    List<ShowSystemPumpGateAppendage> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);

}
