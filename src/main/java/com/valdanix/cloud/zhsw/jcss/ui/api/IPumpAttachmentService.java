package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;

import java.util.List;

/**
 * Remote access to the jcss service for pump station attachments; IPumpAttachmentServiceImpl calls its sdk endpoints.
 */
public interface IPumpAttachmentService {

    List<PumpAttachmentDTO> list(PumpAttachmentQueryDTO dto);
}
