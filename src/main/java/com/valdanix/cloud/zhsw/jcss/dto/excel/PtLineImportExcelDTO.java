/*
 * Holds one pipe row read from an Excel sheet. Each field with an ExcelColumn annotation is
 * matched to the sheet column whose header equals its title, and each such field is a String, so
 * lengths, elevations, depths, diameters and roughness arrive as raw text. Coded attributes come
 * in pairs: an Integer or Boolean field with no column (networkType, sectionForm, flowDirection,
 * lineTexture, pressureType, isInvertedSiphon, layWay) sits beside a Str field that receives the
 * sheet's text. The class has no methods, so it never turns that text into the code. districtId
 * and geometryInfo also have no column and are null until something sets them after the read.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode. callSuper = true makes equals and
 * hashCode also use the results from AbstractBaseDTO, so rows with identical sheet values can
 * still differ in equality when their inherited state differs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线详情dto")
public class PtLineImportExcelDTO extends AbstractBaseDTO {

    /**
     * Has no ExcelColumn, so reading a sheet never fills it. The caller must assign the id on each
     * row, or the row keeps a null district.
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 管道编码
     */
    @Schema(description = "管道编码")
    @ExcelColumn(title = "管道编码")
    private String code;

    /**
     * 起点窨井编码
     */
    @Schema(description = "起点窨井编码")
    @ExcelColumn(title = "起点编码")
    private String startPoint;

    /**
     * 终点窨井编码
     */
    @Schema(description = "终点窨井编码")
    @ExcelColumn(title = "终点编码")
    private String endPoint;

    /**
     * 管道类别 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * 管道类别 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    @ExcelColumn(title = "管道类别")
    private String networkTypeStr;
    /**
     * 管网长度
     */
    @Schema(description = "管网长度(m)")
    @ExcelColumn(title = "管长(m)")
    private String lineLength;
    /**
     * 起点管底标高
     */
    @Schema(description = "起点管底标高")
    @ExcelColumn(title = "起点管底标高")
    private String startZ;

    /**
     * 终点管底标高
     */
    @Schema(description = "终点管底标高")
    @ExcelColumn(title = "终点管底标高")
    private String endZ;

    /**
     * 管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;

    /**
     * 管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    @ExcelColumn(title = "管道断面形式")
    private String sectionFormStr;
    /**
     * 管径(mm)
     */
    @Schema(description = "管径(mm)")
    @ExcelColumn(title = "管径(mm)")
    private String ds;

    /**
     * 起点埋深(m)
     */
    @Schema(description = "起点埋深(m)")
    @ExcelColumn(title = "起点埋深(m)")
    private String startDeep;
    /**
     * 终点埋深(m)
     */
    @Schema(description = "终点埋深(m)")
    @ExcelColumn(title = "终点埋深(m)")
    private String endDeep;
    /**
     * 管网流向 0-正向 1-反向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;
    /**
     * 管网流向 0-正向 1-反向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    @ExcelColumn(title = "流向")
    //正向 0   逆向 1
    private String flowDirectionStr;
    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；
     * 5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；" +
            "5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;
    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；
     * 5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；" +
            "5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    @ExcelColumn(title = "管材")
    private String lineTextureStr;

    /**
     * 压力类型 1-压力 2-重力 3-尾水管
     */
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;


    /**
     * 压力类型 1-压力 2-重力 3-尾水管
     */
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    @ExcelColumn(title = "压力类型")
    private String pressureTypeStr;

    /**
     * 管道粗糙率
     */
    @Schema(description = "管道粗糙率")
    @ExcelColumn(title = "管道粗糙率")
    private String roughness;

    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    @ExcelColumn(title = "所在道路")
    private String roadName;
    /**
     * 是否倒虹管 0-否 1-是
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    /**
     * 是否倒虹管 0-否 1-是
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    @ExcelColumn(title = "是否倒虹管")
    private String isInvertedSiphonStr;
    /**
     * 埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;
    /**
     * Receives the 埋设方式 cell exactly as written in the sheet. The numeric list in this description
     * matches the codes documented on layWay. layWay has no column and is never read from the
     * file, so a lay-way code exists only once other code has mapped this text to it.
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    @ExcelColumn(title = "埋设方式")
    private String layWayStr;
    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    @ExcelColumn(title = "权属单位")
    private String ownershipUnit;

    /**
     * 地图信息
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    /**
     * 建设时间
     */
    @Schema(description = "建设时间")
    @ExcelColumn(title = "建设时间")
    private String buildTime;

    /**
     * 备注
     */
    @Schema(description = "备注")
    @ExcelColumn(title = "备注")
    private String remark;

    /**
     * 所属区县
     */
    @Schema(description = "所属区县")
    @ExcelColumn(title = "行政区划")
    private String divisionStr;

    /**
     * 管理单位
     */
    @Schema(description = "管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;

    /**
     * 数据获取时间
     */
    @Schema(description = "数据获取时间")
    @ExcelColumn(title = "数据获取时间")
    private String infoTime;

}
