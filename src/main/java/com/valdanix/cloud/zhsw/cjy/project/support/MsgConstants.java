/*
 * Holds Chinese user-facing message texts for save, update, import, delete, enable and export
 * results, and for validation errors such as empty required fields or names and codes that already
 * exist. Every field is a public static final String with a literal value, so it is a compile-time
 * constant copied into each caller. Changing a text therefore takes effect only where callers are
 * recompiled.
 */
package com.valdanix.cloud.zhsw.cjy.project.support;

/**
 * 提示信息常量
 */
public class MsgConstants {

    public static final String SAVE_SUCCESS = "保存成功";

    public static final String SAVE_FAILED = "保存失败";

    public static final String UPDATE_SUCCESS = "更新成功";

    public static final String SAVE_OR_UPDATE_SUCCESS = "保存或更新成功";

    public static final String IMPORT_SUCCESS = "导入成功";

    public static final String IMPORT_FAILED = "导入失败";

    public static final String TENANT_ID_IS_NOT_NULL = "租户ID不能为空";

    public static final String DELETE_SUCCESS = "删除成功";

    public static final String ENABLE_SUCCESS = "启用成功";

    public static final String DISABLE_SUCCESS = "停用成功";

    public static final String EXPORT_FAILED = "导出失败";

    public static final String WRITE_FAILED = "写入失败";

    /**
     * Despite the WRITE prefix, the text says that no log was found. Choose this constant by its
     * text, not its name.
     */
    public static final String WRITE_LOG_FAILED = "未查询到日志";

    public static final String POINT_CATEGORY_IS_NULL = "窨井类别为空";

    public static final String GROUND_ELEVATION_IS_NULL = "地面高程为空";

    public static final String BOTTOM_ELEVATION_IS_NULL = "井底标高为空";

    public static final String WELL_SHAPE_IS_NULL = "井盖形状为空";

    public static final String WELL_SIZE_IS_NULL = "井盖规格为空";

    public static final String EXPORT_TYPE_IS_NULL = "导出类型为空";

    public static final String ID_IS_NULL = "id为空";

    public static final String GEOMETRY_INFO_IS_NULL = "空间信息为空";

    public static final String PARAMS_IS_NULL = "参数为空";

    public static final String PARAMS_BUSINESS_ID_IS_NULL = "业务id为空";

    public static final String PARAMS_CODE_IS_NULL = "编码为空";

    public static final String PARAMS_NAME_IS_NULL = "名称为空";

    public static final String TYPE_IS_NULL = "类型为空";

    public static final String DIVISION_IS_NULL = "行政区划为空";

    public static final String MONITOR_CATEGORY_IS_NULL = "监测站点类别为空";

    public static final String PARAMS_FACILITY_NOT_EXIST = "所属基础设施不存在";

    public static final String PARAMS_FACILITY_TYPE_IS_NULL = "设施类型为空";

    public static final String PARAMS_FACILITY_ID_IS_NULL = "设施id为空";

    /**
     * Generic duplicate messages for name and code; the gate-station entries below use the same
     * wording with the object kind added.
     */
    public static final String PARAMS_NAME_HAS_EXIST = "名称已存在";

    public static final String PARAMS_CODE_HAS_EXIST = "编码已存在";

    public static final String PARAMS_PUMP_TYPE_IS_NULL = "闸泵类型为空";

    public static final String PARAMS_PUMP_FLOW_IS_NULL = "额定流量为空";

    public static final String PARAMS_PUMP_SPECIFICATION_IS_NULL = "规格型号为空";

    public static final String GATE_ATTACHMENT_CODE_HAS_EXIST = "闸站附属物编号已存在";

    public static final String GATE_ATTACHMENT_NAME_HAS_EXIST = "闸站附属物名称已存在";

    public static final String GATE_STATION_CODE_HAS_EXIST = "闸站编号已存在";

    public static final String GATE_STATION_NAME_HAS_EXIST = "闸站名称已存在";

    public static final String PARAMS_IDS_IS_NULL = "id列表为空";

    /**
     * Longer message that also tells the user to change the type name before saving again.
     */
    public static final String PARAMS_JOB_TYPE_NAME_HAS_EXIST = "分类中已有相同的类型名称，请修改后再保存";

    public static final String JOB_OBJECT_TYPE_FORM_EXIST = "已关联此版本，请不要重复关联";

    public static final String PARAMS_MESSAGE_TYPE_IS_NULL = "消息类型为空";

    public static final String PARAMS_OBJECT_ID_IS_NULL = "对象id为空";

    public static final String PARAMS_OBJECT_TYPE_IS_NULL = "对象类型为空";

    /**
     * Holds only the text that a team may have just one leader; no such check is made in this
     * class.
     */
    public static final String TEAM_LEADER_ONLY_ONE = "组长只能有一人";

}
