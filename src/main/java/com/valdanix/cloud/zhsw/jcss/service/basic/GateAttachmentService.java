package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateAttachment;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.GateAttachmentSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateAttachmentDetailDTO;

import java.util.Collection;
import java.util.List;

/**
 * Also inherits the generic MyBatis-Plus CRUD methods for GateAttachment. Save, update and get
 * take a type argument, but neither delete method does, so neither can narrow by type. Because
 * every argument is a String or a List of Strings, swapping tenantId and gateStationId still compiles.
 */
public interface GateAttachmentService extends IService<GateAttachment> {

    /**
     * 添加闸门附件信息
     * @param tenantId 租户id
     * @param attachments 附件信息
     * @param type 1-闸门 2-启闭机
     */
    void saveGateAttachment(String tenantId, List<GateAttachmentSaveUpdateDTO> attachments, String gateStationId,String facilityId,Integer type);

    /**
     * 修改闸门附件
     * @param tenantId 租户id
     * @param delGateAttachmentIds 需要删掉的闸门附件id
     * @param attachments 需要修改的和新增的附件信息
     * @param type 1-闸门 2-启闭机
     */
    void updateGateAttachment(String tenantId,List<String> delGateAttachmentIds,List<GateAttachmentSaveUpdateDTO> attachments,String gateStationId,String facilityId,Integer type);

    /**
     * 删除闸门附件
     * @param delGateAttachmentIds 闸门附件id
     */
    void deleteGateAttachment(List<String> delGateAttachmentIds);
    /**
     * 删除闸门附件
     * @param gateStationIds 闸门站id
     */
    void deleteGateAttachmentByStationIds(Collection<String> gateStationIds);

    /**
     * 根据闸门id获取管理信息
     * @param tenantId 租户id
     * @param id 闸门id
     * @param type 1-闸门 2-启闭机
     * @return 附件信息
     */
    List<GateAttachmentDetailDTO> getGateAttachmentInfoByGateStationId(String tenantId,String id,Integer type);


}
