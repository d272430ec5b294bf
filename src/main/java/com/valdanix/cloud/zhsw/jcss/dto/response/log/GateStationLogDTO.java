/*
 * Holds one gate station's record as flat, readable values, mostly names rather than ids, plus a
 * few ids, for the response log package. Every field except the primary key carries an
 * @OperationHistory label in Chinese, which names that attribute for operation history. The
 * measurements and the remote-control flag use boxed Double and Boolean, so each can be null and
 * an unset value stays apart from zero or false. Only the ground elevation label states a unit
 * (metres).
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.log;

import com.valdanix.cloud.zhsw.jcss.annotation.OperationHistory;

import lombok.Data;

@Data
public class GateStationLogDTO {
    /**
     * 主键id
     */
    private String id;
    
    /**
     * 片区名称
     */
    @OperationHistory("片区名称")
    private String districtName;

    /**
     * 编码
     */
    @OperationHistory("闸站编码")
    private String code;

    /**
     * 名称
     */
    @OperationHistory("闸站名称")
    private String name;
    
    /**
     * 闸站类型名称
     */
    @OperationHistory("闸站类型")
    private String typeName;
    
    /**
     * 闸门宽度
     */
    @OperationHistory("闸门宽度")
    private Double gateWidth;
    
    /**
     * 权属单位
     */
    @OperationHistory("权属单位")
    private String ownershipUnit;
    
    /**
     * 行政区划名称
     */
    @OperationHistory("行政区划")
    private String divisionName;
    
    /**
     * 具体位置
     */
    @OperationHistory("具体位置")
    private String address;

    /**
     * 所属类型名称
     */
    @OperationHistory("所属类型")
    private String categoryName;

    /**
     * 闸顶高程
     */
    @OperationHistory("闸顶高程") 
    private Double gateTopElevation;
    
    /**
     * 闸底高程
     */
    @OperationHistory("闸底高程") 
    private Double gateBottomElevation; 

    /**
     * 闸门高度
     */
    @OperationHistory("闸门高度") 
    private Double gateHeight;
    
    /**
     * 联系人
     */
    @OperationHistory("联系人")
    private String dutyUserName;
    
    /**
     * 备注
     */
    @OperationHistory("备注")
    private String remark;

    /**
     * 调度责任人id
     */
    @OperationHistory("调度责任人")
    private String dispatcherStaffIds;
    
    /**
     * 是否支持远控
     */
    @OperationHistory("是否支持远控")
    private Boolean supportedControl;
    
    /**
     * 远程控制方式
     */
    @OperationHistory("远程方式")
    private String controlModes;

    /**
     * 所属类型-设施主体类型标识
     */
    @OperationHistory("所属设施主体类型") 
    private String regionTypeValue; 

    /**
     * 所属设施主体名称
     */
    @OperationHistory("所属设施主体") 
    private String regionObjectName; 

    /**
     * 地面高程
     */
    @OperationHistory("地面高程(m)") 
    private Double groundElevation; 

    /**
     * 联系方式
     */
    @OperationHistory("联系方式") 
    private String phone; 

    /**
     * 管理单位名称
     */
    @OperationHistory("管理单位") 
    private String manageUnitName; 

}
