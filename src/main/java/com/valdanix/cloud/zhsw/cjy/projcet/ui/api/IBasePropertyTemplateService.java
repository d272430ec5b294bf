package com.valdanix.cloud.zhsw.cjy.projcet.ui.api;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig.BasePropertyTemplateIdQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig.BasePropertyTemplatePageQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig.BasePropertyTemplateDetailVO;
import com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig.BasePropertyTemplatePageVO;

/**
 * <p>
 * 项目属性模板UI接口
 */
public interface IBasePropertyTemplateService {

    /**
     * 项目属性模板分页
     *
     * @param queryDTO
     */
    DataStoreDTO<BasePropertyTemplatePageVO> page(BasePropertyTemplatePageQueryDTO queryDTO);

    /**
     * 获取属性模板详情
     */
    BasePropertyTemplateDetailVO get(BasePropertyTemplateIdQueryDTO idQueryDTO);
}
