/*
 * Wraps the warning work-order mapper as a Spring service, passing calls straight through except
 * getWarningIdWorkOrderIdMap, which turns the tenant's full work-order list into a lookup keyed by
 * warning id.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.workorder;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.workorder.WarningWorkOrder;
import com.valdanix.cloud.zhsw.jcyj.mapper.workorder.WarningWorkOrderMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.workorder.WarningWorkOrderService;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class WarningWorkOrderServiceImpl extends ServiceImpl<WarningWorkOrderMapper, WarningWorkOrder> implements WarningWorkOrderService {

    @Override
    public WarningWorkOrder getWorkOrderAttachByWarningId(String warningId) {
        return this.baseMapper.getWorkOrderAttachByWarningId(warningId);
    }

    @Override
    public Map<String, WarningWorkOrder> getWarningIdWorkOrderIdMap(String tenantId) {
        List<WarningWorkOrder> warningWorkOrderst = this.baseMapper.getAll(tenantId);
        // Rows with a null or blank warning id are dropped first. The map values are the whole
        // WarningWorkOrder rows, not ids. Two rows with the same warning id make toMap throw
        // IllegalStateException.
        return warningWorkOrderst.stream().filter(e -> StringUtils.hasText(e.getWarningId()))
                .collect(Collectors.toMap(WarningWorkOrder::getWarningId, Function.identity()));
    }

    @Override
    public List<String> getWorkOrderByWarningIds(String tenantId, List<String> warningIds) {
        return this.baseMapper.getWorkOrderByWarningIds(tenantId, warningIds);
    }
}
