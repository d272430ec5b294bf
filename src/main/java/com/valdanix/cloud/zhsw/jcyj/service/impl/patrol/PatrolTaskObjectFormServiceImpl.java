/*
 * Loads the task object-form link rows of one tenant and groups them by task object id.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObjectForm;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskObjectFormMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectFormService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 任务巡查对象关系表
 */
@Service
public class PatrolTaskObjectFormServiceImpl extends
        ServiceImpl<PatrolTaskObjectFormMapper, PatrolTaskObjectForm> implements PatrolTaskObjectFormService {

    @Override
    public Map<String, List<PatrolTaskObjectForm>> getMapByTaskObjectId(String tenantId) {
        Map<String, List<PatrolTaskObjectForm>> result = new HashMap<>(16);
        LambdaQueryWrapper<PatrolTaskObjectForm> wrapper = new LambdaQueryWrapper<>();
        // The parameter is matched against the tenant column.
        wrapper.eq(PatrolTaskObjectForm::getTenantId, tenantId);
        // Rows with a null or blank task object id are left out, and a tenant with no rows gives
        // an empty map. For example, rows for objects X, X and Y give {X: 2 rows, Y: 1 row}.
        result = this.list(wrapper).stream().filter(e -> StringUtils.hasText(e.getTaskObjectId()))
                .collect(Collectors.groupingBy(PatrolTaskObjectForm::getTaskObjectId));
        return result;
    }
}
