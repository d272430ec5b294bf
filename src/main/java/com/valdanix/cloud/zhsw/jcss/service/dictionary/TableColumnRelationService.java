package com.valdanix.cloud.zhsw.jcss.service.dictionary;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.TableColumnRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.dictionary.TableColumnRelationInfoDTO;

import java.util.List;

/**
 * 业务接口
 */
public interface TableColumnRelationService extends IService<TableColumnRelation> {

    /**
     * 查询 表对应字段 关系
     * @param tenantId
     * @param tableName 表名
     * @return
     */
    List<TableColumnRelationInfoDTO> getColumnRelationByTableName(String tenantId,String tableName);
}
