/*
 * Carries an employee's code, phone and short code, as returned by OrgEmployeeService for a page
 * query or for a lookup by tenant and code.
 */
package cn.com.qj.bff.domain.org;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 员工
 */
public class OrgEmployeeReDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 4273751144214969L;

	/**
	 * OrgEmployeeService.getEmployeeByCode uses this key together with the tenant code.
	 */
	private String employeeCode;
	/**
	 * Has the same name and type as in StSaleforecastReDomain, as does employeeShortcode.
	 */
	private String employeePhone;
	private String employeeShortcode;

	public String getEmployeeCode() {
		return employeeCode;
	}
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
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
}
