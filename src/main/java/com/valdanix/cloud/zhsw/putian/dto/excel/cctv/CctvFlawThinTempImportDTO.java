package com.valdanix.cloud.zhsw.putian.dto.excel.cctv;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 管道缺陷参数
 **/
@Schema(description = "缺陷")
public @Data
class CctvFlawThinTempImportDTO {

    /**
     * 录像文件
     */
    @ExcelColumn(title = "录像文件->文本，50", order = 0)
    private String videoPath;

    /**
     * 起始井号
     */
    @ExcelColumn(title = "起始井号->文本，40", order = 1)
    private String startWellCode;

    /**
     * 结束井号
     */
    @ExcelColumn(title = "结束井号->文本，40", order = 2)
    private String endWellCode;

    /**
     * 敷设年代
     */
    @ExcelColumn(title = "敷设年代->日期", order = 3)
    private String layTime;

    /**
     * 起点埋深(m)
     */
    @ExcelColumn(title = "起点埋深(m)->数值，2位小数", order = 4)
    private String startDeep;

    /**
     * 终点埋深(m)
     */
    @ExcelColumn(title = "终点埋深(m)->数值，2位小数", order = 5)
    private String endDeep;

    /**
     * 管段类型
     */
    @ExcelColumn(title = "管段类型->枚举，雨水管道、污水管道、雨污合流", order = 6)
    private String netType;

    /**
     * 管段材质
     */
    @ExcelColumn(title = "管段材质->文本，20", order = 7)
    private String texture;

    /**
     * 管段直径(mm)
     */
    @ExcelColumn(title = "管段直径(mm)->数值，2位小数", order = 8)
    private String ds;

    /**
     * 检测方向
     */
    @ExcelColumn(title = "检测方向->枚举，顺流、逆流", order = 9)
    private String direction;

    /**
     * 管段长度(m)
     */
    @ExcelColumn(title = "管段长度(m)->数值，2位小数", order = 10)
    private String lineLength;

    /**
     * 检测长度(m)
     */
    @ExcelColumn(title = "检测长度(m)->数值，2位小数", order = 11)
    private String lineMonitorLength;

    /**
     * 修复指数
     */
    @ExcelColumn(title = "修复指数->数值，2位小数", order = 12)
    private String repairIndex;

    /**
     * 养护指数
     */
    @ExcelColumn(title = "养护指数->数值，2位小数", order = 13)
    private String curingIndex;

    /**
     * 检测人员
     */
    @ExcelColumn(title = "检测人员->文本，10", order = 14)
    private String monitorStaff;

    /**
     * 检测地点
     */
    @ExcelColumn(title = "检测地点->文本，40", order = 15)
    private String monitorLocation;

    /**
     * 检测日期
     */
    @ExcelColumn(title = "检测日期->日期", order = 16)
    private LocalDateTime monitorTime;

    /**
     * 备注信息
     */
    @ExcelColumn(title = "备注信息->文本，100", order = 17)
    private String remark;


    /**
     * 距离
     */
    @ExcelColumn(title = "距离(m)->数值，2位小数", order = 18)
    private String thinDistance;

    /**
     * 缺陷名称代码
     */
    @ExcelColumn(title = "缺陷名称代码->枚举：(PL)破裂、(BX)变形、(FS)腐蚀、(CK)错口、(QF)起伏、(TL)接口材料脱落、(TJ)脱节、(AJ)支管暗接、(CR)异物穿入、(SL)渗漏、(CJ)沉积、(JG)结垢、(ZW)障碍物、(CQ)残墙、坝根、(SG)树根、(FZ)浮渣", order = 19)
    private String thinCode;

    /**
     * 分值
     */
    @ExcelColumn(title = "分值->数值，2位小数", order = 20)
    private String thinScore;
    /**
     * 等级
     */
    @ExcelColumn(title = "等级->1.缺陷类型为”支管暗接、异物穿入、腐蚀、浮渣“只有1.2.3级；接口材料脱落只有1.2：1）先选缺陷名称代码时：选了这几个后等级处只可选对应的几个等级。2）先选了等级后：只可根据所选的等级显示有这个等级的缺陷名称\n" +
            "\n" +
            "2.(CJ)沉积、(JG)结垢、(ZW)障碍物、(CQ)残墙、坝根、(SG)树根、(FZ)浮渣     这6项为功能性缺陷，其他为结垢性缺陷，后端需根据缺点名称来计算缺陷的类型", order = 21)
    private String thinLevel;

    /**
     * 管内部状况描述
     */
    @ExcelColumn(title = "管道内部状况描述->文本，100", order = 22)
    private String description;

    /**
     * 图片名称
     */
    @ExcelColumn(title = "图片名称->文本，50", order = 23)
    private String picPath;

}
