/*
 * Binds ccx.excel.export.* properties onto six style values for exported spreadsheets: row height,
 * font name and font size for the title and for the content. Each field starts with a default that
 * stays when its property is absent, and Spring binds through the setters.
 */
package com.valdanix.cloud.ccx.config;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix="ccx.excel.export")
public class ExcelExportDefaultStyleConfig {

    /**
     * Short type, so a bound height or size must fit in a short (up to 32767) or binding fails.
     */
    @ApiModelProperty("标题 行高")
    private Short titleRowHeight = 543;

    @ApiModelProperty("标题 字体")
    private String titleFontName = "黑体";

    @ApiModelProperty("标题 字体大小")
    private Short titleFontSize = 14;

    @ApiModelProperty("内容 行高")
    private Short contentRowHeight = 435;

    @ApiModelProperty("内容 字体")
    private String contentFontName = "宋体";

    @ApiModelProperty("内容 字体大小")
    private Short contentFontSize = 12;

    public String getTitleFontName() {
        return titleFontName;
    }

    /**
     * A property such as ccx.excel.export.title-font-name replaces the default through this
     * setter.
     */
    public void setTitleFontName(String titleFontName) {
        this.titleFontName = titleFontName;
    }

    public String getContentFontName() {
        return contentFontName;
    }

    public void setContentFontName(String contentFontName) {
        this.contentFontName = contentFontName;
    }

    public Short getContentRowHeight() {
        return contentRowHeight;
    }

    public void setContentRowHeight(Short contentRowHeight) {
        this.contentRowHeight = contentRowHeight;
    }

    public Short getContentFontSize() {
        return contentFontSize;
    }

    public void setContentFontSize(Short contentFontSize) {
        this.contentFontSize = contentFontSize;
    }

    public Short getTitleFontSize() {
        return titleFontSize;
    }

    public void setTitleFontSize(Short titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    public Short getTitleRowHeight() {
        return titleRowHeight;
    }

    public void setTitleRowHeight(Short titleRowHeight) {
        this.titleRowHeight = titleRowHeight;
    }
}
