package com.valdanix.cloud.zhsw.jcss.service.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.config.OrgDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.OrgTreeShowDTO;

/**
 * <p>
 * 组织机构管理设备站点配置 服务类
 * </p>
 *
 */
public interface OrgDisplayConfigService extends IService<OrgDisplayConfig> {

    /**
     * 展示配置
     *
     * @param type
     * @param orgIds
     * @param picTypes
     * @param isShow
     */
    void orgConfig(String type, String orgIds, String picTypes, Boolean isShow);

    /**
     * 树结构
     *
     * @param tenantId  组织机构ID
     * @param type      指定类型,0 组织机构, 1 车辆, 2 设备
     * @param isSetting 是否为设置
     * @param isShow    只过滤展示 isSetting = false 有效
     * @param keyword   关键字检索
     * @return
     */
    OrgTreeShowDTO orgTreeShow(String tenantId, String type, String isSetting, Boolean isShow, String keyword);
}
