/*
 * Declares the message record service: paged and unpaged queries, batch delete, saving a record
 * from a save DTO, and handling one warning message by id. It also inherits generic MyBatis-Plus
 * IService CRUD.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageRecordDTO;

import java.util.List;

/**
 * <p>
 * 业务消息记录表 服务类
 * </p>
 *
 */
public interface MessageRecordService extends IService<MessageRecord> {

    /**
     * Paged query wrapped in DataStoreDTO; getList takes the same query type without paging.
     */
    DataStoreDTO< MessageRecordDTO > getPage(MessageQueryDTO messageQueryDTO);

    /**
     * 消息告警记录列表
     */
    List<MessageRecordDTO> getList(MessageQueryDTO messageQueryDTO);

    /**
     * 批量删除
     *
     * @param ids 记录ID列表
     * @return 结果
     */
    boolean deleteBatch(List<String> ids);

    /**
     * 添加消息告警记录
     */
    boolean saveMessageRecord(MessageRecordSaveDTO messageRecordSaveDTO);

    /**
     * Takes only a message id and returns nothing, so callers get no result to check.
     */
    void dealWarnMessage(String messageId);

}
