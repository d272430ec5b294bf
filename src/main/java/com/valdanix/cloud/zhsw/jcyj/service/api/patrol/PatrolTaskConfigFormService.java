package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 污水厂巡查巡检-任务配置自定义表单信息表 服务类
 * </p>
 *
 */
public interface PatrolTaskConfigFormService extends IService<PatrolTaskConfigForm> {
    /**
     * 根据configId分组
     * @return
     */
    Map<String, List<PatrolTaskConfigForm>> getMap();

    /**
     * Saves the given custom forms as the form records of the task config object type form with the given relationId.
     */
    void save(List<CustomFormInfoDTO> forms, String relationId);
}
