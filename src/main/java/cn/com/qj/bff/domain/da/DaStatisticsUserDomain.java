/*
 * Holds one row of a salesperson's results on one corporate channel: the salesperson, the
 * channel's code, name, phone and type, and a BigDecimal amount. It is a plain bean with no checks
 * or logic. The report answer that SaleforecastConTest checks lists entries with these same field
 * names in daStatisticsUserDomainList, where the money of each channel is already summed.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售员渠道业绩
 */
public class DaStatisticsUserDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 3820737095176899L;

	private String salespersonCode;
	private String salespersonName;
	private String corporateChannelCode;
	private String corporateChannelName;
	private String corporateChannelsPhone;
	/**
	 * Plain text with no check on its value, so any type string is kept as given.
	 */
	private String corporateChannelsType;
	/**
	 * BigDecimal keeps decimal money exact, so the test's 1200.50 + 800 gives 2000.50 with no
	 * binary rounding.
	 */
	private BigDecimal corporateChannelsMoney;

	public String getSalespersonCode() {
		return salespersonCode;
	}
	public void setSalespersonCode(String salespersonCode) {
		this.salespersonCode = salespersonCode;
	}
	public String getSalespersonName() {
		return salespersonName;
	}
	public void setSalespersonName(String salespersonName) {
		this.salespersonName = salespersonName;
	}
	public String getCorporateChannelCode() {
		return corporateChannelCode;
	}
	public void setCorporateChannelCode(String corporateChannelCode) {
		this.corporateChannelCode = corporateChannelCode;
	}
	public String getCorporateChannelName() {
		return corporateChannelName;
	}
	public void setCorporateChannelName(String corporateChannelName) {
		this.corporateChannelName = corporateChannelName;
	}
	public String getCorporateChannelsPhone() {
		return corporateChannelsPhone;
	}
	public void setCorporateChannelsPhone(String corporateChannelsPhone) {
		this.corporateChannelsPhone = corporateChannelsPhone;
	}
	public String getCorporateChannelsType() {
		return corporateChannelsType;
	}
	public void setCorporateChannelsType(String corporateChannelsType) {
		this.corporateChannelsType = corporateChannelsType;
	}
	public BigDecimal getCorporateChannelsMoney() {
		return corporateChannelsMoney;
	}
	public void setCorporateChannelsMoney(BigDecimal corporateChannelsMoney) {
		this.corporateChannelsMoney = corporateChannelsMoney;
	}
}
