/*
 * Supplies the data list for the command dispatch map on the management cockpit.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 模块名称: 管理层驾驶舱
 */
@Mapper
public interface ManagementCockpitMapper {

    /**
     * Takes no filter, so every row the statement selects is returned.
     */
    List<CommandDispatchMapDTO> getDataList();
}
