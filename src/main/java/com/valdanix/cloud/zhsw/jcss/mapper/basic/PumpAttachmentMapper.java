/*
 * Data access for PumpAttachment rows. BaseMapper gives generic CRUD, and three added queries
 * fetch one attachment by id, a list filtered by a PumpAttachmentQueryDTO, and a pump's
 * attachments of one upload type.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpAttachment;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Within the SQL, getAttachList's upload type is named type, not uploadType.
 */
@Mapper
public interface PumpAttachmentMapper extends BaseMapper<PumpAttachment> {

    /**
     * 根据id查询对象
     * @param id
     * @return
     */
    PumpAttachment getById(@Param("id") String id);

    /**
     * 查询对象集合
     * @param queryDTO
     * @return
     */
    List<PumpAttachment> list(@Param("query") PumpAttachmentQueryDTO queryDTO);

    /**
     * 根据泵站id获取泵站附件信息
     * @param pumpId
     * @param uploadType
     * @return
     */
    List<PumpAttachment> getAttachList(@Param("pumpId") String pumpId, @Param("type") Integer uploadType);

}
