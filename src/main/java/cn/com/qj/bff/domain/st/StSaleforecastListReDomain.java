/*
 * Carries one monthly row of a sales forecast: the month, its amount, a state, a company amount
 * and the channel. StSaleforecastDomain holds a list of these, and StSaleforecastListService pages
 * them from the gateway.
 */
package cn.com.qj.bff.domain.st;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售预测月份
 */
public class StSaleforecastListReDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 4044451330317591L;

	private String saleforecastListName;//月份 1..12
	/**
	 * Amount for this month, held exactly as BigDecimal.
	 */
	private BigDecimal saleforecastMoney;
	private String saleforecastListState;
	/**
	 * Held as text, unlike saleforecastMoney, so any arithmetic must parse it first.
	 */
	private String monthCompanyMoney;
	/**
	 * Code and name are set separately. SpringmvcController.getChannelName maps a code to a name
	 * through the channelName.<code> setting.
	 */
	private String channelCode;
	private String channelName;

	public String getSaleforecastListName() {
		return saleforecastListName;
	}
	public void setSaleforecastListName(String saleforecastListName) {
		this.saleforecastListName = saleforecastListName;
	}
	public BigDecimal getSaleforecastMoney() {
		return saleforecastMoney;
	}
	public void setSaleforecastMoney(BigDecimal saleforecastMoney) {
		this.saleforecastMoney = saleforecastMoney;
	}
	public String getSaleforecastListState() {
		return saleforecastListState;
	}
	public void setSaleforecastListState(String saleforecastListState) {
		this.saleforecastListState = saleforecastListState;
	}
	public String getMonthCompanyMoney() {
		return monthCompanyMoney;
	}
	public void setMonthCompanyMoney(String monthCompanyMoney) {
		this.monthCompanyMoney = monthCompanyMoney;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
}
