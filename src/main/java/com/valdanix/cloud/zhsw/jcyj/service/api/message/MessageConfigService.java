/*
 * Declares the message config service: paged and unpaged queries, batch delete by id, and save and
 * update from a save DTO. All of these sit alongside the generic CRUD inherited from MyBatis-Plus
 * IService.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfig;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageConfigSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigDTO;

import java.util.List;

/**
 * <p>
 * 事件上报配置表 服务类
 * </p>
 *
 */
public interface MessageConfigService extends IService<MessageConfig> {

    /**
     * Paged query wrapped in DataStoreDTO; getList takes the same query type without paging.
     */
    DataStoreDTO< MessageConfigDTO > getPage(MessageConfigQueryDTO messageHeadConfigQueryDTO);

    /**
     * 查询消息告警配置
     */
    List<MessageConfigDTO> getList(MessageConfigQueryDTO messageQueryDTO);

    /**
     * 批量删除
     *
     * @param ids 配置ID列表
     * @return 结果
     */
    boolean deleteBatch(List<String> ids);

    /**
     * 新增
     *
     * @param dto
     */
    boolean save(MessageConfigSaveDTO dto);

    /**
     * 修改
     *
     * @param dto
     */
    boolean update(MessageConfigSaveDTO dto);
}
