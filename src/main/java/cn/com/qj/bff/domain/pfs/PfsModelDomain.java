/*
 * A serializable data holder for one page template record, where each private field is reached
 * only through a plain getter and setter with no checks or derived values. The ColumnName
 * annotations give most fields a Chinese display label, and several numeric codes (type, model,
 * show) get their meaning only from those labels. All fields use wrapper or String types, so any
 * of them may be null until set.
 */
package cn.com.qj.bff.domain.pfs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class PfsModelDomain extends BaseDomain implements Serializable{

	/** 
	 * serialVersionUID:序列化
	 */ 
	
	private static final long serialVersionUID = 5488709259264004667L;
	
	private Integer modelId;
	/**
	 * Labelled "code", while modelCode below is labelled "sub-page code", so the two hold
	 * different values and must not be swapped.
	 */
	@ColumnName("代码")
	private String mmodelCode;
	@ColumnName("子页面代码")
	private String modelCode;
	/**
	 * This and the fields declared after modelHtmlconf carry no ColumnName label.
	 */
	private String modelPcode;
	/**
	 * Label reads 0 for main template, 1 for sub-template; because it is a Long, compare with 0L
	 * or 1L, since Long.equals(0) against an Integer is false.
	 */
	@ColumnName("类别0：主模板1子模板")
	private Long modelType;		
	/**
	 * Label reads 0 for portal, 1 for shop; same Long comparison rule as modelType.
	 */
	@ColumnName("类别0：门户1：商铺")
	private Long modelModel;		
	@ColumnName("名称")
	private String modelName;	
	@ColumnName("模板jsp对应的路径")
	private String modelUrl;		
	@ColumnName("图片URL")
	private String modelPic;	
	@ColumnName("图片路径")
	private String modelPicpath;
	/**
	 * The sense is inverted: 0 means the user may choose this template, 1 means they may not.
	 */
	@ColumnName("用户是否可以选择0：可以1：不可以")
	private Integer modelShow;	
	@ColumnName("appcode")
	private String appmanageIcode;	
	@ColumnName("租户ID")
	private String tenantCode;
	/**
	 * Per its label, for type-0 templates this holds the template's menu settings.
	 */
	@ColumnName("类别为0模板：表示模板对应的菜单设置")
	private String modelConf;	
	/**
	 * Per its label, a JSON string of advertising settings, kept as raw text and never parsed
	 * here.
	 */
	@ColumnName("广告设置对照json格式")
	private String modelConfig;	
	@ColumnName("发布内容默认的模板")
	private String modelConmod;	
	@ColumnName("发布内容控制")
	private String modelDoccon;	
	@ColumnName("模板内容")
	private String modelHtmlconf;	
	private Integer IsColumn;
	private Integer modelIsInit;
	private String menuOpcode;
	private Integer modelOrder;
	
	
	
	public String getModelPcode() {
		return modelPcode;
	}
	public void setModelPcode(String modelPcode) {
		this.modelPcode = modelPcode;
	}
	public Integer getModelOrder() {
		return modelOrder;
	}
	public void setModelOrder(Integer modelOrder) {
		this.modelOrder = modelOrder;
	}
	public String getMenuOpcode() {
		return menuOpcode;
	}
	public void setMenuOpcode(String menuOpcode) {
		this.menuOpcode = menuOpcode;
	}
	public Integer getIsColumn() {
		return IsColumn;
	}
	public void setIsColumn(Integer isColumn) {
		IsColumn = isColumn;
	}
	public Integer getModelIsInit() {
		return modelIsInit;
	}
	public void setModelIsInit(Integer modelIsInit) {
		this.modelIsInit = modelIsInit;
	}
	public Integer getModelId() {
		return modelId;
	}
	public void setModelId(Integer modelId) {
		this.modelId = modelId;
	}
	public String getMmodelCode() {
		return mmodelCode;
	}
	public void setMmodelCode(String mmodelCode) {
		this.mmodelCode = mmodelCode;
	}
	public String getModelCode() {
		return modelCode;
	}
	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}
	public Long getModelType() {
		return modelType;
	}
	public void setModelType(Long modelType) {
		this.modelType = modelType;
	}
	public Long getModelModel() {
		return modelModel;
	}
	public void setModelModel(Long modelModel) {
		this.modelModel = modelModel;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getModelUrl() {
		return modelUrl;
	}
	public void setModelUrl(String modelUrl) {
		this.modelUrl = modelUrl;
	}
	public String getModelPic() {
		return modelPic;
	}
	public void setModelPic(String modelPic) {
		this.modelPic = modelPic;
	}
	public String getModelPicpath() {
		return modelPicpath;
	}
	public void setModelPicpath(String modelPicpath) {
		this.modelPicpath = modelPicpath;
	}
	public Integer getModelShow() {
		return modelShow;
	}
	public void setModelShow(Integer modelShow) {
		this.modelShow = modelShow;
	}
	public String getAppmanageIcode() {
		return appmanageIcode;
	}
	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getModelConf() {
		return modelConf;
	}
	public void setModelConf(String modelConf) {
		this.modelConf = modelConf;
	}
	public String getModelConfig() {
		return modelConfig;
	}
	public void setModelConfig(String modelConfig) {
		this.modelConfig = modelConfig;
	}
	public String getModelConmod() {
		return modelConmod;
	}
	public void setModelConmod(String modelConmod) {
		this.modelConmod = modelConmod;
	}
	public String getModelDoccon() {
		return modelDoccon;
	}
	public void setModelDoccon(String modelDoccon) {
		this.modelDoccon = modelDoccon;
	}
	public String getModelHtmlconf() {
		return modelHtmlconf;
	}
	public void setModelHtmlconf(String modelHtmlconf) {
		this.modelHtmlconf = modelHtmlconf;
	}

}
