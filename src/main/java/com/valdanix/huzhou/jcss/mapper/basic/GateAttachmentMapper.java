/*
 * Reads attachment details for one gate station as GateAttachmentDetailDTO rows, scoped by tenant
 * id.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.GateAttachment;
import com.valdanix.huzhou.jcss.dto.response.basic.GateAttachmentDetailDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface GateAttachmentMapper extends BaseMapper<GateAttachment> {

    /**
     * The station id reaches the SQL under the name id.
     */
    List<GateAttachmentDetailDTO> getInfoByGateStationId(@Param("tenantId") String tenantId, @Param("id") String id);

}
