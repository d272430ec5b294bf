package com.valdanix.cloud.zhsw.jcyj.service.api.workorder;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.workorder.WarningWorkOrder;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 工单报警 服务类
 * </p>
 *
 */
public interface WarningWorkOrderService extends IService<WarningWorkOrder> {

    /**
     * 获取数据查询
     * @param warningId
     * @return
     */
    WarningWorkOrder getWorkOrderAttachByWarningId(String warningId);

    /**
     * 数据
     * @param tenantId
     * @return
     */
    Map<String, WarningWorkOrder> getWarningIdWorkOrderIdMap(String tenantId);

    /**
     * Takes the same tenantId as getWarningIdWorkOrderIdMap, narrowed to the given warning ids.
     * Returns strings rather than entities.
     */
    List<String> getWorkOrderByWarningIds(String tenantId, List<String> warningIds);
}
