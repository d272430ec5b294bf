/*
 * Stores links between custom forms and a relation id, one row per form, and reads them back
 * grouped by that id. getMap loads every row and save inserts a batch; neither removes existing
 * rows.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigFormMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigFormService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PatrolTaskConfigFormImpl extends ServiceImpl<PatrolTaskConfigFormMapper, PatrolTaskConfigForm>  implements PatrolTaskConfigFormService {
    /**
     * 根据配置对象id分组 获取表单
     * @return 结果
     */
    @Override
    public Map<String, List<PatrolTaskConfigForm>> getMap() {
        // An empty table returns this empty map. Otherwise rows with a blank relation id are
        // skipped and the rest are grouped, so rows with ids A, A and B give two keys.
        Map<String, List<PatrolTaskConfigForm>> result = new HashMap<>(16);
        List<PatrolTaskConfigForm> data = this.list();
        if (CollUtil.isNotEmpty(data)) {
            result = data.stream().filter(e -> StringUtils.hasText(e.getTaskConfigObjectTypeFormId()))
                    .collect(Collectors.groupingBy(PatrolTaskConfigForm::getTaskConfigObjectTypeFormId));
        }
        return result;
    }

    /**
     * 操作表单
     * @param customForms 表单
     * @param relationId 关联id
     */
    @Override
    public void save(List<CustomFormInfoDTO> customForms, String relationId) {
        // Each form becomes one row, with its form id as customId and the shared relation id; a
        // null list throws NullPointerException at the loop.
        List<PatrolTaskConfigForm> saves = Lists.newArrayList();
        for (CustomFormInfoDTO data : customForms) {
            PatrolTaskConfigForm dto = new PatrolTaskConfigForm();
            dto.setCustomId(data.getFormId());
            dto.setTaskConfigObjectTypeFormId(relationId);
            saves.add(dto);
        }
        this.saveBatch(saves);
    }
}
