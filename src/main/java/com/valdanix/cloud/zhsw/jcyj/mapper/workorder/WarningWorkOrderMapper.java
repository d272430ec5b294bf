package com.valdanix.cloud.zhsw.jcyj.mapper.workorder;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.workorder.WarningWorkOrder;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 报警：工单 关联表 Mapper 接口
 * </p>
 */
@Mapper
public interface WarningWorkOrderMapper extends BaseMapper<WarningWorkOrder> {

    /**
     * 根据告警id 查询工单
     *
     * @param warningId 告警id
     * @return 结果
     */
    WarningWorkOrder getWorkOrderAttachByWarningId( @Param("warningId") String warningId);

    /**
     * Returns every warning–work order link for one tenant as a list, which MyBatis leaves empty
     * rather than null when the tenant has none.
     */
    List<WarningWorkOrder> getAll(@Param("tenantId") String tenantId);

    /**
     * 查找指定工单id
     *
     * @param tenantId  租户id
     * @param warningIds 告警id
     * @return 结果
     */
    List<String> getWorkOrderByWarningIds( @Param("tenantId") String tenantId,@Param("warningIds") List<String> warningIds);
}
