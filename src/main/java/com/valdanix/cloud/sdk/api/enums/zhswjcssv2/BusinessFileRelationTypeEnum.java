/*
 * Enumerates the business objects an attachment can be linked to, from device records and
 * inspections to project documents, drainage-user licences and spare-part workflows. Each constant
 * carries an integer key and a display label, read through getKey and getValue. The enum holds no
 * lookup method, so callers resolve keys themselves.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 附件业务类型枚举
 */
public enum BusinessFileRelationTypeEnum implements IBaseEnum {
    /**
     * 设备台账
     */
    SBTZ(1, "设备台账"),
    /**
     * 监测站点
     */
    JCZD(2, "监测站点"),
    /**
     * 事件
     */
    SJ(3, "事件"),
	    /**
     * 巡查
     */
    XC(4, "巡查"),

    /**
     * Keys run 1 to 71 without gaps in declaration order, so each key equals the ordinal plus one;
     * CCTV, ordinal 4, has key 5.
     */
    CCTV(5, "cctv报告"),

    QXXX(6,"缺陷细项"),

    QXXQ(7,"缺陷详情"),

    ZYDXEWM(8,"作业对象二维码"),
    /**
     * 任务配置附件
     */
    RWPZFJ(9,"任务配置附件"),

    /**
     * 任务记录附件
     */
    RWJLFJ(10,"任务记录附件"),

    WSC(11,"污水厂"),

    GSC(12,"供水厂"),

    WATER_SOURCE(13,"水源地"),
    /**
     * 项目立项文件
     */
    XMLXWJ(14,"项目立项文件"),
    /**
     * 立项、可研、初设批复文件
     */
    CSPFWJ(15,"立项、可研、初设批复文件"),
    /**
     * 地质勘查报告
     */
    DZKTBG(16,"地质勘查报告"),
    /**
     * 地质材料
     */
    DZCL(17,"地质材料"),
    /**
     * 图纸交底
     */
    TZJD(18,"图纸交底"),
    /**
     * 图纸会审纪要
     */
    TZHYJY(19,"图纸会审纪要"),
    /**
     * 市政工程土方横断面图
     */
    SZGCTFHJMT(20,"市政工程土方横断面图"),
    /**
     * 招标文件
     */
    ZBWJ(21,"招标文件"),
    /**
     * 会议纪要
     */
    BQHYJY(22,"标前会议纪要"),
    /**
     * 询标答复
     */
    XBDF(23,"询标答复"),
    /**
     * 招标答疑
     */
    ZBDY(24,"招标答疑"),

    /**
     * 投标文件
     */
    TBWJSWB(25,"投标文件（商务标）"),


    /**
     * 投标文件
     */
    TBWJJSB(26,"投标文件（技术标）"),
    /**
     * 中标通知书
     */
    ZBTZS(27,"中标通知书"),
    /**
     * 合同协议书
     */
    HTXYS(28,"合同（协议书）"),
    /**
     * 补充协议
     */
    BCXY(29,"补充协议"),
    /**
     * 工程结算
     */
    GCJSD(30,"工程结算书"),
    /**
     * 补充结算
     */
    BCJS(31,"补充结算"),

    /**
     * 甲供材料清单
     */
    JGCLQD(32,"甲供材料清单"),

    /**
     * 开工报告
     */
    KGBG(33,"开工报告"),

    /**
     * 竣工报告
     */
    JGBG(34,"竣工报告"),

    /**
     * 原地面测量记录
     */
    YDMCLJL(35,"原地面测量记录"),

    /**
     * 施工组织设计
     */
    SGZZJH(36,"施工组织设计"),

    /**
     * 工程联系单（洽商记录）
     */
    GCLXD(37,"工程联系单（洽商记录）"),

    /**
     * 暂定价签证
     */
    ZDJQZ(38,"暂定价签证"),

    /**
     * 工期签证
     */
    GQQZ(39,"工期签证"),

    /**
     * 分包工程二次招标资料
     */
    ECZBCL(40,"分包工程、材料二次招标资料"),

    /**
     * 监理月报
     */
    JLYB(41,"监理月报"),

    /**
     * 监理大纲
     */
    JLDG(42,"监理大纲"),

    /**
     * 整改通知
     */
    JLZGTZ(43,"监理整改通知"),

    /**
     * 其他移交材料
     */
    QTYJCL(44,"其他移交材料"),

    /**
     * 经图审通过的施工图
     */
    JTSTGDSGT(45,"经图审通过的施工图"),

    /**
     * 设计变更联系单
     */
    SJBGLXD(46,"设计变更联系单"),

    /**
     * 竣工图
     */
    JGT(47,"竣工图"),

    /**
     * 产品、材料质量证书
     */
    CPCLZLZS(48,"产品、材料质量证书"),

    /**
     * 隐蔽工程检验资料
     */
    YBGCJYZL(49,"隐蔽工程检验资料"),

    /**
     * 施工记录
     */
    SGJL(50,"施工记录"),

    /**
     * 其他材料
     */
    QTCL(51,"其他材料"),

    SBGZ(52,"设备故障"),

    SBGZZSK(53,"设备故障知识库"),

    SPARE(54,"备品备件"),

    SPARE_ACCESS(55,"备品备件流程"),

    WSLX(56,"污水流向"),

    PUMP_STATION(57,"泵站"),

    SEWAGE_PS_LICENSE(58, "排水户排水许可证"),

    SEWAGE_PW_LICENSE(59, "排水户排污许可证"),

    SEWAGE_ARCHIVES_INFO(60, "排水户档案信息"),

    /**
     * Task configuration and task record pictures, 61 and 62, are keyed apart from the task
     * configuration and record attachments at 9 and 10.
     */
    RWPZPT(61,"任务配置图片"),

    RWJLPT(62,"任务记录图片"),

    SEWAGE_ASSAY_INFO(63,"排水户化验信息"),

    /**
     * Keys 58 and 64 share one label, as do 59 and 65, so getValue cannot tell those pairs apart;
     * only getKey or the constant name can.
     */
    DRAINAGE_ENTITY_PS_LICENSE(64,"排水户排水许可证"),
    DRAINAGE_ENTITY_PW_LICENSE(65,"排水户排污许可证"),
    DRAINAGE_ENTITY_ARCHIVES_INFO(66,"排水平面图"),
    SEWAGE_USER_SAMPLING_DETECTION(67,"排水户取样照片"),
    SEWAGE_USER_SAMPLING_DETECTION_REPORT(68,"排水户检测报告"),
    SEWAGE_BUSINESS_LICENSE(69,"排水户营业执照"),

    ENTERPRISE_CODE_MANAGEMENT(70,"企业赋码管理"),

    /**
     * Closes the list at key 71, the largest key in use.
     */
    SPARE_ACCESS_HISTORY(71,"备品备件历史流程");

    /**
     * type is set only from int literals through the private constructor, so the unboxing in
     * getKey never meets null.
     */
    private final Integer type;
    private final String name;

    private BusinessFileRelationTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Returns the stored number, not the ordinal; they differ by one, e.g.
        // SEWAGE_BUSINESS_LICENSE gives 69 while its ordinal is 68.
        return type;
    }
}
