/*
 * Declares batch add-or-update, delete, get by id and list for pump station attachment records
 * over IService<PumpAttachment>.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpAttachment;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;

import java.util.List;

/**
* 泵站基础信息-附属信息
*/
public interface PumpAttachmentService extends IService<PumpAttachment> {

    Boolean batchAddOrUpdate(List<PumpAttachmentSaveUpdateDTO> saveDTOList);

    void deleteByIds(List<String> ids);

    /**
     * A String argument binds to this overload rather than IService.getById(Serializable), and it
     * returns the DTO.
     */
    PumpAttachmentDTO getById(String id);

    List<PumpAttachmentDTO> list(PumpAttachmentQueryDTO queryDTO);
}
