/*
 * Holds the data for one goods line as plain mutable fields, each with a getter and a setter, so a
 * single SKU's quantity, weight, pricing, contract, channel, member and warehouse details can
 * travel together. No accessor validates, converts or defaults anything: unset fields stay null
 * and every setter stores exactly what it receives, so rules about allowed codes must be enforced
 * by the code that fills the bean. Four fields carry a @ColumnName label. The main method builds a
 * one-item list and prints it as JSON through JsonUtil's normal binder.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsBean {
	
		private String skuCode;
		private String shoppingType;
	
		/**
		 * Quantity is a BigDecimal, so fractional amounts such as 1.5 can be stored. Null means
		 * not set rather than zero, so callers doing arithmetic must check for it first.
		 */
		private BigDecimal goodsNum;
		
	    //商品重量
		private BigDecimal goodsWeght;
	    
		
		private String goodsContract;
		
		
		private String contractNbillcode;
		
		//商品价格类型 11标品  00乳品   商品属性    01 CAS     
		private String pricesetType;
		
		
		/**
		 * This numeric id is kept alongside the string skuCode. As an Integer it can be null, so
		 * unboxing it into an int without a check throws NullPointerException.
		 */
		private Integer skuId;

		private String channelCode;
		
		private String proappCode;
		
		
		private String shoppingGoodsPm;//促销编码
		
		
		private String contractProperty;//合同商品属性
		private String memberCode;
		private String goodsSpec5;
		private String goodsSpec1;
		//是否校验库存
		private String checkGoodsNum;
		/**
		 * The setter stores the caller's list reference and the getter returns it directly.
		 * Changes made through either one are therefore seen by every holder of that list.
		 */
		private List<String> channelCodeList;
		/**
		 * Date is mutable and is stored and returned by reference, so changing the returned object
		 * changes this bean's value too.
		 */
		private Date goodsDay;//特殊规则商品需要 酒水
		
		private String mschannelCode;
		
		/**
		 * 商品属性  0直销 还是 1供应商
		 */
		private String goodsProperty;
		/**
		 * 商品类型 1自营 2联营
		 */
		private String goodsType;
		/**
		 * 所属合同类型 精选商品 or 单品
		 */
		private String contractGoodsGtype;
	
		//电子链接
		private String goodsPro;
		@ColumnName("仓库代码")
		private String warehouseCode;
		@ColumnName("仓库名称")
		private String warehouseName;
		private String memberCcode;
		private String memberCname;
		private String memberGcode;
		private String memberGname;
		private String skuNo;
		@ColumnName("条码")
		private String skuBarcode;
		/**
		 * BigDecimal keeps the price as an exact decimal. Compare prices with compareTo, because
		 * equals also checks scale, so 1.0 and 1.00 are not equal under it.
		 */
		@ColumnName("当前价/挂牌价")
		private BigDecimal pricesetNprice;
		public String getGoodsType() {
			return goodsType;
		}
		public void setGoodsType(String goodsType) {
			this.goodsType = goodsType;
		}
		public String getGoodsProperty() {
			return goodsProperty;
		}
		public void setGoodsProperty(String goodsProperty) {
			this.goodsProperty = goodsProperty;
		}
		public String getCheckGoodsNum() {
			return checkGoodsNum;
		}
		public void setCheckGoodsNum(String checkGoodsNum) {
			this.checkGoodsNum = checkGoodsNum;
		}
		public String getMschannelCode() {
			return mschannelCode;
		}
		public void setMschannelCode(String mschannelCode) {
			this.mschannelCode = mschannelCode;
		}
		public Date getGoodsDay() {
			return goodsDay;
		}
		public void setGoodsDay(Date goodsDay) {
			this.goodsDay = goodsDay;
		}
		public List<String> getChannelCodeList() {
			return channelCodeList;
		}
		public void setChannelCodeList(List<String> channelCodeList) {
			this.channelCodeList = channelCodeList;
		}
		public String getContractGoodsGtype() {
			return contractGoodsGtype;
		}
		public void setContractGoodsGtype(String contractGoodsGtype) {
			this.contractGoodsGtype = contractGoodsGtype;
		}
	
		public String getGoodsSpec1() {
			return goodsSpec1;
		}
		public void setGoodsSpec1(String goodsSpec1) {
			this.goodsSpec1 = goodsSpec1;
		}
		
		public String getGoodsSpec5() {
			return goodsSpec5;
		}
		public void setGoodsSpec5(String goodsSpec5) {
			this.goodsSpec5 = goodsSpec5;
		}
		public String getWarehouseCode() {
			return warehouseCode;
		}
		public void setWarehouseCode(String warehouseCode) {
			this.warehouseCode = warehouseCode;
		}
		public String getWarehouseName() {
			return warehouseName;
		}
		public void setWarehouseName(String warehouseName) {
			this.warehouseName = warehouseName;
		}
		public String getMemberCode() {
			return memberCode;
		}
		public void setMemberCode(String memberCode) {
			this.memberCode = memberCode;
		}
		public String getSkuNo() {
			return skuNo;
		}
		public void setSkuNo(String skuNo) {
			this.skuNo = skuNo;
		}
		public String getSkuBarcode() {
			return skuBarcode;
		}
		public void setSkuBarcode(String skuBarcode) {
			this.skuBarcode = skuBarcode;
		}
		public String getMemberCcode() {
			return memberCcode;
		}
		public void setMemberCcode(String memberCcode) {
			this.memberCcode = memberCcode;
		}
		public String getMemberCname() {
			return memberCname;
		}
		public void setMemberCname(String memberCname) {
			this.memberCname = memberCname;
		}
		public String getMemberGcode() {
			return memberGcode;
		}
		public void setMemberGcode(String memberGcode) {
			this.memberGcode = memberGcode;
		}
		public String getMemberGname() {
			return memberGname;
		}
		public void setMemberGname(String memberGname) {
			this.memberGname = memberGname;
		}
		public String getContractProperty() {
			return contractProperty;
		}
		public void setContractProperty(String contractProperty) {
			this.contractProperty = contractProperty;
		}
		
		
		public BigDecimal getPricesetNprice() {
			return pricesetNprice;
		}
		public void setPricesetNprice(BigDecimal pricesetNprice) {
			this.pricesetNprice = pricesetNprice;
		}
		public String getShoppingGoodsPm() {
			return shoppingGoodsPm;
		}
		public void setShoppingGoodsPm(String shoppingGoodsPm) {
			this.shoppingGoodsPm = shoppingGoodsPm;
		}
		public String getChannelCode() {
			return channelCode;
		}
		public void setChannelCode(String channelCode) {
			this.channelCode = channelCode;
		}
		public String getProappCode() {
			return proappCode;
		}
		public void setProappCode(String proappCode) {
			this.proappCode = proappCode;
		}
		
		public Integer getSkuId() {
			return skuId;
		}
		public void setSkuId(Integer skuId) {
			this.skuId = skuId;
		}
		public String getContractNbillcode() {
			return contractNbillcode;
		}
		public void setContractNbillcode(String contractNbillcode) {
			this.contractNbillcode = contractNbillcode;
		}
		public String getPricesetType() {
			return pricesetType;
		}
		public void setPricesetType(String pricesetType) {
			this.pricesetType = pricesetType;
		}
		
		public String getGoodsContract() {
			return goodsContract;
		}
		public void setGoodsContract(String goodsContract) {
			this.goodsContract = goodsContract;
		}
	
		public String getSkuCode() {
			return skuCode;
		}
		public void setSkuCode(String skuCode) {
			this.skuCode = skuCode;
		}
		public String getShoppingType() {
			return shoppingType;
		}
		public void setShoppingType(String shoppingType) {
			this.shoppingType = shoppingType;
		}
		public BigDecimal getGoodsNum() {
			return goodsNum;
		}
		public void setGoodsNum(BigDecimal goodsNum) {
			this.goodsNum = goodsNum;
		}
		public BigDecimal getGoodsWeght() {
			return goodsWeght;
		}
		public void setGoodsWeght(BigDecimal goodsWeght) {
			this.goodsWeght = goodsWeght;
		}
	
		public String getGoodsPro() {
			return goodsPro;
		}
		public void setGoodsPro(String goodsPro) {
			this.goodsPro = goodsPro;
		}
		
		public static void main(String[] args) {
			List<GoodsBean> goodslist = new ArrayList<>();
			GoodsBean goods = new GoodsBean();
			// The bean is added to the list before its setters run. The list holds the same
			// reference, so the JSON printed below still shows every value set afterwards.
			goodslist.add(goods);
			goods.setShoppingType("08");
			goods.setSkuCode("0ed8523b9bb84e11a9e517eb4041b399");
			// Quantity and weight are both BigDecimal.ONE here, so the printed item carries 1 for
			// each. Every field not set in this method stays null.
			goods.setGoodsNum(BigDecimal.ONE);
			goods.setGoodsWeght(BigDecimal.ONE);
			// The whole list is serialized, so the output is a JSON array holding one object
			// rather than a bare object.
			System.out.println(JsonUtil.buildNormalBinder().toJson(goodslist));
		}
}
