/*
 * Runs the pump station operation log queries: BaseMapper supplies single-table CRUD on the log
 * entity, and the declared methods read page, list, detail and base-info DTOs, each reached in its
 * mapped statement only by its @Param name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogBaseInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogPageDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PumpStationOperationLogMapper extends BaseMapper<PumpStationOperationLog> {

    /**
     * Page is raw, so any Page instance fits; under the MyBatis-Plus paging convention its current
     * and size set the window, and the returned page carries the DTO rows and the total.
     */
    Page<PumpStationOperationLogPageDTO> page(@Param("page")Page page,@Param("query")PumpStationOperationLogQueryDTO queryDTO);

    List<PumpStationOperationLogPageDTO> list(@Param("query")PumpStationOperationLogQueryDTO queryDTO);

    /**
     * A single DTO comes back, so no match gives null and a second matching row makes MyBatis
     * raise TooManyResultsException.
     */
    PumpStationOperationLogDetailDTO selectDataJson(@Param("id")String id);

    PumpStationOperationLogBaseInfoDTO getBaseInfoById(@Param("id")String id);
}
