/*
 * Mapper for gate station attachment records. It reads attachment details for a station, counts
 * codes and names for uniqueness checks, and removes attachments by station.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateAttachment;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateAttachmentDetailDTO;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 闸站附属信息表 Mapper 接口
 * </p>
 *
 *
 */
@Mapper
public interface GateAttachmentMapper extends BaseMapper<GateAttachment> {

    /**
     * Gate station, tenant and type are each bound by name. The Integer type may be passed as
     * null.
     */
    List<GateAttachmentDetailDTO> getInfoByGateStationId(@Param("tenantId") String tenantId, @Param("id") String id, @Param("type") Integer type);

    /**
     * A primitive int return, so the statement must produce a value or MyBatis throws instead of
     * returning 0.
     */
    int getCodeCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    int getNameCount(@Param("name") String name, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * Any Collection of station ids is accepted and bound as gateStationIds. No count is returned.
     */
    void removeByStationIds(@Param("gateStationIds") Collection<String> gateStationIds);

}
