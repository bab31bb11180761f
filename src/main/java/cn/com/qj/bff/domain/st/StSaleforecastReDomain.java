/*
 * Extends the forecast with its state, the employee's phone and short code, and the completed
 * amount. StSaleforecastService returns it from the get, get-by-code and page queries.
 */
package cn.com.qj.bff.domain.st;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售预测
 */
public class StSaleforecastReDomain extends StSaleforecastDomain implements Serializable{

	private static final long serialVersionUID = 3070917500724864L;

	/**
	 * StSaleforecastService.updateSaleforecastState changes this state and sends both the old and
	 * new values.
	 */
	private Integer dataState;
	private String employeePhone;
	private String employeeShortcode;
	/**
	 * Completed amount, exact as BigDecimal, kept alongside saleforecastMoney.
	 */
	private BigDecimal completedMoney;

	public Integer getDataState() {
		return dataState;
	}
	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
	public String getEmployeePhone() {
		return employeePhone;
	}
	public void setEmployeePhone(String employeePhone) {
		this.employeePhone = employeePhone;
	}
	public String getEmployeeShortcode() {
		return employeeShortcode;
	}
	public void setEmployeeShortcode(String employeeShortcode) {
		this.employeeShortcode = employeeShortcode;
	}
	public BigDecimal getCompletedMoney() {
		return completedMoney;
	}
	public void setCompletedMoney(BigDecimal completedMoney) {
		this.completedMoney = completedMoney;
	}
}
