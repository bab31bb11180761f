/*
 * Carries a forecast record: its identifiers, total amount, channel, tenant and monthly rows.
 * StSaleforecastService sends the whole object to the gateway's save and update apis under the
 * param name stSaleforecastDomain, and Jackson writes it out through its getters.
 */
package cn.com.qj.bff.domain.st;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 销售预测
 */
public class StSaleforecastDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 1867299669882204L;

	/**
	 * StSaleforecastService uses this id to get, delete or change the state of one forecast.
	 */
	private Integer saleforecastId;
	/**
	 * getSaleforecastByCode looks this up together with tenantCode.
	 */
	private String saleforecastCode;
	private String saleforecastName;//年份
	private String employeeCode;
	private String employeeName;
	/**
	 * The total amount is held exactly as BigDecimal, and nothing here checks it against the
	 * monthly rows.
	 */
	private BigDecimal saleforecastMoney;
	/**
	 * Channel of the whole forecast; each monthly row also carries its own channelCode.
	 */
	private String channelCode;
	private String tenantCode;
	/**
	 * The getter returns this same list, not a copy.
	 */
	private List<StSaleforecastListReDomain> stSaleforecastListDomainList;//月份

	public Integer getSaleforecastId() {
		return saleforecastId;
	}
	public void setSaleforecastId(Integer saleforecastId) {
		this.saleforecastId = saleforecastId;
	}
	public String getSaleforecastCode() {
		return saleforecastCode;
	}
	public void setSaleforecastCode(String saleforecastCode) {
		this.saleforecastCode = saleforecastCode;
	}
	public String getSaleforecastName() {
		return saleforecastName;
	}
	public void setSaleforecastName(String saleforecastName) {
		this.saleforecastName = saleforecastName;
	}
	public String getEmployeeCode() {
		return employeeCode;
	}
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	public BigDecimal getSaleforecastMoney() {
		return saleforecastMoney;
	}
	public void setSaleforecastMoney(BigDecimal saleforecastMoney) {
		this.saleforecastMoney = saleforecastMoney;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public List<StSaleforecastListReDomain> getStSaleforecastListDomainList() {
		return stSaleforecastListDomainList;
	}
	public void setStSaleforecastListDomainList(List<StSaleforecastListReDomain> stSaleforecastListDomainList) {
		this.stSaleforecastListDomainList = stSaleforecastListDomainList;
	}
}
